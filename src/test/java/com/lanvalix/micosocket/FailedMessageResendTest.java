package com.lanvalix.micosocket;

import static org.junit.Assert.assertEquals;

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
import support.Person;

@RunWith(RobolectricTestRunner.class)
public class FailedMessageResendTest {

    private static final long ME = 40301;
    private static final long PEER = 40302;

    private static MsgEntity lastMessage() {
        return NewMessageService.getInstance().getConvLastMsg(PEER, ConvType.SINGLE);
    }

    /** The shown resend mark of the message under the view, or null. */
    private static View failMark(View view, String msgId) {
        if (view.getId() == R.id.chatting_state_iv && view.isShown() && view.hasOnClickListeners()
                && msgId.equals(view.getTag(R.id.id_tag_msgId))) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = failMark(((android.view.ViewGroup) view).getChildAt(i), msgId);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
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
            Person.type(input, "still there?");
            Person.tap(chat.findViewById(R.id.sendGiftOrText));
            // The send waits for a connection up to its 15 s timeout, then the message is failed.
            ChatTestSupport.waitFor(20000, () -> lastMessage() != null && lastMessage().status == ChatStatus.SEND_FAIL);
        } finally {
            StandIn.server().restart();
        }
        assertEquals(0, StandIn.server().chat.messagesTo(PEER).size());

        // The failed message shows its resend mark; tapping it sends the message again.
        // (Earlier runs may have left failed messages in this chat: take the mark of this one.)
        String failedId = lastMessage().getMsgIdStr();
        // The chat scrolls to the newest message as the screen draws its frames.
        View list = chat.findViewById(R.id.id_swipe_recycler_layout);
        View[] failMark = new View[1];
        StandIn.waitFor(() -> {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
            return (failMark[0] = failMark(list, failedId)) != null;
        });
        Person.tap(failMark[0]);

        ChatTestSupport.waitFor(20000, () -> StandIn.server().chat.messagesTo(PEER).size() == 1);
        PbMessage.Msg got = StandIn.server().chat.messagesTo(PEER).get(0);
        assertEquals("still there?", PbMessage.Text.parseFrom(got.getContent()).getContent().toStringUtf8());
        StandIn.waitFor(() -> lastMessage().status == ChatStatus.SEND_SUCC);
        assertEquals("still there?", ((com.lanvalix.model.vo.newmsg.MsgTextEntity) lastMessage().extensionData).content);
    }
}
