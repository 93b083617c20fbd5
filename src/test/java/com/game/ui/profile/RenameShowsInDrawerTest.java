package com.game.ui.profile;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.game.friends.android.R;
import com.game.ui.MDMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import standin.server.StandIn;
import support.Person;

@RunWith(RobolectricTestRunner.class)
public class RenameShowsInDrawerTest {

    @Test
    public void aNewNameTheServerHoldsShowsInTheDrawer() {
        StandIn.server().social.user(60031, "Old Name");
        StandIn.login(60031, "Old Name");
        MDMainActivity main = ViewProfileTest.startMain();
        // The new name was saved (on another phone): the server holds it.
        StandIn.server().social.users.get(60031L).name = "Ayla Moon";

        // Opening the drawer loads my profile from the server.
        Person.tap(main, R.id.id_user_avatar_layout);
        DrawerLayout drawer = main.findViewById(R.id.id_main_root_content);
        Canvas screen = new Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888));
        for (int frame = 0; frame < 60 && !drawer.isDrawerOpen(Gravity.START); frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            main.getWindow().getDecorView().draw(screen);
        }
        assertTrue(drawer.isDrawerOpen(Gravity.START));
        TextView name = main.findViewById(R.id.id_frag_left_content).findViewById(R.id.id_user_name_tv);
        StandIn.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idle();
            return "Ayla Moon".equals(name.getText().toString());
        });
    }
}
