/*
 * Renders the on-screen results of a kick attack in a game room: shield and rebound images,
 * sounds, stacked text banners, and the kick-out bubble. showKickResult is the entry point. It
 * first masks blocked users and shortens long names in the bean, then picks a sequence of effects
 * from kickType. When the current user is the one kicked out, handleBeingKickedOut notifies or
 * closes the screen and no effects are shown. Every room shares one instance from getInstance, so
 * its sound player and last-started animators are shared state that release() resets.
 */
package com.game.ui.gameroom.service;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import logging2.PrivateChatLog;
import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;

import com.game.friends.android.R;
import com.game.image.loader.GamePictureLoader;
import com.game.model.KickPeopleWithShieldGuardBean;
import com.game.model.goods.GuardOrShield;
import com.game.model.goods.WeaponType;
import com.game.ui.friendroom.PrivateChatRoomActivity;
import com.game.ui.gameroom.GameRoomActivity;
import com.game.ui.gameroom.U3dGameActivity;
import com.game.ui.util.event.GameEvent;
import com.game.ui.util.event.KickoffReBounceEvent;
import com.game.util.FlourishSpanHelper;
import com.game.util.FlourishType;
import com.game.util.KickOutAnimation;
import com.game.util.SoundPlayer;
import com.game.util.ChineseCharUtils;
import com.lanvalix.image.loader.BitmapImageLoader;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.ui.ActivityUiHelper;
import com.lanvalix.md.dialog.ToastUtils;
import com.lanvalix.model.service.MeService;

import java.util.ArrayList;
import java.util.List;

public class KickEffectManager {
    /**
     * Created lazily by getInstance and never cleared, so one manager and its sound player serve
     * every room for the life of the process.
     */
    private static KickEffectManager instance;
    /**
     * Shared by every room. release() replaces it with a fresh player, since the singleton stays
     * alive and later rooms still need their sounds.
     */
    private SoundPlayer soundPool;
    /**
     * Id returned by the most recent loadResource call anywhere in this class; release() passes
     * only this id to stopAndRelease.
     */
    private int soundId;

    /**
     * Both hold only the animators of the most recently shown banner, because each showFlourish
     * call overwrites them; release() ends that latest pair.
     */
    private ObjectAnimator slideAnimator;
    private ObjectAnimator fadeAnimator;

    /**
     * 踢完人广播动画
     */
    private ObjectAnimator moveYAnimator = null;
    /**
     * Like moveYAnimator, these keep the last animator of each kind created by animateFlourish for
     * the banners already on screen; each call overwrites them, so release() can only end the most
     * recent set.
     */
    private ObjectAnimator scaleYAnimator = null;
    private ObjectAnimator scaleXAnimator = null;
    private ObjectAnimator translateXAnimator = null;

    /**
     * Private so that getInstance is the only way to get the manager; the sound player is built
     * once here and again in release().
     */
    private KickEffectManager() {
        soundPool = new SoundPlayer(4);
    }

    /**
     * Inflates one banner, fills its text through FlourishSpanHelper from the type and args, and
     * adds it as the newest child of the layout. It slides the banner in, then fades and removes
     * it after about five seconds, so banners clean themselves up without any caller action.
     */
    private void showFlourish(Activity context, final RelativeLayout gameRootLayout, FlourishType type, final String... args) {
        ViewGroup viewGroup = (ViewGroup) context.getLayoutInflater().inflate(R.layout.item_flourish, null);

        TextView flourishTv = (TextView) viewGroup.findViewById(R.id.id_flourish_tv);
        FlourishSpanHelper.setFlourishText(flourishTv, type, args);

        // Each banner is 64dp tall and sits 74dp above the bottom of the layout; animateFlourish's
        // shift distances are fractions of this same 64dp height, so changing one requires
        // changing the other.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, ResourceUtils.dipToPx(64.0F));
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        params.setMargins(0, 0, 0, ResourceUtils.dipToPx(74.0F));
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

        gameRootLayout.addView(viewGroup, params);

        // 滑入动画
        slideAnimator = ObjectAnimator.ofFloat(viewGroup, "translationX", ActivityUiHelper.isRtl(context) ? -ResourceUtils.getScreenWidth() : ResourceUtils.getScreenWidth(), 0);
        // The slide created just above starts a full screen width off the trailing side (positive
        // in LTR, negative in RTL) and reaches 0 in 100 ms. For example, with a 1080 px screen in
        // LTR it moves from 1080 to 0.
        slideAnimator.setDuration(100L);
        slideAnimator.setInterpolator(new AccelerateInterpolator());
        slideAnimator.start();

        // 渐隐动画
        fadeAnimator = ObjectAnimator.ofFloat(viewGroup, "alpha", 1, 0);
        fadeAnimator.setDuration(100L);
        AnimatorSet animatorSet = new AnimatorSet();
        // after(5000) delays the 100 ms fade by five seconds, so a banner stays fully visible for
        // about 5 s and is gone about 5.1 s after it is shown.
        animatorSet.play(fadeAnimator).after(5000);
        animatorSet.start();

        // Attached after start() but still before the delayed end, so onAnimationEnd fires.
        // Removing the banner here matters because animateFlourish counts the layout's children to
        // decide how far to push older banners.
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                gameRootLayout.removeView(viewGroup);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
    }

