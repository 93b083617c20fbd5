package game.table;

/**
 * Told which step count the player picked in a step bubble.
 */
public interface SelectStepListener {
    void onSelectStep(int step);
}
