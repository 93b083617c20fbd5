/*
 * Plays short sounds from one SoundPool, keyed by a name string. The first loadAndPlay for a name
 * only starts an asynchronous load and records its id, volume and loop flag; playback starts later
 * from onLoadComplete. Later calls with the same name play the loaded sample at once with those
 * stored settings. streamIds maps each load id to its latest stream so stop can halt it, while
 * pause, resume and release act on every stream. After a completed release, or a failed
 * construction, the pool is null and every method does nothing.
 */
package com.game.util;

import android.app.Activity;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;

import com.game.model.GameSoundBean;

import java.util.HashMap;

import base.common.utils.CheckUtils;
import logging2.GameLog;

/**
 * soundPool is designed for small sound file.
 */
public class SoundPoolPlayer implements SoundPool.OnLoadCompleteListener {

    private SoundPool soundPool;
    /**
     * Maps a sound name to its load id and playback settings, one entry per loaded sample.
     */
    private HashMap<String, GameSoundBean> soundBeans;
    /**
     * Maps a load id to the stream of its most recent play; each replay overwrites the entry, so
     * stop only reaches the latest stream.
     */
    private HashMap<Integer, Integer> streamIds;

    /**
     * API 21 and later use the builder with game-usage attributes, older versions the legacy
     * constructor; if construction throws, soundPool stays null.
     */
    public SoundPoolPlayer(int maxStreams) {
        try {
            if (Build.VERSION.SDK_INT >= 21) {
                AudioAttributes aa = new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_GAME).setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build();
                soundPool = new SoundPool.Builder().setMaxStreams(maxStreams).setAudioAttributes(aa).build();
            } else {
                soundPool = new SoundPool(maxStreams, AudioManager.STREAM_MUSIC, 0);
            }
            soundBeans = new HashMap<>();
            streamIds = new HashMap<>();
            soundPool.setOnLoadCompleteListener(this);
        } catch (Throwable t) {
            GameLog.logThrowable(t);
        }
    }

    // float: volume [0,1.0]
    private void playLoadedSound(int loadId, float volume, boolean isRepeat) {
        if (CheckUtils.isNotNull(soundPool)) {
            // A loop count of -1 repeats until stopped and 0 plays once; the play call uses
            // priority 1 and normal rate 1.0.
            int loop = isRepeat ? -1 : 0;
            try {
                int streamId = soundPool.play(loadId, volume, volume, 1, loop, 1.0f);
                streamIds.put(loadId, streamId);
            } catch (Throwable e) {
                GameLog.logThrowable(e);
            }
        }
    }

    // return loadId.
    public int loadAndPlay(Activity context, String assetsName, int iRawId, float volume, boolean isRepeat) {
        int loadId = 0;
        if (CheckUtils.isNotNull(soundPool) && CheckUtils.isNotNull(soundBeans)) {
            try {
                // For a name already cached, the volume, isRepeat and iRawId passed in this call
                // are ignored in favour of those stored on first load.
                if (soundBeans.containsKey(assetsName)) {
                    GameSoundBean bean = soundBeans.get(assetsName);
                    playLoadedSound(bean.getLoadId(), bean.getVolume(), bean.isLoop());
                    loadId = bean.getLoadId();
                } else {
                    // The load is asynchronous, so the returned id is not yet playable and
                    // playback begins in onLoadComplete; 0 is returned when the pool is missing or
                    // the load throws.
                    loadId = soundPool.load(context, iRawId, 1);
                    soundBeans.put(assetsName, new GameSoundBean(loadId, volume, isRepeat));
                }
            } catch (Throwable e) {
                GameLog.logThrowable(e);
            }
        }
        return loadId;
    }

    public void pause() {
        if (CheckUtils.isNotNull(soundPool)) {
            try {
                soundPool.autoPause();
            } catch (Throwable e) {
                GameLog.logThrowable(e);
            }
        }
    }

    public void release() {
        if (CheckUtils.isNotNull(soundPool)) {
            try {
                // All streams are paused before samples are unloaded and the pool released.
                soundPool.autoPause();
                if (CheckUtils.isNotNull(soundBeans)) {
                    for (GameSoundBean bean : soundBeans.values()) {
                        soundPool.unload(bean.getLoadId());
                    }
                    soundBeans.clear();
                }
                streamIds.clear();
                streamIds = null;
                soundPool.release();
                soundPool = null;
                soundBeans = null;
            } catch (Throwable e) {
                GameLog.logThrowable(e);
            }
        }
    }

    public void resume() {
        if (CheckUtils.isNotNull(soundPool)) {
            try {
                soundPool.autoResume();
            } catch (Throwable e) {
                GameLog.logThrowable(e);
            }
        }
    }

    public void stop(String assetsName) {
        if (CheckUtils.isNotNull(soundPool) && CheckUtils.isNotNull(soundBeans)) {
            try {
                // The name gives the load id, and that gives the stream id of its latest play.
                int loadId = soundBeans.get(assetsName).getLoadId();
                if (CheckUtils.isNotNull(streamIds) && streamIds.containsKey(loadId)) {
                    soundPool.stop(streamIds.get(loadId));
                }
            } catch (Throwable e) {
                GameLog.logThrowable(e);
            }
        }
    }

    @Override
    public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
        if (CheckUtils.isNotNull(soundBeans)) {
            for (GameSoundBean bean : soundBeans.values()) {
                if (bean.getLoadId() == sampleId) {
                    playLoadedSound(sampleId, bean.getVolume(), bean.isLoop());
                    return;
                }
            }
        }
        // A sample with no matching bean plays once at full volume.
        playLoadedSound(sampleId, 1.0f, false);
    }
}