    /**
     * Acts only when the bean says the current user (bUid) was kicked out; every other bean passes
     * through untouched, and callers then check the same condition to stop drawing effects.
     */
    private void handleBeingKickedOut(FragmentActivity context, KickPeopleWithShieldGuardBean kickPeopleBean, boolean isOtherUser) {
        if (kickPeopleBean.bUid == MeService.getMeUid() && kickPeopleBean.kickOut) {
            PrivateChatLog.debug("kickOutPeople", "被踢 " + kickPeopleBean.uUid + "了");
            // A kick caused by a rebound tells the screen who caused it: the private chat room
            // hears through a posted event, while the game room is called directly with uName.
            // Other activity types get no notice in this branch.
            if (kickPeopleBean.isReboundKickOut) {
                if (context instanceof PrivateChatRoomActivity) {
                    GameEvent.postBeingKickOut(new KickoffReBounceEvent(kickPeopleBean.uName));
                } else if (context instanceof GameRoomActivity) {
                    GameRoomActivity roomActivity = (GameRoomActivity) context;
                    roomActivity.notifyKickedOutByRebound(kickPeopleBean.uName);
                }
            } else {

                // 弹窗提醒
                if (context instanceof U3dGameActivity) {
                    ((U3dGameActivity) context).showBeKickedAlert();
                } else {
                    // Outside the U3d screen, a plain kick shows a toast only when isOtherUser is
                    // true; otherwise the user just leaves silently.
                    if (isOtherUser) {
                        ToastUtils.showToastRes(R.string.string_be_kicked_out_tips);
                    }
                }
            }

            // The U3d screen stays open, presumably to handle its own alert; every other activity
            // is finished, including after the rebound notices above.
            if (!(context instanceof U3dGameActivity)) {
                context.finish();
            }
        }
    }

    /**
     * Double-checked creation: the null test outside the lock skips locking once the instance
     * exists, and the inner test stops two threads that both saw null from building two managers.
     */
    public static KickEffectManager getInstance() {
        if (instance == null) {
            synchronized (KickEffectManager.class) {
                if (instance == null) {
                    instance = new KickEffectManager();
                }
            }
        }
        return instance;
    }

