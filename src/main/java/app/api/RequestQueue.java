/*
 * Keeps completion callbacks in a static queue until a drain empties it: runAll completes each
 * one, and failAll reports an error to each one instead.
 */
package app.api;

import java.util.concurrent.ConcurrentLinkedQueue;

import base.common.utils.CheckUtils;
import com.lanvalix.net.utils.ApiCallback;
import com.lanvalix.net.utils.ApiCompletionCallback;

public  class RequestQueue {
    private static ConcurrentLinkedQueue<ApiCompletionCallback> pendingRequests = new ConcurrentLinkedQueue<ApiCompletionCallback>();

    public static void enqueue(ApiCompletionCallback callback) {
        pendingRequests.add(callback);
    }

    public static void runAll() {
        ApiCompletionCallback callback;
        // Polling removes each callback before it fires, so no later drain repeats it, and
        // callbacks added during the loop are handled in the same pass.
        while (CheckUtils.isNotNull(callback = pendingRequests.poll())) {
            callback.onComplete();
        }
    }

    public static void failAll() {
        ApiCallback callback;
        while (CheckUtils.isNotNull(callback = pendingRequests.poll())) {
            callback.onError(1000, "");
        }
    }
}
