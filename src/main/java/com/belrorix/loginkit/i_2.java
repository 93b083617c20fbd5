package com.belrorix.loginkit;

import com.belrorix.loginkit.exceptions.UserDataException;
import com.belrorix.loginkit.models.UserDataResponse;

/**
 * Result of a user data fetch: a on success, b on failure.
 */
public interface i_2 {
    void a(UserDataResponse response);

    void b(UserDataException error);
}
