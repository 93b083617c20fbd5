/*
 * Wraps app audio in static state: a SoundPool holding seven short effects and a looping
 * MediaPlayer background track. init must run with a Context before anything is heard, since until
 * then every play method returns without effect. The effect methods and playBackground also honor
 * the soundEnabled flag, while pause and resume act on the background track regardless of it.
 * release frees both players and nulls them, so a later init builds them again.
 */
package app.game2;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Build;

import com.telnono.gamemonopoly.R;
import com.telnono.gamemonopoly.utils.GameLog;

import java.util.HashMap;
import java.util.Map;

public class SoundManager {
    private static SoundPool soundPool;
    /**
     * Maps fixed keys 1 to 7 to the sample IDs returned by SoundPool.load; each play method
     * unboxes its own key, so an absent key would throw. release does not clear the map, and the
     * next load overwrites the same keys.
     */
    private static Map<Integer,Integer> soundIds = new HashMap<>();

    /**
     * Gates the effect methods and playBackground; it does not stop music that is already playing.
     */
    private static boolean soundEnabled = true;

    private static MediaPlayer bgPlayer;

    /**
     * Each player is created only while its field is null, so a repeated init after success does
     * nothing.
     */
    private static void loadSounds(Context curActivity){
        if(soundPool == null){
            GameLog.d("MonoSoundHelper init start");
            // On API 21 and up the pool is built with game and sonification attributes; older
            // devices use the older constructor on the music stream. Both allow 8 streams at once.
            if(Build.VERSION.SDK_INT >= 21){
                AudioAttributes attrs = new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_GAME).setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).build();
                soundPool = new SoundPool.Builder().setMaxStreams(8).setAudioAttributes(attrs).build();
            }
            else{
                soundPool = new SoundPool(8, AudioManager.STREAM_MUSIC, 0);
            }

            // SoundPool loads samples in the background, so a play call issued before a sample
            // finishes loading may stay silent.
            soundIds.put(1, soundPool.load(curActivity, R.raw.building, 1));
            soundIds.put(2, soundPool.load(curActivity, R.raw.coin_add, 1));
            soundIds.put(3, soundPool.load(curActivity, R.raw.enter_jail, 1));
            soundIds.put(5, soundPool.load(curActivity, R.raw.roll, 1));
            soundIds.put(6, soundPool.load(curActivity, R.raw.sell, 1));
            soundIds.put(7, soundPool.load(curActivity, R.raw.win, 1));
            soundIds.put(4, soundPool.load(curActivity, R.raw.lose, 1));
        }

        if(bgPlayer == null){
            try {
                bgPlayer = new MediaPlayer();
                // If any step here throws, the error is logged and bgPlayer keeps the object
                // already created. A later init therefore skips this block.
                AssetFileDescriptor afd = curActivity.getResources().openRawResourceFd(R.raw.bg_music);
                bgPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                bgPlayer.setLooping(true);
                // prepare runs synchronously before the descriptor is closed, so the track is
                // ready for start.
                bgPlayer.prepare();
                afd.close();
            }catch(Throwable ex){
                GameLog.e("MoSoundHelper createSound", ex);
            }
        }
    }

    public static void init(Context curActivity){
        loadSounds(curActivity);
    }

    public static void playBuilding(){
        if(soundPool == null || !soundEnabled){
            return;
        }
        // Plays at full left and right volume, priority 0, no loop, normal rate.
        soundPool.play((int)soundIds.get(1), 1, 1, 0, 0, 1);
    }

    public static void playCoinAdd(){
        if(soundPool == null || !soundEnabled){
            return;
        }
        soundPool.play((int)soundIds.get(2), 1, 1, 0, 0, 1);
    }

   public static void playEnterJail(){
        if(soundPool == null || !soundEnabled){
            return;
        }
        soundPool.play((int)soundIds.get(3), 1, 1, 0, 0, 1);
    }


    public static void playRoll(){
        if(soundPool == null || !soundEnabled){
            return;
        }
        soundPool.play((int)soundIds.get(5), 1, 1, 0, 0, 1);
    }

    public static void playSell(){
        if(soundPool == null || !soundEnabled){
            return;
        }
        soundPool.play((int)soundIds.get(6), 1, 1, 0, 0, 1);
    }


    public static void playWin(){

        if(soundPool == null || !soundEnabled){

            return;
        }
        // This is the only effect method that logs before playing.
        GameLog.d("MoSoundHelper playWinSound");

        soundPool.play((int)soundIds.get(7), 1, 1, 0, 0, 1);
    }

    public static void playLose(){
        if(soundPool == null || !soundEnabled){
            return;
        }
        soundPool.play((int)soundIds.get(4), 1, 1, 0, 0, 1);
    }

    /**
     * Pauses only while playing, so calling it twice or before init is harmless; any error is
     * logged.
     */
    public static void pauseBackground(){
        GameLog.d("MoSoundHelper pauseBGSound");
        // Pausing BG music
        try {
            if (bgPlayer != null && bgPlayer.isPlaying()){
                bgPlayer.pause();
            }
        }catch(Throwable ex){
            GameLog.e("MoSoundHelper pauseBGSound", ex);
        }
    }

    public static void resumeBackground(){
        GameLog.d("MoSoundHelper resumeBGSound");
        // Resuming BG music
        try {
            // soundEnabled is not checked here, so resuming after sound was disabled still starts
            // the music.
            if (bgPlayer != null && !bgPlayer.isPlaying())
                bgPlayer.start();
        }catch(Throwable ex){
            GameLog.e("MoSoundHelper resumeBGSound", ex);
        }
    }

    public static void playBackground(){
        // Both a missing player and disabled sound return early; the start only happens when the
        // track is not already playing.
        if(bgPlayer == null || !soundEnabled){
            return;
        }

        GameLog.d("MoSoundHelper playBGSound");

        // Starting BG music
        try {
            if (!bgPlayer.isPlaying())
                bgPlayer.start();
        }catch(Throwable ex){
            GameLog.e("MoSoundHelper playBGSound", ex);
        }
    }


    public static void release(){
        if(soundPool != null){

            GameLog.d("MoSoundHelper release start");
            try {
                // autoPause stops every active stream before the pool is freed. The field is
                // nulled only when release succeeds, so a failure leaves the old pool in place.
                soundPool.autoPause();
                soundPool.release();
                soundPool = null;
            }catch(Throwable ex){
                GameLog.e("MoSoundHelper sound pool release",ex);
            }
        }

        if(bgPlayer != null){
            try{
                // The player is nulled after release so that init creates and prepares a fresh
                // one.
                bgPlayer.release();
                bgPlayer = null;
            }catch(Throwable ex){
                GameLog.e("MoSoundHelper sound pool release",ex);
            }
        }
    }

    public static void setSoundEnabled(boolean enabled){
        soundEnabled = enabled;
    }

}
