package app.game.physics;

/**
 * Told when a disk falls into a pocket, with the index of the pocket.
 */
public interface PocketListener {
    void onDiskPocketed(int pocketIndex);
}
