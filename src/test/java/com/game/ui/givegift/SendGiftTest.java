package com.game.ui.givegift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.game.friends.android.R;
import com.game.ui.MDMainActivity;
import com.game.ui.dialog.PayRechargeDialogFragment;
import com.game.voiceroom.ui.NewRoomGiftDialog;
import com.lanvalix.md.base.utils.ChatNavigator;
import com.lanvalix.model.vo.message.ChatType;
import com.lanvalix.model.pref.extend.MeExtendPref;

import standin.server.ShopRoutes;
import standin.server.StandIn;
import standin.server.StandInServer;
import user.cache.UserInfoFacade;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import support.Person;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SendGiftTest {

    /** Opens a chat with the user and taps the chat's gift button; returns the gift panel. */
    static NewRoomGiftDialog openGiftPanelInChatWith(long uid) {
        Intent mainIntent = new Intent(RuntimeEnvironment.getApplication(), MDMainActivity.class).putExtra("mainTag", 0);
        MDMainActivity main = Robolectric.buildActivity(MDMainActivity.class, mainIntent).setup().get();
        ChatNavigator.openChat(main, uid);
        Intent chatIntent = shadowOf(main).getNextStartedActivity();
        FragmentActivity chat = Robolectric.buildActivity(classOf(chatIntent), chatIntent).setup().get();
        // The gift button does nothing until the chat has the other user's profile, which it asks
        // the server for as it opens (or finds stored from an earlier chat).
        StandIn.waitFor(() -> UserInfoFacade.getUserInfoWithFetch(uid) != null);
        Person.tap(chat.findViewById(R.id.sendGiftOrText));
        shadowOf(Looper.getMainLooper()).idle();
        NewRoomGiftDialog[] panel = new NewRoomGiftDialog[1];
        StandIn.waitFor(() -> {
            for (Fragment f : chat.getSupportFragmentManager().getFragments()) {
                if (f instanceof NewRoomGiftDialog) {
                    panel[0] = (NewRoomGiftDialog) f;
                }
            }
            return panel[0] != null;
        });
        return panel[0];
    }

    @SuppressWarnings("unchecked")
    static Class<FragmentActivity> classOf(Intent intent) {
        try {
            return (Class<FragmentActivity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void sendingAGiftTakesItsPriceAndReachesTheReceiver() {
        StandInServer server = StandIn.server();
        server.social.user(60050, "Giver");
        server.social.user(60051, "Taker");
        server.shop.coins.put(60050L, 100);
        StandIn.login(60050, "Giver");
        NewRoomGiftDialog panel = openGiftPanelInChatWith(60051);
        TextView coins = panel.getView().findViewById(R.id.llBalance).findViewById(R.id.id_coin_text);
        StandIn.waitFor(() -> "100".equals(coins.getText().toString()));

        // The first gift (the Rose, 10 coins, not an interactive gift) is selected; send it with the
        // Send beside the number list (the single Send is for interactive gifts only).
        Person.tap(panel.getView().findViewById(R.id.id_send_gift_layout));

        StandIn.waitFor(() -> server.shop.coins(60050) == 90);
        ShopRoutes.SentGift sent = server.shop.sentGifts.get(server.shop.sentGifts.size() - 1);
        assertEquals(60050L, sent.from);
        assertEquals(60051L, sent.to);
        assertEquals(11, sent.giftId);
        // The app takes the new balance; in a chat the panel closes once the gift card is sent,
        // and the card reaches the receiver as a chat message.
        StandIn.waitFor(() -> MeExtendPref.getMicoCoin() == 90 && !panel.isAdded());
        StandIn.waitFor(() -> server.chat.messagesTo(60051).stream()
                .anyMatch(m -> m.getFromUin() == 60050 && m.getContentType() == ChatType.GIFT_CARD.value()));
    }

    @Test
    public void aGiftDearerThanTheCoinsOpensTheRechargePrompt() {
        StandInServer server = StandIn.server();
        server.social.user(60052, "Poor Giver");
        server.social.user(60053, "Taker Two");
        server.shop.coins.put(60052L, 5);
        StandIn.login(60052, "Poor Giver");
        NewRoomGiftDialog panel = openGiftPanelInChatWith(60053);
        TextView coins = panel.getView().findViewById(R.id.llBalance).findViewById(R.id.id_coin_text);
        StandIn.waitFor(() -> "5".equals(coins.getText().toString()));
        int sentBefore = server.shop.sentGifts.size();

        Person.tap(panel.getView().findViewById(R.id.id_send_gift_layout));
        shadowOf(Looper.getMainLooper()).idle();

        boolean prompt = false;
        for (Fragment f : panel.getChildFragmentManager().getFragments()) {
            prompt |= f instanceof PayRechargeDialogFragment;
        }
        assertTrue(prompt);
        assertEquals(5, server.shop.coins(60052));
        assertEquals(sentBefore, server.shop.sentGifts.size());
    }
}
