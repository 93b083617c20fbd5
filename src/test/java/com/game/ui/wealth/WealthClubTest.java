/*
 * Tests the wealth-club invite flows against the StandIn server. In the first test the server
 * delivers an invite card into a chat. Its button opens the club screen, which must show the name,
 * recharge and additional figures the server holds, and joining must make the user a member. In
 * the second test a web page calls the JS bridge's invite entry. Tapping invite on the friends
 * list must show the Invited label, which survives reopening the list, and must send the friend a
 * card whose content carries the club id. inviteButton finds a card's visible button, and parseBid
 * reads the club id out of a message.
 */
package com.game.ui.wealth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import app.links.LinkHandler;

import base.sys.web.GameWebJsBridge;
import base.sys.web.WebViewActivity;

import com.google.protobuf.ByteString;
import com.game.friends.android.R;
import com.game.ui.MDMainActivity;
import com.lanvalix.md.chat.ChatTestSupport;
import com.lanvalix.md.main.chats.ConvListRows;
import com.lanvalix.md.chat.ui.MDChatActivity;
import com.lanvalix.model.protobuf.PbMessage;
import com.lanvalix.model.vo.message.ChatType;

import standin.server.StandIn;
import standin.server.StatusRoutes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import support.Person;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WealthClubTest {

    /**
     * Returns the first shown id_game_reward_tv among the chat's message rows, in row order, or
     * null while no card has rendered; callers poll it through waitFor.
     */
    private static View inviteButton(MDChatActivity chat) {
        for (View row : ChatTestSupport.messageRows(chat)) {
            View button = row.findViewById(R.id.id_game_reward_tv);
            // isShown also requires every ancestor to be visible, so a button that exists in a
            // hidden row is skipped.
            if (button != null && button.isShown()) {
                return button;
            }
        }
        return null;
    }

    @Test
    public void aFriendsClubInviteInChatOpensTheClubAndJoinsIt() {
        StandIn.server().social.user(75401, "Joiner");
        StandIn.server().social.user(75402, "Club Owner");
        StatusRoutes.Club club = StandIn.server().status.club(75402, "Gold Club");
        // The distinct values 5000 and 700 let the assertions tell the recharged field from the
        // rewarded field.
        club.recharge = 5000;
        club.additional = 700;
        StandIn.login(75401, "Joiner");
        ChatTestSupport.befriend(75402);
        // The owner's app sends the invite card (WealthMsgSender.sendWealthInviteFriend) through the server.
        StandIn.server().chat.deliver(ChatTestSupport.text(75402, 75401, "").toBuilder()
                .setContentType(ChatType.ACTIVITY_WEALTH_INVITE_FRIEND.value())
                .setContent(PbMessage.ReceiveGoodsInfo.newBuilder().setBid(club.id)
                        .setText(PbMessage.Text.newBuilder().setContent(ByteString.copyFromUtf8("Join my club")))
                        .build().toByteString())
                .build());
        // The chat opens only after delivery, so the card has to appear from what the chat loads,
        // and the wait covers however long that takes.
        MDChatActivity chat = ChatTestSupport.openChat(75402);
        StandIn.waitFor(() -> inviteButton(chat) != null);

        // inviteButton is called again because the value found during the wait is not kept.
        Person.tap(inviteButton(chat));

        StandIn.waitFor(() -> shadowOf(chat).peekNextStartedActivity() != null);
        Intent started = shadowOf(chat).getNextStartedActivity();
        // The card carries only the club id as its bid, so the name and the figures on this screen
        // must come from the server's club record.
        WealthInfoActivity screen = Robolectric.buildActivity(WealthInfoActivity.class, started).setup().get();
        assertEquals("Gold Club", ((TextView) screen.findViewById(R.id.id_wealth_name_tv)).getText().toString());
        assertEquals("5000", ((TextView) screen.findViewById(R.id.id_wealth_recharged_tv)).getText().toString());
        assertEquals("700", ((TextView) screen.findViewById(R.id.id_wealth_rewarded_tv)).getText().toString());

        Person.tap(screen.findViewById(R.id.id_wealth_join_tv));

        // Membership is checked on the server first, then the success text must become visible and
        // the join button must stop being visible.
        StandIn.waitFor(() -> club.members.contains(75401L));
        StandIn.waitFor(() -> screen.findViewById(R.id.id_success_desc_tv).getVisibility() == View.VISIBLE);
        assertTrue(screen.findViewById(R.id.id_wealth_join_tv).getVisibility() != View.VISIBLE);
    }

    @Test
    public void aFriendInvitedFromTheWebPagesListShowsInvitedAndGetsTheClubsCard() throws Exception {
        StandIn.server().social.user(75411, "Club Host");
        StandIn.server().social.user(75412, "Pal");
        StatusRoutes.Club club = StandIn.server().status.club(75411, "Host Club");
        StandIn.login(75411, "Club Host");
        ChatTestSupport.befriend(75412);
        MDMainActivity main = Robolectric.buildActivity(MDMainActivity.class).setup().get();
        Person.tap(main.findViewById(R.id.id_main_tab_chat));
        // The friend is a recent contact, whom the invite list offers.
        ChatTestSupport.peerSends(75412, 75411, "hi");
        // Waiting for the conversation row ensures the friend's message has arrived, making them a
        // recent contact, before the invite list is opened.
        StandIn.waitFor(() -> ConvListRows.find(main, 75412) != null);

        // A web page's Invite calls the app's JS bridge (h5_wealthInvite); the help page stands for the club's page.
        LinkHandler.openLink(main, StandIn.server().httpUrl() + "/h5/help");
        // openLink only queues WebViewActivity's intent, so the page is built from it before its
        // bridge can be reached.
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        ((GameWebJsBridge) shadowOf((WebView) page.findViewById(R.id.load_webview)).getJavascriptInterface("Android")).h5_wealthInvite();
        // The wait allows the friends list to be started after the bridge call returns.
        StandIn.waitFor(() -> shadowOf(page).peekNextStartedActivity() != null);
        WealthFriendsListActivity list = Robolectric.buildActivity(WealthFriendsListActivity.class,
                shadowOf(page).getNextStartedActivity()).setup().get();
        // A one-slot array lets the lambdas keep the label they find.
        TextView[] invite = new TextView[1];
        StandIn.waitFor(() -> (invite[0] = ChatTestSupport.layout(list).findViewById(R.id.id_invite_state_tv)) != null
                && invite[0].isShown());

        Person.tap(invite[0]);

        // contentEquals compares the resource string with the CharSequence the TextView holds,
        // which need not be a String.
        StandIn.waitFor(() -> list.getString(R.string.string_game_invited).contentEquals(invite[0].getText()));
        // The friend must receive an ACTIVITY_WEALTH_INVITE_FRIEND message whose content parses to
        // this club's id.
        StandIn.waitFor(() -> StandIn.server().chat.messagesTo(75412).stream().anyMatch(m -> m.getContentType()
                == ChatType.ACTIVITY_WEALTH_INVITE_FRIEND.value() && parseBid(m) == club.id));
        // Opened again, the list still shows the friend invited.
        WealthFriendsListActivity again = Robolectric.buildActivity(WealthFriendsListActivity.class, list.getIntent()).setup().get();
        // The reopened list is built from the first list's intent and has fresh views, so the
        // Invited label must come from state kept outside the first screen.
        StandIn.waitFor(() -> (invite[0] = ChatTestSupport.layout(again).findViewById(R.id.id_invite_state_tv)) != null
                && list.getString(R.string.string_game_invited).contentEquals(invite[0].getText()));
    }

    /**
     * Returns the bid from a message's ReceiveGoodsInfo content, or 0 when the bytes fail to
     * parse, so another kind of message simply fails the id comparison instead of throwing inside
     * the stream.
     */
    private static long parseBid(PbMessage.Msg m) {
        try {
            return PbMessage.ReceiveGoodsInfo.parseFrom(m.getContent()).getBid();
        } catch (Exception e) {
            return 0;
        }
    }
}
