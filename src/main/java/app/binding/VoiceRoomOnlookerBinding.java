/*
 * Binds the item_voice_room_onlookers layout, rooted in a FrameLayout, to an avatar image, a VIP
 * icon and a shielded-status image. inflate builds the tree and passes it to bind. bind finds the
 * three children by id and throws at the first missing one. Only when all are found does it create
 * the binding, so its fields are never null.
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
import com.lanvalix.image.widget.MicoImageView;

public final class VoiceRoomOnlookerBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Field names differ from ids: avatar is image_avatar, vipIcon is image_vip and shieldedStatus
     * is userShieldedStatusImg.
     */
    @NonNull
    public final MicoImageView avatar;

    @NonNull
    public final ImageView vipIcon;

    @NonNull
    public final ImageView shieldedStatus;

    private VoiceRoomOnlookerBinding(@NonNull FrameLayout rootView, @NonNull MicoImageView avatar,
            @NonNull ImageView vipIcon, @NonNull ImageView shieldedStatus) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.vipIcon = vipIcon;
        this.shieldedStatus = shieldedStatus;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VoiceRoomOnlookerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here, so parent only supplies layout params. The addView below
        // attaches the root, and requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_voice_room_onlookers, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VoiceRoomOnlookerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.image_avatar;
            MicoImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }
            id = R.id.image_vip;
            ImageView vipIcon = ViewBindings.findChildViewById(rootView, id);
            if (vipIcon == null) {
                break missingId;
            }
            id = R.id.userShieldedStatusImg;
            ImageView shieldedStatus = ViewBindings.findChildViewById(rootView, id);
            if (shieldedStatus == null) {
                break missingId;
            }

            // The root must itself be a FrameLayout, or this cast throws ClassCastException after
            // all three children were found.
            return new VoiceRoomOnlookerBinding((FrameLayout) rootView, avatar, vipIcon,
                    shieldedStatus);
        }
        // id still holds the failed lookup's id, so the message names exactly one view, the first
        // absent in image_avatar, image_vip, userShieldedStatusImg order.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
