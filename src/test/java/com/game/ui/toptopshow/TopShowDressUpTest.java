package com.game.ui.toptopshow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import java.util.ArrayList;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.game.friends.android.R;
import com.game.model.topshow.TopShowInfo;
import com.game.model.topshow.TopshowGiftInfo;
import com.game.ui.dialog.SelectTopshowGiftDialog;
import com.game.ui.dialog.TopshowSexSelectDialog;
import com.game.ui.setting.LogoutTest;
import com.lanvalix.image.widget.FrescoOnJvm;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.model.pref.extend.MeExtendPref;
import com.lanvalix.model.service.MeService;

import base.common.utils.CheckUtils;
import base.sys.web.GameWebJsBridge;
import base.sys.utils.MeExtendHelper;

import widget.ui.view.utils.ViewUtil;

import standin.server.StandIn;
import standin.server.StandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import support.Person;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TopShowDressUpTest {

    static <T extends DialogFragment> T shown(TopShowActivity topShow, Class<T> type) {
        for (Fragment f : topShow.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && ((DialogFragment) f).getDialog() != null && ((DialogFragment) f).getDialog().isShowing()) {
                return type.cast(f);
            }
        }
        return null;
    }

    @Test
    public void aNewUserTakesAFreeOutfitAndTopShowShowsItFromTheServer() throws InterruptedException {
        StandInServer server = StandIn.server();
        TopShowActivity topShow = openWithFreeOutfit(server, 77001, "Dresser", 77011);
        RecyclerView details = topShow.findViewById(R.id.id_top_show_detail_list);

        // The received outfit's card closes by itself after 3 s.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        // The jacket, not tried on yet, shows the unused badge; trying it on keeps it as tried and the badge goes.
        assertEquals(View.VISIBLE, listed(details, 0).findViewById(R.id.id_unused_img).getVisibility());
        Thread.sleep(400); // the list drops a tap within 400 ms of the last one (CheckUtils.isFastClick)
        Person.tap(listed(details, 0));
        StandIn.waitFor(() -> server.topShow.tried.getOrDefault(77001L, java.util.Set.of()).contains(77011L)
                && listed(details, 0).findViewById(R.id.id_unused_img).getVisibility() == View.GONE);
    }

    @Test
    public void saveKeepsTheJacketTriedOnAsWorn() throws InterruptedException {
        StandInServer server = StandIn.server();
        // Beside the free outfit's jacket, the user owns a second jacket.
        server.topShow.item(77062, 2, 2, 1, 10);
        server.topShow.owned.put(77006L, new java.util.concurrent.ConcurrentHashMap<>(java.util.Map.of(77062L, 1)));
        TopShowActivity topShow = openWithFreeOutfit(server, 77006, "Saver", 77061);
        View save = saveWearing(topShow, 77062);

        // The server keeps the second jacket as worn, and the saved outfit hides Save.
        StandIn.waitFor(() -> Long.valueOf(77062).equals(server.topShow.worn.get(77006L).get(2)) && save.getVisibility() != View.VISIBLE);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void afterSaveMyHomeShowsTheSavedFigureAndTopShowReopensWithoutAskingTheSex() throws InterruptedException {
        StandInServer server = StandIn.server();
        FrescoOnJvm.install(RuntimeEnvironment.getApplication());
        server.topShow.item(77072, 2, 2, 1, 10);
        server.topShow.owned.put(77007L, new java.util.concurrent.ConcurrentHashMap<>(java.util.Map.of(77072L, 1)));
        TopShowActivity topShow = openWithFreeOutfit(server, 77007, "Returner", 77071);
        View save = saveWearing(topShow, 77072);
        StandIn.waitFor(() -> save.getVisibility() != View.VISIBLE);

        // The person leaves TopShow for My home, which fetches the user info again: it carries the saved picture, which the
        // figure shows.
        Thread.sleep(400);
        Person.tap(((ViewGroup) ((ViewGroup) topShow.findViewById(R.id.id_common_toolbar)).getChildAt(0)).getChildAt(0));
        Intent back = shadowOf(topShow).getNextStartedActivity();
        assertEquals(MyHomeLandActivity.class.getName(), back.getComponent().getClassName());
        MyHomeLandActivity myHome = Robolectric.buildActivity(MyHomeLandActivity.class, back).setup().get();
        String saved = server.topShow.topshowFid.get(77007L);
        StandIn.waitFor(() -> MeExtendPref.getMeProfileJson().contains(saved));
        View tile = myHome.findViewById(R.id.id_my_home_topshow_layout_vs);
        MicoImageView figure = (MicoImageView) ((ViewGroup) ((ViewGroup) tile).getChildAt(0)).getChildAt(0);
        StandIn.waitFor(() -> figure.getHierarchy().hasImage());

        // A tap on the figure opens TopShow again: it lists the user's jackets and asks for no sex.
        Thread.sleep(400);
        Person.tap(tile);
        TopShowActivity again = Robolectric.buildActivity(TopShowActivity.class, shadowOf(myHome).getNextStartedActivity()).setup().get();
        RecyclerView details = again.findViewById(R.id.id_top_show_detail_list);
        StandIn.waitFor(() -> shown(again, TopshowSexSelectDialog.class) != null
                || details.getAdapter().getItemCount() == server.topShow.owned.get(77007L).size() + 1);
        assertNull(shown(again, TopshowSexSelectDialog.class));
    }

    /**
     * The person, on TopShow with its free outfit drawn, tries on the given jacket (owned) and taps Save; the page answers
     * with the figure drawn. Returns the Save button.
     */
    private static View saveWearing(TopShowActivity topShow, long jacket) throws InterruptedException {
        RecyclerView details = topShow.findViewById(R.id.id_top_show_detail_list);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));

        // The person tries the second jacket on; once it is drawn, Save shows.
        Thread.sleep(400);
        Person.tap(listed(details, position(details, jacket)));
        ArrayList<View> saves = new ArrayList<>();
        StandIn.waitFor(() -> {
            topShow.getWindow().getDecorView().findViewsWithText(saves, topShow.getString(R.string.string_game_save), View.FIND_VIEWS_WITH_TEXT);
            return saves.size() > 0 && saves.get(0).getVisibility() == View.VISIBLE;
        });
        Person.tap(saves.get(0));

        // The page, asked to save, answers with the figure as a PNG through the app's bridge, as its script calls it.
        WebView page = topShow.findViewById(R.id.load_webview);
        StandIn.waitFor(() -> String.valueOf(shadowOf(page).getLastEvaluatedJavascript()).contains("h5_setSaving"));
        ((GameWebJsBridge) shadowOf(page).getJavascriptInterface("Android")).h5_onTopShowExported("{\"success\":true,\"data\":\"data:image/png;base64,"
                + "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==\"}");

        return saves.get(0);
    }

    @Test
    public void afterALogOutTheNextAccountIsAskedForItsOwnSex() {
        StandInServer server = StandIn.server();
        // The first account has a saved TopShow (a boy): its My home takes the sex from the server.
        server.social.user(77008, "First");
        server.topShow.sex.put(77008L, 2);
        StandIn.login(77008, "First");
        com.game.ui.MDMainActivity main = com.game.ui.profile.ViewProfileTest.openDrawer();
        Person.tap(main.findViewById(R.id.id_frag_left_content).findViewById(R.id.id_my_home));
        ActivityController<MyHomeLandActivity> home = Robolectric.buildActivity(MyHomeLandActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        StandIn.waitFor(() -> MeExtendHelper.getTopshowSex() == 2);
        // It logs out from the settings; the main screen clears the screens above it.
        Person.tap(LogoutTest.askToLogOut(LogoutTest.openSettings(main)).getView().findViewById(R.id.id_ok_text));
        home.pause().stop().destroy();
        // The next account on this phone never chose a sex: My home asks the server, and TopShow asks the user.
        openWithFreeOutfit(server, 77009, "Second", 77091);
    }

    /**
     * A new user (uid, name) whose free outfit for a male TopShow wears the given jacket takes it from the home land's
     * mirror; TopShow is open with the jacket drawn on its page.
     */
    static TopShowActivity openWithFreeOutfit(StandInServer server, long uid, String name, long jacket) {
        // The phone's shared storage, where the app keeps the SVGs it downloads, is mounted.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        server.social.user(uid, name);
        // The free outfit for a male TopShow (gendar 2) wears a jacket (category 2).
        server.topShow.item(jacket, 2, 2, 1, 10);
        server.topShow.giftBox("ts-gift-" + jacket, 2, jacket);
        StandIn.login(uid, name);
        // The person opens the home land from the drawer; it has loaded the user's profile and asked the server about the user's
        // TopShow: none yet (sex unknown), so the mirror is shown.
        com.game.ui.MDMainActivity main = com.game.ui.profile.ViewProfileTest.openDrawer();
        Person.tap(main.findViewById(R.id.id_frag_left_content).findViewById(R.id.id_my_home));
        MyHomeLandActivity home = Robolectric.buildActivity(MyHomeLandActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        StandIn.waitFor(() -> MeExtendHelper.getTopshowSex() == 0 && CheckUtils.isNotBlank(MeExtendPref.getMeProfileJson()));
        Person.tap(home.findViewById(R.id.id_my_home_mirror_layout_vs));
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(TopShowActivity.class.getName(), intent.getComponent().getClassName());
        TopShowActivity topShow = Robolectric.buildActivity(TopShowActivity.class, intent).setup().get();

        // The user picks a boy, then the free outfit offered.
        StandIn.waitFor(() -> shown(topShow, TopshowSexSelectDialog.class) != null);
        Person.tap(shown(topShow, TopshowSexSelectDialog.class).getDialog().findViewById(R.id.id_boy_frame));
        StandIn.waitFor(() -> shown(topShow, SelectTopshowGiftDialog.class) != null);
        RecyclerView gifts = shown(topShow, SelectTopshowGiftDialog.class).getDialog().findViewById(R.id.id_topshow_list);
        gifts.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        gifts.layout(0, 0, 1080, 1920);
        // (The stand-in server outlives a test: the boxes of earlier tests are offered too.)
        for (int i = 0; i < gifts.getChildCount(); i++) {
            if (("ts-gift-" + jacket).equals(((TopshowGiftInfo) ViewUtil.getTag(gifts.getChildAt(i), R.id.info_tag)).getTopshowFid())) {
                Person.tap(gifts.getChildAt(i));
                break;
            }
        }

        // The server keeps the outfit as the user's; the app takes its picture.
        StandIn.waitFor(() -> ("ts-gift-" + jacket).equals(MeService.getThisUser().getTopShowFid()));
        assertEquals(Integer.valueOf(2), server.topShow.sex.get(uid));
        // The jacket is listed among the user's jackets (before the entry to get more).
        RecyclerView details = topShow.findViewById(R.id.id_top_show_detail_list);
        StandIn.waitFor(() -> details.getAdapter().getItemCount() == server.topShow.owned.get(uid).size() + 1);

        // Once the page has loaded, the worn jacket's SVG, as the server serves it, is drawn on it.
        WebView page = topShow.findViewById(R.id.load_webview);
        shadowOf(page).getWebChromeClient().onProgressChanged(page, 100);
        StandIn.waitFor(() -> String.valueOf(shadowOf(page).getLastEvaluatedJavascript()).contains("h5_drawTopShow")
                && shadowOf(page).getLastEvaluatedJavascript().contains("\"svg1\":\"<svg id=\\\"ts-" + jacket + "\\\">"));

        return topShow;
    }

    /** The list's position of the item with the given id. */
    private static int position(RecyclerView list, long topshowId) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (ViewUtil.getTag(listed(list, i), R.id.info_tag) instanceof TopShowInfo info && info.topshowId == topshowId) {
                return i;
            }
        }
        return -1;
    }

    private static View listed(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
