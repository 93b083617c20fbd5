/*
 * Starts the share loading screen with the share model, game id and room id, then sets a
 * slide-in-from-bottom entry animation.
 */
package com.lanvalix.md.base.utils;

import android.app.Activity;
import android.content.Intent;

import app.nav.ActivityLauncher;

import base.sys.share.model.ShareModel;

import com.game.friends.android.R;
import com.game.sys.share.ShareLoadingActivity;

public class ShareNavigator extends ActivityLauncher {
    public static void openShareLoading(Activity activity, ShareModel share, int gameId, long gameRoomId) {
        startWithConfigurer(activity, ShareLoadingActivity.class, new IntentConfigurer() {
            @Override
            public void setIntent(Intent intent) {
                intent.putExtra("share", share);
                intent.putExtra("gameid", gameId);
                intent.putExtra("gameRoomId", gameRoomId);
            }
        });
        // Called after the start so it applies to that transition. The 0 exit animation leaves the
        // current activity unanimated.
        activity.overridePendingTransition(R.anim.slide_in_bottom, 0);
    }
}
