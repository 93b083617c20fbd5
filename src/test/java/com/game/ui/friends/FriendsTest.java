package com.game.ui.friends;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.hardware.Camera;
import android.os.Looper;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.RecyclerView;

import com.game.friends.android.R;
import com.game.ui.MDMainActivity;
import com.game.ui.main.MainFriendsFragment;
import com.game.ui.profile.GameProfileActivity;
import com.game.voiceroom.ui.VoiceRoomActivity;
import com.lanvalix.constants.AppUrls;
import com.lanvalix.md.main.widget.PullRefreshLayout;
import com.lanvalix.md.qrcode.ui.MDQrcodeCaptureActivity;
import com.lanvalix.model.protobuf.PbGameBuddy.GameBuddyRelationStatus;

import app.game.pref.GamePref;

import standin.server.StandIn;
import standin.server.StandInServer;
import standin.server.VoiceRoomRoutes;
import widget.qrcode.camera.CameraFrames;
import support.Person;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import support.Person;

@RunWith(RobolectricTestRunner.class)
public class FriendsTest {

    /** The row showing the text, scrolling the list through its rows (each may fill the screen); null if none. */
    static View rowShowing(RecyclerView list, String text) {
        // Every adapter position is walked, not just the attached children, because a RecyclerView
        // keeps only the rows that fit on screen. A list with no items returns null at once.
        for (int pos = 0; pos < list.getAdapter().getItemCount(); pos++) {
            // scrollToPosition only takes effect at the next layout pass. Measuring and laying out
            // at a fixed 1080 by 1920 pixels applies the scroll now, so the rows around pos are
            // bound and attached before they are searched.
            list.scrollToPosition(pos);
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            for (int i = 0; i < list.getChildCount(); i++) {
                ArrayList<View> found = new ArrayList<>();
                // FIND_VIEWS_WITH_TEXT matches views whose text contains the string, ignoring
                // case, so "Farah" would also match "Friend Farah". The whole row is returned, not
                // the matching TextView, so callers can find the row's own buttons.
                list.getChildAt(i).findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
                if (!found.isEmpty()) {
                    return list.getChildAt(i);
                }
            }
        }
        return null;
    }

