package com.telnono.gameludo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.telnono.gamelib.GlThread;
import com.telnono.gamelib.Packet;
import com.telnono.gameludo.view.LudoOGL2;
import com.telnono.gameludo.view.SeatDownLeft2;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.ludo.LudoMap;
import app.model.AppTransData;
import app.model.Coord;
import game.table.PlaneTiny;
import roomlistener.GameRoomStateListener;

@RunWith(RobolectricTestRunner.class)
public class PlayLudoTest {

    private static final int ME = 11;
    private static final int OTHER = 22;

    /** Requests the view sends to the room, which passes them to the socket (sendNativeGameRequest). */
    private final List<Integer> sent = new java.util.concurrent.CopyOnWriteArrayList<>();

    /** Move requests (piece, steps), which go out from the GL thread that handles board touches. */
    private final List<byte[]> moves = new java.util.concurrent.CopyOnWriteArrayList<>();

    private LudoOGL2 ludo;

    /** The room closes the game when it leaves (GameRoomActivity's destroy). */
    @After
    public void closeRoom() {
        ludo.destroy();
    }

    @Test
    public void rollMoveEatAndEnd() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ludo = new LudoOGL2(activity);
        activity.setContentView(ludo);
        GlThread.surfaceReady(ludo.findViewById(R.id.ludoBoard), 720, 1280);
        // as GameRoomActivity.onServerConnect sets the view up for a classic Ludo room (type 200)
        ludo.setTopCallback(new Room());
        ludo.setAppInfo("5001", "1001", "en", null, 200, 3, null, null);

        // the table: me at chair 1 with all four pieces at home, the other player at chair 3 with a
        // piece on cell 4
        ludo.onResponse(901, Packet.of()
                .m(4, Packet.of().i(1, ME).s(2, "me").i(5, 1).s(7, "1001").i(8, 1))
                .m(4, Packet.of().i(1, OTHER).s(2, "other").i(5, 3).s(7, "2002").i(8, 3))
                .m(5, Packet.of().i(1, 0).i(1, 0).i(1, 0).i(1, 0).i(6, ME))
                .m(5, Packet.of().i(1, 4).i(1, 0).i(1, 0).i(1, 0).i(6, OTHER).b(11, true))
                .bytes());
        idleFor(200);
        assertTrue(onCell(4, 3, 1));

        // my turn to roll: the roll button shows; tapping it sends the roll request
        ludo.onResponse(954, Packet.of().i(1, 1).i(2, 10).i(3, 10).i(5, ME).bytes());
        idleFor(50);
        View tap = ludo.findViewById(R.id.tap);
        assertEquals(View.VISIBLE, ludo.findViewById(R.id.roll_view).getVisibility());
        tap.performClick();
        assertEquals(Arrays.asList(3219458), sent);

        // the server rolls a 6: my seat shows it
        ludo.onResponse(952, Packet.of().i(1, ME).i(2, 6).bytes());
        SeatDownLeft2 mySeat = ludo.findViewById(R.id.down_seat_left);
        waitFor(() -> mySeat.getAllDice().equals(Arrays.asList(6)));

        // the server asks me to move: my pieces at home are offered; I touch piece 1 and the move
        // (piece 1, six steps) goes out
        ludo.onResponse(954, Packet.of().i(1, 3).i(5, ME).m(4, Packet.of().i(1, 1)).bytes());
        idleFor(50);
        float x = LudoMap.centerX - LudoMap.tokenScaleLarge;
        float y = LudoMap.boardHeight - (LudoMap.centerY - LudoMap.thumbScaleSmall);
        View board = ludo.findViewById(R.id.ludoBoard);
        long t = SystemClock.uptimeMillis();
        board.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        board.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        waitFor(() -> moves.size() == 1);
        assertEquals(1, Packet.read(moves.get(0), 1));
        assertEquals(6, Packet.read(moves.get(0), 2));

        // piece 1 leaves home on the 6, onto my start cell 1
        ludo.onResponse(953, Packet.of().i(1, ME).i(2, 1).i(3, 6).i(4, 1).bytes());
        assertTrue(onCell(1, 1, 1));
        // the take-off runs 280 ms of wall-clock time on the game's move thread
        sleep(300);

        // then moves 3 to cell 4, eating the other player's piece there
        ludo.onResponse(953, Packet.of().i(1, ME).i(2, 1).i(3, 3).i(4, 4).i(5, 2)
                .m(6, Packet.of().i(1, OTHER).i(2, 1)).bytes());
        waitFor(() -> onCell(4, 1, 1) && !onCell(4, 3, 1));
        assertFalse(onCell(1, 1, 1));

        // the game ends: the board is cleared and the dice are locked
        ludo.onResponse(955, new byte[0]);
        assertTrue(LudoMap.diceLocked);
        assertFalse(onCell(4, 1, 1));
    }

    private static boolean onCell(int cell, int chair, int piece) {
        List<?> pieces = LudoMap.planeLists.get(cell);
        if (pieces == null) {
            return false;
        }
        for (Object o : pieces) {
            PlaneTiny p = (PlaneTiny) o;
            if (p.chair == chair && p.group == piece) {
                return true;
            }
        }
        return false;
    }

    private static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    private static void idleFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(ms));
    }

    private static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            idleFor(20);
            sleep(20);
        }
    }

    private class Room implements GameRoomStateListener {
        @Override public void onGameDataReceived(int messageType, byte[] dataArray) {
            sent.add(messageType);
            if (messageType == 3219460) {
                moves.add(dataArray);
            }
        }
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
