/*
 * Checks what a player's card in a Domino game room leads to: reporting the player, and buying or
 * showing shields through the weapon shop. Tests seed users on the StandIn server, open a room
 * through GameRoomProcess or FollowKickerTest.openPlayersCard, tap through the card's dialogs with
 * Person, and assert on the reports, coins and guards the server recorded. guardShopFromTheCard is
 * the shared path from a friend's card into the shop, with the first shield's details open. find
 * polls the room's fragments for a dialog whose view exists.
 */
package com.game.ui.gameroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.Fragment;

import com.game.friends.android.R;
import com.game.model.sys.ReportEnum;
import com.game.model.room.GameSeatInfo;
import com.game.ui.dialog.BuyShieldSuccessDialog;
import com.game.ui.dialog.ReportReasonDialog;
import com.game.ui.dialog.ShieldInformationDialog;
import com.game.ui.profile.BuyGuardProtectFriendDialog;
import com.game.ui.profile.UserInfoBottomDialog;
import com.game.ui.weaponshop.WeaponShopActivity;
import com.game.ui.weaponshop.WeaponShopTest;
import com.game.widget.GameRoomUserBaseLayout;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.data.model.GameType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.GameRoomRoutes;
import standin.server.SocialRoutes;
import standin.server.StandIn;
import standin.server.TopShowRoutes;
import support.Person;

@RunWith(RobolectricTestRunner.class)
public class GameRoomReportTest {

    @Test
    public void reportFromAPlayersCardInAGameRoomReachesTheServer() {
        SocialRoutes social = StandIn.server().social;
        social.user(74511, "Table Reporter");
        social.user(74512, "Rude Player");
        StandIn.login(74511, "Table Reporter");
        GameRoomProcess process = new GameRoomProcess();
        Intent intent = GameRoomProcess.matchFromHome(GameType.Domino.value);
        GameRoomRoutes.Room room = GameRoomProcess.heldRoom(intent);
        // Seat 2 puts the player at child index 1 of the seat layout, since the position is
        // reduced by one when tapping below.
        StandIn.server().gameRooms.sit(room.id, 74512, 2); // a player on another device sits at the table
        GameRoomActivity activity = process.open(intent).get();

        // A tap on the other player's seat opens the player's card.
        GameRoomUserBaseLayout seats = activity.findViewById(R.id.id_game_user_view);
        StandIn.waitFor(() -> seats.findSeatUser(74512L) != null);
        Person.tap(((ViewGroup) seats.getChildAt(seats.findSeatUserPosition(74512L) - 1)).findViewById(R.id.id_game_user_avatar_iv));
        UserInfoBottomDialog[] card = new UserInfoBottomDialog[1];
        // find returns the card only once its view exists, so the report button can be looked up
        // on it at once.
        StandIn.waitFor(() -> (card[0] = find(activity, UserInfoBottomDialog.class)) != null);

        Person.tap(card[0].getView().findViewById(R.id.id_user_report_tv));
        ReportReasonDialog[] reasons = new ReportReasonDialog[1];
        StandIn.waitFor(() -> (reasons[0] = find(activity, ReportReasonDialog.class)) != null);
        // Confirm is off until a reason is picked.
        assertFalse(reasons[0].getView().findViewById(R.id.id_confirm_view).isEnabled());
        // This is the reason the server is expected to record as ReportEnum.ADVERTISING.
        Person.tap(reasons[0].getView().findViewById(R.id.id_single_election_3));
        // ButterKnife's click listeners take the next click only after the main looper has run.
        shadowOf(Looper.getMainLooper()).idle();
        Person.tap(reasons[0].getView().findViewById(R.id.id_confirm_view));

        StandIn.waitFor(() -> social.reports.stream().anyMatch(r -> r.from == 74511));
        // The report is picked out by its sender, 74511, and checked for its target, its reason
        // code and the "ProfileCard" position it was sent from.
        SocialRoutes.Report report = social.reports.stream().filter(r -> r.from == 74511).findFirst().get();
        assertEquals(74512, report.to);
        assertEquals(ReportEnum.ADVERTISING.code, report.code);
        assertEquals("ProfileCard", report.position);
    }

