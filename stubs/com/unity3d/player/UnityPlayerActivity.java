// Stand-in for part of the Unity player runtime (com.unity3d.player; not served).
package com.unity3d.player;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Map;

/**
 * Stand-in for the (app-modified) UnityPlayerActivity of Unity's export template (the Unity
 * runtime is not served). It creates the UnityPlayer (mUnityPlayer), passes the activity
 * lifecycle to it as the template does, and keeps the current activity in the static context
 * that the app's Unity bridge reads.
 */
public class UnityPlayerActivity extends AppCompatActivity implements IUnityPlayerLifecycleEvents {
    public static Activity context;
    protected UnityPlayer mUnityPlayer;

    /** Commands that the game sends to the activity. The stand-in has no game: only logged. */
    public static void SendToJava(String method, Map<String, String> map) {
        Log.d("UnityPlayerActivity", "SendToJava " + method + ":" + map);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        mUnityPlayer = new UnityPlayer(this, this);
    }

    @Override
    public void onUnityPlayerUnloaded() {
        moveTaskToBack(true);
    }

    @Override
    public void onUnityPlayerQuitted() {
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        mUnityPlayer.newIntent(intent);
    }

    @Override
    protected void onDestroy() {
        mUnityPlayer.quit();
        super.onDestroy();
        if (context == this) {
            context = null;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (!MultiWindowSupport.getAllowResizableWindow(this)) {
            mUnityPlayer.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        context = this;
        if (!MultiWindowSupport.getAllowResizableWindow(this)) {
            mUnityPlayer.resume();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (MultiWindowSupport.getAllowResizableWindow(this)) {
            mUnityPlayer.resume();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (MultiWindowSupport.getAllowResizableWindow(this)) {
            mUnityPlayer.pause();
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mUnityPlayer.lowMemory();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        if (level == TRIM_MEMORY_RUNNING_CRITICAL) {
            mUnityPlayer.lowMemory();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        mUnityPlayer.configurationChanged(newConfig);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        mUnityPlayer.windowFocusChanged(hasFocus);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_MULTIPLE) {
            return mUnityPlayer.injectEvent(event);
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return mUnityPlayer.injectEvent(event) || super.onTouchEvent(event);
    }
}
