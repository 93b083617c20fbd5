package com.game.ui.gameroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.game.friends.android.R;
import com.lanvalix.data.model.GameType;
import com.telnono.gamemonopoly.view.BaseCell;
import com.telnono.gamemonopoly.view.Chess;
import com.telnono.gamemonopoly.view.Dice;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import standin.server.GameRoomRoutes;
import standin.server.MonopolyGame;
import standin.server.StandIn;
import java.util.ArrayList;
import java.util.List;
import support.Person;

/** Monopoly against the stand-in's game server, from the home screen (a JVM of its own: the rooms of other games stay held). */
@RunWith(RobolectricTestRunner.class)
public class PlayMonopolyRoomTest {

    @Test
    public void monopolyRollMovesThePieceByTheStandInsDice() {
        GameRoomActivity activity = PlayNativeGameTest.seated(30704, GameType.Monopoly.value);
        GameRoomRoutes.Room room = GameRoomProcess.heldRoom(activity.getIntent());
        StandIn.waitFor(() -> StandIn.server().gameRooms.monopoly.tables.containsKey(room.id));
        MonopolyGame.Table table = StandIn.server().gameRooms.monopoly.tables.get(room.id);
        int pos = PlayNativeGameTest.seatOf(room, 30704) - 1;
        int startCoins = table.coins[pos];

        // The player's turn: the dice takes a tap; the player taps it.
        Dice dice = activity.findViewById(com.telnono.gamemonopoly.R.id.dice_area);
        GameRoomProcess.waitWithClock(dice::canRoll);
        assertEquals(pos, table.turnPos);
        // The board is built: each of its 40 cells is shown inside it, and no cell lies over another.
        View boardArea = activity.findViewById(com.telnono.gamemonopoly.R.id.id_layout_1);
        List<Rect> cells = new ArrayList<>();
        cellsIn(boardArea, cells);
        assertEquals(40, cells.size());
        Rect boardRect = onScreen(boardArea);
        for (int i = 0; i < cells.size(); i++) {
            Rect cell = cells.get(i);
            assertTrue("cell " + cell, cell.width() > 0 && cell.height() > 0 && boardRect.contains(cell));
            for (int j = 0; j < i; j++) {
                assertFalse(cell + " over " + cells.get(j), Rect.intersects(cell, cells.get(j)));
            }
        }
        table.loadedDice.add(new int[] {4, 6});
        Person.tap(activity.findViewById(com.telnono.gamemonopoly.R.id.dice_touch));
        StandIn.waitFor(() -> table.dice.containsKey(pos));
        int[] rolled = table.dice.get(pos);
        int rolls = table.turns;
        // The player's piece goes from the start as far as the stand-in's dice.
        ViewGroup board = activity.findViewById(com.telnono.gamemonopoly.R.id.container);
        GameRoomProcess.waitWithClock(() -> {
            for (int i = 0; i < board.getChildCount(); i++) {
                View piece = board.getChildAt(i);
                if (piece instanceof Chess && Integer.valueOf(pos).equals(piece.getTag(com.telnono.gamemonopoly.R.id.tag_chess))) {
                    return ((Chess) piece).getCurIndex() == rolled[0] + rolled[1];
                }
            }
            return false;
        });

        // Coins change hands as the game goes on: each seat's panel shows its balance.
        int[] seatIds = {com.telnono.gamemonopoly.R.id.seat_0, com.telnono.gamemonopoly.R.id.seat_1,
                com.telnono.gamemonopoly.R.id.seat_2, com.telnono.gamemonopoly.R.id.seat_3};
        GameRoomProcess.waitWithClock(() -> {
            boolean changed = false;
            for (int p = 0; p < 4; p++) {
                TextView money = activity.findViewById(seatIds[p]).findViewById(com.telnono.gamemonopoly.R.id.money);
                if (!money.isShown() || !String.valueOf(table.coins[p]).equals(money.getText().toString())) {
                    return false;
                }
                changed |= table.coins[p] != startCoins;
            }
            return changed;
        });

        // Two more rolls of 4 and 6: Free Parking, then Go to Jail, which sends the piece to the jail.
        rolls = rollLoaded(activity, table, pos, rolls);
        rollLoaded(activity, table, pos, rolls);
        // In the jail the player taps Pay on the jail's card: the fee is paid and the player is out.
        View pay = activity.findViewById(com.telnono.gamemonopoly.R.id.in_jail_pay_btn);
        GameRoomProcess.waitWithClock(pay::isShown);
        int before = table.coins[pos];
        Person.tap(pay);
        StandIn.waitFor(() -> !table.inJail[pos]);
        assertEquals(before - 50, table.coins[pos]);
    }

    /** The player's next turn after the given count of rolls: the stand-in's dice are loaded with 4 and 6, the player taps the dice. */
    private static int rollLoaded(GameRoomActivity activity, MonopolyGame.Table table, int pos, int after) {
        Dice dice = activity.findViewById(com.telnono.gamemonopoly.R.id.dice_area);
        GameRoomProcess.waitWithClock(() -> table.turns > after && table.turnPos == pos && dice.canRoll());
        table.loadedDice.add(new int[] {4, 6});
        Person.tap(activity.findViewById(com.telnono.gamemonopoly.R.id.dice_touch));
        StandIn.waitFor(table.loadedDice::isEmpty);
        return table.turns;
    }

    private static void cellsIn(View view, List<Rect> cells) {
        if (view instanceof BaseCell) {
            cells.add(onScreen(view));
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                cellsIn(((ViewGroup) view).getChildAt(i), cells);
            }
        }
    }

    private static Rect onScreen(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }
}
