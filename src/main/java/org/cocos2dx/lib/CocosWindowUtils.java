/*
 * Hides the Android navigation bar for a game window. The Window overload forwards its decor view,
 * a null window or view is ignored, and the View overload picks flags by API level, logging any
 * error through TopLog instead of throwing.
 */
package org.cocos2dx.lib;

import android.os.Build;
import android.view.View;
import android.view.Window;

import base.common.logger.TopLog;
import base.common.utils.CheckUtils;

public class CocosWindowUtils {

    public static void hideVirtualButton(Window window) {
        if (CheckUtils.isNull(window)) {
            return;
        }
        View decorView = window.getDecorView();
        hideVirtualButton(decorView);
    }

    public static void hideVirtualButton(View decorView) {
        try {
            if (CheckUtils.isNotNull(decorView)) {
                int android_build_version_int = Build.VERSION.SDK_INT;
                // Below API 12 nothing is changed. API 12 to 18 passes SYSTEM_UI_FLAG_HIDE_NAVIGATION
                // as the visibility flags.
                if (android_build_version_int > 11
                        && android_build_version_int < 19) { // lower api
                    decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                } else if (android_build_version_int >= 19) {
                    //for new api versions.
                    int newUiOptions = (Integer) Cocos2dxReflectionHelper.getConstantValue(View.class, "SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION");
                    // From API 19 the flags are read by name through Cocos2dxReflectionHelper and
                    // ORed together; if a lookup yields null, the Integer unboxing throws and the
                    // catch below logs it, leaving the view unchanged.
                    newUiOptions |= (Integer) Cocos2dxReflectionHelper.getConstantValue(View.class, "SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN");
                    newUiOptions |= (Integer) Cocos2dxReflectionHelper.getConstantValue(View.class, "SYSTEM_UI_FLAG_HIDE_NAVIGATION");
                    newUiOptions |= (Integer) Cocos2dxReflectionHelper.getConstantValue(View.class, "SYSTEM_UI_FLAG_FULLSCREEN");

                    int flag_immersive = (Integer) Cocos2dxReflectionHelper.getConstantValue(View.class, "SYSTEM_UI_FLAG_IMMERSIVE");

                    int flagImmersiveSticky = (Integer) Cocos2dxReflectionHelper.getConstantValue(View.class, "SYSTEM_UI_FLAG_IMMERSIVE_STICKY");
                    // Both immersive flags are set, so bars revealed by a swipe hide again on
                    // their own.
                    newUiOptions |= flag_immersive;
                    newUiOptions |= flagImmersiveSticky;

                    // LAYOUT_STABLE keeps content insets fixed while the bars come and go, so the
                    // layout does not jump.
                    newUiOptions |= (Integer) Cocos2dxReflectionHelper.getConstantValue(View.class, "SYSTEM_UI_FLAG_LAYOUT_STABLE");

                    // The setter is also called reflectively, with an int parameter type.
                    Cocos2dxReflectionHelper.invokeInstanceMethod(decorView, "setSystemUiVisibility", new Class[]{int.class}, new Object[]{newUiOptions});
                }
            }
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }
    }
}
