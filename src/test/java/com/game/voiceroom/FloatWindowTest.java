/*
 * Checks, under Robolectric and against the StandIn server, how a voice room minimises to a
 * floating window and comes back. Each test creates a room on the server, logs a user in and
 * enters through VoiceRooms.enter. Most tests then press Back, pick keep in the latest dialog, and
 * reopen the room by tapping the floating window's cover from another activity. Assertions read
 * both the app's state (floating window, session holder, views) and the server's room record
 * (users, seats, enters).
 */
package com.game.voiceroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.game.friends.android.R;
import com.game.ui.voiceroom.VoiceRoomSearchActivity;
import com.game.voiceroom.floatwindow.TFloatWindowManager;
import com.game.voiceroom.ui.VoiceRoomActivity;

import app.floating.FloatingXManager;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandIn;
import support.Person;
import standin.server.VoiceRoomRoutes;

/**
 * Robolectric runs each test on the JVM with a simulated Android framework, so activities and
 * dialogs are built and driven directly.
 */
@RunWith(RobolectricTestRunner.class)
public class FloatWindowTest {

    @Test
    public void theRoomMinimisesToTheFloatingWindowAndItsTapReturnsToTheRoom() {
        VoiceRoomRoutes.Room room = StandIn.server().voiceRooms.createRoom(50501, "Owner K", "Night owls");
        StandIn.login(50502, "Guest L");
        VoiceRoomActivity voiceRoom = VoiceRooms.enter(room.id, room.ownerUid);

        // Back asks whether to leave or keep listening; keeping minimises the room.
        voiceRoom.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // The latest dialog is the leave-or-keep question that Back just opened.
        Dialog ask = ShadowDialog.getLatestDialog();
        Person.tap(ask.findViewById(R.id.ivKeep));
        // The room activity finishes while the session lives on, so the floating window has to be
        // showing.
        assertTrue(voiceRoom.isFinishing());
        assertTrue(TFloatWindowManager.isFloatShowing());
        // Still in the room: the session and the server keep the user.
        assertEquals(room.id, RoomSessionHolder.INSTANCE.getRoomId());
        // room.users holds Long values, so the uid is written 50502L; a plain int would box to
        // Integer and contains would be false.
        assertTrue(room.users.contains(50502L));

        // On another page the floating window's tap opens the room again.
        VoiceRoomSearchActivity other = Robolectric.buildActivity(VoiceRoomSearchActivity.class).setup().get();
        // The floating window's view comes from FloatingXManager, and its ivCover is what a person
        // taps to return.
        Person.tap(FloatingXManager.INSTANCE.getFloatingX().getManagerView().findViewById(R.id.ivCover));
        // Robolectric records the started intent on the search activity's shadow without launching
        // it, so the test inspects the intent.
        Intent back = shadowOf(other).getNextStartedActivity();
        assertEquals(VoiceRoomActivity.class.getName(), back.getComponent().getClassName());
        // The passport under key_room_data carries the room id that the reopened room is built
        // with.
        VoiceRoomPassport passport = back.getParcelableExtra("key_room_data");
        assertEquals(room.id, passport.getRoomId());
        assertFalse(TFloatWindowManager.isFloatShowing());
    }

    @Test
    public void aSeatedUserBackFromTheFloatingWindowHasHisMicAndEntersOnceAfterADrop() {
        VoiceRoomRoutes.Room room = StandIn.server().voiceRooms.createRoom(50511, "Owner M", "Late talk");
        StandIn.login(50512, "Singer N");
        // The microphone permission is granted before entering, because the seated user in this
        // test needs the mic button.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        VoiceRoomActivity voiceRoom = VoiceRooms.enter(room.id, room.ownerUid);
        RecyclerView seats = voiceRoom.findViewById(R.id.partySeatContainer);
        // Index 2 is the third seat, and tapping its empty space takes it.
        Person.tap(VoiceRooms.seat(seats, 2).findViewById(R.id.space));
        // Both the server's seat array and the on-screen mic button must agree before the room is
        // minimised.
        StandIn.waitFor(() -> room.seats[2] == 50512L && voiceRoom.findViewById(R.id.mikeImage).isShown());

        // Kept in the room through the floating window, then back by its tap.
        voiceRoom.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Person.tap(ShadowDialog.getLatestDialog().findViewById(R.id.ivKeep));
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(voiceRoom); // as Android ends the finished screen
        VoiceRoomSearchActivity other = Robolectric.buildActivity(VoiceRoomSearchActivity.class).setup().get();
        Person.tap(FloatingXManager.INSTANCE.getFloatingX().getManagerView().findViewById(R.id.ivCover));
        // The intent from the floating window's tap builds a fresh VoiceRoomActivity, as the
        // system would start it.
        VoiceRoomActivity back = Robolectric.buildActivity(VoiceRoomActivity.class, shadowOf(other).getNextStartedActivity()).setup().get();

        // Still seated, the bottom bar has his mic and emoji buttons.
        StandIn.waitFor(() -> back.findViewById(R.id.mikeImage).isShown() && back.findViewById(R.id.expressionImage).isShown());

        // A dropped connection enters the room once.
        int enters = Collections.frequency(room.enters, 50512L);
        // Only 50512's connections drop, which makes the app reconnect and enter the room again.
        StandIn.server().dropConnections(50512);
        StandIn.waitFor(() -> Collections.frequency(room.enters, 50512L) > enters);
        // waitFor returns only once its condition holds, so this waits 1500 ms for any duplicate
        // enter to arrive.
        long settled = System.currentTimeMillis() + 1500;
        StandIn.waitFor(() -> System.currentTimeMillis() > settled);
        // For example, with 3 enters before the drop, exactly 4 must be recorded, and 5 would mean
        // the room was entered twice.
        assertEquals(enters + 1, Collections.frequency(room.enters, 50512L));
    }

