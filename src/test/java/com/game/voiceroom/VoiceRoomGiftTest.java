package com.game.voiceroom;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.game.friends.android.R;
import com.game.ui.main.billboard.RankListActivity;
import com.game.voiceroom.model.VoiceRoomGiftItemBean;
import com.game.voiceroom.ui.NewRoomGiftDialog;
import com.game.voiceroom.ui.VoiceRoomActivity;
import com.game.voiceroom.ui.widget.VoiceGiftAnimView;
import com.lanvalix.model.pref.extend.MeExtendPref;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.ShopRoutes;
import standin.server.StandIn;
import support.Person;
import standin.server.StandInServer;
import standin.server.VoiceRoomRoutes;

@RunWith(RobolectricTestRunner.class)
public class VoiceRoomGiftTest {

    @Test
    public void aGiftPickedInTheRoomsPanelCostsItsPriceAndTheRoomShowsIt() {
        StandInServer server = StandIn.server();
        server.social.user(76101, "Mic Owner");
        server.social.user(76102, "Room Giver");
        VoiceRoomRoutes.Room room = server.voiceRooms.createRoom(76101, "Mic Owner", "Gift hall");
        room.seats[0] = 76101; // the owner sings on the first mic seat
        server.shop.coins.put(76102L, 1000);
        StandIn.login(76102, "Room Giver");
        VoiceRoomActivity voiceRoom = VoiceRooms.enter(room.id, room.ownerUid);

        // The bottom bar's gift button opens the panel for the users on the mics.
        Person.tap(voiceRoom, R.id.giftImage);
        Fragment[] panel = new Fragment[1];
        StandIn.waitFor(() -> (panel[0] = voiceRoom.getSupportFragmentManager().findFragmentByTag("VoiceRoomGiftDialog")) != null
                && panel[0].getView() != null);
        View root = ((NewRoomGiftDialog) panel[0]).getDialog().getWindow().getDecorView();

        // Pick the Car (500 coins) in the gift grid, then send it.
        View[] car = new View[1];
        StandIn.waitFor(() -> (car[0] = giftCell(root, 12)) != null);
        Person.tap(car[0]);
        // The room's banner plays for its animations' length on the app's clock, which runs while the
        // looper runs (each frame moves it on), so it may have come and gone by the checks below:
        // what the room lays out is watched from the send on.
        View page = voiceRoom.getWindow().getDecorView();
        boolean[] bannerShown = new boolean[1];
        page.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            View anim = find(page, VoiceGiftAnimView.class);
            bannerShown[0] |= anim != null && anim.getVisibility() == View.VISIBLE;
        });
        Person.tap(panel[0].getView().findViewById(R.id.id_send_gift_layout));

        StandIn.waitFor(() -> server.shop.coins(76102) == 500);
        ShopRoutes.SentGift sent = server.shop.sentGifts.get(server.shop.sentGifts.size() - 1);
        assertEquals(76102L, sent.from);
        assertEquals(76101L, sent.to);
        assertEquals(12, sent.giftId);
        StandIn.waitFor(() -> MeExtendPref.getMicoCoin() == 500);

        // The room's gift notice reaches everyone in the room: the room plays the gift's banner.
        StandIn.waitFor(() -> bannerShown[0]);
    }

    @Test
    public void aCountPickedBeforeAnotherGiftIsTheCountThatGiftIsSentWith() {
        StandInServer server = StandIn.server();
        server.social.user(76301, "Mic Owner");
        server.social.user(76302, "Count Giver");
        VoiceRoomRoutes.Room room = server.voiceRooms.createRoom(76301, "Mic Owner", "Count hall");
        room.seats[0] = 76301;
        server.shop.coins.put(76302L, 5000);
        StandIn.login(76302, "Count Giver");
        VoiceRoomActivity voiceRoom = VoiceRooms.enter(room.id, room.ownerUid);

        Person.tap(voiceRoom, R.id.giftImage);
        Fragment[] panel = new Fragment[1];
        StandIn.waitFor(() -> (panel[0] = voiceRoom.getSupportFragmentManager().findFragmentByTag("VoiceRoomGiftDialog")) != null
                && panel[0].getView() != null);
        View root = ((NewRoomGiftDialog) panel[0]).getDialog().getWindow().getDecorView();

        // On the Rose, pick 7 in the count row; then pick the Car, the row still showing 7, and send.
        View[] rose = new View[1];
        StandIn.waitFor(() -> (rose[0] = giftCell(root, 11)) != null);
        Person.tap(rose[0]);
        View[] seven = new View[1];
        StandIn.waitFor(() -> (seven[0] = countCell(root, "7")) != null);
        Person.tap(seven[0]);
        Person.tap(giftCell(root, 12));
        Person.tap(panel[0].getView().findViewById(R.id.id_send_gift_layout));

        StandIn.waitFor(() -> server.shop.coins(76302) == 1500);
        ShopRoutes.SentGift sent = server.shop.sentGifts.get(server.shop.sentGifts.size() - 1);
        assertEquals(12, sent.giftId);
        assertEquals(7, sent.count);
    }

    @Test
    public void theRoomsRankRowOpensTheRankOfRoomsByTheirGifts() throws Exception {
        StandInServer server = StandIn.server();
        VoiceRoomRoutes.Room top = server.voiceRooms.createRoom(76201, "Big Owner", "Busy hall");
        VoiceRoomRoutes.Room room = server.voiceRooms.createRoom(76202, "Small Owner", "Quiet hall");
        // More coins than any other room of this server gets today (the gift tests send 500 and 3500).
        server.voiceRooms.giftSent(top, 9000);
        server.voiceRooms.giftSent(room, 7000);
        StandIn.login(76203, "Rank Reader");
        VoiceRoomActivity voiceRoom = VoiceRooms.enter(room.id, room.ownerUid);

        // The room's rank row shows its place today, and a tap opens the room rank.
        TextView place = voiceRoom.findViewById(R.id.dailyRankText);
        StandIn.waitFor(() -> "Today No.2".equals(String.valueOf(place.getText())));
        Thread.sleep(600); // the row ignores a tap soon after the last (CheckUtils.isQuickClick)
        Person.tap(voiceRoom, R.id.dailyRankLayout);
        RankListActivity rank = Robolectric.buildActivity(RankListActivity.class,
                shadowOf(voiceRoom).getNextStartedActivity()).setup().get();
        View page = rank.getWindow().getDecorView();
        StandIn.waitFor(() -> VoiceRooms.showsText(page, "Busy hall") && VoiceRooms.showsText(page, "9.0k")
                && VoiceRooms.showsText(page, "Quiet hall") && VoiceRooms.showsText(page, "7.0k"));
    }

    @Test
    public void aLuckyBagLeftWhileTheConnectionWasDownShowsOnceItIsBack() {
        VoiceRoomRoutes.Room room = StandIn.server().voiceRooms.createRoom(76301, "Bag Owner", "Bag hall");
        StandIn.login(76302, "Bag Hunter");
        VoiceRoomActivity voiceRoom = VoiceRooms.enter(room.id, room.ownerUid);
        View entrance = voiceRoom.findViewById(R.id.getValnoToLayout);
        // No bag waits in the room: its lucky bag entrance hides.
        StandIn.waitFor(() -> entrance.getVisibility() == View.GONE);

        // A bag is left while this device's connection is down (its notice never reaches it); once
        // connected again the room shows the bag's entrance.
        room.luckyBag = 1;
        int enters = Collections.frequency(room.enters, 76302L);
        StandIn.server().dropConnections(76302);
        StandIn.waitFor(() -> Collections.frequency(room.enters, 76302L) > enters);
        StandIn.waitFor(entrance::isShown);
    }

    /** The grid cell (tagged with its gift) of the gift id, laid out as the panel shows it. */
    static View giftCell(View root, int giftId) {
        RecyclerView grid = find(root, RecyclerView.class, R.id.id_gift_recycler_view);
        if (grid == null) {
            return null;
        }
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 600);
        for (int i = 0; i < grid.getChildCount(); i++) {
            Object tag = grid.getChildAt(i).getTag(R.id.info_tag);
            if (tag instanceof VoiceRoomGiftItemBean && ((VoiceRoomGiftItemBean) tag).getGiftId() == giftId) {
                return grid.getChildAt(i);
            }
        }
        return null;
    }

    /** The cell of the count row that shows the count, laid out as the panel shows it. */
    static View countCell(View root, String count) {
        RecyclerView row = find(root, RecyclerView.class, R.id.select_gift_num_recycler);
        if (row == null) {
            return null;
        }
        row.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(120, View.MeasureSpec.EXACTLY));
        row.layout(0, 0, 1080, 120);
        for (int i = 0; i < row.getChildCount(); i++) {
            TextView text = row.getChildAt(i).findViewById(R.id.id_send_gift_num_text);
            if (text != null && count.contentEquals(text.getText())) {
                return row.getChildAt(i);
            }
        }
        return null;
    }

    static <T extends View> T find(View root, Class<T> type) {
        return find(root, type, View.NO_ID);
    }

    static <T extends View> T find(View root, Class<T> type, int id) {
        if (type.isInstance(root) && (id == View.NO_ID || root.getId() == id)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type, id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
