package com.game.ui.gameroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.game.friends.android.R;
import com.game.widget.GameRoomUserBaseLayout;
import com.lanvalix.data.model.GameType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import standin.server.GameRoomRoutes;
import standin.server.StandIn;

@RunWith(RobolectricTestRunner.class)
public class SitChatLeaveTest {

    @Test
    public void sitDownSayHelloAndLeave() {
        StandIn.login(30011, "sitter");
        GameRoomProcess process = new GameRoomProcess();
        Intent intent = GameRoomProcess.matchFromHome(GameType.Domino.value);
        GameRoomRoutes.Room room = GameRoomProcess.heldRoom(intent);
        ActivityController<GameRoomActivity> controller = process.open(intent);
        GameRoomActivity activity = controller.get();

        // Sit down: a tap on the free seat 1 before the game.
        activity.onUserSelect(null, 1);
        StandIn.waitFor(() -> Long.valueOf(30011L).equals(room.seats.get(1)) && ((GameRoomUserBaseLayout) activity.findViewById(R.id.id_game_user_view)).isMeSeated());

        // Say something in the room chat.
        ((TextView) activity.findViewById(R.id.id_game_room_input_et)).setText("hello room");
        activity.findViewById(R.id.id_game_room_input_send).performClick();
        StandIn.waitFor(() -> room.texts.contains("hello room"));

        // Leave: the room closes and the main process tells the server the user left.
        controller.pause().stop().destroy();
        process.unbound();
        StandIn.waitFor(() -> !room.members.contains(30011L));
        assertFalse(room.seats.containsValue(30011L));
    }
}
