package com.game.ui.gameroom.service;

/**
 * Receives the raw audio buffers captured from the voice stream.
 */
public interface AudioDataListener {
    void feedData(byte[] audioBuf);
}
