package com.telnono.game.match3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.telnono.game.match3.controller.M3GameState;
import com.telnono.game.match3.view.M3GameOGL;
import com.telnono.gamelib.GlThread;
import com.telnono.gamelib.Packet;
import com.telnono.gamematch3.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import app.model.AppTransData;
import app.model.Coord;
import game.match.BoardLayout;
import roomlistener.GameRoomStateListener;

@RunWith(RobolectricTestRunner.class)
public class PlayMatch3Test {

    private static final int ME = 11;
    private static final int OTHER = 22;

    /** Request ids the view sends to the room (the swap goes out from the GL thread). */
    private final List<Integer> sent = new CopyOnWriteArrayList<>();

    private M3GameOGL m3;

    /** The room closes the game when it leaves (GameRoomActivity's destroy). */
    @After
    public void closeRoom() {
        m3.destroy();
    }

    @Test
    public void aMatchingSwapScoresAndAFailedOneIsUndone() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        m3 = new M3GameOGL(activity);
        activity.setContentView(m3);
        // as GameRoomActivity creates the Crazy Candy view (type 222) and sets it up on connect
        m3.loginGame("1001", "session", "5001");
        m3.setTopCallback(new Room());
        m3.setAppInfo("5001", "1001", "en", 222, 3);
        assertTrue(sent.contains(3252232));
        GlThread.surfaceReady(m3.findViewById(R.id.gl_view), 720, 1280);

        m3.responseData(3252232, Packet.of()
                .m(2, Packet.of().i(1, ME).s(2, "me").i(5, 1).s(6, "1001"))
                .m(2, Packet.of().i(1, OTHER).s(2, "other").i(5, 2).s(6, "2002"))
                .bytes());
        idle(100);

        // my turn: the only opponent is chosen for me; I drag the candy at (0,0) onto (1,0)
        myTurn(m3, 1);
        swap(m3);
        // the server eliminates a row of three: the candies burst and the board refills them
        m3.responseData(1152, Packet.of()
                .m(1, cell(0, 0, 1)).m(1, cell(1, 0, 1)).m(1, cell(2, 0, 1))
                .m(2, cell(0, 0, 1)).m(2, cell(1, 0, 2)).m(2, cell(2, 0, 3))
                .i(3, 70).bytes());
        idle(50);
        assertEquals(3, ((ViewGroup) m3.findViewById(R.id.boom_container)).getChildCount());
        waitFor(() -> color(m3, 0, 0) == 1 && color(m3, 1, 0) == 2);

        // next turn the same swap makes no line: the candies change places, then go back
        myTurn(m3, 2);
        swap(m3);
        assertEquals(2, color(m3, 0, 0));
        m3.responseData(1152, new byte[0]);
        assertEquals(1, color(m3, 0, 0));
        assertEquals(2, color(m3, 1, 0));
    }

    private void myTurn(M3GameOGL m3, int round) throws Exception {
        sent.clear();
        m3.responseData(1150, Packet.of().m(1, Packet.of().i(1, ME).i(2, 15).i(3, 15).i(9, round)).bytes());
        idle(100);
        assertTrue(sent.contains(3252227));
        m3.responseData(1155, Packet.of().i(1, OTHER).bytes());
        idle(100);
    }

    /** Drags the candy at local cell (0, 0) onto (1, 0); the swap request goes out from the GL thread. */
    private void swap(M3GameOGL m3) throws Exception {
        float w = BoardLayout.getCellWidth();
        float h = BoardLayout.getCellHeight();
        float x0 = BoardLayout.getBoardLeft() + 0.5f * w;
        float y0 = BoardLayout.getBottomBarHeight() + 0.5f * h;
        long t = SystemClock.uptimeMillis();
        m3.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y0, 0));
        m3.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x0 + w, y0, 0));
        m3.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x0 + w, y0, 0));
        waitFor(() -> sent.contains(3252226));
    }

    /** A board cell as the server sends it: local (x, y) is server row x, column 7 - y. */
    private static Packet cell(int x, int y, int color) {
        return Packet.of().i(1, x).i(2, 7 - y).i(3, color);
    }

    /** The candy colour the game holds for a local cell (the board itself is drawn by GL). */
    private static int color(M3GameOGL m3, int x, int y) {
        try {
            java.lang.reflect.Field c = M3GameOGL.class.getDeclaredField("controller");
            c.setAccessible(true);
            java.lang.reflect.Field colors = M3GameState.class.getDeclaredField("colors");
            colors.setAccessible(true);
            return ((int[][]) colors.get(c.get(m3)))[x][y];
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            idle(20);
            Thread.sleep(20);
        }
    }

    private class Room implements GameRoomStateListener {
        @Override public void onGameDataReceived(int messageType, byte[] dataArray) { sent.add(messageType); }
        @Override public void onGameActionEvent(AppTransData transData) { }
        @Override public void hideNativeGameEffect(int value) { }
        @Override public void playDiceEffect(Coord coord, int width, int height, String type) { }
        @Override public void onRalsatraScore(long uid, int score, int seat) { }
        @Override public void onRalsatraTurnShow(long uid, int countDown, int countDownTotal) { }
        @Override public void onRalsatraTurnDismiss(long uid) { }
        @Override public void onAvatarClick(long uid) { }
        @Override public void onLeftSeat() { }
    }
}
