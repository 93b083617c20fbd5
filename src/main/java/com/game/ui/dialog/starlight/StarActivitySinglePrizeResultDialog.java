/*
 * Shows the result of a single prize draw in a full-screen dialog. The prize panel background is
 * picked by tier, and the count text is set from the result bean. A light image spins forever.
 * After 200 ms a sound starts and the prize panel pops in, and after 500 ms the OK button and tips
 * fade in. Tapping OK or the root closes the dialog. onDestroy stops the spin, posts a dismiss
 * event carrying the dialog id and releases the sound player.
 */
package com.game.ui.dialog.starlight;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.loader.GamePictureLoader;
import com.game.model.StarLightPrizeResultBean;
import com.game.model.event.DialogDismissEvent;
import com.game.util.SoundPlayer;
import com.lanvalix.image.loader.BitmapImageLoader;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.ui.ActivityUiHelper;
import com.lanvalix.md.base.ui.FullScreenDialogFragment;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewVisibleUtils;

/**
 * <pre>
 * 获取奖品-结果页面
 * </pre>
 */
public class StarActivitySinglePrizeResultDialog extends FullScreenDialogFragment {

    /**
     * Carried back in the DialogDismissEvent posted from onDestroy, so listeners can tell which
     * dialog closed.
     */
    private int dialogId;
    private Animation lightAnimation;
    private SoundPlayer soundPlayer;
    /**
     * Filled by the 200 ms runnable and passed to stopAndRelease in onDestroy; it is still 0 if
     * the dialog is destroyed before that runnable runs.
     */
    private int soundStreamId;

    @BindView(R.id.id_light_img)
    ImageView lightImg;
    @BindView(R.id.id_star_img)
    MicoImageView starImg;
    @BindView(R.id.id_tips_text)
    TextView tipsText;
    @BindView(R.id.id_ok_text)
    TextView okText;
    @BindView(R.id.id_prize_bg)
    View prizeBg;
    @BindView(R.id.id_prize_img)
    MicoImageView prizeImg;
    @BindView(R.id.id_prize_name_tv)
    TextView prizeNameTv;
    @BindView(R.id.id_count_tv)
    TextView countTv;
    @BindView(R.id.id_title_img)
    ImageView titleImg;

    /**
     * Read throughout initView without a null check, so newInstance sets it before the view is built.
     */
    private StarLightPrizeResultBean prizeResult;

    /**
     * Fields are assigned before showDialog so they are already in place when initView runs.
     */
    public static StarActivitySinglePrizeResultDialog newInstance(FragmentManager fragmentManager, StarLightPrizeResultBean prizeResult, int dialogId) {
        StarActivitySinglePrizeResultDialog dialog = new StarActivitySinglePrizeResultDialog();
        dialog.prizeResult = prizeResult;
        dialog.dialogId = dialogId;
        dialog.showDialog(fragmentManager);
        return dialog;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_star_activity_single_prize_result;
    }

