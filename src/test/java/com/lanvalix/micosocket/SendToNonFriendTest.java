package com.lanvalix.micosocket;

import static org.junit.Assert.assertEquals;

import com.lanvalix.md.chat.ChatTestSupport;
import com.lanvalix.md.chat.ui.MDChatActivity;
import com.lanvalix.model.service.NewMessageService;
import com.lanvalix.model.vo.message.ChatStatus;
import com.lanvalix.model.vo.message.ConvType;
import com.lanvalix.model.vo.newmsg.MsgEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandIn;

@RunWith(RobolectricTestRunner.class)
public class SendToNonFriendTest {

    private static final long ME = 41001;
    private static final long STRANGER = 41002;

    @Test
    public void messageToSomeoneNotAFriendFailsWithoutReachingTheServer() {
        StandIn.login(ME, "me");
        MDChatActivity chat = ChatTestSupport.openChat(STRANGER);

        ChatTestSupport.typeAndSend(chat, "hello stranger");

        MsgEntity sent = NewMessageService.getInstance().getConvLastMsg(STRANGER, ConvType.SINGLE);
        assertEquals(ChatStatus.SEND_FAIL, sent.status);
        assertEquals(0, StandIn.server().chat.messagesTo(STRANGER).size());
    }
}
