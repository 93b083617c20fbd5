package com.game.ui.gameroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.game.friends.android.R;
import com.game.ui.dialog.GameAlertDialog;
import com.game.ui.friendroom.ChatRoomPeer;
import com.game.ui.gameroom.keyboard.GameMsgKeyBoardBarFragment;
import com.game.widget.GameRoomUserBaseLayout;
import com.lanvalix.data.model.GameType;
import com.zego.zegoliveroom.LocalRooms;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import standin.server.GameRoomRoutes;
import standin.server.StandIn;
import support.Person;

@RunWith(RobolectricTestRunner.class)
public class SitChatLeaveTest {

    @Test
    public void sitDownSayHelloAndLeave() throws Exception {
        StandIn.login(30011, "sitter");
        GameRoomProcess process = new GameRoomProcess();
        Intent intent = GameRoomProcess.matchFromHome(GameType.Domino.value);
        GameRoomRoutes.Room room = GameRoomProcess.heldRoom(intent);
        ActivityController<GameRoomActivity> controller = process.open(intent);
        GameRoomActivity activity = controller.get();

        // Sit down: a tap on the free seat 1 before the game.
        GameRoomUserBaseLayout seats = activity.findViewById(R.id.id_game_user_view);
        Person.tap(((ViewGroup) seats.getChildAt(0)).findViewById(R.id.id_game_user_default_view));
        StandIn.waitFor(() -> Long.valueOf(30011L).equals(room.seats.get(1)) && seats.isMeSeated());

        // Omar, on his own phone, sits on seat 2 and turns his mic on: my app plays the stream his phone's voice SDK
        // publishes, and his voice shows his seat's speaking mark (a mark only a seat with its mic on shows).
        try (ChatRoomPeer omar = new ChatRoomPeer(30013, "Omar", room.id)) {
            omar.sit(2);
            StandIn.waitFor(() -> seats.findSeatUserPosition(30013L) == 2);
            omar.micOn(2);
            StandIn.waitFor(() -> LocalRooms.playingStreams().contains(omar.stream));
            StandIn.waitFor(() -> omar.speak(30f) && seats.getChildAt(1).findViewById(R.id.id_game_user_voice_status_view).isShown());
        }

        // Say something in the room chat: a tap on the room's field opens the keyboard bar.
        Person.tap(activity, R.id.id_game_room_input_et);
        View bar = keyboardBar(activity).getView();
        // The bar's window is as wide (its own layout: this host stretches any dialog window, a phone
        // measures a floating one at the preferred dialog width) and as high as the room: the bar sits
        // at the bottom under its tap-out area.
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, keyboardBar(activity).getDialog().getWindow().getAttributes().width);
        assertEquals(activity.getWindow().getDecorView().getHeight(), bar.getRootView().getHeight());
        Person.type(bar.findViewById(R.id.id_game_room_input_et), "hello room");
        Person.tap(bar.findViewById(R.id.id_game_room_input_send));
        StandIn.waitFor(() -> room.texts.contains("hello room"));
        // The sender's own line shows in the room's chat list (the list takes in new lines 128 ms
        // after the last one came).
        View chat = activity.findViewById(R.id.chatting_messages_lv);
        StandIn.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            return shows(chat, "hello room");
        });

        // Leave: the room closes and the main process tells the server the user left.
        controller.pause().stop().destroy();
        process.unbound();
        StandIn.waitFor(() -> !room.members.contains(30011L));
        assertFalse(room.seats.containsValue(30011L));
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void seatedBeforeARoundTheBackArrowLeaves() {
        StandIn.login(30012, "leaver");
        GameRoomProcess process = new GameRoomProcess();
        Intent intent = GameRoomProcess.matchFromHome(GameType.Domino.value);
        GameRoomRoutes.Room room = GameRoomProcess.heldRoom(intent);
        ActivityController<GameRoomActivity> controller = process.open(intent);
        GameRoomActivity activity = controller.get();
        GameRoomUserBaseLayout seats = activity.findViewById(R.id.id_game_user_view);
        Person.tap(((ViewGroup) seats.getChildAt(0)).findViewById(R.id.id_game_user_default_view));
        StandIn.waitFor(() -> Long.valueOf(30012L).equals(room.seats.get(1)) && seats.isMeSeated());

        // No round has started: the back arrow asks, the person confirms and the room closes.
        ViewGroup back = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.id_common_toolbar)).getChildAt(0);
        Person.tap(back.getChildAt(0));
        GameAlertDialog[] confirm = new GameAlertDialog[1];
        StandIn.waitFor(() -> (confirm[0] = shown(activity, GameAlertDialog.class)) != null);
        Person.tap(confirm[0].getView().findViewById(R.id.id_alert_dialog_confirm_tv));
        assertTrue(activity.isFinishing());
        controller.pause().stop().destroy();
        process.unbound();
        StandIn.waitFor(() -> !room.members.contains(30012L));
    }

    @Test
    public void myMicOnHidesTheOpenMicGuide() {
        StandIn.login(30014, "talker");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        GameRoomProcess process = new GameRoomProcess();
        Intent intent = GameRoomProcess.matchFromHome(GameType.Domino.value);
        GameRoomRoutes.Room room = GameRoomProcess.heldRoom(intent);
        ActivityController<GameRoomActivity> controller = process.open(intent);
        GameRoomActivity activity = controller.get();
        GameRoomUserBaseLayout seats = activity.findViewById(R.id.id_game_user_view);
        Person.tap(((ViewGroup) seats.getChildAt(0)).findViewById(R.id.id_game_user_default_view));
        StandIn.waitFor(() -> Long.valueOf(30014L).equals(room.seats.get(1)) && seats.isMeSeated());

        // Seated with the mic off: after the seat guide's count-down the open-mic guide shows; the
        // person turns the mic on and the guide goes.
        View guide = activity.findViewById(R.id.id_room_open_mic_guide_layout);
        GameRoomProcess.waitWithClock(guide::isShown);
        Person.tap(activity, R.id.gameMicNewLayout);
        StandIn.waitFor(() -> room.mics.get(1) != null && LocalRooms.capturingStream() != null);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(guide.isShown());
        controller.pause().stop().destroy();
        process.unbound();
        StandIn.waitFor(() -> !room.members.contains(30014L));
    }

    private static <T extends Fragment> T shown(GameRoomActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null) {
                return type.cast(f);
            }
        }
        return null;
    }

    private static GameMsgKeyBoardBarFragment keyboardBar(GameRoomActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof GameMsgKeyBoardBarFragment && f.getView() != null) {
                return (GameMsgKeyBoardBarFragment) f;
            }
        }
        throw new AssertionError("the keyboard bar is not open");
    }
}
