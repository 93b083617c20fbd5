package com.game.ui.gameroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.game.friends.android.R;
import com.lanvalix.data.model.GameType;
import com.telnono.gamebaloot.controller.CardFan;
import com.telnono.gamebaloot.helper.ScreenLayout;

import game.card.PokerCard;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import standin.server.BalootGame;
import standin.server.GameRoomRoutes;
import standin.server.StandIn;
import support.Person;

/**
 * Baloot against the stand-in's game server, from the home screen (a JVM of its own: a Ludo room
 * of another test keeps its threads, whose sleeps move Robolectric's shared clock past the loader's wait).
 */
@RunWith(RobolectricTestRunner.class)
public class PlayBalootRoomTest {

    @Test
    public void balootBidTakesTheDeal() {
        GameRoomActivity activity = PlayNativeGameTest.seated(30703, GameType.Baloot.value);
        GameRoomRoutes.Room room = GameRoomProcess.heldRoom(activity.getIntent());
        StandIn.waitFor(() -> StandIn.server().gameRooms.baloot.tables.containsKey(room.id));
        BalootGame.Table table = StandIn.server().gameRooms.baloot.tables.get(room.id);
        int pos = PlayNativeGameTest.seatOf(room, 30703) - 1;

        // The seat after the dealer bids first: the player's; the bid panel offers sun and the player takes it.
        View bid = activity.findViewById(com.telnono.gamebaloot.R.id.round_bid);
        StandIn.waitFor(() -> bid.isShown());
        assertEquals(pos, table.turn);
        Person.tap(activity.findViewById(com.telnono.gamebaloot.R.id.btn_2));
        StandIn.waitFor(() -> table.buyer == pos);
        // The rest of the deal comes: the panel closes, the player holds eight cards.
        StandIn.waitFor(() -> !bid.isShown());
        assertEquals(8, table.hands.get(pos).size());

        // The bidder's seat leads the first trick, so each card may be played: the player taps one
        // where it lies on the table (the table's y runs up), then the play button.
        View play = activity.findViewById(com.telnono.gamebaloot.R.id.out_control_btn);
        StandIn.waitFor(() -> table.turn == pos && table.trick.isEmpty() && play.isShown());
        CardFan hand = ReflectionHelpers.getField(ReflectionHelpers.getField(
                activity.findViewById(R.id.id_game_native_view), "tableController"), "cardRegistry");
        StandIn.waitFor(() -> hand.getCardCount() == 8);
        PokerCard card = hand.getCardAt(3);
        Person.touch(activity.findViewById(com.telnono.gamebaloot.R.id.touch_area),
                card.getTargetPos().getX(), ScreenLayout.getScreenHeight() - card.getTargetPos().getY());
        GameRoomProcess.waitWithClock(card::isSelected);
        Person.tap(play);
        StandIn.waitFor(() -> table.hands.get(pos).size() == 7);

        // The rest is played for the player as its turns' time runs out. The deal's score panel shows the
        // stand-in's round scores and counts down to the next round while the room's round still runs.
        View panel = activity.findViewById(com.telnono.gamebaloot.R.id.turn_result);
        StandIn.waitFor(150000, panel::isShown);
        assertEquals(2, room.gameStatus);
        assertEquals("" + table.points[pos % 2], text(panel, com.telnono.gamebaloot.R.id.us_round_score));
        assertEquals("" + table.points[1 - pos % 2], text(panel, com.telnono.gamebaloot.R.id.them_round_score));
        assertTrue(text(panel, com.telnono.gamebaloot.R.id.time_tip).matches("Next round in [0-5] s"));
        // Then the game's end hides the panel and the room's round ends.
        StandIn.waitFor(() -> room.gameStatus == 3 && !panel.isShown());
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
