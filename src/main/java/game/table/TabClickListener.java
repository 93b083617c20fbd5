package game.table;

/**
 * Told when the player taps the roll button.
 */
public interface TabClickListener {
    void onTabClick();
}
