package com.belrorix.loginkit.models;

/**
 * Reply of the user data query; getData() is the data node (may be null).
 */
public class UserDataResponse {
    private UserData data;

    public UserData getData() {
        return data;
    }
}
