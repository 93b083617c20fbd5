/*
 * Opens the wealth info screen with a user id and message, or the wealth friends list in one of
 * two modes. Both send their values as Intent extras.
 */
package com.lanvalix.md.base.utils;

import android.app.Activity;
import android.content.Intent;

import app.nav.ActivityLauncher;

import com.game.ui.wealth.WealthFriendsListActivity;
import com.game.ui.wealth.WealthInfoActivity;
import com.lanvalix.model.vo.newmsg.MsgEntity;

public class WealthNavigator extends ActivityLauncher {

    // 打开财富信息页
    public static void openWealthInfo(Activity activity, long uid, MsgEntity msg) {
        startWithConfigurer(activity, WealthInfoActivity.class, new IntentConfigurer() {
            @Override
            public void setIntent(Intent intent) {
                intent.putExtra("uid", uid);
                // msg is stored as a MsgEntity extra, so MsgEntity must be a type putExtra
                // accepts.
                intent.putExtra("msg", msg);
            }
        });
    }

    // 打开财富好友列表页
    public static void openWealthFriendsList(Activity activity, boolean isFriendsList) {
        startWithConfigurer(activity, WealthFriendsListActivity.class, new IntentConfigurer() {
            @Override
            public void setIntent(Intent intent) {
                // The boolean is sent as an int: 1 for the friends list and 0 otherwise, so the
                // receiver reads type as an int.
                intent.putExtra("type", isFriendsList ? 1 : 0);
            }
        });
    }
}
