package com.telnono.gamebaloot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.game.model.room.GameSeatInfo;
import com.game.model.user.GameUserInfo;
import com.game.ui.gameroom.util.GameSeatViewUtils;
import com.lanvalix.data.model.GameType;
import com.lanvalix.model.vo.user.Gender;
import com.telnono.gamebaloot.controller.CardFan;
import com.telnono.gamebaloot.controller.TrickTracker;
import com.telnono.gamebaloot.helper.ScreenLayout;
import com.telnono.gamebaloot.view.BaloOGL;
import com.telnono.gamelib.Packet;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import Game.Baloot$Baloot_GameType;
import app.model.Coord;
import roomcallback.GameRoomCallback;

@RunWith(RobolectricTestRunner.class)
public class PlayBalootTest {

    /** Requests the view sends to the room (message id, body), which passes them to the socket. */
    private final List<Object[]> sent = new ArrayList<>();

    private BaloOGL baloot;

    /** The room closes the game when it leaves (GameRoomActivity's destroy). */
    @After
    public void closeRoom() {
        baloot.destroy();
    }

    @Test
    public void dealBidAndPlayACard() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        baloot = new BaloOGL(activity);
        activity.setContentView(baloot);
        // as GameRoomActivity.onServerConnect sets it up, then the room's seats (me in seat 1)
        baloot.setAppCallBack(new Room());
        baloot.setAppInfo("5001", "1001", "en");
        baloot.refresh();
        assertEquals(3215367, sent.get(0)[0]);
        List<GameSeatInfo> seats = new ArrayList<>();
        for (int i = 1; i <= 4; i++) {
            GameSeatInfo seat = new GameSeatInfo();
            seat.seatNum = i;
            seat.gameUserInfo = new GameUserInfo(1000 + i);
            seat.gameUserInfo.userName = "p" + i;
            seat.gameUserInfo.gendar = Gender.Male;
            seats.add(seat);
        }
        GameSeatViewUtils.sendSeatInfo(GameType.Baloot, seats, baloot);

        // the deal (second hand of the game, so no opening show): my five cards, player 2 deals
        int[] hand = {107, 112, 213, 309, 410};
        Packet mine = Packet.of().i(1, 0).i(3, hand.length);
        for (int card : hand) {
            mine.i(2, card);
        }
        baloot.onReceive(21003, Packet.of().i(1, 1).m(2, mine).i(3, 312).i(4, 2).bytes());
        waitFor(() -> handSize(baloot) == hand.length);
        // then the open card (312) is turned up on the table
        waitFor(() -> onTable(baloot, 312));

        // my turn to bid: the panel offers sun and pass; I choose sun
        baloot.onReceive(21004, Packet.of().i(1, 0).i(2, 15).i(3, 1).i(4, 1).i(4, 0).bytes());
        idle(0);
        assertEquals(View.VISIBLE, baloot.findViewById(R.id.round_bid).getVisibility());
        baloot.findViewById(R.id.btn_2).performClick();
        Object[] bid = sent.get(sent.size() - 1);
        assertEquals(3215361, bid[0]);
        assertEquals(Baloot$Baloot_GameType.Baloot_SUN.getNumber(), Packet.read((byte[]) bid[1], 1));
        baloot.onReceive(21005, Packet.of().i(1, 0).i(2, 1).i(3, 1).bytes());
        idle(0);
        assertEquals(View.GONE, baloot.findViewById(R.id.dialog_layout).getVisibility());

        // my turn to play: I touch the middle card of my hand and press play
        baloot.onReceive(21008, Packet.of().i(1, 0).i(2, 15).b(4, true).i(5, 1).bytes());
        idle(0);
        int n = hand.length;
        Coord card = CardFan.computeCardPosition(3 * 2 + (180 - (n - 1) * 3) / 2f + 2);
        float x = card.getX() - (float) Math.sin(Math.toRadians(92)) * ScreenLayout.getBadgeSize();
        float y = ScreenLayout.getScreenHeight() - (card.getY() - (float) Math.cos(Math.toRadians(92)) * ScreenLayout.getBadgeSize());
        long now = SystemClock.uptimeMillis();
        baloot.findViewById(R.id.touch_area).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        idle(350);
        baloot.findViewById(R.id.out_control_btn).performClick();
        Object[] play = sent.get(sent.size() - 1);
        assertEquals(3215363, play[0]);
        assertEquals(213, Packet.read((byte[]) play[1], 1));

        // the server puts it on the table: my turn is over
        baloot.onReceive(21009, Packet.of().i(1, 0).i(2, 213).i(3, 10).bytes());
        idle(0);
        assertEquals(View.INVISIBLE, baloot.findViewById(R.id.out_control_btn).getVisibility());
    }

    /** The table controller's state; the table itself is drawn by GL. */
    private static Object controllerField(BaloOGL view, String name) {
        try {
            java.lang.reflect.Field c = BaloOGL.class.getDeclaredField("tableController");
            c.setAccessible(true);
            Object controller = c.get(view);
            java.lang.reflect.Field f = controller.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(controller);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static int handSize(BaloOGL view) {
        return ((CardFan) controllerField(view, "cardRegistry")).getCardCount();
    }

    private static boolean onTable(BaloOGL view, int card) {
        TrickTracker table = (TrickTracker) controllerField(view, "dealQueue");
        for (int i = 0; i < table.getPlayCount(); i++) {
            if (table.getPlay(i).getId() == card) {
                return true;
            }
        }
        return false;
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            idle(20);
            Thread.sleep(20);
        }
    }

    private class Room implements GameRoomCallback {
        @Override public void showRechargeDialog() { }
        @Override public void onGiveFlowersGuide(long uid) { }
        @Override public void onNativeGameData(int action, byte[] data) { sent.add(new Object[]{action, data}); }
        @Override public void onAvatarClick(long uid) { }
    }
}
