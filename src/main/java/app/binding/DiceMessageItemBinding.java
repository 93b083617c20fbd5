/*
 * Binds one dice message row and keeps typed references to its avatar frame, dice images, name
 * text, nameplate images, user medal, role and VIP views, and profile images. inflate builds the
 * row from its layout without attaching it, adds it to the parent only when asked, and passes it
 * to bind. bind finds each of thirteen children by id in a fixed order. It then either builds the
 * binding from all of them or throws with the resource name of the first one absent, so every
 * public field is non-null once an instance exists.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.game.friends.android.R;
import com.game.widget.StreamerTextView;
import com.lanvalix.image.widget.MicoImageView;

import ui.RootViewProvider;
import ui.ViewFinder;
import widget.ui.textview.MicoTextView;

/**
 * View binding
 */
@SuppressWarnings("NullableProblems")
public final class DiceMessageItemBinding implements RootViewProvider {

    /**
     * This is the root of the row, returned by getRoot. bind requires the view it receives to be a
     * ConstraintLayout and casts it to that type.
     */
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout avatarLayout;
    @NonNull
    public final MicoImageView diceAnimImg;
    @NonNull
    public final MicoImageView diceImg;
    @NonNull
    public final StreamerTextView nameMsg;
    /**
     * The four nameplate images are separate children with separate ids. bind finds them in the
     * order bg, left, right, top.
     */
    @NonNull
    public final MicoImageView idNameplateBgImg;
    @NonNull
    public final MicoImageView idNameplateLeftImg;
    @NonNull
    public final MicoImageView idNameplateRightImg;
    @NonNull
    public final MicoImageView idNameplateTopImg;
    @NonNull
    public final MicoImageView profileAvatarFrameIv;
    @NonNull
    public final MicoImageView profileMsg;
    @NonNull
    public final MicoImageView idUserMedalIv;
    @NonNull
    public final MicoTextView idUserRoleTv;
    /**
     * This is a plain ImageView, unlike the other image fields, and it matches the type bind uses
     * to find it.
     */
    @NonNull
    public final ImageView idUserVipIv;

