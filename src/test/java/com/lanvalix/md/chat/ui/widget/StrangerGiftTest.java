package com.lanvalix.md.chat.ui.widget;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.game.friends.android.R;
import com.lanvalix.md.chat.ChatTestSupport;
import com.lanvalix.md.chat.ui.ChatItemGiftBubbleLayout;
import com.lanvalix.md.chat.ui.MDChatActivity;
import com.lanvalix.model.pref.extend.MeExtendPref;
import com.lanvalix.model.vo.message.ChatType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.ShopRoutes;
import standin.server.StandIn;
import support.Person;
import standin.server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class StrangerGiftTest {

    @Test
    public void aGiftFromTheStrangerGuideCostsItsPriceAndTheGuideThenOffersToAdd() {
        StandInServer server = StandIn.server();
        server.social.user(76301, "Shy Giver");
        server.social.user(76302, "Stranger");
        server.shop.coins.put(76301L, 100);
        StandIn.login(76301, "Shy Giver");
        MDChatActivity chat = ChatTestSupport.openChat(76302);

        // Not friends and no gift sent yet: the chat's stranger guide offers to send a gift.
        View sendGift = chat.findViewById(R.id.llSendGift);
        StandIn.waitFor(() -> chat.findViewById(R.id.strangerGuideView).isShown() && sendGift.isShown());
        Person.tap(sendGift);
        Fragment[] panel = new Fragment[1];
        StandIn.waitFor(() -> (panel[0] = chat.getSupportFragmentManager().findFragmentByTag("VoiceRoomGiftDialog")) != null
                && panel[0].getView() != null
                && "100".equals(((TextView) panel[0].getView().findViewById(R.id.llBalance).findViewById(R.id.id_coin_text)).getText().toString()));
        // The first gift (the Rose, 10 coins, not an interactive gift) is selected; send it with the
        // Send beside the number list (the single Send is for interactive gifts only).
        Person.tap(panel[0].getView().findViewById(R.id.id_send_gift_layout));

        StandIn.waitFor(() -> server.shop.coins(76301) == 90 && MeExtendPref.getMicoCoin() == 90);
        ShopRoutes.SentGift sent = server.shop.sentGifts.get(server.shop.sentGifts.size() - 1);
        assertEquals(76301L, sent.from);
        assertEquals(76302L, sent.to);
        // As in a friend's chat: the stranger gets the gift card as a chat message, the panel
        // closes, and the chat shows the gift bubble with its tip under it.
        StandIn.waitFor(() -> server.chat.messagesTo(76302).stream()
                .anyMatch(m -> m.getFromUin() == 76301 && m.getContentType() == ChatType.GIFT_CARD.value()));
        StandIn.waitFor(() -> !panel[0].isAdded());
        StandIn.waitFor(() -> {
            for (View row : ChatTestSupport.messageRows(chat)) {
                View bubble = row.findViewById(R.id.chatting_card_content);
                TextView tip = row.findViewById(R.id.id_chat_gray_tv);
                if (bubble instanceof ChatItemGiftBubbleLayout && bubble.isShown() && tip != null && tip.isShown()
                        && "You sent Rose x1 to Stranger".contentEquals(tip.getText())) {
                    return true;
                }
            }
            return false;
        });

        // Back in the chat later: the gift is known, so the guide no longer offers a gift but the add.
        MDChatActivity again = ChatTestSupport.openChat(76302);
        TextView status = again.findViewById(R.id.tvOtherApplyStatus);
        StandIn.waitFor(() -> again.findViewById(R.id.llOperateOther).isShown()
                && again.getString(R.string.im_stranger_add).contentEquals(status.getText()));
        assertEquals(View.GONE, again.findViewById(R.id.llSendGift).getVisibility());
    }
}
