/*
 * A single enum instance requests and abandons audio focus through the application's AudioManager,
 * which is fetched on first use and then kept. It passes itself as the focus listener to both
 * calls, so abandon releases the focus that request took. After each call it posts an
 * AudioFocusEvent on the bus, whatever the system answered.
 */
package com.lanvalix.sys.utils;

import android.content.Context;
import android.media.AudioManager;

import app.event.bus.AudioFocusEvent;

import com.lanvalix.MimiApplication;
import com.lanvalix.data.bus.BusUtils;
import com.lanvalix.event.model.MDAudioFocusType;

public enum AudioManagerUtils implements AudioManager.OnAudioFocusChangeListener {
    INSTANCE;

    private AudioManager audioManager;

    private AudioManager getAudioManager() {
        if (null == audioManager) {
            audioManager = (AudioManager) MimiApplication.getInstance().getSystemService(Context.AUDIO_SERVICE);
        }
        return audioManager;
    }

    public void abandonAudioFocus() {
        getAudioManager().abandonAudioFocus(this);
        BusUtils.postEvent(new AudioFocusEvent(MDAudioFocusType.ON_ABANDON_FOCUS));
    }

    public void requestAudioFocus() {
        // Asks for a short, temporary hold on focus for the music stream.
        getAudioManager().requestAudioFocus(this,
                AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);

        BusUtils.postEvent(new AudioFocusEvent(MDAudioFocusType.ON_REQUSET_FOCUS));
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
    }
}
