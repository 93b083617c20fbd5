/*
 * Robolectric tests of the black street's goods, each reached as a user would: from the shopping
 * center, by tapping a tile, then building the activity the tap started. Setup goes through the
 * StandIn server: users, friends, coins, goods already bought with their end times, and lost
 * friends. The tests then check both the server's records and the page's views. shown polls the
 * fragment manager for a dialog or step fragment of a given type. tagged lays out a tree and finds
 * a view whose info_tag matches a predicate. Together these drive buying the time thief, time
 * rewind, stealth towards one friend and the multi-step clone flow.
 */
package com.game.ui.blackstreet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.game.friends.android.R;
import com.game.model.GoodsType;
import com.game.model.store.GameFriendSettingBuddyInfo;
import com.game.model.user.BackTimeUser;
import com.game.model.user.SelectFriendBean;
import com.game.ui.blackstreet.clone.CloneActivity;
import com.game.ui.blackstreet.clone.CloneConfirmFragment;
import com.game.ui.blackstreet.clone.CloneInputPwdFragment;
import com.game.ui.blackstreet.clone.CloneValidAccountFragment;
import com.game.ui.blackstreet.clone.CloneValidInputIdFragment;
import com.game.ui.blackstreet.clone.CloneVerificationAccountContentFragment;
import com.game.widget.SwitchButton;
import com.game.ui.dialog.BackTimeSuccessDialog;
import com.game.ui.dialog.CloneResultDialog;
import com.lanvalix.model.protobuf.PbGameBuddy;
import com.game.ui.dialog.PayRechargeDialogFragment;
import com.game.ui.dialog.TimeThiefChargeConfirmDialog;
import com.lanvalix.model.pref.extend.MeExtendPref;

import standin.server.StandIn;
import standin.server.StandInServer;
import support.Person;

