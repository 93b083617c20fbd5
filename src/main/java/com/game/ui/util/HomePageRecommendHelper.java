package com.game.ui.util;

import androidx.fragment.app.FragmentActivity;

import base.common.utils.CheckUtils;

import com.game.model.HomePageRecommendFriendBean;
import com.game.ui.dialog.HomePageRecommendFriendsDialog;
import com.lanvalix.md.base.ui.BaseDialogFragment;

/**
 * When the home page may show the "recommended friends" dialog. The current show timing is 0 when
 * a game or room has just ended, 1 on the first return to the main screen after that, and -1 at
 * other times; the server's list says at which timing it is to be shown.
 */
public class HomePageRecommendHelper {

    private static int currentShowTiming = -1;

    public static int getCurrentShowTiming() {
        return currentShowTiming;
    }

    public static void setCurrentShowTiming(int timing) {
        currentShowTiming = timing;
    }

    /** Same as setCurrentShowTiming. */
    public static void setShowTiming(int timing) {
        currentShowTiming = timing;
    }

    /** Same as setCurrentShowTiming. */
    public static void setState(int timing) {
        currentShowTiming = timing;
    }

    /**
     * Shows the dialog when the list's timing is the current one; returns the dialog, or null when
     * nothing is shown.
     */
    public static BaseDialogFragment showRecommendDialog(FragmentActivity activity, HomePageRecommendFriendBean bean) {
        if (CheckUtils.isNull(activity) || CheckUtils.isNull(bean)
                || bean.getShowTiming() != currentShowTiming) {
            return null;
        }
        return HomePageRecommendFriendsDialog.showDialog(activity.getSupportFragmentManager(), bean);
    }
}
