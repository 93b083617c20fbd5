package com.game.ui.toptopshow;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.game.friends.android.R;
import com.lanvalix.image.widget.FrescoOnJvm;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.main.widget.PullRefreshLayout;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.game.TopShowApi;
import base.sys.utils.MeExtendHelper;

import standin.server.StandIn;
import standin.server.StandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import support.Person;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TopShowSynthesisTest {

    /** The shown button that makes an item of its fragments, or null. */
    static View makeButton(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        for (int i = 0; i < list.getChildCount(); i++) {
            View make = list.getChildAt(i).findViewById(R.id.id_top_show_composite_view);
            if (make != null && make.getVisibility() == View.VISIBLE) {
                return make;
            }
        }
        return null;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aFullSetOfFragmentsIsMadeIntoTheItem() {
        // The pictures show through Fresco, on the JVM's heap (its native library can't load here).
        FrescoOnJvm.install(RuntimeEnvironment.getApplication());
        StandInServer server = StandIn.server();
        server.social.user(77041, "Tailor");
        server.topShow.sex.put(77041L, 2);
        // Ten fragments make the hat (category 3); the user holds all ten.
        server.topShow.item(77042, 3, 2, 2, 10);
        server.topShow.fragments.put(77041L, new ConcurrentHashMap<>(Map.of(77042L, 10)));
        StandIn.login(77041, "Tailor");
        // The app knows the TopShow's sex from an earlier visit (it asks the server for it).
        TopShowApi.getTopShowSex("earlier visit");
        StandIn.waitFor(() -> MeExtendHelper.getTopshowSex() == 2);

        TailorShopActivity tailor = TopShowShopTest.openTailorShop();
        Person.tap(tailor.findViewById(R.id.id_tailor_shop_tailor_click_iv));
        Intent intent = shadowOf(tailor).getNextStartedActivity();
        assertEquals(TopShowSynthesisActivity.class.getName(), intent.getComponent().getClassName());
        TopShowSynthesisActivity synthesis = Robolectric.buildActivity(TopShowSynthesisActivity.class, intent).setup().get();

        // The hat, full, is listed to be made.
        RecyclerView list = ((PullRefreshLayout) synthesis.findViewById(R.id.id_recycler_view)).getRecyclerView();
        StandIn.waitFor(() -> makeButton(list) != null);
        // It shows its picture, the server's (its row follows the list's title).
        MicoImageView picture = list.getChildAt(1).findViewById(R.id.id_top_show_iv);
        StandIn.waitFor(() -> {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
            return picture.getHierarchy().hasImage();
        });
        Person.tap(makeButton(list));

        StandIn.waitFor(() -> Integer.valueOf(1).equals(server.topShow.owned.getOrDefault(77041L, Map.of()).get(77042L)));
        assertEquals(Integer.valueOf(0), server.topShow.fragments.get(77041L).get(77042L));
        // The list comes again without the hat's fragments.
        StandIn.waitFor(() -> makeButton(list) == null);
    }
}
