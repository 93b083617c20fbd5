/*
 * Binds a small entrance view and keeps typed references to an image, a countdown text and a
 * number text. inflate builds it from its layout without attaching it, adds it to the parent only
 * when asked, and passes it to bind. bind finds the three children by id and throws with the
 * resource name of the first one missing, so each field is non-null once an instance exists.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;

import ui.RootViewProvider;
import ui.ViewFinder;
import widget.ui.textview.MicoTextView;

/**
 * View binding
 */
@SuppressWarnings("NullableProblems")
public final class ValnoToEntranceBinding implements RootViewProvider {

    /**
     * This is the root returned by getRoot. bind requires the view it receives to be a FrameLayout
     * and casts it.
     */
    private final FrameLayout rootView;

    @NonNull
    public final MicoTextView countdownText;
    @NonNull
    public final MicoImageView entranceImg;
    @NonNull
    public final MicoTextView numText;

    private ValnoToEntranceBinding(
        @NonNull FrameLayout rootView,
        @NonNull MicoTextView countdownText,
        @NonNull MicoImageView entranceImg,
        @NonNull MicoTextView numText
    ) {
        this.rootView = rootView;
        this.countdownText = countdownText;
        this.entranceImg = entranceImg;
        this.numText = numText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ValnoToEntranceBinding bind(@NonNull View root) {
        // Breaks out of the block with the id of the first missing view.
        int id;
      missingId:
        {
            // Lookups run in order of id names. If countdownText is missing, the message names it
            // and the other two views are never searched.
            id = R.id.countdownText;
            MicoTextView countdownText = ViewFinder.findChildView(root, id);
            if (countdownText == null) {
                break missingId;
            }

            // The field is named entranceImg, but its id is getEntranceImg, so searching for the
            // field name will not find the id.
            id = R.id.getEntranceImg;
            MicoImageView entranceImg = ViewFinder.findChildView(root, id);
            if (entranceImg == null) {
                break missingId;
            }

            id = R.id.numText;
            MicoTextView numText = ViewFinder.findChildView(root, id);
            if (numText == null) {
                break missingId;
            }

            // countdownText and numText are both MicoTextView, so swapping these two arguments
            // still compiles and puts each text in the other's field.
            return new ValnoToEntranceBinding((FrameLayout) root, countdownText, entranceImg,
                    numText);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ValnoToEntranceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached, so the parent only supplies layout params. Attaching
        // is done by hand below.
        View root =  inflater.inflate(R.layout.view_lucky_bag_get_entrance, parent, false);
        // When the flag is true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
