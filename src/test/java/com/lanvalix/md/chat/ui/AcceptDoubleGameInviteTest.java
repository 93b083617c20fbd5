/*
 * Drives the receiving side of a two-player game invite under Robolectric. A friend's Domino
 * invite is delivered into an open chat, and the test taps Accept on its card. It then follows the
 * LoadGameActivity the chat starts into the GameRoomActivity that activity starts, and checks the
 * room the server holds. Delivery, rendering and room creation all finish later than the calls
 * that cause them, so each step polls with StandIn.waitFor. Each step also needs the one before
 * it, because the loader can only be built from the intent the chat started.
 */
package com.lanvalix.md.chat.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.game.friends.android.R;
import com.game.model.room.GameRoomInfo;
import com.game.ui.gameroom.GameRoomActivity;
import com.game.ui.gameroom.LoadGameActivity;
import com.lanvalix.data.model.GameType;
import com.lanvalix.md.chat.ChatTestSupport;
import com.lanvalix.model.protobuf.PbMessage;
import com.lanvalix.model.vo.message.ChatType;
import com.lanvalix.model.vo.newmsg.TalkType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.GameRoomRoutes;
import standin.server.StandIn;
import support.Person;
import widget.md.view.swiperefresh.RecyclerSwipeLayout;

@RunWith(RobolectricTestRunner.class)
public class AcceptDoubleGameInviteTest {

    private static final long ME = 73201;
    private static final long PEER = 73202;

    @Test
    public void acceptingAFriendsGameInviteOpensTheGameRoom() throws Exception {
        // The chat must already be open when the invite is delivered, so that the message is
        // rendered into its list; clearStore first removes anything stored earlier for ME.
        ChatTestSupport.clearStore(ME);
        StandIn.login(ME, "me");
        ChatTestSupport.befriend(PEER);
        MDChatActivity chat = ChatTestSupport.openChat(PEER);

        // The friend invites me to a two-player game of Domino, waiting a minute for the answer.
        StandIn.server().chat.deliver(PbMessage.Msg.newBuilder().setFromUin(PEER).setToUin(ME).setFromNick("friend")
                .setTalkType(TalkType.C2CTalk.value()).setContentType(ChatType.DOUBLE_GAME_INVITE.value())
                .setLocalId((int) System.nanoTime())
                .setContent(PbMessage.DoubleGameInviteText.newBuilder().setGameid(GameType.Domino.value)
                        .setWaitTime(60).build().toByteString())
                .build());
        // A one-element array lets the waitFor lambda pass the found view out, since a lambda
        // cannot assign a local variable.
        View[] accept = new View[1];
        StandIn.waitFor(() -> (accept[0] = shown(chat, R.id.id_double_game_agree_view)) != null);
        Person.tap(accept[0]);

        // The friend is in no game, so a room of the game is made and the loader opens it.
        StandIn.waitFor(() -> {
            // Idling the main looper runs the tasks the tap posted. Peeking leaves the intent
            // queued, so getNextStartedActivity below can still take it.
            shadowOf(Looper.getMainLooper()).idle();
            return shadowOf(chat).peekNextStartedActivity() != null;
        });
        Intent load = shadowOf(chat).getNextStartedActivity();
        assertEquals(LoadGameActivity.class.getName(), load.getComponent().getClassName());
        // setup() runs the loader through create, start and resume. idleFor then advances the main
        // looper's clock by 100 ms, so tasks the loader posted with a delay up to then also run.
        Activity loader = Robolectric.buildActivity(LoadGameActivity.class, load).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        StandIn.waitFor(() -> shadowOf(loader).peekNextStartedActivity() != null);
        Intent room = shadowOf(loader).getNextStartedActivity();
        assertEquals(GameRoomActivity.class.getName(), room.getComponent().getClassName());
        // The room intent carries a GameRoomInfo under "tag", and its roomId looks up the server's
        // record. Because the friend was in no game, the accepting user made the room, so ME must
        // be its owner and a member.
        GameRoomRoutes.Room held = StandIn.server().gameRooms.room(((GameRoomInfo) room.getSerializableExtra("tag")).gameRoomIdentity.roomId);
        assertEquals(GameType.Domino.value, held.gameId);
        assertEquals(ME, held.owner);
        assertTrue(held.members.contains(ME));

        // Back in the chat, the card says the invite was accepted and no longer offers Accept.
        StandIn.waitFor(() -> shown(chat, R.id.id_invite_state_tv) != null);
        assertEquals("Accepted", ((TextView) shown(chat, R.id.id_invite_state_tv)).getText().toString());
        assertNull(shown(chat, R.id.id_double_game_agree_view));
        assertNull(shown(chat, R.id.id_count_down_view));
    }

    /** The view as the chat's message list shows it on the phone screen, once it is in the list. */
    private static View shown(MDChatActivity chat, int id) {
        // Idling first lets pending adapter updates and layout passes run, so the list's children
        // are current.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = ((RecyclerSwipeLayout) chat.findViewById(R.id.id_swipe_recycler_layout)).getRecyclerView();
        // Only rows the RecyclerView currently has as children are searched, so a card scrolled
        // out of the list is not found.
        for (int i = 0; i < list.getChildCount(); i++) {
            View view = list.getChildAt(i).findViewById(id);
            // isShown needs the view and every ancestor to be visible, and the size check skips
            // views that are laid out but have no area. The first match in child order wins.
            if (view != null && view.isShown() && view.getWidth() > 0 && view.getHeight() > 0) {
                return view;
            }
        }
        return null;
    }
}
