/*
 * Shows a full-screen surprise-gift teaser and logs data points for its display and its tap. On
 * display, initView reports a result code: voice rooms use the voice-room variant with the user's
 * role and room id, and all other rooms use the generic variant. The surprise banner is shown only
 * when hasGift is true. Tapping the first animation logs a click, hides that view and plays the
 * second animation once. When that animation ends, SelectTopshowGiftDialog opens with the same
 * gift list, room type and hasGift, and this dialog is dismissed. The back key is consumed, so the
 * tap path is the only way forward.
 */
package com.game.ui.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;

import base.auth.model.BigDataPoint;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.game.friends.android.R;
import com.game.model.RoomFromType;
import com.game.model.topshow.TopshowGiftInfo;
import com.game.voiceroom.RoomSessionHolder;
import com.lanvalix.image.loader.BitmapImageLoader;
import com.lanvalix.md.base.ui.ActivityUiHelper;
import com.lanvalix.md.base.ui.FullScreenDialogFragment;

import java.util.List;

import widget.ui.view.utils.ViewVisibleUtils;

public class TopshowSurpriseGiftDialog extends FullScreenDialogFragment {

    @BindView(R.id.id_surprise_gift_img)
    ImageView surpriseGiftImg;
    @BindView(R.id.id_game_gift_animation_iv_1)
    LottieAnimationView giftAnimIv1;
    @BindView(R.id.id_game_gift_animation_iv_2)
    LottieAnimationView giftAnimIv2;
    /**
     * Only RoomFromType.VOICE_ROOM selects the voice-room data point methods; every other value
     * uses the generic ones.
     */
    private RoomFromType roomFromType;

    /**
     * giftList is not read here; it is only handed on to the gift selector when the second
     * animation ends.
     */
    private List<TopshowGiftInfo> giftList;
    private boolean hasGift;

    public static TopshowSurpriseGiftDialog newInstance(FragmentManager fragmentManager, RoomFromType roomFromType, boolean hasGift, List<TopshowGiftInfo> giftList) {
        TopshowSurpriseGiftDialog dialog = new TopshowSurpriseGiftDialog();
        dialog.roomFromType = roomFromType;
        dialog.giftList = giftList;
        dialog.hasGift = hasGift;
        dialog.showDialog(fragmentManager);
        return dialog;
    }


    @Override
    public int getLayoutId() {
        return R.layout.dialog_topshow_surprise_gift;
    }

    @Override
    public void initView(View rootView) {
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                } else {
                    return false;
                }
            }
        });

        if (roomFromType == RoomFromType.VOICE_ROOM) {
            // The reported result is 2 when a gift exists and 1 when none does; for example,
            // hasGift false reports 1.
            int result = hasGift ? 2 : 1;
            //语音房派送礼物弹窗显示
            RoomSessionHolder sessionHolder = RoomSessionHolder.INSTANCE;
            // Voice-room reports also carry the current user's role and the room id, read from the
            // RoomSessionHolder singleton at display time.
            BigDataPoint.topshowSurpriseGiftShowedInVoiceRoom(result, sessionHolder.getMyRole(), sessionHolder.getRoomId());
        } else {
            //房间内、房间外派送礼物弹窗显示
            int result = hasGift ? 2 : 1;
            BigDataPoint.topshowSurpriseGiftShowedInRoom(result);
        }

        // Without a gift the banner is hidden. With a gift, right-to-left layouts use
        // surprise_gift_ar and all others use surprise_gift_en.
        if (hasGift) {
            ViewVisibleUtils.setVisibleInVisible(surpriseGiftImg, true);
            if (ActivityUiHelper.isRtl(getActivity())) {
                BitmapImageLoader.setResourceImage(surpriseGiftImg, R.drawable.surprise_gift_ar);
            } else {
                BitmapImageLoader.setResourceImage(surpriseGiftImg, R.drawable.surprise_gift_en);
            }
        } else {
            ViewVisibleUtils.setVisibleInVisible(surpriseGiftImg, false);
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Only the first animation view has a click binding; the second is started from code.
     */
    @OnClick({R.id.id_game_gift_animation_iv_1})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.id_game_gift_animation_iv_1:
                if (roomFromType == RoomFromType.VOICE_ROOM) {
                    //语音房派送礼物弹窗点击
                    int result = hasGift ? 2 : 1;
                    RoomSessionHolder sessionHolder = RoomSessionHolder.INSTANCE;
                    BigDataPoint.topshowSurpriseGiftClickedInVoiceRoom(result, sessionHolder.getMyRole(), sessionHolder.getRoomId());
                } else {
                    //房间内、房间外送神秘礼物弹窗点击
                    int result = hasGift ? 2 : 1;
                    BigDataPoint.topshowSurpriseGiftClickedInRoom(result);
                }
                // The first view is hidden before the second plays, so only one animation is
                // visible at a time.
                ViewVisibleUtils.setViewGone(giftAnimIv1);
                giftAnimIv2.playAnimation();
                // loop(false) makes the second animation stop after one pass, so onAnimationEnd
                // fires and moves on to the selector.
                giftAnimIv2.loop(false);
                giftAnimIv2.addAnimatorListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        ViewVisibleUtils.setViewGone(giftAnimIv2);
                        // The selector is shown on the activity's fragment manager before this
                        // dialog dismisses, so the transition has no gap.
                        SelectTopshowGiftDialog.showGiftSelector(getActivity().getSupportFragmentManager(), giftList, roomFromType, hasGift, false);
                        dismiss();
                    }
                });
                break;
            default:
                break;
        }
    }
}