    @Test
    public void theOwnerBackFromTheFloatingWindowKeepsSeatZeroWithNoError() {
        VoiceRoomRoutes.Room room = StandIn.server().voiceRooms.createRoom(50521, "Owner P", "Own stage");
        // The logged-in uid is the owner's, so this user enters as the owner and takes seat 0.
        StandIn.login(50521, "Owner P");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        VoiceRoomActivity voiceRoom = VoiceRooms.enter(room.id, room.ownerUid);
        StandIn.waitFor(() -> room.seats[0] == 50521L && voiceRoom.findViewById(R.id.mikeImage).isShown());

        voiceRoom.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Person.tap(ShadowDialog.getLatestDialog().findViewById(R.id.ivKeep));
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(voiceRoom);
        // The toast count is taken before the return, so any error toast raised when seat 0 is
        // asked for again shows as a higher count.
        int toasts = ShadowToast.shownToastCount();
        VoiceRoomSearchActivity other = Robolectric.buildActivity(VoiceRoomSearchActivity.class).setup().get();
        Person.tap(FloatingXManager.INSTANCE.getFloatingX().getManagerView().findViewById(R.id.ivCover));
        VoiceRoomActivity back = Robolectric.buildActivity(VoiceRoomActivity.class, shadowOf(other).getNextStartedActivity()).setup().get();

        // The room asks for seat 0 again on its start: he keeps it, with no error.
        StandIn.waitFor(() -> back.findViewById(R.id.mikeImage).isShown());
        long settled = System.currentTimeMillis() + 1500;
        StandIn.waitFor(() -> System.currentTimeMillis() > settled);
        // After the settle wait, seat 0 must still hold the owner's uid.
        assertEquals(50521L, room.seats[0]);
        assertEquals(toasts, ShadowToast.shownToastCount());
    }

    @Test
    public void backFromAnotherAppTheRoomShowsWhatItsEnterAgainBrought() {
        VoiceRoomRoutes.Room room = StandIn.server().voiceRooms.createRoom(50531, "Owner Q", "Old name");
        StandIn.login(50532, "Guest R");
        VoiceRoomActivity voiceRoom = VoiceRooms.enter(room.id, room.ownerUid);
        StandIn.waitFor(() -> VoiceRooms.showsText(voiceRoom.getWindow().getDecorView(), "Old name"));

        // In another app meanwhile: the room is renamed and a drop makes the app enter it again.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(voiceRoom);
        // Together with the pause above, stopping puts the activity in the background, as another
        // app coming to the front does.
        InstrumentationRegistry.getInstrumentation().callActivityOnStop(voiceRoom);
        // The new name is set directly on the server's room record, so the app can learn it from
        // the enter that follows the drop.
        room.name = "New name";
        // All enters are counted, not just this user's, because only 50532 is dropped.
        int enters = room.enters.size();
        StandIn.server().dropConnections(50532);
        StandIn.waitFor(() -> room.enters.size() > enters);
        long settled = System.currentTimeMillis() + 1500;
        StandIn.waitFor(() -> System.currentTimeMillis() > settled);

        // Back in the app, the room shows the new name.
        InstrumentationRegistry.getInstrumentation().callActivityOnRestart(voiceRoom);
        // Restart, start and resume follow the order Android uses when a stopped activity returns.
        InstrumentationRegistry.getInstrumentation().callActivityOnStart(voiceRoom);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(voiceRoom);
        // The check runs after resume, so a name the enter brought while the activity was stopped
        // must reach the views by then.
        StandIn.waitFor(() -> VoiceRooms.showsText(voiceRoom.getWindow().getDecorView(), "New name"));
    }
}
