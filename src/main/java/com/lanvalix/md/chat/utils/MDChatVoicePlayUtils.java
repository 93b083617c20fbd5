/*
 * Singleton that plays one voice message at a time and tracks its progress with a CountDownTimer.
 * playAudio stops any current playback, records the tag and length, starts AMR playback with
 * itself as completion listener and a 100 ms timer that posts a StringEvent with the tag on each
 * tick and at the end. stopAudio, also reached through playComplete, cancels playback and timer
 * and posts a final event for the tag that was playing. Callers compare their tag with
 * isPlayingTag and read getPlayVoiceTime for progress.
 */
package com.lanvalix.md.chat.utils;

import android.content.Context;
import android.os.CountDownTimer;

import base.common.logger.TopLog;
import base.common.utils.CheckUtils;

import com.lanvalix.data.bus.BusUtils;
import com.lanvalix.model.vo.message.VoiceType;
import com.lanvalix.ixdevik.voice.AmrManager;
import com.lanvalix.sys.utils.AudioManagerUtils;

import app.event.bus.StringEvent;
import voice.PlayCompleteListener;

public enum MDChatVoicePlayUtils implements PlayCompleteListener {
    INSTANCE;

    private String playTag;
    private AmrManager amrManager = AmrManager.INSTANCE;
    private CountDownTimer countDownTimer;
    private long playVoiceTime; //播放声音毫秒单位
    private int voiceTime; //音频原始时长

    public long getPlayVoiceTime() {
        // The timer's remaining milliseconds are subtracted from the full length, giving elapsed
        // time: a 5 s voice with 3200 ms left yields 5000 - 3200 = 1800; negatives clamp to 0.
        long playVoiceTime = voiceTime * 1000 - this.playVoiceTime;
        return playVoiceTime < 0 ? 0 : playVoiceTime;
    }

    public boolean isPlayingTag(String currentPlayTag) {
        // A blank tag on either side never matches.
        return !CheckUtils.isBlank(playTag) && !CheckUtils.isBlank(currentPlayTag) && currentPlayTag.equals(playTag);
    }

    //播放声音
    public void playAudio(Context context, String tag, String currentParseMsgUrl, VoiceType currentVoiceType, int voiceSec) {
        // Stopping first ends the previous playback and posts its final event before the new tag
        // is recorded.
        stopAudio();

        playTag = tag;
        voiceTime = voiceSec;
        if (!CheckUtils.isNull(currentVoiceType)) {
            // Only AMR is handed to AmrManager; the timer still starts for other or null voice
            // types.
            if (VoiceType.AMR == currentVoiceType) {
                amrManager.playAudio(context, currentParseMsgUrl, this);
            }
        }

        countDownTimer = new CountDownTimer(voiceSec * 1000, 100) {
            @Override
            public void onTick(long millisUntilFinished) {
                setPlayVoiceTime(millisUntilFinished);
                BusUtils.postEvent(new StringEvent(tag, "no_refresh_corner"));
            }

            @Override
            public void onFinish() {
                if (!CheckUtils.isBlank(tag)) {
                    setPlayVoiceTime(0);
                    BusUtils.postEvent(new StringEvent(tag, "no_refresh_corner"));
                }
            }
        }.start();
    }

    @Override
    public void playComplete() {
        stopAudio();
    }

    public void stopAudio() {
        try {
            AudioManagerUtils.INSTANCE.abandonAudioFocus();
            amrManager.stopAudio();
            if(CheckUtils.isNotNull(countDownTimer)){
                countDownTimer.cancel();
            }
            countDownTimer = null;

            // The tag is cleared before the event is posted, so a handler that calls isPlayingTag
            // for it already gets false.
            String currentPlayTag = playTag;
            playTag = null;
            if (CheckUtils.isBlank(currentPlayTag)) {
                return;
            }
            BusUtils.postEvent(new StringEvent(currentPlayTag, "no_refresh_corner"));
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }
    }

    private void setPlayVoiceTime(long playVoiceTime) {
        this.playVoiceTime = playVoiceTime;
    }
}
