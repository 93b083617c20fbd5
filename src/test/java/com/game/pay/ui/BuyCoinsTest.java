/*
 * Follows a coin purchase that starts from the main screen. The coin entry opens the coin page,
 * the goods tile for 100 coins is found by walking the view tree, and tapping it makes an order on
 * the server. No store completes the payment, so the test expects the cancelled toast, one new
 * unpaid order and an unchanged balance. PayConfigSeen is registered on the event bus before the
 * main screen is built, so it sees the pay config result.
 */
package com.game.pay.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.game.friends.android.R;
import com.game.net.apihandler.CenterPayConfigHandler;
import com.game.ui.MDMainActivity;
import com.lanvalix.data.bus.BusUtils;
import com.squareup.otto.Subscribe;
import com.lanvalix.model.pref.extend.MeExtendPref;
import com.lanvalix.paylib.CoinGoodsModel;
import com.lanvalix.paylib.PayService;

import standin.server.ShopRoutes;
import standin.server.StandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import support.Person;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BuyCoinsTest {

    /** The goods tile showing the given coins, among the views under root (laid out first, as on the phone). */
    static View goodsTile(View root, int coins) {
        // Measuring and laying out at the root's current size gives lists that create their rows
        // during layout their rows, so the search has them to look at.
        root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
        root.layout(root.getLeft(), root.getTop(), root.getRight(), root.getBottom());
        return tile(root, coins);
    }

    /**
     * Searches depth first. A view matches when its info_tag holds a CoinGoodsModel with the
     * wanted coin count. Children are visited in order, the first match wins, and null means none
     * matched.
     */
    private static View tile(View root, int coins) {
        Object tag = root.getTag(R.id.info_tag);
        if (tag instanceof CoinGoodsModel && ((CoinGoodsModel) tag).getCoinNum() == coins) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = tile(((ViewGroup) root).getChildAt(i), coins);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Sees the pay config reply the main screen sets payments up with (posted to every subscriber at once). */
    public static class PayConfigSeen {
        /**
         * volatile makes a write from another thread visible to the test thread that polls this
         * field.
         */
        volatile CenterPayConfigHandler.Result result;

        @Subscribe
        public void onPayConfig(CenterPayConfigHandler.Result result) {
            this.result = result;
        }
    }

    @Test
    public void buyingCoinsMakesAnOrderThatStaysUnpaidWithoutTheStore() {
        ShopRoutes shop = StandIn.server().shop;
        // The server's balance for this user starts at 100; both checks at the end expect it still
        // at 100, so no coins are added.
        shop.coins.put(60040L, 100);
        StandIn.server().social.user(60040, "Buyer");
        StandIn.login(60040, "Buyer");
        PayConfigSeen payConfig = new PayConfigSeen();
        BusUtils.register(payConfig);
        Intent mainIntent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), MDMainActivity.class).putExtra("mainTag", 0);
        MDMainActivity main = Robolectric.buildActivity(MDMainActivity.class, mainIntent).setup().get();
        // The main screen sets up payments from the server's pay config.
        StandIn.waitFor(() -> payConfig.result != null && payConfig.result.flag && PayService.obtainInstance().isInitialized());

        Person.tap(main.findViewById(R.id.id_coin_layout));
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(GameCoinActivity.class.getName(), started.getComponent().getClassName());
        GameCoinActivity coinPage = Robolectric.buildActivity(GameCoinActivity.class, started).setup().get();
        View content = coinPage.findViewById(android.R.id.content);
        // The 100-coin tile and the stored balance of 100 both arrive after setup, so each is
        // polled for.
        StandIn.waitFor(() -> goodsTile(content, 100) != null);
        StandIn.waitFor(() -> MeExtendPref.getMicoCoin() == 100);
        // The help icon: a mail to support opens, with the user's id.
        Person.tap(coinPage.findViewById(R.id.id_need_help_img));
        Intent help = shadowOf(coinPage).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, help.getAction());
        assertEquals("mailto:support@contact.example", help.getDataString());
        // The mail text must end with a space and the user's id, 60040.
        assertTrue(help.getStringExtra(Intent.EXTRA_TEXT).endsWith(" 60040"));
        // Orders are counted before the tap, so exactly one new order can be told apart from the
        // earlier ones.
        int ordersBefore = shop.orders.size();

        Person.tap(goodsTile(content, 100));

        // The order is made; Google Play can't be reached here, so the store flow ends unpaid and
        // the page reports the payment as cancelled.
        StandIn.waitFor(() -> coinPage.getString(R.string.string_payment_cancel).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(ordersBefore + 1, shop.orders.size());
        // The new order sits at index ordersBefore, right after the earlier ones.
        ShopRoutes.Order order = shop.orders.get(ordersBefore);
        assertEquals(60040L, order.uid);
        assertEquals(1, order.goodsId);
        assertFalse(order.paid);
        assertEquals(100, shop.coins(60040));
        // The locally stored balance stays at 100 too, matching the server's.
        assertEquals(100L, (long) MeExtendPref.getMicoCoin());
    }
}
