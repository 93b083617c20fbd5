package com.lanvalix.micosocket;

import static org.junit.Assert.assertEquals;

import com.lanvalix.md.chat.ChatTestSupport;
import com.lanvalix.model.service.NewMessageService;
import com.lanvalix.model.store.MessageStore;
import com.lanvalix.model.vo.message.ConvType;
import com.lanvalix.model.vo.newmsg.MsgEntity;
import com.lanvalix.model.vo.newmsg.MsgTextEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandIn;

@RunWith(RobolectricTestRunner.class)
public class OfflineMessagePullTest {

    private static final long ME = 40801;
    private static final long PEER = 40802;

    private static MsgEntity last() {
        return NewMessageService.getInstance().getConvLastMsg(PEER, ConvType.SINGLE);
    }

    @Test
    public void messagesKeptWhileOfflineArePulledOnceConnectedAndCountAsUnread() {
        // Written while this user is not connected: the server keeps both.
        ChatTestSupport.peerSends(PEER, ME, "first");
        ChatTestSupport.peerSends(PEER, ME, "second");
        assertEquals(2, StandIn.server().chat.offline.get(ME).size());

        // Once connected, the server names the conversations waiting; the app pulls them.
        StandIn.login(ME, "me");
        StandIn.waitFor(() -> StandIn.server().chat.offline.get(ME).isEmpty()
                && NewMessageService.getInstance().getConversation(PEER) != null
                && NewMessageService.getInstance().getConversation(PEER).getUnreadCount() == 2
                // The store writes on its own thread: both rows are in before the last is read.
                && MessageStore.getInstance().queryNewMessagePO(PEER, 10).size() == 2);
        assertEquals("second", ((MsgTextEntity) last().extensionData).content);
    }
}
