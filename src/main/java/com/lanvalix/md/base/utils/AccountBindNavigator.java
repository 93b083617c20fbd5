/*
 * Static launchers for the account-binding flow: security-tip dialogs, the bind-accounts screen,
 * phone bind check, verification code and success screens, social binding, and the social-bind
 * result dialog. Each activity launch hands startWithConfigurer a configurer that writes
 * string-keyed extras through one of the private put*Extras helpers. The receiving activities must
 * read the same keys with the same value types. The keys FROM_TAG, flag and fromRestPwd are shared
 * by the bind-check, verify-code and social-bind screens.
 */
package com.lanvalix.md.base.utils;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import app.nav.ActivityLauncher;

import base.auth.model.LoginType;

import com.game.ui.bind.AccountSecurityTipsDialog;
import com.game.ui.bind.GameBindAccountsActivity;
import com.game.ui.bind.PhoneBindCheckActivity;
import com.game.ui.bind.PhoneBindSuccessActivity;
import com.game.ui.bind.PhoneBindVcodeVerifyActivity;
import com.game.ui.bind.SocialBindActivity;
import com.game.ui.bind.SocialBindResultDialog;
import com.game.ui.touristmode.GuideTouristLoginPositionEnum;

public class AccountBindNavigator extends ActivityLauncher {

    // 显示绑定账号安全注意事项对话框
    public static void showAccountSecurityTips(FragmentActivity activity) {
        // By position, the first flag is true and the last three are false. The WithBind variant
        // below takes the first three from its caller and sets the last one to true.
        AccountSecurityTipsDialog.newInstance(activity.getSupportFragmentManager(), true, false, false, false);
    }

    // 显示绑定账号安全注意事项对话框
    public static void showAccountSecurityTipsWithBind(FragmentActivity activity, boolean fromGameLauncher, boolean finishGameLauncher, boolean showOtherLogin) {
        AccountSecurityTipsDialog.newInstance(activity.getSupportFragmentManager(), fromGameLauncher, finishGameLauncher, showOtherLogin, true);
    }

    // 打开绑定账号页面
    public static void openGameBindAccounts(Activity activity) {
        start(activity, GameBindAccountsActivity.class);
    }

    // 打开游客绑定手机号页面
    public static void openTouristPhoneBindCheck(Activity activity, boolean isFromTouristBindPhone, GuideTouristLoginPositionEnum guidePosition) {
        startWithConfigurer(activity, PhoneBindCheckActivity.class, new IntentConfigurer() {
            @Override
            public void setIntent(Intent intent) {
                intent.putExtra("isFromTouristBindPhone", isFromTouristBindPhone);
                // guidePosition must be non-null. The extra holds value(), not the enum, so the
                // receiver reads it as that value's type.
                intent.putExtra("guide", guidePosition.value());
            }
        });
    }

    // 打开重新绑定手机号1页面
    public static void openPhoneBindCheckResetPhone(Activity activity, boolean isFromResetPhoneNum1, String oldVerifycode) {
        // Opens the same PhoneBindCheckActivity as openPhoneBindCheck, but writes only
        // isFromResetPhoneNum1 and oldVerifycode. None of the other bind-check keys are put on the
        // intent.
        startWithConfigurer(activity, PhoneBindCheckActivity.class, intent -> putResetPhoneNumExtras(isFromResetPhoneNum1, oldVerifycode, intent));
    }

    // 打开绑定手机号页面
    public static void openPhoneBindCheck(Activity activity, boolean fromTag, boolean flag, boolean fromRestPwd,
                                          boolean isFromBindAccount, boolean isFromResetPhoneNum1) {
        // Captures the five flags in a lambda. The Intent is only filled when startWithConfigurer
        // invokes the configurer.
        IntentConfigurer configurer = intent -> putBindCheckExtras(fromTag, flag, fromRestPwd, isFromBindAccount, isFromResetPhoneNum1, intent);
        startWithConfigurer(activity, PhoneBindCheckActivity.class, configurer);
    }

    // 打开绑定手机号成功页面
    public static void openPhoneBindSuccess(Activity activity, String code, String num, boolean flag, boolean pagetag) {
        startWithConfigurer(activity, PhoneBindSuccessActivity.class, intent -> putPhoneBindSuccessExtras(code, num, flag, pagetag, intent));
    }

    // 打开游客绑定手机号填写验证码页面
    public static void openPhoneBindVcodeVerifyTourist(Activity activity, String code, String num, boolean isFromTouristBindPhone, int guide) {
        // guide is written as an int under the key guide, the same key openTouristPhoneBindCheck
        // fills from guidePosition.value().
        startWithConfigurer(activity, PhoneBindVcodeVerifyActivity.class, intent -> putTouristVcodeExtras(code, num, isFromTouristBindPhone, guide, intent));
    }

    // 打开重新绑定手机号2填写验证码页面
    public static void openPhoneBindVcodeVerifyResetPhone(Activity activity, String code, String num, boolean isFromResetPhoneNum2, String oldVerifycode) {
        // This reset path sends oldVerifycode together with isFromResetPhoneNum2. The full verify
        // path below omits oldVerifycode.
        startWithConfigurer(activity, PhoneBindVcodeVerifyActivity.class, intent -> putVcodeVerifyExtras(code, num, isFromResetPhoneNum2, oldVerifycode, intent));
    }

