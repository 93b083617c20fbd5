/*
 * Verification-code step. initView reads the number, dial code, user id and PHONE_AUTH_TAG from
 * the Intent and closes the screen at once if any of the first three text or tag values is
 * missing. Typed digits are mirrored into a row of code boxes. Resending is limited to once per 60
 * seconds, measured from the last request time that DeviceInfoPref holds for this code and number.
 * Submitting calls authVcodePhoneSecret for tag 1 and checkPhoneVcode for every other tag. The
 * protected result handlers, which a subclass must call, route to the next screen using
 * phoneAuthTag.
 */
package base.auth.library.mobile;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import base.auth.model.BigDataPoint;
import base.auth.model.PhoneVerifyEvent;
import base.common.logger.TopLog;
import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;
import base.sys.router.SocialRouter;

import com.lanvalix.md.dialog.LoadingDialog;
import com.lanvalix.model.pref.dev.DeviceInfoPref;
import com.lanvalix.net.handler.account.AuthSecretInVcodePhone2Handler;
import com.lanvalix.net.handler.account.PhoneVcodeCheckHandler;
import com.lanvalix.net.handler.account.PhoneVcodeGetHandler;
import com.lanvalix.net.utils.ErrorTipUtils;

import app.api.AuthApi;

import base.auth.utils.AuthLogger;

import lib.basement.R;

import widget.ui.utils.KeyboardAdapterUtils;
import widget.ui.keyboard.KeyboardUtils;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

/**
 * 手机登录验证码页面
 */
public abstract class PhoneBaseAuthVcodeVerifyActivity extends PhoneBaseAuthActivity {

    protected TextView phoneNumTv;
    protected ViewGroup codeBoxRoot;
    protected EditText vcodeEt;
    protected TextView nextButton;
    protected TextView sendCodeTv;

    protected String phoneNum;
    protected String phoneCode;

    /**
     * Selects the submit API, which send clicks are counted, and where onVcodeCheck goes next.
     * Zero is treated as missing.
     */
    protected int phoneAuthTag;
    protected long userId;
    /**
     * At most one timer is alive at a time: startCountDown cancels the previous one, and onDestroy
     * cancels the last.
     */
    protected CountDownTimer countDownTimer;

    protected ScrollView scrollView;

    /**
     * Each child of codeBoxRoot must be a ViewGroup whose first child is a TextView, and box i
     * shows character i of the code. The next button is enabled only when the code length equals
     * the box count. For example, with 6 boxes, "123" fills boxes 0 to 2, hides boxes 3 to 5 and
     * keeps next disabled. A code longer than the box count shows only the first characters and
     * also keeps next disabled.
     */
    private void updateCodeBoxes(String code) {
        int childLen = !CheckUtils.isBlank(code) ? code.length() : 0;
        int boxLen = codeBoxRoot.getChildCount();
        ViewUtil.setEnabled(nextButton, (childLen==boxLen));
        if (childLen==0) {
            for (int i = 0; i < boxLen; i++) {
                ViewGroup vgChild = (ViewGroup) codeBoxRoot.getChildAt(i);
                TextView textView = (TextView) vgChild.getChildAt(0);
                ViewVisibleUtils.setVisibleGone(textView, false);
            }
        } else {
            for (int i = 0; i < boxLen; i++) {
                ViewGroup vgChild = (ViewGroup) codeBoxRoot.getChildAt(i);
                TextView textView = (TextView) vgChild.getChildAt(0);
                if (i < childLen) {
                    TextViewUtils.setText(textView, String.valueOf(code.charAt(i)));
                    ViewVisibleUtils.setVisibleGone(textView, true);
                } else {
                    ViewVisibleUtils.setVisibleGone(textView, false);
                }
            }
        }
    }

