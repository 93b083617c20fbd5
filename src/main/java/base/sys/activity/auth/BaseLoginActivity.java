/*
 * Login base that sets the window style and blocks the back key unless the page was opened with
 * isFromOut true. On resume it closes itself when the saved login flag is set but SocialRouter
 * does not report a login.
 */
package base.sys.activity.auth;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.WindowManager;

import base.common.utils.ResourceUtils;
import base.sys.router.SocialRouter;

import com.game.sys.statusbar.StatusBarUtils;
import com.lanvalix.md.base.ui.ActivityUiHelper;
import com.lanvalix.model.pref.data.UserPref;

import lib.basement.R;

/**
 * <p>Description: 授权登录页面</p>
 */
public abstract class BaseLoginActivity extends BaseAuthLoginActivity {

    /**
     * Read in onCreate after super.onCreate, so a subclass must set it earlier, for example in a
     * field initializer. True makes the page full screen; false clears full screen and paints the
     * status bar white.
     */
    public boolean useMicoStatusBar = true;

    private boolean isFromOut;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (useMicoStatusBar) {
            ActivityUiHelper.setFullScreenFlag(this);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            StatusBarUtils.setStatusBarColor(this, ResourceUtils.getColor2(R.color.white));
        }
        isFromOut = getIntent().getBooleanExtra("isFromOut", false);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (KeyEvent.KEYCODE_BACK == keyCode && !isFromOut) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Read after super.onNewIntent, which has already called setIntent, so the flag comes from
        // the new intent.
        isFromOut = getIntent().getBooleanExtra("isFromOut", false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (UserPref.isLogined() && !SocialRouter.isLoggedIn()) {
            finish();
        }
    }
}
