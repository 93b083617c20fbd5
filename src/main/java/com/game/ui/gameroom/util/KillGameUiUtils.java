/*
 * Drives the seat and identity UI of a kill game. It runs short nineoldandroids animations on
 * plain views, maps identities to drawables and text, and binds a seat's avatar, head frame, name
 * colours and nameplate images. The animation helpers make their view visible from
 * onAnimationStart, so a hidden view appears only after the start delay has passed. Of the
 * animations, only playFadeSequence and slideOutVertical hide the view again at the end.
 * Visibility goes through ViewVisibleUtils.setVisibleGone, where true shows the view and false
 * hides it. Apart from a tag on the view in slideOutVertical, no state is kept.
 */
package com.game.ui.gameroom.util;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import base.common.logger.TopLog;
import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;
import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.loader.GameAvatarLoader;
import com.game.image.loader.GamePictureLoader;
import com.game.model.killgame.KillPlayerIdentity;
import com.game.model.room.GameSeatInfo;
import com.game.ui.util.GameUiHelper;
import com.game.ui.util.ViewAnimHelper;
import com.game.util.NinePatchImageLoader;
import com.game.widget.StreamerTextView;
import com.lanvalix.image.loader.BitmapImageLoader;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.ui.ActivityUiHelper;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

public class KillGameUiUtils {

