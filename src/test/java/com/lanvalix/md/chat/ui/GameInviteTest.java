package com.lanvalix.md.chat.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.game.friends.android.R;
import com.game.service.DoubleGameCountDownService;
import com.game.ui.MDMainActivity;
import com.game.ui.util.DoubleGameEvent;
import com.game.ui.util.event.GameEventType;
import com.lanvalix.data.bus.BusUtils;
import com.lanvalix.data.model.GameType;
import com.lanvalix.md.chat.ChatTestSupport;
import com.lanvalix.md.main.chats.ConvListRows;
import com.lanvalix.model.protobuf.PbMessage;
import com.lanvalix.model.service.NewMessageService;
import com.lanvalix.model.vo.message.ChatDirection;
import com.lanvalix.model.vo.message.ChatType;
import com.lanvalix.model.vo.newmsg.MsgEntity;
import com.lanvalix.model.vo.newmsg.TalkType;
import com.squareup.otto.Subscribe;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import standin.server.StandIn;
import support.Person;

/**
 * The receiving side of a two-player game invite (the sending side is not in the tree: nothing
 * adds DoubleGameInputPanel to the chat bar nor builds the invite message).
 */
@RunWith(RobolectricTestRunner.class)
public class GameInviteTest {

    private static final long ME = 73031;
    private static final long PEER = 73032;

    /** What the bus carries (the invite card's accept, the countdown's ticks). */
    public static class Events {
        final List<DoubleGameEvent> seen = new CopyOnWriteArrayList<>();

        @Subscribe
        public void on(DoubleGameEvent event) {
            seen.add(event);
        }
    }

    /** The peer's invite to a game of Four Chess as the server relays it, open for waitTime seconds. */
    private static PbMessage.Msg invite(long roomId, int waitTime) {
        return StandIn.server().chat.deliver(PbMessage.Msg.newBuilder().setFromUin(PEER).setToUin(ME)
                .setFromNick("peer").setTalkType(TalkType.C2CTalk.value())
                .setContentType(ChatType.DOUBLE_GAME_INVITE.value()).setLocalId((int) System.nanoTime())
                .setContent(PbMessage.DoubleGameInviteText.newBuilder().setGameid(GameType.FourChess.value)
                        .setRoomid(roomId).setWaitTime(waitTime).build().toByteString())
                .build());
    }

    /** The invite's card in the chat's list, once the invite is shown. */
    private static View card(MDChatActivity chat, PbMessage.Msg msg) {
        MsgEntity entity = NewMessageService.getInstance().getMsgEntity(PEER, msg.getSeq(), ChatDirection.RECV);
        if (entity == null || entity.timestamp != msg.getTimestamp()) {
            return null;
        }
        for (View row : ChatTestSupport.messageRows(chat)) {
            View agree = row.findViewById(R.id.id_double_game_agree_view);
            if (agree != null && entity.getMsgIdStr().equals(agree.getTag(R.id.id_tag_msgId))) {
                return row;
            }
        }
        return null;
    }

    private static String secondsLeft(View row) {
        return ((TextView) row.findViewById(R.id.id_count_down_tv)).getText().toString();
    }

    @Test
    public void aReceivedInviteCardCountsDownAndTurnsExpired() throws Exception {
        ChatTestSupport.clearStore(ME);
        StandIn.login(ME, "me");
        ChatTestSupport.befriend(PEER);
        MDChatActivity chat = ChatTestSupport.openChat(PEER);
        try {
            PbMessage.Msg msg = invite(7303102, 4);
            View[] row = new View[1];
            StandIn.waitFor(() -> (row[0] = card(chat, msg)) != null);
            String first = secondsLeft(row[0]);
            StandIn.waitFor(() -> (row[0] = card(chat, msg)) != null
                    && Integer.parseInt(secondsLeft(row[0])) < Integer.parseInt(first));

            // Once its time is out the card says the invite expired and offers no Accept or Decline.
            StandIn.waitFor(10000, () -> (row[0] = card(chat, msg)) != null
                    && row[0].findViewById(R.id.id_invite_state_tv).getVisibility() == View.VISIBLE);
            assertEquals(chat.getString(R.string.string_game_double_game_invalid),
                    ((TextView) row[0].findViewById(R.id.id_invite_state_tv)).getText().toString());
            assertEquals(View.GONE, row[0].findViewById(R.id.id_double_game_btn_view).getVisibility());
            assertEquals(View.GONE, row[0].findViewById(R.id.id_count_down_view).getVisibility());
        } finally {
            DoubleGameCountDownService.release("test", 0); // the invite's countdown timer, as leaving the chat does
        }
    }

    @Test
    public void pushedInviteShowsWithCountdownAndAcceptingPostsTheAcceptForIt() throws Exception {
        ChatTestSupport.clearStore(ME);
        StandIn.login(ME, "me");
        ChatTestSupport.befriend(PEER);
        MDChatActivity chat = ChatTestSupport.openChat(PEER);
        Events events = new Events();
        BusUtils.registerEvent(events);
        try {
            PbMessage.Msg msg = invite(7303101, 60);
            View[] row = new View[1];
            StandIn.waitFor(() -> (row[0] = card(chat, msg)) != null);
            long msgId = NewMessageService.getInstance().getMsgEntity(PEER, msg.getSeq(), ChatDirection.RECV).msgId;

            assertEquals(View.VISIBLE, row[0].findViewById(R.id.id_double_game_btn_view).getVisibility());
            assertEquals(View.VISIBLE, row[0].findViewById(R.id.id_count_down_view).getVisibility());
            int left = Integer.parseInt(((TextView) row[0].findViewById(R.id.id_count_down_tv)).getText().toString());
            assertTrue("seconds left " + left, left > 50 && left <= 60);

            // The user accepts: the card hands the accept for this invite to the chat's bus.
            Person.tap(row[0].findViewById(R.id.id_double_game_agree_view));
            DoubleGameEvent[] accept = new DoubleGameEvent[1];
            StandIn.waitFor(() -> (accept[0] = events.seen.stream().filter(e -> e.gameEventType
                    == GameEventType.DOUBLE_GAME_ACCEPT_INVITE_MSG).findFirst().orElse(null)) != null);
            assertEquals(PEER, accept[0].convId);
            assertEquals(msgId, accept[0].msgId);

            // The Chats list's row of the conversation names the game as its card does.
            String game = ((TextView) row[0].findViewById(R.id.id_game_name_tv)).getText().toString();
            MDMainActivity main = Robolectric.buildActivity(MDMainActivity.class).setup().get();
            Person.tap(main.findViewById(R.id.id_main_tab_chat));
            StandIn.waitFor(() -> ConvListRows.find(main, PEER) != null);
            assertEquals(chat.getString(R.string.string_double_game_msg_recv_pre, game),
                    ((TextView) ConvListRows.find(main, PEER).findViewById(R.id.id_user_desc_tv)).getText().toString());
        } finally {
            BusUtils.unregisterEvent(events);
            DoubleGameCountDownService.release("test", 0); // the invite's countdown timer, as leaving the chat does
        }
    }
}
