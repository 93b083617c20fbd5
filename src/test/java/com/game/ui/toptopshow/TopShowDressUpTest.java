package com.game.ui.toptopshow;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.game.friends.android.R;
import com.game.ui.dialog.SelectTopshowGiftDialog;
import com.game.ui.dialog.TopshowSexSelectDialog;
import com.lanvalix.model.pref.extend.MeExtendPref;
import com.lanvalix.model.service.MeService;

import base.common.utils.CheckUtils;
import base.sys.web.GameWebJsBridge;
import base.sys.utils.MeExtendHelper;

import standin.server.StandIn;
import standin.server.StandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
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
    public void aNewUserTakesAFreeOutfitAndTopShowShowsItFromTheServer() {
        // The phone's shared storage, where the app keeps the SVGs it downloads, is mounted.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        StandInServer server = StandIn.server();
        server.social.user(77001, "Dresser");
        // The free outfit for a male TopShow (gendar 2) wears a jacket (category 2).
        server.topShow.item(77011, 2, 2, 1, 10);
        server.topShow.giftBox("ts-gift-77011", 2, 77011L);
        StandIn.login(77001, "Dresser");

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
        Person.tap(gifts.getChildAt(0));

        // The server keeps the outfit as the user's; the app takes its picture.
        StandIn.waitFor(() -> "ts-gift-77011".equals(MeService.getThisUser().getTopShowFid()));
        assertEquals(Integer.valueOf(2), server.topShow.sex.get(77001L));
        // The jacket is listed among the user's jackets (before the entry to get more).
        RecyclerView details = topShow.findViewById(R.id.id_top_show_detail_list);
        StandIn.waitFor(() -> details.getAdapter().getItemCount() == 2);

        // Once the page has loaded, the worn jacket's SVG, as the server serves it, is drawn on it.
        WebView page = topShow.findViewById(R.id.load_webview);
        shadowOf(page).getWebChromeClient().onProgressChanged(page, 100);
        StandIn.waitFor(() -> String.valueOf(shadowOf(page).getLastEvaluatedJavascript()).contains("h5_drawTopShow")
                && shadowOf(page).getLastEvaluatedJavascript().contains("\"svg1\":\"<svg id=\\\"ts-77011\\\">"));

        // The received outfit's card closes by itself after 3 s.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        // The jacket, not tried on yet, shows the unused badge; trying it on keeps it as tried and the badge goes.
        assertEquals(View.VISIBLE, listed(details, 0).findViewById(R.id.id_unused_img).getVisibility());
        Person.tap(listed(details, 0));
        StandIn.waitFor(() -> server.topShow.tried.getOrDefault(77001L, java.util.Set.of()).contains(77011L)
                && listed(details, 0).findViewById(R.id.id_unused_img).getVisibility() == View.GONE);
    }

    @Test
    public void saveKeepsTheWornItemsAndTopShowOpenedAgainWearsThem() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        StandInServer server = StandIn.server();
        server.social.user(77101, "Saver");
        // A male TopShow that wears one jacket (category 2); the user owns a second one.
        server.topShow.item(77111, 2, 2, 1, 10);
        server.topShow.item(77112, 2, 2, 1, 10);
        server.topShow.sex.put(77101L, 2);
        server.topShow.owned.put(77101L, new java.util.concurrent.ConcurrentHashMap<>(java.util.Map.of(77111L, 1, 77112L, 1)));
        server.topShow.worn.put(77101L, new java.util.concurrent.ConcurrentHashMap<>(java.util.Map.of(2, 77111L)));
        StandIn.login(77101, "Saver");
        com.game.ui.MDMainActivity main = com.game.ui.profile.ViewProfileTest.openDrawer();
        Person.tap(main.findViewById(R.id.id_frag_left_content).findViewById(R.id.id_my_home));
        MyHomeLandActivity home = Robolectric.buildActivity(MyHomeLandActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        StandIn.waitFor(() -> MeExtendHelper.getTopshowSex() == 2);
        TopShowActivity topShow = openTopShowWearing(home, 77111);

        // The person tries the second jacket on, and Save shows; Save asks the page for the figure.
        RecyclerView details = topShow.findViewById(R.id.id_top_show_detail_list);
        StandIn.waitFor(() -> details.getAdapter().getItemCount() == 3);
        int second = ((com.game.model.topshow.TopShowInfo) listed(details, 0).getTag(R.id.info_tag)).topshowId == 77112 ? 0 : 1;
        Person.tap(listed(details, second));
        TextView[] save = new TextView[1];
        StandIn.waitFor(() -> (save[0] = shownText(topShow.getWindow().getDecorView(), "Save")) != null);
        Person.tap(save[0]);
        WebView page = topShow.findViewById(R.id.load_webview);
        StandIn.waitFor(() -> String.valueOf(shadowOf(page).getLastEvaluatedJavascript()).contains("h5_setSaving"));

        // The page answers with the figure as a PNG through the app's bridge; the app posts it with the worn items.
        ((GameWebJsBridge) shadowOf(page).getJavascriptInterface("Android")).h5_onTopShowExported(
                "{\"success\":true,\"data\":\"data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==\"}");
        StandIn.waitFor(() -> shownText(topShow.getWindow().getDecorView(), "Save") == null);

        // TopShow opened again wears the second jacket, as the server kept it.
        topShow.finish();
        openTopShowWearing(home, 77112);
    }

    /** I tap my TopShow on the home land: TopShow opens, and once its page has loaded, the worn jacket's SVG is drawn on it. */
    private static TopShowActivity openTopShowWearing(MyHomeLandActivity home, long jacket) {
        Person.tap(home.findViewById(R.id.id_my_home_mirror_layout_vs));
        TopShowActivity topShow = Robolectric.buildActivity(TopShowActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        WebView page = topShow.findViewById(R.id.load_webview);
        shadowOf(page).getWebChromeClient().onProgressChanged(page, 100);
        StandIn.waitFor(() -> String.valueOf(shadowOf(page).getLastEvaluatedJavascript()).contains("h5_drawTopShow")
                && shadowOf(page).getLastEvaluatedJavascript().contains("\"svg1\":\"<svg id=\\\"ts-" + jacket + "\\\">"));
        return topShow;
    }

    /** The shown text view on the screen that reads the text, or null. */
    private static TextView shownText(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            TextView found = shownText(((android.view.ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static View listed(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