    @Override
    public void initView(View view) {
        Window window = getDialog().getWindow();
        window.setWindowAnimations(R.style.DialogInStyle);

        soundPlayer = new SoundPlayer();

        // Tier thresholds are checked from the top down: level 5 or more gets the super
        // background, levels 3 and 4 the second one, and anything below 3, including 0 or
        // negative, the third; e.g. level 4 fails the first test and passes the second.
        if (prizeResult.level >= 5) {
            prizeBg.setBackgroundResource(R.drawable.bg_super_prize);
        } else if (prizeResult.level >= 3) {
            prizeBg.setBackgroundResource(R.drawable.bg_ac2cd5_r8);
        } else {
            prizeBg.setBackgroundResource(R.drawable.bg_4e28cd_r8);
        }

        // Permanent prizes show only the count, e.g. "x 3"; timed ones append the localized day
        // string, so count 7 becomes "x 7" followed by that unit.
        if (prizeResult.isForever) {
            TextViewUtils.setText(countTv, "x " + prizeResult.count);
        } else {
            TextViewUtils.setText(countTv, "x " + prizeResult.count + ResourceUtils.getString2(R.string.string_day_1));
        }

        TextViewUtils.setText(prizeNameTv, prizeResult.prizeName);

        // Pivots at half width and half height, so the light turns about its own centre once every
        // 4 s; the linear interpolator keeps the speed even, so there is no pause where each turn
        // restarts.
        lightAnimation = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        LinearInterpolator linearInterpolator = new LinearInterpolator();
        lightAnimation.setInterpolator(linearInterpolator);
        lightAnimation.setDuration(4000);
        lightAnimation.setRepeatCount(Animation.INFINITE);
        lightAnimation.setRepeatMode(Animation.RESTART);
        lightImg.setAnimation(lightAnimation);

        BitmapImageLoader.loadResourceUri(R.drawable.star_star, starImg);
        GamePictureLoader.loadPicDefaultSource(prizeResult.prizePic, GameImageSource.ORIGIN_IMAGE, prizeImg);

        // The null check skips this work if onDestroy has already released and nulled the player
        // before the 200 ms delay ran out.
        okText.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (soundPlayer == null) {
                    return;
                }
                soundStreamId = soundPlayer.loadResource(R.raw.prize_single, 1);
                ViewVisibleUtils.setVisibleInVisible(prizeBg, true);

                ObjectAnimator animatorA = ObjectAnimator.ofFloat(prizeBg, "alpha", 0, 1f);
                // Scale goes 0 to 1.2 and back to 1.0 within 300 ms, giving a slight overshoot
                // while the alpha fades in alongside.
                ObjectAnimator animatorX = ObjectAnimator.ofFloat(prizeBg, "scaleX", 0, 1.2f, 1.0f);
                ObjectAnimator animatorY = ObjectAnimator.ofFloat(prizeBg, "scaleY", 0, 1.2f, 1.0f);
                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.setDuration(300);
                animatorSet.play(animatorA).with(animatorX).with(animatorY);
                animatorSet.start();
            }
        }, 200);

        // Both views stay in the layout but are hidden until the 500 ms runnable; 200 ms delay
        // plus 300 ms pop means they fade in just as the prize panel settles.
        ViewVisibleUtils.setVisibleInVisible(false, okText, tipsText);
        okText.postDelayed(new Runnable() {
            @Override
            public void run() {
                ViewVisibleUtils.setVisibleInVisible(true, okText, tipsText);
                ObjectAnimator animator = ObjectAnimator.ofFloat(okText, "alpha", 0f, 1f);
                animator.setDuration(200);
                animator.start();

                animator = ObjectAnimator.ofFloat(tipsText, "alpha", 0f, 1f);
                animator.setDuration(200);
                animator.start();
            }
        }, 500);

        // RTL layouts get the _ar title image and all others get the _er one.
        if (ActivityUiHelper.isRtl(getActivity())) {
            BitmapImageLoader.decodeAndSetResource(titleImg, R.drawable.bg_prize_tilte_img_ar);
        } else {
            BitmapImageLoader.decodeAndSetResource(titleImg, R.drawable.bg_prize_tilte_img_er);
        }
    }

    @OnClick({R.id.id_ok_text, R.id.id_root_layout})
    public void onClick(View v) {
        int id = v.getId();

        // Both the OK text and the whole root layout close the dialog, so a tap anywhere dismisses
        // it.
        if (id == R.id.id_ok_text || id == R.id.id_root_layout) {
            dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (CheckUtils.isNotNull(lightAnimation)) {
            lightAnimation.cancel();
            lightAnimation = null;
        }

        // Posted on every destroy, whatever way the dialog was closed, so anything waiting on this
        // dialogId is always released.
        DialogDismissEvent.post(dialogId);

        if (CheckUtils.isNotNull(soundPlayer)) {
            // Uses whatever stream id was stored; it is 0 if the sound was never loaded.
            soundPlayer.stopAndRelease(soundStreamId);
            soundPlayer = null;
        }
    }
}
