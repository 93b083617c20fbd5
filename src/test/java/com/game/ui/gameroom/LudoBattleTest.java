/*
 * Checks the Ludo battle page. Once the main screen has loaded the player's 3000 coins, the page
 * shows the server's levels. Start then opens LudoCoinModeMatchActivity with an entrance fee that
 * is one of the server's fees and no higher than the coins.
 */
package com.game.ui.gameroom;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.game.friends.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandIn;
import support.Person;

@RunWith(RobolectricTestRunner.class)
public class LudoBattleTest {

    @Test
    public void startWithTheServersLevelsOpensTheCoinModeMatch() {
        StandIn.server().shop.coins.put(30501L, 3000);
        StandIn.login(30501, "battler");
        // The main screen's home config tells the app its coins.
        Robolectric.buildActivity(com.game.ui.MDMainActivity.class).setup();
        // The battle page is built only after the stored balance reads 3000, so its level choice
        // sees the coins.
        StandIn.waitFor(() -> com.lanvalix.model.pref.extend.MeExtendPref.getMicoCoin() == 3000);
        LudoBattleActivity battle = Robolectric.buildActivity(LudoBattleActivity.class).setup().get();

        // The levels come from the server; Start opens the match at the level picked for the user's coins.
        StandIn.waitFor(() -> com.game.voiceroom.VoiceRooms.showsText(battle.findViewById(R.id.coin_select), "2000"));
        Person.tap(battle, R.id.ludo_mode_start);
        StandIn.waitFor(() -> shadowOf(battle).peekNextStartedActivity() != null);
        Intent match = shadowOf(battle).getNextStartedActivity();
        assertEquals(LudoCoinModeMatchActivity.class.getName(), match.getComponent().getClassName());
        // The default of -1 makes a missing extra fail the next check.
        int fee = match.getIntExtra("entranceFee", -1);
        assertEquals(true, StandIn.server().status.ludoEntranceFees.contains(fee));
        assertEquals(true, fee <= 3000);
    }
}
