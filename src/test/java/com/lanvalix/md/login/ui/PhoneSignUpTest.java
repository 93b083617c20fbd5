/*
 * One Robolectric test takes a new number through sign-up: the number, code, password, name and
 * avatar pages. open builds each page from the intent the previous page started, after asserting
 * the intent names the expected class. The test then checks the account the StandIn server holds
 * for the number and opens the drawer to compare the avatar that was picked. Finally it follows
 * Settings to Account to see the phone shown as bound. waitForStart polls for page starts, and
 * firstAvatar finds a tagged cell in the avatar grid.
 */
package com.lanvalix.md.login.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.game.friends.android.R;
import com.game.ui.MDMainActivity;
import com.game.ui.bind.GameBindAccountsActivity;
import com.game.ui.setting.GameUserSettingActivity;
import com.game.ui.profile.GameAvatarSelectActivity;
import com.lanvalix.md.main.widget.PullRefreshLayout;
import com.lanvalix.model.pref.data.UserPref;
import com.lanvalix.model.pref.extend.MeExtendPref;
import com.lanvalix.model.service.MeService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import standin.server.AccountRoutes;
import standin.server.StandIn;
import support.Person;

@RunWith(RobolectricTestRunner.class)
public class PhoneSignUpTest {

    private static Intent waitForStart(Activity activity) {
        StandIn.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        // Fails with both class names before an activity can be built from an intent meant for
        // another page.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The grid's first avatar cell (it carries the avatar's file id); null while none is shown. */
    private static View firstAvatar(RecyclerView grid) {
        // Scans only the children now attached, skipping any without the info tag. The result is
        // the first tagged cell laid out, not necessarily adapter position 0.
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (grid.getChildAt(i).getTag(R.id.info_tag) != null) {
                return grid.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void newPhoneNumberSignsUpThroughCodePasswordNameAndAvatarPages() {
        MicoPhoneNumCheckActivity numPage = Robolectric.buildActivity(MicoPhoneNumCheckActivity.class).setup().get();
        // Drops the first character of the area-code text, in the same way sentCode and
        // accountByPhone expect the prefix below.
        String prefix = ((TextView) numPage.findViewById(R.id.id_phone_area_code_tv)).getText().toString().substring(1);
        Person.type(numPage.findViewById(R.id.id_phone_phone_num_et), "520070");
        Person.tap(numPage.findViewById(R.id.id_phone_next));

        // The code the phone received goes into the code page's field; its boxes show it and Next sends it.
        MicoPhoneVcodeVerifyActivity codePage = open(MicoPhoneVcodeVerifyActivity.class, waitForStart(numPage));
        StandIn.waitFor(() -> StandIn.server().accounts.sentCode(prefix, "520070") != null);
        String code = StandIn.server().accounts.sentCode(prefix, "520070");
        Person.type(codePage.findViewById(R.id.id_phone_verification_et), code);
        ViewGroup boxes = codePage.findViewById(R.id.id_phone_verification_root_view);
        // Each box is a ViewGroup whose first child holds one digit. For a four-digit code, box 3
        // must show the code's last digit.
        TextView lastBox = (TextView) ((ViewGroup) boxes.getChildAt(code.length() - 1)).getChildAt(0);
        assertEquals(code.substring(code.length() - 1), lastBox.getText().toString());
        Person.tap(codePage.findViewById(R.id.id_phone_next));

        MicoPhonePasswordActivity passwordPage = open(MicoPhonePasswordActivity.class, waitForStart(codePage));
        Person.type(passwordPage.findViewById(R.id.id_phone_verification_password_et), "Newbie77");
        // The same id as the number page's Next; here it submits the new password.
        Person.tap(passwordPage.findViewById(R.id.id_phone_next));

        MicoSignUpCompleteActivity namePage = open(MicoSignUpCompleteActivity.class, waitForStart(passwordPage));
        Person.type(namePage.findViewById(R.id.id_newaccount_nickname_et), "Newbie");
        Person.tap(namePage.findViewById(R.id.id_sign_up_done_fl));

        // No avatar yet: the avatar page opens, and the person picks the first default avatar.
        GameAvatarSelectActivity avatarPage = open(GameAvatarSelectActivity.class, waitForStart(namePage));
        RecyclerView grid = ((PullRefreshLayout) avatarPage.findViewById(R.id.id_recycler_view)).getRecyclerView();
        // Avatars load asynchronously; the test waits until one tagged cell is attached.
        StandIn.waitFor(() -> firstAvatar(grid) != null);
        // The tag holds the avatar's file id, which is compared later with the user's avatar.
        String picked = (String) firstAvatar(grid).getTag(R.id.info_tag);
        Person.tap(firstAvatar(grid));

        // The main screen is read from the name page's shadow, because the name page starts it
        // once the avatar is picked.
        Intent main = waitForStart(namePage);
        assertEquals(MDMainActivity.class.getName(), main.getComponent().getClassName());
        AccountRoutes.Account account = StandIn.server().accounts.accountByPhone(prefix, "520070");
        assertNotNull(account);
        assertEquals("Newbie", account.name);
        assertEquals("Newbie77", account.password);
        assertEquals(account.uid, UserPref.getUID());

        // The drawer (the Home avatar) shows the new user's own profile, with the avatar picked on sign-up.
        MDMainActivity home = Robolectric.buildActivity(MDMainActivity.class, main).setup().get();
        Person.tap(home.findViewById(R.id.id_user_avatar_layout));
        DrawerLayout drawer = home.findViewById(R.id.id_main_root_content);
        View screen = home.getWindow().getDecorView();
        // The decor view must already be laid out, since createBitmap throws on a zero width or
        // height. Each poll moves the looper one 16 ms frame and draws the screen into this
        // bitmap, so work done on the draw pass also runs between checks.
        Canvas frames = new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888));
        StandIn.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            screen.draw(frames);
            // The wait ends only when the drawer is open and the user's mobile oid pref is
            // non-empty.
            return drawer.isDrawerOpen(Gravity.START) && !MeExtendPref.getUserMobileOid().isEmpty();
        });
        assertEquals(picked, MeService.getThisUser().getAvatar());

        // Settings, then Account: the phone signed up with is bound (not offered to bind).
        Person.tap(home.findViewById(R.id.id_frag_left_content).findViewById(R.id.id_profile_setting_view));
        GameUserSettingActivity settings = open(GameUserSettingActivity.class, shadowOf(home).getNextStartedActivity());
        Person.tap(settings.findViewById(R.id.id_setting_account_view));
        GameBindAccountsActivity accounts = open(GameBindAccountsActivity.class, shadowOf(settings).getNextStartedActivity());
        // The signed-up number is shown as bound, and the bind option is hidden.
        assertTrue(accounts.findViewById(R.id.id_phone_number_tv).isShown());
        assertFalse(accounts.findViewById(R.id.id_bind_phone_tv).isShown());
    }
}
