/*
 * Hosts an in-app WebView page opened from an intent that carries a url and several extras, and
 * acts as the native side of the page's JavaScript bridge. Otto bus events of type WebViewEvent
 * carry page requests (share, auth, pay, decoration, profile, room actions). They are answered
 * either at once through WebViewUtils.callJsMethodWithAlias or by starting an API call tagged with
 * getPageName(). That call's result event comes back to a matching @Subscribe handler, which
 * filters on the same sender name and then calls the page's JS callback. The activity holds shared
 * state across these calls: jsCallback for the Facebook auth round trip, loadingDialog for wealth
 * and pay waits, and webView, which is nulled on destroy so late events are ignored.
 */
package base.sys.web;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import app.api.DecorationApi;
import app.links.LinkHandler;
import app.fenneria.PayEvent;
import base.auth.model.AuthTokenResult;
import base.auth.model.BigDataPoint;
import base.auth.model.LoginType;
import base.auth.model.PhoneVerifySuccessEvent;
import base.auth.utils.AuthActivityLauncher;
import base.common.logger.TopLog;
import base.common.utils.CheckUtils;
import base.sys.activity.BaseActivity;
import base.sys.event.NotifyEvent;
import base.sys.event.ProfileUpdateEvent;
import base.sys.event.UserInfoEvent;
import base.sys.router.SocialRouter;
import base.sys.share.lib.FBLoginHelper;
import base.sys.share.lib.ShareUtils;
import base.sys.utils.BaseLanguageUtils;

import com.game.model.WebActivityDialogDismissEvent;
import com.game.sys.statusbar.StatusBarUtils;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.lanvalix.data.bus.BusUtils;
import com.lanvalix.event.LoginVerifyEvent;
import com.lanvalix.md.base.ui.ActivityUiHelper;
import com.lanvalix.md.dialog.LoadingDialog;
import com.lanvalix.md.sso.GameNotify;
import com.lanvalix.micosocket.SocketManager;
import com.lanvalix.model.pref.extend.MeExtendPref;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.vo.pay.PaySource;
import com.lanvalix.model.vo.user.UserInfo;
import com.lanvalix.net.handler.H5BuyDecorationHandler;
import com.lanvalix.net.handler.H5GiveDecorationHandler;
import com.lanvalix.net.handler.H5RoomLevelUpgradeHandler;
import com.lanvalix.net.handler.H5WearDecorationHandler;
import com.lanvalix.net.handler.PaymentRechargeAgentHandler;
import com.lanvalix.net.handler.WealthInfoSimpleHandler;
import com.lanvalix.net.utils.ErrorTipUtils;
import com.lanvalix.net.utils.ForbidEventResult;
import com.squareup.otto.Subscribe;

import gift.play.GiftPlayEvent;

import java.util.ArrayList;
import java.util.List;

import lib.basement.R;

import json.JsonBuilder;
import json.JsonReader2;

import widget.ui.textview.MicoTextView;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

/**
 * Also acts as a SocketManager listener: socket events with EVENT_CODE can raise the loading
 * dialog while a web payment is pending.
 */
public class WebViewActivity extends BaseActivity implements SocketManager.SocketListener {

    protected WebView webView;
    protected FrameLayout rootLayout;
    protected Toolbar toolbar;
    protected ProgressBar progressBar;
    protected FrameLayout fullScreenContent;
    protected BaseWebChromeClient webChromeHandler;
    /**
     * Both ids come from intent extras ("roomId", "uid") and default to 0 when the extra is
     * absent.
     */
    protected long roomId;
    protected long userId;
    /**
     * Link opened with userId after a successful type-1 login verification; read from the
     * "loginVerifyLink2" extra.
     */
    protected String loginVerifyLink;
    /**
     * Pending JS callback name for a Facebook auth request. Set in onWebViewEvent, consumed once
     * and cleared in onAuthTokenResult.
     */
    protected String jsCallback;
    protected View failedView;
    /**
     * Set by setupStatusBar before initViews runs, because initViews uses it to hide the toolbar
     * and top line on full-page links.
     */
    protected boolean statusBarHidden = false;

    protected MicoTextView kickedOutTextView;
    protected View topLineView;
    protected View unreadView;
    /**
     * Read from the "flag" extra; controls whether the contact-us view is shown.
     */
    protected boolean showContactUs = false;

