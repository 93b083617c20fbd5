package com.game.voiceroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;

import com.game.friends.android.R;
import com.game.ui.voiceroom.VoiceRoomSearchActivity;
import com.game.voiceroom.floatwindow.TFloatWindowManager;
import com.game.voiceroom.ui.VoiceRoomActivity;

import app.floating.BraviLinManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.server.StandIn;
import support.Person;
import standin.server.VoiceRoomRoutes;

@RunWith(RobolectricTestRunner.class)
public class FloatWindowTest {

    @Test
    public void theRoomMinimisesToTheFloatingWindowAndItsTapReturnsToTheRoom() {
        VoiceRoomRoutes.Room room = StandIn.server().voiceRooms.createRoom(50501, "Owner K", "Night owls");
        StandIn.login(50502, "Guest L");
        VoiceRoomActivity voiceRoom = VoiceRooms.enter(room.id, room.ownerUid);

        // Back asks whether to leave or keep listening; keeping minimises the room.
        voiceRoom.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Dialog ask = ShadowDialog.getLatestDialog();
        Person.tap(ask.findViewById(R.id.ivKeep));
        assertTrue(voiceRoom.isFinishing());
        assertTrue(TFloatWindowManager.isFloatShowing());
        // Still in the room: the session and the server keep the user.
        assertEquals(room.id, RoomSessionHolder.INSTANCE.getRoomId());
        assertTrue(room.users.contains(50502L));

        // On another page the floating window's tap opens the room again.
        VoiceRoomSearchActivity other = Robolectric.buildActivity(VoiceRoomSearchActivity.class).setup().get();
        Person.tap(BraviLinManager.INSTANCE.getBraviLin().getManagerView().findViewById(R.id.ivCover));
        Intent back = shadowOf(other).getNextStartedActivity();
        assertEquals(VoiceRoomActivity.class.getName(), back.getComponent().getClassName());
        VoiceRoomPassport passport = back.getParcelableExtra("key_room_data");
        assertEquals(room.id, passport.getRoomId());
        assertFalse(TFloatWindowManager.isFloatShowing());
    }
}
