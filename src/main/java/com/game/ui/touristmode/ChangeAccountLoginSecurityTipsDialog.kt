/*
 * Full-screen dialog that warns a guest that the chosen phone or social account is already bound,
 * and lets them switch to it. On OK it resends the pending bind or login request. Inside a game
 * room the request goes out as a SocketManager event. Otherwise it goes through AuthApi, tagged
 * with languageKey. Results come back either through the otto @Subscribe methods, which check that
 * key against the sender, or through onNotify for the socket codes registered in onAttach. Every
 * result path first closes the loading dialog. On success it goes through onBindSuccess; on
 * failure it shows a ban dialog or an error dialog. newInstance must fill the lateinit fields
 * before the dialog is shown, because initView reads them.
 */
package com.game.ui.touristmode

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import app.api.AuthApi
import base.auth.model.AuthResult
import base.auth.model.BigDataPoint
import base.auth.model.LoginType
import base.auth.utils.AuthUserFactory
import base.common.utils.CheckUtils.isNotBlank
import base.sys.event.NotifyEvent
import base.sys.router.SocialRouter
import butterknife.BindView
import butterknife.OnClick
import com.game.friends.android.R
import com.game.model.event.ResendCodeEvent
import com.lanvalix.common.net.RestApiError
import com.lanvalix.md.base.ui.FullScreenDialogFragment
import com.lanvalix.md.dialog.LoadingDialog
import com.lanvalix.login.ui.LoginFlowHelper
import com.lanvalix.micosocket.SocketManager
import com.lanvalix.model.vo.user.UserInfo
import com.lanvalix.net.handler.account.AuthFacebookHandler
import com.lanvalix.net.handler.account.AuthHandlerResult
import com.lanvalix.net.handler.account.AuthSecretInVcodePhone2Handler
import com.lanvalix.net.utils.ErrorTipUtils
import com.squareup.otto.Subscribe
import kotlin.properties.Delegates
import widget.ui.view.utils.TextViewUtils

/**
 * 属于哪个账号的绑定信息警告框
 */
class ChangeAccountLoginSecurityTipsDialog : FullScreenDialogFragment(), SocketManager.SocketListener {
    @BindView(R.id.id_cancel_text)
    lateinit var cancelText: TextView

    @BindView(R.id.id_ok_text)
    lateinit var okText: TextView

    @BindView(R.id.id_change_tips_tv)
    lateinit var changeTipsText: TextView

    /**
     * Created in initView and shown on OK. Each result handler dismisses it before acting on the
     * result.
     */
    private lateinit var customProgressDialog: LoadingDialog

    /**
     * Chooses the warning text in initView. When it is MOBILE, an OK click also sends the phone
     * request built from prefix, phoneNum and verifycode.
     */
    private lateinit var loginType: LoginType

    /**
     * Carries the loginType and authUser (token, oid, name, avatar) for the social flows. When it
     * is null, no social request is sent.
     */
    private var authResult: AuthResult? = null

    /**
     * These three phone fields are read only on the MOBILE path of onClick.
     */
    private lateinit var prefix :String
    private lateinit var phoneNum :String
    private lateinit var verifycode :String

    /**
     * Delegates.notNull throws IllegalStateException if this is read before newInstance assigns
     * it.
     */
    private var isFromGameRoom: Boolean by Delegates.notNull<Boolean>()

    /**
     * Its value is the "source" sent with every stat event and bind request from this dialog.
     */
    private lateinit var guideTouristLoginPositionEnum: GuideTouristLoginPositionEnum

    override fun getLayoutId(): Int {
        return R.layout.dialog_change_account_security_tips
    }

