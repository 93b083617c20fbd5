/*
 * Opens the game-coin screen, either plainly or with a RechargeTypeEnum under the "type" extra,
 * through the inherited launcher helpers.
 */
package com.game.util.activity;

import android.app.Activity;
import android.content.Intent;

import app.nav.ActivityLauncher;

import com.game.model.RechargeTypeEnum;
import com.game.pay.ui.GameCoinActivity;

public class GameCoinNavigator extends ActivityLauncher {

    public static void openGameCoin(Activity activity) {
        start(activity, GameCoinActivity.class);
    }

    public static void openGameCoinWithType(Activity activity, RechargeTypeEnum type) {
        startWithConfigurer(activity, GameCoinActivity.class, new IntentConfigurer() {
            @Override
            public void setIntent(Intent intent) {
                // The enum is sent as a whole object, not as an int like the GoodsType screens.
                intent.putExtra("type", type);
            }
        });
    }
}
