/*
 * Robolectric tests of the Chat tab's conversation list. Each test signs in, opens the Chat tab
 * and waits until its fragment is visible, then causes traffic on the StandIn server. Two peer
 * messages are checked for an unread count and the last text. A message with an unclosed bracket
 * is checked for how its preview is cut. A room join application, sent over HTTP, is followed from
 * its unread row and the bottom tab badge to the owner accepting it. Rows are found inside waits
 * because pushes arrive asynchronously.
 */
package com.lanvalix.md.main.chats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import com.game.friends.android.R;
import com.game.ui.MDMainActivity;
import com.game.voiceroom.VoiceRooms;
import com.game.voiceroom.notification.RoomMessageActivity;
import com.lanvalix.md.chat.ChatTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import standin.server.StandIn;
import standin.server.VoiceRoomRoutes;
import support.Person;
import widget.ui.view.NewTipsCountView;

@RunWith(RobolectricTestRunner.class)
public class ReceiveMessageInConvListTest {

    private static final long ME = 40101;
    private static final long PEER = 40102;

    @Test
    public void messagesWhileChatClosedShowInConvListWithUnreadCount() {
        StandIn.login(ME, "me");
        MDMainActivity main = Robolectric.buildActivity(MDMainActivity.class).setup().get();
        Person.tap(main.findViewById(R.id.id_main_tab_chat));
        // Waits for the tab to be visible so the list exists before the messages arrive.
        StandIn.waitFor(() -> ConvListRows.chatTab(main) != null && ConvListRows.chatTab(main).isVisible());

        // The peer writes twice while no chat is open here: the server pushes both.
        ChatTestSupport.peerSends(PEER, ME, "hello");
        ChatTestSupport.peerSends(PEER, ME, "are you there?");

        StandIn.waitFor(() -> {
            View row = ConvListRows.find(main, PEER);
            // The count may read 1 between the two pushes, so the wait holds until it reaches 2.
            return row != null && ((NewTipsCountView) row.findViewById(R.id.tv_msg_count)).getTipCount() == 2;
        });
        View row = ConvListRows.find(main, PEER);
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_msg_count).getVisibility());
        // The preview must contain the latest message's text.
        assertTrue(((TextView) row.findViewById(R.id.id_user_desc_tv)).getText().toString().contains("are you there?"));
    }

    @Test
    public void aMessageWithAnOpenBracketKeepsItsTextInTheConvList() {
        StandIn.login(40121, "me");
        MDMainActivity main = Robolectric.buildActivity(MDMainActivity.class).setup().get();
        Person.tap(main.findViewById(R.id.id_main_tab_chat));
        StandIn.waitFor(() -> ConvListRows.chatTab(main) != null && ConvListRows.chatTab(main).isVisible());

        ChatTestSupport.peerSends(40122, 40121, "see you at [5pm");

        // The row cuts the unclosed bracket off, and keeps the text before it.
        StandIn.waitFor(() -> {
            View row = ConvListRows.find(main, 40122);
            // The wait needs the exact preview string, so any other cut, or the full text, never
            // satisfies it.
            return row != null && "see you at ...".equals(((TextView) row.findViewById(R.id.id_user_desc_tv)).getText().toString());
        });
    }

    @Test
    public void aRoomApplicationShowsInTheChatsTabAndTheOwnerAcceptsIt() throws Exception {
        StandIn.login(40111, "Owner K");
        VoiceRoomRoutes.Room room = StandIn.server().voiceRooms.createRoom(40111, "Owner K", "Members club");
        MDMainActivity main = Robolectric.buildActivity(MDMainActivity.class).setup().get();
        Person.tap(main.findViewById(R.id.id_main_tab_chat));
        StandIn.waitFor(() -> ConvListRows.chatTab(main) != null && ConvListRows.chatTab(main).isVisible());

        // Someone asks to become a member of the owner's room (as the visitor's join button does).
        HttpURLConnection apply = (HttpURLConnection) new URL(StandIn.server().httpUrl()
                + "/api/chat_room/apply_join").openConnection();
        apply.setDoOutput(true);
        apply.setRequestProperty("uid", "40112");
        apply.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = apply.getOutputStream()) {
            // Example: a room owned by 40111 gives the body "roomId=" plus the room's id plus
            // "&roomOwnerUid=40111".
            out.write(("roomId=" + room.id + "&roomOwnerUid=" + room.ownerUid).getBytes(StandardCharsets.UTF_8));
        }
        // getResponseCode sends the request and blocks until the server replies, so the
        // application exists before the UI checks start.
        assertEquals(200, apply.getResponseCode());

        // The room messages row counts it as unread; it opens the list, where the owner accepts.
        long roomMessages = 202205190950L;
        StandIn.waitFor(() -> {
            View row = ConvListRows.find(main, roomMessages);
            return row != null && ((NewTipsCountView) row.findViewById(R.id.tv_msg_count)).getTipCount() == 1;
        });
        View row = ConvListRows.find(main, roomMessages);
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_msg_count).getVisibility());
        // The bottom Chats tab counts it too, and drops it once the room messages are read.
        NewTipsCountView chatsBadge = main.findViewById(R.id.id_chat_tip_count);
        StandIn.waitFor(() -> chatsBadge.isShown() && chatsBadge.getTipCount() == 1);
        Person.tap(row);
        RoomMessageActivity messages = Robolectric.buildActivity(RoomMessageActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        View list = messages.findViewById(R.id.recyclerView);
        // A one-element array lets the lambda store the view it finds, since a lambda can only
        // capture effectively final locals.
        TextView[] accept = new TextView[1];
        // Holds null until the list shows the accept label, and then the view that shows it.
        StandIn.waitFor(() -> (accept[0] = VoiceRooms.findText(list, messages.getString(R.string.string_game_friends_relation_agreed))) != null);
        // The badge must go once the room messages page has been opened.
        StandIn.waitFor(() -> chatsBadge.getVisibility() == View.GONE);
        // The application is dated by the server's time in seconds: today's time or a date.
        String time = String.valueOf(((TextView) list.findViewById(R.id.timeText)).getText());
        // Accepts either a time such as "09:50" or a date such as "2024-01-31". On failure, the
        // shown text becomes the message.
        assertTrue(time, time.matches("\\d\\d:\\d\\d|\\d{4}-\\d\\d-\\d\\d"));
        Person.tap(accept[0]);
        // Passes only after the server lists 40112 as a member and the list shows the accepted
        // system message.
        StandIn.waitFor(() -> room.members.contains(40112L)
                && VoiceRooms.showsText(list, messages.getString(R.string.voice_room_system_message_member_apply_accepted)));
    }
}
