package com.belrorix.loginkit.models;

/**
 * Data node of a user data reply; getMe() is the signed-in user.
 */
public class UserData {
    private MeData me;

    public MeData getMe() {
        return me;
    }
}
