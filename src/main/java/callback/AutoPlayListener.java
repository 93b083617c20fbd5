package callback;

/**
 * Told about the local player's card taps at the Baloot table: a card picked (to be played with
 * the play button) or a card played at once. The argument is the card id.
 */
public interface AutoPlayListener {
    void onCardSelected(int points);

    void onCardPlayed(int points);
}
