package app.links;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import base.sys.web.HalfWebViewActivity;
import base.sys.web.WebViewActivity;

import com.game.ui.MDMainActivity;
import com.lanvalix.md.login.ui.ResetPasswordActivity;
import com.lanvalix.login.AccountSignIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandIn;

@RunWith(RobolectricTestRunner.class)
public class LinkHandlerTest {

    private static MDMainActivity signedInMain(long uid) {
        AccountSignIn.signIn(uid, "Linker");
        return Robolectric.buildActivity(MDMainActivity.class).setup().get();
    }

    @Test
    public void appLinkOpensItsScreen() {
        MDMainActivity main = signedInMain(20030);
        shadowOf(main).clearNextStartedActivities();

        assertTrue(LinkHandler.openLink(main, "toptopweb://app/game/resetpassword"));

        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ResetPasswordActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void webLinksOpenTheWebPageOrTheHalfPageAndOtherLinksAreNotHandled() {
        MDMainActivity main = signedInMain(20031);
        shadowOf(main).clearNextStartedActivities();
        String page = StandIn.server().httpUrl() + "/h5/event";

        assertTrue(LinkHandler.openLink(main, page));
        assertEquals(WebViewActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        assertTrue(LinkHandler.openLink(main, page + "?halfPage=1"));
        assertEquals(HalfWebViewActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        assertFalse(LinkHandler.openLink(main, "ftp://files/x"));
        assertFalse(LinkHandler.openLink(main, ""));
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
