/*
 * Holds one GameEvent until an Activity can show it. setPendingEvent overwrites any earlier event,
 * and handlePendingEvent shows the phone auth dialog once, clears the slot and returns true.
 * extendInfo must be a String, or the cast throws.
 */
package com.lanvalix.md.dialog;

import android.app.Activity;

import base.common.utils.CheckUtils;
import base.sys.router.SocialRouter;

import com.game.ui.util.event.GameEvent;

public class PendingGameEventHolder {

    private static GameEvent pendingEvent;

    public static void setPendingEvent(GameEvent event) {
        pendingEvent = event;
    }

    public static boolean handlePendingEvent(Activity activity) {
        if (CheckUtils.isNotNull(pendingEvent)) {
            GameEvent event = pendingEvent;

            SocialRouter.showPhoneAuthDialog(activity, event.defaultAvatarFid, (String) event.extendInfo, event.forbidBtnStr, event.forbidClickUrl);

            pendingEvent = null;
            return true;
        }

        return false;
    }

}