    /**
     * The source stat is recorded before the text is set, so it fires on every view creation. A
     * login type not matched below keeps the text from the layout.
     */
    override fun initView(view: View) {
        BigDataPoint.statExtra(
            BigDataPoint.user_bind_guestchangetoast_show,
            "source", guideTouristLoginPositionEnum.value.toString()
        )
        when(loginType.value()){
            LoginType.Google.value() -> {
                TextViewUtils.setText(changeTipsText, R.string.string_google_already_bind)
            }

            LoginType.Huawei.value() -> {
                TextViewUtils.setText(changeTipsText, R.string.string_huawei_already_bind)
            }

            LoginType.Facebook.value() -> {
                TextViewUtils.setText(changeTipsText, R.string.string_facebook_already_bind)
            }

            LoginType.SnapChat.value() -> {
                TextViewUtils.setText(changeTipsText, R.string.string_snapchat_already_bind)
            }

            LoginType.MOBILE.value() -> {
                TextViewUtils.setText(changeTipsText, R.string.string_phone_already_bind)
            }
        }
        // LoadingDialog.createLoadingDialog needs the host activity, so it is created here rather
        // than at construction.
        customProgressDialog = LoadingDialog.createLoadingDialog(activity)
    }

    /**
     * Registers for the socket result codes that onNotify handles. onDetach removes the same three
     * codes, so no socket callbacks reach a detached dialog.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        SocketManager.getInstance()
            .register(this, SocketManager.AUTH_FACEBOOK_RESULT)
            .register(this, SocketManager.AUTH_PHONE_RESULT)
            .register(this, SocketManager.AUTH_RESULT)
    }
    override fun onDetach() {
        super.onDetach()
        SocketManager.getInstance()
            .unregister(this, SocketManager.AUTH_FACEBOOK_RESULT)
            .unregister(this, SocketManager.AUTH_PHONE_RESULT)
            .unregister(this, SocketManager.AUTH_RESULT)
    }

    @Subscribe
    fun onAuthFacebookResult(result: AuthFacebookHandler.Result) {
        // Only results whose sender equals languageKey are handled. That is the same key passed to
        // the AuthApi calls in onClick, so results of other screens' requests are ignored.
        if (result.isSenderEqualTo(languageKey)) {
            onFacebookResult(result)
        }
    }

    @Subscribe
    fun onAuthHandlerResult(result: AuthHandlerResult) {
        if (result.isSenderEqualTo(languageKey)) {
            handleAuthResult(result)
        }
    }

    @Subscribe
    fun onAuthSecretInVcodePhone2Handler(result: AuthSecretInVcodePhone2Handler.Result) {
        if (result.isSenderEqualTo(languageKey)) {
            onPhoneLoginResult(result)
        }
    }

    /**
     * On success it passes the user and login type from the result to onBindSuccess.
     */
    private fun handleAuthResult(result: AuthHandlerResult) {
        LoadingDialog.dismissDialog(customProgressDialog)
        if (result.flag) {
            val user = result.user
            val loginType = result.loginType
            onBindSuccess(user, loginType)
        } else {
            // The ban dialog is used only when the error code is one ErrorTipUtils flags and the
            // result carries a forbid content or forbid time. For example, a flagged code with
            // both fields blank falls through to the generic error dialog.
            if (ErrorTipUtils.isUserUglyError(result.errorCode) && (isNotBlank(result.forbidContent) || isNotBlank(
                    result.forbidTime
                ))
            ) {
                SocialRouter.showPhoneAuthDialog(
                    activity,
                    result.forbidContent,
                    result.forbidTime,
                    result.btnStr,
                    result.btnClickLink
                )
            } else {
                ErrorTipUtils.showErrorDialog(result.errorCode, true)
            }
        }
    }