    /**
     * 踢人结果展现
     */
    public void showKickResult(final FragmentActivity activity, FrameLayout effectLayout, RelativeLayout flourishLayout, RelativeLayout arrowBubbleRl, final KickPeopleWithShieldGuardBean kickPeopleBean, final boolean isOtherUser) {
        // Any exception thrown while preparing names or building effects lands in the catch below.
        // It stops the remaining effects for this kick but never reaches the caller. A null name,
        // for instance, fails at length() before any effect is drawn.
        try {
            // For each of the uUid, bUid and sUid parties that GameRoomService reports through
            // containsUid, the name becomes the blocked-user string and the avatar a fixed value.
            // This happens before truncation and before any banner reads the bean.
            if (GameRoomService.getInstance().containsUid(kickPeopleBean.uUid)) {
                kickPeopleBean.uName = ResourceUtils.getString2(R.string.string_game_blocked_user_name);
                kickPeopleBean.uAvatar = "678655496888360962";
            }
            if (GameRoomService.getInstance().containsUid(kickPeopleBean.bUid)) {
                kickPeopleBean.bName = ResourceUtils.getString2(R.string.string_game_blocked_user_name);
                kickPeopleBean.bAvatar = "678655496888360962";
            }

            if (GameRoomService.getInstance().containsUid(kickPeopleBean.sUid)) {
                kickPeopleBean.sName = ResourceUtils.getString2(R.string.string_game_blocked_user_name);
                kickPeopleBean.sAvatar = "678655496888360962";
            }

            // Names longer than 8 chars keep their first 8 chars and gain "..." on the side chosen
            // by the first char's script and the layout direction. In LTR, "abcdefghij" becomes
            // "abcdefgh..."; in RTL it becomes "...abcdefgh". A name whose first char is Arabic
            // gets the opposite placement. Note that these changes are written back into the bean.
            if (kickPeopleBean.uName.length() > 8) {
                if (ChineseCharUtils.isArabicChar(kickPeopleBean.uName.charAt(0))) {
                    if (ActivityUiHelper.isRtl(activity)) {
                        kickPeopleBean.uName = kickPeopleBean.uName.substring(0, 8) + "...";
                    } else {
                        kickPeopleBean.uName = "..." + kickPeopleBean.uName.substring(0, 8);
                    }
                } else {
                    if (ActivityUiHelper.isRtl(activity)) {
                        kickPeopleBean.uName = "..." + kickPeopleBean.uName.substring(0, 8);
                    } else {
                        kickPeopleBean.uName = kickPeopleBean.uName.substring(0, 8) + "...";
                    }

                }
            }

            // Same 8-char rule applied to bName, which the banners use for the kicked user.
            if (kickPeopleBean.bName.length() > 8) {
                if (ChineseCharUtils.isArabicChar(kickPeopleBean.bName.charAt(0))) {
                    if (ActivityUiHelper.isRtl(activity)) {
                        kickPeopleBean.bName = kickPeopleBean.bName.substring(0, 8) + "...";
                    } else {
                        kickPeopleBean.bName = "..." + kickPeopleBean.bName.substring(0, 8);
                    }
                } else {
                    if (ActivityUiHelper.isRtl(activity)) {
                        kickPeopleBean.bName = "..." + kickPeopleBean.bName.substring(0, 8);
                    } else {
                        kickPeopleBean.bName = kickPeopleBean.bName.substring(0, 8) + "...";
                    }
                }
            }

            // Same 8-char rule applied to sName, which only the guard cases show through
            // GUARD_TIPS.
            if (kickPeopleBean.sName.length() > 8) {
                if (ChineseCharUtils.isArabicChar(kickPeopleBean.sName.charAt(0))) {
                    if (ActivityUiHelper.isRtl(activity)) {
                        kickPeopleBean.sName = kickPeopleBean.sName.substring(0, 8) + "...";
                    } else {
                        kickPeopleBean.sName = "..." + kickPeopleBean.sName.substring(0, 8);
                    }
                } else {
                    if (ActivityUiHelper.isRtl(activity)) {
                        kickPeopleBean.sName = "..." + kickPeopleBean.sName.substring(0, 8);
                    } else {
                        kickPeopleBean.sName = kickPeopleBean.sName.substring(0, 8) + "...";
                    }
                }
            }

            // Cases split on weapon (trap or rebound), protection (shield or guard), and whether
            // it broke. Unknown or unlisted types show nothing. Banners are added in call order,
            // so the last animateFlourish call in a case ends up at the bottom of the stack.
            switch (kickPeopleBean.kickType) {

                // Shield held: shows the weapon hitting the shield, then banners in this order:
                // optional coin spend, optional rebound, shield used, and blood cost with
                // remaining blood.
                case TrapShieldNotBroken://trap武器未击碎盾
                    showTriggerShield(activity, effectLayout, kickPeopleBean.weaponType, kickPeopleBean.picPath);//武器破盾动画

                    // The coin-spend banner appears only on the first round of an attack, so later
                    // rounds show only the shield and rebound outcome.
                    if (kickPeopleBean.firstRound) {
                        animateFlourish(activity, flourishLayout, FlourishType.SPEND_COIN_TO_KICK, kickPeopleBean.uName, (kickPeopleBean.coins + ""), kickPeopleBean.bName);//踢人动画
                    }
                    // isRebound adds a rebound image for 1000 ms plus a banner naming uName and
                    // attackTypeName.
                    if (kickPeopleBean.isRebound) {//被踢人有反弹盾
                        showReboundEffect(activity, effectLayout, false, null, 1000);//反弹动画
                        animateFlourish(activity, flourishLayout, FlourishType.START_REBOUND, kickPeopleBean.uName, kickPeopleBean.attackTypeName);//反弹广播
                    }
                    animateFlourish(activity, flourishLayout, FlourishType.USE_SHIELD, kickPeopleBean.bName, kickPeopleBean.shieldName);//使用盾牌广播
                    // The HP banner receives four args: bName, the guardOrShield enum name, and
                    // the formatted cost and remaining blood from the bean.
                    animateFlourish(activity, flourishLayout, FlourishType.SHIELD_REMAINDER_HP, kickPeopleBean.bName, kickPeopleBean.guardOrShield.name(), kickPeopleBean.getFormatCostBlood(), kickPeopleBean.getFormatrRemainderBlood());//消耗血量广播
                    break;
                case TrapShieldBroken://trap武器击碎盾
                    // Runs before anything is drawn, because it may finish the activity for the
                    // kicked user.
                    handleBeingKickedOut(activity, kickPeopleBean, isOtherUser);

                    // When the current user was kicked out, no effects are added to a screen that
                    // is closing or has just shown its own alert.
                    if (kickPeopleBean.bUid == MeService.getMeUid() && kickPeopleBean.kickOut) {
                        return;
                    }

                    showTriggerShield(activity, effectLayout, kickPeopleBean.weaponType, kickPeopleBean.picPath);//武器破盾动画
                    // Broken shield: the shield-broken sound and image follow the weapon image,
                    // and both are removed after their own timers.
                    showReboundEffect(activity, effectLayout, true, GuardOrShield.SHIELD, 1000);//破盾动画

                    if (kickPeopleBean.firstRound) {
                        animateFlourish(activity, flourishLayout, FlourishType.SPEND_COIN_TO_KICK, kickPeopleBean.uName, (kickPeopleBean.coins + ""), kickPeopleBean.bName);//踢人动画
                    }
                    if (kickPeopleBean.isRebound) {//被踢人有反弹盾
                        showReboundEffect(activity, effectLayout, false, null, 1000);//反弹动画
                        animateFlourish(activity, flourishLayout, FlourishType.START_REBOUND, kickPeopleBean.uName, kickPeopleBean.attackTypeName);//反弹广播
                    }
                    animateFlourish(activity, flourishLayout, FlourishType.USE_SHIELD, kickPeopleBean.bName, kickPeopleBean.shieldName);//使用盾牌广播
                    // The no-HP banner passes guardOrShield.value() as text, unlike the HP banner,
                    // which passes name().
                    animateFlourish(activity, flourishLayout, FlourishType.SHIELD_NO_HP, kickPeopleBean.bName, kickPeopleBean.guardOrShield.value() + "");//消耗血量广播

                    // Only when the bean marks a kick-out do the kick-out banner, the kickaway
                    // sound and the avatar bubble follow the broken-shield banners.
                    if (kickPeopleBean.kickOut) {
                        //被踢人还在房间
                        animateFlourish(activity, flourishLayout, FlourishType.BEING_KICK_OUT, kickPeopleBean.bName);//被踢人滑出房间广播
                        if (CheckUtils.isNotNull(soundPool)) {
                            // Each kick-out sound overwrites soundId, so release() later sees this
                            // latest id.
                            soundId = soundPool.loadResource(R.raw.kickaway, 1);//踢人声音
                        }
                        // The bubble animation has one variant for RTL and one for LTR, and both
                        // receive the kicked user's avatar.
                        if (ActivityUiHelper.isRtl(activity)) {
                            KickOutAnimation.showKickOutAnimAr(activity, arrowBubbleRl, kickPeopleBean.bAvatar);//踢人气泡动画
                        } else {
                            KickOutAnimation.showKickOutAnimEn(activity, arrowBubbleRl, kickPeopleBean.bAvatar);//踢人气泡动画
                        }

                    }
                    break;
                // Same steps as TrapShieldNotBroken; the rebound flavour shows only through the
                // bean's weaponType, which picks the trigger image and sound.
                case ReboundShieldNotBroken://反弹未击碎盾
                    showTriggerShield(activity, effectLayout, kickPeopleBean.weaponType, kickPeopleBean.picPath);//武器破盾动画

                    if (kickPeopleBean.firstRound) {
                        animateFlourish(activity, flourishLayout, FlourishType.SPEND_COIN_TO_KICK, kickPeopleBean.uName, (kickPeopleBean.coins + ""), kickPeopleBean.bName);//踢人动画
                    }
                    if (kickPeopleBean.isRebound) {//被踢人有反弹盾
                        showReboundEffect(activity, effectLayout, false, null, 1000);//反弹动画
                        animateFlourish(activity, flourishLayout, FlourishType.START_REBOUND, kickPeopleBean.uName, kickPeopleBean.attackTypeName);//反弹广播
                    }
                    animateFlourish(activity, flourishLayout, FlourishType.USE_SHIELD, kickPeopleBean.bName, kickPeopleBean.shieldName);//使用盾牌广播
                    animateFlourish(activity, flourishLayout, FlourishType.SHIELD_REMAINDER_HP, kickPeopleBean.bName, kickPeopleBean.guardOrShield.name(), kickPeopleBean.getFormatCostBlood(), kickPeopleBean.getFormatrRemainderBlood());//消耗血量广播
                    break;
                // Same steps as TrapShieldBroken, including the early return for the kicked
                // current user.
                case ReboundShieldBroken://反弹击碎盾
                    handleBeingKickedOut(activity, kickPeopleBean, isOtherUser);

                    if (kickPeopleBean.bUid == MeService.getMeUid() && kickPeopleBean.kickOut) {
                        return;
                    }

                    showTriggerShield(activity, effectLayout, kickPeopleBean.weaponType, kickPeopleBean.picPath);//武器破盾动画
                    showReboundEffect(activity, effectLayout, true, GuardOrShield.SHIELD, 1000);//破盾动画

                    if (kickPeopleBean.firstRound) {
                        animateFlourish(activity, flourishLayout, FlourishType.SPEND_COIN_TO_KICK, kickPeopleBean.uName, (kickPeopleBean.coins + ""), kickPeopleBean.bName);//踢人动画
                    }
                    if (kickPeopleBean.isRebound) {//被踢人有反弹盾
                        showReboundEffect(activity, effectLayout, false, null, 1000);//反弹动画
                        animateFlourish(activity, flourishLayout, FlourishType.START_REBOUND, kickPeopleBean.uName, kickPeopleBean.attackTypeName);//反弹广播
                    }
                    animateFlourish(activity, flourishLayout, FlourishType.USE_SHIELD, kickPeopleBean.bName, kickPeopleBean.shieldName);//使用盾牌广播
                    animateFlourish(activity, flourishLayout, FlourishType.SHIELD_NO_HP, kickPeopleBean.bName, kickPeopleBean.guardOrShield.value() + "");//消耗血量广播
                    if (kickPeopleBean.kickOut) {
                        //被踢人还在房间
                        animateFlourish(activity, flourishLayout, FlourishType.BEING_KICK_OUT, kickPeopleBean.bName);//被踢人滑出房间广播
                        if (CheckUtils.isNotNull(soundPool)) {
                            soundId = soundPool.loadResource(R.raw.kickaway, 1);//踢人声音
                        }
                        if (ActivityUiHelper.isRtl(activity)) {
                            KickOutAnimation.showKickOutAnimAr(activity, arrowBubbleRl, kickPeopleBean.bAvatar);//踢人气泡动画
                        } else {
                            KickOutAnimation.showKickOutAnimEn(activity, arrowBubbleRl, kickPeopleBean.bAvatar);//踢人气泡动画
                        }
                    }
                    break;
                // The guard cases mirror the shield cases, but the shield-used banner is replaced
                // by GUARD_TIPS, which names sName as the guard of bName.
                case TrapGuardNotBroken://trap武器未击碎守护盾
                    showTriggerShield(activity, effectLayout, kickPeopleBean.weaponType, kickPeopleBean.picPath);//武器破盾动画

                    if (kickPeopleBean.firstRound) {
                        animateFlourish(activity, flourishLayout, FlourishType.SPEND_COIN_TO_KICK, kickPeopleBean.uName, (kickPeopleBean.coins + ""), kickPeopleBean.bName);//踢人动画
                    }
                    if (kickPeopleBean.isRebound) {//被踢人有反弹盾
                        showReboundEffect(activity, effectLayout, false, null, 1000);//反弹动画
                        animateFlourish(activity, flourishLayout, FlourishType.START_REBOUND, kickPeopleBean.uName, kickPeopleBean.attackTypeName);//反弹广播
                    }
                    animateFlourish(activity, flourishLayout, FlourishType.GUARD_TIPS, kickPeopleBean.sName, kickPeopleBean.bName);//守护盾提示
                    animateFlourish(activity, flourishLayout, FlourishType.SHIELD_REMAINDER_HP, kickPeopleBean.bName, kickPeopleBean.guardOrShield.name(), kickPeopleBean.getFormatCostBlood(), kickPeopleBean.getFormatrRemainderBlood());//消耗血量广播
                    break;
                case TrapGuardBroken://trap武器击碎守护盾
                    handleBeingKickedOut(activity, kickPeopleBean, isOtherUser);

                    if (kickPeopleBean.bUid == MeService.getMeUid() && kickPeopleBean.kickOut) {
                        return;
                    }

                    showTriggerShield(activity, effectLayout, kickPeopleBean.weaponType, kickPeopleBean.picPath);//武器破盾动画
                    // Broken guard: passes GUARD, so showReboundEffect draws the guard-broken
                    // image instead of the shield one.
                    showReboundEffect(activity, effectLayout, true, GuardOrShield.GUARD, 1000);//破盾动画

                    if (kickPeopleBean.firstRound) {
                        animateFlourish(activity, flourishLayout, FlourishType.SPEND_COIN_TO_KICK, kickPeopleBean.uName, (kickPeopleBean.coins + ""), kickPeopleBean.bName);//踢人动画
                    }
                    if (kickPeopleBean.isRebound) {//被踢人有反弹盾
                        showReboundEffect(activity, effectLayout, false, null, 1000);//反弹动画
                        animateFlourish(activity, flourishLayout, FlourishType.START_REBOUND, kickPeopleBean.uName, kickPeopleBean.attackTypeName);//反弹广播
                    }
                    animateFlourish(activity, flourishLayout, FlourishType.GUARD_TIPS, kickPeopleBean.sName, kickPeopleBean.bName);//守护盾提示
                    animateFlourish(activity, flourishLayout, FlourishType.SHIELD_NO_HP, kickPeopleBean.bName, kickPeopleBean.guardOrShield.value() + "");//消耗血量广播

                    if (kickPeopleBean.kickOut) {
                        //被踢人还在房间
                        animateFlourish(activity, flourishLayout, FlourishType.BEING_KICK_OUT, kickPeopleBean.bName);//被踢人滑出房间广播
                        if (CheckUtils.isNotNull(soundPool)) {
                            soundId = soundPool.loadResource(R.raw.kickaway, 1);//踢人声音
                        }
                        if (ActivityUiHelper.isRtl(activity)) {
                            KickOutAnimation.showKickOutAnimAr(activity, arrowBubbleRl, kickPeopleBean.bAvatar);//踢人气泡动画
                        } else {
                            KickOutAnimation.showKickOutAnimEn(activity, arrowBubbleRl, kickPeopleBean.bAvatar);//踢人气泡动画
                        }
                    }
                    break;
                // Same steps as TrapGuardNotBroken.
                case ReboundGuardNotBroken://反弹未击碎守护盾
                    showTriggerShield(activity, effectLayout, kickPeopleBean.weaponType, kickPeopleBean.picPath);//武器破盾动画

                    if (kickPeopleBean.firstRound) {
                        animateFlourish(activity, flourishLayout, FlourishType.SPEND_COIN_TO_KICK, kickPeopleBean.uName, (kickPeopleBean.coins + ""), kickPeopleBean.bName);//踢人动画
                    }
                    if (kickPeopleBean.isRebound) {//被踢人有反弹盾
                        showReboundEffect(activity, effectLayout, false, null, 1000);//反弹动画
                        animateFlourish(activity, flourishLayout, FlourishType.START_REBOUND, kickPeopleBean.uName, kickPeopleBean.attackTypeName);//反弹广播
                    }
                    animateFlourish(activity, flourishLayout, FlourishType.GUARD_TIPS, kickPeopleBean.sName, kickPeopleBean.bName);//守护盾提示
                    animateFlourish(activity, flourishLayout, FlourishType.SHIELD_REMAINDER_HP, kickPeopleBean.bName, kickPeopleBean.guardOrShield.name(), kickPeopleBean.getFormatCostBlood(), kickPeopleBean.getFormatrRemainderBlood());//消耗血量广播
                    break;
                // Same steps as TrapGuardBroken.
                case ReboundGuardBroken://反弹击碎守护盾
                    handleBeingKickedOut(activity, kickPeopleBean, isOtherUser);

                    if (kickPeopleBean.bUid == MeService.getMeUid() && kickPeopleBean.kickOut) {
                        return;
                    }

                    showTriggerShield(activity, effectLayout, kickPeopleBean.weaponType, kickPeopleBean.picPath);//武器破盾动画
                    showReboundEffect(activity, effectLayout, true, GuardOrShield.GUARD, 1000);//破盾动画
                    if (kickPeopleBean.firstRound) {
                        animateFlourish(activity, flourishLayout, FlourishType.SPEND_COIN_TO_KICK, kickPeopleBean.uName, (kickPeopleBean.coins + ""), kickPeopleBean.bName);//踢人动画
                    }
                    if (kickPeopleBean.isRebound) {//被踢人有反弹盾
                        showReboundEffect(activity, effectLayout, false, null, 1000);//反弹动画
                        animateFlourish(activity, flourishLayout, FlourishType.START_REBOUND, kickPeopleBean.uName, kickPeopleBean.attackTypeName);//反弹广播
                    }
                    animateFlourish(activity, flourishLayout, FlourishType.GUARD_TIPS, kickPeopleBean.sName, kickPeopleBean.bName);//守护盾提示
                    animateFlourish(activity, flourishLayout, FlourishType.SHIELD_NO_HP, kickPeopleBean.bName, kickPeopleBean.guardOrShield.value() + "");//消耗血量广播

                    if (kickPeopleBean.kickOut) {
                        //被踢人还在房间
                        animateFlourish(activity, flourishLayout, FlourishType.BEING_KICK_OUT, kickPeopleBean.bName);//被踢人滑出房间广播
                        if (CheckUtils.isNotNull(soundPool)) {
                            soundId = soundPool.loadResource(R.raw.kickaway, 1);//踢人声音
                        }
                        if (ActivityUiHelper.isRtl(activity)) {
                            KickOutAnimation.showKickOutAnimAr(activity, arrowBubbleRl, kickPeopleBean.bAvatar);//踢人气泡动画
                        } else {
                            KickOutAnimation.showKickOutAnimEn(activity, arrowBubbleRl, kickPeopleBean.bAvatar);//踢人气泡动画
                        }
                    }
                    break;
                // No protection: there is no weapon-on-shield image, and the user leaves at once
                // after the same early-return check.
                case KickedOutOfRoomNoShieldAndGuard://被踢出房间，没有护盾和守护
                    handleBeingKickedOut(activity, kickPeopleBean, isOtherUser);
                    if (kickPeopleBean.bUid == MeService.getMeUid() && kickPeopleBean.kickOut) {
                        return;
                    }

                    // On the first round, one banner covers both the coin spend and the kick-out;
                    // later rounds show the optional rebound and then the separate kick-out
                    // banner.
                    if (kickPeopleBean.firstRound) {//第一波攻击
                        animateFlourish(activity, flourishLayout, FlourishType.NO_SHILED_GUARD_BEING_KICK_OUT, kickPeopleBean.uName, (kickPeopleBean.coins + ""), kickPeopleBean.bName);//被踢人滑出房间广播
                        if (CheckUtils.isNotNull(soundPool)) {
                            soundId = soundPool.loadResource(R.raw.kickaway, 1);//踢人声音
                        }
                        if (ActivityUiHelper.isRtl(activity)) {
                            KickOutAnimation.showKickOutAnimAr(activity, arrowBubbleRl, kickPeopleBean.bAvatar);//踢人气泡动画
                        } else {
                            KickOutAnimation.showKickOutAnimEn(activity, arrowBubbleRl, kickPeopleBean.bAvatar);//踢人气泡动画
                        }
                    } else {//第二波攻击
                        if (kickPeopleBean.isRebound) {//被踢人有反弹盾
                            showReboundEffect(activity, effectLayout, false, null, 1000);//反弹动画
                            animateFlourish(activity, flourishLayout, FlourishType.START_REBOUND, kickPeopleBean.uName, kickPeopleBean.attackTypeName);//反弹广播
                        }
                        animateFlourish(activity, flourishLayout, FlourishType.BEING_KICK_OUT, kickPeopleBean.bName);//被踢人滑出房间广播
                        if (CheckUtils.isNotNull(soundPool)) {
                            soundId = soundPool.loadResource(R.raw.kickaway, 1);//踢人声音
                        }
                        if (ActivityUiHelper.isRtl(activity)) {
                            KickOutAnimation.showKickOutAnimAr(activity, arrowBubbleRl, kickPeopleBean.bAvatar);//踢人气泡动画
                        } else {
                            KickOutAnimation.showKickOutAnimEn(activity, arrowBubbleRl, kickPeopleBean.bAvatar);//踢人气泡动画
                        }
                    }
                    break;
                // Not kicked and not protected: only a rebound, if any, is shown.
                case NotKickedOutOfRoomNoShieldAndGuard://没被踢出房间，没有护盾和守护
                    // This case never calls handleBeingKickedOut, yet it keeps the same early-exit
                    // test, so a bean that still marks the current user kicked out shows nothing.
                    if (kickPeopleBean.bUid == MeService.getMeUid() && kickPeopleBean.kickOut) {
                        return;
                    }

                    if (kickPeopleBean.isRebound) {//被踢人有反弹盾
                        showReboundEffect(activity, effectLayout, false, null, 1000);//反弹动画
                        animateFlourish(activity, flourishLayout, FlourishType.START_REBOUND, kickPeopleBean.uName, kickPeopleBean.attackTypeName);//反弹广播
                    }

                    break;
                default:
                    break;
            }
        } catch (Throwable throwable) {
            // Failures are only printed, so the caller's flow continues with whatever effects were
            // already added.
            throwable.printStackTrace();
        }
    }

