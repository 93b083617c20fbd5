/*
 * Receives each command the game sends to the top layer, with its parameters.
 */
package com.unity3d.player;

import java.util.Map;

public interface MatchOptCallback {
    void matchToTop(String cmd, Map<String, String> params);

}
