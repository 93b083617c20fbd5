/*
 * Lets the user confirm account deletion by re-verifying one of the login methods already bound to
 * the account. bindLoginOptions shows only the bound methods. Tapping one records loginType and,
 * for third-party types, the expected oid in pendingOid. The button then starts either an external
 * authorization or a phone-number check. Results come back as @Subscribe events, filtered by
 * pageName, and both paths end in goToDeleteConfirm, whose result opens the consequence page. The
 * loading dialog is shown when each request starts and is dismissed on failures and on the final
 * result.
 */
package com.game.ui.deleteaccount

import android.os.Build
import android.os.Bundle
import android.view.View
import app.api.AuthApi
import app.api.AccountApi
import app.binding.DeleteAccountVerifyBinding
import app.game.GameApiRequests
import base.auth.model.AuthResult
import base.auth.model.AuthTokenResult
import base.auth.model.LoginType
import base.auth.utils.AuthActivityLauncher
import base.common.utils.CheckUtils
import base.sys.utils.MarketUtils
import com.game.friends.android.R
import com.game.model.event.BindAccountEvent
import com.game.net.apihandler.DeleteAccountInfoHandler
import com.game.sys.HuaweiIdHelper
import com.game.util.activity.GameActivityNavigator
import com.lanvalix.md.base.ui.MDBaseActivity
import com.lanvalix.md.base.utils.AccountBindNavigator
import com.lanvalix.md.dialog.LoadingDialog
import com.lanvalix.md.dialog.ToastUtils
import com.lanvalix.model.pref.extend.MeExtendPref
import com.lanvalix.net.handler.FacebookQueryHandler
import com.lanvalix.net.handler.account.PhoneCheckHandler
import com.lanvalix.net.utils.ErrorTipUtils
import com.squareup.otto.Subscribe
import com.telnono.gamelib.utils.ViewVisibilityUtils
import widget.md.view.layout.CommonToolbar
import widget.ui.view.utils.ViewUtil

/**
 * 注销账号：验证登录方式
 */
class DeleteAccountVerifyActivity : MDBaseActivity(), CommonToolbar.OnToolbarClickListener {
    /**
     * Stays null until an option is tapped; while it is null or Unknown, the verify button is
     * disabled and its click does nothing.
     */
    private var loginType: LoginType? = null
    /**
     * Oid stored in preferences for the chosen third-party option, compared with the oid returned
     * by authorization. Only third-party options set it; the phone path never reads it.
     */
    private var pendingOid: String? = null
    private var loadingDialog: LoadingDialog? = null

    /**
     * Raw "data" intent extra, null if absent, passed unchanged to the consequence page.
     */
    private var extraData: String? = null
    private lateinit var viewBinding: DeleteAccountVerifyBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewBinding = DeleteAccountVerifyBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        viewBinding.toolbar.setToolbarClickListener(this)

        extraData = intent.getStringExtra("data")

