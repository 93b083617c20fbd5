package app.links;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.game.pref.GameAssistPref;

import base.sys.web.HalfWebViewActivity;
import base.sys.web.WebViewActivity;

import com.game.friends.android.R;
import com.game.ui.MDMainActivity;
import com.game.ui.chat.JumpLinkTipsActivity;
import com.game.ui.gameroom.GameRoomProcess;
import com.lanvalix.data.model.GameType;
import com.lanvalix.md.chat.ChatTestSupport;
import com.lanvalix.md.chat.ui.MDChatActivity;
import com.lanvalix.md.login.ui.ResetPasswordActivity;
import com.lanvalix.login.AccountSignIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.CommonRoutes;
import standin.server.GameRoomRoutes;
import standin.server.StandIn;
import support.Person;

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

    @Test
    public void aRoomLinkWithoutASourceOnAHomeEventEntersTheRoom() {
        GameRoomRoutes rooms = StandIn.server().gameRooms;
        rooms.enterMatch(20035, GameType.Ludo.value, 1);
        rooms.enterMatch(20036, GameType.Ludo.value, 1);
        GameRoomRoutes.Room room = rooms.matchWaiting(GameType.Ludo.value);
        StandIn.server().common.homeEvents.add(new CommonRoutes.HomeEvent("", "toptopweb://app/game/room?roomid=" + room.id, "Room"));
        StandIn.login(20034, "Linker");
        new GameRoomProcess();
        MDMainActivity home = Robolectric.buildActivity(MDMainActivity.class).setup().get();
        RecyclerView events = home.findViewById(R.id.id_event_recycler_view);
        StandIn.waitFor(() -> events.getChildCount() > 0);
        Person.tap(events.getChildAt(0));

        // The link hands the room to the main screen, which asks the server for the room and loads it.
        MDMainActivity main = Robolectric.buildActivity(MDMainActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        StandIn.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        GameRoomProcess.throughLoader(shadowOf(main).getNextStartedActivity());
        StandIn.waitFor(() -> room.members.contains(20034L));
    }

    /** The text of the message in the chat that shows the link. */
    private static TextView messageShowing(MDChatActivity chat, String link) {
        for (View row : ChatTestSupport.messageRows(chat)) {
            TextView text = row.findViewById(R.id.chatting_content_tv);
            if (text != null && text.getText().toString().contains(link)) {
                return text;
            }
        }
        return null;
    }

    @Test
    public void aLinkInAChatToATrustedHostOpensAndAnOutsideLinkGetsTheTip() throws Exception {
        String trusted = StandIn.server().httpUrl() + "/h5/help";
        String outside = "https://outside.example/prize";
        ChatTestSupport.clearStore(20032);
        StandIn.login(20032, "Linker");
        ChatTestSupport.befriend(20033);
        Robolectric.buildActivity(MDMainActivity.class).setup();
        // The main screen asks the server for the trusted hosts as it opens.
        StandIn.waitFor(() -> GameAssistPref.getForbidWhiteList() != null);
        MDChatActivity chat = ChatTestSupport.openChat(20033);
        ChatTestSupport.typeAndSend(chat, "our help page " + trusted);
        ChatTestSupport.typeAndSend(chat, "and a prize at " + outside);
        StandIn.waitFor(() -> messageShowing(chat, trusted) != null && messageShowing(chat, outside) != null);

        Person.tapLink(messageShowing(chat, trusted), trusted);
        assertEquals(WebViewActivity.class.getName(), shadowOf(chat).getNextStartedActivity().getComponent().getClassName());

        Person.tapLink(messageShowing(chat, outside), outside);
        Intent tip = shadowOf(chat).getNextStartedActivity();
        assertEquals(JumpLinkTipsActivity.class.getName(), tip.getComponent().getClassName());
        assertEquals(outside, tip.getStringExtra("link"));
    }
}
