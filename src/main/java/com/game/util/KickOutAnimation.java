/*
 * Plays a one-shot kick-out overlay over a RelativeLayout, and separately checks sound file paths.
 * Each show method inflates a layout, adds it full-size to the parent, starts its Lottie run and
 * loads the avatar. A per-frame listener on that run then starts the avatar sequence at half
 * progress and sets the flash visibility at 70%. The avatar sequence is a 400 ms bounce followed
 * by a 1000 ms spin, slide and rise, after which the overlay is cleaned up. The two variants
 * differ only in layout and slide direction: right for Ar, left for En.
 */
package com.game.util;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.view.ViewGroup;
import android.view.animation.AnticipateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.loader.GameAvatarLoader;
import com.lanvalix.image.widget.MicoImageView;

import java.io.File;

import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;
import base.common.logger.AppLog;
import widget.ui.view.utils.ViewVisibleUtils;

public class KickOutAnimation {

    /**
     * Path of MP3
     */
    public static String getMp3Path(File file) {
        // Returns the absolute path only for a non-null file whose name is non-blank and ends in
        // lowercase ".mp3", so "a.MP3" yields null; a null file returns null silently, while a bad
        // name is logged first.
        if (CheckUtils.isNotNull(file)) {
            String filename = file.getName();
            if (CheckUtils.isNotBlank(filename) && filename.endsWith(".mp3")) {
                return file.getAbsolutePath();
            } else {
                AppLog.logDebug("Gift 音效mp3文件出错!");
            }
        }
        return null;
    }

    /**
     * show kick-out animation (Arabic)
     */
    public static void showKickOutAnimAr(final Activity activity, final RelativeLayout parent, final String avatarPath) {
        // Inflating with a null root drops the layout root's own params, so params are built here
        // and passed to addView to fill the parent and centre in it.
        ViewGroup anim = (ViewGroup) activity.getLayoutInflater().inflate(R.layout.item_kick_out_people_layout_ar, null);

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        LottieAnimationView lottieContainer = anim.findViewById(R.id.id_lottie_anim);
        FrameLayout avatarLayout = anim.findViewById(R.id.id_avatar_layout);
        MicoImageView avatarImage = anim.findViewById(R.id.id_user_avatar_iv);
        ImageView flash = anim.findViewById(R.id.id_flash);
        parent.addView(anim, params);
        lottieContainer.playAnimation();
        // loop(false) keeps the run to a single pass, so the fraction crosses 0.5 and 0.7 only
        // once.
        lottieContainer.loop(false);
        GameAvatarLoader.loadSource(avatarPath, GameImageSource.MID, avatarImage);

        // One-element arrays let the anonymous listener flip flags that must be effectively final
        // when captured. Each flag limits its branch to the first frame past its threshold,
        // because the listener fires on every frame.
        final boolean[] startAnim = {true};
        final boolean[] startFlash = {true};

        lottieContainer.addAnimatorUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // At or past half of the Lottie run, the avatar layout's visibility is set and its
                // animation sequence is built and started, once.
                if (animation.getAnimatedFraction() >= 0.5 && startAnim[0]) {
                    ViewVisibleUtils.setVisibleGone(avatarLayout, true);
                    startAnim[0] = false;
                    // The bounce moves translationY from 0 to 56dp and back to 0 over 400 ms.
                    // AnticipateInterpolator(3f) first pulls back against the motion, and ending
                    // at 0 lets the later rise start from the same place.
                    ObjectAnimator transY1 = ObjectAnimator.ofFloat(avatarLayout, "translationY",
                            0f, ResourceUtils.dipToPxFloat(56), 0f);
                    transY1.setDuration(400);
                    transY1.setInterpolator(new AnticipateInterpolator(3f));
                    transY1.addListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            // Fires when the bounce ends, 400 ms after the sequence starts,
                            // separately from the 70% flash step below.
                            ViewVisibleUtils.setVisibleGone(flash, true);
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {

                        }
                    });

                    ObjectAnimator rotate = ObjectAnimator.ofFloat(avatarLayout, "rotation",
                            0f, 360f);
                    rotate.setDuration(1000);

                    // The slide distance in pixels is screen width minus 135dp plus the avatar
                    // width. For example, 1080 px wide at density 3 (135dp = 405 px) with a 150 px
                    // avatar gives 1080 - 405 + 150 = 825 px, moved rightward here.
                    int offset = ResourceUtils.getScreenWidth() - ResourceUtils.dipToPx(135) + avatarLayout.getWidth();
                    ObjectAnimator translationX = ObjectAnimator.ofFloat(avatarLayout, "translationX", 0, offset);
                    translationX.setDuration(1000);
                    translationX.setInterpolator(new LinearInterpolator());

