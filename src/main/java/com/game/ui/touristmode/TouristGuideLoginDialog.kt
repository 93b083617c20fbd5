/*
 * A dialog fragment that lets a guest user bind a phone, TopId or third-party account, and that
 * also serves as a settings page with language and about entries when opened from settings. Clicks
 * start an auth flow tagged with getLanguageKey() as the sender. Results come back either as
 * SocketManager messages, registered in onAttach and removed in onDetach, or through the
 * @Subscribe bus methods, and each bus handler ignores results from other senders. A successful
 * grant is either forwarded with the entry position (game room) or sent to AccountApi.bindTourist,
 * and the bind result ends in handleTouristBindResult. The shared loading dialog is shown on click
 * and dismissed on failure or on the final result.
 */
package com.game.ui.touristmode

import android.content.Context
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.FragmentManager
import base.auth.model.AuthResult
import base.auth.model.AuthResultType
import base.auth.model.AuthTokenResult
import base.auth.model.AuthUser
import base.auth.model.BigDataPoint
import base.auth.model.LoginType
import base.auth.utils.AuthActivityLauncher
import base.auth.utils.AuthLogger
import base.common.utils.CheckUtils
import base.common.utils.LocaleUtils
import base.common.utils.PackageUtils
import base.common.utils.ResourceUtils
import base.sys.event.NotifyEvent
import base.sys.share.model.SharePlatform
import base.sys.utils.BaseLanguageUtils
import base.sys.utils.MarketUtils
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.game.friends.android.R
import com.game.model.event.SwitchAccountEvent
import com.game.model.event.UpdateLanguageEvent
import com.game.net.apihandler.GameConfigHandler
import com.game.sys.HuaweiIdHelper
import com.game.util.activity.GameActivityNavigator
import com.lanvalix.common.net.RestApiError
import com.lanvalix.login.ui.LoginFlowHelper
import com.lanvalix.md.base.ui.BaseDialogFragment
import com.lanvalix.md.base.ui.MDBaseActivity
import com.lanvalix.md.base.utils.AccountBindNavigator
import com.lanvalix.md.base.utils.GameNavigator
import com.lanvalix.md.base.utils.LoginNavigator
import com.lanvalix.md.dialog.FloatingSnackbar
import com.lanvalix.md.dialog.LanguageDialog
import com.lanvalix.md.dialog.LoadingDialog
import com.lanvalix.md.dialog.ToastUtils
import com.lanvalix.micosocket.SocketManager
import com.lanvalix.model.pref.dev.LangPref
import com.lanvalix.net.handler.FacebookQueryHandler
import com.lanvalix.net.handler.account.TouristsBindHandler
import com.lanvalix.net.utils.ErrorTipUtils
import com.squareup.otto.Subscribe
import app.api.AccountApi
import app.game.GameApiRequests
import kotlin.properties.Delegates
import statusbar.StatusBarHelper
import ixdevik.micosocket.ConnectionsManager
import widget.md.view.layout.CommonToolbar
import widget.ui.textview.MicoTextView
import widget.ui.view.utils.TextViewUtils
import widget.ui.view.utils.ViewUtil
import widget.ui.view.utils.ViewVisibleUtils

