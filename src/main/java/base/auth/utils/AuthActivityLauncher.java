/*
 * Starts the sign-in activity for a LoginType and hands it the caller's tag as the "tag" extra,
 * which BaseAuthActivity later stamps on every result it posts. Both public entry points delegate
 * to one private method. Facebook, Google, SnapChat and Huawei map to fixed activity classes, and
 * any other type is resolved through SocialRouter.getLoginClass. Nothing is started when no class
 * is found.
 */
package base.auth.utils;

import android.app.Activity;
import android.content.Intent;

import app.nav.ActivityLauncher;
import base.auth.library.FacebookAuthActivity;
import base.auth.library.GoogleAuthActivity;
import base.auth.library.HuaweiAuthActivity;
import base.auth.library.SnapChatAuthActivity;
import base.auth.model.LoginType;
import base.common.utils.CheckUtils;
import base.sys.router.SocialRouter;

public class AuthActivityLauncher extends ActivityLauncher {
    public static void startAuthActivity(Activity activity, final String tag, LoginType loginType) {
        launchAuthActivity(activity, tag, loginType);
    }

    public static void openAuthActivity(Activity activity, final String tag, LoginType loginType) {
        launchAuthActivity(activity, tag, loginType);
    }

    private static void launchAuthActivity(Activity activity, final String tag, LoginType loginType) {

        Class authAct = null;

        if (LoginType.Facebook == loginType) {
            authAct = FacebookAuthActivity.class;
        } else if (LoginType.Google == loginType) {
            authAct = GoogleAuthActivity.class;
        } else if (LoginType.SnapChat == loginType) {
            authAct = SnapChatAuthActivity.class;
        } else if(LoginType.Huawei == loginType){
            authAct = HuaweiAuthActivity.class;
        }else{
            // Any type other than the four listed falls through to the router, which may return
            // null.
            authAct = SocialRouter.getLoginClass(loginType);
        }

        // A null class means the launch is silently skipped and no result event is ever posted.
        if (!CheckUtils.isNull(authAct)) {
            startWithConfigurer(activity, authAct, new IntentConfigurer() {
                @Override
                public void setIntent(Intent intent) {
                    // BaseAuthActivity.onCreate reads this key into authTag.
                    intent.putExtra("tag", tag);
                }
            });
        }
    }
}
