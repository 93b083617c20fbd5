/*
 * Common base for the app's activities. It registers each page on the event bus and for
 * single-point callbacks in onCreate, and undoes both when the page finishes or is destroyed. A
 * page name derived from the class name is used to wrap the base context and to update the locale.
 * Re-login is left to subclasses through relogin, which is reached with the timestamp from
 * onTimestamp, or with 0 from onStart. A resumed flag lets game invites be shown only while the
 * page is in the foreground.
 */
package base.sys.activity;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import base.common.logger.TopLog;
import base.common.utils.CheckUtils;
import base.sys.router.SocialRouter;
import base.sys.utils.BaseLanguageUtils;
import base.sys.utils.IdGenerator;

import com.lanvalix.common.logger.SsoLog;
import com.lanvalix.data.bus.BusUtils;
import com.lanvalix.md.dialog.utils.DialogWhich;
import com.lanvalix.md.sso.GameNotify;
import com.lanvalix.md.sso.SinglePointReceiver;
import com.lanvalix.model.pref.data.IxdeVikPref;
import com.lanvalix.model.pref.data.UserPref;

import dialogoption.DialogListener;

import reflect.ActivityUtils;

import applink.SinglePointCallback;
import applink.SinglePointHandler;

public abstract class BaseActivity extends AppCompatActivity implements SinglePointCallback {

    @Override
    public void showContent(int otherId, String otherName, String title, String content, String date) {

    }

    @Override
    public void onTimestamp(long timestamp) {
        SsoLog.eventD("onSignInWithSameUid:" + timestamp);
        relogin(timestamp);
    }

    @Override
    public void onReset() {
        SocialRouter.openLogin(this);
    }

    @Override
    public final void onNotify(GameNotify gameNotify) {
        SsoLog.eventD("AppLinkLog onGameInvite:" + getClass().getName());
        if (SocialRouter.showDialog(getSupportFragmentManager(), gameNotify.gameId)) {
            return;
        }
        if (resumed) {
            SsoLog.eventD("AppLinkLog onGameInvite show:" + getClass().getName() + ",gameNotify:" + gameNotify);
            showGameInvite(gameNotify);
        }
    }

    public void showGameInvite(GameNotify gameNotify) {

    }

    /**
     * The receiver is built around this handler. onDestroy nulls the handler, which is why it is
     * checked there before use.
     */
    private SinglePointHandler handler = new SinglePointHandler(this);
    private SinglePointReceiver singlePointReceiver = new SinglePointReceiver(handler);

    private String pageName;
    private boolean transitionEnabled = false;
    private boolean resumed = false;

    /**
     * Records that finish already left the event bus, so onDestroy does not unregister a second
     * time.
     */
    private boolean finishCalled = false;

    protected <V extends View> V findView(int id) {
        return (V) findViewById(id);
    }

    public String getPageName() {
        if (CheckUtils.isNull(pageName)) {
            pageName = IdGenerator.generateId(getClass().getName());
        }
        return pageName;
    }

    public void exitPage() {
        finish();
    }

    /**
     * 关闭时不使用切换动画
     */
    protected void enableTransition() {
        transitionEnabled = true;
    }

    @Override
    protected void attachBaseContext(Context base) {
        // Runs before onCreate; getPageName works this early because it depends only on the
        // runtime class.
        super.attachBaseContext(BaseLanguageUtils.wrapContext(base, getPageName()));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is routed through exitPage, so a subclass that overrides exitPage also changes what
        // the back key does; the key event is always consumed.
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            exitPage();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void finish() {
        BusUtils.unregisterEvent(this);
        finishCalled = true;
        super.finish();
        // Called after super.finish, so the zero animations replace the exit transition only on
        // pages that called enableTransition.
        if (transitionEnabled) {
            overridePendingTransition(0, 0);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityConfigHelper.beforeCreate(this);
        super.onCreate(savedInstanceState);

        //非竖屏且不允许旋转时强制竖屏
        if (getResources().getConfiguration().orientation != Configuration.ORIENTATION_PORTRAIT) {
            // Example: a page that starts in landscape and does not allow rotation is switched to
            // portrait; a page that allows rotation keeps its current orientation.
            if (!ActivityConfigHelper.allowsRotation(this)) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        }

        getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        BusUtils.registerEvent(this);
        singlePointReceiver.registerReceiver(this);

        BaseLanguageUtils.updateContextLocale(this, getPageName());
    }

    @Override
    protected void onDestroy() {
        if (!CheckUtils.isNull(handler)) {
            handler.removeMessages(0);
            handler = null;
        }
        singlePointReceiver.unregisterReceiver(this);
        super.onDestroy();
        // If the activity is destroyed without finish being called, for example by the system, the
        // bus registration is removed here instead.
        if (!finishCalled) {
            BusUtils.unregisterEvent(this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        ActivityUtils.onActivityPaused(this);
        this.resumed = false;
    }

    @Override
    protected void onResume() {
        // A Throwable from super.onResume is logged and swallowed, so the page still marks itself
        // resumed.
        try {
            super.onResume();
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }
        ActivityUtils.onActivityResumed(this);
        this.resumed = true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // For a logged-in user whose saved preference asks for a re-login, relogin is called with
        // 0 in place of a timestamp.
        if (UserPref.isLogined()) {
            if (IxdeVikPref.isNeedReLogin()) {
                SsoLog.eventD("onStart isNeedReLogin");
                relogin(0);
            }
        }
    }

    protected abstract void relogin(long timestamp);

    public void onOptionResult(int requestCode, DialogListener which) {
    }

    public void onDialogResult(int tag, DialogWhich which, String text) {
    }
}
