// Stand-in for part of the Cocos2d-x engine library (org.cocos2dx.lib; the engine is not rebuilt).
package org.cocos2dx.lib;

import android.util.Log;

/**
 * Stand-in for the Cocos2d-x engine's Cocos2dxJavascriptJavaBridge (the engine and its JS VM are
 * not rebuilt). There is no script engine to evaluate in: the script is logged and 0 (nothing
 * evaluated) is returned.
 */
public class Cocos2dxJavascriptJavaBridge {
    public static int evalString(String value) {
        Log.d("Cocos2dxJavascriptJavaBridge", "no JS engine, not evaluated: " + value);
        return 0;
    }
}
