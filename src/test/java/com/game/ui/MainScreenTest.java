/*
 * Drives the main screen through login, the home grid and a return from a game room. The first
 * test stores a login reply through the app's own login code, then checks that the splash hands
 * over to the main screen on tag 0 with the home fragment shown. The second draws two grid icons
 * with native graphics and compares one pixel of each with the same point of the image the server
 * serves. The third enters and leaves a Domino room, accepts a pending friend request from the
 * recommendation dialog and checks the relation on the server.
 */
package com.game.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.login.LoginManager2;
import com.game.friends.android.R;
import com.game.model.HomeGameBean;
import com.game.ui.dialog.HomePageRecommendFriendsDialog;
import com.game.ui.gameroom.GameRoomActivity;
import com.game.ui.gameroom.GameRoomProcess;
import com.game.ui.main.MainHomeFragment;
import com.lanvalix.data.model.GameType;
import com.lanvalix.image.widget.FrescoOnJvm;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.login.ui.LoadActivity;
import com.lanvalix.login.ui.LoginFlowHelper;
import com.lanvalix.model.pref.data.UserPref;
import com.lanvalix.model.protobuf.PbGameBuddy;

import image.ImageUrls;
import json.JsonReader2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.InputStream;
import java.net.URL;

import standin.server.SocialRoutes;
import standin.server.StandIn;
import support.Person;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Test
    public void loggedInUserReachesMainScreenOnHomeTab() {
        // A login response as the server returns it, stored by the app's own login code.
        LoginManager2.handleLoginResponse(new JsonReader2(
                "{\"user\":{\"uid\":10001,\"displayName\":\"tester\"},\"secretKey\":\"sk\",\"authorization\":\"tok\"}"));
        assertTrue(UserPref.isLogined());

        // The splash hands a logged-in user over as it does after the splash ad.
        LoadActivity load = Robolectric.buildActivity(LoadActivity.class).create().get();
        // The splash is only created, not resumed, and its hand-over is called directly.
        LoginFlowHelper.startSessionAndFinish(load);
        Intent main = shadowOf(load).getNextStartedActivity();
        assertEquals(MDMainActivity.class.getName(), main.getComponent().getClassName());
        // The default of -1 makes a missing mainTag fail the check rather than pass as 0.
        assertEquals(0, main.getIntExtra("mainTag", -1));

        MDMainActivity activity = Robolectric.buildActivity(MDMainActivity.class, main).setup().get();
        // Idling runs the posted fragment work before the content fragment is looked up.
        shadowOf(Looper.getMainLooper()).idle();

        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.id_frag_content);
        // The fragment found is the assertion message, so a failure shows what was shown instead.
        assertTrue(String.valueOf(shown), shown instanceof MainHomeFragment);
        assertTrue(shown.isVisible());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void homeGridCellsShowTheirGamesPictures() throws Exception {
        StandIn.login(10002, "Looker");
        // The image loader is installed before the main screen is built, so the grid's icons can
        // load.
        FrescoOnJvm.install(RuntimeEnvironment.getApplication());
        MDMainActivity main = Robolectric.buildActivity(MDMainActivity.class).setup().get();
        RecyclerView grid = main.findViewById(R.id.id_game_recycler_view);

        // Each game's cell shows the picture the server has for that game: Ludo's and Baloot's differ.
        int ludo = shownColour(grid, GameType.Ludo);
        int baloot = shownColour(grid, GameType.Baloot);
        assertEquals(servedColour(GameType.Ludo), ludo);
        assertEquals(servedColour(GameType.Baloot), baloot);
        // Different colours show that each cell got its own picture rather than a shared one.
        assertNotEquals(ludo, baloot);
    }

    @Test
    public void afterARoomAFriendRequestShowsInPeopleYouMayKnowAndAcceptMakesFriends() {
        SocialRoutes social = StandIn.server().social;
        social.user(10031, "Back From Room");
        social.user(10032, "Nour Asks");
        // apply records a friend request from 10032 to 10031, which the dialog is expected to
        // offer later.
        social.apply(10032, 10031);
        StandIn.login(10031, "Back From Room");
        GameRoomProcess process = new GameRoomProcess();
        ActivityController<MDMainActivity> home = Robolectric.buildActivity(MDMainActivity.class).setup();

        // A tap on the Home grid's Domino cell enters a room; its back arrow leaves it.
        RecyclerView grid = home.get().findViewById(R.id.id_game_recycler_view);
        View[] cell = new View[1];
        // Cells are found by the HomeGameBean in their info_tag, and the one-element array lets
        // the lambda hand the found cell out.
        StandIn.waitFor(() -> (cell[0] = gameCell(grid, GameType.Domino)) != null);
        Person.tap(cell[0]);
        Intent load = shadowOf(home.get()).getNextStartedActivity();
        // The home screen is paused and stopped as if behind the room. It is restarted and resumed
        // only after the room is destroyed, and the dialog is expected on that return.
        home.pause().stop();
        ActivityController<GameRoomActivity> room = process.open(GameRoomProcess.throughLoader(load));
        // The back arrow is reached as the first child of the toolbar's first child.
        Person.tap(((ViewGroup) ((ViewGroup) room.get().findViewById(R.id.id_common_toolbar)).getChildAt(0)).getChildAt(0));
        assertTrue(room.get().isFinishing());
        room.pause().stop().destroy();
        process.unbound();
        home.restart().start().resume();

        // Back on the main screen: Nour, who asked to be a friend, is offered with Accept, which makes them friends.
        HomePageRecommendFriendsDialog[] shown = new HomePageRecommendFriendsDialog[1];
        StandIn.waitFor(() -> (shown[0] = recommendDialog(home.get())) != null);
        Dialog dialog = shown[0].getDialog();
        assertEquals("People you may know", ((TextView) dialog.findViewById(R.id.recommendTitleText)).getText().toString());
        RecyclerView list = dialog.findViewById(R.id.recommendRecyclerView);
        // The first laid-out row is expected to be the requester's.
        View nour = list.getChildAt(0);
        assertEquals("Nour Asks", ((TextView) nour.findViewById(R.id.recommendUserNameText)).getText().toString());
        TextView accept = nour.findViewById(R.id.recommendUserOptText);
        assertEquals("Accept", accept.getText().toString());
        Person.tap(nour.findViewById(R.id.recommendUserOptLayout));
        // Accepting is checked on both sides: the server relation becomes the buddy value and the
        // button text becomes "Added".
        StandIn.waitFor(() -> social.relation(10031, 10032) == PbGameBuddy.GameBuddyRelationStatus.kRelationBuddy_VALUE
                && "Added".contentEquals(accept.getText()));
    }

    /**
     * Only laid-out children are searched, so a cell scrolled out of view is not found and null
     * comes back.
     */
    private static View gameCell(RecyclerView grid, GameType game) {
        for (int i = 0; i < grid.getChildCount(); i++) {
            Object bean = grid.getChildAt(i).getTag(R.id.info_tag);
            if (bean instanceof HomeGameBean && ((HomeGameBean) bean).getEnterId() == game.value) {
                return grid.getChildAt(i);
            }
        }
        return null;
    }

    /**
     * A dialog fragment counts only while isShowing is true.
     */
    private static HomePageRecommendFriendsDialog recommendDialog(MDMainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomePageRecommendFriendsDialog && ((HomePageRecommendFriendsDialog) f).isShowing()) {
                return (HomePageRecommendFriendsDialog) f;
            }
        }
        return null;
    }

    /** The colour near the top of the game's cell picture (its word sits lower), once the picture is shown. */
    private static int shownColour(RecyclerView grid, GameType game) {
        // The loop keeps the icon of the last matching cell, and the wait ends once it has a width
        // and its hierarchy holds an image.
        MicoImageView[] icon = new MicoImageView[1];
        StandIn.waitFor(() -> {
            for (int i = 0; i < grid.getChildCount(); i++) {
                Object bean = grid.getChildAt(i).getTag(R.id.info_tag);
                if (bean instanceof HomeGameBean && ((HomeGameBean) bean).getEnterId() == game.value) {
                    icon[0] = grid.getChildAt(i).findViewById(R.id.id_game_icon_img);
                }
            }
            return icon[0] != null && icon[0].getWidth() > 0 && icon[0].getHierarchy().hasImage();
        });
        // The picture fades in over the frames the screen draws.
        Bitmap shown = Bitmap.createBitmap(icon[0].getWidth(), icon[0].getHeight(), Bitmap.Config.ARGB_8888);
        // The bitmap is drawn into, the main looper advances a second, and it is drawn into again.
        // This lets the fade-in finish, so the pixel read is the final colour.
        icon[0].draw(new Canvas(shown));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        icon[0].draw(new Canvas(shown));
        // The pixel is sampled at half the width and a fifth of the height, for example (50, 20)
        // in a 100 by 100 bitmap.
        return shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 5);
    }

    /** The same place of the picture the server hands out for the game. */
    private static int servedColour(GameType game) throws Exception {
        // The path is the CDN base plus game/icon/ and the enum constant's name, so for Ludo it
        // ends in game/icon/Ludo.png; try-with-resources closes the stream.
        try (InputStream in = new URL(ImageUrls.getCdnBase() + "game/icon/" + game.name() + ".png").openStream()) {
            Bitmap served = BitmapFactory.decodeStream(in);
            // The same relative point is sampled, so pictures of different sizes are compared at
            // the matching place.
            return served.getPixel(served.getWidth() / 2, served.getHeight() / 5);
        }
    }
}
