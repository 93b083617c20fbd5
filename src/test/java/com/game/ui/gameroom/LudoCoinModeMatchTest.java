package com.game.ui.gameroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.game.model.room.GameRoomInfo;
import com.lanvalix.data.model.GameType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.GameRoomRoutes;
import standin.server.StandIn;

@RunWith(RobolectricTestRunner.class)
public class LudoCoinModeMatchTest {

    @Test
    public void coinModeMatchesTwoPlayersAndOpensTheirRoom() {
        StandIn.login(30041, "coin");
        // As LudoBattleActivity starts it for a free table of match mode 1.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), LudoCoinModeMatchActivity.class)
                .putExtra("gameId", GameType.Ludo.value).putExtra("isFree", true).putExtra("mode", 1)
                .putExtra("rewardCoin", 0).putExtra("entranceFee", 0).putExtra("battle_level_mode", 1)
                .putExtra("game_mode_type", 1);
        LudoCoinModeMatchActivity activity = Robolectric.buildActivity(LudoCoinModeMatchActivity.class, start).setup().get();
        GameRoomRoutes rooms = StandIn.server().gameRooms;
        GameRoomProcess.waitWithClock(() -> rooms.matching.containsKey(GameType.Ludo.value)
                && rooms.matching.get(GameType.Ludo.value).containsKey(30041L));

        // Another player of the same mode waits too; the matchmaker pairs them.
        rooms.enterMatch(39041, GameType.Ludo.value, 1);
        GameRoomRoutes.Room room = rooms.matchWaiting(GameType.Ludo.value);
        assertNotNull(room);
        GameRoomProcess.waitWithClock(() -> room.ready.contains(30041L));
        rooms.ready(39041, room.id);

        GameRoomProcess.waitWithClock(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent load = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoadGameActivity.class.getName(), load.getComponent().getClassName());
        assertTrue(load.getBooleanExtra("isFromLudoCoinMode", false));
        assertEquals(room.id, ((GameRoomInfo) load.getSerializableExtra("tag")).gameRoomIdentity.roomId);
    }
}
