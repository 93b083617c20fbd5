package com.lanvalix.event.model;

/**
 * What changed in a user's profile, carried by user update events.
 */
public enum MDUpdateUserType {
    USER_AVATAR_UPDATE,
    USER_NAME_UPDATE,
    USER_GENDER,
    USER_ONLINE_UPDATE
}
