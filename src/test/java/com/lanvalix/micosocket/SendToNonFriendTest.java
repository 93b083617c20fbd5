package com.lanvalix.micosocket;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.game.friends.android.R;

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
import support.Person;

@RunWith(RobolectricTestRunner.class)
public class SendToNonFriendTest {

    private static final long ME = 41001;
    private static final long STRANGER = 41002;

    private static long requestsToStranger() {
        return StandIn.server().social.applies.stream().filter(a -> a.from == ME && a.to == STRANGER).count();
    }

    @Test
    public void messageToSomeoneNotAFriendFailsWithoutReachingTheServerAndItsTipSendsAFriendRequest() {
        StandIn.login(ME, "me");
        MDChatActivity chat = ChatTestSupport.openChat(STRANGER);

        ChatTestSupport.typeAndSend(chat, "hello stranger");

        // The store writes on its own thread.
        StandIn.waitFor(() -> NewMessageService.getInstance().getConvLastMsg(STRANGER, ConvType.SINGLE) != null);
        MsgEntity sent = NewMessageService.getInstance().getConvLastMsg(STRANGER, ConvType.SINGLE);
        assertEquals(ChatStatus.SEND_FAIL, sent.status);
        assertEquals(0, StandIn.server().chat.messagesTo(STRANGER).size());
        // Under the failed message a tip says why, its "add as a friend" part in blue.
        shadowOf(Looper.getMainLooper()).idle();
        Spanned tip = (Spanned) ((TextView) chat.findViewById(R.id.id_chatting_not_friend_tip_tv)).getText();
        ForegroundColorSpan blue = tip.getSpans(0, tip.length(), ForegroundColorSpan.class)[0];
        assertEquals(chat.getString(R.string.string_game_chat_not_friends_send_male),
                tip.subSequence(tip.getSpanStart(blue), tip.getSpanEnd(blue)).toString());

        // A tap on the tip sends her a friend request.
        ChatTestSupport.messageRows(chat);
        Person.tap(chat.findViewById(R.id.id_chatting_not_friend_tip_tv));
        StandIn.waitFor(() -> requestsToStranger() > 0);
        assertEquals(1, requestsToStranger());
    }
}
