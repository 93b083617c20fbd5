/*
 * Plays the game's sound effects from one shared SoundPool kept in static state. init loads each
 * clip once and records the pool's sound ID under a small integer key; each play method looks its
 * key up and plays it once at full volume, provided a pool exists and sound is enabled. release
 * frees the pool, after which init loads every clip again.
 */
package com.telnono.gamebaloot.helper;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;

import app.baloo.BalooLog;
import com.telnono.gamebaloot.R;

import java.util.HashMap;
import java.util.Map;

public class SoundHelper {
    private static SoundPool soundPool;
    /**
     * Keys 0 to 12 map to the IDs SoundPool.load returned; they are filled in the same block that
     * creates the pool, so whenever the pool is non-null every key a play method reads is present.
     */
    private static Map<Integer, Integer> soundIds = new HashMap<>();
    /**
     * Only gates new plays; turning it off does not stop sounds already playing.
     */
    private static boolean soundEnabled = true;
    private static void loadSounds( Context context) {
        // Makes repeated init calls no-ops until release sets the pool back to null.
        if (soundPool == null) {
            BalooLog.debug("BaloSoundHelper init start");
            // SoundPool.Builder and AudioAttributes need API 21; older devices use the constructor
            // with the music stream.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                AudioAttributes audioAttributes = new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_GAME)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .build();
                soundPool = new SoundPool.Builder()
                        .setMaxStreams(8)//Number of simultaneous sounds
                        .setAudioAttributes(audioAttributes)
                        .build();
            }else  soundPool = new SoundPool(8,AudioManager.STREAM_MUSIC, 0);
            // load returns an ID at once while decoding continues in the background, so a play
            // right after init may not sound yet.
            soundIds.put(0, soundPool.load(context, R.raw.open, 1));
            soundIds.put(1, soundPool.load(context, R.raw.shuffle, 1));
            soundIds.put(2, soundPool.load(context, R.raw.baloot_se_card_deal, 1));
            soundIds.put(3, soundPool.load(context, R.raw.baloot_se_card_play, 1));
            soundIds.put(4, soundPool.load(context, R.raw.baloot_voice_pass, 1));
            soundIds.put(5, soundPool.load(context, R.raw.baloot_voice_hokom, 1));
            soundIds.put(6, soundPool.load(context, R.raw.baloot_voice_confirm_hokom, 1));
            soundIds.put(7, soundPool.load(context, R.raw.baloot_voice_sun, 1));
            soundIds.put(8, soundPool.load(context, R.raw.baloot_voice_ashkal, 1));
            soundIds.put(9, soundPool.load(context, R.raw.baloot_voice_baloot, 1));
            soundIds.put(10, soundPool.load(context, R.raw.baloot_music_win, 1));
            soundIds.put(11, soundPool.load(context, R.raw.baloot_music_lose, 1));
            soundIds.put(12, soundPool.load(context, R.raw.baloot_se_card_take, 1));
        }
    }

    public static void init(Context context){
       loadSounds(context);
    }

    public static void playAshkal() {
        if(soundPool!=null && soundEnabled){
            // Arguments are left and right volume 1, priority 0, loop 0 (play once) and rate 1;
            // the other play methods pass the same values.
            soundPool.play(soundIds.get(8),1,1,0,0,1);
        }
    }

    public static void playBaloot() {
        if(soundPool!=null && soundEnabled){
            soundPool.play(soundIds.get(9),1,1,0,0,1);
        }
    }

    public static void playConfirmHokom() {
        if(soundPool!=null && soundEnabled){
            soundPool.play(soundIds.get(6),1,1,0,0,1);
        }
    }

    public static void playHokom() {
        if(soundPool!=null && soundEnabled){
            soundPool.play(soundIds.get(5),1,1,0,0,1);
        }
    }

    public static void playOpen() {
        if(soundPool!=null && soundEnabled){
            soundPool.play(soundIds.get(0),1,1,0,0,1);
        }
    }

    public static void playCardPlay() {
        if(soundPool!=null && soundEnabled){
            soundPool.play(soundIds.get(3),1,1,0,0,1);
        }
    }

    public static void playPass() {
        if(soundPool!=null && soundEnabled){
            soundPool.play(soundIds.get(4),1,1,0,0,1);
        }
    }

    public static void playCardTake() {
        if(soundPool!=null && soundEnabled){
            soundPool.play(soundIds.get(12),1,1,0,0,1);
        }
    }
    public static void playCardDeal() {
        if(soundPool!=null && soundEnabled){
            soundPool.play(soundIds.get(2),1,1,0,0,1);
        }
    }

    public static void playShuffle() {
        if(soundPool!=null && soundEnabled){
            soundPool.play(soundIds.get(1),1,1,0,0,1);
        }
    }

    public static void playSun() {
        if(soundPool!=null && soundEnabled){
            soundPool.play(soundIds.get(7),1,1,0,0,1);
        }
    }

    /**
     * autoPause stops the active streams before the pool is freed; the ID map is kept, but the
     * next init overwrites each key.
     */
    public static void release() {
        if(soundPool!=null){
            BalooLog.debug("BaloSoundHelper release start");
            soundPool.autoPause();
            soundPool.release();
            soundPool = null;
        }
    }

    public static void setSoundEnabled(boolean isEnabled) {
         soundEnabled = isEnabled;
    }
}
