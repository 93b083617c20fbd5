package com.lanvalix.md.chat.ui;

import static org.junit.Assert.assertEquals;

import app.game.WithdrawMsgRequests;

import com.lanvalix.md.chat.ChatTestSupport;
import com.lanvalix.model.service.NewMessageService;
import com.lanvalix.model.vo.message.ChatStatus;
import com.lanvalix.model.vo.message.ChatType;
import com.lanvalix.model.vo.message.ConvType;
import com.lanvalix.model.vo.newmsg.MsgEntity;
import com.lanvalix.model.vo.newmsg.WithdrawEntity;

import ixdevik.micosocket.ConnectionsManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandIn;

@RunWith(RobolectricTestRunner.class)
public class WithdrawMessageTest {

    private static final long ME = 40401;
    private static final long PEER = 40402;

    private static MsgEntity lastMessage() {
        return NewMessageService.getInstance().getConvLastMsg(PEER, ConvType.SINGLE);
    }

    @Test
    public void sentMessageIsWithdrawnOnServerAndShownAsWithdrawTip() {
        StandIn.login(ME, "me");
        ChatTestSupport.befriend(PEER);
        MDChatActivity chat = ChatTestSupport.openChat(PEER);
        ChatTestSupport.typeAndSend(chat, "wrong chat, sorry");
        StandIn.waitFor(() -> lastMessage() != null && lastMessage().status == ChatStatus.SEND_SUCC);
        MsgEntity sent = lastMessage();
        StandIn.waitFor(() -> ConnectionsManager.getInstance().getServerTime() > sent.timestamp);

        // What the chat sends once the user confirms the long-press menu's withdraw (the confirm
        // dialog can't be shown yet: game_room_dialog_layout lacks views GameAlertDialog binds).
        WithdrawMsgRequests.withdrawMsg(chat.getPageName(), sent);

        StandIn.waitFor(() -> StandIn.server().chat.withdrawn.contains(ME + ":" + PEER + ":" + sent.seq));
        StandIn.waitFor(() -> NewMessageService.getInstance().getMsgEntity(sent.getMsgIdStr(), ConvType.SINGLE).msgType
                == ChatType.WITHDRAW_TIP);
        MsgEntity tip = NewMessageService.getInstance().getMsgEntity(sent.getMsgIdStr(), ConvType.SINGLE);
        assertEquals("wrong chat, sorry", ((WithdrawEntity) tip.extensionData).withdrawText);
    }
}
