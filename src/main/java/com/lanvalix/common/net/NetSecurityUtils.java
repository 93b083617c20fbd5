package com.lanvalix.common.net;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * State of the API key exchange: the session id from its first step and the shared key from its
 * second. Requests are signed with the key and carry the session id.
 */
public class NetSecurityUtils {

    /** a key exchange is running */
    public static final AtomicBoolean isGettingKey = new AtomicBoolean(false);

    private static volatile String sessionId;
    private static volatile byte[] sharedKeyBytes;

    public static String getSessionId() {
        return sessionId;
    }

    public static void setSessionId(String sessionId) {
        NetSecurityUtils.sessionId = sessionId;
    }

    public static byte[] getSharedKeyBytes() {
        return sharedKeyBytes;
    }

    public static void setSharedKeyBytes(byte[] sharedKeyBytes) {
        NetSecurityUtils.sharedKeyBytes = sharedKeyBytes;
    }

    /**
     * True when both the session id and the shared key are there, so signed requests can be made.
     */
    public static boolean isNeedAuth() {
        return null != sharedKeyBytes && null != sessionId && sessionId.length() > 0;
    }

    /**
     * Forgets the session and key, so the next request runs the exchange again.
     */
    public static void reset() {
        sessionId = null;
        sharedKeyBytes = null;
        isGettingKey.set(false);
    }
}
