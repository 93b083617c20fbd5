/*
 * Robolectric test of a reviewer judging names that wait for review, from the profile drawer
 * through the review hub to the salary page. The StandIn server is seeded with two names to review
 * and the signed-in user as a reviewer. Each screen is reached by tapping, reading the started
 * intent with waitForStart and building that activity. judge handles the page's countdown and the
 * first-time confirm dialog. The test checks each verdict the server recorded, the hub's notice
 * once nothing is left, and that the salary for two verdicts is paid once only.
 */
package com.game.ui.audit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.game.friends.android.R;
import com.game.ui.MDMainActivity;
import com.game.ui.dialog.FirstAuditConfirmDialog;
import com.lanvalix.login.AccountSignIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import standin.server.AccountRoutes;
import standin.server.StandIn;
import support.Person;

@RunWith(RobolectricTestRunner.class)
public class ReviewNamesTest {

    /**
     * Polls until a started intent is queued, then takes it off the queue, so each call consumes
     * exactly one intent.
     */
    private static Intent waitForStart(Activity activity) {
        StandIn.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Waits out the page's countdown, gives the verdict and confirms it in the first-time dialog. */
    private static void judge(AuditNameAndAvatarActivity page, int button) {
        // The verdict buttons start unclickable. Advancing the main looper six seconds runs out
        // the countdown that enables them.
        View choice = page.findViewById(button);
        assertFalse(choice.isClickable());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertTrue(choice.isClickable());
        Person.tap(choice);
        shadowOf(Looper.getMainLooper()).idle();
        // The confirm dialog is tapped only if present, so a later call, where no dialog appears,
        // just moves on.
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (f instanceof FirstAuditConfirmDialog) {
                Person.tap(f.getView().findViewById(R.id.id_confirm_text));
            }
        }
    }

    @Test
    public void aReviewerJudgesTheWaitingNamesFromTheDrawer() {
        AccountRoutes accounts = StandIn.server().accounts;
        AccountRoutes.Review rude = accounts.toReview(2, 71091, "Rude Name");
        AccountRoutes.Review kind = accounts.toReview(2, 71092, "Kind Name");
        // Only uids in this set are treated as reviewers, which is what gives the drawer its
        // review entry.
        accounts.reviewers.add(71090L);
        AccountSignIn.signIn(71090, "Officer");

        // The reviewer's entry in the profile drawer.
        MDMainActivity main = Robolectric.buildActivity(MDMainActivity.class,
                new Intent().putExtra("mainTag", 0)).setup().get();
        Person.tap(main.findViewById(R.id.id_user_avatar_layout));
        DrawerLayout drawer = main.findViewById(R.id.id_main_root_content);
        Canvas screen = new Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888));
        // Runs up to 60 frames of 16 ms, about one second. Drawing the decor view each frame
        // drives the drawer's opening animation until it reports open.
        for (int frame = 0; frame < 60 && !drawer.isDrawerOpen(Gravity.START); frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            main.getWindow().getDecorView().draw(screen);
        }
        // Clears intents started while opening the drawer, so waitForStart returns only the intent
        // from the review tap.
        shadowOf(main).clearNextStartedActivities();
        Person.tap(main.findViewById(R.id.id_frag_left_content).findViewById(R.id.id_profile_audit_view));
        Intent next = waitForStart(main);
        assertEquals(AuditMainActivity.class.getName(), next.getComponent().getClassName());

        AuditMainActivity hub = Robolectric.buildActivity(AuditMainActivity.class, next).setup().get();
        // The hub's badge shows the two names waiting.
        assertEquals("2", ((TextView) hub.findViewById(R.id.id_name_review_red_potion_text)).getText().toString());
        Person.tap(hub.findViewById(R.id.id_name_review_text));
        next = waitForStart(hub);
        assertEquals(AuditNameAndAvatarActivity.class.getName(), next.getComponent().getClassName());

        AuditNameAndAvatarActivity page = Robolectric.buildActivity(AuditNameAndAvatarActivity.class, next).setup().get();
        TextView name = page.findViewById(R.id.id_name_text);
        assertEquals("Rude Name", name.getText().toString());
        judge(page, R.id.id_bad_img);
        // After the bad verdict the page loads the next name, which also proves the first was
        // sent.
        StandIn.waitFor(() -> "Kind Name".equals(name.getText().toString()));
        // A bad verdict is recorded as 2, a good one as 1.
        assertEquals(2, rude.verdict);
        judge(page, R.id.id_good_img);

        // Nothing is left to review: the page closes and the hub says so.
        StandIn.waitFor(page::isFinishing);
        assertEquals(1, kind.verdict);
        assertEquals(71090, kind.reviewer);
        android.view.ViewGroup notice = hub.findViewById(R.id.id_toast_layout);
        assertTrue(notice.isShown());
        assertEquals("Nothing left to review", ((TextView) notice.getChildAt(0)).getText().toString());

        // The reward opens the grade of the two verdicts; Get salary pays their salary once.
        Person.tap(hub.findViewById(R.id.id_reward_img));
        next = waitForStart(hub);
        AuditGradeActivity grade = Robolectric.buildActivity(AuditGradeActivity.class, next).setup().get();
        assertEquals("Reviewed 2 of 20", ((TextView) grade.findViewById(R.id.id_grade_record_text)).getText().toString());
        int coins = StandIn.server().shop.coins(71090);
        Person.tap(grade.findViewById(R.id.id_get_salary_text));
        TextView paid = grade.findViewById(R.id.id_coin_anim_text);
        // The paid amount is two verdicts times the server's rate; at a rate of 5 the text would
        // read 10.
        StandIn.waitFor(() -> String.valueOf(2 * accounts.payPerVerdict).equals(paid.getText().toString()));
        assertEquals(coins + 2 * accounts.payPerVerdict, StandIn.server().shop.coins(71090));
        Person.tap(hub.findViewById(R.id.id_reward_img));
        AuditGradeActivity again = Robolectric.buildActivity(AuditGradeActivity.class, waitForStart(hub)).setup().get();
        // A second grade page hides Get salary, since the salary was already paid.
        assertFalse(again.findViewById(R.id.id_get_salary_text).isShown());
    }
}
