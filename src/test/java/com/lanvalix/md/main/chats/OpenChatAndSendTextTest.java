/*
 * One Robolectric test signs in as ME, befriends PEER and has PEER send a message, so that a row
 * appears in the Chat tab. It taps that row to open the chat, types and sends a text, and then
 * checks on the StandIn server that exactly one message reached PEER from ME with that text. It
 * also checks that the input was cleared.
 */
package com.lanvalix.md.main.chats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.game.friends.android.R;
import com.game.ui.MDMainActivity;
import com.lanvalix.md.chat.ChatTestSupport;
import com.lanvalix.md.chat.ui.MDChatActivity;
import com.lanvalix.model.protobuf.PbMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandIn;
import support.Person;

@RunWith(RobolectricTestRunner.class)
public class OpenChatAndSendTextTest {

    private static final long ME = 40201;
    private static final long PEER = 40202;

    @Test
    public void conversationOpensFromChatTabAndTextReachesTheOtherUser() throws Exception {
        StandIn.login(ME, "me");
        ChatTestSupport.befriend(PEER);
        MDMainActivity main = Robolectric.buildActivity(MDMainActivity.class).setup().get();
        Person.tap(main.findViewById(R.id.id_main_tab_chat));
        ChatTestSupport.peerSends(PEER, ME, "hi, a game?");
        StandIn.waitFor(() -> ConvListRows.find(main, PEER) != null);

        // Tapping the row opens the chat with that user.
        Person.tap(ConvListRows.find(main, PEER));
        // This is read without polling, so the row tap must have started the chat page by the time
        // it returns.
        Intent started = shadowOf(main).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(MDChatActivity.class.getName(), started.getComponent().getClassName());
        MDChatActivity chat = Robolectric.buildActivity(MDChatActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        EditText input = chat.findViewById(R.id.editText);
        Person.type(input, "sure, ludo");
        Person.tap(chat.findViewById(R.id.sendGiftOrText));

        // Waits for exactly one message; a duplicate send would leave the size at two and the wait
        // would time out.
        StandIn.waitFor(() -> StandIn.server().chat.messagesTo(PEER).size() == 1);
        PbMessage.Msg got = StandIn.server().chat.messagesTo(PEER).get(0);
        assertEquals(ME, got.getFromUin());
        // The message content is a serialized Text protobuf, and its inner content bytes are
        // decoded as UTF-8.
        assertEquals("sure, ludo", PbMessage.Text.parseFrom(got.getContent()).getContent().toStringUtf8());
        assertEquals("", input.getText().toString());
    }
}
