/*
 * Binds one friend-request row and keeps typed references to a status text, a check text, a
 * message text, and an avatar image with its frame. inflate builds the row from its layout, adds
 * it to the parent only when asked, and passes it to bind. bind finds each of the five children by
 * id and throws with the resource name of the first one it cannot find, so every field holds a
 * non-null view once an instance exists.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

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
public final class FriendApplyItemBinding implements RootViewProvider {

    /**
     * This is the root returned by getRoot. bind requires the view it receives to be a
     * LinearLayout and casts it.
     */
    private final LinearLayout rootView;

    @NonNull
    public final TextView buttonState;
    @NonNull
    public final MicoImageView imageAvatar;
    @NonNull
    public final FrameLayout layoutAvatar;
    @NonNull
    public final TextView textCheck;
    @NonNull
    public final MicoTextView textMessage;

    /**
     * Parameters follow the same id-name order as bind's lookups. The two TextView parameters sit
     * apart, at buttonState and textCheck, and swapping them would still compile.
     */
    private FriendApplyItemBinding(
        @NonNull LinearLayout rootView,
        @NonNull TextView buttonState,
        @NonNull MicoImageView imageAvatar,
        @NonNull FrameLayout layoutAvatar,
        @NonNull TextView textCheck,
        @NonNull MicoTextView textMessage
    ) {
        this.rootView = rootView;
        this.buttonState = buttonState;
        this.imageAvatar = imageAvatar;
        this.layoutAvatar = layoutAvatar;
        this.textCheck = textCheck;
        this.textMessage = textMessage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Searches in order of id names, A to Z, and stops at the first miss. For example, if
     * image_avatar resolves but layout_avatar does not, the message names layout_avatar, and
     * textCheck and text_message are never searched.
     */
    @NonNull
    public static FriendApplyItemBinding bind(@NonNull View root) {
        // Breaks out of the block with the id of the first missing view.
        int id;
      missingId:
        {
            // The field is named buttonState, but its id constant is buttonSate. Renaming one does
            // not rename the other.
            id = R.id.buttonSate;
            TextView buttonState = ViewFinder.findChildView(root, id);
            if (buttonState == null) {
                break missingId;
            }

            id = R.id.image_avatar;
            MicoImageView imageAvatar = ViewFinder.findChildView(root, id);
            if (imageAvatar == null) {
                break missingId;
            }

            id = R.id.layout_avatar;
            FrameLayout layoutAvatar = ViewFinder.findChildView(root, id);
            if (layoutAvatar == null) {
                break missingId;
            }

            id = R.id.textCheck;
            TextView textCheck = ViewFinder.findChildView(root, id);
            if (textCheck == null) {
                break missingId;
            }

            id = R.id.text_message;
            MicoTextView textMessage = ViewFinder.findChildView(root, id);
            if (textMessage == null) {
                break missingId;
            }

            return new FriendApplyItemBinding(
                    (LinearLayout) root,
                buttonState,
                imageAvatar,
                layoutAvatar,
                textCheck,
                textMessage
            );
        }
        // This line runs only after a break, when id names the view that was not found.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FriendApplyItemBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here, and attaching is the separate addView step
        // below.
        View root =  inflater.inflate(R.layout.item_voice_room_message_friend_apply, parent, false);
        // When the flag is true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
