/*
 * Shows how many starlight stars the user received, with an OK button that counts down three
 * seconds and then closes the dialog. newInstance stores the count and shows the dialog. initView
 * renders the count and starts a CountDownTimer: its ticks update the button label and its finish
 * dismisses. A tap closes the dialog early, and onDestroyView cancels a running timer.
 */
package com.game.ui.dialog.starlight;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import base.common.utils.ResourceUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.lanvalix.md.base.ui.FullScreenDialogFragment;

import widget.ui.view.utils.TextViewUtils;

/**
 * <p> 星光活动 获得星星多少颗
 **/
public class StarActivityGotStarDialog extends FullScreenDialogFragment {

    @BindView(R.id.id_ok_text)
    TextView okText;

    @BindView(R.id.id_count_tv)
    TextView countTv;

    private int starCount;

    private CountDownTimer countDownTimer;

    /**
     * starCount is stored as a field and in the arguments bundle.
     */
    public static StarActivityGotStarDialog newInstance(FragmentManager fragmentManager, int starCount) {
        StarActivityGotStarDialog starActivityGotStarDialog = new StarActivityGotStarDialog();
        starActivityGotStarDialog.starCount = starCount;
        Bundle args = new Bundle();
        args.putInt("starCount", starCount);
        starActivityGotStarDialog.setArguments(args);
        starActivityGotStarDialog.showDialog(fragmentManager);
        return starActivityGotStarDialog;
    }

    @Override
    public void initView(View view) {
        if (getArguments() != null) {
            // The argument value wins when arguments exist, falling back to the field set in
            // newInstance.
            starCount = getArguments().getInt("starCount", starCount);
        }
        TextViewUtils.setText(countTv, ResourceUtils.getString2(R.string.string_starlight) + " x " + starCount);
        // 初始化默认倒计时 3s
        TextViewUtils.setText(okText, ResourceUtils.getString2(R.string.string_game_ok) + " (3s)");

        // The timer runs 3000 ms with a tick every 1000 ms. onTick shows whole seconds by integer
        // division, so 2400 ms left shows "(2s)".
        countDownTimer = new CountDownTimer(3 * 1000, 1000) {
            @Override
            public void onFinish() {
                dismiss();
            }

            @Override
            public void onTick(long millisUntilFinished) {
                TextViewUtils.setText(okText, ResourceUtils.getString2(R.string.string_game_ok) + " (" + millisUntilFinished / 1000 + "s)");
            }
        };
        countDownTimer.start();
    }

    @Override
    public void onDestroyView() {
        // Cancelling here stops a pending onFinish from calling dismiss after the view is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroyView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_star_activity_got_star;
    }

    @OnClick({R.id.id_ok_text, R.id.id_root_layout})
    public void onClick(View v) {
        switch (v.getId()) {
            // Both the backdrop and the OK button stop the countdown before closing, so onFinish
            // does not fire afterwards.
            case R.id.id_root_layout:
            case R.id.id_ok_text:
                //  取消倒计时
                countDownTimer.cancel();
                countDownTimer = null;
                dismiss();
                break;
            default:
                break;
        }
    }
}
