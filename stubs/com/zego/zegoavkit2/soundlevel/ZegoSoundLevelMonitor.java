// Stand-in for part of the ZEGO voice SDK (com.zego.*, not served).
package com.zego.zegoavkit2.soundlevel;

import android.os.Handler;
import android.os.Looper;

import com.zego.zegoliveroom.LocalRooms;

import java.util.List;

/**
 * Stand-in for the ZEGO SDK's ZegoSoundLevelMonitor (the SDK is not served). Every cycle while
 * started it reports a level for each stream being played and for the stream being published with
 * the microphone on. The stand-in carries no audio, so each level is 0 (silence).
 */
public class ZegoSoundLevelMonitor {
    private static final ZegoSoundLevelMonitor INSTANCE = new ZegoSoundLevelMonitor();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private IZegoSoundLevelCallback callback;
    private int cycleMs = 200;
    private boolean started;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!started) {
                return;
            }
            IZegoSoundLevelCallback cb = callback;
            if (cb != null) {
                List<String> streams = LocalRooms.playingStreams();
                if (!streams.isEmpty()) {
                    ZegoSoundLevelInfo[] infos = new ZegoSoundLevelInfo[streams.size()];
                    for (int i = 0; i < infos.length; i++) {
                        infos[i] = new ZegoSoundLevelInfo(streams.get(i), 0f);
                    }
                    cb.onSoundLevelUpdate(infos);
                }
                String captured = LocalRooms.capturingStream();
                if (captured != null) {
                    cb.onCaptureSoundLevelUpdate(new ZegoSoundLevelInfo(captured, 0f));
                }
            }
            handler.postDelayed(this, cycleMs);
        }
    };

    public static ZegoSoundLevelMonitor getInstance() {
        return INSTANCE;
    }

    /** The SDK accepts cycles from 100 to 3000 ms. */
    public boolean setCycle(int ms) {
        if (ms < 100 || ms > 3000) {
            return false;
        }
        cycleMs = ms;
        return true;
    }

    public void setCallback(IZegoSoundLevelCallback cb) {
        callback = cb;
    }

    public boolean start() {
        if (!started) {
            started = true;
            handler.postDelayed(tick, cycleMs);
        }
        return true;
    }

    public boolean stop() {
        started = false;
        handler.removeCallbacks(tick);
        return true;
    }
}