    @Test
    public void otherPickedAgainWithItsWordsStillTypedCanBeSent() {
        // openPlayersCard seeds 500 coins, seats 74562 at position 2 and taps its avatar; the card
        // still has to appear before Report can be tapped.
        GameRoomActivity game = FollowKickerTest.openPlayersCard(74561, 500, 74562);
        UserInfoBottomDialog[] card = new UserInfoBottomDialog[1];
        StandIn.waitFor(() -> (card[0] = find(game, UserInfoBottomDialog.class)) != null);
        Person.tap(card[0].getView().findViewById(R.id.id_user_report_tv));
        ReportReasonDialog[] reasons = new ReportReasonDialog[1];
        StandIn.waitFor(() -> (reasons[0] = find(game, ReportReasonDialog.class)) != null);
        View root = reasons[0].getView();

        // Other, a reason typed, then Advertising, then Other again: the words are still in the box.
        Person.tap(root.findViewById(R.id.id_single_election_6));
        Person.type(root.findViewById(R.id.id_other_reasons), "Shouts at everyone");
        // The looper runs after each tap so the ButterKnife listeners accept the next click.
        shadowOf(Looper.getMainLooper()).idle();
        Person.tap(root.findViewById(R.id.id_single_election_3));
        shadowOf(Looper.getMainLooper()).idle();
        Person.tap(root.findViewById(R.id.id_single_election_6));
        shadowOf(Looper.getMainLooper()).idle();
        // Confirm is enabled again after Other is re-picked, which shows the typed words were kept
        // in the box.
        assertTrue(root.findViewById(R.id.id_confirm_view).isEnabled());
        Person.tap(root.findViewById(R.id.id_confirm_view));

        StandIn.waitFor(() -> StandIn.server().social.reports.stream().anyMatch(r -> r.from == 74561));
        // The code sent is OTHER, the reason picked last, not the Advertising picked in between.
        assertEquals(ReportEnum.OTHER.code, StandIn.server().social.reports.stream().filter(r -> r.from == 74561).findFirst().get().code);
    }

    /** From a friend's card in a game room: Buy guard opens the weapon shop for the friend; its first shield's details show. */
    private static WeaponShopActivity guardShopFromTheCard(long me, long friend) throws InterruptedException {
        // The two users are made friends on the server before the card opens, so the card offers
        // the guard slot.
        StandIn.server().social.friends(me, friend);
        GameRoomActivity game = FollowKickerTest.openPlayersCard(me, 500, friend);
        UserInfoBottomDialog[] card = new UserInfoBottomDialog[1];
        // The card first shows the seat's name and the cached friendship; the guard slot takes a tap
        // only once the server's room info is bound: a friend without a guard shows the empty slot alone.
        StandIn.waitFor(() -> (card[0] = find(game, UserInfoBottomDialog.class)) != null
                && card[0].getView().findViewById(R.id.id_user_shield_iv).getVisibility() == View.GONE
                && card[0].getView().findViewById(R.id.id_user_no_guard_iv).getVisibility() == View.VISIBLE);
        Person.tap(card[0].getView().findViewById(R.id.id_user_no_guard_iv));
        BuyGuardProtectFriendDialog[] buy = new BuyGuardProtectFriendDialog[1];
        StandIn.waitFor(() -> (buy[0] = find(game, BuyGuardProtectFriendDialog.class)) != null);
        Person.tap(buy[0].getView().findViewById(R.id.id_buy_guard_text));
        Thread.sleep(400); // the shop's list ignores a tap within 400 ms of the last (CheckUtils.isFastClick)
        // WeaponShopTest opens the shop from the intent the game room started and taps its first
        // shield, returning the shop with that shield's details dialog showing.
        return WeaponShopTest.tapTheFirstShield(shadowOf(game).getNextStartedActivity(), 500);
    }

    @Test
    public void buyingAGuardForAFriendFromItsCardTakesTheCoinsAndGuardsTheFriend() throws InterruptedException {
        WeaponShopActivity shop = guardShopFromTheCard(74521, 74522);
        Person.tap(WeaponShopTest.shown(shop, ShieldInformationDialog.class).getDialog().findViewById(R.id.id_confirm_view));

        StandIn.waitFor(() -> WeaponShopTest.shown(shop, BuyShieldSuccessDialog.class) != null);
        // The 500 coins the buyer was seeded with drop to 300 once the guard is bought.
        assertEquals(300, StandIn.server().shop.coins(74521));
        // The guard is found by its buyer, then checked to be on the friend with shield 31.
        TopShowRoutes.Guard guard = StandIn.server().topShow.guards.stream().filter(g -> g.fromUid == 74521).findFirst().get();
        assertEquals(74521, guard.fromUid);
        assertEquals(74522, guard.uid);
        assertEquals(31, guard.shieldId);
    }