class TouristGuideLoginDialog : BaseDialogFragment(), CommonToolbar.OnToolbarClickListener,
    SocketManager.SocketListener {

    companion object Factory {
        /**
         * The three properties must be set before showDialog, because initView reads them and a
         * Delegates.notNull property throws IllegalStateException if it is read before it is
         * assigned.
         */
        fun create(
            fragmentManager: FragmentManager,
            isFromGameRoom: Boolean,
            isFromSetting: Boolean,
            guideTouristLoginPositionEnum: GuideTouristLoginPositionEnum
        ): TouristGuideLoginDialog {
            return TouristGuideLoginDialog()
                .apply { this@apply.isFromGameRoom = isFromGameRoom }
                .apply { this@apply.isFromSetting = isFromSetting }
                .apply { this@apply.guideTouristLoginPositionEnum = guideTouristLoginPositionEnum }
                .apply {
                    this@apply.showDialog(fragmentManager)
                }
        }
    }

    /**
     * Picks between forwarding auth results through SocketManager and binding directly through
     * AccountApi, and picks how bind success is announced.
     */
    private var isFromGameRoom: Boolean by Delegates.notNull()
    /**
     * True switches the layout to settings mode: no fullscreen flag, settings views shown, cancel
     * image hidden and a white background.
     */
    private var isFromSetting: Boolean by Delegates.notNull()
    /**
     * Its value is sent with every bind request and stat event as the source of the entry.
     */
    private lateinit var guideTouristLoginPositionEnum: GuideTouristLoginPositionEnum
    /**
     * Created in initView and shared by the click handlers and every result callback;
     * onLanguageChanged recreates it if it is null.
     */
    private lateinit var customProgressDialog: LoadingDialog

    @BindView(R.id.id_root_layout)
    lateinit var rootView: ViewGroup

    @BindView(R.id.id_huawei_img)
    lateinit var huaweiImg: ImageView

    @BindView(R.id.id_google_group)
    lateinit var googleGroup: Group

    @BindView(R.id.id_facebook_group)
    lateinit var facebookGroup: Group

    @BindView(R.id.id_snapchat_img)
    lateinit var snapchatImg: ImageView

    @BindView(R.id.id_title_text2)
    lateinit var titleText: TextView

    @BindView(R.id.id_or_text)
    lateinit var orText: TextView

    /**
     * Setting Layout
     */
    @BindView(R.id.id_setting_root_view)
    lateinit var settingRootView: View

    @BindView(R.id.id_common_toolbar)
    lateinit var commonToolbar: CommonToolbar

    @BindView(R.id.id_setting_about_tv)
    lateinit var settingAboutTv: MicoTextView

    @BindView(R.id.id_cancel_img)
    lateinit var cancelImg: ImageView

    @BindView(R.id.id_login_terms_text)
    lateinit var loginTermsText: TextView
    @BindView(R.id.id_setting_language_curr_tv)
    lateinit var currentLanguageTv: MicoTextView


    override fun getLayoutId() = R.layout.dialog_tourist_guide_login

    override fun initView(view: View?) {
        // Binding must run first, because every @BindView field used below is unset until it does.
        ButterKnife.bind(this, view!!)
        if (!isFromSetting){
            // Only guide mode goes fullscreen; settings mode keeps the status bar.
            dialog?.window?.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
        }
        /**
         * Google登录是否可用
         */
        val availableGoogle = MarketUtils.isGooglePlayServicesAvailable2()
        // The Google group's visibility also decides offsetThis below and whether "google" is
        // reported in reportLoginShow.
        ViewVisibleUtils.setVisibleGone(googleGroup, availableGoogle)

        /**
         * Huawei登录是否可用
         */
        val availableHuawei = HuaweiIdHelper.isHuaweiIdInstalled()
        ViewVisibleUtils.setVisibleGone(huaweiImg, availableHuawei)

        /***
         * Snapchat登录是否可用
         */
        val availableSnapchat = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
        // Snapchat is offered only on API level KITKAT or higher.
        ViewVisibleUtils.setVisibleGone(snapchatImg, availableSnapchat)

        /**
         * 是否需要调整标题和OR间距
         */
        val displayHeight = ResourceUtils.pxToDp(ResourceUtils.getRealScreenHeight())
        // The sign-in list is taken to need 190dp; the height left over (in dp) is compared with
        // what the title block needs.
        val listHeight = 190
        val contentRequiredHeight = displayHeight - listHeight
        // With the Google row shown the content needs 380dp, otherwise 320dp.
        val offsetThis = if (availableGoogle) 380 else 320
        if (contentRequiredHeight < offsetThis) {
            // Example: a 540dp screen with Google gives content 350, and (350 - 380 + 78) / 2 =
            // 24dp for both margins. A 480dp screen gives 290, and (290 - 380 + 78) / 2 = -6, so
            // the margins stay untouched. Margins change only when the shortfall is under 78dp.
            val marginOffset = (contentRequiredHeight - offsetThis + 78) / 2
            if (marginOffset > 0) {
                (titleText.layoutParams as ConstraintLayout.LayoutParams).run {
                    // The params are assigned back so the view picks up the new margin and lays
                    // itself out again.
                    topMargin = ResourceUtils.dipToPx(marginOffset.toFloat())
                    titleText.layoutParams = this
                }
                (orText.layoutParams as ConstraintLayout.LayoutParams).run {
                    topMargin = ResourceUtils.dipToPx(marginOffset.toFloat())
                    orText.layoutParams = this
                }
            }
        }
        StatusBarHelper.setStatusBarColor(loginTermsText, activity, R.color.white)
        // Must exist before any click or callback can show or dismiss it.
        customProgressDialog = LoadingDialog.createLoadingDialog(activity)

        /**
         * 如果是从设置进来
         */
        ViewVisibleUtils.setVisibleGone(isFromSetting, settingRootView)
        ViewVisibleUtils.setVisibleGone(!isFromSetting, cancelImg)
        if (isFromSetting) {
            rootView.setBackgroundResource(R.color.white)
            showCurrentLanguage()
            TextViewUtils.setText(settingAboutTv, ResourceUtils.getFormattedString(R.string.setting_about, ResourceUtils.getString2(R.string.app_name)))
            commonToolbar.setToolbarClickListener(this)
        } else {
            rootView.background = null
        }

        // Runs last because reportLoginShow reads the visibilities set above.
        reportLoginShow(BigDataPoint.user_bind_guest_show)
    }

    override fun onExtraSecondOptionClick(tv: View?) {}
    override fun onExtraFirstOptionClick2() {}
    /**
     * The toolbar back button closes the dialog; the two option callbacks do nothing.
     */
    override fun onNavigationClick() {
        dismiss()
    }

    private fun showCurrentLanguage() {
        var currentLanguage = LangPref.getCurrentLanguage()
        // A stored bare "zh" is replaced by the string form of LocaleUtils.getLocale() before
        // lookup; any other value is looked up as stored.
        if (currentLanguage == "zh") {
            currentLanguage = LocaleUtils.getLocale().toString()
        }
        val languageEnum = BaseLanguageUtils.Language.getLanguageByLocale(currentLanguage)
        TextViewUtils.setText(currentLanguageTv, languageEnum.getName())
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The same three message ids are removed in onDetach, so callbacks stop once the fragment
        // detaches.
        SocketManager.getInstance()
            .addListener(this, SocketManager.MSG_AUTH_TOKEN_RESULT)
            .addListener(this, SocketManager.MSG_AUTH_RESULT)
            .addListener(this, SocketManager.MSG_TOURIST_BIND_RESULT)
    }

    /**
     * args[0] is cast to the type each id carries; other ids are ignored. The bind result taken
     * here skips the sender check that onTouristsBindHandler applies.
     */
    override fun onMessageReceived(msgId: Int, vararg args: Any?) {
        if (msgId == SocketManager.MSG_AUTH_RESULT) {
            onAuthResult(args[0] as AuthResult)
        } else if (msgId == SocketManager.MSG_AUTH_TOKEN_RESULT) {
            onAuthTokenResult(args[0] as AuthTokenResult)
        } else if (msgId == SocketManager.MSG_TOURIST_BIND_RESULT) {
            handleTouristBindResult(args[0] as TouristsBindHandler.Result)
        }
    }

    /**
     * 第三方授权回调
     */
    @Subscribe
    public fun onAuthResult(authResult: AuthResult) {
        // Results carrying another sender key belong to other screens and are dropped.
        if (!authResult.isSenderEqualTo(getLanguageKey())) {
            return
        }
        // On success, the game room path hands the result and position value to socket listeners
        // instead of binding here; otherwise the bind request is sent with three empty strings.
        if (authResult.flag){
            if (isFromGameRoom){
                SocketManager.getInstance().notifyListeners(SocketManager.MSG_AUTH_RESULT_WITH_POSITION, authResult, guideTouristLoginPositionEnum.value)
            }else{
                AccountApi.bindTourist(getLanguageKey(), authResult, "", "", "",guideTouristLoginPositionEnum.value)
            }
        }else{
            LoadingDialog.dismissDialog(customProgressDialog)
            ToastUtils.showToastRes(R.string.string_failed)
        }
        // Recorded for both outcomes, with 1 for success and 0 for failure.
        BigDataPoint.statLoginResult(
            BigDataPoint.user_bind_result_grant,
            authResult.loginType,
            if (authResult.flag) 1 else 0,
            authResult.logReason)
    }
    /**
     * Facebook授权Token回调
     */
    @Subscribe
    public fun onAuthTokenResult(authTokenResult: AuthTokenResult) {
        // Logged before the sender check, so token results from every sender appear in the log.
        AuthLogger.logAuthDebug("Bind onAuthTokenResult:$authTokenResult")
        if (!authTokenResult.isSenderEqualTo(getLanguageKey())) {
            return
        }
        BigDataPoint.statLoginResult(BigDataPoint.user_bind_result_grant, authTokenResult.loginType, if (authTokenResult.flag) 1 else 0, "")
        /***
         * 处理Facebook授权回调
         *  Facebook需要照顾账号信息
         */
        when (authTokenResult.flag) {
            true -> {
                // Only a Facebook token goes on, to a query for the account details; a successful
                // token of any other type stops here.
                if (LoginType.Facebook == authTokenResult.loginType) {
                    AccountApi.queryFacebook(getLanguageKey(), authTokenResult.authToken)
                }
            }
            else -> {
                LoadingDialog.dismissDialog(customProgressDialog)
                ToastUtils.showToastRes(R.string.string_failed)
            }
        }
    }

    @Subscribe
    public fun onFacebookQueryResult(result: FacebookQueryHandler.Result) {
        if (!result.isSenderEqualTo(getLanguageKey())) {
            return
        }
        // Turns the query data into a successful Facebook AuthResult. On failure the loading
        // dialog closes, the error is shown, and the early return keeps anything from being
        // forwarded or bound.
        val resutl = when (result.flag) {
            true -> {
                AuthResult(
                    result.sender,
                    true,
                    LoginType.Facebook,
                    AuthUser(result.fbOid, LoginType.Facebook).apply {
                        this.token = result.token
                        this.userName = result.name
                        this.userAvatar = result.avatar
                    },
                    AuthResultType.SUCCESS,
                    "")
            }
            else -> {
                LoadingDialog.dismissDialog(customProgressDialog)
                ErrorTipUtils.showUnhandledError(result.errorCode)
                return
            }
        }

        // Same branch as onAuthResult: forward with the position in game room mode, otherwise bind
        // directly.
        if (isFromGameRoom){
            SocketManager.getInstance().notifyListeners(SocketManager.MSG_AUTH_RESULT_WITH_POSITION, resutl, guideTouristLoginPositionEnum.value)
        }else {
            AccountApi.bindTourist(getLanguageKey(), resutl, "", "", "",guideTouristLoginPositionEnum.value)
        }
    }

    @Subscribe
    public fun onTouristsBindHandler(result: TouristsBindHandler.Result) {
        if (!result.isSenderEqualTo(getLanguageKey())) {
            return
        }
        // Same handling as the socket message path, after the sender check.
        handleTouristBindResult(result)
    }

    @OnClick(R.id.id_facebook_bg_view, R.id.id_phone_img,
        R.id.id_snapchat_img, R.id.id_id_img,
        R.id.id_google_bg_view, R.id.id_huawei_img,
        R.id.id_setting_language_view, R.id.id_setting_about_view, R.id.id_cancel_img)
    public fun onClick(view: View) {
        // Facebook, Snapchat, Google and Huawei show the loading dialog and wait for async auth
        // callbacks. Phone and TopId open other screens without it.
        when (view.id) {
            /**
             * HOME页面
             */
            R.id.id_cancel_img ->{
                dismiss()
            }
            R.id.id_phone_img -> {
                BigDataPoint.statEvent(BigDataPoint.user_bind_phone_click)
                // The full enum is passed here, while the TopId route below gets only its value.
                AccountBindNavigator.openTouristPhoneBindCheck(activity, true,guideTouristLoginPositionEnum)
            }
            R.id.id_facebook_bg_view -> {
                BigDataPoint.statEvent(BigDataPoint.user_bind_facebook_click)
                LoadingDialog.showDialog(customProgressDialog)
                AuthActivityLauncher.startAuthActivity(activity, getLanguageKey(), LoginType.Facebook)
            }
            R.id.id_id_img -> {
                BigDataPoint.statEvent(BigDataPoint.user_bind_topid_click)
                LoginNavigator.openLoginTopId(activity, false,guideTouristLoginPositionEnum.value)
            }
            R.id.id_snapchat_img -> {
                BigDataPoint.statEvent(BigDataPoint.user_bind_snapchat_click)
                LoadingDialog.showDialog(customProgressDialog)
                AuthActivityLauncher.startAuthActivity(activity, getLanguageKey(), LoginType.SnapChat)
            }
            R.id.id_google_bg_view -> {
                LoadingDialog.showDialog(customProgressDialog)
                BigDataPoint.statEvent(BigDataPoint.user_bind_google_click)
                AuthActivityLauncher.startAuthActivity(activity, getLanguageKey(), LoginType.Google)
            }
            R.id.id_huawei_img -> {
                LoadingDialog.showDialog(customProgressDialog)
                BigDataPoint.statEvent(BigDataPoint.user_bind_huawei_click)
                AuthActivityLauncher.startAuthActivity(activity, getLanguageKey(), LoginType.Huawei)
            }
            /**
             * Setting页面点击
             * */
            R.id.id_setting_language_view ->{
                // The chosen language reaches this dialog as an UpdateLanguageEvent handled by
                // onUpdateLanguageEvent.
                LanguageDialog.showLanguageChooser(activity as MDBaseActivity)
            }
            R.id.id_setting_about_view ->{
                GameActivityNavigator.openAbout(activity)
            }
        }
    }


    @Subscribe
    public fun onFinishMainActivityEvent(switchAccountEvent: SwitchAccountEvent) {
        // A switch of account closes the dialog.
        dismiss()
    }

    fun reportLoginShow(eventName:BigDataPoint) {

        // "phone" and "topId" are always listed, and Snapchat and Huawei only when their icons are
        // visible. Example: on API 19 or above without Huawei ID the list is [snapchat, phone,
        // topId].
        val signInMethods = mutableListOf<String>().apply {
            if (ViewUtil.isVisibility(snapchatImg)) add("snapchat")
            if (ViewUtil.isVisibility(huaweiImg)) add("huawei")
            add("phone")
            add("topId")
        }
        // "facebook" is always listed, and "google" only when its group is visible.
        val signInLinkMethods = mutableListOf<String>().apply {
            if (ViewUtil.isVisibility(googleGroup)) add("google")
            add("facebook")
        }
        // Lists the apps actually installed, separate from what the dialog shows.
        val signInInstallMethods = mutableListOf<String>().apply {
            if (PackageUtils.isPackageInstalled(SharePlatform.getPackName(SharePlatform.SNAP_CHAT))) {
                add("snapchat")
            }
            if (PackageUtils.isPackageInstalled(SharePlatform.getPackName(SharePlatform.FACEBOOK))) {
                add("facebook")
            }
        }
        BigDataPoint.statSignInInstall(eventName,
            signInLinkMethods,
            signInMethods,
            signInInstallMethods,
            "source",
            guideTouristLoginPositionEnum.value.toString())
    }

    private fun handleTouristBindResult(result: TouristsBindHandler.Result) {
        // Dismissed first, so the loader closes whatever the outcome.
        LoadingDialog.dismissDialog(customProgressDialog)
        when (result.flag) {
            true -> {
                ToastUtils.showToastRes(R.string.string_login_success)
                BigDataPoint.statExtra(
                    BigDataPoint.user_bind_guestbindresultclient_final,
                    "bindtype",
                    result.loginType.platformName,
                    "source",
                    guideTouristLoginPositionEnum.value.toString())
                // On success, home is opened before the result is announced, either as a socket
                // message in game room mode or as a NotifyEvent.
                LoginFlowHelper.openHomeAndClose(activity)
                if (isFromGameRoom){
                    SocketManager.getInstance().notifyListeners(SocketManager.MSG_TOURIST_LOGIN_SUCCESS)
                }else{
                    NotifyEvent.post()
                }
            }
            else -> {
                when (result.errorCode) {
                    // If the account is already bound elsewhere, the login type and auth result go
                    // to the security tips dialog with the same entry flags, and this dialog
                    // closes.
                    RestApiError.BIND_OTHER_TOPTOP_ACCOUNT.errorCode -> {
                        ChangeAccountLoginSecurityTipsDialog.newInstance(
                            activity?.supportFragmentManager,
                            isFromGameRoom,
                            result.loginType,
                            result.authResult,
                            "", "", "",
                            guideTouristLoginPositionEnum)
                        dismiss()
                    }
                    else -> {
                        // Any other error code gets the generic error tip.
                        ErrorTipUtils.showUnhandledError(result.errorCode)
                    }
                }
            }
        }
    }

    @Subscribe
    public fun onGameConfigHandler(result: GameConfigHandler.Result) {
        if (result.isSenderEqualTo(getLanguageKey())) {
            // The loading dialog closes and the main screen restarts for both outcomes; the
            // language is saved, the locale refreshed and the socket handshake language updated
            // only on success.
            LoadingDialog.dismissDialog(customProgressDialog)
            GameNavigator.startMainWithTagOne(activity)
            when (result.flag) {
                true -> {
                    LangPref.saveLanguage(result.localeCurrentLanguage)
                    BaseLanguageUtils.refreshLocale()
                    BaseLanguageUtils.supportedFlag = true
                    ConnectionsManager.getInstance().updateHandshakeLang(LangPref.getCurrentLanguage())
                }
                else -> {
                    ToastUtils.showToast(ResourceUtils.getString2(R.string.common_error))
                }
            }
        }
    }

    @Subscribe
    public fun onUpdateLanguageEvent(data: UpdateLanguageEvent?) {
        data?.let {
            onLanguageChanged(it.locale_current)
        }

    }

    fun onLanguageChanged(language:String?) {
        if (CheckUtils.isNull(customProgressDialog)) {
            // Makes sure a loader exists before it is shown, even if initView has not run.
            customProgressDialog = LoadingDialog.createLoadingDialog(activity)
        }
        LoadingDialog.showDialog(customProgressDialog)
        // The request is tagged with the same sender key, so only onGameConfigHandler in this
        // dialog reacts to its result.
        GameApiRequests.getGameConfigByKey(getLanguageKey(),language)
        FloatingSnackbar.release()
    }

    override fun onDetach() {
        super.onDetach()
        // Mirrors onAttach so the singleton no longer calls into a detached fragment.
        SocketManager.getInstance()
            .removeListener(this, SocketManager.MSG_AUTH_TOKEN_RESULT)
            .removeListener(this, SocketManager.MSG_AUTH_RESULT)
            .removeListener(this, SocketManager.MSG_TOURIST_BIND_RESULT)
    }
}
