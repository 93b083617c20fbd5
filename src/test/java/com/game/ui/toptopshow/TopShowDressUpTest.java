package com.game.ui.toptopshow;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.game.friends.android.R;
import com.game.ui.dialog.SelectTopshowGiftDialog;
import com.game.ui.dialog.TopshowSexSelectDialog;
import com.lanvalix.model.pref.extend.MeExtendPref;
import com.lanvalix.model.service.MeService;

import base.common.utils.CheckUtils;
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
    public void aNewUserTakesAFreeOutfitAndTopShowShowsItFromTheServer() throws InterruptedException {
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
        Thread.sleep(400); // the list drops a tap within 400 ms of the last one (CheckUtils.isFastClick)
        Person.tap(listed(details, 0));
        StandIn.waitFor(() -> server.topShow.tried.getOrDefault(77001L, java.util.Set.of()).contains(77011L)
                && listed(details, 0).findViewById(R.id.id_unused_img).getVisibility() == View.GONE);
    }

    private static View listed(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
