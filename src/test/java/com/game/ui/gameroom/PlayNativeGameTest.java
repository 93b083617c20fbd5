package com.game.ui.gameroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.game.friends.android.R;
import com.game.ui.dialog.room.GameResultDialog;
import com.game.ui.dialog.room.GameResultRankDialogFragment;
import com.lanvalix.data.model.GameType;
import com.telnono.game.match3.controller.M3GameState;
import com.telnono.game.match3.view.CrazyAvatar;
import com.telnono.game.match3.view.M3GameOGL;
import com.telnono.gamelib.GlThread;
import com.telnono.gameludo.view.SeatDownLeft2;
import com.telnono.gamemonopoly.view.Chess;
import com.telnono.gamemonopoly.view.Dice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import game.match.BoardLayout;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import standin.server.BalootGame;
import standin.server.GameRoomRoutes;
import standin.server.LudoGame;
import standin.server.Match3Game;
import standin.server.MonopolyGame;
import standin.server.StandIn;
import support.Person;

/**
 * The native games played against the stand-in's game server: from the home screen into a room, a
 * tap on a free seat, stand-in players take the others and the round starts; the player's own input
 * goes to the stand-in, whose answer the game shows.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayNativeGameTest {

    @Test
    public void ludoRollShowsTheStandInsDice() {
        GameRoomActivity activity = seated(30701, GameType.Ludo.value);
        GameRoomRoutes.Room room = GameRoomProcess.heldRoom(activity.getIntent());
        StandIn.waitFor(() -> StandIn.server().gameRooms.ludo.tables.containsKey(room.id));
        LudoGame.Table table = StandIn.server().gameRooms.ludo.tables.get(room.id);

        int seat = seatOf(room, 30701);

        // The player's turn: the dice button shows; the player taps it.
        View roll = activity.findViewById(com.telnono.gameludo.R.id.tap);
        StandIn.waitFor(() -> roll.isShown());
        Person.tap(roll);
        StandIn.waitFor(() -> table.dice.containsKey(seat));
        SeatDownLeft2 mine = activity.findViewById(com.telnono.gameludo.R.id.down_seat_left);
        GameRoomProcess.waitWithClock(() -> mine.getAllDice().equals(Collections.singletonList(table.dice.get(seat))));
    }

    @Test
    public void quickLudoRoundEndsWithItsResult() {
        GameRoomActivity activity = seated(30702, GameType.LudoQuick.value);
        GameRoomRoutes.Room room = GameRoomProcess.heldRoom(activity.getIntent());
        // The result dialog closes itself after a few seconds of the app's clock: it is caught as it opens.
        List<GameResultDialog> shown = new CopyOnWriteArrayList<>();
        activity.getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle saved) {
                if (f instanceof GameResultDialog) {
                    shown.add((GameResultDialog) f);
                }
            }
        }, false);
        View roll = activity.findViewById(com.telnono.gameludo.R.id.tap);
        // The player rolls on each turn; the stand-in moves a piece for them when their time runs out.
        StandIn.waitFor(180000, () -> {
            if (roll.isShown()) {
                Person.tap(roll);
            }
            return !shown.isEmpty();
        });
        assertEquals(3, room.gameStatus);
        assertTrue(shown.get(0) instanceof GameResultRankDialogFragment);
    }

    @Test
    public void balootBidTakesTheDeal() {
        GameRoomActivity activity = seated(30703, GameType.Baloot.value);
        GameRoomRoutes.Room room = GameRoomProcess.heldRoom(activity.getIntent());
        StandIn.waitFor(() -> StandIn.server().gameRooms.baloot.tables.containsKey(room.id));
        BalootGame.Table table = StandIn.server().gameRooms.baloot.tables.get(room.id);
        int pos = seatOf(room, 30703) - 1;

        // The seat after the dealer bids first: the player's; the bid panel offers sun and the player takes it.
        View bid = activity.findViewById(com.telnono.gamebaloot.R.id.round_bid);
        StandIn.waitFor(() -> bid.isShown());
        assertEquals(pos, table.turn);
        Person.tap(activity.findViewById(com.telnono.gamebaloot.R.id.btn_2));
        StandIn.waitFor(() -> table.buyer == pos);
        // The rest of the deal comes: the panel closes, the player holds eight cards.
        StandIn.waitFor(() -> !bid.isShown());
        assertEquals(8, table.hands.get(pos).size());
    }

    @Test
    public void monopolyRollMovesThePieceByTheStandInsDice() {
        GameRoomActivity activity = seated(30704, GameType.Monopoly.value);
        GameRoomRoutes.Room room = GameRoomProcess.heldRoom(activity.getIntent());
        StandIn.waitFor(() -> StandIn.server().gameRooms.monopoly.tables.containsKey(room.id));
        MonopolyGame.Table table = StandIn.server().gameRooms.monopoly.tables.get(room.id);
        int pos = seatOf(room, 30704) - 1;

        // The player's turn: the dice takes a tap; the player taps it.
        Dice dice = activity.findViewById(com.telnono.gamemonopoly.R.id.dice_area);
        GameRoomProcess.waitWithClock(dice::canRoll);
        assertEquals(pos, table.turnPos);
        Person.tap(activity.findViewById(com.telnono.gamemonopoly.R.id.dice_touch));
        StandIn.waitFor(() -> table.dice.containsKey(pos));
        int[] rolled = table.dice.get(pos);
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
    }

    @Test
    public void match3SwapTakesTheStandInsRefill() throws Exception {
        GameRoomActivity activity = seated(30705, GameType.CrazyCandy.value);
        GameRoomRoutes.Room room = GameRoomProcess.heldRoom(activity.getIntent());
        StandIn.waitFor(() -> StandIn.server().gameRooms.match3.tables.containsKey(room.id));
        Match3Game.Table table = StandIn.server().gameRooms.match3.tables.get(room.id);
        int seat = seatOf(room, 30705);
        M3GameOGL m3 = activity.findViewById(R.id.id_game_candy_view);
        // The GL thread's part once the surface is up (no EGL here): the board's candies are made.
        GlThread.surfaceReady(m3.findViewById(com.telnono.gamematch3.R.id.gl_view), m3.getWidth(), m3.getHeight());
        java.lang.reflect.Field state = M3GameOGL.class.getDeclaredField("controller");
        state.setAccessible(true);
        java.lang.reflect.Field held = M3GameState.class.getDeclaredField("colors");
        held.setAccessible(true);
        M3GameState game = (M3GameState) state.get(m3);
        int[][] colors = (int[][]) held.get(game);

        // The player's act: the pick prompt shows; the player taps another player's avatar.
        View pick = m3.findViewById(com.telnono.gamematch3.R.id.tip_select);
        GameRoomProcess.waitWithClock(() -> table.actor == seat && !game.canAcceptInput() && pick.isShown() && colors[7][7] > 0);
        ViewGroup avatars = m3.findViewById(com.telnono.gamematch3.R.id.avatar_container);
        CrazyAvatar other = (CrazyAvatar) avatars.getChildAt(0);
        if (other.getUid() == seat) {
            other = (CrazyAvatar) avatars.getChildAt(1);
        }
        Person.tap(other.getAvatar());
        // The stand-in takes the pick: the prompt goes and the board takes a swap.
        GameRoomProcess.waitWithClock(() -> !pick.isShown());

        // The player drags a candy onto its neighbour where that lines up three (local x right, y down).
        int[] swap = lineSwap(colors);
        int[][] seen = new int[8][];
        for (int x = 0; x < 8; x++) {
            seen[x] = colors[x].clone();
        }
        float w = BoardLayout.getCellWidth();
        float x0 = BoardLayout.getBoardLeft() + (swap[0] + 0.5f) * w;
        float y0 = BoardLayout.getBottomBarHeight() + (swap[1] + 0.5f) * BoardLayout.getCellHeight();
        float x1 = x0 + (swap[2] - swap[0]) * w;
        float y1 = y0 + (swap[3] - swap[1]) * BoardLayout.getCellHeight();
        long t = SystemClock.uptimeMillis();
        m3.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y0, 0));
        m3.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x1, y1, 0));
        m3.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x1, y1, 0));
        // The stand-in answers with its board after the lines went and the refill came (local y is 7 - col);
        // the app's board takes it.
        int[][] answer = new int[8][8];
        StandIn.waitFor(() -> {
            synchronized (table) {
                for (int x = 0; x < 8; x++) {
                    for (int y = 0; y < 8; y++) {
                        answer[x][y] = table.board[x][7 - y];
                    }
                }
                return table.acts.get(seat) == Match3Game.ACTS - 1;
            }
        });
        assertFalse(java.util.Arrays.deepEquals(answer, seen));
        GameRoomProcess.waitWithClock(() -> {
            synchronized (table) {
                for (int x = 0; x < 8; x++) {
                    for (int y = 0; y < 8; y++) {
                        if (colors[x][y] != table.board[x][7 - y]) {
                            return false;
                        }
                    }
                }
                return true;
            }
        });
    }

    /** From the home screen into a room of the game; the player taps a free seat. */
    private static GameRoomActivity seated(long uid, int gameId) {
        StandIn.login(uid, "player" + uid);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        GameRoomProcess process = new GameRoomProcess();
        Intent intent = GameRoomProcess.matchFromHome(gameId);
        GameRoomRoutes.Room room = GameRoomProcess.heldRoom(intent);
        GameRoomActivity activity = process.open(intent).get();
        Person.tap(freeSeat(activity.getWindow().getDecorView()));
        StandIn.waitFor(() -> room.seats.containsValue(uid));
        return activity;
    }

    private static int seatOf(GameRoomRoutes.Room room, long uid) {
        for (java.util.Map.Entry<Integer, Long> e : room.seats.entrySet()) {
            if (e.getValue() == uid) {
                return e.getKey();
            }
        }
        throw new AssertionError("not seated");
    }

    /** The first free seat a person sees (its empty-seat picture). */
    private static View freeSeat(View view) {
        if (view.isShown() && (view.getId() == R.id.id_game_user_default_view || view.getId() == R.id.id_default_avatar_img)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = freeSeat(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
    /** {x1, y1, x2, y2} of a swap of neighbours that lines up three candies of one colour. */
    private static int[] lineSwap(int[][] c) {
        for (int x = 0; x < 8; x++) {
            for (int y = 0; y < 8; y++) {
                for (int[] n : new int[][] {{x + 1, y}, {x, y + 1}}) {
                    if (n[0] < 8 && n[1] < 8) {
                        int[][] b = new int[8][];
                        for (int i = 0; i < 8; i++) {
                            b[i] = c[i].clone();
                        }
                        b[x][y] = c[n[0]][n[1]];
                        b[n[0]][n[1]] = c[x][y];
                        for (int i = 0; i < 8; i++) {
                            for (int j = 0; j < 8; j++) {
                                if (i + 2 < 8 && b[i][j] == b[i + 1][j] && b[i][j] == b[i + 2][j]
                                        || j + 2 < 8 && b[i][j] == b[i][j + 1] && b[i][j] == b[i][j + 2]) {
                                    return new int[] {x, y, n[0], n[1]};
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new AssertionError("no swap lines up three");
    }
}
