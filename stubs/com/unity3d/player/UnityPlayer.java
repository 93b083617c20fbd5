// Stand-in for part of the Unity player runtime (com.unity3d.player; not served).
package com.unity3d.player;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.util.Log;
import android.view.InputEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Stand-in for Unity's UnityPlayer (the Unity runtime and its native player are not served). It
 * is a plain empty view that follows the lifecycle calls the app makes (pause, resume, quit,
 * unload) and reports quit and unload to the lifecycle listener, as the player does. No game runs:
 * messages sent to the game are logged and kept, in order, as the game would have received them.
 */
public class UnityPlayer extends FrameLayout {
    private static final String TAG = "UnityPlayer";
    public static android.app.Activity currentActivity;

    private final IUnityPlayerLifecycleEvents events;
    private boolean paused = true;
    private boolean quitted;

    public UnityPlayer(Context context) {
        this(context, null);
    }

    public UnityPlayer(Context context, IUnityPlayerLifecycleEvents events) {
        super(context);
        this.events = events;
        if (context instanceof android.app.Activity) {
            currentActivity = (android.app.Activity) context;
        }
        setBackgroundColor(Color.BLACK);
        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    /** What the app sent to the game: "gameObject.method:message". */
    public static final java.util.List<String> received = new java.util.concurrent.CopyOnWriteArrayList<>();

    public static void UnitySendMessage(String gameObject, String method, String message) {
        Log.d(TAG, "no Unity runtime, message not delivered: " + gameObject + "." + method + "(" + message + ")");
        received.add(gameObject + "." + method + ":" + message);
    }

    public View getView() {
        return this;
    }

    public void resume() {
        paused = false;
    }

    public void pause() {
        paused = true;
    }

    public boolean isPaused() {
        return paused;
    }

    public void quit() {
        if (quitted) {
            return;
        }
        quitted = true;
        paused = true;
        if (events != null) {
            events.onUnityPlayerQuitted();
        }
    }

    public void unload() {
        paused = true;
        if (events != null) {
            events.onUnityPlayerUnloaded();
        }
    }

    public void lowMemory() {
    }

    public void configurationChanged(Configuration newConfig) {
    }

    public void windowFocusChanged(boolean hasFocus) {
        if (hasFocus) {
            requestFocus();
        }
    }

    /** The player has no game to pass input to: the event is not consumed. */
    public boolean injectEvent(InputEvent event) {
        return false;
    }

    public void newIntent(Intent intent) {
        if (currentActivity != null) {
            currentActivity.setIntent(intent);
        }
    }
}
