/*
 * Checks that when a peer withdraws a message this user has already received in a single chat, the
 * stored entry becomes a withdraw tip that keeps the original text. The test clears the user's
 * store, logs in, opens the chat and has the peer send two messages. Once the second is the
 * conversation's last message, it asks the server to withdraw it by seq and polls the store until
 * the entry with the same message id changes type.
 */
package com.lanvalix.md.chat.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lanvalix.md.chat.ChatTestSupport;
import com.lanvalix.model.protobuf.PbMessage;
import com.lanvalix.model.service.NewMessageService;
import com.lanvalix.model.vo.message.ChatDirection;
import com.lanvalix.model.vo.message.ChatType;
import com.lanvalix.model.vo.message.ConvType;
import com.lanvalix.model.vo.newmsg.MsgEntity;
import com.lanvalix.model.vo.newmsg.WithdrawEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandIn;

@RunWith(RobolectricTestRunner.class)
public class ReceivedMessageWithdrawnTest {

    private static final long ME = 73021;
    private static final long PEER = 73022;

    /**
     * Returns null until something is stored for the conversation with PEER, which is why the wait
     * below checks for null before reading the timestamp.
     */
    private static MsgEntity lastMessage() {
        return NewMessageService.getInstance().getConvLastMsg(PEER, ConvType.SINGLE);
    }

    @Test
    public void messageThePeerWithdrawsTurnsIntoAWithdrawTipHere() throws Exception {
        ChatTestSupport.clearStore(ME);
        StandIn.login(ME, "me");
        ChatTestSupport.befriend(PEER);
        ChatTestSupport.openChat(PEER);
        ChatTestSupport.peerSends(PEER, ME, "first");
        PbMessage.Msg second = ChatTestSupport.peerSends(PEER, ME, "sent to the wrong person");
        // Matching the second message's timestamp, not just any arrival, makes sure the entry read
        // next is the one to be withdrawn and not "first".
        StandIn.waitFor(() -> lastMessage() != null && lastMessage().timestamp == second.getTimestamp());
        MsgEntity received = lastMessage();
        assertEquals(ChatDirection.RECV, received.direction);

        // The peer withdraws it: the server sends this user the withdraw notice (seq as the peer knows it).
        assertTrue(StandIn.server().chat.withdraw(PEER, ME, second.getSeq()));

        // The lookup reuses the received entry's message id, so passing shows the same stored
        // entry was turned into a tip rather than a new one being added.
        StandIn.waitFor(() -> NewMessageService.getInstance().getMsgEntity(received.getMsgIdStr(), ConvType.SINGLE).msgType
                == ChatType.WITHDRAW_TIP);
        MsgEntity tip = NewMessageService.getInstance().getMsgEntity(received.getMsgIdStr(), ConvType.SINGLE);
        assertEquals("sent to the wrong person", ((WithdrawEntity) tip.extensionData).withdrawText);
    }
}
