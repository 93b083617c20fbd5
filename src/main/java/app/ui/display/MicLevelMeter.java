/*
 * Maps a MediaRecorder's peak amplitude to one of five display levels from 0.2 to 1.0; a null
 * recorder gives 0.2.
 */
package app.ui.display;

import android.media.MediaRecorder;

import base.common.utils.CheckUtils;

public class MicLevelMeter {

    public static float getMicLevel(MediaRecorder mMediaRecorder) {
        float micLevel = 0.2f;

        if (CheckUtils.isNotNull(mMediaRecorder)) {
            // 当前分贝值
            double BASE = 1;
            double ratio = mMediaRecorder.getMaxAmplitude() / BASE;
            double db = 0;// 分贝
            // The amplitude becomes decibels as 20·log10 of it, and amplitudes of 1 or below stay
            // at 0 dB. E.g. 1000 gives 60 dB, which falls in the 0.4 band.
            if (ratio > 1)
                db = 20 * Math.log10(ratio);

            if (db < 60) {
                micLevel = 0.2f;
            } else if (db < 70) {
                micLevel = 0.4f;
            } else if (db < 80) {
                micLevel = 0.6f;
            } else if (db < 90) {
                micLevel = 0.8f;
            } else {
                micLevel = 1.0f;
            }
        }

        return micLevel;
    }
}
