/*
 * Plays match sound effects through one shared SoundPool that is built on the first loadSounds
 * call, and the play methods do nothing until then. Seven clips are loaded into slots 0 to 6, and
 * each slot maps to the id the pool returns.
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

public class BasicSoundPlayer {
    private static SoundPool soundPool;
    private static Map<Integer, Integer> soundIds = new HashMap<>();
    private static boolean soundEnabled = true;

    private static void initSounds(Context context) {
        // The null check turns repeat calls into no-ops, so the clips load once per pool.
        if (soundPool == null) {
            GameLogger.d("SoundHelper init start");
            // From Lollipop on, the pool is built with game usage attributes. Older versions use
            // the legacy constructor on the music stream. Both are capped at 8 simultaneous
            // streams.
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

            // load returns an id at once while decoding continues, so a play right after loading
            // may be silent.
            soundIds.put(0, soundPool.load(context, R.raw.explode, 1));
            soundIds.put(1, soundPool.load(context, R.raw.disappear, 1));
            soundIds.put(2, soundPool.load(context, R.raw.use_time, 1));
            soundIds.put(3, soundPool.load(context, R.raw.m3_invalid, 1));
            soundIds.put(4, soundPool.load(context, R.raw.crazy_ray, 1));
            soundIds.put(5, soundPool.load(context, R.raw.crazy_disappear, 1));
            soundIds.put(6, soundPool.load(context, R.raw.crazy_fire, 1));
        }
    }

    public static void loadSounds(Context context) {
        initSounds(context);
    }

    public static void playExplode() {
        if (soundPool != null && soundEnabled) {
            // The arguments are full left and right volume, priority 0, no loop and normal rate.
            soundPool.play(soundIds.get(0), 1, 1, 0, 0, 1);
        }
    }

    public static void playUseTime() {
        if (soundPool != null && soundEnabled) {
            soundPool.play(soundIds.get(2), 1, 1, 0, 0, 1);
        }
    }

}
