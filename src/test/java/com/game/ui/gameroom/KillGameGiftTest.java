package com.game.ui.gameroom;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.game.pref.FlowerAndGiftPref;

import com.game.friends.android.R;
import com.game.model.goods.GiftBean;
import com.game.ui.dialog.KillGameGiveGiftDialog;
import com.game.voiceroom.ui.widget.VoiceGiftAnimView;
import com.lanvalix.data.model.GameType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.GameRoomRoutes;
import standin.server.ShopRoutes;
import standin.server.StandIn;
import support.Person;
import standin.server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class KillGameGiftTest {

    @Test
    public void theKillRoomsGiftDialogSendsAGiftToASeat() {
        StandInServer server = StandIn.server();
        server.social.user(72501, "Kill Giver");
        server.social.user(72502, "Kill Seat Two");
        server.social.user(72503, "Kill Seat Three");
        server.shop.coins.put(72501L, 300);
        StandIn.login(72501, "Kill Giver");
        // Gifts are unlocked for the player (the flower state its room profile answered earlier).
        FlowerAndGiftPref.saveFlowerJson("{\"canPresentFlower\":true,\"sentCount\":1,\"unlockSentCount\":1}");
        GameRoomProcess process = new GameRoomProcess();
        Intent intent = GameRoomProcess.matchFromHome(GameType.Kill.value);
        GameRoomRoutes.Room room = GameRoomProcess.heldRoom(intent);
        server.gameRooms.sit(room.id, 72502, 2);
        GameRoomActivity activity = process.open(intent).get();
        KillGameRoundTest.closeIntro(activity);
        server.gameRooms.sit(room.id, 72503, 3); // a second player sits: the room asks for the gift state again

        // The kill panel's gift button opens the gift dialog for the seated players.
        View giftButton = activity.findViewById(R.id.id_kill_gift_enter_view);
        StandIn.waitFor(giftButton::isShown);
        Person.tap(giftButton);
        KillGameGiveGiftDialog[] dialog = new KillGameGiveGiftDialog[1];
        StandIn.waitFor(() -> (dialog[0] = dialog(activity)) != null && dialog[0].getView() != null);
        // Its window is as wide as the room (its own layout, as a floating one is measured at the preferred dialog width).
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, dialog[0].getDialog().getWindow().getAttributes().width);

        // The gift list arrives; the player picks the Rose (10 coins), sent to the first seated player.
        View[] rose = new View[1];
        StandIn.waitFor(() -> (rose[0] = gift(dialog[0].getView(), 11)) != null);
        // The banner plays for its animations' length on the app's clock, which runs on with the looper,
        // so what the room lays out is watched from the send on.
        boolean[] bannerShown = new boolean[1];
        View page = activity.getWindow().getDecorView();
        page.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            View anim = find(page, VoiceGiftAnimView.class);
            bannerShown[0] |= anim != null && anim.getVisibility() == View.VISIBLE;
        });
        Person.tap(rose[0]);

        StandIn.waitFor(() -> server.shop.coins(72501) == 290);
        ShopRoutes.SentGift sent = server.shop.sentGifts.get(server.shop.sentGifts.size() - 1);
        assertEquals(72501L, sent.from);
        assertEquals(72502L, sent.to);
        assertEquals(11, sent.giftId);
        // The room's gift notice reaches the table: the room plays the gift's banner.
        StandIn.waitFor(() -> bannerShown[0]);
    }

    private static KillGameGiveGiftDialog dialog(GameRoomActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof KillGameGiveGiftDialog) {
                return (KillGameGiveGiftDialog) f;
            }
        }
        return null;
    }

    /** The gift grid's cell of the gift. */
    private static View gift(View root, int giftId) {
        Object tag = root.getTag(R.id.info_tag);
        if (tag instanceof GiftBean && ((GiftBean) tag).giftId == giftId && root.getParent() instanceof RecyclerView) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = gift(((ViewGroup) root).getChildAt(i), giftId);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
