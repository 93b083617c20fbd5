package base.auth.library.mobile;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import base.auth.model.Area;
import base.auth.model.BigDataPoint;
import base.auth.model.StatPoint;
import base.common.logger.LogFacade;
import base.common.logger.TopLog;
import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;
import base.sys.router.SocialRouter;

import com.lanvalix.md.dialog.LoadingDialog;
import com.lanvalix.md.dialog.ToastUtils;
import com.lanvalix.net.handler.account.PhoneCheckHandler;
import com.lanvalix.net.utils.ErrorTipUtils;

import app.api.AuthApi;

import base.auth.utils.AuthLogger;

import device.ApplicationContextHolder;

import lib.basement.R;

import widget.ui.utils.KeyboardAdapterUtils;
import widget.ui.keyboard.KeyboardUtils;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;

/**
 * Phone-number entry step. initView finds the views, picks a default country from the SIM, and
 * wires the number field to the next button and the area-code views to the country picker. The
 * chosen country lives in selectedCountryCode and selectedDialCode, which the SIM lookup, the
 * picker result and refreshCountryCode all read or write. Submitting sends the dial code and
 * number to AuthApi.checkPhone, tagged with the page name. The outcome must reach
 * onPhoneCheckResult, which is not subscribed here, so a subclass has to call it. That method then
 * routes to the next screen based on resultStatus and on whether the flow came from password
 * reset.
 */
public abstract class PhoneBaseAuthNumCheckActivity extends PhoneBaseAuthActivity {
    protected TextView areaCodeTv;
    protected ImageView areaCodeIv;
    protected EditText phoneNumEt;
    protected View nextButton;
    protected ScrollView scrollView;

    //国家编码(国家简码，如中国:CN)
    protected String selectedCountryCode = "SA";
    //国家区域号(国家电话区域号，如中国:86)
    protected String selectedDialCode = "966";

    /**
     * Scans phone_country_codes for the first entry whose country-code field equals the SIM
     * country, ignoring case. For example, a SIM country "cn" matches "CN" and takes that entry's
     * dial code. If no entry matches or the SIM country is blank, the defaults stay. Any exception
     * restores both defaults together, so the code and dial code never disagree.
     */
    private void initCountryFromSim() {
        try {
            String simCountry = ApplicationContextHolder.getSimCountry();
            LogFacade.debug("PhoneAuthNumCheck", "simCountry:" + simCountry);
            if (CheckUtils.isNotBlank(simCountry)) {
                String[] countryDatas = ResourceUtils.getStringArray2(R.array.phone_country_codes);
                for (String data : countryDatas) {
                    String[] splits = data.split(":");
                    if (splits.length != 4) {
                        continue;
                    }
                    Area area = new Area();
                    area.isTitle = false;
                    area.code = splits[0];
                    area.countryCode = splits[1];
                    area.country = splits[2];
                    area.firstChar = trimIfNotEmpty(splits[3]);
                    if (simCountry.equalsIgnoreCase(area.countryCode)) {
                        selectedCountryCode = area.countryCode;
                        selectedDialCode = area.code;
                        LogFacade.debug("PhoneAuthNumCheck", "selectCountryCode:" + selectedCountryCode + ",selectCode:" + selectedDialCode);
                        break;
                    }
                }
            }
        } catch (Throwable e) {
            selectedCountryCode = "SA";
            selectedDialCode = "966";
            AuthLogger.logAuthError("PhoneAuthNumCheck", e);
        }
        LogFacade.debug("PhoneAuthNumCheck", "selectCountryCode:" + selectedCountryCode + ",selectCode:" + selectedDialCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 454 with RESULT_OK and a non-null Intent is handled. A cancelled
        // picker or another request leaves the current country as it was.
        if (454 == requestCode && RESULT_OK == resultCode && CheckUtils.isNotNull(data)) {
            Area area = (Area) data.getSerializableExtra("tag");
            // An Area with a blank country code is ignored. Otherwise both fields change together
            // and the label is redrawn.
            if (CheckUtils.isNotNull(area) && CheckUtils.isNotBlank(area.countryCode)) {
                selectedCountryCode = area.countryCode;
                selectedDialCode = area.code;
                refreshCountryCode();
            }
        }
    }

    private void openCountrySelect(View v) {
        // The tag holds the current country code, set on both area views by refreshCountryCode.
        // The picker therefore opens knowing the present choice.
        String countryCode = (String) v.getTag(R.id.info_tag);
        SocialRouter.startPhoneAuthForResult(this, countryCode);
    }

    private String trimIfNotEmpty(String str) {
        if (CheckUtils.isNotBlank(str))
            return str.trim();
        else
            return str;
    }

    @Override
    protected void onPause() {
        super.onPause();
        KeyboardUtils.hideKeyBoard(this, phoneNumEt);
    }

    @Override
    protected void onResume() {
        super.onResume();
        KeyboardUtils.showKeyBoardOnStart(phoneNumEt);
    }

    private void submitPhoneNum() {
        String phoneNum = phoneNumEt.getText().toString();
        // Nothing happens when the dial code or the number is blank. Otherwise the loading dialog
        // stays up until onPhoneCheckResult receives a result for this page.
        if (CheckUtils.isNotBlank(selectedDialCode) && CheckUtils.isNotBlank(phoneNum)) {
            BigDataPoint.statPhoneExtra(BigDataPoint.user_signin_phonesubmit_click, phoneNum, selectedDialCode);

            KeyboardUtils.hideKeyBoard(this, phoneNumEt);
            LoadingDialog.showDialog(loadingDialog);
            AuthApi.checkPhone(getPageName(), selectedDialCode, phoneNum);
        }
    }

    private void refreshCountryCode() {
        // Shows the dial code with a plus sign, so "966" becomes "+966". It also stores the
        // country code in the tags that openCountrySelect reads.
        TextViewUtils.setText(areaCodeTv, "+" + selectedDialCode);
        areaCodeTv.setTag(R.id.info_tag, selectedCountryCode);
        areaCodeIv.setTag(R.id.info_tag, selectedCountryCode);
    }

    protected boolean fromResetPwd = false;
    protected boolean fromSignUp = false;

    @Override
    protected void initView() {
        // The extra keys must match the sender exactly as written here. A missing key reads as
        // false.
        fromResetPwd = getIntent().getBooleanExtra("fromRestPwd", false);
        fromSignUp = getIntent().getBooleanExtra("fromSignp", false);

        areaCodeTv = (TextView) findViewById(R.id.id_phone_area_code_tv);
        areaCodeIv = (ImageView)findViewById(R.id.id_phone_area_code_iv);

        phoneNumEt = (EditText) findViewById(R.id.id_phone_phone_num_et);

        nextButton = findViewById(R.id.id_phone_next);
        scrollView=findViewById(R.id.id_scroll_view);

        // The SIM lookup runs before refreshCountryCode further down, so the first label already
        // shows the detected country.
        initCountryFromSim();

        // The next button starts disabled. Its later state and click go to
        // ViewBindingUtils.bindInputWatcher together with submitPhoneNum.
        ViewUtil.setEnabled(nextButton, false);
        ViewBindingUtils.bindInputWatcher(phoneNumEt, nextButton, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitPhoneNum();
            }
        });

