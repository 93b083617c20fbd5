package voice;

/**
 * Told when a voice clip started by AmrManager has played to its end.
 */
public interface PlayCompleteListener {
    void playComplete();
}
