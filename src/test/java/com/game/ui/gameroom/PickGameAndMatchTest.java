package com.game.ui.gameroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.game.friends.android.R;
import com.game.model.HomeGameBean;
import com.game.model.room.GameRoomInfo;
import com.game.ui.MDMainActivity;
import com.lanvalix.data.model.GameType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.GameRoomRoutes;
import standin.server.StandIn;
import support.Person;

@RunWith(RobolectricTestRunner.class)
public class PickGameAndMatchTest {

    @Test
    public void pickedGameIsMatchedIntoARoom() {
        StandIn.login(30001, "matcher");
        GameRoomProcess process = new GameRoomProcess();
        MDMainActivity main = Robolectric.buildActivity(MDMainActivity.class).setup().get();
        // Runs the main looper's queued tasks, so that work posted during setup is done before the
        // grid is searched.
        shadowOf(Looper.getMainLooper()).idle();

        // The Home tab's game grid, from the server's home config: a tap on Domino's cell picks it.
        RecyclerView grid = main.findViewById(R.id.id_game_recycler_view);
        // A one-element array lets the lambda keep the cell it finds, because a lambda cannot
        // assign a local variable.
        View[] cell = new View[1];
        StandIn.waitFor(() -> (cell[0] = gameCell(grid, GameType.Domino.value)) != null);
        Person.tap(cell[0]);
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

    /**
     * Scans only the grid's current child views and matches the HomeGameBean stored under info_tag
     * by its enter id. Returns null when no child matches, for example before the grid has been
     * filled, and the waitFor that calls it tries again.
     */
    private static View gameCell(RecyclerView grid, int gameId) {
        for (int i = 0; i < grid.getChildCount(); i++) {
            Object game = grid.getChildAt(i).getTag(R.id.info_tag);
            if (game instanceof HomeGameBean && ((HomeGameBean) game).getEnterId() == gameId) {
                return grid.getChildAt(i);
            }
        }
        return null;
    }
}
