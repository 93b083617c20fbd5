/*
 * Callback that receives one String message from whatever notifies it.
 */
package com.miberel.newcarrom.controller;

public interface MessageListener {
    void onMessage(String message);
}
