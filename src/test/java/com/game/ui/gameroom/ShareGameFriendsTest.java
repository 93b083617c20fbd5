/*
 * A Robolectric test that logs in a host who has one friend, opens a Domino game room and invites
 * that friend entirely through taps: first the room's invite button, then the share sheet's Game
 * Friends option, then the friend's row. It passes once the server holds an unacked entry for the
 * friend whose content names this room's id. Three helpers find the next target. shown searches a
 * view tree depth-first for a visible, laid-out TextView with the exact text. shownIn limits that
 * search to the window of a showing dialog fragment of a given type. row climbs from a view to its
 * list item.
 */
package com.game.ui.gameroom;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.game.friends.android.R;
import com.game.ui.dialog.room.GameRoomShareFriendsListFragment;
import com.lanvalix.data.model.GameType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import base.sys.share.ui.ShareOptionDialog;
import standin.server.GameRoomRoutes;
import standin.server.SocialRoutes;
import standin.server.StandIn;
import support.Person;

@RunWith(RobolectricTestRunner.class)
public class ShareGameFriendsTest {

    @Test
    public void gameFriendsOnTheShareSheetInvitesTheFriendPicked() {
        SocialRoutes social = StandIn.server().social;
        social.user(30061, "Host");
        social.user(30062, "Rania Friend");
        social.friends(30061, 30062);
        StandIn.login(30061, "Host");
        GameRoomProcess process = new GameRoomProcess();
        Intent intent = GameRoomProcess.matchFromHome(GameType.Domino.value);
        // The room the intent leads to, as the server holds it; its id is what the final check
        // looks for in the invite.
        GameRoomRoutes.Room room = GameRoomProcess.heldRoom(intent);
        GameRoomActivity activity = process.open(intent).get();

        // The room's invite button opens the share sheet; its Game Friends option, the list of friends to invite.
        View[] tap = new View[1];
        String invite = activity.getString(R.string.string_play_with_friends);
        // A lambda can't assign a local, so tap is a one-element array; each poll stores the match
        // there, and the wait ends once it is non-null.
        StandIn.waitFor(() -> (tap[0] = shown(activity.getWindow().getDecorView(), invite)) != null);
        Person.tap(tap[0]);
        String friends = activity.getString(R.string.string_game_friends_share);
        StandIn.waitFor(() -> (tap[0] = shownIn(activity, ShareOptionDialog.class, friends)) != null);
        // The search matches the option's label, so the tap goes to the label's parent view rather
        // than to the label itself.
        Person.tap((View) tap[0].getParent());
        StandIn.waitFor(() -> (tap[0] = shownIn(activity, GameRoomShareFriendsListFragment.class, "Rania Friend")) != null);
        // The tap lands on the whole list item holding the friend's name, not just the name's
        // TextView.
        Person.tap(row(tap[0]));

        // The server tells the friend of the invite into this room.
        StandIn.waitFor(() -> StandIn.server().common.unacked.entrySet().stream().anyMatch(e -> e.getKey().startsWith("30062:")
                && e.getValue().getContent().toStringUtf8().contains("\"roomid\":" + room.id)));
    }

    /** The text shown in the dialog fragment of the type open over the room. */
    private static View shownIn(GameRoomActivity activity, Class<? extends DialogFragment> type, String text) {
        // Only the first fragment of the type that has a live dialog is searched; null while none
        // is showing keeps waitFor polling.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && ((DialogFragment) f).getDialog() != null) {
                return shown(((DialogFragment) f).getDialog().getWindow().getDecorView(), text);
            }
        }
        return null;
    }

    private static View shown(View view, String text) {
        // The text must match exactly (contentEquals, not contains), and a width of 0 means not
        // laid out yet, so such a view doesn't count.
        if (view instanceof TextView && view.isShown() && view.getWidth() > 0 && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        // Non-groups fail the loop test at once; children are tried in order, so the first match
        // depth-first wins.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = shown(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The list row that holds the view. */
    private static View row(View view) {
        // The view must sit inside a RecyclerView; the result is the RecyclerView's direct child,
        // i.e. the row.
        while (!(view.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }
}
