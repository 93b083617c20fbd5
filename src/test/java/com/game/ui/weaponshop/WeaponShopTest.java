/*
 * Tests buying a trap shield in the weapon shop against the StandIn server. The static
 * tapTheFirstShield helpers give a user a coin balance, reach the shop through the shopping centre
 * and tap the first shield of the first row. The helper shown then picks out a dialog fragment of
 * a given type. With 500 coins, buying must take the shield's price, record the shield and allow
 * equipping it. With 150 coins, buying must open the recharge prompt and charge nothing.
 */
package com.game.ui.weaponshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.game.friends.android.R;
import com.game.ui.dialog.BuyShieldSuccessDialog;
import com.game.ui.dialog.PayRechargeDialogFragment;
import com.game.ui.dialog.ShieldInformationDialog;
import com.game.ui.toptopshow.GoShoppingActivity;
import com.lanvalix.md.main.widget.PullRefreshLayout;
import com.lanvalix.model.pref.extend.MeExtendPref;

import standin.server.StandIn;
import standin.server.StandInServer;
import standin.server.TopShowRoutes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import support.Person;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WeaponShopTest {

    /** Signs the user in with the coins, opens the weapon shop from the shops and taps the first trap shield. */
    public static WeaponShopActivity tapTheFirstShield(long uid, int coins) {
        StandInServer server = StandIn.server();
        server.social.user(uid, "Buyer " + uid);
        server.shop.coins.put(uid, coins);
        StandIn.login(uid, "Buyer " + uid);
        GoShoppingActivity shops = com.game.ui.toptopshow.TopShowShopTest.openShoppingCenter();
        Person.tap(shops.findViewById(R.id.id_weapon_shop_img));
        // The shopping centre's tap only queues the shop's intent; the overload below builds the
        // activity from it.
        return tapTheFirstShield(shadowOf(shops).getNextStartedActivity(), coins);
    }

    /** The weapon shop the intent opens, once its shields and my coins show: its first trap shield tapped. */
    public static WeaponShopActivity tapTheFirstShield(Intent intent, int coins) {
        // Fails early if the intent names a screen other than the weapon shop.
        assertEquals(WeaponShopActivity.class.getName(), intent.getComponent().getClassName());
        WeaponShopActivity shop = Robolectric.buildActivity(WeaponShopActivity.class, intent).setup().get();
        RecyclerView list = ((PullRefreshLayout) shop.findViewById(R.id.id_weapon_list_layout)).getRecyclerView();
        // Waits both for the first shield slot and for the client's coin balance to equal the
        // amount set on the server, so the tap acts against that balance.
        StandIn.waitFor(() -> firstShield(list) != null && MeExtendPref.getMicoCoin() == coins);
        Person.tap(firstShield(list));
        // Running the main looper's queued work lets the tap's dialog attach before callers look
        // for it.
        shadowOf(Looper.getMainLooper()).idle();
        return shop;
    }

    /** The first slot of the first row (the trap shields) once shown, or null. */
    static View firstShield(RecyclerView list) {
        // RecyclerView binds its holders only during layout, so each call runs a full-screen
        // measure and layout pass; without it findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
        // Null while row 0 is not yet bound, which is the condition waitFor polls on.
        return row == null ? null : row.itemView.findViewById(R.id.id_weapon_item_1);
    }

    /**
     * Returns the first fragment of the type in the shop's own fragment manager, or null; child
     * managers are not searched.
     */
    public static <T extends Fragment> T shown(WeaponShopActivity shop, Class<T> type) {
        for (Fragment f : shop.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }

    @Test
    public void buyingAShieldTakesItsPriceAndTheShieldIsOwned() {
        StandInServer server = StandIn.server();
        WeaponShopActivity shop = tapTheFirstShield(77101, 500);
        // The shield's details open; buy it.
        ShieldInformationDialog details = shown(shop, ShieldInformationDialog.class);
        Person.tap(details.getDialog().findViewById(R.id.id_confirm_view));

        // 500 coins less the shield's price must leave 300, so the price is 200; the server
        // balance is checked before the purchase record is read.
        StandIn.waitFor(() -> server.shop.coins(77101) == 300);
        TopShowRoutes.BoughtShield bought = server.topShow.boughtShields.stream().filter(b -> b.uid == 77101).findFirst().get();
        assertEquals(31, bought.shieldId);
        // The client's own coin value must also drop to 300 before the success dialog is used.
        StandIn.waitFor(() -> MeExtendPref.getMicoCoin() == 300 && shown(shop, BuyShieldSuccessDialog.class) != null);

        // Equip it: the server keeps it as the user's equipped shield, and the shop closes.
        Person.tap(shown(shop, BuyShieldSuccessDialog.class).getDialog().findViewById(R.id.id_weapon_yes_view));
        StandIn.waitFor(shop::isFinishing);
        // equipped maps the uid to the bought record's bid, and Long.valueOf makes the expected
        // value the same boxed type as the map's value.
        assertEquals(Long.valueOf(bought.bid), server.topShow.equipped.get(77101L));
    }

    @Test
    public void aShieldDearerThanTheCoinsOpensTheRechargePrompt() {
        StandInServer server = StandIn.server();
        WeaponShopActivity shop = tapTheFirstShield(77102, 150);
        Person.tap(shown(shop, ShieldInformationDialog.class).getDialog().findViewById(R.id.id_confirm_view));
        // Idling runs the tap's work so that the recharge fragment is added before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(shown(shop, PayRechargeDialogFragment.class) != null);
        // The balance stays at 150 and no purchase record exists for the user, so the prompt came
        // without a charge.
        assertEquals(150, server.shop.coins(77102));
        assertTrue(server.topShow.boughtShields.stream().noneMatch(b -> b.uid == 77102));
    }
}
