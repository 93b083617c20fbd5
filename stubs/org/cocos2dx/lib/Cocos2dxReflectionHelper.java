// Stand-in for part of the Cocos2d-x engine library (org.cocos2dx.lib; the engine is not rebuilt).
package org.cocos2dx.lib;

import android.util.Log;

import java.lang.reflect.Method;

/**
 * Stand-in for the Cocos2d-x engine's Cocos2dxReflectionHelper (the engine is not rebuilt): reads
 * a static constant and calls an instance method by name, giving null when there is none.
 */
public class Cocos2dxReflectionHelper {
    private static final String TAG = "Cocos2dxReflectionHelper";

    @SuppressWarnings("unchecked")
    public static <T> T getConstantValue(Class<?> aClass, String constantName) {
        try {
            return (T) aClass.getDeclaredField(constantName).get(aClass);
        } catch (Exception e) {
            Log.e(TAG, "can not find " + constantName + " in " + aClass.getName());
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    public static <T> T invokeInstanceMethod(Object instance, String methodName, Class<?>[] parameterTypes, Object[] parameters) {
        Class<?> aClass = instance.getClass();
        try {
            Method method = aClass.getMethod(methodName, parameterTypes);
            return (T) method.invoke(instance, parameters);
        } catch (Exception e) {
            Log.e(TAG, "can not invoke " + methodName + " in " + aClass.getName());
        }
        return null;
    }
}
