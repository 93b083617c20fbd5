/*
 * Plays short game sounds from one SoundPool through a map from each KillSoundType's number to the
 * pool's sample ID. Callers first run the load methods for the groups they need, then call
 * playKillSound with a type, and finally release. SoundPool loads asynchronously and
 * onLoadComplete does nothing, so a sound played right after its load may be silent. Errors while
 * creating the pool, loading or playing are logged rather than thrown.
 */
package com.game.util;

import android.media.AudioManager;
import android.media.SoundPool;

import base.common.app.AppInfoUtils;
import base.common.logger.TopLog;
import base.common.utils.CheckUtils;
import com.game.friends.android.R;
import com.game.ui.gameroom.util.KillSoundType;
import com.lanvalix.md.base.ui.ActivityUiHelper;
import logging2.GameLog;

import java.util.HashMap;

public class KillSoundPlayer implements SoundPool.OnLoadCompleteListener {
    /**
     * Null when construction failed or after release; every method that uses it checks first, so
     * loads and plays become no-ops then.
     */
    private SoundPool soundPool;
    /**
     * Keys are KillSoundType numbers and values are sample IDs from loadSound; a load that fails
     * stores 0.
     */
    private HashMap<Integer, Integer> soundIdMap;

    public KillSoundPlayer() {
        super();
        soundIdMap = new HashMap<>();
        try {
            // Up to 20 streams can play at once on the music stream; the third argument is the
            // source quality.
            soundPool = new SoundPool(20, AudioManager.STREAM_MUSIC, 0);
            soundPool.setOnLoadCompleteListener(this);
        } catch (Throwable e) {
            GameLog.logThrowable(e);
        }
    }

    @Override
    public void onLoadComplete(SoundPool soundPool, int sampleId,
                               int status) {
    }

    private int loadSound(int code) {
        int loadId = 0;
        if (CheckUtils.isNotNull(soundPool)) {
            try {
                loadId = soundPool.load(AppInfoUtils.getAppContext(), code, 1);
            } catch (Throwable e) {
                GameLog.logException("load loadId is error", e);
            }
        }
        // Returns 0 when the pool is missing or load throws, and that 0 is still stored, so
        // playKillSound finds a non-null ID for it.
        return loadId;
    }


    private void playSound(int loadId) {
        if (CheckUtils.isNotNull(soundPool)) {
            try {
                // Full volume on both channels, priority 1, loop 0 so it plays once, rate 1 for
                // normal speed.
                soundPool.play(loadId, 1, 1, 1, 0, 1);
            } catch (Throwable e) {
                GameLog.logThrowable(e);
            }
        }
    }


    public void loadNightSounds() {
        // put replaces any earlier ID for the key; the earlier sample stays loaded in the pool.
        soundIdMap.put(KillSoundType.BG_NIGHT.getNumber(), loadSound(R.raw.kill_bg_voice_night));
    }

    public void loadBgSounds() {
        soundIdMap.put(KillSoundType.BG_SELECT_IDENTITY.getNumber(), loadSound(R.raw.kill_bg_voice_select_identity));
        soundIdMap.put(KillSoundType.BG_OUT.getNumber(), loadSound(R.raw.kill_bg_voice_out));
        soundIdMap.put(KillSoundType.BG_PEACE_DAY.getNumber(), loadSound(R.raw.kill_bg_voice_peace_day));
        soundIdMap.put(KillSoundType.BG_PEACE_NIGHT.getNumber(), loadSound(R.raw.kill_bg_voice_peace_night));
        soundIdMap.put(KillSoundType.BG_KILL_RESULT.getNumber(), loadSound(R.raw.kill_bg_voice_kill_result));
        soundIdMap.put(KillSoundType.BG_GAME_END.getNumber(), loadSound(R.raw.kill_bg_voice_end_result));
        soundIdMap.put(KillSoundType.BG_POLICE_CHECK_RESULT.getNumber(), loadSound(R.raw.kill_bg_voice_police_check_result));
    }

