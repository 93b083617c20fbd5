/*
 * Binds one gift-sent message row and keeps typed references to seventeen child views: the avatar
 * frame, two gift images, gift count and tips views, nameplate images, user medal, role and VIP
 * views, a content container, the name text, profile images and a coin text. inflate builds the
 * row without attaching it, adds it to the parent only when asked, and passes it to bind. bind
 * finds every child by id in a fixed order and either constructs the binding or throws with the
 * resource name of the first missing view. Every field is non-null once an instance exists.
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
public final class GiftSentMessageBinding implements RootViewProvider {

    /**
     * This is the root returned by getRoot. bind requires the view it receives to be a
     * LinearLayout and casts it.
     */
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout avatarLayout;
    /**
     * This is a separate view from giftImage. This one is a MicoImageView found by id_gift_img,
     * while giftImage is a plain ImageView found by image_gift.
     */
    @NonNull
    public final MicoImageView giftImg;
    @NonNull
    public final LinearLayout idGiftNumLinear;
    @NonNull
    public final MicoTextView idGiftTipsText;
    @NonNull
    public final ImageView giftImage;
    @NonNull
    public final LinearLayout layoutContent;
    /**
     * The id constant for this field is tvCoin, which does not match the field name. Its id sorts
     * last, so it is both the last lookup and the last constructor argument.
     */
    @NonNull
    public final MicoTextView coinText;
    @NonNull
    public final MicoImageView idNameplateBgImg;
    @NonNull
    public final MicoImageView idNameplateLeftImg;
    @NonNull
    public final MicoImageView idNameplateRightImg;
    @NonNull
    public final MicoImageView idNameplateTopImg;
    @NonNull
    public final StreamerTextView nameMsg;
    @NonNull
    public final MicoImageView profileAvatarFrameIv;
    @NonNull
    public final MicoImageView profileMsg;
    @NonNull
    public final MicoImageView idUserMedalIv;
    @NonNull
    public final MicoTextView idUserRoleTv;
    @NonNull
    public final ImageView idUserVipIv;

    /**
     * Eighteen positional parameters, most of them MicoImageView, in an order that differs from
     * the fields. giftImage and layoutContent come after idUserVipIv, and coinText is last. Swapped
     * arguments still compile.
     */
    private GiftSentMessageBinding(
        @NonNull LinearLayout rootView,
        @NonNull FrameLayout avatarLayout,
        @NonNull MicoImageView giftImg,
        @NonNull LinearLayout idGiftNumLinear,
        @NonNull MicoTextView idGiftTipsText,
        @NonNull MicoImageView idNameplateBgImg,
        @NonNull MicoImageView idNameplateLeftImg,
        @NonNull MicoImageView idNameplateRightImg,
        @NonNull MicoImageView idNameplateTopImg,
        @NonNull MicoImageView idUserMedalIv,
        @NonNull MicoTextView idUserRoleTv,
        @NonNull ImageView idUserVipIv,
        @NonNull ImageView giftImage,
        @NonNull LinearLayout layoutContent,
        @NonNull StreamerTextView nameMsg,
        @NonNull MicoImageView profileAvatarFrameIv,
        @NonNull MicoImageView profileMsg,
        @NonNull MicoTextView coinText
    ) {
        // Each assignment is made by name, so the order of these lines does not matter. Only the
        // constructor call in bind has to match the parameter order.
        this.rootView = rootView;
        this.avatarLayout = avatarLayout;
        this.giftImg = giftImg;
        this.idGiftNumLinear = idGiftNumLinear;
        this.idGiftTipsText = idGiftTipsText;
        this.idNameplateBgImg = idNameplateBgImg;
        this.idNameplateLeftImg = idNameplateLeftImg;
        this.idNameplateRightImg = idNameplateRightImg;
        this.idNameplateTopImg = idNameplateTopImg;
        this.idUserMedalIv = idUserMedalIv;
        this.idUserRoleTv = idUserRoleTv;
        this.idUserVipIv = idUserVipIv;
        this.giftImage = giftImage;
        this.layoutContent = layoutContent;
        this.nameMsg = nameMsg;
        this.profileAvatarFrameIv = profileAvatarFrameIv;
        this.profileMsg = profileMsg;
        this.coinText = coinText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Lookups run in order of id names, A to Z. That order puts image_gift and layout_content
     * after the id_user ids and tvCoin at the very end. The constructor takes its parameters in
     * this same order. For example, if every view but layout_content resolves, the message names
     * layout_content and the last four lookups never run.
     */
    @NonNull
    public static GiftSentMessageBinding bind(@NonNull View root) {
        // Breaks out of the block with the id of the first missing view.
        int id;
      missingId:
        {
            // Each step sets id before its lookup, so a break leaves the failing view's id behind.
            // A new lookup must do the same, or the error would name the wrong view.
            id = R.id.avatarLayout;
            FrameLayout avatarLayout = ViewFinder.findChildView(root, id);
            if (avatarLayout == null) {
                break missingId;
            }

            id = R.id.id_gift_img;
            MicoImageView giftImg = ViewFinder.findChildView(root, id);
            if (giftImg == null) {
                break missingId;
            }

            id = R.id.id_gift_num_linear;
            LinearLayout idGiftNumLinear = ViewFinder.findChildView(root, id);
            if (idGiftNumLinear == null) {
                break missingId;
            }

            id = R.id.id_gift_tips_text;
            MicoTextView idGiftTipsText = ViewFinder.findChildView(root, id);
            if (idGiftTipsText == null) {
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

            // This is the second gift image. It is found after the user badge views because of its
            // id name, and it takes the same place in the argument list.
            id = R.id.image_gift;
            ImageView giftImage = ViewFinder.findChildView(root, id);
            if (giftImage == null) {
                break missingId;
            }

            id = R.id.layout_content;
            LinearLayout layoutContent = ViewFinder.findChildView(root, id);
            if (layoutContent == null) {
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

            // This is the last required view. If only this one is missing, the sixteen views
            // already found are dropped and the exception names tvCoin.
            id = R.id.tvCoin;
            MicoTextView coinText = ViewFinder.findChildView(root, id);
            if (coinText == null) {
                break missingId;
            }

            // There are seventeen positional arguments after the root, and several share
            // MicoImageView or MicoTextView, so a swap still compiles and binds the wrong view.
            // The root must be a LinearLayout.
            return new GiftSentMessageBinding((LinearLayout) root, avatarLayout, giftImg,
                    idGiftNumLinear, idGiftTipsText, idNameplateBgImg, idNameplateLeftImg,
                    idNameplateRightImg, idNameplateTopImg, idUserMedalIv, idUserRoleTv, idUserVipIv,
                    giftImage, layoutContent, nameMsg, profileAvatarFrameIv, profileMsg, coinText);
        }
        // This line runs only after a break, with id set to the first view that was not found.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static GiftSentMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached, so the parent only supplies layout params. Attaching
        // is done by hand below.
        View root =  inflater.inflate(R.layout.item_layout_ptroom_msg_giftsent, parent, false);
        // When the flag is true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
