package com.game.ui.profile.decoration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import base.sys.web.GameWebJsBridge;
import base.sys.web.WebViewActivity;

import com.game.friends.android.R;
import com.game.model.user.GameUserInfo;
import com.game.ui.MDMainActivity;
import com.game.ui.profile.GameProfileActivity;
import com.lanvalix.md.base.utils.GameProfileNavigator;

import constants.FriendsPageConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import standin.server.SocialRoutes;
import support.Person;
import standin.server.StandIn;

@RunWith(RobolectricTestRunner.class)
public class ProfileDecorationsTest {

    private static GameProfileActivity openOwnProfile(long uid, String name) {
        Intent home = new Intent(RuntimeEnvironment.getApplication(), MDMainActivity.class).putExtra("mainTag", 0);
        MDMainActivity main = Robolectric.buildActivity(MDMainActivity.class, home).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Clearing first makes the next started intent the profile's, not one the main screen
        // launched while starting.
        shadowOf(main).clearNextStartedActivities();
        GameProfileNavigator.openProfileFromGameUser(main, uid, new GameUserInfo(uid), false, FriendsPageConstants.FROM_FRIENDS);
        GameProfileActivity profile = Robolectric.buildActivity(GameProfileActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        TextView title = profile.findViewById(R.id.id_title_name_tv);
        StandIn.waitFor(() -> name.equals(title.getText().toString()));
        return profile;
    }

    @Test
    public void aFrameWornOnTheDecorationPageShowsOnTheProfile() throws Exception {
        SocialRoutes social = StandIn.server().social;
        social.user(74521, "Dressed Up");
        // Both items are owned but not yet worn, which is why the frame view is expected INVISIBLE
        // at first.
        social.own(74521, "74901", "headframe", "Gold frame", StandIn.server().httpUrl() + "/img/gold_frame.png");
        social.own(74521, "74902", "nameplate", "Star plate", StandIn.server().httpUrl() + "/img/star_plate.png");
        StandIn.login(74521, "Dressed Up");

        GameProfileActivity profile = openOwnProfile(74521, "Dressed Up");
        View frame = profile.findViewById(R.id.id_user_avatar_frame_iv);
        assertEquals(View.INVISIBLE, frame.getVisibility());

        // On one's own profile the button opens the decoration page.
        Person.tap(profile.findViewById(R.id.id_chat_view));
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, shadowOf(profile).getNextStartedActivity()).setup().get();
        ShadowWebView engine = shadowOf((WebView) page.findViewById(R.id.load_webview));
        // Robolectric's web view loads no page, so the HTML is fetched here from the URL the
        // activity loaded.
        String html = fetch(engine);

        // What a tap on each decoration makes the page do: call the app's JS bridge with its call.
        GameWebJsBridge bridge = (GameWebJsBridge) engine.getJavascriptInterface("Android");
        bridge.h5_callDecorationApi(callOf(html, "Gold frame"));
        // getOrDefault with an empty map keeps the condition false, rather than throwing, until
        // the server records a first worn item for this user.
        StandIn.waitFor(() -> social.worn.getOrDefault(74521L, java.util.Map.of()).containsKey("headframe"));
        bridge.h5_callDecorationApi(callOf(html, "Star plate"));
        // The user's entry exists from here on, so a plain get is used.
        StandIn.waitFor(() -> social.worn.get(74521L).containsKey("nameplate"));
        assertEquals("74901", social.worn.get(74521L).get("headframe").id);
        assertEquals("74902", social.worn.get(74521L).get("nameplate").id);

        // The profile opened again wears the frame.
        GameProfileActivity again = openOwnProfile(74521, "Dressed Up");
        View worn = again.findViewById(R.id.id_user_avatar_frame_iv);
        StandIn.waitFor(() -> worn.getVisibility() == View.VISIBLE);
    }

    /** The page as the phone's web engine fetches it, with the headers the app gave. */
    private static String fetch(ShadowWebView engine) throws Exception {
        // Uses the last URL and extra headers given to loadUrl, so the server gets the request as
        // the app made it.
        HttpURLConnection connection = (HttpURLConnection) new URL(engine.getLastLoadedUrl()).openConnection();
        engine.getLastAdditionalHttpHeaders().forEach(connection::setRequestProperty);
        return new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    private static String callOf(String html, String name) {
        // Matches a single-quoted data-call attribute followed in the same tag by ">", the name
        // and "<". For example, <li data-call='x' class='d'>Gold frame</li> gives x. Pattern.quote
        // keeps regex characters in a name literal.
        Matcher m = Pattern.compile("data-call='([^']*)'[^>]*>" + Pattern.quote(name) + "<").matcher(html);
        if (!m.find()) {
            // The whole page goes into the failure, so a missing name shows what the page held.
            throw new AssertionError("no " + name + " on the page: " + html);
        }
        return m.group(1);
    }
}