    private void setupListeners() {
        // The null call clears every box and disables next before any input arrives.
        updateCodeBoxes(null);
        // Tapping anywhere on the boxes moves focus to the EditText and opens the keyboard, so the
        // boxes behave like the input.
        codeBoxRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vcodeEt.setFocusable(true);
                vcodeEt.requestFocus();
                KeyboardUtils.showKeyBoard(vcodeEt);
            }
        });

        vcodeEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String code = vcodeEt.getText().toString();
                updateCodeBoxes(code);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Cancels any running timer, disables the resend label and ticks once a second with the
     * remaining whole seconds. Integer division truncates, so 44999 ms shows (44s). onFinish
     * restores the plain label and enables resending again.
     */
    private void startCountDown(long millisInFuture) {
        if (CheckUtils.isNotNull(countDownTimer)) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        countDownTimer = new CountDownTimer(millisInFuture, 1000) {
            @Override
            public void onFinish() {
                TextViewUtils.setText(sendCodeTv, ResourceUtils.getString2(R.string.string_mobile_verification_sent_new_code));
                ViewUtil.setEnabled(sendCodeTv, true);
            }

            @Override
            public void onTick(long millisUntilFinished) {
                TextViewUtils.setText(sendCodeTv, ResourceUtils.getString2(R.string.string_mobile_verification_sent_new_code)
                        + "(" + (int) (millisUntilFinished / 1000) + "s)");
            }
        };
        // The label is disabled before the timer starts, so the user cannot request another code
        // during the countdown.
        ViewUtil.setEnabled(sendCodeTv, false);
        countDownTimer.start();
    }

    /**
     * A blank code is ignored. The loading dialog shown here is dismissed by whichever result
     * handler receives a result for this page.
     */
    private void submitVcode() {
        if (CheckUtils.isNotNull(vcodeEt)) {
            String vcode = vcodeEt.getText().toString();
            if (CheckUtils.isNotBlank(vcode)) {
                LoadingDialog.showDialog(loadingDialog);
                if (1 == phoneAuthTag) {
                    AuthLogger.logAuthDebug("PhoneBaseAuthVcodeVerifyActivity toVerificationCode signInVcode");
                    AuthApi.authVcodePhoneSecret(getPageName(), phoneCode, this.phoneNum, vcode, -2);
                } else {
                    AuthLogger.logAuthDebug("PhoneBaseAuthVcodeVerifyActivity toVerificationCode phoneVcodeCheck");
                    AuthApi.checkPhoneVcode(getPageName(), phoneCode, this.phoneNum, vcode);
                }
            }
        }
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        this.phoneNum = intent.getStringExtra("num");
        this.phoneCode = intent.getStringExtra("code");
        this.userId = intent.getLongExtra("userId", 0);
        this.phoneAuthTag = intent.getIntExtra("PHONE_AUTH_TAG",0);

        AuthLogger.logAuthDebug("PhoneBaseAuthVcodeVerifyActivity:" + phoneCode + "," + phoneNum + ","+phoneAuthTag);
        // Finishing here returns before any findViewById call, which leaves the view fields null.
        // That is why the handlers and onResume check sendCodeTv or vcodeEt first.
        if (CheckUtils.isBlank(this.phoneNum)
                || CheckUtils.isBlank(this.phoneCode)
                || CheckUtils.isZero(phoneAuthTag)) {
            finish();
            return;
        }

        phoneNumTv = (TextView) findViewById(R.id.id_phone_phone_num_tv);
        codeBoxRoot = findViewById(R.id.id_phone_verification_root_view);
        vcodeEt = (EditText) findViewById(R.id.id_phone_verification_et);

        nextButton = findViewById(R.id.id_phone_next);
        sendCodeTv = (TextView) findViewById(R.id.id_phone_verification_send_code_tv);
        scrollView=findViewById(R.id.id_scroll_view);

        // The number label is visible for every tag except 6.
        boolean register = phoneAuthTag != 6;
        ViewVisibleUtils.setVisibleInVisible(phoneNumTv,register);
        ViewUtil.setOnClickListener(sendCodeTv, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CheckUtils.isNotNull(sendCodeTv)) {
                    LoadingDialog.showDialog(loadingDialog);
                    AuthApi.getPhoneVcode(getPageName(), phoneCode, phoneNum);
                    // A resend click always requests a code, but it is counted only for tags 1, 2,
                    // 7 and 8.
                    if(2==phoneAuthTag
                            ||1==phoneAuthTag
                            ||8==phoneAuthTag
                            ||7==phoneAuthTag){
                        BigDataPoint.statEvent(BigDataPoint.user_signin_phonereverify_click);
                    }
                }
            }
        });

        ViewUtil.setOnClickListener(nextButton, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(2==phoneAuthTag
                        ||1==phoneAuthTag
                        ||8==phoneAuthTag
                        ||7==phoneAuthTag){
                    BigDataPoint.statEvent(BigDataPoint.user_signin_submitverify_click);
                }
                submitVcode();
            }
        });
        // The local copies hold the same values as the fields. They shadow the fields for the rest
        // of initView.
        String phoneCode=this.phoneCode;
        String phoneNum=this.phoneNum;
        TextViewUtils.setText(phoneNumTv, "+"+phoneCode+" "+phoneNum);

        setupListeners();
        // Resend throttle. If 60 s or more have passed since the stored request time, a code is
        // requested now; otherwise only the remainder is counted down. For example, a request made
        // 20 s ago gives durTime 20000 and a 40000 ms countdown. A stored time 5 s in the future
        // gives durTime -5000 and a 65000 ms countdown.
        long maxTime = 60 * 1000L;
        long lastRequestTime = DeviceInfoPref.getMobileLoginLastRequestCodeTime(phoneCode, phoneNum);
        long current = System.currentTimeMillis();
        long durTime = current - lastRequestTime;
        if (durTime >= maxTime) {
            TextViewUtils.setText(sendCodeTv, ResourceUtils.getString2(R.string.string_mobile_verification_sent_new_code));
            ViewUtil.setEnabled(sendCodeTv, true);
            LoadingDialog.showDialog(loadingDialog);
            AuthApi.getPhoneVcode(getPageName(), phoneCode, phoneNum);
        } else {
            long countDown = maxTime - durTime;
            startCountDown(countDown > 0 ? countDown : maxTime);
        }

        KeyboardAdapterUtils.changeScrollViewHeight(this,scrollView);
    }

    /**
     * A null sendCodeTv means initView closed the screen early. On success the field is refocused
     * and a fresh 60 s countdown starts. On failure the error dialog is shown and the resend label
     * keeps its current state.
     */
    protected void onPhoneVcodeGet(PhoneVcodeGetHandler.Result getResult) {
        if (CheckUtils.isNotNull(sendCodeTv)) {
            if (getResult.isSenderEqualTo(getPageName())) {
                LoadingDialog.dismissDialog(loadingDialog);
                if (getResult.flag) {
                    if (CheckUtils.isNotNull(vcodeEt)) {
                        vcodeEt.setFocusable(true);
                        vcodeEt.requestFocus();
                        KeyboardUtils.showKeyBoardOnStart(vcodeEt);
                    }
                    startCountDown(60 * 1000);
                } else {
                    AuthLogger.logAuthDebug("PhoneBaseAuthVcodeVerifyActivity onPhoneVcodeGet:" + getResult.errorCode);
                    ErrorTipUtils.showErrorDialog(getResult.errorCode, true);
                }
            }
        }
    }

    protected void onVcodeCheck(PhoneVcodeCheckHandler.Result result) {
        if (CheckUtils.isNotNull(sendCodeTv)) {
            if (result.isSenderEqualTo(getPageName())) {
                LoadingDialog.dismissDialog(loadingDialog);
                AuthLogger.logAuthDebug("PhoneBaseAuthVcodeVerifyActivity onVcodeCheck:" + result.flag);
                if (result.flag) {
                    // Tags 2, 3 and 7 go to startPhoneAuthWithVerCode, and tag 8 also passes
                    // userId. Tag 6 posts PhoneVerifyEvent(true) and closes this screen. Every
                    // other tag goes to startPhoneAuthWithUserId.
                    if (2 == phoneAuthTag
                            || 3 == phoneAuthTag
                            || 7 == phoneAuthTag) {
                        SocialRouter.startPhoneAuthWithVerCode(this,
                                result.prefix,
                                result.number, result.verifycode, phoneAuthTag);
                    }
                    else if (8 == phoneAuthTag) {
                        SocialRouter.startPhoneAuthWithVerCodeAndUserId(this,
                                result.prefix,
                                result.number, result.verifycode, userId, phoneAuthTag);
                    } else if (6 == phoneAuthTag) {
                        PhoneVerifyEvent.post(true);
                        finish();
                    } else {
                        SocialRouter.startPhoneAuthWithUserId(this, result.prefix, result.number, userId, phoneAuthTag);
                    }
                } else {
                    AuthLogger.logAuthDebug("PhoneBaseAuthVcodeVerifyActivity onVcodeCheck:" + result.errorCode);
                    ErrorTipUtils.showErrorDialog(result.errorCode, true);
                }
            }
        }
    }

    /**
     * Unlike the other handlers, this one has no view-null guard; it only checks the sender.
     * Success opens startAddFriend, and failure follows the same forbid-dialog rule as the number
     * check.
     */
    public void onAuthSecretInVcodePhone2Handler(AuthSecretInVcodePhone2Handler.Result result) {
        if (result.isSenderEqualTo(getPageName())) {
            LoadingDialog.dismissDialog(loadingDialog);
            if (result.flag) {
                SocialRouter.startAddFriend(this);
            } else {
                if (ErrorTipUtils.isUserUglyError(result.errorCode) && (
                        CheckUtils.isNotBlank(result.forbidContent)||CheckUtils.isNotBlank(result.forbidTime)
                )) {
                    SocialRouter.showPhoneAuthDialog(this, result.forbidContent, result.forbidTime,
                            result.btnStr, result.btnClickLink);
                } else {
                    ErrorTipUtils.showErrorDialog(result.errorCode, true);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops onTick and onFinish from writing to sendCodeTv after the screen is
        // gone.
        if (CheckUtils.isNotNull(countDownTimer)) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        KeyboardUtils.hideKeyBoard(this, vcodeEt);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // vcodeEt is null when initView closed the screen early, so the keyboard is shown only on
        // a fully set-up screen.
        if (CheckUtils.isNotNull(vcodeEt)) {
            vcodeEt.setFocusable(true);
            vcodeEt.requestFocus();
            KeyboardUtils.showKeyBoard(vcodeEt);
        }
    }

    protected void onPhoneAuthEvent(PhoneAuthEvent evt) {
        // The local phoneAuthTag is the event's tag, not this screen's field, and it shadows the
        // field. Events tagged 2, 3 or 8 close this screen whatever tag the screen was opened
        // with.
        int phoneAuthTag = evt.getPhoneAuthTag();
        TopLog.logDebug("PhoneBaseAuthVcodeVerifyActivity onPhoneAuthEvent:" + phoneAuthTag);
        if (3 == phoneAuthTag
                || 2 == phoneAuthTag
                || 8 == phoneAuthTag) {
            finish();
        }
    }
}
