/*
 * Lifecycle contract: implementers set up in init and tear down in release.
 */
package com.game.voiceroom.component.mike;

public interface MikeComponent {
    void init();

    void release();
}
