/*
 * Binds the choose-game dialog layout and keeps typed references to its close image, recycler view
 * and title text. Callers get an instance from inflate, inflateAttached or bind. The two inflate
 * methods build the layout and pass it to bind, which finds each child by id and throws with the
 * resource name of the first one it cannot find. The root also serves as the content layout, so
 * those two references point at one view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.game.friends.android.R;

import ui.RootViewProvider;
import ui.ViewFinder;
import widget.ui.textview.MicoTextView;

/**
 * View binding
 */
@SuppressWarnings("NullableProblems")
public final class ChooseGameDialogBinding implements RootViewProvider {

    /**
     * This is the same object as contentLayout, because bind casts the one root view to
     * LinearLayout for both fields.
     */
    private final LinearLayout rootView;

    @NonNull
    public final ImageView closeImg;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final MicoTextView titleText;

    private ChooseGameDialogBinding(
        @NonNull LinearLayout rootView,
        @NonNull ImageView closeImg,
        @NonNull LinearLayout contentLayout,
        @NonNull RecyclerView recyclerView,
        @NonNull MicoTextView titleText
    ) {
        this.rootView = rootView;
        this.closeImg = closeImg;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Finds the children in order of their id names, A to Z, and stops at the first one it cannot
     * find. For example, if closeImg resolves but recyclerView does not, id still holds the
     * recycler view's id when the block exits, so the message names that view and titleText is
     * never searched. The root must be a LinearLayout, or the cast fails.
     */
    @NonNull
    public static ChooseGameDialogBinding bind(@NonNull View root) {
        // Breaks out of the block with the id of the first missing view.
        int id;
      missingId:
        {
            id = R.id.closeImg;
            ImageView closeImg = ViewFinder.findChildView(root, id);
            if (closeImg == null) {
                break missingId;
            }

            // No lookup happens here because the root itself is used, so this view can never be
            // reported as missing.
            LinearLayout contentLayout = (LinearLayout) root;

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewFinder.findChildView(root, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.titleText;
            MicoTextView titleText = ViewFinder.findChildView(root, id);
            if (titleText == null) {
                break missingId;
            }

            return new ChooseGameDialogBinding(
                    (LinearLayout) root,
                closeImg,
                contentLayout,
                recyclerView,
                titleText
            );
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ChooseGameDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root gets no layout params from a parent and stays
        // detached.
        return inflateAttached(inflater, null, false);
    }

    @NonNull
    public static ChooseGameDialogBinding inflateAttached(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached, so a given parent only supplies layout params.
        // Attaching is a separate step below.
        View root =  inflater.inflate(R.layout.dialog_choose_game, parent, false);
        // When the flag is true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
