/*
 * Plays short game sound effects through one static SoundPool held by the class. init must come
 * first: it builds the pool once, with game-usage audio attributes on API 21 and later or the
 * legacy constructor before that, and loads eight raw clips under fixed keys 0 to 7. Each play
 * method does nothing while the pool is null or the enabled flag is false. release tears the pool
 * down, so a later init builds and loads it again. The collide sound is throttled through a shared
 * timestamp.
 */
package app.game3;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.os.Build;

import com.miberel.newcarrom.R;

import java.util.HashMap;
import java.util.Map;

import ralsatra.RalsatraLog;

public class SoundHelper {

    /**
     * Maps the fixed clip keys 0 to 7, assigned in loadSounds, to the sample IDs that
     * SoundPool.load returns; each play method reads its own hard-coded key, so both sides must
     * stay in step.
     */
    private static Map<Integer,Integer> soundIds = new HashMap();
    private static SoundPool soundPool;
    private static boolean soundEnabled = true;
    /**
     * Time of the last collide sound in milliseconds; because it starts at class-load time, a
     * collision within the first 250 ms after the class loads stays silent.
     */
    public static long lastCollideTime = System.currentTimeMillis();

    private static void loadSounds(Context context) {
        // The null check turns repeated init calls into no-ops until release clears the pool.
        if (SoundHelper.soundPool == null) {
            RalsatraLog.logDebug("CaSoundHelper init start");
            // SoundPool.Builder and AudioAttributes exist only from API 21; older devices take the
            // legacy constructor with the same limit of 8 streams.
            if (Build.VERSION.SDK_INT >= 21) {
                SoundPool.Builder soundPoolBuilder = new SoundPool.Builder();
                AudioAttributes attributes = new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_GAME)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .build();
                SoundHelper.soundPool = soundPoolBuilder.setMaxStreams(8).setAudioAttributes(attributes).build();
            } else {
                SoundHelper.soundPool = new SoundPool(8, 3, 0);
            }
            // load is asynchronous, so a play call made before its sample has finished loading may
            // produce no sound.
            SoundHelper.soundIds.put(0, SoundHelper.soundPool.load(context, R.raw.collide, 1));
            SoundHelper.soundIds.put(1, SoundHelper.soundPool.load(context, R.raw.wall_hit, 1));
            SoundHelper.soundIds.put(2, SoundHelper.soundPool.load(context, R.raw.enter, 1));
            SoundHelper.soundIds.put(3, SoundHelper.soundPool.load(context, R.raw.add_score, 1));
            SoundHelper.soundIds.put(4, SoundHelper.soundPool.load(context, R.raw.roll_back, 1));
            SoundHelper.soundIds.put(5, SoundHelper.soundPool.load(context, R.raw.cue_layout, 1));
            SoundHelper.soundIds.put(6, SoundHelper.soundPool.load(context, R.raw.mov, 1));
            SoundHelper.soundIds.put(7, SoundHelper.soundPool.load(context, R.raw.disappear, 1));
        }
    }

    public static void init(Context context) {
        SoundHelper.loadSounds(context);
    }

    public static void playAddScore() {
        if (SoundHelper.soundPool != null) {
            if (SoundHelper.soundEnabled) {
                // Full left and right volume, priority 0, no loop and normal rate 1.0; every play
                // method passes these same values.
                SoundHelper.soundPool.play(SoundHelper.soundIds.get(3), 1f, 1f, 0, 0, 1f);
            }
        }
    }

    public static void playCollide() {
        if (SoundHelper.soundPool != null) {
            if (SoundHelper.soundEnabled) {
                long now = System.currentTimeMillis();
                // play the collide sound at most once every 250 ms
                if (now - SoundHelper.lastCollideTime > 250) {
                    SoundHelper.soundPool.play(SoundHelper.soundIds.get(0), 1f, 1f, 0, 0, 1f);
                    // The timestamp moves only when the sound actually plays, so a steady run of
                    // collisions still sounds about four times a second instead of being silenced
                    // for good.
                    SoundHelper.lastCollideTime = now;
                }
            }
        }
    }

    public static void playCueLayout() {
        if (SoundHelper.soundPool != null) {
            if (SoundHelper.soundEnabled) {
                SoundHelper.soundPool.play(SoundHelper.soundIds.get(5), 1f, 1f, 0, 0, 1f);
            }
        }
    }

    public static void playEnter() {
        if (SoundHelper.soundPool != null) {
            if (SoundHelper.soundEnabled) {
                SoundHelper.soundPool.play(SoundHelper.soundIds.get(2), 1f, 1f, 0, 0, 1f);
            }
        }
    }

    public static void playDisappear() {
        if (SoundHelper.soundPool != null) {
            if (SoundHelper.soundEnabled) {
                SoundHelper.soundPool.play(SoundHelper.soundIds.get(7), 1f, 1f, 0, 0, 1f);
            }
        }
    }

    public static void playMove() {
        if (SoundHelper.soundPool != null) {
            if (SoundHelper.soundEnabled) {
                SoundHelper.soundPool.play(SoundHelper.soundIds.get(6), 1f, 1f, 0, 0, 1f);
            }
        }
    }

    public static void playRollBack() {
        if (SoundHelper.soundPool != null) {
            if (SoundHelper.soundEnabled) {
                SoundHelper.soundPool.play(SoundHelper.soundIds.get(4), 1f, 1f, 0, 0, 1f);
            }
        }
    }

    public static void playWallHit() {
        if (SoundHelper.soundPool != null) {
            if (SoundHelper.soundEnabled) {
                SoundHelper.soundPool.play(SoundHelper.soundIds.get(1), 1f, 1f, 0, 0, 1f);
            }
        }
    }

    public static void release() {
        if (SoundHelper.soundPool != null) {
            RalsatraLog.logDebug("CaSoundHelper release start");
            // autoPause stops the streams still playing before release frees the pool.
            SoundHelper.soundPool.autoPause();
            SoundHelper.soundPool.release();
        }
        // With the reference cleared, every play method becomes a no-op until init builds a fresh
        // pool; the ID map is not cleared, but loadSounds overwrites all eight keys.
        SoundHelper.soundPool = null;
    }

}
