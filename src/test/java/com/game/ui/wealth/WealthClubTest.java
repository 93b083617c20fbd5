package com.game.ui.wealth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.protobuf.ByteString;
import com.game.friends.android.R;
import com.lanvalix.md.chat.ChatTestSupport;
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

    private static View inviteButton(MDChatActivity chat) {
        for (View row : ChatTestSupport.messageRows(chat)) {
            View button = row.findViewById(R.id.id_game_reward_tv);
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
        MDChatActivity chat = ChatTestSupport.openChat(75402);
        StandIn.waitFor(() -> inviteButton(chat) != null);

        Person.tap(inviteButton(chat));

        StandIn.waitFor(() -> shadowOf(chat).peekNextStartedActivity() != null);
        Intent started = shadowOf(chat).getNextStartedActivity();
        WealthInfoActivity screen = Robolectric.buildActivity(WealthInfoActivity.class, started).setup().get();
        assertEquals("Gold Club", ((TextView) screen.findViewById(R.id.id_wealth_name_tv)).getText().toString());
        assertEquals("5000", ((TextView) screen.findViewById(R.id.id_wealth_recharged_tv)).getText().toString());
        assertEquals("700", ((TextView) screen.findViewById(R.id.id_wealth_rewarded_tv)).getText().toString());

        Person.tap(screen.findViewById(R.id.id_wealth_join_tv));

        StandIn.waitFor(() -> club.members.contains(75401L));
        StandIn.waitFor(() -> screen.findViewById(R.id.id_success_desc_tv).getVisibility() == View.VISIBLE);
        assertTrue(screen.findViewById(R.id.id_wealth_join_tv).getVisibility() != View.VISIBLE);
    }
}