    /**
     * 反弹或破盾动画
     */
    public void showReboundEffect(Activity activity, final FrameLayout effect, boolean isShieldAttacked, GuardOrShield guardOrShield, long delayMillis) {

        // Adds a 140dp image over the effect layout and removes it after delayMillis. With
        // isShieldAttacked it also plays the shield-broken sound and picks a guard or shield
        // broken image; otherwise it shows the rebound image with no sound.
        MicoImageView effectImg = (MicoImageView) activity.getLayoutInflater().inflate(R.layout.item_rebound, null);
        if (isShieldAttacked) {
            //盾被击破
            if (CheckUtils.isNotNull(soundPool)) {
                soundId = soundPool.loadResource(R.raw.shield_broken, 1);//音效
            }
            // Any value other than GUARD, null included, falls back to the shield-broken image.
            if (guardOrShield == GuardOrShield.GUARD) {
                BitmapImageLoader.loadResourceUri(R.drawable.guard_broken, effectImg);
            } else {
                BitmapImageLoader.loadResourceUri(R.drawable.shield_broken, effectImg);
            }

        } else {
            BitmapImageLoader.loadResourceUri(R.drawable.rebound, effectImg);
        }

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                ResourceUtils.dipToPx(140.0F),
                ResourceUtils.dipToPx(140.0F));
        effect.addView(effectImg, layoutParams);

