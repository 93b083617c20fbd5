/*
 * Keeps at most one MediaPlayer in a singleton. playAudio stops and releases the current player
 * before building the next one. Both methods lock the same instance, so a start and a stop cannot
 * interleave.
 */
package com.lanvalix.ixdevik.voice;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;

import base.common.logger.TopLog;
import voice.PlayCompleteListener;

/**
 * Plays one AMR voice clip at a time (a local path or url); starting a clip stops the one
 * playing. The listener is told when the clip ends.
 */
public enum AmrManager {
    INSTANCE;

    private MediaPlayer mediaPlayer;

    public synchronized void playAudio(Context context, String audioPath, final PlayCompleteListener listener) {
        stopAudio();
        try {
            MediaPlayer player = new MediaPlayer();
            // Stored before prepare so that stopAudio in the catch block can release a player that
            // failed part way.
            mediaPlayer = player;
            player.setAudioStreamType(AudioManager.STREAM_MUSIC);
            player.setDataSource(audioPath);
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    if (listener != null) {
                        listener.playComplete();
                    }
                }
            });
            // prepare blocks the calling thread until the source is ready.
            player.prepare();
            player.start();
        } catch (Throwable e) {
            TopLog.logThrowable(e);
            stopAudio();
        }
    }

    public synchronized void stopAudio() {
        MediaPlayer player = mediaPlayer;
        // The field is cleared first, so a stop or release that fails still leaves no player
        // behind.
        mediaPlayer = null;
        if (player == null) {
            return;
        }
        try {
            // Detached so that this player can no longer call the completion listener.
            player.setOnCompletionListener(null);
            if (player.isPlaying()) {
                player.stop();
            }
            player.release();
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }
    }
}
