package game.table;

/**
 * Told when the player taps the reset (roll again) button.
 */
public interface ResetClickListener {
    void onResetClick();
}
