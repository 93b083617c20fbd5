package com.game.voiceroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.game.friends.android.R;
import com.game.voiceroom.ui.RoomSettingsActivity;
import com.game.voiceroom.ui.VoiceRoomActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import standin.server.StandIn;
import standin.server.VoiceRoomRoutes;
import support.Person;

/** The user's own voice room, made from the Voice tab, and what its owner does in it. */
@RunWith(RobolectricTestRunner.class)
public class OwnRoomTest {

    @Before
    public void allowTheMicrophone() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
    }

    private static VoiceRoomRoutes.Room roomOf(long owner) {
        return StandIn.server().voiceRooms.rooms.values().stream().filter(r -> r.ownerUid == owner).findFirst().orElse(null);
    }

    @Test
    public void theCreateButtonMakesTheUsersRoomAndEntersIt() {
        StandIn.login(50801, "Creator P");
        VoiceRoomActivity voiceRoom = VoiceRooms.openOwnRoom();

        VoiceRoomRoutes.Room room = roomOf(50801);
        VoiceRoomPassport passport = voiceRoom.getIntent().getParcelableExtra("key_room_data");
        assertEquals(room.id, passport.getRoomId());
        assertTrue(room.users.contains(50801L));
        // The onlookers' count comes from the enter reply's rank module.
        TextView count = voiceRoom.findViewById(R.id.countText);
        StandIn.waitFor(() -> "1".equals(String.valueOf(count.getText())));

        // Asking again finds the same room rather than making another.
        voiceRoom.finish();
        VoiceRooms.openOwnRoom();
        assertEquals(1, StandIn.server().voiceRooms.rooms.values().stream().filter(r -> r.ownerUid == 50801).count());
    }

    @Test
    public void theOwnerLocksAnEmptySeat() {
        StandIn.login(50811, "Locker Q");
        VoiceRoomActivity voiceRoom = VoiceRooms.openOwnRoom();
        VoiceRoomRoutes.Room room = roomOf(50811);
        RecyclerView seats = voiceRoom.findViewById(R.id.partySeatContainer);

        // The owner's menu on an empty seat offers to lock it; the server's seat change marks it locked.
        int emptySeat = seats.getAdapter().getItemViewType(3);
        Person.tap(seat(seats, 3).findViewById(R.id.space));
        tapMenuItem(voiceRoom, R.string.voice_room_lock_mic);
        // The seat change re-binds the seat list (its cells may change places), so the person looks
        // again once the list shows the seat's new state.
        StandIn.waitFor(() -> room.locked[3] && seats.getAdapter().getItemViewType(3) != emptySeat);

        // The seat now offers to unlock it.
        StandIn.waitFor(() -> {
            ShadowDialog.reset();
            Person.tap(seat(seats, 3).findViewById(R.id.space));
            Dialog menu = ShadowDialog.getLatestDialog();
            return menu != null && VoiceRooms.showsText(menu.getWindow().getDecorView(), voiceRoom.getString(R.string.voice_room_unlock_mic));
        });
    }

    @Test
    public void theToolsBoardOpensThePkSettings() {
        StandIn.login(50821, "Host R");
        VoiceRoomActivity voiceRoom = VoiceRooms.openOwnRoom();

        // The tools board lists the server's tools; the PK one opens the PK settings.
        Person.tap(voiceRoom, R.id.playToolsImage);
        TextView[] pk = new TextView[1];
        StandIn.waitFor(() -> (pk[0] = VoiceRooms.findText(voiceRoom.getWindow().getDecorView().getRootView(), "PK")) != null
                || (pk[0] = findInDialogs("PK")) != null);
        Person.tap(cellOf(pk[0]));
        Dialog settings = ShadowDialog.getLatestDialog();
        StandIn.waitFor(() -> settings.findViewById(R.id.button_ok) != null && settings.findViewById(R.id.button_ok).isEnabled());
    }

    @Test
    public void theToolsBoardsScoreboardTurnsTheScoreboardOn() {
        StandIn.login(50881, "Host Z");
        VoiceRoomActivity voiceRoom = VoiceRooms.openOwnRoom();
        VoiceRoomRoutes.Room room = roomOf(50881);

        // The scoreboard's Turn on turns it on; who may take the mic seats stays as it was.
        Person.tap(voiceRoom, R.id.playToolsImage);
        TextView[] score = new TextView[1];
        StandIn.waitFor(() -> (score[0] = findInDialogs("Scoreboard")) != null);
        Person.tap(cellOf(score[0]));
        Person.tap(ShadowDialog.getLatestDialog().findViewById(R.id.bottomButton));
        StandIn.waitFor(() -> room.scoreSwitch);
        assertFalse(room.micMembersOnly);
    }

    @Test
    public void aFriendsMessageShowsInTheRoomsChat() throws Exception {
        StandIn.login(50831, "Listener S");
        VoiceRoomActivity voiceRoom = VoiceRooms.openOwnRoom();
        VoiceRoomRoutes.Room room = roomOf(50831);

        try (RoomPeer friend = new RoomPeer(50832, room.id, room.ownerUid)) {
            StandIn.waitFor(() -> room.users.contains(50832L));
            // The room's count follows the server's rank push.
            TextView count = voiceRoom.findViewById(R.id.countText);
            StandIn.waitFor(() -> "2".equals(String.valueOf(count.getText())));
            friend.say("hi from a friend");
            // It shows in the room's chat list.
            StandIn.waitFor(() -> voiceRoom.findViewById(R.id.id_message_rv) != null
                    && VoiceRooms.showsText(voiceRoom.findViewById(R.id.id_message_rv), "hi from a friend"));
        }
    }

    @Test
    public void theOwnerLetsOnlyMembersIn() throws Exception {
        StandIn.login(50841, "Keeper T");
        VoiceRoomActivity voiceRoom = VoiceRooms.openOwnRoom();
        VoiceRoomRoutes.Room room = roomOf(50841);

        // The top panel's more button, then the room's settings page and who may enter.
        Thread.sleep(400); // the panel ignores a tap within 400 ms of the last (CheckUtils.isFastClick)
        Person.tap(voiceRoom, R.id.imageEnd);
        Person.tap(ShadowDialog.getLatestDialog().findViewById(R.id.settingsLayout));
        RoomSettingsActivity settings = Robolectric.buildActivity(RoomSettingsActivity.class,
                shadowOf(voiceRoom).getNextStartedActivity()).setup().get();
        Thread.sleep(400);
        Person.tap(settings, R.id.enterSettingLayout);
        String onlyMembers = settings.getString(R.string.voice_room_setting_only_members);
        Person.tap((View) findInDialogs(onlyMembers).getParent());

        TextView shown = settings.findViewById(R.id.enterSettingContent);
        StandIn.waitFor(() -> room.enterLimit == 1 && onlyMembers.equals(String.valueOf(shown.getText())));
        // Someone who is not a member is kept out.
        try (RoomPeer guest = new RoomPeer(50842, room.id, room.ownerUid)) {
            StandIn.waitFor(() -> guest.enterCodes.contains(VoiceRoomRoutes.CODE_MEMBERS_ONLY));
            assertFalse(room.users.contains(50842L));

            // They ask to become a member (as the visitor's join button does); the owner's room shows
            // the apply and the owner agrees, so they get in.
            HttpURLConnection apply = (HttpURLConnection) new URL(StandIn.server().httpUrl()
                    + "/api/chat_room/apply_join").openConnection();
            apply.setDoOutput(true);
            apply.setRequestProperty("uid", "50842");
            apply.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = apply.getOutputStream()) {
                out.write(("roomId=" + room.id + "&roomOwnerUid=" + room.ownerUid).getBytes(StandardCharsets.UTF_8));
            }
            assertEquals(200, apply.getResponseCode());
            StandIn.waitFor(() -> ShadowDialog.getLatestDialog() != null
                    && ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton) != null);
            Person.tap(ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton));
            StandIn.waitFor(() -> room.members.contains(50842L));
            guest.enter();
            StandIn.waitFor(() -> room.users.contains(50842L));
        }
    }

    @Test
    public void theOwnerLocksTheRoomWithAPassword() throws Exception {
        StandIn.login(50851, "Keeper U");
        VoiceRoomActivity voiceRoom = VoiceRooms.openOwnRoom();
        VoiceRoomRoutes.Room room = roomOf(50851);

        // The more menu's lock item asks the six digits.
        Thread.sleep(400);
        Person.tap(voiceRoom, R.id.imageEnd);
        Person.tap(ShadowDialog.getLatestDialog().findViewById(R.id.lockSateLayout));
        Dialog sheet = ShadowDialog.getLatestDialog();
        Person.type(sheet.findViewById(R.id.input), "246810");
        Person.tap(sheet.findViewById(R.id.save));
        StandIn.waitFor(() -> "246810".equals(room.password));

        // Someone entering without it is asked for it.
        try (RoomPeer guest = new RoomPeer(50852, room.id, room.ownerUid)) {
            StandIn.waitFor(() -> guest.enterCodes.contains(VoiceRoomRoutes.CODE_PASSWORD));
            assertFalse(room.users.contains(50852L));
        }
        // The more menu now offers to unlock the room.
        Thread.sleep(400);
        Person.tap(voiceRoom, R.id.imageEnd);
        TextView lock = ShadowDialog.getLatestDialog().findViewById(R.id.lockSateText);
        assertEquals(voiceRoom.getString(R.string.voice_room_top_panel_settings_unlock), String.valueOf(lock.getText()));
    }

    @Test
    public void theRoomsProfileListsItsOwnerAndMembers() throws Exception {
        StandIn.login(50861, "Keeper V");
        VoiceRoomActivity voiceRoom = VoiceRooms.openOwnRoom();
        roomOf(50861).members.add(50862L); // a user the server knows by no other name than user50862

        // The room's header opens its profile, whose Members row counts the owner and the member.
        Thread.sleep(400); // the panel ignores a tap within 400 ms of the last (CheckUtils.isFastClick)
        Person.tap(voiceRoom, R.id.headerContainer);
        Dialog profile = ShadowDialog.getLatestDialog();
        StandIn.waitFor(() -> VoiceRooms.showsText(profile.getWindow().getDecorView(),
                voiceRoom.getString(R.string.voice_room_member_list_count, "2")));
        // The row opens the Members page, which lists both.
        Thread.sleep(400);
        Person.tap(profile.findViewById(R.id.roomMemberLayout));
        Dialog members = ShadowDialog.getLatestDialog();
        StandIn.waitFor(() -> VoiceRooms.showsText(members.getWindow().getDecorView(), "Keeper V")
                && VoiceRooms.showsText(members.getWindow().getDecorView(), "user50862"));
    }

    @Test
    public void withMembersOnlyMicSeatsANonMemberCannotTakeOne() throws Exception {
        StandIn.login(50871, "Keeper X");
        VoiceRoomActivity voiceRoom = VoiceRooms.openOwnRoom();
        VoiceRoomRoutes.Room room = roomOf(50871);

        // More, the room's settings page, then who may take the mic seats.
        Thread.sleep(400);
        Person.tap(voiceRoom, R.id.imageEnd);
        Person.tap(ShadowDialog.getLatestDialog().findViewById(R.id.settingsLayout));
        RoomSettingsActivity settings = Robolectric.buildActivity(RoomSettingsActivity.class,
                shadowOf(voiceRoom).getNextStartedActivity()).setup().get();
        Thread.sleep(400);
        Person.tap(settings, R.id.mikeSettingLayout);
        String onlyMembers = settings.getString(R.string.voice_room_setting_only_members);
        Person.tap((View) findInDialogs(onlyMembers).getParent());
        TextView shown = settings.findViewById(R.id.mikeSettingContent);
        StandIn.waitFor(() -> room.micMembersOnly && onlyMembers.equals(String.valueOf(shown.getText())));
        // The room's chat tells it.
        StandIn.waitFor(() -> VoiceRooms.showsText(voiceRoom.getWindow().getDecorView(),
                voiceRoom.getString(R.string.string_only_member_take_mic)));

        // Someone who is not a member is refused a seat.
        try (RoomPeer guest = new RoomPeer(50872, room.id, room.ownerUid)) {
            StandIn.waitFor(() -> room.users.contains(50872L));
            guest.sit(2);
            StandIn.waitFor(() -> guest.seatCodes.contains(VoiceRoomRoutes.CODE_MIC_MEMBERS_ONLY));
            assertEquals(0L, room.seats[2]);
        }
    }

    private static TextView findInDialogs(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null ? null : VoiceRooms.findText(dialog.getWindow().getDecorView(), text);
    }

    private static void tapMenuItem(VoiceRoomActivity voiceRoom, int textId) {
        Dialog menu = ShadowDialog.getLatestDialog();
        TextView item = VoiceRooms.findText(menu.getWindow().getDecorView(), voiceRoom.getString(textId));
        Person.tap((View) item.getParent());
    }

    /** The list cell holding a view: the part of a tools board a person taps. */
    private static View cellOf(View view) {
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    private static View seat(RecyclerView seats, int index) {
        seats.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        seats.layout(0, 0, 1080, 1920);
        return seats.getLayoutManager().findViewByPosition(index);
    }
}
