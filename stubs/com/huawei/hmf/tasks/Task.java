// Stand-in for part of Huawei HMS Core (com.huawei.hms / hmf; not served, sign-in and ads not rebuilt).
package com.huawei.hmf.tasks;

/**
 * Stand-in for Huawei's HMF Task (HMS Core libraries are not served on Maven Central): the
 * finished outcome of an HMS call, either a result or an exception.
 */
public class Task<T> {
    private final T result;
    private final Exception exception;

    private Task(T result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public static <T> Task<T> forResult(T result) {
        return new Task<>(result, null);
    }

    public static <T> Task<T> forException(Exception e) {
        return new Task<>(null, e);
    }

    public boolean isComplete() {
        return true;
    }

    public boolean isSuccessful() {
        return exception == null;
    }

    public T getResult() {
        return result;
    }

    public Exception getException() {
        return exception;
    }
}
