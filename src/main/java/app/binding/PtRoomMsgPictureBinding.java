/*
 * Binds the item_layout_ptroom_msg_picture layout to fields: an avatar container, four nameplate
 * images, medal, role and VIP markers, a name line and two further images. inflate builds the tree
 * and passes it to bind. bind resolves the children in a fixed order and throws at the first one
 * missing. Only after every lookup succeeds does it call the private constructor, so every field
 * of a returned binding is non-null and set once. getRoot hands back the top-level LinearLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.friends.android.R;
import com.game.widget.StreamerTextView;
import com.lanvalix.image.widget.MicoImageView;

import widget.ui.textview.MicoTextView;

/**
 * Fields are shortened from their ids: idNameplateBgImg is id_nameplate_bg_img, idUserRoleTv is
 * id_user_role_tv, picture is image_picture, profileMsg is profile_msg. All twelve views are
 * required.
 */
public final class PtRoomMsgPictureBinding implements ViewBinding {
    /**
     * Typed LinearLayout because bind casts the given root to that class.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout avatarLayout;

    @NonNull
    public final MicoImageView idNameplateBgImg;

    @NonNull
    public final MicoImageView idNameplateLeftImg;

    @NonNull
    public final MicoImageView idNameplateRightImg;

    @NonNull
    public final MicoImageView idNameplateTopImg;

    @NonNull
    public final MicoImageView idUserMedalIv;

    @NonNull
    public final MicoTextView idUserRoleTv;

    /**
     * A plain ImageView, unlike its MicoImageView neighbours, so any ImageView under
     * id_user_vip_iv satisfies the lookup.
     */
    @NonNull
    public final ImageView idUserVipIv;

    @NonNull
    public final MicoImageView picture;

    /**
     * The lookup result is cast to StreamerTextView on assignment, so a view of another class
     * under name_msg throws ClassCastException instead of the missing-view exception.
     */
    @NonNull
    public final StreamerTextView nameMsg;

    @NonNull
    public final MicoImageView profileAvatarFrameIv;

    @NonNull
    public final MicoImageView profileMsg;

    /**
     * Only bind calls this, and only after all twelve lookups returned non-null views.
     */
    private PtRoomMsgPictureBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout avatarLayout, @NonNull MicoImageView idNameplateBgImg,
            @NonNull MicoImageView idNameplateLeftImg, @NonNull MicoImageView idNameplateRightImg,
            @NonNull MicoImageView idNameplateTopImg, @NonNull MicoImageView idUserMedalIv,
            @NonNull MicoTextView idUserRoleTv, @NonNull ImageView idUserVipIv,
            @NonNull MicoImageView picture, @NonNull StreamerTextView nameMsg,
            @NonNull MicoImageView profileAvatarFrameIv, @NonNull MicoImageView profileMsg) {
        this.rootView = rootView;
        this.avatarLayout = avatarLayout;
        this.idNameplateBgImg = idNameplateBgImg;
        this.idNameplateLeftImg = idNameplateLeftImg;
        this.idNameplateRightImg = idNameplateRightImg;
        this.idNameplateTopImg = idNameplateTopImg;
        this.idUserMedalIv = idUserMedalIv;
        this.idUserRoleTv = idUserRoleTv;
        this.idUserVipIv = idUserVipIv;
        this.picture = picture;
        this.nameMsg = nameMsg;
        this.profileAvatarFrameIv = profileAvatarFrameIv;
        this.profileMsg = profileMsg;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passing parent while attachToRoot is false lets the inflater give the new root layout params
     * suited to parent without adding it. attachToParent true then adds it explicitly, which
     * requires parent to be non-null.
     */
    @NonNull
    public static PtRoomMsgPictureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_layout_ptroom_msg_picture, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first absent id, or ClassCastException when the root
     * or a found view has a class other than the one declared for it.
     */
    @NonNull
    public static PtRoomMsgPictureBinding bind(@NonNull View rootView) {
        int id;
        // The block's last statement returns, so control reaches the code after the block only
        // through a break. At that point id still holds the id of the lookup that failed.
        missingId: {
            // Lookups run in this fixed order and stop at the first miss. With both avatarLayout
            // and profile_msg absent, only avatarLayout is reported.
            id = R.id.avatarLayout;
            FrameLayout avatarLayout = ViewBindings.findChildViewById(rootView, id);
            if (avatarLayout == null) {
                break missingId;
            }
            id = R.id.id_nameplate_bg_img;
            MicoImageView idNameplateBgImg = ViewBindings.findChildViewById(rootView, id);
            if (idNameplateBgImg == null) {
                break missingId;
            }
            id = R.id.id_nameplate_left_img;
            MicoImageView idNameplateLeftImg = ViewBindings.findChildViewById(rootView, id);
            if (idNameplateLeftImg == null) {
                break missingId;
            }
            id = R.id.id_nameplate_right_img;
            MicoImageView idNameplateRightImg = ViewBindings.findChildViewById(rootView, id);
            if (idNameplateRightImg == null) {
                break missingId;
            }
            id = R.id.id_nameplate_top_img;
            MicoImageView idNameplateTopImg = ViewBindings.findChildViewById(rootView, id);
            if (idNameplateTopImg == null) {
                break missingId;
            }
            id = R.id.id_user_medal_iv;
            MicoImageView idUserMedalIv = ViewBindings.findChildViewById(rootView, id);
            if (idUserMedalIv == null) {
                break missingId;
            }
            id = R.id.id_user_role_tv;
            MicoTextView idUserRoleTv = ViewBindings.findChildViewById(rootView, id);
            if (idUserRoleTv == null) {
                break missingId;
            }
            id = R.id.id_user_vip_iv;
            ImageView idUserVipIv = ViewBindings.findChildViewById(rootView, id);
            if (idUserVipIv == null) {
                break missingId;
            }
            id = R.id.image_picture;
            MicoImageView picture = ViewBindings.findChildViewById(rootView, id);
            if (picture == null) {
                break missingId;
            }
            id = R.id.name_msg;
            StreamerTextView nameMsg = ViewBindings.findChildViewById(rootView, id);
            if (nameMsg == null) {
                break missingId;
            }
            id = R.id.profile_avatar_frame_iv;
            MicoImageView profileAvatarFrameIv = ViewBindings.findChildViewById(rootView, id);
            if (profileAvatarFrameIv == null) {
                break missingId;
            }
            id = R.id.profile_msg;
            MicoImageView profileMsg = ViewBindings.findChildViewById(rootView, id);
            if (profileMsg == null) {
                break missingId;
            }

            // Reached only when every child exists; the root must itself be a LinearLayout, or
            // this cast throws ClassCastException.
            return new PtRoomMsgPictureBinding((LinearLayout) rootView, avatarLayout, idNameplateBgImg,
                    idNameplateLeftImg, idNameplateRightImg, idNameplateTopImg, idUserMedalIv, idUserRoleTv, idUserVipIv,
                    picture, nameMsg, profileAvatarFrameIv, profileMsg);
        }
        // getResourceName returns the package:type/entry form, so a missing id_user_medal_iv
        // yields a message ending in id/id_user_medal_iv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
