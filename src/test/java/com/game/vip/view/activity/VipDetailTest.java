/*
 * Checks the VIP detail screen against a VIP record on the StandIn server. The first test reaches
 * the screen through the main screen's drawer, which appears only as frames are drawn. It checks
 * the exp progress and the exp still needed for the next level. The second test opens the screen,
 * shows the help dialog, then opens the screen again, and checks that the validity date is
 * formatted in the phone's zone rather than GMT+3.
 */
package com.game.vip.view.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.game.friends.android.R;
import com.game.ui.MDMainActivity;

import standin.server.StandIn;
import standin.server.StatusRoutes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import support.Person;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class VipDetailTest {

    @Test
    public void theDrawersVipEntryShowsTheLevelAndExpTheServerHolds() {
        StandIn.server().social.user(75201, "Vip Member");
        StatusRoutes.Vip vip = StandIn.server().status.vip(75201);
        vip.level = 2;
        vip.exp = 350;
        vip.upgradeExp = 1000;
        vip.nextLevel = 3;
        // 86400000 ms is one day, so the expiry lies one day after the test starts.
        vip.expireTime = System.currentTimeMillis() + 86400000L;
        StandIn.login(75201, "Vip Member");
        Intent mainIntent = new Intent(RuntimeEnvironment.getApplication(), MDMainActivity.class).putExtra("mainTag", 0);
        MDMainActivity main = Robolectric.buildActivity(MDMainActivity.class, mainIntent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The Home tab's avatar opens the drawer.
        Person.tap(main.findViewById(R.id.id_user_avatar_layout));
        View vipEntry = main.findViewById(R.id.id_frag_left_content).findViewById(R.id.id_vip_view);
        // The drawer slides in as the screen draws its frames.
        View screenView = main.getWindow().getDecorView();
        // An off-screen bitmap the size of the decor view gives draw a canvas; each poll advances
        // the main looper by one 16 ms frame and draws into it until the VIP entry reports shown.
        Canvas frames = new Canvas(Bitmap.createBitmap(screenView.getWidth(), screenView.getHeight(), Bitmap.Config.ARGB_8888));
        StandIn.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
            screenView.draw(frames);
            return vipEntry.isShown();
        });

        Person.tap(vipEntry);

        Intent started = shadowOf(main).getNextStartedActivity();
        NewVipDetailActivity screen = Robolectric.buildActivity(NewVipDetailActivity.class, started).setup().get();
        TextView exp = screen.findViewById(R.id.tvExpDesc);
        // The progress text must end with exp over upgradeExp, here 350/1000.
        StandIn.waitFor(() -> exp.getText().toString().endsWith("350/1000"));
        // Exp still needed is 1000 − 350 = 650, passed as the text "650", with the next level 3
        // passed as an int.
        assertEquals(screen.getString(R.string.string_vip_upgrade_desc, "650", 3),
                ((TextView) screen.findViewById(R.id.tvNextLevelExp)).getText().toString());
    }

    @Test
    public void theValidDateKeepsThePhonesZoneAfterTheHelpDialogShowedIt() {
        SimpleDateFormat phoneDate = new SimpleDateFormat("yyyy/MM/dd", Locale.ENGLISH);
        SimpleDateFormat gmt3Date = new SimpleDateFormat("yyyy/MM/dd", Locale.ENGLISH);
        gmt3Date.setTimeZone(TimeZone.getTimeZone("GMT+3"));
        // An expiry hour whose date in the phone's zone differs from its date in GMT+3.
        long expire = (System.currentTimeMillis() / 3600000L + 48) * 3600000L;
        // Steps one hour at a time, at most 24 times, until the two formatters give different
        // dates. For example, with the phone in UTC, an expiry at 10:00 UTC gives the same date in
        // both zones, while 21:00 UTC is already 00:00 of the next day in GMT+3. If the phone
        // itself is in GMT+3, the loop ends after 24 steps with equal dates.
        for (int hour = 0; hour < 24 && phoneDate.format(expire).equals(gmt3Date.format(expire)); hour++) {
            expire += 3600000L;
        }
        StandIn.server().social.user(75202, "Vip Helper");
        StatusRoutes.Vip vip = StandIn.server().status.vip(75202);
        vip.level = 2;
        vip.expireTime = expire;
        StandIn.login(75202, "Vip Helper");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), NewVipDetailActivity.class);
        NewVipDetailActivity screen = Robolectric.buildActivity(NewVipDetailActivity.class, open).setup().get();
        TextView valid = screen.findViewById(R.id.tvValid);
        // Waits until the first screen has filled the valid text before the help icon is tapped.
        StandIn.waitFor(() -> valid.getText().length() > 0);
        // The help dialog tells the date in GMT+3.
        Person.tap(screen.findViewById(R.id.ivHelp));
        // Idling lets the tap's help dialog show.
        shadowOf(Looper.getMainLooper()).idle();

        // Opened again, the screen tells it in the phone's zone.
        NewVipDetailActivity again = Robolectric.buildActivity(NewVipDetailActivity.class, open).setup().get();
        TextView validAgain = again.findViewById(R.id.tvValid);
        StandIn.waitFor(() -> validAgain.getText().length() > 0);
        assertEquals(again.getString(R.string.string_vip_valid_tips, phoneDate.format(expire)), validAgain.getText().toString());
    }
}