    @Test
    public void theShieldIEquippedShowsItsPictureOnMyCard() {
        // Here the shield is bought from the shop directly for this user's own use, with 500
        // coins, before any room is opened.
        WeaponShopActivity shop = WeaponShopTest.tapTheFirstShield(74531, 500);
        Person.tap(WeaponShopTest.shown(shop, ShieldInformationDialog.class).getDialog().findViewById(R.id.id_confirm_view));
        StandIn.waitFor(() -> WeaponShopTest.shown(shop, BuyShieldSuccessDialog.class) != null);
        Person.tap(WeaponShopTest.shown(shop, BuyShieldSuccessDialog.class).getDialog().findViewById(R.id.id_weapon_yes_view));
        // The shop has to finish first, so the game room opened next is the activity in front.
        StandIn.waitFor(shop::isFinishing);

        // In a game room a tap on my seat opens my card: its shield slot shows the shield's picture.
        GameRoomActivity game = new GameRoomProcess().open(GameRoomProcess.matchFromHome(GameType.Domino.value)).get();
        GameRoomUserBaseLayout seats = game.findViewById(R.id.id_game_user_view);
        // Tapping the first seat's empty view sits this user down; the wait that follows confirms
        // 74531 is seated before its avatar is tapped.
        Person.tap(((ViewGroup) seats.getChildAt(0)).findViewById(R.id.id_game_user_default_view));
        StandIn.waitFor(() -> seats.findSeatUser(74531L) != null);
        Person.tap(((ViewGroup) seats.getChildAt(0)).findViewById(R.id.id_game_user_avatar_iv));
        // The card is looked up again on each pass, since it may not exist yet; the image
        // controller's text holds the picture address it asked for.
        StandIn.waitFor(() -> {
            UserInfoBottomDialog card = find(game, UserInfoBottomDialog.class);
            MicoImageView shield = card == null ? null : card.getView().findViewById(R.id.id_user_shield_iv);
            // The picture asked for is the shield's placeholder the stand-in serves (this host fetches no picture for a later window).
            return shield != null && shield.isShown() && String.valueOf(shield.getController()).contains("/shield/icon/shield-31.png");
        });
    }

    @Test
    public void afterAGuardTheShieldDialogOffersOnlyOKWhichClosesIt() throws InterruptedException {
        WeaponShopActivity shop = guardShopFromTheCard(74541, 74542);
        Person.tap(WeaponShopTest.shown(shop, ShieldInformationDialog.class).getDialog().findViewById(R.id.id_confirm_view));
        StandIn.waitFor(() -> WeaponShopTest.shown(shop, BuyShieldSuccessDialog.class) != null);
        Dialog done = WeaponShopTest.shown(shop, BuyShieldSuccessDialog.class).getDialog();
        // After buying a guard for a friend, the dialog shows the friend-has-equipment message and
        // hides both weapon buttons, leaving only the guard OK button.
        assertEquals(shop.getString(R.string.string_friend_has_equipment), ((TextView) done.findViewById(R.id.id_tips_text)).getText().toString());
        assertFalse(done.findViewById(R.id.id_weapon_no_view).isShown());
        assertFalse(done.findViewById(R.id.id_weapon_yes_view).isShown());
        Person.tap(done.findViewById(R.id.id_guard_yes_view));
        // The dismiss is posted, so the looper runs before the dialog is checked as closed.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(done.isShowing());
    }

    @Test
    public void theWeaponShopForAFriendShowsItsNameOnADarkHeader() throws InterruptedException {
        WeaponShopActivity shop = guardShopFromTheCard(74551, 74552);
        TextView protect = shop.findViewById(R.id.id_username_text);
        // The header joins "Protect" with the friend's name, which openPlayersCard set as "Player
        // " followed by the id.
        assertEquals("Protect Player 74552", protect.getText().toString());
        // The name is in white, "Protect" in the view's colour: both read on the header's background.
        int header = ((ColorDrawable) ((View) protect.getParent()).getBackground()).getColor();
        // 4.5 to 1 is the usual minimum contrast ratio for normal-sized text; both the white name
        // and the view's own text colour must reach it against the header.
        assertTrue(ColorUtils.calculateContrast(Color.WHITE, header) >= 4.5);
        assertTrue(ColorUtils.calculateContrast(protect.getCurrentTextColor(), header) >= 4.5);
    }

    /**
     * Returns the first fragment of the type whose view exists, or null, so callers can poll with
     * it inside StandIn.waitFor.
     */
    private static <T extends Fragment> T find(GameRoomActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null) {
                return type.cast(f);
            }
        }
        return null;
    }
}
