/*
 * Binds the voice_room_pk_supporter_list layout, exposing an image, a pull-refresh container and
 * two text views on a FrameLayout root. The inflate overloads create the tree without attaching
 * it, add it to a parent when asked, then pass the root to bind. bind checks four children in a
 * fixed order and builds the binding only if all are present. Otherwise it throws, naming the
 * first missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.friends.android.R;
import com.lanvalix.md.main.widget.PullRefreshLayout;

import widget.ui.textview.MicoTextView;

/**
 * Holds the views of the {@link R.layout#voice_room_pk_supporter_list} layout.
 */
@SuppressWarnings("unused")
public final class VoiceRoomPkSupporterListBinding implements ViewBinding {

    /**
     * The layout's FrameLayout root, exposed through getRoot.
     */
    private final FrameLayout rootView;

    public final ImageView pkHelpImage;

    public final PullRefreshLayout pullRefreshLayout;

    public final MicoTextView sponsorUserText;

    public final MicoTextView supportText;

    private VoiceRoomPkSupporterListBinding(
            @NonNull FrameLayout rootView,
            @NonNull ImageView pkHelpImage,
            @NonNull PullRefreshLayout pullRefreshLayout,
            @NonNull MicoTextView sponsorUserText,
            @NonNull MicoTextView supportText) {
        this.rootView = rootView;
        this.pkHelpImage = pkHelpImage;
        this.pullRefreshLayout = pullRefreshLayout;
        this.sponsorUserText = sponsorUserText;
        this.supportText = supportText;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VoiceRoomPkSupporterListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Example: if pkHelpImg is missing, none of the other three are searched and the
            // message names pkHelpImg even if they are missing too.
            id = R.id.pkHelpImg;
            ImageView pkHelpImage = ViewBindings.findChildViewById(rootView, R.id.pkHelpImg);
            if (pkHelpImage == null) {
                break missingId;
            }

            id = R.id.pullRefreshLayout;
            PullRefreshLayout pullRefreshLayout = ViewBindings.findChildViewById(rootView, R.id.pullRefreshLayout);
            if (pullRefreshLayout == null) {
                break missingId;
            }

            id = R.id.sponsorUserText;
            MicoTextView sponsorUserText = ViewBindings.findChildViewById(rootView, R.id.sponsorUserText);
            if (sponsorUserText == null) {
                break missingId;
            }

            id = R.id.supportText;
            MicoTextView supportText = ViewBindings.findChildViewById(rootView, R.id.supportText);
            if (supportText == null) {
                break missingId;
            }

            // Reached only when all four lookups returned views; the cast fails with
            // ClassCastException if the root is not a FrameLayout.
            return new VoiceRoomPkSupporterListBinding((FrameLayout)rootView, pkHelpImage,
                    pullRefreshLayout, sponsorUserText, supportText);
        }
        // Runs only after a break and converts id into the full resource name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static VoiceRoomPkSupporterListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VoiceRoomPkSupporterListBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent,
                                                           boolean attachToParent) {
        // attachToRoot is false, so the returned view is the layout root; any attach happens
        // explicitly just below, before bind runs.
        View root = inflater.inflate(R.layout.voice_room_pk_supporter_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