    // 打开绑定手机号填写验证码页面
    public static void openPhoneBindVcodeVerify(Activity activity, String code, String num, boolean fromTag, boolean flag, boolean fromRestPwd,
                                                boolean isFromBindAccount, boolean isFromResetPhoneNum1, boolean isFromResetPhoneNum2, LoginType loginType) {
        // loginType must be non-null, because putResetPhoneExtras calls loginType.value() when the
        // configurer runs.
        IntentConfigurer configurer = intent -> putResetPhoneExtras(code, num, fromTag, flag, fromRestPwd, isFromBindAccount, isFromResetPhoneNum1, isFromResetPhoneNum2, loginType, intent);
        startWithConfigurer(activity, PhoneBindVcodeVerifyActivity.class, configurer);
    }

    // 打开绑定第三方账号页面
    public static void openSocialBind(Activity activity, LoginType loginType, boolean fromTag, boolean flag, boolean fromRestPwd) {
        // loginType must be non-null here as well. Its value() is stored under loginFlag, matching
        // the verify-code screen.
        startWithConfigurer(activity, SocialBindActivity.class, intent -> putSocialBindExtras(fromTag, flag, fromRestPwd, loginType, intent));
    }

    // 显示绑定第三方账号结果对话框
    public static void showSocialBindResult(Activity activity, int pageTag, String accountName, String bindAccountName, boolean showGoToLoginTab, LoginType loginType) {
        // The cast throws ClassCastException unless activity is an AppCompatActivity, even though
        // the parameter type is plain Activity.
        SocialBindResultDialog.newInstance(((AppCompatActivity) activity).getSupportFragmentManager(), pageTag, accountName, bindAccountName, showGoToLoginTab, loginType);
    }

    private static void putResetPhoneNumExtras(boolean isFromResetPhoneNum1, String oldVerifycode, Intent intent) {
        intent.putExtra("isFromResetPhoneNum1", isFromResetPhoneNum1);
        intent.putExtra("oldVerifycode", oldVerifycode);
    }

    private static void putBindCheckExtras(boolean fromTag, boolean flag, boolean fromRestPwd, boolean isFromBindAccount,
                                           boolean isFromResetPhoneNum1, Intent intent) {
        // FROM_TAG, flag and fromRestPwd are also written by putResetPhoneExtras and
        // putSocialBindExtras, under the same keys and types.
        intent.putExtra("FROM_TAG", fromTag);
        intent.putExtra("flag", flag);
        intent.putExtra("fromRestPwd", fromRestPwd);
        intent.putExtra("isFromBindAccount", isFromBindAccount);
        intent.putExtra("isFromResetPhoneNum1", isFromResetPhoneNum1);
    }

    /**
     * pagetag is stored as a boolean for the success screen.
     */
    private static void putPhoneBindSuccessExtras(String code, String num, boolean flag, boolean pagetag, Intent intent) {
        intent.putExtra("code", code);
        intent.putExtra("num", num);
        intent.putExtra("flag", flag);
        intent.putExtra("pagetag", pagetag);
    }

    private static void putVcodeVerifyExtras(String code, String num, boolean isFromResetPhoneNum2, String oldVerifycode, Intent intent) {
        intent.putExtra("code", code);
        intent.putExtra("num", num);
        intent.putExtra("isFromResetPhoneNum2", isFromResetPhoneNum2);
        intent.putExtra("oldVerifycode", oldVerifycode);
    }

    private static void putTouristVcodeExtras(String code, String num, boolean isFromTouristBindPhone, int guide, Intent intent) {
        intent.putExtra("code", code);
        intent.putExtra("num", num);
        intent.putExtra("isFromTouristBindPhone", isFromTouristBindPhone);
        intent.putExtra("guide", guide);
    }

    /**
     * Writes every key of putBindCheckExtras, plus code, num, isFromResetPhoneNum2 and loginFlag.
     * openPhoneBindVcodeVerify uses it for the full verify path.
     */
    private static void putResetPhoneExtras(String code, String num, boolean fromTag, boolean flag, boolean fromRestPwd,
                                            boolean isFromBindAccount, boolean isFromResetPhoneNum1, boolean isFromResetPhoneNum2,
                                            LoginType loginType, Intent intent) {
        intent.putExtra("code", code);
        intent.putExtra("num", num);
        intent.putExtra("FROM_TAG", fromTag);
        intent.putExtra("flag", flag);
        intent.putExtra("fromRestPwd", fromRestPwd);
        intent.putExtra("isFromBindAccount", isFromBindAccount);
        intent.putExtra("isFromResetPhoneNum1", isFromResetPhoneNum1);
        intent.putExtra("isFromResetPhoneNum2", isFromResetPhoneNum2);
        intent.putExtra("loginFlag", loginType.value());
    }

    private static void putSocialBindExtras(boolean fromTag, boolean flag, boolean fromRestPwd, LoginType loginType, Intent intent) {
        intent.putExtra("FROM_TAG", fromTag);
        intent.putExtra("flag", flag);
        intent.putExtra("fromRestPwd", fromRestPwd);
        intent.putExtra("loginFlag", loginType.value());
    }
}
