/*
 * Plays match sound effects through one shared SoundPool that is built on the first loadSounds
 * call. Nine clips sit in slots 0 to 8, each mapped to the id the pool returns. Play methods check
 * both that the pool exists and that sound is enabled, so they do nothing before loading, after
 * release or while muted. release and a later loadSounds can alternate, because release clears the
 * pool reference that initSounds tests.
 */
package game.match;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;

import com.telnono.gamelib.utils.GameLogger;
import com.telnono.gamematch3.R;

import java.util.HashMap;
import java.util.Map;

public class SoundPlayer {
    private static SoundPool soundPool;
    private static Map<Integer, Integer> soundIds = new HashMap<>();
    private static boolean soundEnabled = true;

    private static void initSounds(Context context) {
        // Calls after the first reuse the existing pool, so the clips load once per pool lifetime.
        if (soundPool == null) {
            GameLogger.d("SoundHelper init start");
            // From Lollipop on, the pool uses game usage attributes. Before that it uses the
            // legacy music-stream constructor. Either way it has 8 streams.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                AudioAttributes audioAttributes = new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_GAME)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .build();

                soundPool = new SoundPool.Builder()
                        .setMaxStreams(8)
                        .setAudioAttributes(audioAttributes)
                        .build();
            } else {
                soundPool = new SoundPool(8, AudioManager.STREAM_MUSIC, 0);
            }

            // Slot 0 holds crazy_explode, which playExplode uses; the plain explode clip sits in
            // slot 7.
            soundIds.put(0, soundPool.load(context, R.raw.crazy_explode, 1));
            soundIds.put(1, soundPool.load(context, R.raw.disappear, 1));
            soundIds.put(2, soundPool.load(context, R.raw.use_time, 1));
            soundIds.put(3, soundPool.load(context, R.raw.m3_invalid, 1));
            soundIds.put(4, soundPool.load(context, R.raw.crazy_ray, 1));
            soundIds.put(5, soundPool.load(context, R.raw.crazy_disappear, 1));
            soundIds.put(6, soundPool.load(context, R.raw.crazy_fire, 1));
            soundIds.put(7, soundPool.load(context, R.raw.explode, 1));
            soundIds.put(8, soundPool.load(context, R.raw.crazy_extra, 1));
        }
    }

    public static void loadSounds(Context context) {
        initSounds(context);
    }

    public static void playCrazyDisappear() {
        if (soundPool != null && soundEnabled) {
            soundPool.play(soundIds.get(5), 1, 1, 0, 0, 1);
        }
    }

    public static void playExplode() {
        if (soundPool != null && soundEnabled) {
            soundPool.play(soundIds.get(0), 1, 1, 0, 0, 1);
        }
    }

    public static void playDisappear() {
        if (soundPool != null && soundEnabled) {
            soundPool.play(soundIds.get(1), 1, 1, 0, 0, 1);
        }
    }

    public static void playCrazyExtra() {
        if (soundPool != null && soundEnabled) {
            // This clip plays at 30 percent volume on both channels, while the others play at full
            // volume.
            soundPool.play(soundIds.get(8), 0.3f, 0.3f, 0, 0, 1);
        }
    }

    public static void playCrazyFire() {
        if (soundPool != null && soundEnabled) {
            soundPool.play(soundIds.get(6), 1, 1, 0, 0, 1);
        }
    }

    public static void playM3Invalid() {
        if (soundPool != null && soundEnabled) {
            soundPool.play(soundIds.get(3), 1, 1, 0, 0, 1);
        }
    }

    public static void playCrazyRay() {
        if (soundPool != null && soundEnabled) {
            soundPool.play(soundIds.get(4), 1, 1, 0, 0, 1);
        }
    }

    public static void playUseTime() {
        if (soundPool != null && soundEnabled) {
            soundPool.play(soundIds.get(2), 1, 1, 0, 0, 1);
        }
    }

    public static void release() {
        if (soundPool != null) {
            GameLogger.d("SoundHelper release start");
            // autoPause stops active streams before release frees the pool. The old ids stay in
            // the map until the next load overwrites the same keys.
            soundPool.autoPause();
            soundPool.release();
            soundPool = null;
        }
    }

    public static void setSoundEnabled(boolean isOpen) {
        // This only gates later play calls and does not stop streams already playing.
        soundEnabled = isOpen;
    }


}
