/*
 * Implements a hold-to-talk button that records a voice message and sends it to a conversation.
 * Touches on the status text drive the state machine in changeState. Pressing starts a recorder
 * and a 100 ms timer, sliding out of the button shows a cancel prompt, and lifting the finger
 * either cancels the clip or stops and sends it. Each timer tick runs recordTimeUpdate on the main
 * thread; it feeds time and mic level to a lazily created GameChatVoiceDialogManager and ends the
 * recording at the chat voice limit. setConvInfo must be called first.
 */
package com.game.widget.voice;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import base.common.logger.TestLogger;
import base.common.logger.TopLog;
import base.common.utils.CheckUtils;

import chat.ChatConversation;

import com.game.friends.android.R;
import com.lanvalix.micosocket.MessageController;
import com.lanvalix.model.file.AudioStore;
import com.lanvalix.model.vo.newmsg.TalkType;
import com.lanvalix.ixdevik.voice.VoiceStreamEvent;
import com.lanvalix.sys.utils.TextLimitUtils;

import game.functional.Callback1;

import java.util.Timer;
import java.util.TimerTask;

import app.ui.display.MicLevelMeter;

import recorder.AudioRecorderFactory;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;

public class GameChatVoiceLayout extends FrameLayout implements View.OnTouchListener {

    /**
     * These are the touch-driven states. changeState acts only when the state actually changes, so
     * repeated moves within one state redo no work.
     */
    private static final int STATE_NORMAL = 1;
    private static final int STATE_START_RECORDING = 2;        // 开始录音
    private static final int STATE_RECORDING = 3;    // 正在录音
    private static final int STATE_WANT_TO_CANCEL = 4;    // 想要取消

    /**
     * Wall-clock start of the current recording, used both by the live timer and for the final
     * duration.
     */
    private long mStartMillis;
    private int mCurrentState = STATE_NORMAL;

    private TextView voiceStatusTv;

    private GameChatVoiceDialogManager gameChatVoiceDialogManager;

    //录制标记
    private volatile boolean isRecording;
    private MediaRecorder mRecorder;
    private String audioPath;
    private String audioName;

    //会话类型
    private TalkType talkType;
    //会话id
    private long convId;
    //录音状态回调
    private ChatConversation voiceStreamUIListener;

    public GameChatVoiceLayout(Context context) {
        super(context);
        initView(context);
    }

