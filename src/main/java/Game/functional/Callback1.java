package game.functional;

/**
 * Callback taking one argument and returning nothing; Function1 is the returning form.
 */
public interface Callback1<T> {

    /**
     * 1 argument
     */
    void call(T p);
}
