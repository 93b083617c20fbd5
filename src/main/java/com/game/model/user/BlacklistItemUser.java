/*
 * Plain record of one blacklisted user's ids, avatar and name.
 */
package com.game.model.user;

public class BlacklistItemUser {
    public long uid;
    public long userId;
    public String userAvatar;
    public String userName;
}
