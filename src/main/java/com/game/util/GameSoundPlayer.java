/*
 * Plays sound files through one SoundPool, caching each file's sample id in soundMap under a
 * caller-chosen name, together with its volume and loop flag. The first playSound for a name only
 * starts loading. Playback then happens in onLoadComplete, which finds the cached entry by sample
 * id to recover the volume and loop flag. Later calls for the same name play at once with the
 * cached settings. releaseAll nulls both fields, after which every method does nothing.
 */
package com.game.util;

import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;

import base.common.utils.CheckUtils;
import com.game.model.GameSoundBean;
import logging2.GameLog;

import java.util.HashMap;

public class GameSoundPlayer implements SoundPool.OnLoadCompleteListener {

    private SoundPool soundPool;
    private HashMap<String, GameSoundBean> soundMap;

    /**
     * If building the pool throws, soundPool and soundMap stay null and every method becomes a
     * no-op; soundMap is only created once the pool exists.
     */
    public GameSoundPlayer(int maxStreams) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                AudioAttributes audioAttributes = new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_GAME)
                        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                        .build();
                soundPool = new SoundPool.Builder()
                        .setMaxStreams(maxStreams)
                        .setAudioAttributes(audioAttributes)
                        .build();
            } else {
                soundPool = new SoundPool(maxStreams, AudioManager.STREAM_MUSIC, 0);
            }

            soundMap = new HashMap<>();
            soundPool.setOnLoadCompleteListener(this);
        } catch (Throwable throwable) {
            GameLog.logThrowable(throwable);
        }
    }

    /**
     * Plays at equal left and right volume, priority 1 and normal rate. The stream id that play
     * returns is discarded, so streams can only be paused or resumed all together.
     */
    private void playLoadedSound(int soundId, float volume, boolean isLoop) {
        if (CheckUtils.isNotNull(soundPool)) {
            int loop;
            if (isLoop) {
                loop = -1;
            } else {
                loop = 0;
            }
            try {
                /*
                int streamId   当前播放的ID
                float leftVolume  左耳道音量【0~1】
                float rightVolume 右耳道音量【0~1】
                int priority       优先级【0是最低】
                int loop            播放次数【-1是无限循环，0是不循环，大于0则播放loop+1次】
                float rate         播放速度【0.5-2.0，0.5为一半速率，1为正常速率，2为两倍速率】
                 */
                soundPool.play(soundId, volume, volume, 1, loop, 1);
            } catch (Throwable throwable) {
                GameLog.logThrowable(throwable);
            }
        }
    }

    /**
     * 播放本地音乐
     */
    public int playSound(String soundName, String filePath, float volume, boolean isLoop) {
        // Stays 0 when the pool or map is missing or loading throws; otherwise it becomes the
        // SoundPool sample id.
        int loadId = 0;
        if ( CheckUtils.isNotNull(soundPool) && CheckUtils.isNotNull(soundMap)) {
            try {
                // For a known name, the filePath, volume and isLoop arguments are ignored in
                // favour of the cached ones. A second call made before loading finishes asks to
                // play a sample that may not be ready.
                if (soundMap.containsKey(soundName)) {
                    GameSoundBean soundBean = soundMap.get(soundName);
                    playLoadedSound(soundBean.getLoadId(), soundBean.getVolume(), soundBean.isLoop());
                    loadId = soundBean.getLoadId();
                } else {
                    loadId = soundPool.load(filePath, 1);
                    // Cached by soundName, not filePath, so a different file under a name already
                    // used is never loaded.
                    soundMap.put(soundName, new GameSoundBean(loadId, volume, isLoop));
                }
            } catch (Throwable throwable) {
                GameLog.logThrowable(throwable);
            }

        }
        return loadId;
    }

    /**
     * 暂停所有音乐
     */
    public void pauseAll() {
        if (CheckUtils.isNotNull(soundPool)) {
            try {
                soundPool.autoPause();
            } catch (Throwable throwable) {
                GameLog.logThrowable(throwable);
            }
        }
    }

    /**
     * 释放Sound
     */
    public void releaseAll() {
        if (CheckUtils.isNotNull(soundPool)) {
            try {
                // Streams are paused and each cached sample unloaded before the pool is released;
                // if any step throws, the fields keep their current values.
                soundPool.autoPause();
                if (CheckUtils.isNotNull(soundMap)) {
                    for (GameSoundBean gameSound : soundMap.values()) {
                        soundPool.unload(gameSound.getLoadId());
                    }
                    soundMap.clear();
                }
                soundPool.release();
                soundPool = null;
                soundMap = null;
            } catch (Throwable throwable) {
                GameLog.logThrowable(throwable);
            }

        }
    }

    /**
     * 恢复所有音乐
     */
    public void resumeAll() {
        if (CheckUtils.isNotNull(soundPool)) {
            try {
                soundPool.autoResume();
            } catch (Throwable throwable) {
                GameLog.logThrowable(throwable);
            }
        }
    }

    @Override
    public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {

        // status is not checked. The entry is found by a linear scan over soundMap; without a
        // match, the sample plays once at volume 1.
        if (CheckUtils.isNotNull(soundMap)) {
            float volume = 1f;
            boolean isLoop = false;
            for (GameSoundBean gameSound : soundMap.values()) {
                if (gameSound.getLoadId() == sampleId) {
                    volume = gameSound.getVolume();
                    isLoop = gameSound.isLoop();
                    break;
                }
            }
            playLoadedSound(sampleId, volume, isLoop);
        } else {
            playLoadedSound(sampleId, 1f, false);
        }
    }
}
