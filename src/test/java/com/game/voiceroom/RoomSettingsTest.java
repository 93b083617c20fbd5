package com.game.voiceroom;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.game.friends.android.R;
import com.game.voiceroom.ui.AnnouncementSettingsActivity;
import com.game.voiceroom.ui.NameSettingsActivity;
import com.game.voiceroom.ui.RoomBlacklistActivity;
import com.game.voiceroom.ui.RoomSettingsActivity;
import com.game.voiceroom.ui.VoiceRoomActivity;

import com.game.model.UserInfoFromLocation;
import com.game.model.user.GameUserInfo;
import com.game.ui.profile.UserInfoBottomDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import standin.server.StandIn;
import support.Person;
import standin.server.VoiceRoomRoutes;

@RunWith(RobolectricTestRunner.class)
public class RoomSettingsTest {

    @Test
    public void theOwnerRenamesTheRoomAndChangesItsNotice() throws Exception {
        StandIn.login(50401, "Owner J");
        VoiceRoomRoutes.Room room = StandIn.server().voiceRooms.createRoom(50401, "Owner J", "Old name");
        room.notice = "Old notice";
        VoiceRoomActivity voiceRoom = VoiceRooms.enter(room.id, room.ownerUid);
        // The room's chat opens with its notice, which the owner may edit from there.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View chat = voiceRoom.findViewById(R.id.id_message_container);
        // Both the notice line, formatted from the announcement string with "Old notice", and the
        // edit link must show before the owner goes on.
        StandIn.waitFor(() -> VoiceRooms.showsText(chat, voiceRoom.getString(R.string.string_new_announcement, "Old notice"))
                && VoiceRooms.showsText(chat, voiceRoom.getString(R.string.voice_room_edit)));

        // The owner's settings page, opened from the top panel's more menu.
        Person.tap(voiceRoom, R.id.imageEnd);
        Dialog menu = ShadowDialog.getLatestDialog();
        Person.tap(menu.findViewById(R.id.settingsLayout));
        Thread.sleep(400); // the app ignores a tap within 400 ms of the More tap (CheckUtils.isFastClick)
        // The settings page is built from the intent the room screen recorded as its next started
        // activity; setup takes it through create, start and resume so its views are filled.
        RoomSettingsActivity settings = Robolectric.buildActivity(RoomSettingsActivity.class,
                shadowOf(voiceRoom).getNextStartedActivity()).setup().get();
        TextView shownName = settings.findViewById(R.id.roomName);
        TextView shownNotice = settings.findViewById(R.id.announcementContent);
        assertEquals("Old name", shownName.getText().toString());

        Person.tap(settings, R.id.nameLayout);
        NameSettingsActivity name = Robolectric.buildActivity(NameSettingsActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup().get();
        Person.type(name, R.id.input, "New name");
        Person.tap(name, R.id.save);
        // Waits on both the server's room name and the settings page's label, so the rename must
        // go to the server and come back to the page.
        StandIn.waitFor(() -> "New name".equals(room.name) && "New name".equals(shownName.getText().toString()));

        Thread.sleep(400); // the page ignores a second tap within 400 ms (CheckUtils.isFastClick)
        Person.tap(settings, R.id.announcementLayout);
        AnnouncementSettingsActivity notice = Robolectric.buildActivity(AnnouncementSettingsActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup().get();
        Person.type(notice, R.id.input, "Be kind");
        Person.tap(notice, R.id.save);
        StandIn.waitFor(() -> "Be kind".equals(room.notice) && "Be kind".equals(shownNotice.getText().toString()));
        // The room's chat tells of the new notice at once (its line follows the push by 300 ms).
        StandIn.waitFor(() -> {
            // Each poll moves the main looper's clock on by 100 ms, so the chat line posted 300 ms
            // after the push gets to run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return VoiceRooms.showsText(chat, voiceRoom.getString(R.string.string_new_announcement, "Be kind"));
        });
        // The room screen's own title follows the rename.
        StandIn.waitFor(() -> VoiceRooms.showsText(voiceRoom.getWindow().getDecorView(), "New name"));
    }

    @Test
    public void theOwnerBansAUserWhoIsPutOutAndCannotComeBack() throws Exception {
        StandIn.login(50411, "Owner N");
        VoiceRoomRoutes.Room room = StandIn.server().voiceRooms.createRoom(50411, "Owner N", "Strict room");
        VoiceRoomActivity voiceRoom = VoiceRooms.enter(room.id, room.ownerUid);
        // Closing the peer at the end closes its socket, which ends its reader thread through the
        // IOException it catches.
        try (RoomPeer guest = new RoomPeer(50412, room.id, room.ownerUid)) {
            StandIn.waitFor(() -> room.users.contains(50412L));
            TextView count = voiceRoom.findViewById(R.id.countText);
            // The count reads 2 once the owner and the guest are both in the room.
            StandIn.waitFor(() -> "2".equals(String.valueOf(count.getText())));

            // The owner opens the guest's profile in the room; its options come from the server.
            GameUserInfo user = new GameUserInfo();
            user.uid = 50412L;
            user.userName = "Guest O";
            // The profile sheet is opened directly, with the room's passport taken from the room
            // screen's intent, rather than by tapping the guest.
            UserInfoBottomDialog.newVoiceRoomInstance(voiceRoom.getSupportFragmentManager(), user,
                    voiceRoom.getIntent().getParcelableExtra("key_room_data"), null, UserInfoFromLocation.ONLOOKER_AREA, voiceRoom);
            View[] ban = new View[1];
            // Polls every shown dialog until one shows "Ban"; the option's row is then found from
            // that text's root view.
            StandIn.waitFor(() -> (ban[0] = dialogText("Ban")) != null);
            Person.tap(ban[0].getRootView().findViewById(R.id.id_opt1_linear));

            StandIn.waitFor(() -> room.banned.contains(50412L) && !room.users.contains(50412L));
            StandIn.waitFor(() -> guest.pushes.stream().anyMatch(p -> p.getContentType() == 81));
            // The owner's room counts one user fewer.
            StandIn.waitFor(() -> "1".equals(String.valueOf(count.getText())));
            guest.enter();
            // Entering while banned must be refused: the peer's reader records the frame's code,
            // or the reply head's code when the frame's is 0.
            StandIn.waitFor(() -> guest.enterCodes.contains(VoiceRoomRoutes.CODE_BANNED));

            // The person closes the guest's card with Back; the settings page's Blacklist lists the
            // guest, and removing them lets them in again.
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                // Every showing dialog is closed with Back, so the later latest-dialog lookups
                // find the more menu and not the guest's card.
                if (d.isShowing()) {
                    d.onBackPressed();
                }
            }
            Thread.sleep(400); // the panel ignores a tap within 400 ms of the last (CheckUtils.isFastClick)
            Person.tap(voiceRoom, R.id.imageEnd);
            Person.tap(ShadowDialog.getLatestDialog().findViewById(R.id.settingsLayout));
            RoomSettingsActivity settings = Robolectric.buildActivity(RoomSettingsActivity.class,
                    shadowOf(voiceRoom).getNextStartedActivity()).setup().get();
            Thread.sleep(400);
            Person.tap(settings, R.id.blacklistLayout);
            RoomBlacklistActivity blacklist = Robolectric.buildActivity(RoomBlacklistActivity.class,
                    shadowOf(settings).getNextStartedActivity()).setup().get();
            View list = blacklist.findViewById(R.id.roomBlacklistView);
            StandIn.waitFor(() -> VoiceRooms.showsText(list, "Removed by Owner N"));
            Person.tap(list.findViewById(R.id.removeText));
            // The remove tap asks for confirmation; the positive button sends the unban.
            Person.tap(ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton));
            // Waits until the server has dropped the ban and the list shows its empty text.
            StandIn.waitFor(() -> !room.banned.contains(50412L)
                    && VoiceRooms.showsText(list, blacklist.getString(R.string.no_one_in_blacklist)));
            // With the ban lifted, the same enter request now puts the guest back into the room's
            // users.
            guest.enter();
            StandIn.waitFor(() -> room.users.contains(50412L));
        }
    }

    /**
     * Looks through each shown dialog's decor view in ShadowDialog's order and returns the first
     * view showing the text, or null when none does, so waitFor can poll it until a dialog
     * appears.
     */
    private static View dialogText(String text) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            View v = VoiceRooms.findText(d.getWindow().getDecorView(), text);
            if (v != null) {
                return v;
            }
        }
        return null;
    }
}