    private fun onFacebookResult(result: AuthFacebookHandler.Result) {
        LoadingDialog.dismissDialog(customProgressDialog)
        if (result.flag) {
            // An incomplete Facebook result is not treated as a bind. It hands the social id and
            // user to SocialRouter.loginWithUser to continue the login flow instead.
            if (result.isComplete) {
                val user = result.user
                onBindSuccess(user!!, LoginType.Facebook)
            } else {
                SocialRouter.loginWithUser(activity, AuthUserFactory.fromFacebookUser(result.socialId, result.user))
            }
        } else {
            if (ErrorTipUtils.isUserUglyError(result.errorCode) && (isNotBlank(result.forbidContent) || isNotBlank(
                    result.forbidTime
                ))
            ) {
                SocialRouter.showPhoneAuthDialog(
                    activity,
                    result.forbidContent,
                    result.forbidTime,
                    result.btnStr,
                    result.btnClickLink
                )
            } else {
                ErrorTipUtils.showErrorDialog(result.errorCode, true)
            }
        }
    }

    private fun onPhoneLoginResult(result: AuthSecretInVcodePhone2Handler.Result) {
        LoadingDialog.dismissDialog(customProgressDialog)
        if (result.flag) {
            val user = result.user
            onBindSuccess(user!!, LoginType.MOBILE)
        } else {
            // An expired verification code shows the error, posts ResendCodeEvent and closes this
            // dialog, instead of leaving it open to retry with the same code.
            if (result.errorCode == RestApiError.PHONE_LOGIN_CODE_OUT_TIME.errorCode) {
                ErrorTipUtils.showErrorDialog(result.errorCode, true)
                ResendCodeEvent.post()
                dismiss()
            } else {
                if (ErrorTipUtils.isUserUglyError(result.errorCode) && (isNotBlank(result.forbidContent) || isNotBlank(
                        result.forbidTime
                    ))
                ) {
                    SocialRouter.showPhoneAuthDialog(
                        activity,
                        result.forbidContent,
                        result.forbidTime,
                        result.btnStr,
                        result.btnClickLink
                    )
                } else {
                    ErrorTipUtils.showErrorDialog(result.errorCode, true)
                }
            }
        }
    }

    @OnClick(R.id.id_cancel_text, R.id.id_ok_text)
    fun onClick(view: View) {
        when (view.id) {
            R.id.id_cancel_text -> {
                dismiss()
            }
            R.id.id_ok_text -> {
                BigDataPoint.statExtra(
                    BigDataPoint.user_bind_guestchangetoastok_click,
                    "source", guideTouristLoginPositionEnum.value.toString()
                )
                // The loading dialog is shown before either request path runs. It stays up until
                // one of the result handlers dismisses it.
                LoadingDialog.showDialog(customProgressDialog)
                authResult?.let { d->
                    when(d.loginType){
                        LoginType.Google ->{
                            // In a game room the request goes out as SOCIAL_BIND_REQUEST with the
                            // whole authUser. Its answer is expected through onNotify rather than
                            // through the AuthApi result events.
                            if(isFromGameRoom){
                                SocketManager.getInstance().sendEvent(SocketManager.SOCIAL_BIND_REQUEST,d.loginType,d.authUser, guideTouristLoginPositionEnum.value)
                            }else{
                                // Each social type uses its own AuthApi call. Google and Huawei
                                // send token and oid, Facebook sends only the token and login
                                // type, and SnapChat also sends the user name and avatar.
                                AuthApi.authSocialBind(languageKey, d.authUser.token, d.authUser.oid, guideTouristLoginPositionEnum.value)
                            }

                        }
                        LoginType.Facebook ->{
                            if(isFromGameRoom){
                                SocketManager.getInstance().sendEvent(SocketManager.SOCIAL_BIND_REQUEST,d.loginType,d.authUser,guideTouristLoginPositionEnum.value)
                            }else{
                                AuthApi.authFacebook(languageKey, d.authUser.token,
                                    d.loginType,guideTouristLoginPositionEnum.value)
                            }

                        }
                        LoginType.Huawei ->{
                            if(isFromGameRoom){
                                SocketManager.getInstance().sendEvent(SocketManager.SOCIAL_BIND_REQUEST,d.loginType,d.authUser,
                                    guideTouristLoginPositionEnum.value)
                            }else{
                                AuthApi.authBindSocial(languageKey, d.authUser.token, d.authUser.oid,guideTouristLoginPositionEnum.value)
                            }

                        }
                        LoginType.SnapChat ->{
                            if(isFromGameRoom){
                                SocketManager.getInstance().sendEvent(SocketManager.SOCIAL_BIND_REQUEST,d.loginType,d.authUser,
                                    guideTouristLoginPositionEnum.value)
                            }else{
                                AuthApi.authLoginSecret(languageKey, d.authUser.token, d.authUser.oid,d.authUser.userName,
                                    d.authUser.userAvatar,d.loginType,guideTouristLoginPositionEnum.value)
                            }
                        }
                        else ->{
                        }
                    }

                }
                // This check is independent of authResult. It uses the loginType field, not
                // d.loginType, so it runs whenever the dialog was opened for MOBILE.
                if(loginType.value() == LoginType.MOBILE.value()){
                    if(isFromGameRoom){
                        SocketManager.getInstance().sendEvent(SocketManager.PHONE_BIND_REQUEST,prefix, phoneNum, verifycode,guideTouristLoginPositionEnum.value)
                    }else{
                        AuthApi.authVcodePhoneSecret(languageKey,prefix, phoneNum, verifycode,guideTouristLoginPositionEnum.value)
                    }
                }
            }
        }
    }
    /**
     * Each code expects args[0] to be the matching result type. A different type there would throw
     * ClassCastException at the cast.
     */
    override fun onNotify(code: Int, vararg args: Any?) {
        when(code){
            SocketManager.AUTH_FACEBOOK_RESULT -> {
                onFacebookResult(args[0] as AuthFacebookHandler.Result)
            }
            SocketManager.AUTH_RESULT -> {
                handleAuthResult(args[0] as AuthHandlerResult)
            }
            SocketManager.AUTH_PHONE_RESULT -> {
                onPhoneLoginResult(args[0] as AuthSecretInVcodePhone2Handler.Result)
            }
        }
    }

