/*
 * Binds the views of the Ludo coin-mode match screen to fields of LudoCoinModeMatchActivity and
 * later releases them. The constructor looks up each required id under a root view and stores the
 * result in the activity's field. The back image and the play-again text also get click listeners
 * that forward to the activity's onClick. unbind must run at most once after construction: it
 * nulls every field, removes both listeners and then refuses a second call.
 */
package com.game.ui.gameroom;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.game.friends.android.R;
import com.game.widget.ScrollingImageView;
import com.game.widget.StreamerTextView;
import com.lanvalix.image.widget.MicoImageView;

import widget.ui.textview.MicoTextView;
import widget.ui.view.LudoNumberRunningTextView;

/**
 * Holds the bound activity and the two clickable views, so that unbind can later undo exactly what
 * the constructor set up.
 */
public final class LudoCoinModeMatchActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and unbind, and unbind uses it as its guard; null means
     * the bindings were already released.
     */
    private LudoCoinModeMatchActivity target;

    /**
     * Kept only so unbind can remove the listener that the constructor put on the back image.
     */
    private View backView;
    private View playAgainView;

    /**
     * Uses the window's decor view as the search root, so every id is looked up in the whole
     * window; the activity's content view must already be set, or the first lookup fails.
     */
    public LudoCoinModeMatchActivity_ViewBinding(LudoCoinModeMatchActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup here throws IllegalStateException if the id is not found under source, or if the
     * view is not of the requested class. So a layout without one of these ids fails at bind time
     * rather than leaving a field null.
     */
    public LudoCoinModeMatchActivity_ViewBinding(final LudoCoinModeMatchActivity target, View source) {
        this.target = target;

        View view;
        // The description string only feeds the error message; this lookup is untyped because the
        // same view serves both a field and a click method.
        view = Utils.findRequiredView(source, R.id.id_back_img, "field 'backImg' and method 'onClick'");
        // castView checks the type after the lookup, so a view with this id that is not an
        // ImageView fails here with the field named in the message.
        target.backImg = Utils.castView(view, R.id.id_back_img, "field 'backImg'", ImageView.class);
        backView = view;
        // The debouncing listener drops a repeat click that arrives before its posted re-enable
        // runs on the view's message queue, so a quick double tap on back triggers onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // Both clickable views call this same method, so onClick has to tell them apart by
                // the clicked view's id.
                target.onClick(clicked);
            }
        });
        target.coinNumText = Utils.findRequiredViewAsType(source, R.id.id_coin_num_text, "field 'coinNumText'", LudoNumberRunningTextView.class);
        target.flagImg = Utils.findRequiredViewAsType(source, R.id.id_flag_img, "field 'flagImg'", ImageView.class);
        target.leftAvatarBgImg = Utils.findRequiredViewAsType(source, R.id.id_left_avatar_bg_img, "field 'leftAvatarBgImg'", ImageView.class);
        target.leftAvatarImg = Utils.findRequiredViewAsType(source, R.id.id_left_avatar_img, "field 'leftAvatarImg'", MicoImageView.class);
        target.leftHeadframeImg = Utils.findRequiredViewAsType(source, R.id.id_left_headframe_img, "field 'leftHeadframeImg'", MicoImageView.class);
        target.rightHeadframeImg = Utils.findRequiredViewAsType(source, R.id.id_right_headframe_img, "field 'rightHeadframeImg'", MicoImageView.class);
        target.leftNationalFlagImg = Utils.findRequiredViewAsType(source, R.id.id_left_national_flag_img, "field 'leftNationalFlagImg'", MicoImageView.class);
        // Untyped lookup: the view is stored as found, with no class check, unlike the typed
        // lookups around it.
        target.leftNationalFlagLayout = Utils.findRequiredView(source, R.id.id_left_national_flag_layout, "field 'leftNationalFlagLayout'");
        target.leftUserNameTv = Utils.findRequiredViewAsType(source, R.id.id_left_name_text, "field 'leftUserNameTv'", StreamerTextView.class);
        target.leftNameplateRightImg = Utils.findRequiredViewAsType(source, R.id.id_left_nameplate_right_img, "field 'leftNameplateRightImg'", MicoImageView.class);
        target.leftNameplateLeftImg = Utils.findRequiredViewAsType(source, R.id.id_left_nameplate_left_img, "field 'leftNameplateLeftImg'", MicoImageView.class);
        target.leftNameplateTopImg = Utils.findRequiredViewAsType(source, R.id.id_left_nameplate_top_img, "field 'leftNameplateTopImg'", MicoImageView.class);
        target.leftNameplateBgImg = Utils.findRequiredViewAsType(source, R.id.id_left_nameplate_bg_img, "field 'leftNameplateBgImg'", MicoImageView.class);
        target.leftVipImg = Utils.findRequiredViewAsType(source, R.id.id_left_vip_img, "field 'leftVipImg'", ImageView.class);
        // Typed as ViewGroup, so any layout subclass under this id is accepted.
        target.leftUserLayout = Utils.findRequiredViewAsType(source, R.id.id_left_user_layout, "field 'leftUserLayout'", ViewGroup.class);
        target.leftCoinText = Utils.findRequiredViewAsType(source, R.id.id_left_coin_text, "field 'leftCoinText'", LudoNumberRunningTextView.class);
        target.leftUserCoinLayout = Utils.findRequiredViewAsType(source, R.id.id_left_coin_layout, "field 'leftUserCoinLayout'", ViewGroup.class);
        target.rightAvatarBgImg = Utils.findRequiredViewAsType(source, R.id.id_right_avatar_bg_img, "field 'rightAvatarBgImg'", ImageView.class);
        target.rightAvatarImg = Utils.findRequiredViewAsType(source, R.id.id_right_avatar_img, "field 'rightAvatarImg'", MicoImageView.class);
        target.rightHeadframeImg = Utils.findRequiredViewAsType(source, R.id.id_right_headframe_img, "field 'rightHeadframeImg'", MicoImageView.class);
        target.rightNationalFlagLayout = Utils.findRequiredView(source, R.id.id_right_national_flag_layout, "field 'rightNationalFlagLayout'");
        target.rightNationalFlagImg = Utils.findRequiredViewAsType(source, R.id.id_right_national_flag_img, "field 'rightNationalFlagImg'", MicoImageView.class);
        target.rightUserNameTv = Utils.findRequiredViewAsType(source, R.id.id_right_name_text, "field 'rightUserNameTv'", StreamerTextView.class);
        target.rightNameplateRightImg = Utils.findRequiredViewAsType(source, R.id.id_right_nameplate_right_img, "field 'rightNameplateRightImg'", MicoImageView.class);
        target.rightNameplateLeftImg = Utils.findRequiredViewAsType(source, R.id.id_right_nameplate_left_img, "field 'rightNameplateLeftImg'", MicoImageView.class);
        target.rightNameplateTopImg = Utils.findRequiredViewAsType(source, R.id.id_right_nameplate_top_img, "field 'rightNameplateTopImg'", MicoImageView.class);
        target.rightNameplateBgImg = Utils.findRequiredViewAsType(source, R.id.id_right_nameplate_bg_img, "field 'rightNameplateBgImg'", MicoImageView.class);
        target.rightVipImg = Utils.findRequiredViewAsType(source, R.id.id_right_vip_img, "field 'rightVipImg'", ImageView.class);
        target.rightUserLayout = Utils.findRequiredViewAsType(source, R.id.id_right_user_layout, "field 'rightUserLayout'", ViewGroup.class);
        target.rightCoinText = Utils.findRequiredViewAsType(source, R.id.id_right_coin_text, "field 'rightCoinText'", LudoNumberRunningTextView.class);
        target.rightUserCoinLayout = Utils.findRequiredViewAsType(source, R.id.id_right_coin_layout, "field 'rightUserCoinLayout'", ViewGroup.class);
        target.vsImg = Utils.findRequiredViewAsType(source, R.id.id_vs_img, "field 'vsImg'", ImageView.class);
        target.totalBigCoinImg = Utils.findRequiredViewAsType(source, R.id.id_total_big_coin_img, "field 'totalBigCoinImg'", ImageView.class);
        target.totalCoinText = Utils.findRequiredViewAsType(source, R.id.id_total_coin_text, "field 'totalCoinText'", LudoNumberRunningTextView.class);
        target.totalSmallCoinImg = Utils.findRequiredViewAsType(source, R.id.id_total_small_coin_img, "field 'totalSmallCoinImg'", ImageView.class);
        target.totalCoinLayout = Utils.findRequiredViewAsType(source, R.id.id_total_coin_layout, "field 'totalCoinLayout'", ViewGroup.class);
        target.startAnimImg = Utils.findRequiredViewAsType(source, R.id.id_start_anim_img, "field 'startAnimImg'", MicoImageView.class);
        // Bound without a type check, like the other plain-View lookups here.
        target.rightAvatarLightView = Utils.findRequiredView(source, R.id.id_right_avatar_light_view, "field 'rightAvatarLightView'");
        target.fireworksImg = Utils.findRequiredViewAsType(source, R.id.id_fireworks_img, "field 'fireworksImg'", MicoImageView.class);
        target.rightStarAnimView = Utils.findRequiredViewAsType(source, R.id.id_right_star_anim_view, "field 'rightStarAnimView'", LottieAnimationView.class);
        target.leftStarAnimView = Utils.findRequiredViewAsType(source, R.id.id_left_star_anim_view, "field 'leftStarAnimView'", LottieAnimationView.class);
        target.getCoinAnimImg = Utils.findRequiredViewAsType(source, R.id.id_get_coin_anim_img, "field 'getCoinAnimImg'", MicoImageView.class);
        target.rightUserWinImg = Utils.findRequiredViewAsType(source, R.id.id_right_user_win_img, "field 'rightUserWinImg'", ImageView.class);
        target.leftUserWinImg = Utils.findRequiredViewAsType(source, R.id.id_left_user_win_img, "field 'leftUserWinImg'", ImageView.class);
        target.rightLightImg = Utils.findRequiredViewAsType(source, R.id.id_right_light_img, "field 'rightLightImg'", ImageView.class);
        target.leftLightImg = Utils.findRequiredViewAsType(source, R.id.id_left_light_img, "field 'leftLightImg'", ImageView.class);
        // The play-again text is wired the same way as the back image: typed field, saved view and
        // a forwarding debounced listener.
        view = Utils.findRequiredView(source, R.id.id_play_again_text, "field 'playAgainText' and method 'onClick'");
        target.playAgainText = Utils.castView(view, R.id.id_play_again_text, "field 'playAgainText'", TextView.class);
        playAgainView = view;
        // The listener captures target, which keeps a reference from this view to the activity
        // until unbind clears it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // Despite the field name, this is bound to the free-replay tips id, not to a separate
        // again id.
        target.againTips = Utils.findRequiredViewAsType(source, R.id.id_play_again_free_tips, "field 'againTips'", TextView.class);
        target.avatarCarouselLayout = Utils.findRequiredView(source, R.id.id_avatar_carousel_layout, "field 'avatarCarouselLayout'");
        target.avatarCarouselView = Utils.findRequiredViewAsType(source, R.id.id_avatar_carousel_view, "field 'avatarCarouselView'", ScrollingImageView.class);
        target.contentLayout = Utils.findRequiredView(source, R.id.id_content_layout, "field 'contentLayout'");
        // Last lookup; if any earlier one throws, the fields bound before it stay set and no
        // listener set up before it is removed.
        target.findPleaseWaitText = Utils.findRequiredViewAsType(source, R.id.id_find_please_wait_text, "field 'findPleaseWaitText'", MicoTextView.class);
    }

    @Override
    public void unbind() {
        // Copies the target into a local before clearing the field, so the rest of the method
        // still has the activity to null out.
        LudoCoinModeMatchActivity target = this.target;
        // Calling unbind twice throws instead of silently passing, which exposes a double release
        // in the activity's lifecycle code.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so the guard is already set even if a later step throws.
        this.target = null;

        // Nulling each field drops the activity's references to the window's views. Any code that
        // touches these fields after unbind sees null and must check for it.
        target.backImg = null;
        target.coinNumText = null;
        target.flagImg = null;
        target.leftAvatarBgImg = null;
        target.leftAvatarImg = null;
        target.leftHeadframeImg = null;
        target.rightHeadframeImg = null;
        target.leftNationalFlagImg = null;
        target.leftNationalFlagLayout = null;
        target.leftUserNameTv = null;
        target.leftNameplateRightImg = null;
        target.leftNameplateLeftImg = null;
        target.leftNameplateTopImg = null;
        target.leftNameplateBgImg = null;
        target.leftVipImg = null;
        target.leftUserLayout = null;
        target.leftCoinText = null;
        target.leftUserCoinLayout = null;
        target.rightAvatarBgImg = null;
        target.rightAvatarImg = null;
        target.rightHeadframeImg = null;
        target.rightNationalFlagLayout = null;
        target.rightNationalFlagImg = null;
        target.rightUserNameTv = null;
        target.rightNameplateRightImg = null;
        target.rightNameplateLeftImg = null;
        target.rightNameplateTopImg = null;
        target.rightNameplateBgImg = null;
        target.rightVipImg = null;
        target.rightUserLayout = null;
        target.rightCoinText = null;
        target.rightUserCoinLayout = null;
        target.vsImg = null;
        target.totalBigCoinImg = null;
        target.totalCoinText = null;
        target.totalSmallCoinImg = null;
        target.totalCoinLayout = null;
        target.startAnimImg = null;
        target.rightAvatarLightView = null;
        target.fireworksImg = null;
        target.rightStarAnimView = null;
        target.leftStarAnimView = null;
        target.getCoinAnimImg = null;
        target.rightUserWinImg = null;
        target.leftUserWinImg = null;
        target.rightLightImg = null;
        target.leftLightImg = null;
        target.playAgainText = null;
        target.againTips = null;
        target.avatarCarouselLayout = null;
        target.avatarCarouselView = null;
        target.contentLayout = null;
        target.findPleaseWaitText = null;

        // Removing the listeners breaks the link from these views to the activity through the
        // captured target. If a view outlives the activity, a late click therefore cannot reach
        // the released activity.
        backView.setOnClickListener(null);
        backView = null;
        // Same release for the play-again view; both saved views are then nulled, so this binding
        // keeps no views either.
        playAgainView.setOnClickListener(null);
        playAgainView = null;
    }
}