        ViewBindingUtils.bindClickListeners(areaCodeTv, areaCodeIv, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatPoint.startRegister(StatPoint.phone_country_select);
                openCountrySelect(v);
            }
        });

        refreshCountryCode();

        AuthLogger.logAuthDebug("PhoneAuthNumCheck");

        KeyboardAdapterUtils.changeScrollViewHeight(this,scrollView);
    }

    /**
     * Not subscribed here; a subclass must forward events. Tags 1, 2 and 3 close this screen, and
     * any other tag is ignored.
     */
    protected void onPhoneAuthEvent(PhoneAuthEvent evt) {
        int phoneAuthTag = evt.getPhoneAuthTag();
        TopLog.logDebug("PhoneBaseAuthNumCheckActivity onPhoneAuthEvent:" + phoneAuthTag);
        if (1 == phoneAuthTag
                || 2 == phoneAuthTag
                || 3 == phoneAuthTag) {
            finish();
        }
    }

    protected void onPhoneCheckResult(PhoneCheckHandler.Result checkResult) {
        // A null phoneNumEt means initView has not set up the views. Results meant for other pages
        // are filtered out by the sender check that follows.
        if (CheckUtils.isNull(phoneNumEt)) {
            return;
        }
        if (checkResult.isSenderEqualTo(getPageName())) {
            AuthLogger.logAuthDebug("PhoneAuthNumCheck resultStatus:" + checkResult.resultStatus);
            LoadingDialog.dismissDialog(loadingDialog);
            if (checkResult.flag) {
                // Outside password reset, status 1 goes to startPhoneAuthWithUserId with tag 1,
                // status 2 to startPhoneBindWithUser with tag 7, and status 3 to startPhoneBind
                // with tag 2. Any other status only dismisses the dialog.
                if (!fromResetPwd) {
                    if (checkResult.resultStatus == 1) {
                        SocialRouter.startPhoneAuthWithUserId(this,
                                checkResult.prefix,
                                checkResult.number, checkResult.userId, 1);
                    } else if (checkResult.resultStatus == 2) {
                        SocialRouter.startPhoneBindWithUser(this,
                                checkResult.prefix,
                                checkResult.number, checkResult.userId, 7);
                    } else if (checkResult.resultStatus == 3) {
                        SocialRouter.startPhoneBind(this,
                                checkResult.prefix,
                                checkResult.number, 2);
                    }
                } else {
                    // In password reset only status 1 can continue, to startPhoneBindWithUser with
                    // tag 3. Any other status shows the not-registered toast.
                    if (checkResult.resultStatus == 1) {
                        SocialRouter.startPhoneBindWithUser(this,
                                checkResult.prefix,
                                checkResult.number, checkResult.userId, 3);
                    } else {
                        ToastUtils.showToastRes(R.string.string_no_register_with_phone);
                    }
                }
            } else {
                // The forbid dialog is shown only for an error that isUserUglyError accepts and
                // only when forbidContent or forbidTime is non-blank. Every other failure gets the
                // generic error dialog.
                if (ErrorTipUtils.isUserUglyError(checkResult.errorCode) &&
                        (CheckUtils.isNotBlank(checkResult.forbidContent)||CheckUtils.isNotBlank(checkResult.forbidTime))) {
                    SocialRouter.showPhoneAuthDialog(this,checkResult.forbidContent,checkResult.forbidTime,checkResult.btnStr,checkResult.btnClickLink);
                } else {
                    ErrorTipUtils.showErrorDialog(checkResult.errorCode, true);
                }
                AuthLogger.logAuthDebug("PhoneAuthNumCheck errorCode:" + checkResult.errorCode);
            }
        }
    }
}
