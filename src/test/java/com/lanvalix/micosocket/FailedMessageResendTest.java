package com.lanvalix.micosocket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.EditText;

import com.game.friends.android.R;
import com.lanvalix.md.chat.ChatTestSupport;
import com.lanvalix.md.chat.ui.MDChatActivity;
import com.lanvalix.model.protobuf.PbMessage;
import com.lanvalix.model.service.NewMessageService;
import com.lanvalix.model.vo.message.ChatStatus;
import com.lanvalix.model.vo.message.ConvType;
import com.lanvalix.model.vo.newmsg.MsgEntity;

import ixdevik.micosocket.ConnectionsManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandIn;

@RunWith(RobolectricTestRunner.class)
public class FailedMessageResendTest {

    private static final long ME = 40301;
    private static final long PEER = 40302;

    private static MsgEntity lastMessage() {
        return NewMessageService.getInstance().getConvLastMsg(PEER, ConvType.SINGLE);
    }

    @Test
    public void messageSentWhileServerDownIsMarkedFailedAndResentWhenItIsBack() throws Exception {
        StandIn.login(ME, "me");
        ChatTestSupport.befriend(PEER);
        MDChatActivity chat = ChatTestSupport.openChat(PEER);
        EditText input = chat.findViewById(R.id.editText);

        StandIn.server().stop();
        try {
            StandIn.waitFor(() -> !ConnectionsManager.getInstance().isConnected());
            input.setText("still there?");
            chat.findViewById(R.id.sendGiftOrText).performClick();
            // The send waits for a connection up to its 15 s timeout, then the message is failed.
            ChatTestSupport.waitFor(20000, () -> lastMessage() != null && lastMessage().status == ChatStatus.SEND_FAIL);
        } finally {
            StandIn.server().restart();
        }
        assertEquals(0, StandIn.server().chat.messagesTo(PEER).size());

        // The failed message shows its resend mark; tapping it sends the message again.
        // (Earlier runs may have left failed messages in this chat: take the mark of this one.)
        String failedId = lastMessage().getMsgIdStr();
        View failMark = null;
        for (View row : ChatTestSupport.messageRows(chat)) {
            View mark = row.findViewById(R.id.chatting_state_iv);
            if (mark != null && mark.getVisibility() == View.VISIBLE && mark.hasOnClickListeners()
                    && failedId.equals(mark.getTag(R.id.id_tag_msgId))) {
                failMark = mark;
            }
        }
        assertNotNull(failMark);
        failMark.performClick();

        ChatTestSupport.waitFor(20000, () -> StandIn.server().chat.messagesTo(PEER).size() == 1);
        PbMessage.Msg got = StandIn.server().chat.messagesTo(PEER).get(0);
        assertEquals("still there?", PbMessage.Text.parseFrom(got.getContent()).getContent().toStringUtf8());
        StandIn.waitFor(() -> lastMessage().status == ChatStatus.SEND_SUCC);
        assertEquals("still there?", ((com.lanvalix.model.vo.newmsg.MsgTextEntity) lastMessage().extensionData).content);
    }
}
