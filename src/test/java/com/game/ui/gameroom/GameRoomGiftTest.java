package com.game.ui.gameroom;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.game.friends.android.R;
import com.game.ui.gameroom.util.GameRoomCache;
import com.game.voiceroom.ui.NewRoomGiftDialog;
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
public class GameRoomGiftTest {

    @Test
    public void aGiftToAPlayerCostsItsPriceAndTheRoomShowsIt() {
        StandInServer server = StandIn.server();
        server.social.user(76201, "Table Giver");
        server.social.user(76202, "Table Taker");
        server.shop.coins.put(76201L, 300);
        StandIn.login(76201, "Table Giver");
        GameRoomProcess process = new GameRoomProcess();
        Intent intent = GameRoomProcess.matchFromHome(GameType.Domino.value);
        GameRoomRoutes.Room room = GameRoomProcess.heldRoom(intent);
        server.gameRooms.sit(room.id, 76202, 2); // a player on another device sits at the table
        GameRoomActivity activity = process.open(intent).get();

        // The room's gift button opens the gift panel for the seated players.
        Person.tap(activity.findViewById(R.id.giftImage));
        Fragment[] panel = new Fragment[1];
        StandIn.waitFor(() -> (panel[0] = activity.getSupportFragmentManager().findFragmentByTag("VoiceRoomGiftDialog")) != null
                && panel[0].getView() != null);
        // The first gift (the Rose, 10 coins) is selected; send it.
        StandIn.waitFor(() -> "300".equals(((android.widget.TextView) panel[0].getView().findViewById(R.id.llBalance).findViewById(R.id.id_coin_text)).getText().toString()));
        // The banner plays for its animations' length on the app's clock, which runs on with the looper,
        // so what the room lays out is watched from the send on.
        boolean[] bannerShown = new boolean[1];
        View page = activity.getWindow().getDecorView();
        page.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            VoiceGiftAnimView anim = find(page);
            bannerShown[0] |= anim != null && anim.getVisibility() == View.VISIBLE;
        });
        Person.tap(panel[0].getView().findViewById(R.id.id_send_gift_layout));

        StandIn.waitFor(() -> server.shop.coins(76201) == 290);
        ShopRoutes.SentGift sent = server.shop.sentGifts.get(server.shop.sentGifts.size() - 1);
        assertEquals(76201L, sent.from);
        assertEquals(76202L, sent.to);
        assertEquals(11, sent.giftId);
        StandIn.waitFor(() -> GameRoomCache.lastSyncTime == 290);

        // The room's gift notice reaches everyone at the table: the room plays the gift's banner.
        StandIn.waitFor(() -> bannerShown[0]);
    }

    private static VoiceGiftAnimView find(View root) {
        if (root instanceof VoiceGiftAnimView) {
            return (VoiceGiftAnimView) root;
        }
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                VoiceGiftAnimView found = find(((android.view.ViewGroup) root).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
