package com.lanvalix;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.game.friends.android.R;
import com.lanvalix.login.ui.LoadActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import standin.server.StandIn;
import support.Person;

/**
 * The start command's runner (see README): the host's part and no more. It launches the launcher
 * activity, lets the app's timers run, and for each screen reached prints the activity and its
 * visible texts and saves a screenshot under target/start-runner/. The login input comes from
 * system properties, -Dphone=... -Dpassword=...; the stand-in server registers that phone number
 * with that password when it does not know it yet. Not part of the test suite (run by name).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartRunner {

    private final File shots = new File("target/start-runner");
    private int screens;

    @Test
    public void run() throws Exception {
        String phone = System.getProperty("phone", "500029999");
        String password = System.getProperty("password", "secret77");
        shots.mkdirs();
        // The pictures show through Fresco as a JVM runs it (the phone's pipeline keeps them in native memory).
        com.lanvalix.image.widget.FrescoOnJvm.install(org.robolectric.RuntimeEnvironment.getApplication());

        Activity load = show(Robolectric.buildActivity(LoadActivity.class).setup().get(), 3);
        Activity login = show(next(load), 1);
        if (login == null || !com.lanvalix.md.login.ui.MicoLoginActivity.class.isInstance(login)) {
            return;
        }
        Person.tap(login.findViewById(R.id.id_phone_frame));
        Activity numPage = show(next(login), 1);
        String prefix = ((TextView) numPage.findViewById(R.id.id_phone_area_code_tv)).getText().toString().substring(1);
        if (StandIn.server().accounts.accountByPhone(prefix, phone) == null) {
            StandIn.server().accounts.register(29999, prefix, phone, password, "Runner");
        }
        Person.type(numPage.findViewById(R.id.id_phone_phone_num_et), phone);
        Person.tap(numPage.findViewById(R.id.id_phone_next));
        Activity passwordPage = show(next(numPage), 1);
        if (passwordPage == null) {
            return;
        }
        Person.type(passwordPage.findViewById(R.id.id_phone_verification_password_et), password);
        Person.tap(passwordPage.findViewById(R.id.id_new_phone_next));
        Activity main = show(next(passwordPage), 3);
        if (main == null || main.findViewById(R.id.id_user_avatar_layout) == null) {
            return;
        }
        // The Home tab's avatar opens the profile drawer over the screen.
        Person.tap(main.findViewById(R.id.id_user_avatar_layout));
        androidx.drawerlayout.widget.DrawerLayout drawer = main.findViewById(R.id.id_main_root_content);
        Canvas frames = new Canvas(Bitmap.createBitmap(main.getWindow().getDecorView().getWidth(),
                main.getWindow().getDecorView().getHeight(), Bitmap.Config.ARGB_8888));
        for (int frame = 0; frame < 60 && !drawer.isDrawerOpen(android.view.Gravity.START); frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            main.getWindow().getDecorView().draw(frames);
        }
        show(main, 1);
    }

    /** The screen the activity opens next (waiting up to 10 s for the server), started; null if none. */
    private static Activity next(Activity from) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (shadowOf(from).peekNextStartedActivity() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            System.out.println("[start] no next screen; last message: " + ShadowToast.getTextOfLatestToast());
            return null;
        }
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Lets the screen's timers run, then prints it and saves its picture. */
    private Activity show(Activity activity, int seconds) throws Exception {
        if (activity == null) {
            return null;
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        System.out.println("[start] screen " + (++screens) + ": " + activity.getClass().getName());
        View root = activity.getWindow().getDecorView();
        printTexts(root);
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(picture));
            File file = new File(shots, String.format("%02d-%s.png", screens, activity.getClass().getSimpleName()));
            try (FileOutputStream out = new FileOutputStream(file)) {
                picture.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("[start]   picture: " + file.getPath());
        }
        return activity;
    }

    private static void printTexts(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            boolean hidden = ((TextView) view).getTransformationMethod() instanceof PasswordTransformationMethod;
            System.out.println("[start]   \"" + (hidden ? "******" : ((TextView) view).getText()) + "\"");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
