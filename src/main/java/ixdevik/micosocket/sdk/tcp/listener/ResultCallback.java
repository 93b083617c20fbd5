package ixdevik.micosocket.sdk.tcp.listener;

/**
 * Outcome of one socket request: the reply body, or an error code with its message.
 */
public abstract class ResultCallback<T> {

    public abstract void onError(int code, String msg);

    public abstract void onResult(T result);
}
