/*
 * Full-screen, non-cancelable dialog that recommends a game. It shows the game's logo, a tip text,
 * a rotating set of player avatars when at least six are supplied, and a five-second countdown.
 * showRecommendDialog stores the plan before showing, and initView reads it to fill the views,
 * start the carousel and timer, and report a stat. The dialog ends when the close image is tapped,
 * the play button is tapped, or the timer finishes. Close and timeout both call consumeLocalTip
 * and post a select-game event only when it returns true, while play enters the game room instead.
 */
package com.game.ui.dialog;

import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import app.api.StatReporter;

import base.common.logger.TopLog;
import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.loader.GameAvatarLoader;
import com.game.image.loader.GamePictureLoader;
import com.game.model.activity.RecommendGamePlan;
import com.game.ui.util.RoomBackgroundRes;
import com.game.ui.util.event.GameEvent;
import com.game.ui.util.event.GameEventType;
import com.game.util.GameRoomSource;
import com.game.util.activity.GameActivityNavigator;
import com.game.widget.AvatarCarouselView;
import com.lanvalix.data.bus.BusUtils;
import com.lanvalix.image.loader.BitmapImageLoader;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.ui.FullScreenDialogFragment;

import app.game.pref.GamePref;
import app.game.pref.GameTipPointPref;

import widget.ui.view.utils.TextViewUtils;

/**
 * @Desc 游戏房间推荐
 */
public class RoomRecommendDialog extends FullScreenDialogFragment {

    @BindView(R.id.id_game_type_logo_img)
    MicoImageView gameLogoImg;
    @BindView(R.id.id_game_type_bg_view)
    ViewGroup gameTypeBgImg;
    @BindView(R.id.id_time_text)
    TextView timeText;
    @BindView(R.id.id_user_avatar_view)
    AvatarCarouselView avatarCarouselView;
    @BindView(R.id.id_invite_game_tips_text)
    TextView gameTipsText;

    /**
     * Set only by showRecommendDialog; initView dereferences it and its gameInfo without checks,
     * so it must be non-null there.
     */
    private RecommendGamePlan recommendPlan;
    /**
     * Cancelled and cleared in onDestroy so that onFinish cannot fire after the fragment is gone.
     */
    private CountDownTimer countdownTimer;

    private void startAvatarCarousel() {
        avatarCarouselView.start();
    }

    @Override
    public int getLayoutId() {
        return R.layout.room_recommend_dialog;
    }

    @Override
    public void initView(View rootView) {
        // The null-safe collection check guards size(); with five or fewer avatars the carousel
        // gets no adapter and is never started.
        if (CheckUtils.isNotEmptyCollection(recommendPlan.avatars) && recommendPlan.avatars.size() >= 6) {
            avatarCarouselView.setAdapter(new AvatarCarouselView.Adapter() {
                @Override
                public int getItemCount() {
                    return recommendPlan.avatars.size();
                }

                @Override
                public View getView(ViewGroup parent, int position, View convertView) {
                    // Reuses a recycled item view when one is given; the avatar image sits inside
                    // the item's first child.
                    if (CheckUtils.isNull(convertView)) {
                        convertView = LayoutInflater.from(getActivity()).inflate(R.layout.item_recommend_user, parent, false);
                    }
                    ViewGroup convertView2 = (ViewGroup) convertView;
                    MicoImageView avatarView = ((ViewGroup) convertView2.getChildAt(0)).findViewById(R.id.id_user_avatar_iv);
                    GameAvatarLoader.loadSource(recommendPlan.avatars.get(position), GameImageSource.MID, avatarView);
                    return convertView;
                }
            });
            // Started through post so it runs on a later pass of the UI thread's queue, after
            // initView returns.
            avatarCarouselView.post(() -> startAvatarCarousel());
        }

        TextViewUtils.setText(gameTipsText, recommendPlan.content);

        BitmapImageLoader.setBackgroundResourceSafely(gameTypeBgImg, RoomBackgroundRes.getRoomBgCircleRes(0));
        GamePictureLoader.loadPicPresetA(recommendPlan.gameInfo.getGameLogo(), gameLogoImg);

        countdownTimer = new CountDownTimer(5000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The first tick comes right at start and shows 5; later ticks truncate the
                // remaining time, so 3998 ms shows 3.
                TextViewUtils.setText(timeText, ResourceUtils.getFormattedString(R.string.string_close_after_2, millisUntilFinished / 1000 + ""));
            }

            @Override
            public void onFinish() {
                // The event is posted only when consumeLocalTip returns true; the close button
                // runs the same check.
                if (GameTipPointPref.consumeLocalTip("TIP_RECOMMEND_SELECT_DIALOG")) {
                    BusUtils.postEvent(new GameEvent(GameEventType.GAME_MAIN_SELECT_GAME));
                }
                dismiss();
            }
        }.start();
        // Reported each time the view is initialized; play reports the same pair with 2.
        StatReporter.reportIntPairWithSender(this.getLanguageKey(), 1, 1);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (CheckUtils.isNotNull(countdownTimer)) {
            try {
                countdownTimer.cancel();
                countdownTimer = null;
            } catch (Throwable e) {
                TopLog.logThrowable(e);
            }
        }
    }

    @OnClick({R.id.id_close_img, R.id.id_play_text})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.id_play_text:
                StatReporter.reportIntPairWithSender(this.getLanguageKey(), 1, 2);
                GamePref.saveEnterRoomStartTime(System.currentTimeMillis());
                GamePref.saveEnterType("match");
                // Play leaves without the tip check, so the select-game event is never posted on
                // this path.
                GameActivityNavigator.enterGameRoomById(getActivity(), recommendPlan.gameInfo.getId(), 0, GameRoomSource.SELECT_GAME_TYPE, false, false,0L,7);
                dismiss();
                break;
            case R.id.id_close_img:
                if (GameTipPointPref.consumeLocalTip("TIP_RECOMMEND_SELECT_DIALOG")) {
                    BusUtils.postEvent(new GameEvent(GameEventType.GAME_MAIN_SELECT_GAME));
                }
                dismiss();
                break;
        }
    }

    public static RoomRecommendDialog showRecommendDialog(RecommendGamePlan recommendPlan, FragmentManager fragmentManager) {
        if (CheckUtils.isNotNull(recommendPlan)) {
            RoomRecommendDialog recommendDialog = new RoomRecommendDialog();
            recommendDialog.recommendPlan = recommendPlan;
            // Not cancelable, so back presses and outside taps do not close it; only the buttons
            // or the timer do.
            recommendDialog.setCancelable(false);
            recommendDialog.showDialog(fragmentManager);
            return recommendDialog;
        }
        // A null plan shows nothing and returns null, so callers must check the result.
        return null;
    }

}
