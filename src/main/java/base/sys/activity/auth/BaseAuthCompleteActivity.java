/*
 * Base for the page that completes a sign-up. onCreate copies account data from the serialized
 * AuthUser extra into fields, a subclass starts a request such as signUpWithPhone, and each result
 * handler routes the reply into one of two shared success/failure paths. The page name serves as
 * the sender, so replies for other pages are ignored, yet every handler hides the loading
 * indicator whichever page sent the request. On success the user info is stored, sign-up is
 * tracked, an optional gender taken from defaultTag is tracked and used to fetch a rank, and the
 * web share page opens.
 */
package base.sys.activity.auth;

import android.graphics.Bitmap;
import android.os.Bundle;

import app.api.AuthApi;
import app.api.WealthApi;

import base.auth.library.mobile.PhoneAuthEvent;
import base.auth.model.AuthUser;
import base.auth.model.LoginType;
import base.common.logger.TestLogger;
import base.common.utils.CheckUtils;
import base.sys.activity.BaseCommonToolbarActivity;
import base.sys.router.SocialRouter;

import butterknife.ButterKnife;

import com.lanvalix.model.vo.user.Gender;
import com.lanvalix.model.vo.user.UserInfo;
import com.lanvalix.net.handler.account.AuthAuthSecretUpSmsHandler;
import com.lanvalix.net.handler.account.AuthAuthSecretUpSmsWithFidHandler;
import com.lanvalix.net.handler.account.AuthAuthSecretUpSocialHandler;
import com.lanvalix.net.handler.account.AuthAuthSecretUpSocialWithFidHandler;
import com.lanvalix.net.handler.account.AuthLoginOrRegisterWithPhoneHandler;
import com.lanvalix.net.utils.ErrorTipUtils;

import java.text.SimpleDateFormat;

import app.analytics.EventTracker;

/**
 * <p>Description: BaseAuthCompleteActivity</p>
 */
public abstract class BaseAuthCompleteActivity extends BaseCommonToolbarActivity {

    /**
     * Pattern handed to BirthdayFormatUtils when birthdayText is built in onCreate.
     */
    protected SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    protected Gender gender = Gender.UNKNOWN;
    protected LoginType loginTypeValue = LoginType.Unknown;

    protected long uid;
    protected String accountPwd;
    protected String verifyCode;
    protected String phonePrefix;
    /**
     * Not assigned in this class; only a value containing default_female or default_male leads to
     * gender tracking after sign-up.
     */
    protected String defaultTag;
    protected String userName;
    protected String oid;
    protected String userEmail;
    /**
     * Empty until onCreate fills it, and stays empty if the user extra is missing.
     */
    protected String birthdayText = "";
    protected String userAvatar;
    protected Bitmap avatarBitmap;

    protected abstract void showLoading(boolean show);

