/*
 * Derives an audio intro's duration from its file id, whose text after the first underscore is
 * parsed as an integer, and wraps the id and duration together.
 */
package com.lanvalix.model.vo.user;

import base.common.utils.CheckUtils;

import java.io.Serializable;

import json.JsonReader2;

public class AudioIntroInfo implements Serializable {
    public String audioIntroFid;
    public int audioIntroTime;

    /**
     * Returns 0 when the id is blank, has no underscore, or its second part is not a number; x_15
     * gives 15, and x_15_y also gives 15 because only split[1] is read.
     */
    public static int audioIntroTime(String audioIntroFid) {
        int audioIntroTime = 0;
        try {
            if (!CheckUtils.isBlank(audioIntroFid)) {
                String[] split = audioIntroFid.split("_");
                audioIntroTime = Integer.valueOf(split[1]);
            }
        } catch (Exception e) {
        }
        return audioIntroTime;
    }

    public static AudioIntroInfo parseAudioIntroInfo(String audioIntroStr) {
        AudioIntroInfo audioIntroInfo = null;
        try {
            // The id comes from the audio_intro key of a JSON string; any parse failure falls into
            // the empty catch and returns null.
            String audioIntroFid = new JsonReader2(audioIntroStr).getString("audio_intro");
            if (CheckUtils.isBlank(audioIntroFid)) {
                return null;
            }
            String[] split = audioIntroFid.split("_");
            int audioIntroTime = Integer.valueOf(split[1]);
            // A zero duration counts as no intro, so null is returned rather than an object with
            // time 0.
            if (CheckUtils.isZero(audioIntroTime)) {
                return null;
            }
            audioIntroInfo = new AudioIntroInfo();
            audioIntroInfo.audioIntroFid = audioIntroFid;
            audioIntroInfo.audioIntroTime = audioIntroTime;
        } catch (Exception e) {
        }
        return audioIntroInfo;
    }

    public static AudioIntroInfo parseAudioIntroInfoStr(String audioIntroFid) {
        AudioIntroInfo audioIntroInfo = null;
        // Unlike the other two methods this one has no try, so an id without an underscore throws
        // ArrayIndexOutOfBoundsException and a non-numeric part throws NumberFormatException to
        // the caller.
        if (!CheckUtils.isBlank(audioIntroFid)) {
            String[] split = audioIntroFid.split("_");
            int audioIntroTime = Integer.valueOf(split[1]);
            if (CheckUtils.isZero(audioIntroTime)) {
                return null;
            }
            audioIntroInfo = new AudioIntroInfo();
            audioIntroInfo.audioIntroFid = audioIntroFid;
            audioIntroInfo.audioIntroTime = audioIntroTime;
        }
        return audioIntroInfo;
    }
}
