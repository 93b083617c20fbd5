/*
 * Click handler that always calls GameActivityNavigator.openBlackStreet with the host activity,
 * whichever view was clicked.
 */
package com.lanvalix.md.chat.listener;

import android.app.Activity;
import android.view.View;

import activityclick.ActivityClickListener;

import com.game.util.activity.GameActivityNavigator;

public class ActivityDismissListener extends ActivityClickListener {

    public ActivityDismissListener(Activity activity) {
        super(activity);
    }

    @Override
    protected void handleClick(View v, Activity activity) {

        GameActivityNavigator.openBlackStreet(activity);
    }
}