        // Removal is posted on the effect layout itself, so it runs on that view's thread after
        // delayMillis. Every caller in this class passes 1000.
        effect.postDelayed(new Runnable() {
            @Override
            public void run() {
                effect.removeView(effectImg);
            }
        }, delayMillis);

    }

    /**
     * Call when a room closes: stops the latest sound and ends any still-running stored animators.
     * end() jumps them to their final values, and the references are then dropped so the singleton
     * holds no views from the closed room.
     */
    public void release() {
        if (CheckUtils.isNotNull(soundPool)) {
            soundPool.stopAndRelease(soundId);
            soundPool = new SoundPlayer(4);
        }

        // Ending the fade does not cancel its AnimatorSet's start delay, so a banner waiting in
        // its first five seconds is still removed by the set's listener.
        if (CheckUtils.isNotNull(slideAnimator)) {
            if (slideAnimator.isRunning()) {
                slideAnimator.end();
            }
            slideAnimator = null;
        }

        if (CheckUtils.isNotNull(fadeAnimator)) {
            if (fadeAnimator.isRunning()) {
                fadeAnimator.end();
            }
            fadeAnimator = null;
        }

        if (CheckUtils.isNotNull(moveYAnimator)) {
            if (moveYAnimator.isRunning()) {
                moveYAnimator.end();
            }
            moveYAnimator = null;
        }

        if (CheckUtils.isNotNull(scaleYAnimator)) {
            if (scaleYAnimator.isRunning()) {
                scaleYAnimator.end();
            }
            scaleYAnimator = null;
        }

        if (CheckUtils.isNotNull(scaleXAnimator)) {
            if (scaleXAnimator.isRunning()) {
                scaleXAnimator.end();
            }
            scaleXAnimator = null;
        }

        if (CheckUtils.isNotNull(translateXAnimator)) {
            if (translateXAnimator.isRunning()) {
                translateXAnimator.end();
            }
            translateXAnimator = null;
        }
    }

    /**
     * 触发盾牌动画，1秒后移除
     */
    public void showTriggerShield(Activity activity, final FrameLayout triggerShield, WeaponType weaponType, String shieldPicPath) {
        // Inflates a shield image plus a light overlay, adds them at 140dp, and removes the group
        // after 1000 ms.
        final ViewGroup viewGroup = (ViewGroup) activity.getLayoutInflater().inflate(R.layout.item_trigger_shield, null);

        MicoImageView shieldImg = (MicoImageView) viewGroup.findViewById(R.id.id_shield_img);
        MicoImageView lightImg = (MicoImageView) viewGroup.findViewById(R.id.id_light_img);

        // Only REBOUND and TRAP get a sound and a light image; any other weapon type shows the
        // shield picture alone.
        if (weaponType == WeaponType.REBOUND) {
            if (CheckUtils.isNotNull(soundPool)) {
                soundId = soundPool.loadResource(R.raw.shield_rebound, 1);//音效
            }
            BitmapImageLoader.loadResourceUri(R.drawable.trigger_rebound_shield, lightImg);

        } else if (weaponType == WeaponType.TRAP) {
            if (CheckUtils.isNotNull(soundPool)) {
                soundId = soundPool.loadResource(R.raw.trap_shield, 1);//音效
            }
            BitmapImageLoader.loadResourceUri(R.drawable.trigger_trap_shield, lightImg);
        }
        // The shield picture comes from the bean's picPath through a retrying loader, independent
        // of weapon type.
        GamePictureLoader.loadPicWithRetry(shieldPicPath, shieldImg);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                ResourceUtils.dipToPx(140.0F),
                ResourceUtils.dipToPx(140.0F));

        triggerShield.addView(viewGroup, layoutParams);

        triggerShield.postDelayed(new Runnable() {
            @Override
            public void run() {
                triggerShield.removeView(viewGroup);
            }
        }, 1000);
    }

    /**
     * Pushes the banners already on screen up and shrinks them, then shows the new banner at the
     * bottom. This keeps up to three banners stacked. On four, the oldest is removed. The shift
     * for each banner depends on how many banners exist and on its position.
     */
    public void animateFlourish(final Activity activity, final RelativeLayout layout, FlourishType type, final String... args) {
        int childCount = layout.getChildCount();
        List<View> viewList = new ArrayList<>();
        // Starts at 1, so the layout's first child is never moved or removed here; only the later
        // children count as banners.
        for (int i = 1; i < childCount; i++) {
            View childAt = layout.getChildAt(i);
            viewList.add(childAt);
        }
        // Iterates a copy of the children, so removing the oldest banner below does not shift the
        // indexes still to be visited.
        for (int i = 0; i < viewList.size(); i++) {
            final View itemView = viewList.get(i);
            if (viewList.size() == 0) {//没有已有广播，直接显示
                showFlourish(activity, layout, type, args);
            } else if (viewList.size() == 1) {//已有一条广播，向上滑动并缩小
                moveYAnimator = ObjectAnimator.ofFloat(itemView, "translationY", 0, -ResourceUtils.dipToPxFloat(64.0F) * 0.9f);
                scaleYAnimator = ObjectAnimator.ofFloat(itemView, "scaleY", 1, 0.9f);
                scaleXAnimator = ObjectAnimator.ofFloat(itemView, "scaleX", 1, 0.9f);

                if (ActivityUiHelper.isRtl(activity)) {
                    // Scaling about the centre pulls each side in by 5% of the width. Shifting by
                    // that 5% minus 2dp keeps the banner's start edge 2dp from the screen edge.
                    // With a 1080 px screen and 2 px per dp in LTR, that is -54 + 4 = -50 px.
                    translateXAnimator = ObjectAnimator.ofFloat(itemView, "translationX", 0, (ResourceUtils.getScreenWidth() * 0.1f / 2 - ResourceUtils.dipToPxFloat(2.0F)));
                } else {
                    translateXAnimator = ObjectAnimator.ofFloat(itemView, "translationX", 0, (-ResourceUtils.getScreenWidth() * 0.1f / 2 + ResourceUtils.dipToPxFloat(2.0F)));
                }

            } else if (viewList.size() == 2) {
                // Two banners: the older one goes from the 0.9 step to a further 0.81 step and
                // scales to 0.81. At 2 px per dp it moves from -115.2 to -218.88 px. Its sideways
                // offset uses 19% of the width and 4dp, for example -102.6 + 8 = -94.6 px at 1080
                // px.
                if (i == 0) {//第一条广播，上移0.9，再上移0.81
                    moveYAnimator = ObjectAnimator.ofFloat(itemView, "translationY", -ResourceUtils.dipToPxFloat(64.0F) * 0.9f, -ResourceUtils.dipToPxFloat(64.0F) * 0.9f - ResourceUtils.dipToPxFloat(64.0F) * 0.81f);
                    scaleYAnimator = ObjectAnimator.ofFloat(itemView, "scaleY", 1, 0.81f);
                    scaleXAnimator = ObjectAnimator.ofFloat(itemView, "scaleX", 1, 0.81f);

                    if (ActivityUiHelper.isRtl(activity)) {
                        translateXAnimator = ObjectAnimator.ofFloat(itemView, "translationX", 0, (ResourceUtils.getScreenWidth() * 0.19f / 2 - ResourceUtils.dipToPxFloat(4.0F)));
                    } else {
                        translateXAnimator = ObjectAnimator.ofFloat(itemView, "translationX", 0, (-ResourceUtils.getScreenWidth() * 0.19f / 2 + ResourceUtils.dipToPxFloat(4.0F)));
                    }

                } else {//第二条广播，上移0.9
                    // The newer of two takes the first step, as in the single-banner case.
                    moveYAnimator = ObjectAnimator.ofFloat(itemView, "translationY", 0, -ResourceUtils.dipToPxFloat(64.0F) * 0.9f);
                    scaleYAnimator = ObjectAnimator.ofFloat(itemView, "scaleY", 1, 0.9f);
                    scaleXAnimator = ObjectAnimator.ofFloat(itemView, "scaleX", 1, 0.9f);

                    if (ActivityUiHelper.isRtl(activity)) {
                        translateXAnimator = ObjectAnimator.ofFloat(itemView, "translationX", 0, (ResourceUtils.getScreenWidth() * 0.1f / 2 - ResourceUtils.dipToPxFloat(2.0F)));
                    } else {
                        translateXAnimator = ObjectAnimator.ofFloat(itemView, "translationX", 0, (-ResourceUtils.getScreenWidth() * 0.1f / 2 + ResourceUtils.dipToPxFloat(2.0F)));
                    }
                }
            } else if (viewList.size() == 3) {
                // Three banners: the oldest is removed outright, and continue skips the start
                // block so no animator is run for a detached view.
                if (i == 0) {//第一条广播，消失
                    layout.removeView(itemView);
                    continue;
                } else if (i == 1) {//第二条广播上移0.9，再上移0.81
                    moveYAnimator = ObjectAnimator.ofFloat(itemView, "translationY", -ResourceUtils.dipToPxFloat(64.0F) * 0.9f, -ResourceUtils.dipToPxFloat(64.0F) * 0.9f - ResourceUtils.dipToPxFloat(64.0F) * 0.81f);
                    scaleYAnimator = ObjectAnimator.ofFloat(itemView, "scaleY", 1, 0.81f);
                    scaleXAnimator = ObjectAnimator.ofFloat(itemView, "scaleX", 1, 0.81f);

                    if (ActivityUiHelper.isRtl(activity)) {
                        translateXAnimator = ObjectAnimator.ofFloat(itemView, "translationX", 0, (ResourceUtils.getScreenWidth() * 0.19f / 2 - ResourceUtils.dipToPxFloat(4.0F)));
                    } else {
                        translateXAnimator = ObjectAnimator.ofFloat(itemView, "translationX", 0, (-ResourceUtils.getScreenWidth() * 0.19f / 2 + ResourceUtils.dipToPxFloat(4.0F)));
                    }
                } else if (i == 2) {//第三条广播上移0.9
                    moveYAnimator = ObjectAnimator.ofFloat(itemView, "translationY", 0, -ResourceUtils.dipToPxFloat(64.0F) * 0.9f);
                    scaleYAnimator = ObjectAnimator.ofFloat(itemView, "scaleY", 1, 0.9f);
                    scaleXAnimator = ObjectAnimator.ofFloat(itemView, "scaleX", 1, 0.9f);

                    if (ActivityUiHelper.isRtl(activity)) {
                        translateXAnimator = ObjectAnimator.ofFloat(itemView, "translationX", 0, (ResourceUtils.getScreenWidth() * 0.1f / 2 - ResourceUtils.dipToPxFloat(2.0F)));
                    } else {
                        translateXAnimator = ObjectAnimator.ofFloat(itemView, "translationX", 0, (-ResourceUtils.getScreenWidth() * 0.1f / 2 + ResourceUtils.dipToPxFloat(2.0F)));
                    }
                }
            }

            // All four animators run together for 100 ms, matching the 100 ms slide-in of the new
            // banner added just after.
            if (moveYAnimator != null) {
                moveYAnimator.setDuration(100L);
                moveYAnimator.start();
            }
            if (scaleYAnimator != null) {
                scaleYAnimator.setDuration(100L);
                scaleYAnimator.start();
            }
            if (scaleXAnimator != null) {
                scaleXAnimator.setDuration(100L);
                scaleXAnimator.start();
            }
            if (translateXAnimator != null) {
                translateXAnimator.setDuration(100L);
                translateXAnimator.start();
            }
        }

        // Runs after the loop in every case, including when no banners exist, so the new banner
        // always becomes the last child and the bottom of the stack.
        showFlourish(activity, layout, type, args);
    }
}
