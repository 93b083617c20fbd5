package com.game.ui.gameroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.game.friends.android.R;

import com.game.model.room.GameRoomInfo;
import com.lanvalix.data.model.GameType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import standin.server.GameRoomRoutes;
import standin.server.StandIn;
import support.Person;

@RunWith(RobolectricTestRunner.class)
public class LudoCoinModeMatchTest {

    @Test
    public void coinModeMatchPlaysItsRoomAndComesBackWithTheAward() {
        StandIn.server().shop.coins.put(30041L, 2600);
        StandIn.login(30041, "coin");
        // As LudoBattleActivity starts it for the table of match mode 5 (its entrance fee 2000).
        Intent start = new Intent(RuntimeEnvironment.getApplication(), LudoCoinModeMatchActivity.class)
                .putExtra("gameId", GameType.Ludo.value).putExtra("isFree", false).putExtra("mode", 5)
                .putExtra("rewardCoin", 3600).putExtra("entranceFee", 2000).putExtra("battle_level_mode", 5)
                .putExtra("game_mode_type", 1);
        ActivityController<LudoCoinModeMatchActivity> page = Robolectric.buildActivity(LudoCoinModeMatchActivity.class, start).setup();
        LudoCoinModeMatchActivity activity = page.get();
        GameRoomRoutes rooms = StandIn.server().gameRooms;
        GameRoomProcess.waitWithClock(() -> rooms.matching.containsKey(GameType.Ludo.value)
                && rooms.matching.get(GameType.Ludo.value).containsKey(30041L));

        // Another player of the same mode waits too; the matchmaker pairs them: the page shows the rival's name.
        StandIn.server().social.user(39041, "Rival Ann");
        rooms.enterMatch(39041, GameType.Ludo.value, 5);
        GameRoomRoutes.Room room = rooms.matchWaiting(GameType.Ludo.value);
        assertNotNull(room);
        GameRoomProcess.waitWithClock(() -> room.ready.contains(30041L));
        assertEquals("Rival Ann", ((TextView) activity.findViewById(R.id.id_right_name_text)).getText().toString());
        rooms.ready(39041, room.id);
        // Both are ready: each has paid the fee, and the round starts on the two players' seats.
        assertEquals(600, StandIn.server().shop.coins(30041));
        StandIn.waitFor(() -> rooms.ludo.tables.containsKey(room.id));
        assertEquals(2, rooms.ludo.tables.get(room.id).pieces.size());
        assertTrue(room.seats.values().containsAll(java.util.List.of(30041L, 39041L)));

        GameRoomProcess.waitWithClock(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent load = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoadGameActivity.class.getName(), load.getComponent().getClassName());
        assertTrue(load.getBooleanExtra("isFromLudoCoinMode", false));
        assertEquals(room.id, ((GameRoomInfo) load.getSerializableExtra("tag")).gameRoomIdentity.roomId);

        // The room opens over the match page; this player wins the round, and the result card closes (by
        // itself, 5 s on): the room closes, and the match page counts the award under this player and
        // shows Play again.
        GameRoomProcess process = new GameRoomProcess();
        page.pause().stop();
        ActivityController<GameRoomActivity> gameRoom = process.open(GameRoomProcess.throughLoader(load));
        GameRoomActivity game = gameRoom.get();
        java.util.Map<Long, Integer> ranked = new java.util.LinkedHashMap<>();
        ranked.put(30041L, 9);
        ranked.put(39041L, 4);
        rooms.endGame(room.id, ranked);
        GameRoomProcess.waitWithClock(game::isFinishing);
        // As Android closes it: the room pauses, the page comes back, then the room stops and is destroyed.
        gameRoom.pause();
        page.restart().start().resume();
        gameRoom.stop().destroy();
        GameRoomProcess.waitWithClock(() -> activity.findViewById(R.id.id_play_again_text).isShown());
        GameRoomProcess.waitWithClock(() -> "3600".equals(((TextView) activity.findViewById(R.id.id_left_coin_text)).getText().toString()));
        // The coins count up to the stand-in's balance, which holds the award; the page stays open, and Play again matches again.
        assertEquals(600 + 3600, StandIn.server().shop.coins(30041));
        GameRoomProcess.waitWithClock(() -> ((TextView) activity.findViewById(R.id.id_coin_num_text)).getText().toString().equals("4200"));
        assertFalse(activity.isFinishing());
        Person.tap(activity, R.id.id_play_again_text);
        GameRoomProcess.waitWithClock(() -> rooms.matching.get(GameType.Ludo.value).containsKey(30041L));
    }
}
