package com.game.ui.gameroom;

import static org.junit.Assert.assertEquals;

import android.view.View;
import app.ludo.LudoMap;
import game.table.PlaneTiny;
import com.game.friends.android.R;
import com.lanvalix.data.model.GameType;
import com.telnono.gameludo.view.SeatDownLeft2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import java.util.Collections;
import standin.server.GameRoomRoutes;
import standin.server.LudoGame;
import standin.server.StandIn;
import support.Person;

/** Ludo against the stand-in's game server, from the home screen (a JVM of its own: the rooms of other games stay held). */
@RunWith(RobolectricTestRunner.class)
public class PlayLudoRoomTest {

    @Test
    public void ludoRollShowsTheStandInsDice() {
        // Omar, on his own phone, sat on seat 1 first: the player takes seat 2, and plays from the lower left.
        GameRoomActivity activity = PlayNativeGameTest.seated(30701, GameType.Ludo.value, 30703);
        GameRoomRoutes.Room room = GameRoomProcess.heldRoom(activity.getIntent());
        StandIn.waitFor(() -> StandIn.server().gameRooms.ludo.tables.containsKey(room.id));
        LudoGame.Table table = StandIn.server().gameRooms.ludo.tables.get(room.id);

        int seat = PlayNativeGameTest.seatOf(room, 30701);
        assertEquals(2, seat);

        // The player's turn: the dice button shows; the player taps it and throws a six.
        View roll = activity.findViewById(com.telnono.gameludo.R.id.tap);
        StandIn.waitFor(() -> roll.isShown());
        table.loadedDice.add(6);
        Person.tap(roll);
        StandIn.waitFor(() -> table.dice.containsKey(seat));
        SeatDownLeft2 mine = activity.findViewById(com.telnono.gameludo.R.id.down_seat_left);
        GameRoomProcess.waitWithClock(() -> mine.getAllDice().equals(Collections.singletonList(6)));
        // A piece comes out (the stand-in moves it when the player's time is up) onto the player's own start
        // cell, that of the lower left base (cell 1).
        GameRoomProcess.waitWithClock(() -> LudoMap.planeLists.get(1).stream().anyMatch(p -> ((PlaneTiny) p).chair == 1));
    }
}
