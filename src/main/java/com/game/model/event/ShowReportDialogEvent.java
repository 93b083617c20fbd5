/*
 * Asks subscribers to show a report dialog for a user, passing only a display name and an avatar
 * string, with no uid.
 */
package com.game.model.event;

import com.lanvalix.data.bus.BusUtils;

public class ShowReportDialogEvent {

    public String userName;
    public String userAvatar;

    public ShowReportDialogEvent(String userName, String userAvatar) {
        this.userName = userName;
        this.userAvatar = userAvatar;
    }

    public static void post(String userName, String userAvatar) {
        ShowReportDialogEvent event = new ShowReportDialogEvent(userName, userAvatar);
        BusUtils.postEvent(event);
    }
}
