/*
 * Gives typed access to the three child views of the item_voice_room_message_friend_accept layout,
 * whose root must be a FrameLayout. inflate creates the tree and delegates to bind. bind finds the
 * avatar image, the layout around it and the message text by id, and throws a NullPointerException
 * naming the first id it cannot resolve.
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

public final class FriendAcceptMessageBinding implements RootViewProvider {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final MicoImageView imageAvatar;

    @NonNull
    public final FrameLayout layoutAvatar;

    @NonNull
    public final MicoTextView textMessage;

    private FriendAcceptMessageBinding(@NonNull FrameLayout rootView, @NonNull MicoImageView imageAvatar, @NonNull FrameLayout layoutAvatar, @NonNull MicoTextView textMessage) {
        this.rootView = rootView;
        this.imageAvatar = imageAvatar;
        this.layoutAvatar = layoutAvatar;
        this.textMessage = textMessage;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * Only this three-argument form exists. Pass attachToRoot true only together with a non-null
     * parent, because the view is inflated unattached and then added to parent.
     */
    @NonNull
    public static FriendAcceptMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        View root = inflater.inflate(R.layout.item_voice_room_message_friend_accept, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FriendAcceptMessageBinding bind(@NonNull View rootView) {
        // Each cast assumes the layout declares that widget type under this id. A different type
        // gives a ClassCastException, not the NullPointerException used when an id is not found.
        int id = R.id.image_avatar;
        MicoImageView imageAvatar = (MicoImageView) ViewFinder.findChildViewById(rootView, R.id.image_avatar);
        if (imageAvatar == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.layout_avatar;
        FrameLayout layoutAvatar = (FrameLayout) ViewFinder.findChildViewById(rootView, R.id.layout_avatar);
        if (layoutAvatar == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.text_message;
        MicoTextView textMessage = (MicoTextView) ViewFinder.findChildViewById(rootView, R.id.text_message);
        if (textMessage == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        // The root is cast last, so a root that is not a FrameLayout is reported only after all
        // three children were found.
        return new FriendAcceptMessageBinding((FrameLayout) rootView, imageAvatar, layoutAvatar, textMessage);
    }
}
