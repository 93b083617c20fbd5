package com.game.ui.gameroom;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.game.friends.android.R;
import com.game.widget.GameRoomUserBaseLayout;
import com.lanvalix.data.model.GameType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import standin.server.GameRoomRoutes;
import standin.server.StandIn;
import support.Person;

/**
 * A seated Baloot player moves to a free seat before the round (a JVM of its own: the room it leaves
 * with free seats would take the next Baloot match of the run).
 */
@RunWith(RobolectricTestRunner.class)
public class BalootChangeSeatTest {

    @Test
    public void seatedPlayerTapsAFreeSeatAndMovesThere() {
        // The round waits, so that the other seats stay free.
        StandIn.server().gameRooms.fillMs = 120000;
        GameRoomActivity activity = PlayNativeGameTest.seated(30741, GameType.Baloot.value);
        GameRoomRoutes.Room room = GameRoomProcess.heldRoom(activity.getIntent());
        // A Baloot room's seats before the round: the ready layout's four.
        GameRoomUserBaseLayout seats = ReflectionHelpers.getField(activity, "ludoReadyUserLayout");
        StandIn.waitFor(seats::isMeSeated);
        int from = PlayNativeGameTest.seatOf(room, 30741), to = from % 4 + 1;

        int[] seatViews = {R.id.game_user_1_layout, R.id.game_user_2_layout, R.id.game_user_3_layout, R.id.game_user_4_layout};
        Person.tap(PlayNativeGameTest.freeSeat(seats.findViewById(seatViews[to - 1])));
        StandIn.waitFor(() -> room.seats.size() == 1 && Long.valueOf(30741).equals(room.seats.get(to)));
        StandIn.waitFor(() -> seats.findSeatUserPosition(30741) == to);
        assertNull(seats.findSeatUser(from));
        // The seat left shows as a free one: its name's plate goes with the name.
        assertFalse(seats.findViewById(seatViews[from - 1]).findViewById(R.id.id_nameplate_layout).isShown());
    }
}
