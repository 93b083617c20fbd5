package engine;

import app.game.physics.PocketListener;

/**
 * The carrom board's contact callback: a disk falling into a pocket is reported as a phase change
 * carrying the pocket index.
 */
public interface ContactCallback extends PocketListener {

    void onPhaseChange(int state);

    @Override
    default void onDiskPocketed(int pocketIndex) {
        onPhaseChange(pocketIndex);
    }
}