    public void loadVoiceSounds() {
        // Layout direction picks the set: RTL loads the _ar resources, anything else the _en ones,
        // for the same fifteen types. Calling this again after a direction change replaces each
        // ID.
        boolean isRtl = ActivityUiHelper.isRtl(AppInfoUtils.getAppContext());

        if (isRtl) {
            soundIdMap.put(KillSoundType.START_VOTE.getNumber(), loadSound(R.raw.kill_start_voting_ar));
            soundIdMap.put(KillSoundType.DAY_BREAK.getNumber(), loadSound(R.raw.kill_daybreak_ar));
            soundIdMap.put(KillSoundType.GRABBING_IDENTITIES.getNumber(), loadSound(R.raw.kill_drabbing_identities_ar));
            soundIdMap.put(KillSoundType.LAST_WORDS.getNumber(), loadSound(R.raw.kill_last_words_ar));
            soundIdMap.put(KillSoundType.MAFIAS_ACT.getNumber(), loadSound(R.raw.kill_mafias_act_ar));
            soundIdMap.put(KillSoundType.NIGHT_FALLS.getNumber(), loadSound(R.raw.kill_night_falls_ar));
            soundIdMap.put(KillSoundType.PLAYER1_SPEAK.getNumber(), loadSound(R.raw.kill_player1_speak_ar));
            soundIdMap.put(KillSoundType.PLAYER2_SPEAK.getNumber(), loadSound(R.raw.kill_player2_speak_ar));
            soundIdMap.put(KillSoundType.PLAYER3_SPEAK.getNumber(), loadSound(R.raw.kill_player3_speak_ar));
            soundIdMap.put(KillSoundType.PLAYER4_SPEAK.getNumber(), loadSound(R.raw.kill_player4_speak_ar));
            soundIdMap.put(KillSoundType.PLAYER5_SPEAK.getNumber(), loadSound(R.raw.kill_player5_speak_ar));
            soundIdMap.put(KillSoundType.PLAYER6_SPEAK.getNumber(), loadSound(R.raw.kill_player6_speak_ar));
            soundIdMap.put(KillSoundType.PLAYER7_SPEAK.getNumber(), loadSound(R.raw.kill_player7_speak_ar));
            soundIdMap.put(KillSoundType.PLAYER8_SPEAK.getNumber(), loadSound(R.raw.kill_player8_speak_ar));
            soundIdMap.put(KillSoundType.SHERIFFS_ACT.getNumber(), loadSound(R.raw.kill_sheriffs_act_ar));
        } else {
            soundIdMap.put(KillSoundType.START_VOTE.getNumber(), loadSound(R.raw.kill_start_voting_en));
            soundIdMap.put(KillSoundType.DAY_BREAK.getNumber(), loadSound(R.raw.kill_daybreak_en));
            soundIdMap.put(KillSoundType.GRABBING_IDENTITIES.getNumber(), loadSound(R.raw.kill_grabbing_identities_en));
            soundIdMap.put(KillSoundType.LAST_WORDS.getNumber(), loadSound(R.raw.kill_last_words_en));
            soundIdMap.put(KillSoundType.MAFIAS_ACT.getNumber(), loadSound(R.raw.kill_mafias_act_en));
            soundIdMap.put(KillSoundType.NIGHT_FALLS.getNumber(), loadSound(R.raw.kill_night_falls_en));
            soundIdMap.put(KillSoundType.PLAYER1_SPEAK.getNumber(), loadSound(R.raw.kill_player1_speak_en));
            soundIdMap.put(KillSoundType.PLAYER2_SPEAK.getNumber(), loadSound(R.raw.kill_player2_speak_en));
            soundIdMap.put(KillSoundType.PLAYER3_SPEAK.getNumber(), loadSound(R.raw.kill_player3_speak_en));
            soundIdMap.put(KillSoundType.PLAYER4_SPEAK.getNumber(), loadSound(R.raw.kill_player4_speak_en));
            soundIdMap.put(KillSoundType.PLAYER5_SPEAK.getNumber(), loadSound(R.raw.kill_player5_speak_en));
            soundIdMap.put(KillSoundType.PLAYER6_SPEAK.getNumber(), loadSound(R.raw.kill_player6_speak_en));
            soundIdMap.put(KillSoundType.PLAYER7_SPEAK.getNumber(), loadSound(R.raw.kill_player7_speak_en));
            soundIdMap.put(KillSoundType.PLAYER8_SPEAK.getNumber(), loadSound(R.raw.kill_player8_speak_en));
            soundIdMap.put(KillSoundType.SHERIFFS_ACT.getNumber(), loadSound(R.raw.kill_sheriffs_act_en));
        }

    }


    public void playKillSound(KillSoundType killSoundType) {
        // A type that was never loaded logs a message instead of playing.
        Integer loadId = soundIdMap.get(killSoundType.getNumber());
        if (CheckUtils.isNotNull(loadId)) {
            playSound(loadId);
        } else {
            TopLog.logMessage("play loadId is null killSoundType:" + killSoundType);
        }
    }

    public void release() {
        if (CheckUtils.isNotNull(soundPool)) {
            try {
                soundPool.release();
                // soundIdMap keeps its IDs, but with the pool nulled they play nothing, and no
                // method creates a new pool, so the player cannot be reused.
                soundPool = null;
            } catch (Throwable e) {
                GameLog.logThrowable(e);
            }
        }
    }

}
