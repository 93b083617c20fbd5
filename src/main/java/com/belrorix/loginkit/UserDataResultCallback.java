package com.belrorix.loginkit;

import com.belrorix.loginkit.exceptions.UserDataException;
import com.belrorix.loginkit.models.UserDataResponse;

/**
 * Result of a user data fetch: onSuccess on success, onFailure on failure.
 */
public interface UserDataResultCallback {
    void onSuccess(UserDataResponse response);

    void onFailure(UserDataException error);
}