    /**
     * Parameters are positional and most share the type MicoImageView, so swapped arguments still
     * compile and bind the wrong view. The order here differs from the field order (nameMsg comes
     * after idUserVipIv), and bind passes its arguments in this order.
     */
    private DiceMessageItemBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull FrameLayout avatarLayout,
        @NonNull MicoImageView diceAnimImg,
        @NonNull MicoImageView diceImg,
        @NonNull MicoImageView idNameplateBgImg,
        @NonNull MicoImageView idNameplateLeftImg,
        @NonNull MicoImageView idNameplateRightImg,
        @NonNull MicoImageView idNameplateTopImg,
        @NonNull MicoImageView idUserMedalIv,
        @NonNull MicoTextView idUserRoleTv,
        @NonNull ImageView idUserVipIv,
        @NonNull StreamerTextView nameMsg,
        @NonNull MicoImageView profileAvatarFrameIv,
        @NonNull MicoImageView profileMsg
    ) {
        // Each assignment is made by name, so the order of these lines does not matter. Only the
        // call in bind has to follow the parameter order.
        this.rootView = rootView;
        this.avatarLayout = avatarLayout;
        this.diceAnimImg = diceAnimImg;
        this.diceImg = diceImg;
        this.nameMsg = nameMsg;
        this.idNameplateBgImg = idNameplateBgImg;
        this.idNameplateLeftImg = idNameplateLeftImg;
        this.idNameplateRightImg = idNameplateRightImg;
        this.idNameplateTopImg = idNameplateTopImg;
        this.profileAvatarFrameIv = profileAvatarFrameIv;
        this.profileMsg = profileMsg;
        this.idUserMedalIv = idUserMedalIv;
        this.idUserRoleTv = idUserRoleTv;
        this.idUserVipIv = idUserVipIv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Lookups run in order of id names, A to Z, which is why name_msg comes after the id_user ids
     * and before the profile ids. For example, if the first ten views resolve but name_msg is
     * absent, id holds that id when the block exits, the message names it, and the two profile
     * views are never searched.
     */
    @NonNull
    public static DiceMessageItemBinding bind(@NonNull View root) {
        // Breaks out of the block with the id of the first missing view.
        int id;
      missingId:
        {
            // Each step sets id before its lookup, so a break leaves the failing view's id behind.
            // A lookup added without this assignment would report the id of the view before it.
            id = R.id.avatarLayout;
            FrameLayout avatarLayout = ViewFinder.findChildView(root, id);
            if (avatarLayout == null) {
                break missingId;
            }

            id = R.id.diceAnimImg;
            MicoImageView diceAnimImg = ViewFinder.findChildView(root, id);
            if (diceAnimImg == null) {
                break missingId;
            }

            id = R.id.diceImg;
            MicoImageView diceImg = ViewFinder.findChildView(root, id);
            if (diceImg == null) {
                break missingId;
            }

            id = R.id.id_nameplate_bg_img;
            MicoImageView idNameplateBgImg = ViewFinder.findChildView(root, id);
            if (idNameplateBgImg == null) {
                break missingId;
            }

            id = R.id.id_nameplate_left_img;
            MicoImageView idNameplateLeftImg = ViewFinder.findChildView(root, id);
            if (idNameplateLeftImg == null) {
                break missingId;
            }

            id = R.id.id_nameplate_right_img;
            MicoImageView idNameplateRightImg = ViewFinder.findChildView(root, id);
            if (idNameplateRightImg == null) {
                break missingId;
            }

            id = R.id.id_nameplate_top_img;
            MicoImageView idNameplateTopImg = ViewFinder.findChildView(root, id);
            if (idNameplateTopImg == null) {
                break missingId;
            }

            id = R.id.id_user_medal_iv;
            MicoImageView idUserMedalIv = ViewFinder.findChildView(root, id);
            if (idUserMedalIv == null) {
                break missingId;
            }

            id = R.id.id_user_role_tv;
            MicoTextView idUserRoleTv = ViewFinder.findChildView(root, id);
            if (idUserRoleTv == null) {
                break missingId;
            }

            id = R.id.id_user_vip_iv;
            ImageView idUserVipIv = ViewFinder.findChildView(root, id);
            if (idUserVipIv == null) {
                break missingId;
            }

            id = R.id.name_msg;
            StreamerTextView nameMsg = ViewFinder.findChildView(root, id);
            if (nameMsg == null) {
                break missingId;
            }

            id = R.id.profile_avatar_frame_iv;
            MicoImageView profileAvatarFrameIv = ViewFinder.findChildView(root, id);
            if (profileAvatarFrameIv == null) {
                break missingId;
            }

            id = R.id.profile_msg;
            MicoImageView profileMsg = ViewFinder.findChildView(root, id);
            if (profileMsg == null) {
                break missingId;
            }

            // Arguments must match the constructor's parameter order, not the field order. The
            // root must be a ConstraintLayout, or the cast fails.
            return new DiceMessageItemBinding(
                   (ConstraintLayout) root,
                avatarLayout,
                diceAnimImg,
                diceImg,
                idNameplateBgImg,
                idNameplateLeftImg,
                idNameplateRightImg,
                idNameplateTopImg,
                idUserMedalIv,
                idUserRoleTv,
                idUserVipIv,
                nameMsg,
                profileAvatarFrameIv,
                profileMsg
            );
        }
        // This line runs only after a break, when id holds the first view that was not found.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DiceMessageItemBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attachToParent false, so the parent only supplies layout
        // params. Attaching is done by hand below.
        View root =  inflater.inflate(R.layout.item_layout_ptroom_msg_dice, parent, false);
        // When the flag is true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
