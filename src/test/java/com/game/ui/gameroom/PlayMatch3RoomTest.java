package com.game.ui.gameroom;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import com.game.friends.android.R;
import com.lanvalix.data.model.GameType;
import com.telnono.game.match3.controller.M3GameState;
import com.telnono.game.match3.view.CrazyAvatar;
import com.telnono.game.match3.view.M3GameOGL;
import com.telnono.gamelib.GlThread;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import game.match.BoardLayout;
import standin.server.GameRoomRoutes;
import standin.server.Match3Game;
import standin.server.StandIn;
import support.Person;

/** Match-3 against the stand-in's game server, from the home screen (a JVM of its own: the rooms of other games stay held). */
@RunWith(RobolectricTestRunner.class)
public class PlayMatch3RoomTest {

    @Test
    public void match3SwapTakesTheStandInsRefill() throws Exception {
        GameRoomActivity activity = PlayNativeGameTest.seated(30705, GameType.CrazyCandy.value);
        GameRoomRoutes.Room room = GameRoomProcess.heldRoom(activity.getIntent());
        StandIn.waitFor(() -> StandIn.server().gameRooms.match3.tables.containsKey(room.id));
        Match3Game.Table table = StandIn.server().gameRooms.match3.tables.get(room.id);
        int seat = PlayNativeGameTest.seatOf(room, 30705);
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

    @Test
    public void anAttacksRaysPointUpToTheAvatarRow() {
        GameRoomActivity activity = PlayNativeGameTest.seated(30706, GameType.CrazyCandy.value);
        M3GameOGL m3 = activity.findViewById(R.id.id_game_candy_view);
        GlThread.surfaceReady(m3.findViewById(com.telnono.gamematch3.R.id.gl_view), m3.getWidth(), m3.getHeight());
        ViewGroup rays = m3.findViewById(com.telnono.gamematch3.R.id.ray_container);

        // The player lets the act run out; then a stand-in player attacks: rays go from the
        // candies of its lines to the attacked player's avatar, in the row above the board.
        try {
            GameRoomProcess.waitWithClock(() -> rays.getChildCount() > 0);
            // A ray hangs down from its candy, so it reaches up only when turned past a quarter turn.
            assertTrue(Math.abs(rays.getChildAt(0).getRotation()) > 90);
        } finally {
            // The room's close (GameRoomActivity.onDestroy) stops the game's threads, whose sleeps
            // would move the next case's clock on.
            m3.destroy();
        }
    }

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
