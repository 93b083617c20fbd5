/*
 * Checks that a web link opened from the main screen starts a page whose web view loads the
 * server's URL. The page opens in full screen, or, with halfPage=1, in a window held at the
 * bottom. loadAsTheWebEngine plays the web engine's part: it fetches the last loaded URL over HTTP
 * with the extra headers the page set, then passes the page's title to the page's chrome client.
 * The toolbar is then expected to show the server's title for the signed-in user.
 */
package base.sys.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Gravity;
import android.view.WindowManager;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import app.links.LinkHandler;

import com.game.friends.android.R;
import com.game.ui.MDMainActivity;
import com.lanvalix.login.AccountSignIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import standin.server.StandIn;

@RunWith(RobolectricTestRunner.class)
public class WebPageTest {

    /**
     * What the phone's web engine does with the page the app asked for: fetches it with the
     * headers the app gave and reports its title to the app.
     */
    private static void loadAsTheWebEngine(WebViewActivity page) throws Exception {
        WebView webView = page.findViewById(R.id.load_webview);
        ShadowWebView engine = shadowOf(webView);
        // The URL and headers come from what the page last handed to its web view, as
        // Robolectric's shadow records them, so this must run after the page is set up.
        HttpURLConnection connection = (HttpURLConnection) new URL(engine.getLastLoadedUrl()).openConnection();
        // Copying each additional header makes the request carry what the page sent along with the
        // URL.
        engine.getLastAdditionalHttpHeaders().forEach(connection::setRequestProperty);
        String html = new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        // The title is the text between the first "<title>" and the first "</title>", and 7 is the
        // length of "<title>". A page without the tag makes both indexOf calls return -1, which
        // gives substring(6, -1), and that throws.
        engine.getWebChromeClient().onReceivedTitle(webView, html.substring(html.indexOf("<title>") + 7, html.indexOf("</title>")));
    }

    @Test
    public void aWebLinkOpensTheServersPageForTheUserInFullOrHalfScreen() throws Exception {
        AccountSignIn.signIn(71060, "Webby");
        MDMainActivity main = Robolectric.buildActivity(MDMainActivity.class).setup().get();
        // Clearing drops whatever the main screen started during setup, so the next intent read is
        // the one the link starts.
        shadowOf(main).clearNextStartedActivities();
        String help = StandIn.server().httpUrl() + "/h5/help";

        LinkHandler.openLink(main, help);
        Intent next = shadowOf(main).getNextStartedActivity();
        // Robolectric does not launch the started intent itself, so the page is built from it
        // here.
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, next).setup().get();
        assertEquals(help, shadowOf((WebView) page.findViewById(R.id.load_webview)).getLastLoadedUrl());
        loadAsTheWebEngine(page);
        assertEquals("Help for Webby", ((Toolbar) page.findViewById(R.id.id_toolbar)).getTitle().toString());

        // With halfPage=1 the link starts the half-screen page instead. Its window must sit at the
        // bottom with a positive pixel height, not MATCH_PARENT or WRAP_CONTENT, which are
        // negative.
        LinkHandler.openLink(main, help + "?halfPage=1");
        next = shadowOf(main).getNextStartedActivity();
        HalfWebViewActivity half = Robolectric.buildActivity(HalfWebViewActivity.class, next).setup().get();
        WindowManager.LayoutParams window = half.getWindow().getAttributes();
        assertEquals(Gravity.BOTTOM, window.gravity);
        assertTrue(window.height > 0);
        loadAsTheWebEngine(half);
        assertEquals("Help for Webby", ((Toolbar) half.findViewById(R.id.id_toolbar)).getTitle().toString());
    }
}
