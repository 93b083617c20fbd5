/*
 * Loads the native messages library once, when the class initializes, and exposes its init entry
 * point.
 */
package ixdevik.micosocket.sdk.tcp.base;

import base.common.logger.TagLog;

public class NativeLoader {

    static {
        try {
            System.loadLibrary("messages");
        } catch (Throwable e) {
            TagLog.error("NativeLoader", e);
        }
    }

    public static native void init(String networkLayerServerPath, boolean useWebsocket);
}
