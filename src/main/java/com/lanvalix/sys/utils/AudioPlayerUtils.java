/*
 * Plays one audio file at a time through a single static MediaPlayer. Starting a file first stops
 * the previous one, which also gives up audio focus. Focus is requested again only after the new
 * player has started.
 */
package com.lanvalix.sys.utils;

import android.media.MediaPlayer;

import base.common.logger.TopLog;
import base.common.utils.CheckUtils;

public class AudioPlayerUtils {

    private static MediaPlayer player;
    /**
     * Set true on a successful start and cleared only by stop.
     */
    public static boolean isPlaying = false;

    protected static boolean startPlay(String path, MediaPlayer.OnCompletionListener completionListener) {
        if (!CheckUtils.isNull(player)) {
            stop();
        }

        player = new MediaPlayer();
        try {
            player.setDataSource(path);
            player.setOnCompletionListener(completionListener);
            // prepare is synchronous, so this blocks the calling thread until the source is ready.
            // Any failure in this block releases the new player and returns false.
            player.prepare();
            player.start();
            isPlaying = true;
        } catch (Exception e) {
            player.release();
            player = null;
            return false;
        }
        // A failed focus request is swallowed, so playback that has already started still reports
        // true.
        try {
            AudioManagerUtils.INSTANCE.requestAudioFocus();
        }catch (Exception e){

        }

        return true;
    }

    public static boolean play(String path, MediaPlayer.OnCompletionListener completionListener) {
        return startPlay(path, completionListener);
    }

    public static void stop() {
        AudioManagerUtils.INSTANCE.abandonAudioFocus();
        isPlaying = false;
        if (!CheckUtils.isNull(player)) {
            try {
                player.release();
            } catch (Exception e) {
                TopLog.logThrowable(e);
            }
        }
        player = null;
    }
}