    @Override
    protected void relogin(long timestamp) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without the user extra, the page finishes at once and every field keeps its default.
        AuthUser user = (AuthUser) getIntent().getSerializableExtra("user");
        if (CheckUtils.isNull(user)) {
            finish();
            return;
        }
        this.uid = user.getUid();
        this.loginTypeValue = user.getLoginType();
        this.gender = user.getUserGender();
        this.oid = user.getOid();
        this.userName = user.getUserName();
        this.userEmail = user.getUserEmail();
        this.accountPwd = user.getAccountPwd();
        this.birthdayText = BirthdayFormatUtils.formatBirthday(user, dateFormat);
        this.userAvatar = user.getUserAvatar();
        this.phonePrefix = user.getPrefix();
        this.verifyCode = user.getVerifycode();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        ButterKnife.bind(this);
    }

    protected void signUpWithPhone() {
        TestLogger.debug("xq_dnsldnalda", "33333 verifycode: " + verifyCode);
        // Sends with this page's name as the sender; a reply is handled only when its sender
        // equals that name.
        AuthApi.loginOrRegisterByPhone(getPageName(), PhoneLoginOrRegisterType.PHONE_IS_NOT_REGISTERED, phonePrefix,
                oid, defaultTag, accountPwd, verifyCode, userName);
    }

    protected void onAuthLoginOrRegisterWithPhoneHandler(AuthLoginOrRegisterWithPhoneHandler.Result result) {
        // Only replies whose sender matches getPageName are handled, but showLoading(false) runs
        // for every reply of this type.
        if (result.isSenderEqualTo(getPageName())) {
            handleSignUpResult(result.flag, result.user, result.errorCode);
        }
        showLoading(false);
    }

    protected void onSignUpSms(AuthAuthSecretUpSmsHandler.Result result) {
        if (result.isSenderEqualTo(getPageName())) {
            handleSignUpResult(result.flag, result.user, result.errorCode);
        }
        showLoading(false);
    }

    protected void onSignUpSmsWithFid2(AuthAuthSecretUpSmsWithFidHandler.Result result) {
        if (result.isSenderEqualTo(getPageName())) {
            handleSignUpResult(result.flag, result.user, result.errorCode);
        }
        showLoading(false);
    }

    protected void onSignUpSocial(AuthAuthSecretUpSocialHandler.Result result) {
        if (result.isSenderEqualTo(getPageName())) {
            handleSocialSignUpResult(result.flag, result.user, result.errorCode);
        }
        showLoading(false);
    }

    protected void onSignUpSocialWithFid2(AuthAuthSecretUpSocialWithFidHandler.Result result) {
        if (result.isSenderEqualTo(getPageName())) {
            handleSocialSignUpResult(result.flag, result.user, result.errorCode);
        }
        showLoading(false);
    }

    private void handleSignUpResult(boolean flag, UserInfo userInfo, int errorCode) {
        if (flag) {
            // The avatar bitmap is released as soon as the reply reports success, before userInfo
            // is checked.
            if (!CheckUtils.isNull(avatarBitmap) && !avatarBitmap.isRecycled()) {
                //回收图片
                avatarBitmap.recycle();
                avatarBitmap = null;
            }
            // A success flag with no user info is shown as a common error using errorCode, and
            // none of the steps below run.
            if (CheckUtils.isNull(userInfo)) {
                ErrorTipUtils.showCommonError(errorCode);
                return;
            }
            PhoneAuthEvent.postPhoneAuthEvent(2);
            SocialRouter.updateUserInfo(userInfo);
            EventTracker.trackEvent("sign_up");
            // The avatar's gender is reported only when defaultTag names a gender. "default_female" is checked
            // first, so a tag containing both counts as female.
            if (CheckUtils.isNotBlank(defaultTag)) {
                if (defaultTag.contains("default_female")) {
                    EventTracker.trackEventWithLabel("PhoneRegisterSex", "female");

                    WealthApi.fetchRank(getPageName(), Gender.Female.value());
                } else if (defaultTag.contains("default_male")) {
                    EventTracker.trackEventWithLabel("PhoneRegisterSex", "male");

                    WealthApi.fetchRank(getPageName(), Gender.Male.value());
                }
            }
            SocialRouter.openWebShare(this);
        } else {
            // Failures from the three phone and SMS handlers use the sign-up error tip, not the
            // common one.
            ErrorTipUtils.showSignUpError(errorCode);
        }
    }

    /**
     * Social counterpart of handleSignUpResult with the same steps, except that userInfo is passed
     * on without a null check and no phone-auth event is posted.
     */
    private void handleSocialSignUpResult(boolean flag, UserInfo userInfo, int errorCode) {
        if (flag) {
            if (!CheckUtils.isNull(avatarBitmap) && !avatarBitmap.isRecycled()) {
                avatarBitmap.recycle();
                avatarBitmap = null;
            }
            SocialRouter.updateUserInfo(userInfo);
            EventTracker.trackEvent("sign_up");

            if (CheckUtils.isNotBlank(defaultTag)) {
                if (defaultTag.contains("default_female")) {
                    EventTracker.trackEventWithLabel("PhoneRegisterSex", "female");

                    WealthApi.fetchRank(getPageName(), Gender.Female.value());
                } else if (defaultTag.contains("default_male")) {
                    EventTracker.trackEventWithLabel("PhoneRegisterSex", "male");

                    WealthApi.fetchRank(getPageName(), Gender.Male.value());
                }
            }
            SocialRouter.openWebShare(this);
        } else {
            ErrorTipUtils.showSignUpError(errorCode);
        }
    }
}