    public GameChatVoiceLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public GameChatVoiceLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public GameChatVoiceLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater mInflater = LayoutInflater.from(context);
        // The status text is the touch target; the layout itself gets no touch listener.
        voiceStatusTv = (TextView) mInflater.inflate(R.layout.chat_voice_input_status_layout, this, false);
        voiceStatusTv.setOnTouchListener(this);
        addView(voiceStatusTv);
    }

    public boolean isRecording() {
        return isRecording;
    }

    /**
     * Must be set before recording. convId is used in the audio file path, and talkType and convId
     * address the sent message. A null listener only suppresses stream events.
     */
    public void setConvInfo(long convId, TalkType talkType, ChatConversation voiceStreamUIListener) {
        this.convId = convId;
        this.talkType = talkType;
        this.voiceStreamUIListener = voiceStreamUIListener;
    }

    /**
     * 改变状态
     */
    private void changeState(int state) {
        if (mCurrentState != state) {
            mCurrentState = state;
            TestLogger.logMessage("GameChatVoiceLayout onTouchEvent, changeState:" + mCurrentState);
            switch (mCurrentState) {
                case STATE_NORMAL: {
                    // Returning to normal dismisses and drops the popup, so the next recording
                    // creates a new one.
                    releaseVoiceDialog();
                    ViewUtil.setSelect(this, false);
                    TextViewUtils.setText(voiceStatusTv, R.string.string_game_chat_input_voice_status_tip);
                }
                break;
                case STATE_RECORDING: {
                    ViewUtil.setSelect(this, true);
                    TextViewUtils.setText(voiceStatusTv, R.string.string_game_chat_input_voice_status_tip_end);
                    if (isRecording) {
                        checkVoiceDialog();
                        gameChatVoiceDialogManager.showRecordingTip();
                    }
                }
                break;
                case STATE_START_RECORDING: {
                    // If the recorder cannot be created, this call resets to STATE_NORMAL and
                    // leaves isRecording false, so the steps below are skipped.
                    onStartVoiceRecord();
                    if (mCurrentState != STATE_START_RECORDING) {
                        break;
                    }
                    ViewUtil.setSelect(this, true);
                    TextViewUtils.setText(voiceStatusTv, R.string.string_game_chat_input_voice_status_tip_end);
                    if (isRecording) {
                        checkVoiceDialog();
                        gameChatVoiceDialogManager.showRecordingTip();
                    }
                }
                break;
                // Sliding out reuses or creates the popup and switches it to the cancel prompt.
                // Moving back inside goes through STATE_RECORDING, which restores the recording
                // prompt.
                case STATE_WANT_TO_CANCEL: {
                    checkVoiceDialog();
                    gameChatVoiceDialogManager.showCancelTip();
                }
                break;
            }
        }
    }

    private void checkVoiceDialog() {
        if (CheckUtils.isNull(gameChatVoiceDialogManager)) {
            // Anchored to the root view. It is created lazily because releaseVoiceDialog drops it
            // each time the state returns to normal.
            gameChatVoiceDialogManager = new GameChatVoiceDialogManager(this.getRootView());
        }
    }

    private boolean isCancelRecord(View v, MotionEvent event) {
        //判断手指滑出去之后停止录音
        int[] location = new int[2];
        v.getLocationOnScreen(location);
        // The finger counts as cancelling when it leaves the button's horizontal span or rises
        // more than 40 pixels above its top. For example, with the button's top at screen y 1000,
        // raw y 959 cancels but 960 does not. Moving below the button never cancels.
        int y = 40;

        return (event.getRawX() < location[0])
                || (event.getRawX() > location[0] + v.getWidth())
                || (event.getRawY() < location[1] - y);
    }

    private Timer timer;

    /**
     * 录音时间，计算时间，更新录音图标
     */
    private void recordTimeUpdate() {
        if (isRecording) {
            // Elapsed time is truncated to whole seconds, so 2,950 ms gives 2.
            int currentTime = (int) ((System.currentTimeMillis() - mStartMillis) / 1000L);
            // At the voice length limit the popup is dismissed first. onStopVoiceRecord then runs
            // while isRecording is still true, so the clip is sent with the clamped duration.
            if (currentTime >= TextLimitUtils.getMaxLength(TextLimitUtils.CHAT_VOICE)) {
                TestLogger.logDebug("GameChatVoiceLayout setTimeTask:" + currentTime);
                changeState(STATE_NORMAL);
                onStopVoiceRecord();
                return;
            }

            float level = MicLevelMeter.getMicLevel(mRecorder);
            TestLogger.logDebug("GameChatVoiceLayout setTimeTask:" + currentTime + ",level:" + level);

            //更新录音波形图
            checkVoiceDialog();
            gameChatVoiceDialogManager.updateVoiceLevel(level, currentTime);
        } else {
            // A tick that arrives after recording has ended stops the timer and resets the UI.
            stopTimer();
            changeState(STATE_NORMAL);
        }
    }


    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // A rapid repeat press is consumed without starting another recording.
                if (CheckUtils.isFastClick()) {
                    return true;
                }
                changeState(STATE_START_RECORDING);
                break;
            case MotionEvent.ACTION_MOVE:
                // Moves only matter once a recorder is running, so they are ignored after a failed
                // start.
                if (isRecording) {
                    if (isCancelRecord(v, event)) {
                        changeState(STATE_WANT_TO_CANCEL);
                    } else {
                        changeState(STATE_RECORDING);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                if(isRecording) {
                    // Lifting the finger in the cancel state discards the clip; any other release
                    // stops it and, if it is long enough, sends it. Either way the state then
                    // returns to normal, which hides the popup.
                    if (STATE_WANT_TO_CANCEL == mCurrentState) {
                        stopTimer();
                        onCancelVoiceRecord();
                    } else {
                        stopTimer();
                        onStopVoiceRecord();
                    }
                }

                changeState(STATE_NORMAL);
            }
            break;
        }

        // Apart from the fast-click case, the event is not consumed here and goes on to the view's
        // own touch handling.
        return false;
    }

    private void stopTimer() {
        try {
            /* stop the timer task */
            if (CheckUtils.isNull(timer)) {
                return;
            }
            // Cancelling stops future ticks. A tick already posted to the main thread still runs,
            // and recordTimeUpdate handles it by finding isRecording false.
            timer.cancel();
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }
    }

    private void releaseVoiceDialog() {
        if (CheckUtils.isNotNull(gameChatVoiceDialogManager)) {
            gameChatVoiceDialogManager.hideTip();
            gameChatVoiceDialogManager = null;
        }
    }

    private void onStartVoiceRecord() {
        TestLogger.logDebug("GameChatVoiceLayout onStartVoiceRecord");
        // Each recording gets a new file name, under a path derived from the conversation id.
        audioName = AudioStore.getAudioFileName();
        audioPath = AudioStore.getAudioPath(convId, audioName);

        // Any earlier timer and recorder are torn down first, so a leftover one does not keep
        // running alongside the new one.
        stopTimer();
        if (!CheckUtils.isNull(mRecorder)) {
            stopRecord();
        }

        mRecorder = AudioRecorderFactory.createRecorder(audioPath);
        // When no recorder can be created, the state is reset and a CANCEL event is sent, leaving
        // isRecording false.
        if (CheckUtils.isNull(mRecorder)) {
            changeState(STATE_NORMAL);
            stopTimer();
            onCancelVoiceRecord();
            return;
        }

        onRecordEvent(VoiceStreamEvent.VoiceStreamEventType.START);
        // isRecording is set before the timer starts, so the first tick, scheduled with no delay,
        // sees a live recording.
        isRecording = true;
        mStartMillis = System.currentTimeMillis();
        timer = new Timer();
        // 每100毫秒在主线程刷新一次录音时长和音量
        timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                // Timer tasks run on the timer's own thread, so the update is moved to the Android
                // main thread before it touches any views.
                if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
                    try {
                        recordTimeUpdate();
                    } catch (Throwable e) {
                        TopLog.logThrowable(e);
                    }
                } else {
                    Observable.just(0)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Callback1<Object>() {
                                @Override
                                public void call(Object o) {
                                    try {
                                        recordTimeUpdate();
                                    } catch (Throwable e) {
                                        TopLog.logThrowable(e);
                                    }
                                }
                            });
                }
            }
        }, 0, 100L);
    }

    private void stopRecord() {
        try {
            if (!CheckUtils.isNull(mRecorder)) {
                try {
                    // release runs and the field is cleared even when stop throws, and the outer
                    // catch only logs, so callers can treat the recorder as gone afterwards.
                    mRecorder.stop();
                } finally {
                    mRecorder.release();
                    mRecorder = null;
                }
            }
        } catch (Exception e) {
            TopLog.logThrowable(e);
        }
    }

    private void onCancelVoiceRecord() {
        TestLogger.logDebug("GameChatVoiceLayout onCancelVoiceRecord");
        stopRecord();
        // CANCEL is reported after the recorder is released, and nothing is sent.
        isRecording = false;
        onRecordEvent(VoiceStreamEvent.VoiceStreamEventType.CANCEL);
    }

    private void onStopVoiceRecord() {
        stopRecord();
        // Only a recording that was live is measured and possibly sent. A second stop reaches the
        // else branch and sends nothing.
        if (isRecording) {
            isRecording = false;
            long mEndMillis = System.currentTimeMillis();
            TestLogger.logDebug("GameChatVoiceLayout onStopVoiceRecord is overtime:" + (mEndMillis - mStartMillis));
            int durationInSeconds = (int) (((mEndMillis - mStartMillis) / 1000));
            TestLogger.logDebug("GameChatVoiceLayout onStopVoiceRecord is overtime:" + durationInSeconds);
            // Clips under one second are reported as STOP_SHORT and not sent; for example, 900 ms
            // truncates to 0. Longer clips are clamped to the limit, so with a limit of 60, 61
            // seconds would be sent as 60.
            if (durationInSeconds < 1) {
                onRecordEvent(VoiceStreamEvent.VoiceStreamEventType.STOP_SHORT);
            } else {
                if (durationInSeconds >= TextLimitUtils.getMaxLength(TextLimitUtils.CHAT_VOICE)) {
                    TestLogger.logDebug("GameChatVoiceLayout onStopVoiceRecord is overtime:" + durationInSeconds);
                    durationInSeconds = TextLimitUtils.getMaxLength(TextLimitUtils.CHAT_VOICE);
                }

                MessageController.getInstance().sendVoiceMsg(talkType, convId, audioPath, audioName, durationInSeconds);
            }
        } else {
            isRecording = false;
        }

        stopTimer();
        // COMPLETE is reported after every stop, whether or not a message was sent.
        onRecordEvent(VoiceStreamEvent.VoiceStreamEventType.COMPLETE);
    }

    private void onRecordEvent(VoiceStreamEvent.VoiceStreamEventType type) {
        if (!CheckUtils.isNull(voiceStreamUIListener)) {
            voiceStreamUIListener.onVoiceStreamEvent(new VoiceStreamEvent(type));
        }
    }
}