    companion object{

        /**
         * Returns null without a FragmentManager. Otherwise it assigns every lateinit and notNull
         * field before showDialog, since initView and onClick read them and would throw if they
         * were unset.
         */
        @JvmStatic
        fun newInstance(
            manager: FragmentManager?, fromGameRoom: Boolean,
            loginType: LoginType, authResult: AuthResult?,
            prefix:String, phoneNum:String, verifycode:String,guideTouristLoginPositionEnum:GuideTouristLoginPositionEnum ): ChangeAccountLoginSecurityTipsDialog? {
            if (null == manager) {
                return null
            }
            val dialog = ChangeAccountLoginSecurityTipsDialog()
            dialog.isFromGameRoom = fromGameRoom
            dialog.loginType = loginType
            dialog.authResult = authResult
            dialog.prefix = prefix
            dialog.phoneNum = phoneNum
            dialog.verifycode = verifycode
            dialog.guideTouristLoginPositionEnum = guideTouristLoginPositionEnum
            dialog.showDialog(manager)
            return dialog
        }
    }

    /**
     * Records the final bind stat with platform name, source and uid, then opens home and closes
     * the login flow. It then signals success, by the BIND_SUCCESS socket event in a game room or
     * by NotifyEvent otherwise, and dismisses this dialog.
     */
    private fun onBindSuccess(info: UserInfo, type: LoginType) {
        BigDataPoint.statExtra(
            BigDataPoint.user_bind_guestchangeresultclient_final,
            "bindtype", type.platformName ,
            "source", guideTouristLoginPositionEnum.value.toString(),
            "uid", info.uid.toString()
        )
        LoginFlowHelper.openHomeAndClose(activity);
        if(isFromGameRoom){
            SocketManager.getInstance().sendEvent(SocketManager.BIND_SUCCESS)
        }else{
            NotifyEvent.post()
        }
        dismiss()
    }
}
