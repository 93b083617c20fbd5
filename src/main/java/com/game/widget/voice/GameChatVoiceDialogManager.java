/*
 * Owns a full-screen popup that gives feedback while a voice message is being recorded: a status
 * text and icon, two level meters and an elapsed-time label. The popup is created and shown as
 * soon as an instance is constructed. showRecordingTip and showCancelTip switch the status between
 * recording and slide-back-to-cancel, updateVoiceLevel is fed the mic level and elapsed seconds,
 * and hideTip dismisses the popup. After hideTip the instance is spent: the window reference is
 * cleared and both tip methods then do nothing.
 */
package com.game.widget.voice;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import base.common.logger.TopLog;
import base.common.utils.CheckUtils;

import com.game.friends.android.R;
import com.lanvalix.md.user.edit.view.RecordVoiceView;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;

public class GameChatVoiceDialogManager {

    /**
     * 录音状态栏
     */
    private PopupWindow mRecordWindow;
    /**
     * Root of the inflated layout; the child views below are looked up from it once, in the
     * constructor.
     */
    private View view;
    /**
     * 状态tv
     */
    private TextView recordStatusTipTv;
    /**
     * 状态图标
     */
    private ImageView recordStatusTipIv;
    /**
     * 左边的录音波形图
     */
    private RecordVoiceView recordVoiceLeftView;
    /**
     * 右边的录音波形图
     */
    private RecordVoiceView recordVoiceRightView;
    /**
     * 录音时间tv
     */
    private TextView recordTimeTv;

    /**
     * Voice Tip状态View
     */
    private View voiceTipStatusView;

    public GameChatVoiceDialogManager(View parentView) {
        /* set status dialog */
        view = LayoutInflater.from(parentView.getContext()).inflate(R.layout.game_msg_inpout_voice_dialog, null);

        voiceTipStatusView = view.findViewById(R.id.id_voice_tip_view);
        recordStatusTipIv = view.findViewById(R.id.id_record_status_tip_iv);
        recordStatusTipTv = view.findViewById(R.id.id_record_status_tip_tv);
        recordVoiceLeftView = view.findViewById(R.id.id_record_view_left);
        recordVoiceRightView = view.findViewById(R.id.id_record_view_right);
        recordTimeTv = view.findViewById(R.id.id_record_voice_time_tv);

        // Match-parent sizes make the popup cover the parent's whole window, centered with no
        // offset.
        mRecordWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mRecordWindow.showAtLocation(parentView, Gravity.CENTER, 0, 0);
        mRecordWindow.setFocusable(true);
        mRecordWindow.setOutsideTouchable(false);
        mRecordWindow.setTouchable(false);
    }

    /**
     * Returns true until hideTip clears the window; the tip methods use it to ignore calls made
     * after dismissal.
     */
    private boolean checkView() {
        return CheckUtils.isNotNull(mRecordWindow);
    }

    /**
     * 隐藏弹窗
     */
    public void hideTip() {
        if (checkView()) {
            try {
                mRecordWindow.dismiss();
            } catch (Throwable e) {
                TopLog.logThrowable(e);
            }
            // The reference is cleared even if dismiss threw, so the instance counts as closed
            // either way.
            mRecordWindow = null;
        }
    }

    /**
     * 显示取消状态，往回滑的状态
     */
    public void showCancelTip() {
        if (checkView()) {
            // Selected state on the container and the icon marks the cancel look; showRecordingTip
            // clears it again.
            ViewUtil.setSelect(voiceTipStatusView, true);
            ViewUtil.setSelect(recordStatusTipIv, true);
            TextViewUtils.setText(recordStatusTipTv, R.string.string_game_chat_input_voice_tip_cancel_back);
        }
    }

    /**
     * 正常录音状态
     */
    public void showRecordingTip() {
        if (checkView()) {
            ViewUtil.setSelect(voiceTipStatusView, false);
            ViewUtil.setSelect(recordStatusTipIv, false);
            TextViewUtils.setText(recordStatusTipTv, R.string.string_game_chat_input_voice_tip_cancel_top);
        }
    }

    /**
     * 更新语音音量
     *
     * @param level 音量等级
     * @param time  时间，秒数
     */
    public void updateVoiceLevel(float level, int time) {
        /* set the voice level to dialog */
        recordVoiceLeftView.setLevel(level);
        recordVoiceRightView.setLevel(level);

        /* set the record time to dialog */
        StringBuilder sb = new StringBuilder();
        // Seconds are formatted as mm:ss with zero padding: 7 gives 00:07, 42 gives 00:42, 75
        // gives 01:15 and 600 gives 10:00.
        if (time < 10) {
            sb.append("00:0");
            sb.append(time);
        } else if (time < 60) { //小于1分钟
            sb.append("00:");
            sb.append(time);
        } else if (time >= 60) {
            //分
            int m = time / 60;
            if (m < 10) {
                sb.append("0");
            }
            sb.append(m);
            sb.append(":");

            //秒
            int s = time % 60;
            if (s < 10) {
                sb.append("0");
            }
            sb.append(s);
        }

        TextViewUtils.setText(recordTimeTv, sb.toString());
    }

}
