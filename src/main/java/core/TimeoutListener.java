package core;

/**
 * Told when a player's avatar on the candy board is tapped, with the player's app uid.
 */
public interface TimeoutListener {
    void onAvatarClick(long micoUin);
}
