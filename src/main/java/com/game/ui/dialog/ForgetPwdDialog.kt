/*
 * Offers ways back into an account after a forgotten password: phone verification, or signing in
 * with Google, Facebook, Snapchat or Huawei. initView hides the providers the device cannot use,
 * then logs a show event listing the providers still visible. Each provider click logs its own
 * click event and dismisses. It then either posts ThirdAccountLoginEvent with its LoginType or,
 * for phone, starts MicoPhoneNumCheckActivity. Tapping the root layout or the cancel icon just
 * closes.
 */
package com.game.ui.dialog

import android.os.Build
import android.view.View
import androidx.fragment.app.FragmentManager
import base.auth.model.BigDataPoint
import base.auth.model.LoginType
import base.sys.utils.MarketUtils
import butterknife.BindView
import butterknife.OnClick
import com.game.friends.android.R
import com.game.model.event.ThirdAccountLoginEvent
import com.game.sys.HuaweiIdHelper
import com.lanvalix.md.base.ui.SimpleDialogFragment
import com.lanvalix.md.login.ui.MicoPhoneNumCheckActivity
import app.nav.ActivityLauncher
import widget.ui.view.utils.ViewUtil
import widget.ui.view.utils.ViewVisibleUtils

/**
 * 忘记密码弹窗
  */
class ForgetPwdDialog : SimpleDialogFragment() {
    @BindView(R.id.id_bound_by_phone)
    lateinit var bigPhoneView: View

    @BindView(R.id.id_bound_by_google)
    lateinit var bigGoogleView: View

    @BindView(R.id.id_bound_by_facebook)
    lateinit var bigFacebookView: View

    @BindView(R.id.id_bound_by_snapchat)
    lateinit var bigSnapchatView: View

    @BindView(R.id.id_bound_by_huawei)
    lateinit var bigHuaweiView: View

    override fun initView(view: View?) {
        // Snapchat needs API level KITKAT or later, Huawei needs HuaweiIdHelper to report the
        // Huawei ID service installed, and Google needs MarketUtils to report Play Services
        // available.
        val snapchatVisible = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
        val huaweiVisible = HuaweiIdHelper.isHuaweiIdInstalled()
        val googleVisible: Boolean = MarketUtils.isGooglePlayServicesAvailable2()
        ViewVisibleUtils.setVisibleGone(bigSnapchatView, snapchatVisible)
        ViewVisibleUtils.setVisibleGone(bigHuaweiView, huaweiVisible)
        ViewVisibleUtils.setVisibleGone(bigGoogleView, googleVisible)

        // Built from the visibility just applied, in a fixed order, with facebook and phone always
        // present; e.g. no Play Services, no Huawei ID and API 21 give [facebook, snapchat,
        // phone].
        val loginTypes: MutableList<String> = ArrayList()
        if (ViewUtil.isVisibility(bigGoogleView)) {
            loginTypes.add("google")
        }
        loginTypes.add("facebook")
        if (ViewUtil.isVisibility(bigSnapchatView)) {
            loginTypes.add("snapchat")
        }
        if (ViewUtil.isVisibility(bigHuaweiView)) {
            loginTypes.add("huawei")
        }
        loginTypes.add("phone")

        BigDataPoint.logEventWithList(BigDataPoint.user_signin_forgotpwd_show, loginTypes)
    }

    @OnClick(R.id.id_root_layout, R.id.id_cancel_img, R.id.id_bound_by_phone, R.id.id_bound_by_google, R.id.id_bound_by_facebook, R.id.id_bound_by_snapchat, R.id.id_bound_by_huawei)
    fun onClick(view: View) {
        when (view.id) {
            // Facebook posts its event before dismissing, while the other providers dismiss first.
            R.id.id_bound_by_facebook -> {
                BigDataPoint.statEvent(BigDataPoint.user_signin_forgotpwdfacebook_click)
                ThirdAccountLoginEvent.post(LoginType.Facebook)
                dismiss()
            }

            R.id.id_bound_by_google -> {
                BigDataPoint.statEvent(BigDataPoint.user_signin_forgotpwdgoogle_click)
                dismiss()
                ThirdAccountLoginEvent.post(LoginType.Google)
            }

            R.id.id_bound_by_huawei -> {
                BigDataPoint.statEvent(BigDataPoint.user_signin_forgotpwdhuawei_click)
                dismiss()
                ThirdAccountLoginEvent.post(LoginType.Huawei)
            }

            R.id.id_bound_by_phone -> {
                BigDataPoint.statEvent(BigDataPoint.user_signin_forgotpwdphone_click)
                dismiss()
                // Phone recovery opens a screen from the host activity instead of posting a login
                // event, reading activity after dismiss.
                ActivityLauncher.start(activity, MicoPhoneNumCheckActivity::class.java)
            }

            R.id.id_bound_by_snapchat -> {
                BigDataPoint.statEvent(BigDataPoint.user_signin_forgotpwdsnapchat_click)
                dismiss()
                ThirdAccountLoginEvent.post(LoginType.SnapChat)
            }

            // The root layout is clickable, so a tap outside the content also closes the dialog.
            R.id.id_cancel_img, R.id.id_root_layout -> dismiss()
            else -> {}
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.forgot_pwd_dialog
    }

    companion object {
        @JvmStatic
        fun show(fragmentManager: FragmentManager): ForgetPwdDialog {
            val dialog = ForgetPwdDialog()
            dialog.showDialog(fragmentManager)
            return dialog
        }
    }
}
