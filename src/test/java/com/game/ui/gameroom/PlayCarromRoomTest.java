package com.game.ui.gameroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.opengl.GLSurfaceView;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.game.friends.android.R;
import com.game.widget.GameRoomUserLayout;
import com.lanvalix.data.model.GameType;
import com.miberel.newcarrom.ShadowRalsatra2dOGL;
import com.miberel.newcarrom.ShadowThreadSleep;
import com.telnono.gamelib.GlThread;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import ralsatra.RalsatraState;
import standin.server.CarromGame;
import standin.server.GameRoomRoutes;
import standin.server.StandIn;

/**
 * Carrom played against the stand-in's game server, as PlayNativeGameTest plays the other native games
 * (its seating): in a JVM of its own, since the board's physics and chooser threads run on after the test.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowRalsatra2dOGL.class, ShadowThreadSleep.class})
public class PlayCarromRoomTest {

    @Test
    public void carromShotIsRelayedAndTheTurnPasses() {
        GameRoomActivity activity = PlayNativeGameTest.seated(30706, GameType.Ralsatra.value);
        // What the GL thread does when the board's surface comes up (there is no EGL here).
        GLSurfaceView board = activity.findViewById(com.miberel.newcarrom.R.id.ca_surface);
        GlThread.surfaceReady(board, board.getWidth(), board.getHeight());
        GameRoomRoutes.Room room = GameRoomProcess.heldRoom(activity.getIntent());
        StandIn.waitFor(() -> StandIn.server().gameRooms.carrom.tables.containsKey(room.id));
        CarromGame.Table table = StandIn.server().gameRooms.carrom.tables.get(room.id);
        int seat = PlayNativeGameTest.seatOf(room, 30706);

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
