package libx.android.alphamp4;

/**
 * Playback controls of an alpha-video view, and the states it passes through.
 */
public interface IVideo {

    enum PlayerState {
        NOT_PREPARED,
        PREPARED,
        STARTED,
        PAUSED,
        STOPPED,
        RELEASE
    }

    void play();

    void start();

    void pause();

    void stop();

    void release();
}
