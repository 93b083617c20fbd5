package com.game.ui.dialog.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.game.friends.android.R;
import com.game.ui.MDMainActivity;

import standin.server.StandIn;
import standin.server.StandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import support.Person;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameActivityDialogTest {

    @Test
    public void popupSetOnTheServerShowsOnTheMainScreenAndItsButtonOpensTheLink() {
        StandInServer server = StandIn.server();
        String link = server.httpUrl() + "/h5/help";
        server.accounts.popup = "{\"pid\":78601,\"icon\":\"popup_78601\",\"btn\":\"Join now\",\"link\":\"" + link + "\"}";
        // The finally block clears the popup again, so later tests that use the same server do not
        // get it.
        try {
            server.social.user(78600, "Main User");
            StandIn.login(78600, "Main User");
            MDMainActivity main = Robolectric.buildActivity(MDMainActivity.class).setup().get();

            GameActivityDialog[] shown = new GameActivityDialog[1];
            // The dialog is added and created some time after setup, so the test polls for a
            // GameActivityDialog fragment that already has a view.
            StandIn.waitFor(() -> {
                for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                    if (f instanceof GameActivityDialog && f.getView() != null) {
                        shown[0] = (GameActivityDialog) f;
                    }
                }
                return shown[0] != null;
            });

            android.widget.TextView go = shown[0].getView().findViewById(R.id.id_game_activity_go_tv);
            // contentEquals compares the button's CharSequence text directly, without a toString
            // call.
            assertTrue("Join now".contentEquals(go.getText()));

            Person.tap(go);

            Intent next = shadowOf(main).getNextStartedActivity();
            // The popup's link opens in the app's web page.
            assertEquals(base.sys.web.WebViewActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(link, next.getStringExtra("url"));
        } finally {
            server.accounts.popup = null;
        }
    }
}
