package com.game.ui.gameroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.game.friends.android.R;
import com.game.ui.MDMainActivity;
import com.lanvalix.data.model.GameType;
import com.lanvalix.login.ui.LoadActivity;
import com.lanvalix.model.pref.basic.GameDevPref;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityToNative;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.CommonRoutes;
import standin.server.StandIn;
import support.Person;

@RunWith(RobolectricTestRunner.class)
public class EngineHostsTest {

    @Test
    public void cocosGameStartsOnTheEngineWithItsUnpackedGame() {
        StandIn.login(30021, "cocos");
        GameRoomProcess process = new GameRoomProcess();
        Intent room = GameRoomProcess.matchFromHome(GameType.Chess.value);
        String path = room.getStringExtra("path");
        assertTrue(path, path.contains("gameChess"));

        GameRoomActivity activity = process.open(room).get();
        assertNotNull(activity.getGLSurfaceView());
        assertEquals(path, Cocos2dxHelper.getAssetPath());
    }

    /**
     * The person taps the Home tab's Unity match event (a link the server sends); the match pack
     * that the config (loaded on the splash page) names being current, the match starts.
     */
    private static Intent unityMatchFromHome(long uid) {
        StandIn.login(uid, "unity");
        new GameRoomProcess();
        StandIn.server().accounts.matchVersion = "7";
        StandIn.server().common.homeEvents.add(new CommonRoutes.HomeEvent("", "toptopweb://app/game/matchMatch?gameId=600", "Match"));
        // A phone with 4 GB of memory: the match asks for 2.
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        memory.totalMem = 4L << 30;
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ActivityManager.class)).setMemoryInfo(memory);
        Robolectric.buildActivity(LoadActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
        StandIn.waitFor(() -> "7".equals(GameDevPref.getMatchServerVersion()));
        // That pack is on the phone already: its download (Aria) does not run here.
        GameDevPref.saveMatchLocalVersion("7");

        MDMainActivity main = Robolectric.buildActivity(MDMainActivity.class).setup().get();
        RecyclerView events = main.findViewById(R.id.id_event_recycler_view);
        StandIn.waitFor(() -> events.getChildCount() > 0);
        Person.tap(events.getChildAt(0));
        StandIn.waitFor(() -> {
            Intent next = shadowOf(main).peekNextStartedActivity();
            if (next != null && !U3dGameActivity.class.getName().equals(next.getComponent().getClassName())) {
                shadowOf(main).getNextStartedActivity();
            }
            return next != null && U3dGameActivity.class.getName().equals(next.getComponent().getClassName());
        });
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void unityMatchGameGetsItsStartParameters() throws Exception {
        Intent start = unityMatchFromHome(30031);
        org.robolectric.android.controller.ActivityController<U3dGameActivity> controller = Robolectric.buildActivity(U3dGameActivity.class, start).create();
        GameRoomProcess.connected();
        // The Unity game, once loaded, says "start"; the host then hands it what it queued.
        UnityToNative.SendToJava("native", "start", new HashMap<>());
        String init = null;
        for (String message : UnityPlayer.received) {
            if (message.contains("\"gameinit\"")) {
                init = message.substring(message.indexOf(':') + 1);
            }
        }
        assertNotNull(String.valueOf(UnityPlayer.received), init);
        JSONObject game = new JSONObject(init);
        assertEquals(GameDevPref.getUnzipMatchPath(), game.getString("path"));
        assertEquals("30031", game.getString("userid"));
        assertEquals("gamemgr", game.getString("key"));
        assertEquals("token-30031", game.getString("token"));

        // The person leaves the game; the app's log, written out then, keeps the token and the
        // phone's id out of the start parameters.
        controller.start().stop();
        File logs = new File(RuntimeEnvironment.getApplication().getFilesDir(), "logCache");
        StandIn.waitFor(() -> logText(logs).contains("data para = "));
        String line = logText(logs).split("data para = ")[1].split("\n")[0];
        assertFalse(line, line.contains("token-30031") || line.contains(game.getString("did")));
    }

    private static String logText(File folder) {
        StringBuilder text = new StringBuilder();
        for (File file : folder.listFiles(File::isFile)) {
            try {
                text.append(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
            } catch (java.io.IOException e) {
                throw new AssertionError(e);
            }
        }
        return text.toString();
    }

    @Test
    public void unityRoomSwitchesToPlayingAndBack() {
        Intent start = unityMatchFromHome(30032);
        org.robolectric.android.controller.ActivityController<U3dGameActivity> controller = Robolectric.buildActivity(U3dGameActivity.class, start).create();
        GameRoomProcess.connected();
        controller.start().postCreate(null).resume().visible();
        U3dGameActivity activity = controller.get();
        UnityToNative.SendToJava("native", "start", new HashMap<>());
        View input = activity.findViewById(R.id.input_area);

        // The match reports its room started: the chat input comes up for the players.
        HashMap<String, String> status = new HashMap<>();
        status.put("roomid", "0");
        status.put("status", "start");
        UnityToNative.SendToJava("top", "gameroom_status", status);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(input.isShown());
        Person.tap(activity, R.id.id_game_room_input_et);
        // The person switches to another app and back before the room is entered.
        controller.pause().stop().restart().resume();

        // It ends: the input goes away until the next round.
        status.put("status", "end");
        UnityToNative.SendToJava("top", "gameroom_status", status);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, input.getVisibility());
    }
}
