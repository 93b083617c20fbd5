/*
 * Wraps one SoundPool that plays every sample once, at full volume, as soon as it finishes
 * loading. The load methods return the sample id, or 0 when the pool is missing or loading throws,
 * and record it in lastLoadId. stopAndRelease tears down the whole pool and nulls it, so
 * afterwards loads return 0 and playback does nothing until a new instance is made.
 */
package com.game.util;

import android.media.AudioManager;
import android.media.SoundPool;

import base.common.app.AppInfoUtils;
import base.common.utils.CheckUtils;
import logging2.GameLog;

/**
 * loadResource(id, priority);
 * playSound(id);
 * stopAndRelease(id);
 */
public class SoundPlayer implements SoundPool.OnLoadCompleteListener {
    private final static int DEFAULT_SOUND_POOL_MAX_STREAMS = 4;
    private final static int DEFAULT_SOUND_POOL_QUALITY = 0;
    private SoundPool soundPool;
    private int lastLoadId;

    public SoundPlayer() {
        this(DEFAULT_SOUND_POOL_MAX_STREAMS);
    }

    public SoundPlayer(int maxStreams) {
        try {
            // The legacy constructor is used on every API level, with the music stream and
            // DEFAULT_SOUND_POOL_QUALITY as the source quality.
            soundPool = new SoundPool(maxStreams, AudioManager.STREAM_MUSIC, DEFAULT_SOUND_POOL_QUALITY);
            soundPool.setOnLoadCompleteListener(this);
        } catch (Throwable e) {
            GameLog.logThrowable(e);
        }
    }

    /**
     * 加载 res/raw/xx 音频文件
     * 返回的 loadId，用于 stop()
     */
    public int loadResource(int resid, int priority) {
        int loadId = 0;
        if (CheckUtils.isNotNull(soundPool)) {
            try {
                // The resource is resolved through the application context, so callers pass only
                // the id.
                loadId = soundPool.load(AppInfoUtils.getAppContext(), resid, priority);
            } catch (Throwable e) {
                GameLog.logThrowable(e);
            }
        }
        lastLoadId = loadId;
        return loadId;
    }

    /**
     * 加载音频文件
     *
     * @return 返回的 loadId，用于 stop()
     */
    public int loadFile(String path, int priority) {
        int loadId = 0;
        if (CheckUtils.isNotNull(soundPool)) {
            try {
                loadId = soundPool.load(path, priority);
            } catch (Throwable e) {
                GameLog.logThrowable(e);
            }
        }
        lastLoadId = loadId;
        return loadId;
    }

    /**
     * 播放声音（只播放一遍）
     */
    public void playSound(int loadId) {
        if (CheckUtils.isNotNull(soundPool)) {
            try {
                /*
                int streamId   当前播放的ID
                float leftVolume  左耳道音量【0~1】
                float rightVolume 右耳道音量【0~1】
                int priority       优先级【0是最低】
                int loop            播放次数【-1是无限循环，0是不循环，大于0则播放loop+1次】
                float rate         播放速度【0.5-2.0，0.5为一半速率，1为正常速率，2为两倍速率】
                 */
                soundPool.play(loadId, 1, 1, 1, 0, 1);
            } catch (Throwable e) {
                GameLog.logThrowable(e);
            }
        }
    }

    /**
     * 停止播放声音，并释放sound资源
     */
    public void stopAndRelease(int loadId) {
        if (CheckUtils.isNotNull(soundPool)) {
            try {
                soundPool.stop(loadId);
            } catch (Throwable e) {
                GameLog.logThrowable(e);
            }

            // This is a separate try so the pool is still released and nulled when stop throws.
            try {
                soundPool.release();
                soundPool = null;
            } catch (Throwable e) {
                GameLog.logThrowable(e);
            }
        }
    }

    @Override
    public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
        // Loading alone starts playback. Each completion plays its own sampleId once, whatever
        // status is.
        playSound(sampleId);
    }
}