        loadingDialog = LoadingDialog.createLoadingDialog(this)
        // Runs before updateConfirmEnabled so the button starts disabled, since no option has been
        // chosen yet.
        bindLoginOptions()
        viewBinding.thirdAccountBtn.setOnClickListener {
            if (this.loginType != null) {
                verifyCurrentLoginType()
            }
        }
        updateConfirmEnabled()
    }

    override fun onExtraFirstOptionClick2() {}

    override fun onExtraSecondOptionClick(v: View?) {}

    override fun onNavigationClick() {
        finish()
    }

    //更新验证按钮选择状态
    private fun updateConfirmEnabled() {
        // Enabled only when a type has been chosen and it is not Unknown.
        viewBinding.thirdAccountBtn.isEnabled = !CheckUtils.isNull(
            this.loginType
        ) && this.loginType != LoginType.Unknown
    }

    //选中登录方式
    private fun selectLoginType(value: LoginType) {
        this.loginType = value
        ViewUtil.setChecked(viewBinding.verifyPhoneNumRadio, this.loginType == LoginType.MOBILE)
        ViewUtil.setChecked(viewBinding.verifyFacebookRadio, this.loginType == LoginType.Facebook)
        ViewUtil.setChecked(viewBinding.verifySnapchatRadio, this.loginType == LoginType.SnapChat)
        ViewUtil.setChecked(viewBinding.verifyGoogleRadio, this.loginType == LoginType.Google)
        ViewUtil.setChecked(viewBinding.verifyHuaweiRadio, this.loginType == LoginType.Huawei)
        updateConfirmEnabled()
    }

    //初始化有绑定的登录方式
    private fun bindLoginOptions() {
        // The SnapChat option is offered only from API level 19.
        val isKitKatOrAbove = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
        val isHuaweiAvailable = HuaweiIdHelper.isHuaweiIdInstalled()
        val isGoogleAvailable = MarketUtils.isGooglePlayServicesAvailable2()
        val phoneNumId = MeExtendPref.getUserMobileOid()
        val facebookId = MeExtendPref.getFacebookOid()
        val googleId = MeExtendPref.getGoogleOid()
        val huaweiId = MeExtendPref.getHuaweiOid()
        val snapchatId = MeExtendPref.getSnapChatOid()

        // Each option appears only when its oid is stored. Google and Huawei also require their
        // services or ID to be available on the device.
        ViewVisibilityUtils.setVisible(
            viewBinding.verifyPhoneNumItem,
            CheckUtils.isNotBlank(phoneNumId)
        )
        ViewVisibilityUtils.setVisible(
            viewBinding.verifyFacebookItem,
            CheckUtils.isNotBlank(facebookId)
        )
        ViewVisibilityUtils.setVisible(
            viewBinding.verifyGoogleItem,
            CheckUtils.isNotBlank(googleId) && isGoogleAvailable
        )
        ViewVisibilityUtils.setVisible(
            viewBinding.verifyHuaweiItem,
            CheckUtils.isNotBlank(huaweiId) && isHuaweiAvailable
        )
        ViewVisibilityUtils.setVisible(
            viewBinding.verifySnapchatItem,
            CheckUtils.isNotBlank(snapchatId) && isKitKatOrAbove
        )
        // The phone option sets no pendingOid because phone verification goes through a code, not
        // an oid comparison.
        viewBinding.verifyPhoneNumItem.setOnClickListener {
            selectLoginType(LoginType.MOBILE)
        }
        viewBinding.verifyFacebookItem.setOnClickListener {
            selectLoginType(LoginType.Facebook)
            pendingOid = facebookId
        }
        viewBinding.verifyGoogleItem.setOnClickListener {
            selectLoginType(LoginType.Google)
            pendingOid = googleId
        }
        viewBinding.verifyHuaweiItem.setOnClickListener {

            selectLoginType(LoginType.Huawei)
            pendingOid = huaweiId
        }
        viewBinding.verifySnapchatItem.setOnClickListener {
            selectLoginType(LoginType.SnapChat)
            pendingOid = snapchatId
        }
    }

    //验证选中的登录方式
    private fun verifyCurrentLoginType() {
        // Null or Unknown falls to the empty branch, so nothing is started.
        when (loginType) {
            LoginType.Facebook, LoginType.Google, LoginType.Huawei, LoginType.SnapChat -> {
                LoadingDialog.showDialog(loadingDialog)
                // The outcome arrives later as an AuthResult or AuthTokenResult sent under this
                // page's name.
                AuthActivityLauncher.openAuthActivity(this, pageName, loginType)
            }
            LoginType.MOBILE -> {
                LoadingDialog.showDialog(loadingDialog)
                // A stored value such as "86-5550100" is split at its first "-" into prefix "86"
                // and number "5550100". Without a "-", the prefix is empty and the whole string is
                // sent as the number.
                var mobileNumStr = MeExtendPref.getUserMobileOid()
                if (CheckUtils.isNotBlank(mobileNumStr)) {
                    val prefix = if (mobileNumStr.contains("-")) {
                        val preCode = mobileNumStr.substring(0, mobileNumStr.indexOf("-"))
                        mobileNumStr = mobileNumStr.substring(mobileNumStr.indexOf("-") + 1)
                        preCode
                    } else ""
                    AuthApi.checkPhone(pageName, prefix, mobileNumStr)
                }
            }
            else -> {
            }
        }
    }

    //第三方登录授权回调
    @Subscribe
    fun onAuthResult(authResult: AuthResult) {
        // Results sent under another page's name are ignored.
        if (authResult.isSenderEqualTo(this.pageName)) {
            if (authResult.flag) {
                // The authorized account's oid goes through the same match check as the
                // token-based flow.
                val userOid = authResult.authUser.oid
                val loginType = authResult.loginType
                checkAccountMatch(userOid, loginType)
            } else {
                LoadingDialog.dismissDialog(loadingDialog)
                // Failed authorization reports error code 0, because no server code exists here.
                ErrorTipUtils.showUnhandledError(0)
            }
        }
    }

    //验证账号是否一致
    private fun checkAccountMatch(currentOid: String, loginType: LoginType) {
        // On a match the loading dialog is left showing, since goToDeleteConfirm starts another
        // request whose result handler dismisses it.
        if (CheckUtils.isEqual(currentOid, pendingOid)) {
            goToDeleteConfirm()
            return
        }
        LoadingDialog.dismissDialog(loadingDialog)
        // A mismatch shows a toast specific to the type. Any other type gets no toast, only the
        // dismissed dialog.
        if (LoginType.Facebook == loginType) {
            ToastUtils.showToastRes(R.string.string_no_facebook_account)
        } else if (LoginType.SnapChat == loginType) {
            ToastUtils.showToastRes(R.string.string_no_snapchat_account)
        } else if (LoginType.Huawei == loginType) {
            ToastUtils.showToastRes(R.string.string_no_huawei_account)
        } else if (LoginType.Google == loginType) {
            ToastUtils.showToastRes(R.string.string_no_google_account)
        }
    }

    @Subscribe
    fun onAuthTokenResult(authTokenResult: AuthTokenResult) {
        if (authTokenResult.isSenderEqualTo(this.pageName)) {
            if (authTokenResult.flag) {
                val value = authTokenResult.loginType
                // Only a Facebook token is followed by a server query for its oid, which then
                // reaches checkAccountMatch through onFacebookQueryResult.
                if (LoginType.Facebook === value) {
                    LoadingDialog.showDialog(loadingDialog)
                    AccountApi.queryFacebook(
                        this.pageName,
                        authTokenResult.authToken
                    )
                }
            } else {
                // A failed token result only dismisses the dialog, with no error tip.
                LoadingDialog.dismissDialog(loadingDialog)
            }
        }
    }

    @Subscribe
    fun onFacebookQueryResult(result: FacebookQueryHandler.Result) {
        if (result.isSenderEqualTo(this.pageName)) {
            if (result.flag) {
                val userOid = result.fbOid
                checkAccountMatch(
                    userOid,
                    LoginType.Facebook
                )
            } else {
                // When the query fails, the server's error code is shown.
                LoadingDialog.dismissDialog(loadingDialog)
                ErrorTipUtils.showUnhandledError(result.errorCode)
            }
        }
    }

    @Subscribe
    fun onPhoneCheckResult(result: PhoneCheckHandler.Result) {
        if (result.isSenderEqualTo(this.pageName)) {
            // Dismissed before branching, so both outcomes close the loading dialog.
            LoadingDialog.dismissDialog(loadingDialog)
            if (result.flag) {
                // Opens code verification for the prefix and number the check returned. Its
                // completion is handled as a BindAccountEvent by phoneNumVerifyEvent.
                AccountBindNavigator.openPhoneBindVcodeVerify(
                    this, result.prefix, result.number,
                    false, false, false, true, false,
                    false, LoginType.MOBILE
                )
            } else {
                ErrorTipUtils.showUnhandledError(result.errorCode)
            }
        }
    }

    @Subscribe
    fun onDeleteAccountInfoHandlerResult(result: DeleteAccountInfoHandler.Result) {
        // This is the final step of both verification paths.
        if (result.isSenderEqualTo(this.pageName)) {
            LoadingDialog.dismissDialog(loadingDialog)
            if (result.flag) {
                // Passes along the "data" extra and the account info returned by the server.
                GameActivityNavigator.openDeleteAccountConsequence(
                    this,
                    extraData,
                    result.deleteAccountInfoBean
                )
            } else {
                ErrorTipUtils.showUnhandledError(result.errorCode)
            }
        }
    }

    //手机验证完成
    @Subscribe
    fun phoneNumVerifyEvent(event: BindAccountEvent) {
        // Not filtered by sender, so any BindAccountEvent this activity receives requests the
        // delete-account info.
        goToDeleteConfirm()
    }

    /**
     * Shared endpoint of the third-party match and the phone verification. Its result is handled
     * by onDeleteAccountInfoHandlerResult.
     */
    private fun goToDeleteConfirm() {
        GameApiRequests.getDeleteAccountInfo(this.pageName)
    }
}
