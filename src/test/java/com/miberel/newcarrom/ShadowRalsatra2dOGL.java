package com.miberel.newcarrom;

import com.badlogic.gdx.utils.SharedLibraryLoader;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Ralsatra2dOGL loads Box2D with System.loadLibrary("gdx-box2d"), which finds the library in an APK.
 * On the JVM the same library comes from the gdx-box2d-platform natives jar, which libGDX's own loader
 * picks for the machine (libgdx-box2d64.so on x86_64, libgdx-box2darm64.so on aarch64).
 */
@Implements(Ralsatra2dOGL.class)
public class ShadowRalsatra2dOGL extends ShadowViewGroup {
    protected static void __staticInitializer__() {
        new SharedLibraryLoader().load("gdx-box2d");
    }
}
