package com.game.voiceroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.game.friends.android.R;
import com.game.ui.MDMainActivity;
import com.game.voiceroom.ui.VoiceRoomActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandIn;
import support.Person;
import standin.server.VoiceRoomRoutes;

@RunWith(RobolectricTestRunner.class)
public class BrowseAndEnterRoomTest {

    @Test
    public void voiceTabListsTheRoomAndATapEntersIt() {
        VoiceRoomRoutes.Room room = StandIn.server().voiceRooms.createRoom(50001, "Owner A", "Evening talk");
        StandIn.login(50002, "Listener B");

        MDMainActivity main = Robolectric.buildActivity(MDMainActivity.class, new Intent().putExtra("mainTag", 0)).setup().get();
        Person.tap(main, R.id.id_main_tab_voice);

        // The Voice tab opens on the recommended rooms, which the server lists.
        View[] row = new View[1];
        StandIn.waitFor(() -> (row[0] = VoiceRooms.findRoomRow(main.getWindow().getDecorView(), room.id)) != null);
        assertTrue(VoiceRooms.showsText(row[0], "Evening talk"));
        Person.tap(row[0]);

        // The server's enter reply opens the room screen, which shows the room.
        StandIn.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(VoiceRoomActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(room.users.contains(50002L));

        VoiceRoomActivity voiceRoom = Robolectric.buildActivity(VoiceRoomActivity.class, started).setup().get();
        StandIn.waitFor(() -> VoiceRooms.showsText(voiceRoom.getWindow().getDecorView(), "Evening talk"));
        assertEquals(room.id, RoomSessionHolder.INSTANCE.getRoomId());
    }
}