    @Override
    public void showGameInvite(GameNotify notify) {
        // Game invites arriving while this page is open are shown over it by SocialRouter.
        SocialRouter.showGameNotify(this, notify);
    }

    /**
     * Shared by the wealth-coin request, socket events and pay results. Created in initViews, so
     * it is null until then.
     */
    protected LoadingDialog loadingDialog;

    /**
     * Must run before setContentView/initViews, since it decides statusBarHidden. A full-page link
     * hides the status bar and goes full screen. Any other link gets an opaque white status bar
     * (ARGB 0xFFFFFFFF).
     */
    protected void setupStatusBar(String link) {
        if (WebLinkLauncher.isFullPageLink(link)) {
            statusBarHidden = true;
            ImmersionBar.with(this)
                    .hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
                    .fullScreen(true)
                    .init();

            // On Android P and later the window is told never to lay content into the display
            // cutout, so the full-screen page stays clear of the notch area.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                WindowManager.LayoutParams dw = getWindow().getAttributes();
                dw.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_NEVER;
                getWindow().setAttributes(dw);
            }
        } else {
            StatusBarUtils.setStatusBarColor(WebViewActivity.this, 0xFFFFFFFF);
        }
    }

    protected void initViews() {
        // Not cancelable, so the user cannot dismiss it with back or an outside tap while a
        // request is in flight. Only the result and dismiss handlers close it.
        loadingDialog = LoadingDialog.createLoadingDialog(this);
        loadingDialog.setCancelable(false);

        rootLayout = (FrameLayout) findViewById(R.id.id_root_layout);
        // The layout direction is mirrored to RTL when the app language is Arabic, otherwise
        // forced to LTR; this only runs on Android N and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            rootLayout.setLayoutDirection(BaseLanguageUtils.isArabic() ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
        }

        toolbar = findViewById(R.id.id_toolbar);
        webView = findViewById(R.id.load_webview);
        progressBar = findViewById(R.id.id_load_pb);
        failedView = findViewById(R.id.webview_failed_lv);
        fullScreenContent = findViewById(R.id.full_screen_content);
        topLineView = findViewById(R.id.id_webview_top_line_view);
        unreadView = findViewById(R.id.view_udesk_unread);
        kickedOutTextView = findViewById(R.id.id_ludo_coin_mode_be_kicked_out_text);
        SocialRouter.showGuide(this, unreadView);
        View contactTv = findViewById(R.id.id_contact_us_tv);

        // Each of these views is shown or set to gone from the flags read earlier; the toolbar and
        // top line are gone when the status bar was hidden for a full-page link.
        ViewVisibleUtils.setVisibleGone(contactTv, showContactUs);
        ViewVisibleUtils.setVisibleGone(toolbar, !statusBarHidden);
        ViewVisibleUtils.setVisibleGone(topLineView, !statusBarHidden);


        ViewUtil.setOnClickListener(contactTv, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SocialRouter.openProfile(WebViewActivity.this);
            }
        });

        // The refresh button in the failed-load view reloads the current page.
        ViewUtil.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebViewUtils.reloadWebView(webView);
            }
        }, findViewById(R.id.id_load_refresh));
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // SocialRouter gets the first chance at every result. Only results it does not consume
        // reach super and the web chrome client, which may be handling a request started by the
        // page.
        if (!SocialRouter.handleActivityResult(requestCode, resultCode, intent)) {
            super.onActivityResult(requestCode, resultCode, intent);
            BaseWebChromeClient.handleActivityResult(webChromeHandler, requestCode, resultCode, intent, this);
        }
    }

    /**
     * Second half of the FACEBOOK_AUTH_TOKEN flow: the result is accepted only if it was sent for
     * this page name, the WebView still exists and a callback is pending.
     */
    @Subscribe
    public void onAuthTokenResult(AuthTokenResult newsDetailResult) {
        if (newsDetailResult.isSenderEqualTo(getPageName())) {
            if (CheckUtils.isNotNull(webView) && CheckUtils.isNotBlank(jsCallback)) {


                LoginType loginType = newsDetailResult.getLoginType();
                if (LoginType.Facebook == loginType) {
                    // A failed login (flag false) still answers the page, with a null token, so
                    // the page callback always fires once.
                    String accessToken = newsDetailResult.flag ? newsDetailResult.getAuthToken() : null;
                    WebViewUtils.callJsMethodWithAlias(webView, jsCallback, JsResultJson.buildJsCallbackResult(accessToken));
                    // Cleared after use so a later, unrelated auth result cannot call the same
                    // page callback a second time.
                    jsCallback = null;
                }
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Extras are read before any view exists, because setupStatusBar needs the link and
        // initViews needs showContactUs.
        String link = getIntent().getStringExtra("url");
        showContactUs = getIntent().getBooleanExtra("flag", false);

        loginVerifyLink = getIntent().getStringExtra("loginVerifyLink2");
        userId = getIntent().getLongExtra("uid", 0);
        roomId = getIntent().getLongExtra("roomId", 0);

        // Order matters: status bar first, then the layout, then initViews, which reads
        // statusBarHidden.
        setupStatusBar(link);

        setContentView(R.layout.activity_webview);
        initViews();

        // The page-show stat is only sent for a non-blank link.
        if (CheckUtils.isNotBlank(link)) {
            BigDataPoint.otherHomeEventPageShow(link);
        }

        ActivityUiHelper.setCloseNavigation(toolbar, this);
        WebViewUtils.setupSettings(webView, getPageName(), false);

        WebViewUtils.loadUrl(webView, link);

        // Progress values of 0 or less are raised to 20 so the bar never looks empty. For example,
        // 0 shows a 20% bar, 60 shows 60%, and 100 hides the bar.
        webChromeHandler = new BaseWebChromeClient(this, fullScreenContent) {
            @Override
            public void onLoadProgress(int progress) {

                if (progress <= 0) {
                    progress = 20;
                }
                if (CheckUtils.isNotNull(progressBar)) {
                    progressBar.setProgress(progress);

                }
                ViewVisibleUtils.setVisibleGone(progressBar, progress < 100);
            }

            @Override
            public void onTitleReceived(String title) {
                if (CheckUtils.isNotNull(toolbar)) {
                    toolbar.setTitle(title);
                }
            }
        };

        webView.setWebChromeClient(webChromeHandler);


        // Load failures toggle the failed view. Every navigation goes through
        // WebLinkLauncher.handleWebViewLink, with the original link passed as context.
        webView.setWebViewClient(new BaseWebViewClient() {


            @Override
            public void onPageLoadResult(WebView view, boolean loadSuccess) {
                ViewVisibleUtils.setVisibleGone(failedView, !loadSuccess);
            }

            @Override
            public boolean shouldInterceptUrl(WebView view, String url) {
                TopLog.logDebug("shouldOverrideUrlLoading:" + url);
                try {
                    // A link containing "toptopweb" that carries an af_dp query parameter is
                    // unwrapped first. For example, ...toptopweb...?af_dp=<encoded url> is
                    // decoded, and if the decoded url also contains "toptopweb" that inner url is
                    // handled instead of the outer one.
                    if (url.contains("toptopweb")) {
                        Uri uri = Uri.parse(url);
                        String afDpUrl = uri.getQueryParameter("af_dp");
                        if (CheckUtils.isNotBlank(afDpUrl)) {

                            String newUrl = Uri.decode(afDpUrl);
                            if (newUrl.contains("toptopweb")) {
                                return WebLinkLauncher.handleWebViewLink(view, newUrl, WebViewActivity.this, link);
                            }
                        }
                    }
                } catch (Throwable t) {
                    TopLog.logThrowable(t);
                }
                return WebLinkLauncher.handleWebViewLink(view, url, WebViewActivity.this, link);
            }
        });


        webView.setDownloadListener(new WebDownloadListener(this));
        // Cookies are accepted app-wide through the shared CookieManager instance.
        CookieManager.getInstance().setAcceptCookie(true);
        // A saved bundle restores the WebView's back/forward state saved in onSaveInstanceState.
        if (!CheckUtils.isNull(savedInstanceState)) {
            webView.restoreState(savedInstanceState);
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistered before the WebView is released, so no socket event can show the dialog
        // during teardown.
        SocketManager.getInstance().unregisterListener(this, SocketManager.EVENT_CODE);
        WebViewUtils.releaseWebView(webView);
        // Nulling these fields lets late bus events see a null WebView and skip work;
        // onWebViewEvent and onRechargeEndEvent both check for it.
        webView = null;
        fullScreenContent = null;

        super.onDestroy();
        // The locale is refreshed after super.onDestroy, once the page is gone.
        BaseLanguageUtils.refreshLocale();
    }

    /**
     * A forbid result sent for this page closes it.
     */
    @Subscribe
    public void onForbidEventResult(ForbidEventResult result) {
        if (result.isSenderEqualTo(getPageName())) {
            finish();
        }
    }

    /**
     * Result of DecorationApi.buyDecoration started by the H5_BUY_DECORATION branch; its JSON is
     * passed back to the page callback carried in the result.
     */
    @Subscribe
    public void onH5BuyDecorationHandlerResult(H5BuyDecorationHandler.Result result) {
        if (result.isSenderEqualTo(getPageName())) {
            WebViewUtils.callJsMethodWithAlias(webView, result.getJsCallBack(), result.getJsonStr());

        }
    }

    /**
     * After answering the page, a successful gift sends a game-invite notice to each recipient
     * uid. If a uid fails Long.parseLong, the catch swallows the error and the remaining
     * recipients are skipped.
     */
    @Subscribe
    public void onH5GiveDecorationHandlerResult(H5GiveDecorationHandler.Result result) {
        if (result.isSenderEqualTo(getPageName())) {
            try {
                WebViewUtils.callJsMethodWithAlias(webView, result.getJsCallBack(), result.getJsonStr());
                if (result.flag) {
                    for (int i = 0; i < result.getToUidArray().length; i++) {
                        SocialRouter.notifyGameInvite(Long.parseLong(result.getToUidArray()[i]), result.getLink(), result.getContentStr(), result.getBtnStr(), result.getIcon());
                    }
                }
            } catch (Throwable t) {
            }
        }
    }

    /**
     * Result of DecorationApi.upgradeRoomLevel from the H5_CHAT_ROOM_UPGRADE branch, passed
     * straight to the page.
     */
    @Subscribe
    public void onH5RoomLevelUpgradeHandlerResult(H5RoomLevelUpgradeHandler.Result result) {
        if (result.isSenderEqualTo(getPageName())) {
            WebViewUtils.callJsMethodWithAlias(webView, result.getJsCallBack(), result.getJsonStr());
        }
    }

    /**
     * The user tag for the current uid is updated before the page is told the decoration is worn.
     */
    @Subscribe
    public void onH5WearDecorationHandlerResult(H5WearDecorationHandler.Result result) {
        if (result.isSenderEqualTo(getPageName())) {
            SocialRouter.setUserTag(getPageName(), MeService.getMeUid());
            WebViewUtils.callJsMethodWithAlias(webView, result.getJsCallBack(), result.getJsonStr());
        }
    }

    /**
     * Back first closes a full-screen custom view if one is showing; otherwise WebViewUtils
     * handles it. The back key is always consumed here, so super never sees it.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                if (BaseWebChromeClient.hideCustomViewIfShowing(webChromeHandler)) {
                    return true;
                }
                WebViewUtils.onBackPressed(this, webView);
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Every NotifyEvent closes this page, with no sender check.
     */
    @Subscribe
    public void onLoginCloseOtherPageEvent(NotifyEvent event) {
        finish();
    }

    /**
     * On success, type 1 opens loginVerifyLink for userId, type 2 posts a phone-verify success,
     * and any other type just closes. On failure, the chat with userId is opened. The page
     * finishes in every non-null case.
     */
    @Subscribe
    public void onLoginVerifyEvent(LoginVerifyEvent event) {
        if (CheckUtils.isNotNull(event)) {
            if (event.result) {
                int type = event.type;
                if (type == 1) {
                    WebLinkLauncher.openWebViewWithUid(this, loginVerifyLink, userId);
                } else if (type == 2) {
                    PhoneVerifySuccessEvent.post();
                }
                finish();
            } else {
                SocialRouter.openUserChat(this, userId);
                finish();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        WebViewUtils.onPause(webView);
    }

    /**
     * Result of DecorationApi.rechargeByAgent from the H5_RECHARGE_AGENT branch, returned to the
     * page callback.
     */
    @Subscribe
    public void onPaymentRechargeAgentHandler(PaymentRechargeAgentHandler.Result result) {
        if (result.isSenderEqualTo(getPageName())) {
            WebViewUtils.callJsMethodWithAlias(webView, result.getJsCallBack(), result.getJsonStr());
        }
    }

    /**
     * Pay results are ignored once the WebView is released.
     */
    @Subscribe
    public void onRechargeEndEvent(PayEvent event) {
        if (CheckUtils.isNull(webView)) {
            return;
        }
        // Two pay sources map to two fixed JS functions: WebActivity gets the balance through
        // h5_toPayDialog. WebActivityPay ends the wait by removing the socket listener and
        // dismissing the dialog, then reports coins for event.sourceType through h5_toPay.
        if (PaySource.WebActivity == event.source) {
            WebViewUtils.callJsMethodWithAlias(webView, "h5_toPayDialog", JsResultJson.buildBalanceResult());
        } else if (PaySource.WebActivityPay == event.source) {
            SocketManager.getInstance().unregisterListener(this, SocketManager.EVENT_CODE);
            LoadingDialog.dismissDialog(loadingDialog);

            WebViewUtils.callJsMethodWithAlias(webView, "h5_toPay", JsResultJson.buildCoinsResult(event.sourceType));
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        WebViewUtils.onResume(webView);
    }

    /**
     * Paired with restoreState in onCreate. This assumes webView is non-null, which holds until
     * onDestroy.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        webView.saveState(outState);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }


    /**
     * Any ProfileUpdateEvent starts a game room with the profile values it carries.
     */
    @Subscribe
    public void onToLudoCoinModeActivityEvent(ProfileUpdateEvent event) {
        SocialRouter.startGameRoom(this, event.getUserId(), event.getGender(), event.isVerified(), event.getMyNationalFlag(), event.getLevel(), event.getCoins(), event.getAge());
    }


    /**
     * Answer to DecorationApi.fetchWealthInfo from the WEALTH_COIN branch. The dialog shown there
     * is always dismissed here, then either the group chat opens with the returned member uids or
     * the error code is shown.
     */
    @Subscribe
    public void onWealthInfoSimpleHandlerResult(WealthInfoSimpleHandler.Result result) {
        if (result.isSenderEqualTo(getPageName())) {
            LoadingDialog.dismissDialog(loadingDialog);
            if (result.flag) {
                SocialRouter.openGroupChat(this, result.memberUserUids);
            } else {
                ErrorTipUtils.showUnhandledError(result.errorCode);
            }
        }
    }

    /**
     * Lets other screens close the loading dialog; it only acts when the dialog exists and is
     * showing.
     */
    @Subscribe
    public void onWebActivityDialogDismissEventResult(WebActivityDialogDismissEvent event) {
        if (CheckUtils.isNotNull(event)) {
            if (CheckUtils.isNotNull(loadingDialog)) {
                if (loadingDialog.isShowing()) {
                    LoadingDialog.dismissDialog(loadingDialog);
                }
            }
        }
    }


    /**
     * Central dispatcher for page requests. Events are handled only while the WebView exists and
     * only when addressed to this page name, and each branch matches one WebViewEventType.
     */
    @Subscribe
    public void onWebViewEvent(WebViewEvent event) {
        if (CheckUtils.isNotNull(webView) && event.isTarget(getPageName())) {
            WebViewLog.debug("webViewEvent:" + event);
            if (WebViewEventType.FACEBOOK_TOKEN == event.type) {
                String accessToken = FBLoginHelper.getFbAccessToken();
                WebViewUtils.callJsMethodWithAlias(webView, event.jsCallBack, JsResultJson.buildJsCallbackResult(accessToken));
            } else if (WebViewEventType.FACEBOOK_AUTH_TOKEN == event.type) {
                jsCallback = event.jsCallBack;
                AuthActivityLauncher.openAuthActivity(this, getPageName(), LoginType.Facebook);
            } else if (WebViewEventType.SHARE == event.type) {
                SocialRouter.shareToPlatform(this, event.shareUrl, event.imageUrl, event.shareSource, event.shareContent, event.shareOptionList, event.webActivitySource);
            } else if (WebViewEventType.SHARE_WITH_PACKAGE == event.type) {
                SocialRouter.shareLink(this, event.shareUrl, event.imageUrl, event.shareContent, event.extendsStr, event.webActivitySource);
            } else if (WebViewEventType.IMAGE_PRE == event.type) {
                // The single image url is wrapped in a one-element list and also passed as the
                // selected image.
                List<String> images = new ArrayList<>();
                images.add(event.imageUrl);
                SocialRouter.inviteFriends(this, images, event.imageUrl);
            } else if (WebViewEventType.H5_OBTAINPROFILE == event.type) {
                // With no cached profile JSON, the user tag is refreshed and the page still
                // receives the blank value. Otherwise the numeric uid is turned into a string. For
                // uid 42, "uid":42 becomes "uid":"42".
                String tempMeProfileJson = MeExtendPref.getMeProfileJson();
                if (CheckUtils.isBlank(tempMeProfileJson)) {
                    SocialRouter.setUserTag(getPageName(), MeService.getMeUid());
                } else {
                    tempMeProfileJson = tempMeProfileJson.replace("\"uid\":" + MeService.getMeUid(), "\"uid\":\"" + MeService.getMeUid() + "\"");
                }
                WebViewUtils.callJsMethodWithAlias(webView, event.jsCallBack, JsResultJson.buildJsCallbackResult(tempMeProfileJson));
            } else if (WebViewEventType.H5_OBTAINPHONEMESSAGE == event.type) {
                WebViewUtils.callJsMethodWithAlias(webView, event.jsCallBack, JsResultJson.buildDeviceInfoResult());
            } else if (WebViewEventType.OPENLINK == event.type) {
                if (CheckUtils.isNotBlank(event.linkUrl)) {
                    LinkHandler.openSystemWebLink(this, event.linkUrl);
                }
            } else if (WebViewEventType.EXIT == event.type) {
                if (CheckUtils.isNotBlank(event.linkUrl)) {
                    LinkHandler.openSystemWebLink(this, event.linkUrl);
                }
                finish();
            } else if (WebViewEventType.TO_MAIL == event.type) {
                ShareUtils.sendEmail(this, event.toEmail, event.emailSubject, event.emailContent);
            } else if (WebViewEventType.SUPPORT == event.type) {
                WebViewUtils.callJsMethodWithAlias(webView, event.jsCallBack, GameWebJsBridge.getSupportMethods());
            } else if (WebViewEventType.OBTAIN_DEVICE_INFO == event.type) {
                WebViewUtils.callJsMethodWithAlias(webView, event.jsCallBack, GameWebJsBridge.getDeviceInfo());
            } else if (WebViewEventType.TO_PAY_DIALOG == event.type) {
                // A needCoins of 0 is ignored. Otherwise, when isNotSelectPayModel is true the
                // amount passed is 0, and when it is false the real amount goes through; for
                // example, 500 needed with false passes 500.
                long needCoins = event.needCoins;
                if (needCoins != 0) {
                    boolean isNotSelectPayModel = event.isNotSelectPayModel;
                    SocialRouter.openUserDetail(this, isNotSelectPayModel ? 0 : needCoins, isNotSelectPayModel);
                }
            } else if (WebViewEventType.APP_IS_INSTALL == event.type) {
                WebViewUtils.callJsMethodWithAlias(webView, event.jsCallBack, JsResultJson.buildInstallResult(event.extendsStr));
            } else if (WebViewEventType.WEALTH_RECENT_FRIENDS == event.type) {
                SocialRouter.openHelp(this);
            } else if (WebViewEventType.WEALTH_COIN == event.type) {
                // The dialog is dismissed again in onWealthInfoSimpleHandlerResult when the tagged
                // result arrives.
                LoadingDialog.showDialog(loadingDialog);
                DecorationApi.fetchWealthInfo(getPageName());
            } else if (WebViewEventType.WEALTH_INVITE == event.type) {
                SocialRouter.openGameRoom(this);
            } else if (WebViewEventType.WEB_PAY == event.type) {//web页面支付
                finish();
            } else if (WebViewEventType.H5_ENTER_VOICE_ROOM == event.type) {
                // Each JSON-driven branch below is wrapped in a catch of Throwable. Malformed or
                // missing extendsStr silently does nothing, and the page callback is not answered
                // for that request.
                try {
                    if (CheckUtils.isValidString(event.extendsStr)) {
                        JsonReader2 jsonReader = new JsonReader2(event.extendsStr);
                        if (CheckUtils.isNotNull(jsonReader)) {
                            long openRoomId = jsonReader.getLong("roomId");
                            if (!CheckUtils.isZeroLong(openRoomId)) {
                                // Both the room this page was opened from (field roomId) and the
                                // requested room are passed; a zero requested id is ignored.
                                SocialRouter.openRoom(this, roomId, openRoomId);
                            }
                        }
                    }
                } catch (Throwable t) {

                }
            } else if (WebViewEventType.H5_SHOW_PROFILE_CARD == event.type) {
                try {
                    if (CheckUtils.isValidString(event.extendsStr)) {
                        JsonReader2 jsonReader = new JsonReader2(event.extendsStr);
                        if (CheckUtils.isNotNull(jsonReader)) {
                            long uid = jsonReader.getLong("uid");
                            String displayName = jsonReader.getString("name");
                            String avatar = jsonReader.getString("avatar");
                            int exit = jsonReader.getInt("isExitCurrentPage");
                            if (!CheckUtils.isZeroLong(uid)) {
                                UserInfoEvent.post(roomId, uid, displayName, avatar);
                            }

                            // Exit is checked on its own, so isExitCurrentPage 1 closes the page
                            // even when uid is zero and no profile card is posted.
                            if (exit == 1) {
                                finish();
                            }
                        }
                    }
                } catch (Throwable t) {

                }
            } else if (WebViewEventType.H5_BUY_DECORATION == event.type) {
                try {
                    if (CheckUtils.isValidString(event.extendsStr)) {
                        JsonReader2 jsonReader = new JsonReader2(event.extendsStr);
                        if (CheckUtils.isNotNull(jsonReader)) {
                            String productId = jsonReader.getString("productId");
                            int days = jsonReader.getInt("days");
                            if (CheckUtils.isNotBlank(productId)) {
                                DecorationApi.buyDecoration(getPageName(), event.jsCallBack, productId, days);
                            }
                        }
                    }
                } catch (Throwable t) {

                }
            } else if (WebViewEventType.H5_GIVE_DECORATION == event.type) {
                try {
                    if (CheckUtils.isValidString(event.extendsStr)) {
                        JsonReader2 jsonReader = new JsonReader2(event.extendsStr);
                        if (CheckUtils.isNotNull(jsonReader)) {
                            String productId = jsonReader.getString("productId");
                            int days = jsonReader.getInt("days");
                            String toUids = jsonReader.getString("toUids");
                            if (CheckUtils.isNotBlank(productId)) {
                                DecorationApi.giveDecoration(getPageName(), event.jsCallBack, productId, days, toUids);
                            }
                        }
                    }
                } catch (Throwable t) {

                }
            } else if (WebViewEventType.H5_CALL_DECORATION_API == event.type) {
                try {
                    if (CheckUtils.isValidString(event.extendsStr)) {
                        JsonReader2 jsonReader = new JsonReader2(event.extendsStr);
                        if (CheckUtils.isNotNull(jsonReader)) {
                            String productId = jsonReader.getString("productId");
                            String productName = jsonReader.getString("productName");
                            // This local roomId comes from the JSON and hides the activity's
                            // roomId field inside this branch.
                            Long roomId = jsonReader.getLong("roomId");
                            if (CheckUtils.isNotBlank(productId)) {
                                DecorationApi.wearDecoration(getPageName(), event.jsCallBack, productId, productName, roomId);
                            }
                        }
                    }
                } catch (Throwable t) {

                }
            } else if (WebViewEventType.H5_GO_BACK == event.type) {
                WebViewUtils.onBackPressed(this, webView);
            } else if (WebViewEventType.H5_DOT_ANALYSIS == event.type) {
                try {
                    if (CheckUtils.isValidString(event.extendsStr)) {
                        JsonReader2 jsonReader = new JsonReader2(event.extendsStr);
                        if (CheckUtils.isNotNull(jsonReader)) {
                            String event_name = jsonReader.getString("event_name");
                            // The extra object is re-serialised into a JsonBuilder and attached to
                            // a stat named by event_name; a blank name sends nothing.
                            JsonReader2 extra = jsonReader.getJsonReader("extra");
                            if (!CheckUtils.isBlank(event_name)) {
                                BigDataPoint.h5StatExtra(event_name, new JsonBuilder(extra.toString(), true));
                            }
                        }
                    }
                } catch (Throwable t) {

                }
            } else if (WebViewEventType.H5_OPEN_NEW_WEBVIEW == event.type) {
                try {
                    if (CheckUtils.isValidString(event.extendsStr)) {
                        JsonReader2 jsonReader = new JsonReader2(event.extendsStr);
                        if (CheckUtils.isNotNull(jsonReader)) {
                            String url = jsonReader.getString("link");
                            if (!CheckUtils.isBlank(url)) {
                                LinkHandler.openLink(this, url);
                            }
                        }
                    }
                } catch (Throwable t) {

                }
            } else if (WebViewEventType.H5_FRIEND_UID_SORTED_LIST == event.type) {
                WebViewUtils.callJsMethodWithAlias(webView, event.jsCallBack, SocialRouter.getChannelName());
            } else if (WebViewEventType.H5_CHAT_ROOM_UPGRADE == event.type) {
                try {
                    if (CheckUtils.isValidString(event.extendsStr)) {
                        JsonReader2 jsonReader = new JsonReader2(event.extendsStr);
                        if (CheckUtils.isNotNull(jsonReader)) {
                            int chatRoomGrade = jsonReader.getInt("roomGrade");
                            // Unlike the other decoration branches, no field is checked, so
                            // roomGrade is sent as read.
                            DecorationApi.upgradeRoomLevel(getPageName(), event.jsCallBack, chatRoomGrade);
                        }
                    }
                } catch (Throwable t) {

                }
            } else if (WebViewEventType.H5_RECHARGE_AGENT == event.type) {
                try {
                    if (CheckUtils.isValidString(event.extendsStr)) {
                        JsonReader2 jsonReader = new JsonReader2(event.extendsStr);
                        if (CheckUtils.isNotNull(jsonReader)) {
                            long uid = jsonReader.getLong("targetUid");
                            String payPswMd5 = jsonReader.getString("payPassword");
                            int currencyType = jsonReader.getInt("type");
                            int ammount = jsonReader.getInt("count");
                            // A zero target uid skips the request; the remaining fields are passed
                            // through unchanged.
                            if (!CheckUtils.isZeroLong(uid)) {
                                DecorationApi.rechargeByAgent(getPageName(), event.jsCallBack, uid, payPswMd5, currencyType, ammount);
                            }
                        }
                    }
                } catch (Throwable t) {

                }
            } else if (WebViewEventType.H5_SHOW_PROFILE_ACTIVITY == event.type) {
                try {
                    if (CheckUtils.isValidString(event.extendsStr)) {
                        JsonReader2 jsonReader = new JsonReader2(event.extendsStr);
                        // newUid selects the profile to open, while uid, name and avatar only fill
                        // the UserInfo passed along with it.
                        long newUid = jsonReader.getLong("newUid");
                        long uid = jsonReader.getLong("uid");
                        String nickName = jsonReader.getString("name");
                        String avatar = jsonReader.getString("avatar");
                        UserInfo userInfo = new UserInfo();
                        userInfo.setUid(uid);
                        userInfo.setDisplayName(nickName);
                        userInfo.setAvatar(avatar);
                        SocialRouter.openUserProfile(this, newUid, userInfo);
                    }
                } catch (Throwable t) {

                }
            } else if (WebViewEventType.H5_GET_PRE_PROD == event.type) {
                // Answers with a one-field object of the form {"preProd": <app id>}.
                JsonBuilder builder = new JsonBuilder();
                builder.put("preProd", SocialRouter.getAppId());
                WebViewUtils.callJsMethodWithAlias(webView, event.jsCallBack, builder.build().toString());
            } else if (WebViewEventType.H5_SEND_MSG == event.type) {
                // These last two branches have no try/catch, unlike the JSON branches above.
                JsonReader2 jsonReader = new JsonReader2(event.extendsStr);
                if (CheckUtils.isNotNull(jsonReader)) {
                    SocialRouter.setCallback(jsonReader);
                }
            } else if (WebViewEventType.H5_PLAY_GIT_ANIM == event.type) {
                JsonReader2 jsonReader = new JsonReader2(event.extendsStr);
                String zipUrl = jsonReader.getString("zip");
                // The gift animation is played over the activity's content root, passed inside the
                // posted GiftPlayEvent.
                FrameLayout parent = findViewById(android.R.id.content);
                BusUtils.postEvent(new GiftPlayEvent(this, parent, zipUrl));
            }

        }
    }

    /**
     * The loading dialog is raised only for EVENT_CODE, and only while the platform check passes
     * and both the WebView and the dialog exist. After a WebActivityPay result removes the
     * listener, no further events arrive here.
     */
    @Override
    public void onMicoEvent(int code, Object... args) {
        if (SocialRouter.isSupportedPlatform(this.hashCode()) && CheckUtils.isNotNull(webView) && CheckUtils.isNotNull(loadingDialog)) {
            if (SocketManager.EVENT_CODE == code) {
                LoadingDialog.showDialog(loadingDialog);
            }

        }
    }

    @Override
    protected void relogin(long uid) {

    }
}