    @Test
    public void friendsTabListsTheFriendsTheServerHoldsAndOneInAVoiceRoomIsJoinedFromHisProfile() {
        StandInServer server = StandIn.server();
        server.social.user(60030, "Tab Owner");
        // Farah is the owner's friend and sits in the voice room she created, which is what her
        // profile's join entry depends on.
        server.social.user(60031, "Friend Farah").avatar = "avatar-female-1";
        server.social.friends(60030, 60031);
        VoiceRoomRoutes.Room party = server.voiceRooms.createRoom(60031, "Friend Farah", "Farah's talk");
        party.users.add(60031L);
        StandIn.login(60030, "Tab Owner");
        // The controller is kept, not just the activity, because the join step below delivers a
        // new intent to this same MDMainActivity.
        Intent mainIntent = new Intent(RuntimeEnvironment.getApplication(), MDMainActivity.class).putExtra("mainTag", 0);
        ActivityController<MDMainActivity> controller = Robolectric.buildActivity(MDMainActivity.class, mainIntent).setup();
        MDMainActivity main = controller.get();

        Person.tap(main.findViewById(R.id.id_main_tab_friends));
        shadowOf(Looper.getMainLooper()).idle();

        // The last MainFriendsFragment found is kept. If tapping the tab added none, tab stays
        // null and the next line throws.
        MainFriendsFragment tab = null;
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MainFriendsFragment) {
                tab = (MainFriendsFragment) f;
            }
        }
        RecyclerView list = ((PullRefreshLayout) tab.getView().findViewById(R.id.id_friends_recycler_layout)).getRecyclerView();
        StandIn.waitFor(() -> rowShowing(list, "Friend Farah") != null);

        // Farah is in a voice room: her profile asks me to join her, and a tap takes me into her room.
        Person.tap(rowShowing(list, "Friend Farah"));
        GameProfileActivity profile = Robolectric.buildActivity(GameProfileActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        View join = profile.findViewById(R.id.id_room_status_view);
        StandIn.waitFor(join::isShown);
        // The join entry must both show and carry the string_find_me text.
        assertEquals(profile.getString(R.string.string_find_me), ((TextView) profile.findViewById(R.id.id_room_status_tv)).getText().toString());
        Person.tap(join);
        // The intent the profile started is handed to the running MDMainActivity as a new intent.
        // The test then expects main, not the profile, to start VoiceRoomActivity.
        controller.newIntent(shadowOf(profile).getNextStartedActivity());
        StandIn.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals(VoiceRoomActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(party.users.contains(60030L));
    }

    @Test
    public void theRequestEntryShowsWaitingRequestsAndOpensThem() {
        StandInServer server = StandIn.server();
        server.social.user(60036, "Popular");
        server.social.user(60037, "Asker One");
        server.social.user(60038, "Asker Two");
        // Two pending requests are made. The count awaited below is read from the home config, so
        // it must reach 2 before the entry is opened.
        server.social.apply(60037, 60036);
        server.social.apply(60038, 60036);
        StandIn.login(60036, "Popular");
        MDMainActivity main = Robolectric.buildActivity(MDMainActivity.class).setup().get();
        // The home config tells how many requests wait.
        StandIn.waitFor(() -> GamePref.getFriendRequestNum() == 2);

        assertEquals(FriendsApplyActivity.class.getName(), openRequests(main).getComponent().getClassName());
    }

    @Test
    public void aFriendRequestLightsTheFriendsTabsBadge() {
        StandInServer server = StandIn.server();
        server.social.user(60040, "Badge Owner");
        server.social.user(60041, "Asker Badr");
        StandIn.login(60040, "Badge Owner");
        MDMainActivity main = Robolectric.buildActivity(MDMainActivity.class).setup().get();
        View badge = main.findViewById(R.id.id_friends_tip_count);
        // Idling lets the first load finish, so the hidden badge reflects a user with no requests
        // rather than a page still loading.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(badge.isShown());

        // Another user sends a friend request while the person is on Home: the Friends tab's badge lights up.
        server.social.apply(60041, 60040);
        StandIn.waitFor(badge::isShown);
    }

    /** The friends tab's request entry, tapped once it shows; returns what it opens. */
    private static Intent openRequests(MDMainActivity main) {
        Person.tap(main, R.id.id_main_tab_friends);
        // A one-element array lets the lambda keep the view it found, since captured locals must
        // be effectively final. The wait covers both an entry not yet inflated (null) and one
        // present but hidden.
        View[] entry = new View[1];
        StandIn.waitFor(() -> (entry[0] = main.findViewById(R.id.id_friend_request_layout)) != null && entry[0].isShown());
        Person.tap(entry[0]);
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void acceptingAFriendRequestMakesBothFriends() {
        StandInServer server = StandIn.server();
        server.social.user(60032, "Receiver");
        server.social.user(60033, "Asker Aziz");
        server.social.apply(60033, 60032);
        StandIn.login(60032, "Receiver");

        MDMainActivity main = Robolectric.buildActivity(MDMainActivity.class).setup().get();
        // Waiting for the count first means the request entry can appear before openRequests waits
        // for it.
        StandIn.waitFor(() -> GamePref.getFriendRequestNum() == 1);
        FriendsApplyActivity requests = Robolectric.buildActivity(FriendsApplyActivity.class, openRequests(main)).setup().get();
        RecyclerView list = ((PullRefreshLayout) requests.findViewById(R.id.id_refresh_layout)).getRecyclerView();
        StandIn.waitFor(() -> rowShowing(list, "Asker Aziz") != null);
        // The title expected with one request waiting: string_friend_request_1 formatted with "1".
        String oneWaiting = requests.getString(R.string.string_friend_request_1, "1");
        assertTrue(titleShows(requests, oneWaiting));

        // The relation button in Aziz's own row accepts his request.
        Person.tap(rowShowing(list, "Asker Aziz").findViewById(R.id.id_user_relation_ship_opt_tv));

        StandIn.waitFor(() -> server.social.relation(60032, 60033) == GameBuddyRelationStatus.kRelationBuddy_VALUE);
        // Acceptance must be recorded in both directions, not just for the receiver.
        assertEquals(GameBuddyRelationStatus.kRelationBuddy_VALUE, server.social.relation(60033, 60032));
        // The accepted row's label changes to the string_game_friends_relation_added text.
        StandIn.waitFor(() -> rowShowing(list, requests.getString(R.string.string_game_friends_relation_added)) != null);
        // The page fetches the requests again: none waits now, as its title says.
        StandIn.waitFor(() -> !titleShows(requests, oneWaiting));
    }

    private static boolean titleShows(FriendsApplyActivity requests, String text) {
        ArrayList<View> found = new ArrayList<>();
        // Only the toolbar is searched, so matching text elsewhere on the page does not count as
        // the title.
        requests.findViewById(R.id.id_common_toolbar).findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }

    /** The friends tab's add button opens the friends search page. */
    private static FriendsSearchActivity openSearch() {
        // Each call builds a fresh MDMainActivity, so the search page always starts from the
        // Friends tab of a new main page.
        MDMainActivity main = Robolectric.buildActivity(MDMainActivity.class).setup().get();
        Person.tap(main, R.id.id_main_tab_friends);
        View[] add = new View[1];
        StandIn.waitFor(() -> (add[0] = main.findViewById(R.id.id_add_friend_img)) != null && add[0].isShown());
        Person.tap(add[0]);
        return Robolectric.buildActivity(FriendsSearchActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    @Test
    public void aScannedUserCodeOpensThatProfileFromTheScanButton() throws Exception {
        StandInServer server = StandIn.server();
        server.social.user(60039, "Scanner");
        server.social.user(60040, "Coded Cora");
        StandIn.login(60039, "Scanner");
        FriendsSearchActivity search = openSearch();

        Person.tap(search, R.id.id_scan_qrcode_view);
        // The scanner is started for a result, so its answer only reaches the search page through
        // receiveResult below.
        ShadowActivity.IntentForResult scan = shadowOf(search).getNextStartedActivityForResult();
        assertEquals(MDQrcodeCaptureActivity.class.getName(), scan.intent.getComponent().getClassName());
        MDQrcodeCaptureActivity scanner = Robolectric.buildActivity(MDQrcodeCaptureActivity.class, scan.intent).setup().get();
        // Idling lets the scanner add its preview SurfaceView before child 0 is taken as the
        // camera surface.
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup surfaces = scanner.findViewById(R.id.id_qrcode_surface);
        Camera camera = CameraFrames.createSurface((SurfaceView) surfaces.getChildAt(0));
        // The person holds the other user's code (as that user's own QR page shows it) to the camera.
        shadowOf(camera).invokePreviewCallback(CameraFrames.frameOf(camera, AppUrls.baseUrl + "/toptop?r=60040"));
        StandIn.waitFor(scanner::isFinishing);
        // Robolectric does not deliver results by itself. Passing the scanner's result code and
        // data to the search page lets it open the scanned profile.
        shadowOf(search).receiveResult(scan.intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());

        Intent profile = shadowOf(search).getNextStartedActivity();
        assertEquals(GameProfileActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(60040L, profile.getLongExtra("uid", 0));
    }

    @Test
    public void searchingAnIdFindsThatUser() {
        StandInServer server = StandIn.server();
        server.social.user(60034, "Searcher");
        server.social.user(60035, "Found Fatima");
        StandIn.login(60034, "Searcher");

        FriendsSearchActivity search = openSearch();
        EditText field = search.findViewById(R.id.id_friends_search_et);
        Person.type(field, "60035");
        // The keyboard's search action, not a button, starts the search for the typed id.
        Person.pressKey(field, EditorInfo.IME_ACTION_SEARCH);

        RecyclerView list = ((PullRefreshLayout) search.findViewById(R.id.id_refresh_layout)).getRecyclerView();
        // The found user's name appearing in a row shows that the server answered the id search.
        StandIn.waitFor(() -> rowShowing(list, "Found Fatima") != null);
    }
}
