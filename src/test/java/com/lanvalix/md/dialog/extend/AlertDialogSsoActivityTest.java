/*
 * Checks the offline notice in AlertDialogSsoActivity. Built with a timestamp extra, it shows an
 * AlertDialog whose message contains that time formatted. Its positive button reaches the dialog
 * router, which starts the main screen with mainTag 2 and finishes the activity. The test wraps
 * DialogFactory's router in one that records each choice and then delegates, and restores the
 * original in finally.
 */
package com.lanvalix.md.dialog.extend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import base.sys.activity.BaseActivity;
import base.sys.router.DialogActionHandler;

import com.game.ui.MDMainActivity;
import com.lanvalix.md.dialog.DialogFactory;
import com.lanvalix.md.dialog.utils.DialogWhich;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import dialogoption.DialogListener;

import support.Person;

@RunWith(RobolectricTestRunner.class)
public class AlertDialogSsoActivityTest {

    @Test
    public void offlineNoticeOpensAndItsButtonReachesTheListenerThatOpensTheMainScreen() {
        // The app's own dialog router, with each choice noted before it is handled.
        DialogActionHandler appRouter = DialogFactory.router;
        List<String> choices = new ArrayList<>();
        DialogFactory.setRouter(new DialogActionHandler() {
            @Override
            public void onDialogChoice(int id, DialogWhich which, BaseActivity activity, String tag) {
                // Each choice is noted as "id which" before it is handed on, so one string checks
                // both the dialog id and the button.
                choices.add(id + " " + which);
                appRouter.onDialogChoice(id, which, activity, tag);
            }

            @Override
            public void onDialogAction(int id, DialogListener listener, BaseActivity activity) {
                // Actions are passed straight to the app's router without being recorded.
                appRouter.onDialogAction(id, listener, activity);
            }
        });
        try {
            long time = 1700000000000L;
            Intent intent = new Intent().putExtra("timestamp", time);
            AlertDialogSsoActivity activity = Robolectric.buildActivity(AlertDialogSsoActivity.class, intent).setup().get();
            // Idling the main looper runs posted work so the dialog is showing before it is read.
            shadowOf(Looper.getMainLooper()).idle();

            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            String shown = ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
            // The expected text is the timestamp formatted with the yyyy-MM-dd HH:mm:ss pattern in
            // the JVM's default time zone.
            assertTrue(shown, shown.contains(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(time)));

            Person.tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
            shadowOf(Looper.getMainLooper()).idle();

            // The first recorded choice must be dialog id 349 with the positive button.
            assertEquals("349 " + DialogWhich.DIALOG_POSITIVE, choices.get(0));
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(MDMainActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(2, next.getIntExtra("mainTag", -1));
            assertTrue(activity.isFinishing());
        } finally {
            // The router is a static field shared by every test, so it is put back even when an
            // assertion above fails.
            DialogFactory.setRouter(appRouter);
        }
    }
}
