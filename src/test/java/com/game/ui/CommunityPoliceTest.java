package com.game.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import base.common.logger.LogDispatcher;

import com.game.friends.android.R;
import com.game.model.room.GameRoomInfo;
import com.game.ui.dialog.ComplainPoliceDialog;
import com.game.ui.dialog.PrivilegePromptDialog;
import com.game.ui.dialog.PrivilegeUseConfirmDialog;
import com.game.ui.gameroom.GameMessengerService;
import com.game.ui.gameroom.GameRoomActivity;
import com.game.ui.gameroom.LoadGameActivity;
import com.game.util.GameRoomSource;
import com.game.util.activity.GameActivityNavigator;
import com.lanvalix.data.model.GameType;
import com.lanvalix.md.main.widget.PullRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

import standin.server.AccountRoutes;
import standin.server.GameRoomRoutes;
import standin.server.StandIn;
import support.Person;

/** The reviewer (community police) screen opened from a game room, and the privileges used from it. */
@RunWith(RobolectricTestRunner.class)
public class CommunityPoliceTest {

    private static Intent next(Activity activity) {
        StandIn.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    private static <T extends Fragment> T shown(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null) {
                return type.cast(f);
            }
        }
        return null;
    }

    /**
     * The list's row of the user, scrolled to row by row as the user does, as the screen draws its
     * frames; null when no row shows the name.
     */
    private static View row(CommunityPoliceActivity page, String name) {
        RecyclerView list = ((PullRefreshLayout) page.findViewById(R.id.id_community_police_recycler)).getRecyclerView();
        for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
            list.scrollToPosition(position);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
            TextView shown = row == null ? null : row.itemView.findViewById(R.id.id_user_name_text);
            if (shown != null && name.contentEquals(shown.getText())) {
                return row.itemView;
            }
        }
        return null;
    }

    /** Like StandIn.waitFor, but the app's clock runs too (layout frames, the refresh's posts), 100 ms a step. */
    private static void waitWithClock(java.util.function.BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 60000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * A community police (signed in) in a game room, started as SitChatLeaveTest starts one (its
     * service bound, matched from the home screen), with the given users in it; the reviewer screen
     * opened from the room's police entry, once its list shows the first of them.
     */
    private static CommunityPoliceActivity openFromGameRoom(long police, String firstName, long... users) {
        StandIn.server().accounts.reviewers.add(police);
        GameRoomActivity gameRoom = enterGameRoom(police, "Officer", users);
        StandIn.waitFor(() -> gameRoom.findViewById(R.id.id_room_police_layout).getVisibility() == View.VISIBLE);
        Person.tap(gameRoom.findViewById(R.id.id_room_police_layout));
        Intent screen = next(gameRoom);
        assertEquals(CommunityPoliceActivity.class.getName(), screen.getComponent().getClassName());
        CommunityPoliceActivity page = Robolectric.buildActivity(CommunityPoliceActivity.class, screen).setup().get();
        waitWithClock(() -> row(page, firstName) != null);
        return page;
    }

    /** The user (signed in) in a game room, matched from the home screen, with the given users in it too. */
    private static GameRoomActivity enterGameRoom(long uid, String name, long... users) {
        StandIn.login(uid, name);
        LogDispatcher.clearSink();
        Application app = RuntimeEnvironment.getApplication();
        Intent bind = new Intent(app, GameMessengerService.class);
        GameMessengerService service = Robolectric.buildService(GameMessengerService.class, bind).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, GameMessengerService.class), service.onBind(bind));
        MDMainActivity main = Robolectric.buildActivity(MDMainActivity.class).setup().get();
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        looper.idle();
        GameActivityNavigator.enterGameRoomById(main, GameType.Domino.value, 0, GameRoomSource.SELECT_GAME_TYPE, false, false, 0L, 1);
        Activity loader = Robolectric.buildActivity(LoadGameActivity.class, next(main)).setup().get();
        looper.idleFor(Duration.ofMillis(100));
        Intent roomIntent = next(loader);
        GameRoomRoutes.Room room = StandIn.server().gameRooms.rooms.get(((GameRoomInfo) roomIntent.getSerializableExtra("tag")).gameRoomIdentity.roomId);
        for (long user : users) {
            room.members.add(user);
        }
        ActivityController<GameRoomActivity> controller = Robolectric.buildActivity(GameRoomActivity.class, roomIntent).create();
        while (LogDispatcher.getSink() == null && !looper.isIdle()) {
            looper.runOneTask();
        }
        LogDispatcher.clearSink();
        controller.start().postCreate(null).resume().visible();
        looper.idle();
        GameRoomActivity gameRoom = controller.get();
        StandIn.waitFor(() -> room.members.contains(uid));
        return gameRoom;
    }

    /**
     * Taps the user's mute button twice (the first tap only shows the prompt, closed with OK) and
     * waits out the countdown of the confirm dialog that opens.
     */
    private static View confirmMute(CommunityPoliceActivity page, String name) {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        Person.tap(row(page, name).findViewById(R.id.id_remove_mic_img));
        looper.idle();
        Person.tap(shown(page, PrivilegePromptDialog.class).getView().findViewById(R.id.id_ok_text));
        looper.idle();
        assertTrue(shown(page, PrivilegePromptDialog.class) == null);
        Person.tap(row(page, name).findViewById(R.id.id_remove_mic_img));
        StandIn.waitFor(() -> shown(page, PrivilegeUseConfirmDialog.class) != null);
        View button = shown(page, PrivilegeUseConfirmDialog.class).getView().findViewById(R.id.id_confirm_img);
        assertFalse(button.isClickable());
        looper.idleFor(Duration.ofSeconds(6));
        assertTrue(button.isClickable());
        return button;
    }

    @Test
    public void aPoliceInAGameRoomMutesAUserOfTheRoom() {
        AccountRoutes accounts = StandIn.server().accounts;
        StandIn.server().social.user(71502, "Loud Mouth");
        CommunityPoliceActivity page = openFromGameRoom(71501, "Loud Mouth", 71502);
        assertTrue(row(page, "Officer") == null);

        Person.tap(confirmMute(page, "Loud Mouth"));

        // The server mutes the user; the dialog closes.
        StandIn.waitFor(() -> shown(page, PrivilegeUseConfirmDialog.class) == null);
        assertTrue(accounts.muted.contains(71502L));
        assertEquals(1, accounts.privileges.stream().filter(p -> p.police == 71501L).count());
        AccountRoutes.Privilege used = accounts.privileges.stream().filter(p -> p.police == 71501L).findFirst().get();
        assertEquals(1, used.type);
        assertEquals(71502L, used.uid);
    }

    /**
     * A privilege is used only by a community police on a user in the same room: once the police
     * has lost the role the confirm changes nothing and closes; a user who has left the room closes
     * the screen at the first tap.
     */
    @Test
    public void onlyAPoliceInTheUsersRoomMutesThem() {
        AccountRoutes accounts = StandIn.server().accounts;
        StandIn.server().social.user(71512, "Noisy One");
        StandIn.server().social.user(71513, "Gone Soon");
        CommunityPoliceActivity page = openFromGameRoom(71511, "Noisy One", 71512, 71513);

        View confirm = confirmMute(page, "Noisy One");
        accounts.reviewers.remove(71511L);
        Person.tap(confirm);
        StandIn.waitFor(() -> shown(page, PrivilegeUseConfirmDialog.class) == null);
        assertFalse(accounts.muted.contains(71512L));

        accounts.reviewers.add(71511L);
        StandIn.server().gameRooms.rooms.values().forEach(r -> r.members.remove(71513L));
        Person.tap(row(page, "Gone Soon").findViewById(R.id.id_remove_mic_img));
        StandIn.waitFor(page::isFinishing);
        assertFalse(accounts.muted.contains(71513L));
        assertTrue(accounts.privileges.stream().noneMatch(p -> p.police == 71511L));
    }

    /**
     * A police in the room mutes the user from its own phone; the room tells the user, with a link to
     * complain, and the user's complaint reaches the server.
     */
    @Test
    public void aUserInTheRoomComplainsAboutWhatAPoliceDid() {
        AccountRoutes accounts = StandIn.server().accounts;
        StandIn.server().social.user(71522, "Strict Officer");
        accounts.reviewers.add(71522L);
        GameRoomActivity gameRoom = enterGameRoom(71521, "Muted One", 71522);
        AccountRoutes.Privilege used = accounts.use(71522, 1, 71521);
        assertTrue(used != null);

        TextView line = linkShown(gameRoom.findViewById(R.id.chatting_messages_lv));
        Person.tapLink(line, gameRoom.getString(R.string.string_top_police_complain));
        ComplainPoliceDialog dialog = shown(gameRoom, ComplainPoliceDialog.class);
        assertEquals(gameRoom.getString(R.string.string_top_police_complain_voice),
                ((TextView) dialog.getView().findViewById(R.id.id_complain_tv)).getText().toString());
        Person.tap(dialog.getView().findViewById(R.id.id_confirm_view));
        StandIn.waitFor(() -> accounts.complaints.contains("71521:" + used.opId));
        StandIn.waitFor(() -> shown(gameRoom, ComplainPoliceDialog.class) == null);
    }

    /** The line under root that shows a link, once one does (the room's message with its complaint link). */
    private static TextView linkShown(View root) {
        TextView[] found = new TextView[1];
        waitWithClock(() -> (found[0] = withLink(root)) != null);
        return found[0];
    }

    private static TextView withLink(View view) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText() instanceof android.text.Spanned) {
            android.text.Spanned text = (android.text.Spanned) ((TextView) view).getText();
            if (text.getSpans(0, text.length(), android.text.style.ClickableSpan.class).length > 0) {
                return (TextView) view;
            }
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                TextView found = withLink(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