    public static void playFadeInOut(View view) {
        // Runs only when the view is not already visible, so a call while it shows is ignored.
        // Timeline after start(): the set waits 500 ms, the fade-in runs from 500 to 1000 ms, and
        // the fade-out from 2500 to 2800 ms, because both children start together and alpha2 adds
        // its own 2000 ms delay.
        if (!CheckUtils.isNull(view) && !ViewUtil.isVisibility(view)) {
            // Zeroed first so the view is transparent at the moment the start listener makes it
            // visible.
            view.setAlpha(0);
            AnimatorSet animatorSet = new AnimatorSet();

            ObjectAnimator alpha = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f);
            alpha.setDuration(500);

            ObjectAnimator alpha2 = ObjectAnimator.ofFloat(view, "alpha", 1f, 0);
            alpha2.setStartDelay(2000);
            alpha2.setDuration(300);

            animatorSet.playTogether(alpha, alpha2);

            // The view ends at alpha 0 but stays visible; nothing here sets it gone after the
            // fade-out.
            animatorSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    ViewVisibleUtils.setVisibleGone(view, true);
                }
            });

            animatorSet.setStartDelay(500);
            animatorSet.start();
        }
    }

    public static void playSlideInFadeIn(View view) {
        if (CheckUtils.isNull(view)) {
            return;
        }

        // No visibility guard here, so every call restarts the effect from alpha 0.
        view.setAlpha(0);

        AnimatorSet animatorSet = new AnimatorSet();

        ObjectAnimator alpha = ObjectAnimator.ofFloat(view, "alpha", 0, 1f);
        alpha.setDuration(300);

        // The shift goes toward the start side: 48 dp left in left-to-right layouts and right in
        // right-to-left ones. The view stays at that offset afterwards.
        float slideOutDistance = ActivityUiHelper.isRtl(view.getContext()) ? 48.0F : -48.0F;
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(view, "translationX", 0, ResourceUtils.dipToPxFloat(slideOutDistance));
        animatorY.setDuration(500);

        animatorSet.playTogether(alpha, animatorY);
        // After a 1900 ms wait, the 300 ms fade and the 500 ms shift begin together.
        animatorSet.setStartDelay(1900);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                ViewVisibleUtils.setVisibleGone(view, true);
            }
        });
        animatorSet.start();
    }


    public static void showPlaceholder(View view) {
        // Resource id 0 is Android's value for no background, so the view is shown with its
        // background cleared.
        BitmapImageLoader.setBackgroundResourceSafely(view, 0);
        ViewVisibleUtils.setVisibleGone(view, true);
    }


    public static void playFadeSequence(View view) {
        if (CheckUtils.isNull(view)) {
            return;
        }

        // There is no visibility guard, so a second call while one runs starts another set on the
        // same view.
        view.setAlpha(0);
        AnimatorSet animatorSet = new AnimatorSet();

        ObjectAnimator alpha = ObjectAnimator.ofFloat(view, "alpha", 0, 1f);
        alpha.setDuration(500);
        alpha.setStartDelay(300);

        ObjectAnimator alpha2 = ObjectAnimator.ofFloat(view, "alpha", 1f, 0);
        alpha2.setDuration(300);
        alpha2.setStartDelay(2000);

        animatorSet.playTogether(alpha, alpha2);

        // The set waits 300 ms and the fade-in another 300 ms inside it. The fade-in therefore
        // runs from 600 to 1100 ms and the fade-out from 2300 to 2600 ms after start().
        animatorSet.setStartDelay(300);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                ViewVisibleUtils.setVisibleGone(view, true);
            }

            // Unlike playFadeInOut, the view is set gone when the set ends.
            @Override
            public void onAnimationEnd(Animator animation) {
                ViewVisibleUtils.setVisibleGone(view, false);
            }
        });
        animatorSet.start();
    }

    /**
     * Police and People share the people background. Any other value, including None or null,
     * falls back to it too.
     */
    public static int getIdentityBgRes(KillPlayerIdentity identity) {
        if (KillPlayerIdentity.Killer == identity) {
            return R.drawable.kill_check_result_bg_kill;
        } else if (KillPlayerIdentity.Police == identity) {
            return R.drawable.kill_check_result_bg_people;
        } else if (KillPlayerIdentity.People == identity) {
            return R.drawable.kill_check_result_bg_people;
        }
        return R.drawable.kill_check_result_bg_people;
    }

    public static String getIdentityText(KillPlayerIdentity identity) {
        // Any identity other than the three, None or null included, passes null to
        // CheckUtils.nullToEmptyString.
        return CheckUtils.nullToEmptyString(KillPlayerIdentity.Killer == identity ? ResourceUtils.getString2(R.string.kill_identity_killer) :
                KillPlayerIdentity.Police == identity ? ResourceUtils.getString2(R.string.kill_identity_police) :
                        KillPlayerIdentity.People == identity ? ResourceUtils.getString2(R.string.kill_identity_civilian) : null);
    }

    public static int getIdentityIconRes(KillPlayerIdentity identity) {
        // Any other value, including None and null, falls back to the people icon.
        if (KillPlayerIdentity.Killer == identity) {
            return R.drawable.kill_show_killer;
        } else if (KillPlayerIdentity.Police == identity) {
            return R.drawable.kill_show_police;
        } else if (KillPlayerIdentity.People == identity) {
            return R.drawable.kill_show_people;
        }
        return R.drawable.kill_show_people;
    }

    public static void slideOutVertical(final View view, long duration, int targetY) {
        // Only a visible view is slid; a hidden one is left as it is.
        if (CheckUtils.isNull(view) || !ViewUtil.isVisibility(view)) {
            return;
        }

        // info_tag marks a slide-out that is already running on this view
        Boolean isAnimator = (Boolean) ViewUtil.getTag(view, R.id.info_tag);
        if (CheckUtils.isNotNull(isAnimator) && isAnimator) {
            return;
        }

        // Moves from 0 to targetY dp over duration ms; a positive targetY moves it down.
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(view, "translationY", 0, ResourceUtils.dipToPxFloat(targetY));
        animatorY.setDuration(duration);
        animatorY.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The tag is cleared so a later call is no longer blocked. translationY stays at
                // targetY, so the view reappears offset unless a caller resets it.
                ViewUtil.setTag(view, false, R.id.info_tag);
                ViewVisibleUtils.setVisibleGone(view, false);
            }

            @Override
            public void onAnimationStart(Animator animation) {
                ViewUtil.setTag(view, true, R.id.info_tag);
            }
        });
        animatorY.start();
    }

    public static void bindSeatInfo(GameSeatInfo seatInfo, MicoImageView ivGameAvatar,
                                    MicoImageView headFrameiv, TextView tvPlayerId) {
        // A null seat hides avatar, name and frame. gameUserInfo is not null-checked here, so any
        // non-null seat must carry one.
        if (CheckUtils.isNull(seatInfo)) {
            ViewVisibleUtils.setVisibleGone(false, ivGameAvatar, tvPlayerId, headFrameiv);
        } else {
            // The frame is shown only for a fid that is not blank and not the literal text null.
            if (CheckUtils.isNotBlank(seatInfo.gameUserInfo.headFrameFid) && !"null".equals(seatInfo.gameUserInfo.headFrameFid)) {
                ViewVisibleUtils.setVisibleGone(headFrameiv, true);
                GamePictureLoader.loadPicPresetD(seatInfo.gameUserInfo.headFrameFid, GameImageSource.ORIGIN_IMAGE, headFrameiv);
            } else {
                ViewVisibleUtils.setVisibleGone(headFrameiv, false);
            }
            ViewVisibleUtils.setVisibleGone(true, ivGameAvatar, tvPlayerId);

            // Avatar and name are loaded only when showBlockedUserAvatarAndName returns true. On
            // false, the two views keep whatever that call put on them.
            if (GameUiHelper.showBlockedUserAvatarAndName(seatInfo.gameUserInfo.uid, tvPlayerId, ivGameAvatar)) {
                GameAvatarLoader.loadSource(seatInfo.gameUserInfo.userAvatar, GameImageSource.MID, ivGameAvatar);
                TextViewUtils.setText(tvPlayerId, seatInfo.gameUserInfo.userName);
            }
        }
    }

    public static void bindSeatInfoWithNameplate(GameSeatInfo seatInfo, MicoImageView ivGameAvatar,
                                                 MicoImageView ivHeadframe, final StreamerTextView tvPlayerId, MicoImageView ivLeftNameplate,
                                                 MicoImageView ivRightNameplate, MicoImageView ivTopNameplate, MicoImageView ivBgNameplate) {
        // A null seat, or one without gameUserInfo, hides all seven views and stops here.
        if (CheckUtils.isNull(seatInfo) || CheckUtils.isNull(seatInfo.gameUserInfo)) {
            ViewVisibleUtils.setVisibleGone(false, ivGameAvatar, tvPlayerId, ivHeadframe, ivLeftNameplate, ivRightNameplate,
                    ivTopNameplate, ivBgNameplate);
            return;
        }

        if (CheckUtils.isNotBlank(seatInfo.gameUserInfo.headFrameFid) && !"null".equals(seatInfo.gameUserInfo.headFrameFid)) {
            ViewVisibleUtils.setVisibleGone(ivHeadframe, true);
            GamePictureLoader.loadPicPresetD(seatInfo.gameUserInfo.headFrameFid, GameImageSource.ORIGIN_IMAGE, ivHeadframe);
        } else {
            ViewVisibleUtils.setVisibleGone(ivHeadframe, false);
        }
        // Colours apply only when both strings are valid, and Color.parseColor throws
        // IllegalArgumentException for text it cannot parse, so both must be colour strings such
        // as #RRGGBB. Otherwise the streamer effect is turned off.
        if (CheckUtils.isValidString(seatInfo.gameUserInfo.nameColor) && CheckUtils.isValidString(seatInfo.gameUserInfo.nameStreamerColor)) {
            tvPlayerId.setTextColor(Color.parseColor(seatInfo.gameUserInfo.nameColor));
            tvPlayerId.setStreamerTextColor(Color.parseColor(seatInfo.gameUserInfo.nameStreamerColor), Color.parseColor(seatInfo.gameUserInfo.nameColor));
        } else {
            tvPlayerId.setNoStreamer(true);
        }
        ViewVisibleUtils.setVisibleGone(true, ivGameAvatar, tvPlayerId);
        if (GameUiHelper.showBlockedUserAvatarAndName(seatInfo.gameUserInfo.uid, tvPlayerId, ivGameAvatar)) {
            GameAvatarLoader.loadSource(seatInfo.gameUserInfo.userAvatar, GameImageSource.MID, ivGameAvatar);
            TextViewUtils.setText(tvPlayerId, seatInfo.gameUserInfo.userName);
        }

        // Nameplate images load only when the background icon is valid and all four image views
        // exist. The left, right and top icons are passed on unchecked.
        if (CheckUtils.isValidString(seatInfo.gameUserInfo.newBgNameplateIcon) &&
                CheckUtils.isNotNull(ivLeftNameplate) && CheckUtils.isNotNull(ivRightNameplate) &&
                CheckUtils.isNotNull(ivTopNameplate) && CheckUtils.isNotNull(ivBgNameplate)) {
            NinePatchImageLoader.loadNinePatchImages(seatInfo.gameUserInfo.newLeftNameplateIcon,
                    seatInfo.gameUserInfo.newRightNameplateIcon, seatInfo.gameUserInfo.newTopNameplateIcon, seatInfo
                            .gameUserInfo.newBgNameplateIcon, ivLeftNameplate, ivRightNameplate, ivTopNameplate, ivBgNameplate, new NinePatchImageLoader.ShowCallback() {
                        @Override
                        public void showed(boolean imageShow) {
                            // The outcome sets the name layout: with images, 8 dp side padding, a
                            // 50 dp minimum width and bold text. Without them, zero padding and
                            // width, normal weight, and the four plates hidden.
                            if (imageShow) {
                                tvPlayerId.setPadding(ResourceUtils.dipToPx(8.0F), 0, ResourceUtils.dipToPx(8.0F), 0);
                                tvPlayerId.setMinWidth(ResourceUtils.dipToPx(50.0F));
                                tvPlayerId.setTypeface(Typeface.DEFAULT_BOLD);
                            } else {
                                tvPlayerId.setPadding(0, 0, 0, 0);
                                tvPlayerId.setMinWidth(0);
                                tvPlayerId.setTypeface(Typeface.DEFAULT);
                                ViewVisibleUtils.setVisibleGone(false, ivLeftNameplate, ivRightNameplate,
                                        ivTopNameplate, ivBgNameplate);
                            }
                        }
                    });
        } else {
            // Matches the callback's no-image branch, so the name goes back to its plain layout
            // when no nameplate applies.
            ViewVisibleUtils.setVisibleGone(false, ivLeftNameplate, ivRightNameplate, ivTopNameplate, ivBgNameplate);
            tvPlayerId.setPadding(0, 0, 0, 0);
            tvPlayerId.setTypeface(Typeface.DEFAULT);
            tvPlayerId.setMinWidth(0);
        }
    }

    public static void bindIdentityIcon(KillPlayerIdentity identity, ImageView identityIcon, int delay, boolean needAnim) {
        // Null and None hide the icon and return before any image or animation.
        boolean needShow = CheckUtils.isNotNull(identity) && KillPlayerIdentity.None != identity;
        if (!needShow) {
            ViewVisibleUtils.setVisibleGone(identityIcon, false);
            return;
        }
        switch (identity) {
            case Killer:
                BitmapImageLoader.setResourceImage(identityIcon, R.drawable.kill_identity_killer);
                break;
            case Police:
                BitmapImageLoader.setResourceImage(identityIcon, R.drawable.kill_identity_police);
                break;
            case People:
                BitmapImageLoader.setResourceImage(identityIcon, R.drawable.kill_identity_people);
                break;
            // Any other enum value hides the icon and clears needAnim, so the fade-in below does
            // not run for it.
            default:
                ViewVisibleUtils.setVisibleGone(identityIcon, false);
                needAnim = false;
                break;
        }

        // Without animation only the image is set; the icon's visibility is left as it was.
        if (needAnim) {
            final int FADE_IN_DURATION = 300;
            final int MIN_DELAY = 300;
            // The 300 ms is always added, not used as a floor: delay 200 gives a 500 ms wait, then
            // a 300 ms fade.
            int realDelay = delay + MIN_DELAY;
            ViewAnimHelper.fadeIn(identityIcon, FADE_IN_DURATION, realDelay);
        }
    }

    public static void bindKillNumber(ImageView noView, int number) {
        // For 1 to 7 the drawable suffix is number plus one (1 uses kill_number2, 7 uses
        // kill_number8). 0, negatives and anything above 7 use kill_number1.
        int numberBgRes = R.drawable.kill_number1;
        switch (number) {
            case 1:
                numberBgRes = R.drawable.kill_number2;
                break;
            case 2:
                numberBgRes = R.drawable.kill_number3;
                break;
            case 3:
                numberBgRes = R.drawable.kill_number4;
                break;
            case 4:
                numberBgRes = R.drawable.kill_number5;
                break;
            case 5:
                numberBgRes = R.drawable.kill_number6;
                break;
            case 6:
                numberBgRes = R.drawable.kill_number7;
                break;
            case 7:
                numberBgRes = R.drawable.kill_number8;
                break;
            default:
                numberBgRes = R.drawable.kill_number1;
        }
        // The view is shown whatever the number.
        ViewVisibleUtils.setVisibleGone(noView, true);
        BitmapImageLoader.setResourceImage(noView, numberBgRes);
    }

    public static void showCheckIcon(View seatNoView, ImageView checkIcon, boolean needAnim) {
        BitmapImageLoader.setResourceImage(checkIcon, R.drawable.kill_check);
        // seatNoView is checked before it is shown below. So the pop-in plays only when needAnim
        // is true and the seat marker was hidden before this call; otherwise the icon just becomes
        // visible.
        if (!ViewUtil.isVisibility(seatNoView) && needAnim) {
            ViewAnimHelper.popIn(checkIcon, 300, 0L);
        } else {
            ViewVisibleUtils.setVisibleGone(checkIcon, true);
        }
        ViewVisibleUtils.setVisibleGone(seatNoView, true);
        BitmapImageLoader.setBackgroundResourceSafely(seatNoView, R.drawable.kill_user_add_bg_bg);
    }

    /**
     * Same flow as showCheckIcon but with the killing-selected icon; both give seatNoView the same
     * background.
     */
    public static void showKillingSelectedIcon(View seatNoView, ImageView killingIcon, boolean needAnim) {
        BitmapImageLoader.setResourceImage(killingIcon, R.drawable.kill_game_killing_selected_icon);
        if (!ViewUtil.isVisibility(seatNoView) && needAnim) {
            ViewAnimHelper.popIn(killingIcon, 300, 0L);
        } else {
            ViewVisibleUtils.setVisibleGone(killingIcon, true);
        }
        ViewVisibleUtils.setVisibleGone(seatNoView, true);
        BitmapImageLoader.setBackgroundResourceSafely(seatNoView, R.drawable.kill_user_add_bg_bg);
    }

    public static ObjectAnimator playFadeIn(final View view, int duration, int delay) {
        if (CheckUtils.isNull(view)) {
            return null;
        }
        // Rotation is reset to 0. The animator is returned, or null for a null view, so a caller
        // can cancel it.
        view.setRotation(0);
        ObjectAnimator alpha = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f);
        alpha.setDuration(duration);
        alpha.setStartDelay(delay);
        alpha.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                ViewVisibleUtils.setVisibleGone(view, true);
            }
        });
        alpha.start();
        return alpha;
    }

    public static void slideInTopImage(final MicoImageView imageView, final String imageUrl, int fromY) {
        if (CheckUtils.isNotNull(imageView)) {
            // Slides from an offset of fromY dp back to its resting place over 500 ms, after a 500
            // ms delay.
            ObjectAnimator animatorY = ObjectAnimator.ofFloat(imageView, "translationY", ResourceUtils.dipToPxFloat(fromY), 0);
            animatorY.setDuration(500);
            animatorY.setStartDelay(500);
            animatorY.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    // The image is requested and the view shown only when the animation starts, so
                    // nothing appears during the delay.
                    GamePictureLoader.loadPicPresetD(imageUrl, GameImageSource.ORIGIN_IMAGE, imageView);
                    ViewVisibleUtils.setVisibleGone(imageView, true);
                }
            });
            animatorY.start();
        } else {
            // A null view is only logged; there is no animation or image load.
            TopLog.logMessage("topShowIvShow view is null");
        }
    }
}
