package account;

import android.app.Activity;

import com.lanvalix.md.base.utils.GameNavigator;
import com.lanvalix.model.api.StoreService;
import com.lanvalix.model.pref.extend.MeExtendPref;
import com.lanvalix.model.pref.data.UserPref;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.service.RelationService;

/**
 * Account switches on this device: leaving the current account and going back to login.
 * Callers request a new auth token themselves before calling in.
 */
public class AccountNavigator {

    /**
     * Drops the relation cache of the previous account, so the new session loads its own.
     */
    public static void refreshAccount() {
        RelationService.clear();
    }

    /**
     * Ends the session: the saved login is dropped, the store service stops and the per-user
     * caches are cleared. With openLogin the main screen is started with tag 2, as after a ban: the
     * one main screen (singleTask) clears the screens above it, opens login and finishes; without
     * it the caller opens the next screen itself.
     */
    public static void logout(Activity activity, boolean openLogin) {
        UserPref.setUID(0);
        UserPref.setSecretKey("");
        StoreService.INSTANCE.stopStoreService();
        RelationService.clear();
        MeService.clear();
        // The next account on this phone chooses its own TopShow sex (-1: not chosen yet).
        MeExtendPref.setTopshowSex(-1);
        if (openLogin && activity != null) {
            GameNavigator.startMainWithTagTwo(activity);
        }
    }

    /**
     * The user logged out: same as logout.
     */
    public static void navigateToLogin(Activity activity, boolean openLogin) {
        logout(activity, openLogin);
    }

    /**
     * The session is renewed (the caller asked for a new auth token: token refresh, tourist
     * mode): the per-user caches load again, and only without a login does the login page open.
     */
    public static void restartLogin(Activity activity, boolean openLogin) {
        refreshAccount();
        if (!UserPref.isLogined()) {
            logout(activity, openLogin);
        }
    }
}
