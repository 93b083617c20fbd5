package com.lanvalix.event.model;

/**
 * What changed in my own extended profile, carried by update events.
 */
public enum MDUpdateMeExtendType {
    USER_AVATAR_WALL_UPDATE,
    USER_ME_GRADE_UPDATE
}
