package game.functional;

import rx.functions.Action1;

/**
 * Callback taking one argument and returning nothing; Function1 is the returning form. It is
 * rx's Action1, so it can be handed to Observable.subscribe.
 */
public interface Callback1<T> extends Action1<T> {

    /**
     * 1 argument
     */
    void call(T p);
}