                    // The 240 rise is in pixels, not dp; with DecelerateInterpolator, most of it
                    // happens early in the 1000 ms.
                    ObjectAnimator translationY = ObjectAnimator.ofFloat(avatarLayout, "translationY", 0, -240f);
                    translationY.setDuration(1000);
                    translationY.setInterpolator(new DecelerateInterpolator());

                    AnimatorSet ani = new AnimatorSet();
                    // after(transY1) starts the spin, slide and rise together once the bounce
                    // ends, so the two translationY animators never overlap; the whole set lasts
                    // 1400 ms.
                    ani.play(rotate).with(translationX).with(translationY).after(transY1);
                    ani.addListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            // When the full set ends, the avatar layout and Lottie view
                            // visibilities are set with false and the parent's child at index 0 is
                            // removed; addView appended the overlay, so this removes it only when
                            // it is the parent's first child.
                            ViewVisibleUtils.setVisibleGone(avatarLayout, false);
                            ViewVisibleUtils.setVisibleGone(lottieContainer, false);
                            parent.removeViewAt(0);

                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {

                        }
                    });
                    ani.start();
                }
                // Independent of the avatar set: once the Lottie run reaches 70%, the flash
                // visibility is set with false, a single time.
                if (animation.getAnimatedFraction() >= 0.7 && startFlash[0]) {
                    ViewVisibleUtils.setVisibleGone(flash, false);
                    startFlash[0] = false;
                }
            }
        });
    }

    /**
     * show kick-out animation (En)
     */
    public static void showKickOutAnimEn(final Activity activity, final RelativeLayout parent, final String avatarPath) {
        // Same flow as showKickOutAnimAr, using the English layout; only the slide direction
        // differs.
        ViewGroup anim = (ViewGroup) activity.getLayoutInflater().inflate(R.layout.item_kick_out_people_layout_en, null);

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        LottieAnimationView lottieContainer = anim.findViewById(R.id.id_lottie_anim);
        FrameLayout avatarLayout = anim.findViewById(R.id.id_avatar_layout);
        MicoImageView avatarImage = anim.findViewById(R.id.id_user_avatar_iv);
        ImageView flash = anim.findViewById(R.id.id_flash);
        parent.addView(anim, params);
        lottieContainer.playAnimation();
        lottieContainer.loop(false);
        GameAvatarLoader.loadSource(avatarPath, GameImageSource.MID, avatarImage);

        final boolean[] startAnim = {true};
        final boolean[] startFlash = {true};

        lottieContainer.addAnimatorUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (animation.getAnimatedFraction() >= 0.5 && startAnim[0]) {
                    ViewVisibleUtils.setVisibleGone(avatarLayout, true);
                    startAnim[0] = false;
                    ObjectAnimator transY1 = ObjectAnimator.ofFloat(avatarLayout, "translationY",
                            0f, ResourceUtils.dipToPxFloat(56), 0f);
                    transY1.setDuration(400);
                    transY1.setInterpolator(new AnticipateInterpolator(3f));
                    transY1.addListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            ViewVisibleUtils.setVisibleGone(flash, true);
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {

                        }
                    });

                    ObjectAnimator rotate = ObjectAnimator.ofFloat(avatarLayout, "rotation",
                            0f, 360f);
                    rotate.setDuration(1000);

                    // Same offset as the Arabic variant but negated below, so in the 825 px
                    // example the avatar slides 825 px left instead of right.
                    int offset = ResourceUtils.getScreenWidth() - ResourceUtils.dipToPx(135) + avatarLayout.getWidth();
                    ObjectAnimator translationX = ObjectAnimator.ofFloat(avatarLayout, "translationX", 0, -offset);
                    translationX.setDuration(1000);
                    translationX.setInterpolator(new LinearInterpolator());

                    ObjectAnimator translationY = ObjectAnimator.ofFloat(avatarLayout, "translationY", 0, -240f);
                    translationY.setDuration(1000);
                    translationY.setInterpolator(new DecelerateInterpolator());

                    AnimatorSet ani = new AnimatorSet();
                    ani.play(rotate).with(translationX).with(translationY).after(transY1);
                    ani.addListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            ViewVisibleUtils.setVisibleGone(avatarLayout, false);
                            ViewVisibleUtils.setVisibleGone(lottieContainer, false);
                            // Removes the parent's first child, as in the Arabic variant.
                            parent.removeViewAt(0);

                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {

                        }
                    });
                    ani.start();
                }
                if (animation.getAnimatedFraction() >= 0.7 && startFlash[0]) {
                    ViewVisibleUtils.setVisibleGone(flash, false);
                    startFlash[0] = false;
                }

            }
        });
    }
}
