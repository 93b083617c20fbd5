/*
 * Carries the uid, name and avatar path of a user who was just added as a friend; post builds the
 * event and sends it on the bus in one call.
 */
package com.game.model.event;

import com.lanvalix.data.bus.BusUtils;

public class AddFriendSuccessEvent {

    public long uid;
    public String username;
    public String avatarPath;

    public AddFriendSuccessEvent(long uid, String username, String avatarPath) {
        this.uid = uid;
        this.username = username;
        this.avatarPath = avatarPath;
    }

    public static void post(long uid, String username, String avatarPath) {
        AddFriendSuccessEvent event = new AddFriendSuccessEvent(uid, username, avatarPath);
        BusUtils.postEvent(event);
    }
}
