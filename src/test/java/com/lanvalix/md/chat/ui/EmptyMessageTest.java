package com.lanvalix.md.chat.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.EditText;

import com.game.friends.android.R;
import com.lanvalix.md.chat.ChatTestSupport;
import com.lanvalix.model.service.NewMessageService;
import com.lanvalix.model.vo.message.ConvType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandIn;

@RunWith(RobolectricTestRunner.class)
public class EmptyMessageTest {

    private static final long ME = 40501;
    private static final long PEER = 40502;

    @Test
    public void blankInputIsNotSent() {
        StandIn.login(ME, "me");
        ChatTestSupport.befriend(PEER);
        MDChatActivity chat = ChatTestSupport.openChat(PEER);

        // Only spaces: the send button is in send mode, but blank text is dropped and left in the field.
        ChatTestSupport.typeAndSend(chat, "   ");
        assertEquals("   ", ((EditText) chat.findViewById(R.id.editText)).getText().toString());

        // An empty field turns the button back into the gift button: no message either.
        ChatTestSupport.typeAndSend(chat, "");

        assertNull(NewMessageService.getInstance().getConvLastMsg(PEER, ConvType.SINGLE));
        assertEquals(0, StandIn.server().chat.messagesTo(PEER).size());
    }
}
