/*
 * Turns a Retrofit outcome for a user-data fetch into a listener result. Transport failures, and
 * HTTP responses that are unsuccessful or have no body, become a UserDataException carrying a
 * status and a text detail. A successful body is passed on after its latency is recorded.
 */
package com.belrorix.loginkit.internal.networking;

import com.belrorix.loginkit.exceptions.UserDataException;
import com.belrorix.loginkit.UserDataResultCallback;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.belrorix.loginkit.models.UserDataResponse;

/**
 * Retrofit callback for one user-data fetch. Each outcome records one metric on the fetcher and
 * then calls exactly one listener method: onSuccess() on success, onFailure() on failure.
 */
class UserDataCallback implements Callback<UserDataResponse> {
    final UserDataFetcher fetcher;
    /**
     * Wall-clock millisecond stamp taken by the caller when the request began; only the success
     * path reads it, to compute latency.
     */
    final long startTime;
    final UserDataResultCallback listener;

    UserDataCallback(UserDataFetcher fetcher, long startTime, UserDataResultCallback listener) {
        this.fetcher = fetcher;
        this.startTime = startTime;
        this.listener = listener;
    }

    @Override
    public final void onFailure(Call<UserDataResponse> call, Throwable th) {
        UserDataException.Status status = UserDataException.Status.UNKNOWN_ERROR;
        // The detail keeps the throwable's message and whether it is an IOException, the type used
        // for network-level failures, so connectivity problems can be told apart from other
        // errors.
        status.extras = String.format("%s (isNetworkError: %s)", th.getMessage(), Boolean.valueOf(th instanceof IOException));
        fetcher.metrics.countEvent("fetchUserDataFailureFromCanvasApi");
        listener.onFailure(new UserDataException(status));
    }

    @Override
    public final void onResponse(Call<UserDataResponse> call, Response<UserDataResponse> response) {
        UserDataResponse userDataResponse = response.body();
        // A 2xx code with a null body also counts as a failure; its code falls through to
        // UNKNOWN_ERROR, e.g. 204 gives httpResponseCode=204.
        if (!response.isSuccessful() || userDataResponse == null) {
            int code = response.code();
            // Map the HTTP status code to an error status
            UserDataException.Status status = UserDataException.Status.UNKNOWN_ERROR;
            if (code == 401) {
                status = UserDataException.Status.UNAUTHORIZED_ACCESS_ERROR;
            } else if (code == 422) {
                status = UserDataException.Status.QUERY_VALIDATION_ERROR;
            } else if (code >= 500 && code <= 599) {
                status = UserDataException.Status.INTERNAL_SERVER_ERROR;
            }
            status.extras = String.format("httpResponseCode=%s", Integer.valueOf(code));
            fetcher.metrics.countEvent("fetchUserDataFailureFromCanvasApi");
            listener.onFailure(new UserDataException(status));
            return;
        }
        // Latency is recorded only for successes; failures are counted as events instead.
        fetcher.metrics.recordLatency(System.currentTimeMillis() - this.startTime);
        listener.onSuccess(userDataResponse);
    }
}
