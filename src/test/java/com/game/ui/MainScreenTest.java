package com.game.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import app.login.LoginManager2;
import com.game.friends.android.R;
import com.game.ui.main.MainHomeFragment;
import com.lanvalix.login.ui.LoadActivity;
import com.lanvalix.login.ui.LoginFlowHelper;
import com.lanvalix.model.pref.data.UserPref;

import json.JsonReader2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Test
    public void loggedInUserReachesMainScreenOnHomeTab() {
        // A login response as the server returns it, stored by the app's own login code.
        LoginManager2.handleLoginResponse(new JsonReader2(
                "{\"user\":{\"uid\":10001,\"displayName\":\"tester\"},\"secretKey\":\"sk\",\"authorization\":\"tok\"}"));
        assertTrue(UserPref.isLogined());

        // The splash hands a logged-in user over as it does after the splash ad.
        LoadActivity load = Robolectric.buildActivity(LoadActivity.class).create().get();
        LoginFlowHelper.startSessionAndFinish(load);
        Intent main = shadowOf(load).getNextStartedActivity();
        assertEquals(MDMainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(0, main.getIntExtra("mainTag", -1));

        MDMainActivity activity = Robolectric.buildActivity(MDMainActivity.class, main).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.id_frag_content);
        assertTrue(String.valueOf(shown), shown instanceof MainHomeFragment);
        assertTrue(shown.isVisible());
    }
}
