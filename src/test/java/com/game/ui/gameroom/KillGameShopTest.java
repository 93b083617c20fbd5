/*
 * Drives the kill room's shop through the screen against the StandIn server. A player with 150
 * coins enters a kill room from home, closes the intro and opens the shop. The player buys item
 * 101 and closes the purchase notice, then taps item 201, which costs more than the 50 coins left.
 * Each step checks both the server's records (coins, killBought, orders) and what the open dialogs
 * show. The helpers find a fragment that has a view, and the row view tagged with a given product.
 */
package com.game.ui.gameroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.game.friends.android.R;
import com.game.model.KillGameProductBean;
import com.game.ui.dialog.KillGameBuyProductSuccessDialog;
import com.game.ui.dialog.KillGameProductListDialog;
import com.game.ui.dialog.MDBasePayDialogFragment;
import com.lanvalix.data.model.GameType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandIn;
import support.Person;
import standin.server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class KillGameShopTest {

    @Test
    public void theKillShopSellsAnItemForCoinsAndOffersATopUpWhenTheyAreShort() {
        StandInServer server = StandIn.server();
        server.shop.coins.put(72601L, 150);
        StandIn.login(72601, "Kill Shopper");
        GameRoomProcess process = new GameRoomProcess();
        Intent intent = GameRoomProcess.matchFromHome(GameType.Kill.value);
        GameRoomActivity activity = process.open(intent).get();
        KillGameRoundTest.closeIntro(activity);

        // The kill panel's shop button opens the shop, which lists the items.
        Person.tap(activity.findViewById(R.id.id_kill_store_enter_view));
        // The one-slot array lets the waitFor lambda keep the fragment it found, since a lambda
        // can only capture effectively final locals; the wait ends only once item 101's row
        // exists, that is, once the list has loaded.
        Fragment[] shop = new Fragment[1];
        StandIn.waitFor(() -> (shop[0] = shown(activity, KillGameProductListDialog.class)) != null
                && buyButton(shop[0].getView(), 101) != null);

        // Item 101 costs 100: bought, the coins go down and the shop shows the new balance.
        Person.tap(buyButton(shop[0].getView(), 101));
        Fragment[] success = new Fragment[1];
        StandIn.waitFor(() -> (success[0] = shown(activity, KillGameBuyProductSuccessDialog.class)) != null);
        // 150 coins less item 101's price of 100 leaves 50.
        assertEquals(50, server.shop.coins(72601));
        // killBought maps a user id to goods ids and their counts; a single purchase leaves a
        // count of 1.
        assertEquals(Integer.valueOf(1), server.gameRooms.killBought.get(72601L).get(101L));
        // The shop list stays open behind the notice, and its balance text shows the server's new
        // 50.
        assertEquals("50", ((TextView) shop[0].getView().findViewById(R.id.id_coins_num_text)).getText().toString());

        // The person closes the news of the purchase with a tap.
        Person.tap(success[0].getView().findViewById(R.id.id_root_view));
        // shown returns null once no matching fragment has a view, so this waits until the notice
        // is dismissed.
        StandIn.waitFor(() -> shown(activity, KillGameBuyProductSuccessDialog.class) == null);

        // Item 201 costs 300, more than the 50 left: the top-up offer opens and nothing is bought or paid.
        pause(); // the app drops a tap within 400 ms of the one before
        Person.tap(buyButton(shop[0].getView(), 201));
        StandIn.waitFor(() -> shown(activity, MDBasePayDialogFragment.class) != null);
        // The top-up offer opening leaves every record as it was: still 50 coins, and no count for
        // 201 in the map created by the purchase of 101.
        assertEquals(50, server.shop.coins(72601));
        assertNull(server.gameRooms.killBought.get(72601L).get(201L));
        // The offer may create an order, but none for this user may be marked paid.
        assertTrue(server.shop.orders.stream().noneMatch(o -> o.uid == 72601L && o.paid));
    }

    /**
     * Sleeps on real time; an interrupt becomes an AssertionError, so the test fails rather than
     * tapping again too early.
     */
    private static void pause() {
        try {
            Thread.sleep(400);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Returns the first fragment of the type whose view exists, or null, so callers can wait for a
     * dialog to open as well as to close.
     */
    private static Fragment shown(GameRoomActivity activity, Class<? extends Fragment> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null) {
                return f;
            }
        }
        return null;
    }

    /** The buy button of the item's row in the shop list. */
    private static View buyButton(View root, long goodsId) {
        // Matches a view whose info_tag holds a KillGameProductBean with this goods id; the search
        // is depth-first from root and the first match wins.
        Object tag = root.getTag(R.id.info_tag);
        if (tag instanceof KillGameProductBean && ((KillGameProductBean) tag).getGoodsId() == goodsId) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = buyButton(((ViewGroup) root).getChildAt(i), goodsId);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
