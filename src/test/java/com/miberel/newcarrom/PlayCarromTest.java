package com.miberel.newcarrom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.badlogic.gdx.utils.SharedLibraryLoader;
import com.telnono.gamelib.GlThread;
import com.telnono.gamelib.Packet;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import Game.BallsUpdate;
import Game.MapPosition;
import app.model.AppTransData;
import app.model.Coord;
import roomlistener.GameRoomStateListener;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlayCarromTest.ShadowRalsatra2dOGL.class)
public class PlayCarromTest {

    /**
     * Ralsatra2dOGL loads Box2D with System.loadLibrary("gdx-box2d"), which finds the library in an
     * APK. On the JVM the same library comes from the gdx-box2d-platform natives jar, which libGDX's
     * own loader picks for the machine (libgdx-box2d64.so on x86_64, libgdx-box2darm64.so on
     * aarch64).
     */
    @Implements(Ralsatra2dOGL.class)
    public static class ShadowRalsatra2dOGL extends ShadowViewGroup {
        protected static void __staticInitializer__() {
            new SharedLibraryLoader().load("gdx-box2d");
        }
    }

    /** Requests the view sends to the room, by message id. */
    private final Map<Integer, byte[]> sent = new ConcurrentHashMap<>();

    private Ralsatra2dOGL carrom;

    /** The room closes the game when it leaves (GameRoomActivity's destroy). */
    @After
    public void closeRoom() {
        carrom.release();
    }

    @Test
    public void aShotMovesTheStrikerAndPocketsADisk() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        carrom = new Ralsatra2dOGL(activity);
        activity.setContentView(carrom);
        GlThread.surfaceReady(carrom.findViewById(R.id.ca_surface), 720, 720);
        // as GameRoomActivity.onServerConnect sets the view up: room 5001, me 1001
        carrom.setTopCallback(new Room());
        carrom.setAppInfo("5001", "1001", "en", 3);
        assertTrue(sent.containsKey(3231745));

        // the game begins: the striker (disk 0) at the centre, a black disk (1) on the way to the
        // top right pocket at (13.9, 13.9)
        carrom.responseData(25002, Packet.of()
                .m(1, Packet.of().i(1, 0).d(2, 0).d(3, 0))
                .m(1, Packet.of().i(1, 1).d(2, 9).d(3, 9))
                .m(2, Packet.of().i(1, 1001).s(4, "me").i(6, 1).i(7, 1))
                .m(2, Packet.of().i(1, 2002).s(4, "other").i(6, 2).i(7, 3))
                .bytes());

        // the shot, as the server relays it: the striker is struck towards the black disk
        carrom.responseData(25005, Packet.of().d(1, 200).d(2, 200).b(3, true).i(4, 1).i(5, 1).bytes());

        // Box2D moves the striker into the disk, which drops into the pocket; when the board is at
        // rest the view reports the layout to the server
        long end = System.currentTimeMillis() + 10000;
        while (!sent.containsKey(3231751)) {
            assertTrue("no layout report", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // only the striker was struck, so the black disk can only have reached the pocket through
        // the striker's path: it is reported pocketed and is gone from the board
        BallsUpdate layout = BallsUpdate.newBuilder().build().getParserForType().parseFrom(sent.get(3231751));
        assertEquals(Arrays.asList(1), layout.getFencesList());
        for (MapPosition p : layout.getMotherBallPosList()) {
            assertNotEquals(1, p.getIndex());
        }
    }

    private class Room implements GameRoomStateListener {
        @Override public void onGameDataReceived(int messageType, byte[] dataArray) { sent.put(messageType, dataArray == null ? new byte[0] : dataArray); }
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
