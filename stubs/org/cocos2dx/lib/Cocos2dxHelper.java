// Stand-in for part of the Cocos2d-x engine library (org.cocos2dx.lib; the engine is not rebuilt).
package org.cocos2dx.lib;

import android.app.Activity;

/**
 * Stand-in for the (app-modified) Cocos2d-x engine's Cocos2dxHelper (the engine is not rebuilt):
 * keeps the game's asset path and version that the app sets before a game starts.
 */
public class Cocos2dxHelper {
    private static String assetPath;
    private static String gameVersion;

    public static void setAssetPath(Activity activity, String path) {
        assetPath = path;
    }

    public static void setGameVersion(String version) {
        gameVersion = version;
    }

    public static String getAssetPath() {
        return assetPath;
    }

    public static String getGameVersion() {
        return gameVersion;
    }
}
