/*
 * Exercises entering and managing voice rooms against the StandIn server. The first test finds a
 * recommended room on the Voice tab and enters it through the password sheet after one wrong try.
 * It checks that the session holds the room's id and that sharing hands the system chooser a link
 * to the room. The second test follows one room and applies to join another, with the owner's
 * approval posted straight to the server over HTTP, then checks the MINE tab's followed, Joined
 * and Recent lists. The third quits a membership from the owner's card. find searches fragment
 * managers recursively for a fragment of a given type.
 */
package com.game.voiceroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.game.friends.android.R;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.game.ui.MDMainActivity;
import com.game.ui.main.voice.VoiceMineFragment;
import com.game.voiceroom.ui.VoiceRoomActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import standin.server.StandIn;
import support.Person;
import standin.server.VoiceRoomRoutes;

@RunWith(RobolectricTestRunner.class)
public class BrowseAndEnterRoomTest {

    @Test
    public void voiceTabListsTheRoomAndATapEntersIt() throws Exception {
        VoiceRoomRoutes.Room room = StandIn.server().voiceRooms.createRoom(50001, "Owner A", "Evening talk");
        StandIn.login(50002, "Listener B");

        MDMainActivity main = Robolectric.buildActivity(MDMainActivity.class, new Intent().putExtra("mainTag", 0)).setup().get();
        Person.tap(main, R.id.id_main_tab_voice);

        // The Voice tab opens on the recommended rooms, which the server lists.
        View[] row = new View[1];
        // The row lookup walks the whole decor view, so the wait covers the list arriving from the
        // server.
        StandIn.waitFor(() -> (row[0] = VoiceRooms.findRoomRow(main.getWindow().getDecorView(), room.id)) != null);
        assertTrue(VoiceRooms.showsText(row[0], "Evening talk"));
        // The password is set after the row is listed but before the tap, so the enter request
        // finds the room locked.
        room.password = "135790";
        Person.tap(row[0]);

        // The room is locked: its sheet asks the password; a wrong one shows the server's prompt.
        StandIn.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.save) != null);
        android.app.Dialog sheet = ShadowDialog.getLatestDialog();
        Person.type(sheet.findViewById(R.id.input), "111111");
        Person.tap(sheet.findViewById(R.id.save));
        StandIn.waitFor(() -> "Wrong password".equals(ShadowToast.getTextOfLatestToast()));
        // The sheet is still open after the wrong try, so the same input and save button are
        // reused.
        Person.type(sheet.findViewById(R.id.input), "135790");
        Person.tap(sheet.findViewById(R.id.save));

        // The server's enter reply opens the room screen, which shows the room.
        StandIn.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(VoiceRoomActivity.class.getName(), started.getComponent().getClassName());
        // The server keeps uids as Long, so the check uses 50002L.
        assertTrue(room.users.contains(50002L));

        VoiceRoomActivity voiceRoom = Robolectric.buildActivity(VoiceRoomActivity.class, started).setup().get();
        StandIn.waitFor(() -> VoiceRooms.showsText(voiceRoom.getWindow().getDecorView(), "Evening talk"));
        // RoomSessionHolder must now hold this room's id as the current session.
        assertEquals(room.id, RoomSessionHolder.INSTANCE.getRoomId());

        // Share, then the sheet's More: the system chooser gets the room's text with the server's link to the room.
        View share = voiceRoom.findViewById(R.id.imageEnd);
        StandIn.waitFor(share::isShown);
        Thread.sleep(400); // the panel ignores a tap within 400 ms of the last (CheckUtils.isFastClick)
        // Clearing the queue drops any activity started earlier, so the next started activity is
        // the share flow's.
        shadowOf(voiceRoom).clearNextStartedActivities();
        Person.tap(share);
        View[] more = new View[1];
        StandIn.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && (more[0] = VoiceRooms.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "More")) != null);
        // The tap goes to the item that contains the More text rather than to the text view
        // itself.
        Person.tap((View) more[0].getParent());
        StandIn.waitFor(() -> shadowOf(voiceRoom).peekNextStartedActivity() != null);
        // The share passes through ShareLoadingActivity, which has to be built from its intent
        // before it starts the chooser.
        android.app.Activity loading = Robolectric.buildActivity(com.game.sys.share.ShareLoadingActivity.class,
                shadowOf(voiceRoom).getNextStartedActivity()).setup().get();
        StandIn.waitFor(() -> shadowOf(loading).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(loading).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the send intent in EXTRA_INTENT; its EXTRA_TEXT must be the share
        // description, a space, then the server's /share link carrying the room's id as roomid.
        String text = chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
        // The text is passed as the failure message so that a mismatch shows what was actually
        // sent.
        assertTrue(text, text.startsWith(voiceRoom.getString(R.string.game_voice_chat_room_share_desc) + " "
                + StandIn.server().httpUrl() + "/share?"));
        assertTrue(text, text.contains("roomid=" + room.id));
    }

    @Test
    public void theMineTabListsTheRoomsFollowedAndEnteredLast() throws Exception {
        VoiceRoomRoutes.Room followed = StandIn.server().voiceRooms.createRoom(50011, "Owner C", "Followed talk");
        VoiceRoomRoutes.Room visited = StandIn.server().voiceRooms.createRoom(50012, "Owner D", "Visited talk");
        StandIn.login(50013, "Listener E");

        // The person follows one room from its top panel and only visits the other.
        VoiceRoomActivity first = VoiceRooms.enter(followed.id, followed.ownerUid);
        View follow = first.findViewById(R.id.imageFollow);
        StandIn.waitFor(follow::isShown);
        Thread.sleep(400); // the panel ignores a tap within 400 ms of the last (CheckUtils.isFastClick)
        Person.tap(follow);
        // The follow icon must hide once the server has recorded the follower.
        StandIn.waitFor(() -> followed.followers.contains(50013L) && !follow.isShown());
        first.finish();
        // In the other room they ask to become a member from the owner's card; the owner agrees.
        VoiceRoomActivity second = VoiceRooms.enter(visited.id, visited.ownerUid);
        // The same 400 ms spacing precedes each tap on the panel and on the card.
        Thread.sleep(400);
        Person.tap(second, R.id.headerContainer);
        // The owner's card is the latest dialog; its end button opens a further dialog whose addIn
        // confirms the request.
        View join = ShadowDialog.getLatestDialog().findViewById(R.id.endButtonLayout);
        Thread.sleep(400);
        Person.tap(join);
        Person.tap(ShadowDialog.getLatestDialog().findViewById(R.id.addIn));
        // The server must record the applicant, and the join button must become disabled after
        // applying.
        StandIn.waitFor(() -> visited.applicants.containsKey(50013L) && !join.isEnabled());
        // The owner's approval is posted straight to handle_apply as a form, with the owner's uid
        // in a header and the value the server stored for the applicant sent back as sig.
        HttpURLConnection accept = (HttpURLConnection) new URL(StandIn.server().httpUrl()
                + "/api/chat_room/handle_apply").openConnection();
        accept.setDoOutput(true);
        accept.setRequestProperty("uid", String.valueOf(visited.ownerUid));
        accept.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = accept.getOutputStream()) {
            out.write(("roomId=" + visited.id + "&roomOwnerUid=" + visited.ownerUid + "&type=1&applyer=50013&sig="
                    + visited.applicants.get(50013L))
                    .getBytes(StandardCharsets.UTF_8));
        }
        // getResponseCode sends the request, and the server must answer 200.
        assertEquals(200, accept.getResponseCode());
        second.finish();

        // The Voice tab's first tab (MINE) opens on the rooms followed.
        MDMainActivity main = Robolectric.buildActivity(MDMainActivity.class, new Intent().putExtra("mainTag", 0)).setup().get();
        Person.tap(main, R.id.id_main_tab_voice);
        StandIn.waitFor(() -> main.findViewById(R.id.id_tab_layout) != null);
        Person.tap(((com.game.widget.TabLayout) main.findViewById(R.id.id_tab_layout)).getTabAt(0).view);
        Fragment[] mine = new Fragment[1];
        // find also searches child fragment managers, so a nested VoiceMineFragment is found; its
        // view must exist before rows are looked up in it.
        StandIn.waitFor(() -> (mine[0] = find(main.getSupportFragmentManager(), VoiceMineFragment.class)) != null
                && mine[0].getView() != null);
        StandIn.waitFor(() -> VoiceRooms.findRoomRow(mine[0].getView(), followed.id) != null);

        // Its Joined tab lists the rooms the person is a member of, its Recent tab those entered last.
        com.game.widget.TabLayout tabs = mine[0].getView().findViewById(R.id.id_tab_layout);
        // The inner tab at index 1 (Joined) must list the room the user was accepted into.
        Person.tap(tabs.getTabAt(1).view);
        StandIn.waitFor(() -> VoiceRooms.findRoomRow(mine[0].getView(), visited.id) != null);
        Person.tap(tabs.getTabAt(2).view);
        // The inner tab at index 2 (Recent) must also list the visited room, which was entered
        // last.
        StandIn.waitFor(() -> VoiceRooms.findRoomRow(mine[0].getView(), visited.id) != null);
    }

    @Test
    public void aMemberQuitsFromTheOwnersCard() throws Exception {
        VoiceRoomRoutes.Room room = StandIn.server().voiceRooms.createRoom(50021, "Owner F", "Club talk");
        // The user is made a member on the server before entering, so the owner's card opens in
        // the joined state.
        room.members.add(50022L);
        StandIn.login(50022, "Member G");
        VoiceRoomActivity voiceRoom = VoiceRooms.enter(room.id, room.ownerUid);

        // The owner's card shows the member as joined; its button quits after a question.
        Thread.sleep(400); // the panel ignores a tap within 400 ms of the last (CheckUtils.isFastClick)
        Person.tap(voiceRoom, R.id.headerContainer);
        Dialog card = ShadowDialog.getLatestDialog();
        TextView join = card.findViewById(R.id.endText);
        StandIn.waitFor(() -> voiceRoom.getString(R.string.voice_room_profile_room_visitor_joined).equals(String.valueOf(join.getText())));
        Thread.sleep(400);
        Person.tap(card.findViewById(R.id.endButtonLayout));
        // The alert's positive button confirms the quit.
        Person.tap(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        // The server must drop the uid, and the card's label must return to the join text.
        StandIn.waitFor(() -> !room.members.contains(50022L)
                && voiceRoom.getString(R.string.voice_room_profile_room_visitor_join).equals(String.valueOf(join.getText())));
        assertEquals(voiceRoom.getString(R.string.voice_room_quit_member_success), ShadowToast.getTextOfLatestToast());
    }

    /**
     * Depth-first over a manager's fragments: each fragment is tested first, then its child
     * manager is searched; returns null when nothing matches.
     */
    private static Fragment find(FragmentManager manager, Class<? extends Fragment> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment;
            }
            // Only added fragments are descended into, since getChildFragmentManager throws for a
            // fragment that has no host.
            Fragment inner = fragment.isAdded() ? find(fragment.getChildFragmentManager(), type) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }
}