import java.util.function.Predicate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import support.Person;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BlackStreetTest {

    /** The black street as a person opens it from the shopping center. */
    private static BlackStreetActivity openBlackStreet() {
        // Reuses the shopping center helper from the shop tests, then follows the black market tap
        // to the street.
        com.game.ui.toptopshow.GoShoppingActivity shops = com.game.ui.toptopshow.TopShowShopTest.openShoppingCenter();
        Person.tap(shops.findViewById(R.id.id_black_market_img));
        return Robolectric.buildActivity(BlackStreetActivity.class, shadowOf(shops).getNextStartedActivity()).setup().get();
    }

    /** Signs in with the coins, opens the black street and taps the time thief's tile; returns its page. */
    static TimeThiefAndStrengthenActivity openTimeThiefFromBlackStreet(long uid, int coins) {
        StandInServer server = StandIn.server();
        server.social.user(uid, "Buyer " + uid);
        server.shop.coins.put(uid, coins);
        StandIn.login(uid, "Buyer " + uid);
        BlackStreetActivity street = openBlackStreet();
        // The hub asks the server for the goods on resume; the list is kept for the item pages.
        StandIn.waitFor(() -> app.game.pref.GoodsCache.findBlackStoreGoods(GoodsType.TIME_THIEF) != null);

        Person.tap(street.findViewById(R.id.id_time_thief_view));
        Intent next = shadowOf(street).getNextStartedActivity();
        assertEquals(TimeThiefAndStrengthenActivity.class.getName(), next.getComponent().getClassName());
        // The tile passes the goods type as an int extra; 0 is only the default if it is missing.
        assertEquals(GoodsType.TIME_THIEF.value(), next.getIntExtra("type", 0));
        TimeThiefAndStrengthenActivity page = Robolectric.buildActivity(TimeThiefAndStrengthenActivity.class, next).setup().get();
        // The page shows the month price the server lists, and the coins it has.
        TextView price = page.findViewById(R.id.id_goods_buy_view_tv);
        // Builds the expected text from the server's listed price, so the check holds whatever
        // price the server is set to.
        String priceText = page.getString(R.string.string_time_thief_charge_tips,
                String.valueOf(server.events.blackGoods.get(GoodsType.TIME_THIEF.value()).coinPrice));
        StandIn.waitFor(() -> page.goodsBuyView.getVisibility() == View.VISIBLE && priceText.contentEquals(price.getText())
                && MeExtendPref.getMicoCoin() == coins);
        return page;
    }

    /**
     * Polls until a fragment of the type is added and returns it. If several match, the last one
     * in the manager's list wins.
     */
    static <T extends Fragment> T shown(FragmentActivity activity, Class<T> type) {
        // A one-element array holds the result, because the lambda cannot assign a local variable.
        // Array.newInstance gives it the right element type for the unchecked cast.
        T[] found = (T[]) java.lang.reflect.Array.newInstance(type, 1);
        StandIn.waitFor(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.isAdded()) {
                    found[0] = type.cast(f);
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    @Test
    public void buyingTheTimeThiefPaysItsPriceAndShowsItActive() {
        StandInServer server = StandIn.server();
        TimeThiefAndStrengthenActivity page = openTimeThiefFromBlackStreet(78001, 1000);
        // The price is read from the server rather than fixed, so the coin checks follow any
        // price.
        int price = server.events.blackGoods.get(GoodsType.TIME_THIEF.value()).coinPrice;

        Person.tap(page.goodsBuyView);
        TimeThiefChargeConfirmDialog confirm = shown(page, TimeThiefChargeConfirmDialog.class);
        Person.tap(confirm.getView().findViewById(R.id.id_confirm_view));

        // The server takes the price and the goods runs for a month; the page shows it active.
        StandIn.waitFor(() -> page.validView.getVisibility() == View.VISIBLE);
        assertEquals(1000 - price, server.shop.coins(78001));
        // The local balance must match the server's after the purchase.
        assertEquals(1000L - price, (long) MeExtendPref.getMicoCoin());
        long end = server.events.blackEnds.get(78001L).get(GoodsType.TIME_THIEF.value());
        // The end is checked to lie more than 29 days ahead, 29 × 86,400,000 ms, which holds for a
        // month of any length.
        assertTrue(end > System.currentTimeMillis() + 29L * 86_400_000L);
        assertEquals(View.GONE, page.invalidView.getVisibility());
        assertEquals(View.VISIBLE, page.purchaseSuccessView.getVisibility());
    }

    @Test
    public void timeRewindAsksALostFriendBack() {
        StandInServer server = StandIn.server();
        server.social.user(78003, "Rewinder");
        server.social.user(78004, "Gone Friend");
        // The user bought the time rewind before and lost a friend since.
        server.events.blackEnds.put(78003L, new java.util.concurrent.ConcurrentHashMap<>(
                java.util.Map.of(GoodsType.TimeBack.value(), System.currentTimeMillis() + 86_400_000L)));
        // Marks 78004 as a friend 78003 lost, with the abandon loss type, so the page lists them.
        server.events.lostFriends.put(78003L, new java.util.concurrent.ConcurrentHashMap<>(
                java.util.Map.of(78004L, PbGameBuddy.GameBuddyLossType.kAbandon_VALUE)));
        StandIn.login(78003, "Rewinder");
        BlackStreetActivity street = openBlackStreet();
        StandIn.waitFor(() -> app.game.pref.GoodsCache.findBlackStoreGoods(GoodsType.TimeBack) != null);
        Person.tap(street.findViewById(R.id.id_back_time_view));
        Intent next = shadowOf(street).getNextStartedActivity();
        assertEquals(BackTimeActivity.class.getName(), next.getComponent().getClassName());
        BackTimeActivity page = Robolectric.buildActivity(BackTimeActivity.class, next).setup().get();
        assertEquals(View.VISIBLE, page.validView.getVisibility());
        View content = page.findViewById(android.R.id.content);
        // Rows are identified by the BackTimeUser tagged on them with the lost friend's uid.
        Predicate<Object> gone = t -> t instanceof BackTimeUser && ((BackTimeUser) t).uid == 78004;
        StandIn.waitFor(() -> tagged(content, View.class, gone) != null);

        Person.tap(tagged(content, View.class, gone));

        // The lost friend gets a friend request; the page says so and the row is marked asked.
        shown(page, BackTimeSuccessDialog.class);
        // The server now holds a friend request from the user to the lost friend.
        assertEquals(PbGameBuddy.GameBuddyRelationStatus.kRelationApply_VALUE, server.social.relation(78003, 78004));
        // The row's tagged BackTimeUser is updated in place to pending, so the same row is read
        // again.
        StandIn.waitFor(() -> ((BackTimeUser) tagged(content, View.class, gone).getTag(R.id.info_tag)).gameBuddyLossStatus
                == PbGameBuddy.GameBuddyLossStatus.kLossStatusPending);
    }

    /** Signs in with a friend and the stealth bought until the given time, opens it from the black street; returns the friend's switch once listed. */
    static SwitchButton openStealthWithFriend(long uid, long friend, long stealthEnd) {
        StandInServer server = StandIn.server();
        server.social.user(uid, "Hider " + uid);
        server.social.user(friend, "Watcher " + friend);
        server.social.friends(uid, friend);
        server.events.blackEnds.put(uid, new java.util.concurrent.ConcurrentHashMap<>(
                java.util.Map.of(GoodsType.VISIBLE_ONLINE.value(), stealthEnd)));
        StandIn.login(uid, "Hider " + uid);
        BlackStreetActivity street = openBlackStreet();
        StandIn.waitFor(() -> app.game.pref.GoodsCache.findBlackStoreGoods(GoodsType.VISIBLE_ONLINE) != null);
        Person.tap(street.findViewById(R.id.id_online_view));
        Intent next = shadowOf(street).getNextStartedActivity();
        assertEquals(BlackStreetVisibleOnLineActivity.class.getName(), next.getComponent().getClassName());
        BlackStreetVisibleOnLineActivity page = Robolectric.buildActivity(BlackStreetVisibleOnLineActivity.class, next).setup().get();
        View content = page.findViewById(android.R.id.content);
        // Matches the switch whose tagged row is for this friend, by toUid.
        Predicate<Object> watcher = t -> t instanceof GameFriendSettingBuddyInfo && ((GameFriendSettingBuddyInfo) t).toUid == friend;
        StandIn.waitFor(() -> tagged(content, SwitchButton.class, watcher) != null);
        return tagged(content, SwitchButton.class, watcher);
    }

    @Test
    public void stealthHidesTheUserFromOneFriend() {
        StandInServer server = StandIn.server();
        // The user bought the stealth before.
        SwitchButton hide = openStealthWithFriend(78005, 78006, System.currentTimeMillis() + 86_400_000L);
        // The switch starts off: the user is not yet hidden from anyone.
        assertFalse(hide.isOpen());

        Person.tap(hide);

        StandIn.waitFor(() -> Boolean.TRUE.equals(server.events.hiddenFrom.getOrDefault(78005L, java.util.Map.of()).get(78006L)));
        // Idling lets the switch apply the state posted after the server's reply.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(hide.isOpen());
        // Only the one friend is hidden, not all friends.
        assertFalse(server.events.hiddenFromAll.getOrDefault(78005L, false));
    }

    @Test
    public void hidingRefusedOnceTheStealthRanOutTurnsTheSwitchBack() {
        StandInServer server = StandIn.server();
        SwitchButton hide = openStealthWithFriend(78007, 78008, System.currentTimeMillis() - 1000);
        // The switch's tag is the row object the page changes, so its flag can be watched.
        GameFriendSettingBuddyInfo row = (GameFriendSettingBuddyInfo) hide.getTag(R.id.info_tag);

        Person.tap(hide);

        // The server refuses; the page undoes the switch (the tap set the row's flag at once).
        StandIn.waitFor(() -> !row.invisible2other && !hide.isOpen());
        // The server recorded no hiding for that friend.
        assertFalse(server.events.hiddenFrom.getOrDefault(78007L, java.util.Map.of()).getOrDefault(78008L, false));
    }

    /** The view of that type under root (laid out first) whose info_tag matches; null while none. */
    static <T extends View> T tagged(View root, Class<T> type, Predicate<Object> match) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 2400);
        return find(root, type, match);
    }

    private static <T extends View> T find(View view, Class<T> type, Predicate<Object> match) {
        Object tag = view.getTag(R.id.info_tag);
        // Both the view's type and its tag must match; views without an info_tag are skipped but
        // their children are still searched.
        if (type.isInstance(view) && tag != null && match.test(tag)) {
            return type.cast(view);
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                T found = find(((android.view.ViewGroup) view).getChildAt(i), type, match);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void tooFewCoinsOpensTheRechargeDialogAndBuysNothing() {
        StandInServer server = StandIn.server();
        // 100 coins is treated as too few for the time thief's price here.
        TimeThiefAndStrengthenActivity page = openTimeThiefFromBlackStreet(78002, 100);

        Person.tap(page.goodsBuyView);
        Person.tap(shown(page, TimeThiefChargeConfirmDialog.class).getView().findViewById(R.id.id_confirm_view));

        // The recharge dialog opens instead of a purchase.
        shown(page, PayRechargeDialogFragment.class);
        assertEquals(100, server.shop.coins(78002));
        // No black-street goods end time was recorded for the user, so nothing was bought.
        assertTrue(server.events.blackEnds.getOrDefault(78002L, java.util.Map.of()).isEmpty());
        assertEquals(View.VISIBLE, page.invalidView.getVisibility());
    }

    @Test
    public void aTooShortClonePasswordLeavesItsStepReadyForAnother() {
        StandInServer server = StandIn.server();
        server.social.user(78505, "Cloner Two");
        // The target account has the password secret12, so the flow offers the password step.
        server.accounts.register(78506, null, null, "secret12", "Other Me");
        server.social.user(78506, "Other Me");
        server.events.blackEnds.put(78505L, new java.util.concurrent.ConcurrentHashMap<>(
                java.util.Map.of(GoodsType.CLONE.value(), System.currentTimeMillis() + 86_400_000L)));
        StandIn.login(78505, "Cloner Two");
        BlackStreetActivity street = openBlackStreet();
        StandIn.waitFor(() -> app.game.pref.GoodsCache.findBlackStoreGoods(GoodsType.CLONE) != null);
        Person.tap(street.findViewById(R.id.id_cloning_view));
        CloneActivity page = Robolectric.buildActivity(CloneActivity.class, shadowOf(street).getNextStartedActivity()).setup().get();
        View idStep = shown(page, CloneValidInputIdFragment.class).getView();
        Person.type(idStep.findViewById(R.id.id_input_account), "78506");
        Person.tap(idStep.findViewById(R.id.id_confirm));
        // Chooses proving the account by its password.
        Person.tap(shown(page, CloneValidAccountFragment.class).getView().findViewById(R.id.id_bound_by_pwd));

        View pwdStep = shown(page, CloneInputPwdFragment.class).getView();
        // A three-letter password is rejected by the page before anything is sent.
        Person.type(pwdStep.findViewById(R.id.id_input_pwd), "abc");
        Person.tap(pwdStep.findViewById(R.id.id_confirm));

        // The page says the password is too short and leaves its button for the next try, with no spinner.
        assertEquals(page.getString(R.string.password_length), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // The confirm button stays enabled and the progress view hidden, so the step can be tried
        // again.
        assertTrue(pwdStep.findViewById(R.id.id_confirm).isEnabled());
        assertEquals(View.GONE, pwdStep.findViewById(R.id.id_progress).getVisibility());
    }

    @Test
    public void cloneCopiesTheFriendsOfAnAccountTheUserProves() throws InterruptedException {
        StandInServer server = StandIn.server();
        server.social.user(78501, "Cloner");
        // The user's other account, with a password and a friend; someone who is not its friend.
        server.accounts.register(78502, null, null, "secret12", "Old Me");
        server.social.user(78502, "Old Me");
        server.social.user(78503, "Old Friend");
        server.social.user(78504, "Stranger");
        server.social.friends(78502, 78503);
        server.events.blackEnds.put(78501L, new java.util.concurrent.ConcurrentHashMap<>(
                java.util.Map.of(GoodsType.CLONE.value(), System.currentTimeMillis() + 86_400_000L)));
        StandIn.login(78501, "Cloner");
        BlackStreetActivity street = openBlackStreet();
        StandIn.waitFor(() -> app.game.pref.GoodsCache.findBlackStoreGoods(GoodsType.CLONE) != null);
        Person.tap(street.findViewById(R.id.id_cloning_view));
        Intent next = shadowOf(street).getNextStartedActivity();
        assertEquals(CloneActivity.class.getName(), next.getComponent().getClassName());
        CloneActivity page = Robolectric.buildActivity(CloneActivity.class, next).setup().get();

        // 1. The account's ID; the server knows it has a password.
        View idStep = shown(page, CloneValidInputIdFragment.class).getView();
        Person.type(idStep.findViewById(R.id.id_input_account), "78502");
        Person.tap(idStep.findViewById(R.id.id_confirm));
        View accountStep = shown(page, CloneValidAccountFragment.class).getView();
        // Only the password option is shown, since the account has a password and no phone.
        assertEquals(View.VISIBLE, accountStep.findViewById(R.id.id_pwd_frame).getVisibility());
        assertEquals(View.GONE, accountStep.findViewById(R.id.id_phone_frame).getVisibility());
        Person.tap(accountStep.findViewById(R.id.id_bound_by_pwd));

        // 2. Its password.
        View pwdStep = shown(page, CloneInputPwdFragment.class).getView();
        Person.type(pwdStep.findViewById(R.id.id_input_pwd), "secret12");
        Person.tap(pwdStep.findViewById(R.id.id_confirm));

        // 3. Random avatars, one of them the account's friend; 4. picking that friend.
        View avatars = shown(page, CloneVerificationAccountContentFragment.class).getView();
        // Matches the avatar tile tagged with the account's real friend.
        Predicate<Object> friend = t -> t instanceof SelectFriendBean && ((SelectFriendBean) t).friendUid == 78503;
        StandIn.waitFor(() -> tagged(avatars, View.class, friend) != null);
        Thread.sleep(400); // the grid drops taps within 400 ms of the last one (CheckUtils.isFastClick)
        Person.tap(tagged(avatars, View.class, friend));

        // 5. The account shown, the clone started: its friends become the user's, its progress shows, then its result.
        View confirm = shown(page, CloneConfirmFragment.class).getView();
        assertEquals("Old Me", ((TextView) confirm.findViewById(R.id.id_name_text)).getText().toString());
        Person.tap(confirm.findViewById(R.id.id_confirm));
        StandIn.waitFor(() -> confirm.findViewById(R.id.id_clone_progress).isShown());
        // The server records which account the user cloned from.
        assertEquals(78502L, (long) server.events.clones.get(78501L));
        TextView progress = confirm.findViewById(R.id.id_progress_tv);
        CloneResultDialog result = shown(page, CloneResultDialog.class);
        // By the time the result dialog is added, the progress text has reached 100%.
        assertEquals("100%", progress.getText().toString());
        StandIn.waitFor(() -> result.getView() != null && result.getView().findViewById(R.id.id_cloned_num_tips).isShown());
        // One friend was copied, matching the account's single friend.
        assertEquals(page.getString(R.string.string_cloned_num, "1"),
                ((TextView) result.getView().findViewById(R.id.id_cloned_num_tips)).getText().toString());
        // The old account's friend is now the user's friend.
        assertEquals(PbGameBuddy.GameBuddyRelationStatus.kRelationBuddy_VALUE, server.social.relation(78501, 78503));
    }
}
