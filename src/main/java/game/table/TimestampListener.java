/*
 * Receives a single long time value through onTimeUpdate.
 */
package game.table;

public interface TimestampListener {

    void onTimeUpdate(long time);
}
