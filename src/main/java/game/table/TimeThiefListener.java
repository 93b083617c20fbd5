package game.table;

/**
 * Told when the local seat's turn timer is about to run out, so the time thief prop can be offered.
 */
public interface TimeThiefListener {
    void onTimeThief();
}
