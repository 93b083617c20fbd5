package com.game.ui.gameroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.game.friends.android.R;
import com.game.ui.dialog.room.GameResultDialog;
import com.game.ui.dialog.room.GameResultRankDialogFragment;
import com.game.widget.GameRoomUserLayout;
import com.lanvalix.data.model.GameType;
import com.miberel.newcarrom.ShadowRalsatra2dOGL;
import com.miberel.newcarrom.ShadowThreadSleep;
import com.telnono.gamelib.GlThread;
import com.telnono.gameludo.view.SeatDownLeft2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import ralsatra.RalsatraState;
import standin.server.BalootGame;
import standin.server.CarromGame;
import standin.server.GameRoomRoutes;
import standin.server.LudoGame;
import standin.server.StandIn;
import support.Person;

/**
 * The native games played against the stand-in's game server: from the home screen into a room, a
 * tap on a free seat, stand-in players take the others and the round starts; the player's own input
 * goes to the stand-in, whose answer the game shows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowRalsatra2dOGL.class, ShadowThreadSleep.class})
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
    public void carromShotIsRelayedAndTheTurnPasses() {
        GameRoomActivity activity = seated(30706, GameType.Ralsatra.value);
        // What the GL thread does when the board's surface comes up (there is no EGL here).
        GLSurfaceView board = activity.findViewById(com.miberel.newcarrom.R.id.ca_surface);
        GlThread.surfaceReady(board, board.getWidth(), board.getHeight());
        GameRoomRoutes.Room room = GameRoomProcess.heldRoom(activity.getIntent());
        StandIn.waitFor(() -> StandIn.server().gameRooms.carrom.tables.containsKey(room.id));
        CarromGame.Table table = StandIn.server().gameRooms.carrom.tables.get(room.id);
        int seat = seatOf(room, 30706);

        // The player's shot: the count-down ring shows at their seat.
        GameRoomProcess.waitWithClock(() -> table.turnSeat == seat && seatView(activity, seat, R.id.id_ralsatra_countdown_view).isShown());
        // The player presses the striker on the base line, pulls back and lets go.
        StandIn.waitFor(() -> {
            pullBack(activity, board);
            return table.shots > 0;
        });
        assertEquals(0, table.timedOut);
        // The stand-in relays the shot to the seats; the app plays it out and reports the board at rest, whose
        // result the stand-in sends: the app shows the player's score and whose shot is next.
        GameRoomProcess.waitWithClock(() -> table.results > 0
                && ((TextView) seatView(activity, seat, R.id.id_ralsatra_score_text)).getText().toString().equals(String.valueOf(table.scores.get(seat)))
                && seatView(activity, table.turnSeat, R.id.id_ralsatra_countdown_view).isShown());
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

    /** A view of the seat's place in the room's row of seats (its count-down ring, its score). */
    private static View seatView(GameRoomActivity activity, int seat, int id) {
        return ((ViewGroup) find(activity.getWindow().getDecorView(), GameRoomUserLayout.class)).getChildAt(seat - 1).findViewById(id);
    }

    private static View find(View view, Class<?> kind) {
        if (kind.isInstance(view)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), kind);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * A finger on the Carrom board: down on the striker where the turn put it (the middle of the base line,
     * in the board's own units), pulled back below it, and let go.
     */
    private static void pullBack(GameRoomActivity activity, View board) {
        assertTrue(board.isShown() && board.getWidth() > 0 && board.getHeight() > 0);
        int[] at = new int[2];
        board.getLocationInWindow(at);
        float x = at[0] + RalsatraState.worldToScreenX(0);
        float y = at[1] + RalsatraState.boardSize - RalsatraState.worldToScreenY((float) -CarromGame.BASE);
        float pull = 2 * RalsatraState.sizeUnitY;
        long down = SystemClock.uptimeMillis();
        activity.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        activity.dispatchTouchEvent(MotionEvent.obtain(down, down + 100, MotionEvent.ACTION_MOVE, x, y + pull, 0));
        activity.dispatchTouchEvent(MotionEvent.obtain(down, down + 200, MotionEvent.ACTION_UP, x, y + pull, 0));
    }
}
