package com.game.ui.toptopshow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.game.friends.android.R;
import com.game.ui.dialog.PayRechargeDialogFragment;
import com.lanvalix.image.widget.FrescoOnJvm;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.model.pref.extend.MeExtendPref;

import base.sys.utils.MeExtendHelper;

import standin.server.StandIn;
import standin.server.StandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import support.Person;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TopShowShopTest {

    /** The shopping center as a person opens it: the home avatar, then the drawer's shopping center. */
    public static GoShoppingActivity openShoppingCenter() {
        com.game.ui.MDMainActivity main = com.game.ui.profile.ViewProfileTest.openDrawer();
        Person.tap(main.findViewById(R.id.id_frag_left_content).findViewById(R.id.id_shopping_center));
        return Robolectric.buildActivity(GoShoppingActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    /** The tailor shop as a person opens it from the shopping center. */
    static TailorShopActivity openTailorShop() {
        GoShoppingActivity shops = openShoppingCenter();
        Person.tap(shops.findViewById(R.id.id_tailor_shop_img));
        return Robolectric.buildActivity(TailorShopActivity.class, shadowOf(shops).getNextStartedActivity()).setup().get();
    }

    /** Signs the user in with a male TopShow and the coins, and opens the card draw from the tailor shop. */
    static TopShowCardActivity openCardDrawFromTheTailorShop(long uid, int coins) {
        StandInServer server = StandIn.server();
        server.social.user(uid, "Shopper " + uid);
        server.shop.coins.put(uid, coins);
        server.topShow.sex.put(uid, 2);
        StandIn.login(uid, "Shopper " + uid);
        TailorShopActivity tailor = openTailorShop();
        Person.tap(tailor.findViewById(R.id.id_tailor_shop_card_click_iv));
        Intent intent = shadowOf(tailor).getNextStartedActivity();
        assertEquals(TopShowCardActivity.class.getName(), intent.getComponent().getClassName());
        TopShowCardActivity card = Robolectric.buildActivity(TopShowCardActivity.class, intent).setup().get();
        // The price of one draw and the user's coins come from the server.
        StandIn.waitFor(() -> card.findViewById(R.id.top_show_card_btn_1_desc_tv) != null
                && "100 ".equals(((TextView) card.findViewById(R.id.top_show_card_btn_1_desc_tv)).getText().toString())
                && MeExtendPref.getMicoCoin() == coins);
        return card;
    }

    /**
     * The first tap asks the server for the TopShow's sex (the draw waits for it, under a loading
     * dialog that its result closes); the second one draws.
     */
    static void tapDrawOnce(TopShowCardActivity card) {
        Person.tap(card.findViewById(R.id.top_show_card_btn_1_tv));
        StandIn.waitFor(() -> MeExtendHelper.getTopshowSex() == 2
                && (ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing()));
        Person.tap(card.findViewById(R.id.top_show_card_btn_1_tv));
    }

    /** Whether the box shows (its view is inflated from a stub when the draw's result reaches the page). */
    private static boolean boxOpening(TopShowCardActivity card) {
        View box = card.findViewById(R.id.top_show_shopping_animation_view);
        return box != null && box.getVisibility() == View.VISIBLE;
    }

    @Test
    public void theGaragesPictureOpensTheGarage() {
        StandIn.server().social.user(77005, "Shopper 77005");
        StandIn.login(77005, "Shopper 77005");
        GoShoppingActivity shops = openShoppingCenter();
        Person.tap(shops.findViewById(R.id.id_car_img));
        assertEquals(com.game.vehicle.view.activity.VehicleActivity.class.getName(),
                shadowOf(shops).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aDrawTakesItsPriceAndTheItemDrawnIsOwned() {
        StandInServer server = StandIn.server();
        server.topShow.item(77021, 2, 2, 3, 10);
        TopShowCardActivity card = openCardDrawFromTheTailorShop(77002, 500);

        tapDrawOnce(card);

        // The app takes the new balance and opens the box with the card drawn: the server's answer,
        // sent once it has taken the price and stored the item.
        StandIn.waitFor(() -> MeExtendPref.getMicoCoin() == 400 && boxOpening(card));
        assertEquals(400, server.shop.coins(77002));
        assertEquals(Integer.valueOf(1), server.topShow.owned.get(77002L).get(77021L));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aDrawOfTenShowsEachItemsPictureOnItsCards() {
        // The pictures show through Fresco, on the JVM's heap (its native library can't load here).
        FrescoOnJvm.install(RuntimeEnvironment.getApplication());
        StandInServer server = StandIn.server();
        server.topShow.item(77022, 2, 2, 3, 10);
        server.topShow.item(77023, 1, 2, 2, 10);
        TopShowCardActivity card = openCardDrawFromTheTailorShop(77004, 1000);
        // The first tap asks for the TopShow's sex, the second one draws ten.
        Person.tap(card.findViewById(R.id.top_show_card_btn_2_tv));
        StandIn.waitFor(() -> MeExtendHelper.getTopshowSex() == 2
                && (ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing()));
        Person.tap(card.findViewById(R.id.top_show_card_btn_2_tv));
        // The box starts opening once the draw's result has reached the page.
        StandIn.waitFor(() -> MeExtendPref.getMicoCoin() == 100 && boxOpening(card));

        // Once the box has opened (5.3 s), the first card shows its item's picture, the server's.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(2650 * 2));
        MicoImageView first = card.findViewById(R.id.id_top_show_card_result_iv);
        StandIn.waitFor(() -> first.getHierarchy().hasImage());
        // Skipping to all ten lists the two items drawn, each card with its picture.
        Person.tap(card.findViewById(R.id.id_top_show_card_jump_over_view));
        RecyclerView results = card.findViewById(R.id.id_recycler_view);
        StandIn.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
            return results.getChildCount() == 2
                    && ((MicoImageView) results.getChildAt(0).findViewById(R.id.id_top_show_iv)).getHierarchy().hasImage()
                    && ((MicoImageView) results.getChildAt(1).findViewById(R.id.id_top_show_iv)).getHierarchy().hasImage();
        });
    }

    @Test
    public void aDrawDearerThanTheCoinsOpensTheRechargePrompt() {
        StandInServer server = StandIn.server();
        server.topShow.item(77031, 2, 2, 3, 10);
        TopShowCardActivity card = openCardDrawFromTheTailorShop(77003, 50);

        tapDrawOnce(card);
        shadowOf(Looper.getMainLooper()).idle();

        boolean prompt = false;
        for (Fragment f : card.getSupportFragmentManager().getFragments()) {
            prompt |= f instanceof PayRechargeDialogFragment;
        }
        assertTrue(prompt);
        assertEquals(50, server.shop.coins(77003));
        assertNull(server.topShow.owned.get(77003L));
    }
}
