// Stand-in for part of the Cocos2d-x engine library (org.cocos2dx.lib; the engine is not rebuilt).
package org.cocos2dx.lib;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Stand-in for the Cocos2d-x engine's Cocos2dxActivity (org.cocos2dx.lib; the engine and its
 * native library are not rebuilt here). It keeps what the app's activities use: the static
 * context, the GL view the subclass hands over, runOnGLThread, and the hooks the app overrides.
 * No native library is loaded and no game script runs.
 */
public abstract class Cocos2dxActivity extends AppCompatActivity {
    private static final String TAG = "Cocos2dxActivity";
    private static Context sContext;

    private Cocos2dxGLSurfaceView mGLSurfaceView;

    public static Context getContext() {
        return sContext;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sContext = this;
        Log.i(TAG, "engine library " + getCocosLibToJs() + " is not loaded: stand-in engine");
    }

    @Override
    protected void onResume() {
        super.onResume();
        sContext = this;
        if (mGLSurfaceView != null) {
            mGLSurfaceView.onResume();
        }
    }

    @Override
    protected void onPause() {
        if (mGLSurfaceView != null) {
            mGLSurfaceView.onPause();
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (sContext == this) {
            sContext = null;
        }
    }

    /** The name of the engine library the activity would load. */
    protected String getCocosLibToJs() {
        return "cocos2djs";
    }

    /** Whether the game starts through the optimised room start; the subclass decides. */
    public boolean isOpenOptimizeRoomStartByGameType() {
        return false;
    }

    /** Called once the GL view is set, when the game may start. */
    protected void startGame() {
    }

    /** Takes the GL view that the layout holds and starts the game on it. */
    public void setmGLSurfaceView(Cocos2dxGLSurfaceView view) {
        mGLSurfaceView = view;
        startGame();
    }

    public Cocos2dxGLSurfaceView getGLSurfaceView() {
        return mGLSurfaceView;
    }

    /** Runs the task on the GL thread of the view, or on the UI thread while there is no view. */
    public void runOnGLThread(Runnable runnable) {
        if (mGLSurfaceView != null && mGLSurfaceView.hasRenderer()) {
            mGLSurfaceView.queueEvent(runnable);
        } else {
            runOnUiThread(runnable);
        }
    }
}
