/*
 * Shows a full-screen notice for a received top-show gift: it loads the gift picture from the
 * given URL, picks the banner image for the layout direction and closes itself after three
 * seconds. The static factory sets all fields and shows the dialog in one call, so initView reads
 * values set before showDialog was called. A sound resource is loaded when the dialog is created
 * and released on dismiss. The back key is consumed, so only the timer closes the screen.
 */
package com.game.ui.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;

import base.common.utils.CheckUtils;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.loader.GamePictureLoader;
import com.game.util.SoundPlayer;
import com.lanvalix.image.loader.BitmapImageLoader;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.ui.ActivityUiHelper;
import com.lanvalix.md.base.ui.FullScreenDialogFragment;
import com.lanvalix.micosocket.SocketManager;

public class TopshowGiftResultDialog extends FullScreenDialogFragment {

    @BindView(R.id.id_topshow_img)
    MicoImageView topshowImg;
    @BindView(R.id.id_gift_received_img)
    ImageView giftReceivedImg;
    @BindView(R.id.id_game_gift_animation_iv_1)
    LottieAnimationView giftAnimImg1;
    @BindView(R.id.id_game_gift_animation_iv_2)
    LottieAnimationView giftAnimImg2;
    /**
     * Closing posts TOPSHOW_GIFT_RESULT_CLOSED only when both showMark and sendEnabled are true.
     */
    private boolean showMark;
    private String imageUrl;
    private boolean sendEnabled;

    private SoundPlayer soundPlayer;

    private int soundId;

    public static TopshowGiftResultDialog newInstance(FragmentManager fragmentManager, boolean showMark, boolean sendEnabled, String url) {
        TopshowGiftResultDialog dialog = new TopshowGiftResultDialog();
        dialog.showMark = showMark;
        dialog.imageUrl = url;
        dialog.sendEnabled = sendEnabled;
        dialog.soundPlayer = new SoundPlayer();
        if (CheckUtils.isNotNull(dialog.soundPlayer)) {
            // soundId is the handle returned by loadResource and is the value stopAndRelease needs
            // in dismiss.
            dialog.soundId = dialog.soundPlayer.loadResource(R.raw.received_topshow_gift, 1);
        }
        dialog.showDialog(fragmentManager);
        return dialog;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Setting soundPlayer to null after release means any later dismiss call skips the release
        // step.
        if (CheckUtils.isNotNull(soundPlayer)) {
            soundPlayer.stopAndRelease(soundId);
            soundPlayer = null;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_topshow_gift_result;
    }

    @Override
    public void initView(View rootView) {
        // Returning true for KEYCODE_BACK consumes it and keeps the dialog open; every other key
        // returns false and is handled normally.
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                } else {
                    return false;
                }
            }
        });

        GamePictureLoader.loadPicPresetD(imageUrl, GameImageSource.ORIGIN_IMAGE, topshowImg);
        // Right-to-left layouts get the gift_received_ar drawable; all others get
        // gift_received_en.
        if (ActivityUiHelper.isRtl(getActivity())) {
            BitmapImageLoader.setResourceImage(giftReceivedImg, R.drawable.gift_received_ar);
        } else {
            BitmapImageLoader.setResourceImage(giftReceivedImg, R.drawable.gift_received_en);
        }

        //延时关闭
        giftReceivedImg.postDelayed(new Runnable() {
            @Override public void run() {
                // After 3000 ms the event is posted first when both flags are set, and then the
                // dialog is dismissed.
                if (showMark && sendEnabled) {
                    SocketManager.getInstance().postEvent(SocketManager.TOPSHOW_GIFT_RESULT_CLOSED);
                }
                dismiss();
            }
        }, 3000);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
