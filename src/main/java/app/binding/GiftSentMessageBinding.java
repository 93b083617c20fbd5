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
     * Root of the inflated layout, returned by getRoot as a LinearLayout.
     */
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout avatarLayout;
    @NonNull
    public final MicoImageView giftImg;
    @NonNull
    public final LinearLayout giftNumLinear;
    @NonNull
    public final MicoTextView giftTipsText;
    /**
     * giftImage is an ImageView bound to R.id.image_gift. It is a separate view from giftImg, a
     * MicoImageView bound to R.id.id_gift_img.
     */
    @NonNull
    public final ImageView giftImage;
    @NonNull
    public final LinearLayout layoutContent;
    /**
     * coinText is bound to R.id.tvCoin.
     */
    @NonNull
    public final MicoTextView coinText;
    @NonNull
    public final MicoImageView nameplateBgImg;
    @NonNull
    public final MicoImageView nameplateLeftImg;
    @NonNull
    public final MicoImageView nameplateRightImg;
    @NonNull
    public final MicoImageView nameplateTopImg;
    @NonNull
    public final StreamerTextView nameMsg;
    @NonNull
    public final MicoImageView profileAvatarFrameIv;
    @NonNull
    public final MicoImageView profileMsg;
    @NonNull
    public final MicoImageView userMedalIv;
    @NonNull
    public final MicoTextView userRoleTv;
    @NonNull
    public final ImageView userVipIv;

    /**
     * Eighteen positional parameters, most of them MicoImageView, in an order that differs from
     * the fields. giftImage and layoutContent come after userVipIv, and coinText is last. Swapped
     * arguments still compile.
     */
    private GiftSentMessageBinding(
        @NonNull LinearLayout rootView,
        @NonNull FrameLayout avatarLayout,
        @NonNull MicoImageView giftImg,
        @NonNull LinearLayout giftNumLinear,
        @NonNull MicoTextView giftTipsText,
        @NonNull MicoImageView nameplateBgImg,
        @NonNull MicoImageView nameplateLeftImg,
        @NonNull MicoImageView nameplateRightImg,
        @NonNull MicoImageView nameplateTopImg,
        @NonNull MicoImageView userMedalIv,
        @NonNull MicoTextView userRoleTv,
        @NonNull ImageView userVipIv,
        @NonNull ImageView giftImage,
        @NonNull LinearLayout layoutContent,
        @NonNull StreamerTextView nameMsg,
        @NonNull MicoImageView profileAvatarFrameIv,
        @NonNull MicoImageView profileMsg,
        @NonNull MicoTextView coinText
    ) {
        this.rootView = rootView;
        this.avatarLayout = avatarLayout;
        this.giftImg = giftImg;
        this.giftNumLinear = giftNumLinear;
        this.giftTipsText = giftTipsText;
        this.nameplateBgImg = nameplateBgImg;
        this.nameplateLeftImg = nameplateLeftImg;
        this.nameplateRightImg = nameplateRightImg;
        this.nameplateTopImg = nameplateTopImg;
        this.userMedalIv = userMedalIv;
        this.userRoleTv = userRoleTv;
        this.userVipIv = userVipIv;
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
     * Throws on the first missing child in lookup order. Root must be a LinearLayout or the cast
     * throws ClassCastException.
     */
    @NonNull
    public static GiftSentMessageBinding bind(@NonNull View root) {
        // Breaks out of the block with the id of the first missing view.
        int id;
      missingId:
        {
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
            LinearLayout giftNumLinear = ViewFinder.findChildView(root, id);
            if (giftNumLinear == null) {
                break missingId;
            }

            id = R.id.id_gift_tips_text;
            MicoTextView giftTipsText = ViewFinder.findChildView(root, id);
            if (giftTipsText == null) {
                break missingId;
            }

            id = R.id.id_nameplate_bg_img;
            MicoImageView nameplateBgImg = ViewFinder.findChildView(root, id);
            if (nameplateBgImg == null) {
                break missingId;
            }

            id = R.id.id_nameplate_left_img;
            MicoImageView nameplateLeftImg = ViewFinder.findChildView(root, id);
            if (nameplateLeftImg == null) {
                break missingId;
            }

            id = R.id.id_nameplate_right_img;
            MicoImageView nameplateRightImg = ViewFinder.findChildView(root, id);
            if (nameplateRightImg == null) {
                break missingId;
            }

            id = R.id.id_nameplate_top_img;
            MicoImageView nameplateTopImg = ViewFinder.findChildView(root, id);
            if (nameplateTopImg == null) {
                break missingId;
            }

            id = R.id.id_user_medal_iv;
            MicoImageView userMedalIv = ViewFinder.findChildView(root, id);
            if (userMedalIv == null) {
                break missingId;
            }

            id = R.id.id_user_role_tv;
            MicoTextView userRoleTv = ViewFinder.findChildView(root, id);
            if (userRoleTv == null) {
                break missingId;
            }

            id = R.id.id_user_vip_iv;
            ImageView userVipIv = ViewFinder.findChildView(root, id);
            if (userVipIv == null) {
                break missingId;
            }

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

            // Checked last: if tvCoin and any earlier view are both missing, the exception names
            // the earlier one.
            id = R.id.tvCoin;
            MicoTextView coinText = ViewFinder.findChildView(root, id);
            if (coinText == null) {
                break missingId;
            }

            // Arguments follow the constructor order, not the field order. Keep the two in step
            // when adding a view.
            return new GiftSentMessageBinding((LinearLayout) root, avatarLayout, giftImg,
                    giftNumLinear, giftTipsText, nameplateBgImg, nameplateLeftImg,
                    nameplateRightImg, nameplateTopImg, userMedalIv, userRoleTv, userVipIv,
                    giftImage, layoutContent, nameMsg, profileAvatarFrameIv, profileMsg, coinText);
        }
        // Reached only through a break, with id set to the lookup that failed.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * parent must be non-null when attachToParent is true, or addView throws NullPointerException.
     */
    @NonNull
    public static GiftSentMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root =  inflater.inflate(R.layout.item_layout_ptroom_msg_giftsent, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
