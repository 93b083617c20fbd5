package com.lanvalix.data.model;

/**
 * Push service that issued the device token sent in the socket handshake.
 */
public enum TokenType {
    FCM,
    HUA_WEI
}
