package com.game.ui.gameroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.game.model.event.SelectGameEvent;
import com.game.model.room.GameRoomInfo;
import com.game.ui.MDMainActivity;
import com.lanvalix.data.model.GameType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.GameRoomRoutes;
import standin.server.StandIn;

@RunWith(RobolectricTestRunner.class)
public class PickGameAndMatchTest {

    @Test
    public void pickedGameIsMatchedIntoARoom() {
        StandIn.login(30001, "matcher");
        GameRoomProcess process = new GameRoomProcess();
        MDMainActivity main = Robolectric.buildActivity(MDMainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // The home screen's game pick, as the game grid / choose-game dialog post it.
        SelectGameEvent.Companion.post(GameType.Domino.value);
        shadowOf(Looper.getMainLooper()).idle();
        Intent load = shadowOf(main).getNextStartedActivity();
        assertNotNull(load);
        assertEquals(LoadGameActivity.class.getName(), load.getComponent().getClassName());

        // The loader asks the server for a room of the game, enters it and opens the game room.
        LoadGameActivity loader = Robolectric.buildActivity(LoadGameActivity.class, load).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); // the loader asks 100 ms after it opens
        StandIn.waitFor(() -> shadowOf(loader).peekNextStartedActivity() != null);
        Intent room = shadowOf(loader).getNextStartedActivity();
        assertEquals(GameRoomActivity.class.getName(), room.getComponent().getClassName());
        GameRoomInfo info = (GameRoomInfo) room.getSerializableExtra("tag");
        GameRoomRoutes.Room held = StandIn.server().gameRooms.room(info.gameRoomIdentity.roomId);
        assertEquals(GameType.Domino.value, held.gameId);
        assertTrue(held.members.contains(30001L));

        GameRoomActivity gameRoom = process.open(room).get();
        assertFalse(gameRoom.isFinishing());
    }
}
