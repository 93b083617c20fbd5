package com.telnono.gamemonopoly;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.game.model.room.GameSeatInfo;
import com.game.model.user.GameUserInfo;
import com.game.ui.gameroom.util.GameSeatViewUtils;
import com.lanvalix.data.model.GameType;
import com.lanvalix.model.vo.user.Gender;
import com.telnono.gamelib.Packet;
import com.telnono.gamemonopoly.view.Chess;
import com.telnono.gamemonopoly.view.Dice;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import Game.MapCell;
import app.game2.BoardData;
import roomlistener.GameRoomEventListener;

@RunWith(RobolectricTestRunner.class)
public class PlayMonopolyTest {

    /** Requests the view sends to the room (message id, body), which passes them to the socket. */
    private final List<Object[]> sent = new ArrayList<>();

    private MoGameLayout mono;

    /** The room closes the game when it leaves (GameRoomActivity's destroy). */
    @After
    public void closeRoom() {
        mono.destroyGame();
    }

    @Test
    public void rollMoveBuyAndCollectRent() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        mono = new MoGameLayout(activity);
        activity.setContentView(mono);
        // as GameRoomActivity.onServerConnect sets it up, then the room's seats: me (1001) first
        mono.setTopCallback(new Room());
        mono.setAppInfo("5001", "1001", "en");
        assertEquals(3223553, sent.get(0)[0]);
        List<GameSeatInfo> seats = new ArrayList<>();
        for (int i = 1; i <= 2; i++) {
            GameSeatInfo seat = new GameSeatInfo();
            seat.seatNum = i;
            seat.gameUserInfo = new GameUserInfo(1000 + i);
            seat.gameUserInfo.userName = "p" + i;
            seat.gameUserInfo.gendar = Gender.Male;
            seats.add(seat);
        }
        GameSeatViewUtils.sendSeatInfo(GameType.Monopoly, seats, mono);

        // the table: the 40 cells of the board, each with its price levels; both players at the start
        Packet table = Packet.of().i(1, 5001);
        for (int pos = 0; pos < BoardData.boardSize; pos++) {
            MapCell cell = BoardData.getCell(pos);
            Packet c = Packet.of().i(1, pos).i(2, cell.getType().getNumber()).s(3, cell.getName())
                    .i(4, cell.getGroup()).s(8, cell.getArabName());
            for (int level = 0; level < 6; level++) {
                c.m(7, Packet.of().i(1, level).i(2, 10 * (level + 1)).i(3, 60));
            }
            table.m(3, c);
        }
        table.m(2, Packet.of().i(1, 1001).i(6, 1500).i(8, 0))
                .m(2, Packet.of().i(1, 1002).i(6, 1500).i(8, 1))
                .i(10, 1500).i(11, 100);
        mono.handleServerMessage(22001, table.bytes());
        waitFor(() -> chess(mono, 0) != null);

        // my turn: I tap the dice and the roll request goes out
        mono.handleServerMessage(22003, Packet.of().i(1, 0).i(3, 15000).bytes());
        Dice dice = mono.findViewById(R.id.dice_area);
        waitFor(dice::canRoll);
        mono.findViewById(R.id.dice_touch).performClick();
        assertEquals(3223555, sent.get(sent.size() - 1)[0]);

        // the server rolls 1 and 2 and moves me to cell 3
        mono.handleServerMessage(22004, Packet.of().i(1, 0).i(3, 1).i(3, 2).bytes());
        mono.handleServerMessage(22005, Packet.of().i(1, 0).i(3, 3).bytes());
        waitFor(() -> chess(mono, 0).getCurIndex() == 3);

        // cell 3 is for sale: the dialog offers it and I buy it
        mono.handleServerMessage(22006, Packet.of().i(1, 3).i(2, 60).bytes());
        waitFor(() -> mono.findViewById(R.id.dialog_for_sell).getVisibility() == View.VISIBLE);
        mono.findViewById(R.id.ok_select_sale).performClick();
        Object[] buy = sent.get(sent.size() - 1);
        assertEquals(3223557, buy[0]);
        assertEquals(1, Packet.read((byte[]) buy[1], 1));

        // the server confirms: the land is mine, marked with my tag
        mono.handleServerMessage(22007, Packet.of().i(1, 0).i(3, 3).i(4, 60).bytes());
        waitFor(() -> tagOnCell(mono, 3) != null);

        // the other player lands there and pays me the rent: the rent dialog shows it
        mono.handleServerMessage(22011, Packet.of().i(1, 0).i(3, 4).i(4, 10).i(5, 1450).i(6, 1).bytes());
        waitFor(() -> mono.findViewById(R.id.dialog_paid_rent).getVisibility() == View.VISIBLE);
    }

    private static View tagOnCell(MoGameLayout mono, int cell) {
        android.view.ViewGroup container = mono.findViewById(R.id.container);
        for (int i = 0; i < container.getChildCount(); i++) {
            if (Integer.valueOf(cell).equals(container.getChildAt(i).getTag(R.id.tag_label))) {
                return container.getChildAt(i);
            }
        }
        return null;
    }

    private static Chess chess(MoGameLayout mono, int player) {
        View v = mono.findViewById(R.id.container);
        android.view.ViewGroup container = (android.view.ViewGroup) v;
        for (int i = 0; i < container.getChildCount(); i++) {
            View child = container.getChildAt(i);
            if (child instanceof Chess && Integer.valueOf(player).equals(child.getTag(R.id.tag_chess))) {
                return (Chess) child;
            }
        }
        return null;
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    private class Room implements GameRoomEventListener {
        @Override public void onNativeGameData(int action, byte[] data) { sent.add(new Object[]{action, data}); }
        @Override public void onAvatarClick(long uid) { }
    }
}
