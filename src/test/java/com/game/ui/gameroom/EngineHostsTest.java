package com.game.ui.gameroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import app.event.bus.MatchDownloadEvent;
import com.game.friends.android.R;
import com.game.ui.MDMainActivity;
import com.lanvalix.data.model.GameType;
import com.lanvalix.model.pref.basic.GameDevPref;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityToNative;

import java.util.HashMap;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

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

    @Test
    public void unityMatchGameGetsItsStartParameters() throws Exception {
        StandIn.login(30031, "unity");
        new GameRoomProcess();
        GameDevPref.saveUnzipMatchPath("/data/match");   // the match pack, unpacked and current
        MDMainActivity main = Robolectric.buildActivity(MDMainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        MatchDownloadEvent.post("https://cdn.example/match.zip", GameType.U3d_600.value);
        shadowOf(Looper.getMainLooper()).idle();
        Intent start = shadowOf(main).getNextStartedActivity();
        assertEquals(U3dGameActivity.class.getName(), start.getComponent().getClassName());

        Robolectric.buildActivity(U3dGameActivity.class, start).create();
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
        assertEquals("/data/match", game.getString("path"));
        assertEquals("30031", game.getString("userid"));
        assertEquals("gamemgr", game.getString("key"));
        assertEquals("token-30031", game.getString("token"));
    }

    @Test
    public void unityRoomSwitchesToPlayingAndBack() {
        StandIn.login(30032, "unity");
        new GameRoomProcess();
        GameDevPref.saveUnzipMatchPath("/data/match");
        MDMainActivity main = Robolectric.buildActivity(MDMainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        MatchDownloadEvent.post("https://cdn.example/match.zip", GameType.U3d_600.value);
        shadowOf(Looper.getMainLooper()).idle();
        Intent start = shadowOf(main).getNextStartedActivity();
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

        // It ends: the input goes away until the next round.
        status.put("status", "end");
        UnityToNative.SendToJava("top", "gameroom_status", status);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, input.getVisibility());
    }
}
