/*
 * Runs the verification-code step of phone binding. It reads the phone number, the country code
 * and a set of mode flags from the launching Intent. It then either requests a code or resumes the
 * resend cooldown, mirrors typed digits into per-digit boxes, and sends the entered code for
 * checking. Requests go out through AuthApi and AccountApi tagged with getPageName(), and the
 * results come back on the Otto bus to the @Subscribe methods, whose result handlers check that
 * sender. After a successful check, the mode flags pick the next step, and the shared
 * loadingDialog stays up until the handler for the matching request dismisses it.
 */
package com.game.ui.bind;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import app.analytics.EventTracker;
import app.api.AccountApi;
import app.api.AuthApi;
import base.auth.bind.AccountBindUpdate;
import base.auth.library.mobile.PhoneAuthEvent;
import base.auth.model.LoginType;
import base.auth.model.StatPoint;
import base.common.logger.LogFacade;
import base.common.logger.TopLog;
import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;
import base.sys.event.NotifyEvent;
import base.sys.router.SocialRouter;
import base.sys.utils.MeExtendHelper;

import com.game.friends.android.R;
import com.game.model.event.BindAccountEvent;
import com.game.model.event.ResendCodeEvent;
import com.game.ui.touristmode.ChangeAccountLoginSecurityTipsDialog;
import com.game.ui.touristmode.GuideTouristLoginPositionEnum;
import com.lanvalix.common.net.RestApiError;
import com.lanvalix.login.ui.LoginFlowHelper;
import com.lanvalix.md.base.ui.ToolbarHelper;
import com.lanvalix.md.base.utils.AccountBindNavigator;
import com.lanvalix.md.dialog.LoadingDialog;
import com.lanvalix.md.dialog.ToastUtils;
import com.lanvalix.model.pref.dev.DeviceInfoPref;
import com.lanvalix.model.service.MeService;
import com.lanvalix.net.handler.account.AuthBindPhoneHandler;
import com.lanvalix.net.handler.account.AuthBindPhoneV3Handler;
import com.lanvalix.net.handler.account.ChangeBindPhoneHandler;
import com.lanvalix.net.handler.account.PhoneVcodeCheckHandler;
import com.lanvalix.net.handler.account.PhoneVcodeGetHandler;
import com.lanvalix.net.handler.account.TouristsBindHandler;
import com.lanvalix.net.utils.ErrorTipUtils;
import com.squareup.otto.Subscribe;

import span.ActionClickSpan;

import widget.ui.keyboard.KeyboardUtils;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

public class PhoneBindVcodeVerifyActivity extends PhoneBindBaseAuthActivity {

    /**
     * Required, together with countryCode: initView finishes the page at once if either is blank,
     * and both are sent with every code request and bind call.
     */
    protected String phoneNumber;
    protected String countryCode;

    //========= Vcode root view ===========
    protected ViewGroup verifyRootView;
    /**
     * Holds the typed code. Its text is mirrored into the digit boxes under verifyRootView, and
     * submitVcode reads it.
     */
    protected EditText verifyEt;

    protected TextView phoneNumTv;
    protected TextView nextBtn;
    protected TextView emailTipView;
    protected TextView sendCodeTv;

    /**
     * At most one timer runs at a time: startCountdown cancels any previous one, and onDestroy
     * cancels the last one.
     */
    protected CountDownTimer countDownTimer;

    /**
     * When set, a successful code check leads to SocialRouter.startPhoneAuth(this, 4) instead of a
     * bind call.
     */
    private boolean fromRestPwd = false;
    /**
     * Passed unchanged to openPhoneBindSuccess after a successful bind.
     */
    private boolean flag;
    private boolean fromTag = false;

    private boolean isFromBindAccount = false;
    /**
     * The two reset-phone modes show the email help text and request codes through
     * getPhoneVcodeWithFlag. After a successful check, mode 1 opens the reset-phone check and mode
     * 2 calls changeBindPhone.
     */
    private boolean isFromResetPhoneNum1;
    private boolean isFromResetPhoneNum2;
    /**
     * Code from the earlier verification step, sent along with the new code in changeBindPhone.
     */
    private String oldVerifyCode;
    private LoginType loginType;
    private boolean isFromTouristBindPhone;
    /**
     * Defaults to -1. It is passed to bindTourist and mapped through
     * GuideTouristLoginPositionEnum.valueOf for the account-conflict dialog.
     */
    private int guide;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_phone_verification_layout;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hides the keyboard so it does not stay over the next screen while this one is paused.
        KeyboardUtils.hideKeyBoard(this, verifyEt);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // verifyEt stays null when initView returns early for a missing number, so the keyboard is
        // only raised once the views exist.
        if (CheckUtils.isNotNull(verifyEt)) {
            verifyEt.setFocusable(true);
            verifyEt.requestFocus();
            KeyboardUtils.showKeyBoard(verifyEt);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the timer so its ticks no longer write into the label of a destroyed page.
        if (CheckUtils.isNotNull(countDownTimer)) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        phoneNumber = intent.getStringExtra("num");
        countryCode = intent.getStringExtra("code");
        flag = intent.getBooleanExtra("flag", false);
        fromRestPwd = getIntent().getBooleanExtra("fromRestPwd", false);
        fromTag = intent.getBooleanExtra("FROM_TAG", false);
        isFromBindAccount = intent.getBooleanExtra("isFromBindAccount", false);
        isFromResetPhoneNum1 = intent.getBooleanExtra("isFromResetPhoneNum1", false);
        isFromResetPhoneNum2 = intent.getBooleanExtra("isFromResetPhoneNum2", false);
        oldVerifyCode = getIntent().getStringExtra("oldVerifycode");
        // The int extra defaults to 0 and is turned into a LoginType by LoginType.valueOf. Only
        // the bind-account branches use it.
        loginType = LoginType.valueOf(getIntent().getIntExtra("loginFlag", 0));
        isFromTouristBindPhone = intent.getBooleanExtra("isFromTouristBindPhone", false);
        guide = getIntent().getIntExtra("guide", -1);
        LogFacade.debug("PhoneBindVcodeVerifyActivity","mobileCode:" + countryCode + ",mobileNum:" +  phoneNumber);
        // Leaves before any view is looked up, so on this path every view field stays null. The
        // handlers test sendCodeTv or verifyEt for null for this reason.
        if(CheckUtils.isBlank(phoneNumber) || CheckUtils.isBlank(countryCode)) {
            finish();
            return ;
        }

        phoneNumTv = (TextView) findViewById(R.id.id_phone_phone_num_tv);

        verifyRootView = (ViewGroup) findViewById(R.id.id_phone_verification_root_view);
        verifyEt = (EditText) findViewById(R.id.id_phone_verification_et);
        nextBtn = (TextView) findViewById(R.id.id_phone_next);

        sendCodeTv = (TextView) findViewById(R.id.id_phone_verification_send_code_tv);

        emailTipView = (TextView) findViewById(R.id.id_email_text_1);
        // The email help text is shown only in the two reset-phone modes. The styled range covers
        // the first place where the email word appears inside the full sentence.
        if (isFromResetPhoneNum1 || isFromResetPhoneNum2) {
            ViewVisibleUtils.setVisibleGone(emailTipView, true);

            String mTotalText = ResourceUtils.getString2(R.string.string_have_problem_email_toptop);
            String mSubText = ResourceUtils.getString2(R.string.string_email);

            SpannableString spSubText = new SpannableString(mTotalText);

            // For example, if the word starts at index 10 and is 5 characters long, the bold,
            // underline, colour and click spans all cover [10, 15).
            int start = mTotalText.indexOf(mSubText);
            int end = start + mSubText.length();

            // 粗体
            spSubText.setSpan(new StyleSpan(Typeface.BOLD), start, end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // 设置下划线
            spSubText.setSpan(new UnderlineSpan(), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            spSubText.setSpan(new ForegroundColorSpan(ResourceUtils.getColor2(R.color.color3E93FD)), start, end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Tapping the styled word opens a mail composer to the support address. The body holds
            // a description, blank lines, the user name and the user id.
            spSubText.setSpan(new ActionClickSpan(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    sendFeedbackEmail(PhoneBindVcodeVerifyActivity.this, "support@contact.example", null, getString(R.string.string_game_contact_us_email_text_describe)
                            + "\n\n\n\n\n\n\n\n\n\n" + MeService.getMeUserName()
                            + "\n" + getString(R.string.string_game_user_id)+ " " +MeExtendHelper.getUserId());
                }
            }), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // LinkMovementMethod is what sends taps on the text to clickable spans. The
            // transparent highlight stops the pressed span from being tinted.
            emailTipView.setHighlightColor(Color.TRANSPARENT);
            emailTipView.setMovementMethod(LinkMovementMethod.getInstance());

            TextViewUtils.setText(emailTipView, spSubText);
        } else {
            ViewVisibleUtils.setVisibleGone(emailTipView, false);
        }
        ViewUtil.setOnClickListener(sendCodeTv, view -> onResendClick(view));
        ViewUtil.setOnClickListener(nextBtn, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Records the statistic before the code is sent for checking.
                StatPoint.startRegister(StatPoint.phone_inputcode_next);
                submitVcode();
            }
        });

        // Shows the number with its prefix, for example code 44 and number 7700900123 appear as
        // "+44 7700900123".
        TextViewUtils.setText(phoneNumTv, "+" + countryCode + " " + phoneNumber);



        // Must run after verifyRootView and verifyEt are looked up, because it clears the digit
        // boxes and attaches listeners to both.
        setupListeners();

        // The time of the last code request is kept per country code and number, so reopening the
        // page within a minute does not send another code.
        long mLastGetVcodeTimestamp = DeviceInfoPref.getMobileLoginLastRequestCodeTime(countryCode, phoneNumber);
        long mIntervalTime = System.currentTimeMillis() - mLastGetVcodeTimestamp;
        // If 60 s or more have passed, a new code is requested now, and onPhoneVcodeGet starts the
        // countdown once the request succeeds. Otherwise only the remaining wait is shown.
        if (mIntervalTime >= 60 * 1000) {
            TextViewUtils.setText(sendCodeTv, ResourceUtils.getString2(R.string.string_mobile_verification_sent_new_code));
            ViewUtil.setEnabled(sendCodeTv, true);
            LoadingDialog.showDialog(loadingDialog);
            if (isFromResetPhoneNum1 || isFromResetPhoneNum2) {
                AuthApi.getPhoneVcodeWithFlag(getPageName(), countryCode, phoneNumber, true);
            } else {
                AuthApi.getPhoneVcode(getPageName(), countryCode, phoneNumber);
            }
        } else {
            // For example, a request 25 000 ms ago gives an interval of 25000. The countdown then
            // runs 35000 ms, and the label starts at about "(34s)".
            startCountdown(60 * 1000 - mIntervalTime > 0 ? 60 * 1000 - mIntervalTime : 60 * 1000);
        }
        if (isFromTouristBindPhone) {
            // The tourist flow shows an empty title. Every other flow shows the bind-phone title.
            ToolbarHelper.setCommonToolbarTitle(toolbar2, "");
        } else {
            ToolbarHelper.setCommonToolbarTitleRes(toolbar2, R.string.string_bind_phone_number);
        }
        TextViewUtils.setText(nextBtn, R.string.string_next_step);
    }

    /**
     * Each child of verifyRootView is a ViewGroup whose first child is the TextView for one digit.
     * Next is enabled only when the code length equals the number of boxes: with 6 boxes, "123"
     * fills boxes 0–2, hides boxes 3–5 and keeps Next disabled. A null or blank code counts as 0
     * and hides every box.
     */
    private void showVcodeDigits(final String code) {
        int count = CheckUtils.isBlank(code) ? 0 : code.length();
        int childCount = verifyRootView.getChildCount();

        ViewUtil.setEnabled(nextBtn, count == childCount);

        if (count == 0) {
            for (int index = 0; index < childCount; index++) {
                ViewGroup viewUtilGroup = (ViewGroup) verifyRootView.getChildAt(index);
                View digitView = viewUtilGroup.getChildAt(0);
                ViewVisibleUtils.setVisibleGone(digitView, false);
            }
            return;
        }

        for (int index = 0; index < childCount; index++) {
            ViewGroup viewGroup = (ViewGroup) verifyRootView.getChildAt(index);
            TextView digitTextView = (TextView) viewGroup.getChildAt(0);
            if (index < count) {
                TextViewUtils.setText(digitTextView, String.valueOf(code.charAt(index)));
                ViewVisibleUtils.setVisibleGone(digitTextView, true);
            } else {
                ViewVisibleUtils.setVisibleGone(digitTextView, false);
            }
        }
    }

    private void setupListeners(){
        // Starts with every box hidden and Next disabled.
        showVcodeDigits(null);

        // The digit boxes are display only. A tap on their row moves focus back to verifyEt and
        // raises the keyboard, so the user can keep typing.
        verifyRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                verifyEt.setFocusable(true);
                verifyEt.requestFocus();
                KeyboardUtils.showKeyBoard(verifyEt);
            }
        });

        verifyEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Rereads the full text on each change, so deletions and pastes are reflected as
                // well as single key presses.
                showVcodeDigits(verifyEt.getText().toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * sendCodeTv is disabled while a countdown runs, so this only fires once the cooldown has
     * ended. The request uses the same flag variant as initView.
     */
    private void onResendClick(View view){
        if (CheckUtils.isNotNull(sendCodeTv)) {
            LoadingDialog.showDialog(loadingDialog);
            if (isFromResetPhoneNum1 || isFromResetPhoneNum2) {
                AuthApi.getPhoneVcodeWithFlag(getPageName(), countryCode, phoneNumber, true);
            } else {
                AuthApi.getPhoneVcode(getPageName(), countryCode, phoneNumber);
            }
        }
    }

    /**
     * ACTION_SENDTO with a mailto URI limits the chooser to mail apps. The subject and body are
     * added only when they are not blank. Any Throwable, such as no app being able to handle the
     * Intent, is logged and shown as a toast. The loading dialog is dismissed on every path.
     */
    private void sendFeedbackEmail(Activity context, String email, String subject, String text) {
        LoadingDialog.showDialog(loadingDialog);
        try {
            if (CheckUtils.isBlank(email)) {
                ToastUtils.showToastRes(R.string.string_please_email_to_toptop);
                LoadingDialog.dismissDialog(loadingDialog);
                return;
            }

            Intent intent = new Intent(Intent.ACTION_SENDTO);
            intent.setData(Uri.parse("mailto:" + email));
            if (CheckUtils.isNotBlank(subject)) {
                intent.putExtra(Intent.EXTRA_SUBJECT, subject);
            }
            if (CheckUtils.isNotBlank(text)) {
                intent.putExtra(Intent.EXTRA_TEXT, text);
            }
            context.startActivity(intent);
            LoadingDialog.dismissDialog(loadingDialog);
        } catch (Throwable e) {
            LoadingDialog.dismissDialog(loadingDialog);
            ToastUtils.showToastRes(R.string.string_please_email_to_toptop);
            TopLog.logThrowable(e);
        }
    }

    /**
     * Cancels the previous timer first, so two timers never write to the same label. The timer
     * ticks every 1000 ms and shows whole seconds left, so 59 400 ms remaining shows "(59s)".
     */
    private void startCountdown(long countDown) {
        if (CheckUtils.isNotNull(countDownTimer)) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        countDownTimer = new CountDownTimer(countDown, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                TextViewUtils.setText(sendCodeTv, ResourceUtils.getString2(R.string.string_mobile_verification_sent_new_code) + "("
                        + (millisUntilFinished / 1000) + "s)");

            }

            @Override
            public void onFinish() {
                // When the time is up, the plain label comes back and resending is allowed again.
                TextViewUtils.setText(sendCodeTv, ResourceUtils.getString2(R.string.string_mobile_verification_sent_new_code));
                ViewUtil.setEnabled(sendCodeTv, true);
            }
        };

        // Resending stays disabled until onFinish runs.
        ViewUtil.setEnabled(sendCodeTv, false);
        countDownTimer.start();
    }

    /**
     * Blank input sends nothing. Length is not checked here, because Next is enabled only when
     * every digit box is filled. The result arrives in onVcodeCheck.
     */
    private void submitVcode() {
        if (CheckUtils.isNotNull(verifyEt)) {
            final String vCodeStr = verifyEt.getText().toString();

            if (CheckUtils.isNotBlank(vCodeStr)) {
                LoadingDialog.showDialog(loadingDialog);
                LogFacade.debug("PhoneBindVcodeVerifyActivity", "toVerificationCode phoneVcodeCheck");
                AuthApi.checkPhoneVcode(getPageName(), countryCode, phoneNumber, vCodeStr);
            }
        }
    }


    //===================== Handler ======================
    /**
     * 验证码检测
     */
    @Subscribe
    public void onVcodeCheck(PhoneVcodeCheckHandler.Result result) {
        // A null sendCodeTv means initView returned early. Results sent for other pages are
        // ignored.
        if (CheckUtils.isNotNull(sendCodeTv) && result.isSenderEqualTo(getPageName())) {
            LogFacade.debug("PhoneBindVcodeVerifyActivity", "onVcodeCheck:" + result.flag);
            if (result.flag) {
                // The branches are tried in order and the first true flag wins, so if both
                // isFromResetPhoneNum2 and fromRestPwd are set, the change-bind call is made.
                if (isFromResetPhoneNum1) {
                    LoadingDialog.dismissDialog(loadingDialog);
                    // Reset mode 1 passes the verified code on to the next page instead of calling
                    // the server here.
                    AccountBindNavigator.openPhoneBindCheckResetPhone(this, true, result.verifycode);
                } else if (isFromResetPhoneNum2) {
                    LoadingDialog.showDialog(loadingDialog);
                    // The loading dialog stays up until onChangeBindPhoneHandlerResult.
                    AuthApi.changeBindPhone(getPageName(), phoneNumber, countryCode, result.verifycode, oldVerifyCode);
                } else if (isFromTouristBindPhone) {
                    // The tourist bind uses the prefix and number returned in the check result
                    // rather than this page's fields. Its outcome arrives in
                    // onTouristsBindHandler.
                    AccountApi.bindTourist(getPageName(), null,
                            result.prefix, result.number, result.verifycode, guide);
                } else if (fromRestPwd) {
                    LoadingDialog.dismissDialog(loadingDialog);
                    SocialRouter.startPhoneAuth(this, 4);
                } else if (!isFromBindAccount) {
                    LoadingDialog.showDialog(loadingDialog);
                    // The default flow binds the phone. The outcome arrives in onPhoneBind.
                    AuthApi.bindPhoneV3(getPageName(), phoneNumber, countryCode, result.verifycode);
                } else {
                    LoadingDialog.dismissDialog(loadingDialog);
                    // Bind-account mode only reports the verified login type on the bus and
                    // leaves, with no further server call from this page.
                    BindAccountEvent.post(loginType);
                    exitPage();
                }
            } else {
                // A failed check leaves the entered code in place so it can be corrected.
                LoadingDialog.dismissDialog(loadingDialog);
                LogFacade.debug("PhoneBindVcodeVerifyActivity", "onVcodeCheck:" + result.errorCode);
                ErrorTipUtils.showUnhandledError(result.errorCode);
            }

        }
    }

    @Subscribe
    public void onTouristsBindHandler(TouristsBindHandler.Result result) {
        // Success goes to the home screen and closes this page.
        if (result.isSenderEqualTo(getPageName())) {
            LoadingDialog.dismissDialog(loadingDialog);
            if (result.flag) {
                ToastUtils.showToastRes(R.string.string_login_success);
                LoginFlowHelper.openHomeAndClose(this);
            } else {
                int errorCode;
                // When the error code equals the RestApiError bind-other-account code, the
                // keyboard is hidden after 100 ms. The account-conflict dialog then opens with the
                // result's login type, prefix, phone and code. Every other error goes to the
                // generic error tip.
                if (RestApiError.BIND_OTHER_TOPTOP_ACCOUNT.getErrorCode() == (errorCode = result.errorCode)) {
                    verifyEt.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            KeyboardUtils.hideKeyBoard(PhoneBindVcodeVerifyActivity.this,verifyEt);
                            ChangeAccountLoginSecurityTipsDialog.newInstance(getSupportFragmentManager(), false, result.loginType, null, result.prefix, result.phone, result.verifyCode, GuideTouristLoginPositionEnum.valueOf(guide));
                        }
                    }, 100);
                } else {
                    ErrorTipUtils.showUnhandledError(errorCode);
                }
            }
        }
    }

    /**
     * 获取验证码回调处理
     */
    @Subscribe
    public void onPhoneVcodeGet(PhoneVcodeGetHandler.Result result) {
        // On success, focus goes back to the code field and a fresh 60 s countdown starts. On
        // failure, the resend button keeps its current state, so the first request from initView
        // can be retried at once.
        if (CheckUtils.isNotNull(sendCodeTv) && result.isSenderEqualTo(getPageName())) {
            LoadingDialog.dismissDialog(loadingDialog);
            if (result.flag) {
                if (CheckUtils.isNotNull(verifyEt)) {
                    verifyEt.setFocusable(true);
                    verifyEt.requestFocus();
                    KeyboardUtils.showKeyBoardOnStart(verifyEt);
                }
                startCountdown(60 * 1000);
            } else {
                LogFacade.debug("PhoneBindVcodeVerifyActivity", "onPhoneVcodeGet:" + result.errorCode);
                ErrorTipUtils.showUnhandledError(result.errorCode);
            }

        }
    }

    /**
     * 账号绑定结果
     */
    @Subscribe
    public void onPhoneBind(AuthBindPhoneV3Handler.Result result) {
        // Success is tracked, with an extra event when the page came from the protect-account
        // dialog. It then posts PhoneAuthEvent tag 5, opens the success page, notifies bind
        // listeners and closes.
        if (result.isSenderEqualTo(getPageName())) {
            LoadingDialog.dismissDialog(loadingDialog);
            LogFacade.debug("PhoneBindVcodeVerifyActivity", "onPhoneBind:" + result.flag);
            if (result.flag) {
                EventTracker.trackEvent("protect_account_phone_bind");
                if (fromTag) {
                    EventTracker.trackEvent("protect_account_phone_bind_dialog");
                }
                // Tag 5 is the value onPhoneAuthEvent treats as a signal to finish.
                PhoneAuthEvent.postPhoneAuthEvent(5);
                AccountBindNavigator.openPhoneBindSuccess(this, countryCode, phoneNumber, flag, true);
                AccountBindUpdate.post();
                finish();
            } else {
                LogFacade.debug("PhoneBindVcodeVerifyActivity", "onPhoneBind:" + result.errorCode);
                ErrorTipUtils.showUnhandledError(result.errorCode);
            }

        }
    }

    /**
     * 手机号登录账号绑定结果
     */
    @Subscribe
    public void onPhoneSignIn(AuthBindPhoneHandler.Result result) {
        // Same steps as onPhoneBind, except the next page depends on fromRestPwd and
        // isFromBindAccount. The log lines reuse the onPhoneBind label.
        if (result.isSenderEqualTo(getPageName())) {
            LoadingDialog.dismissDialog(loadingDialog);
            LogFacade.debug("PhoneBindVcodeVerifyActivity", "onPhoneBind:" + result.flag);
            if (result.flag) {
                EventTracker.trackEvent("protect_account_phone_bind");
                if (fromTag) {
                    EventTracker.trackEvent("protect_account_phone_bind_dialog");
                }
                PhoneAuthEvent.postPhoneAuthEvent(5);
                if (fromRestPwd) {
                    SocialRouter.startPhoneAuth(this, 4);
                } else if (isFromBindAccount) {
                    BindAccountEvent.post(loginType);
                    exitPage();
                } else {
                    AccountBindNavigator.openPhoneBindSuccess(this, countryCode, phoneNumber, flag, true);
                }
                AccountBindUpdate.post();
                finish();
            } else {
                LogFacade.debug("PhoneBindVcodeVerifyActivity", "onPhoneBind:" + result.errorCode);
                ErrorTipUtils.showUnhandledError(result.errorCode);
            }

        }
    }

    /**
     * 更换绑定手机号结果
     */
    @Subscribe
    public void onChangeBindPhoneHandlerResult(ChangeBindPhoneHandler.Result result) {
        // Finishes the reset-phone flow: a success opens the success page with its flag argument
        // set to false, then notifies bind listeners and closes.
        if (result.isSenderEqualTo(getPageName())) {
            LoadingDialog.dismissDialog(loadingDialog);
            if (result.flag) {
                PhoneAuthEvent.postPhoneAuthEvent(5);
                AccountBindNavigator.openPhoneBindSuccess(this, countryCode, phoneNumber, false, true);
                AccountBindUpdate.post();
                finish();
            } else {
                ErrorTipUtils.showUnhandledError(result.errorCode);
            }
        }
    }

    @Subscribe
    public void onPhoneAuthEvent(PhoneAuthEvent event) {
        // Only tag 5 closes the page. Other tags are just logged.
        int tag = event.getPhoneAuthTag();
        LogFacade.debug("PhoneBindVcodeVerifyActivity", "onPhoneAuthEvent:" + tag);
        if (5 == tag) {
            finish();
        }
    }

    @Subscribe
    public void onLoginCloseOtherPageEvent(NotifyEvent event) {
        finish();
    }

    @Subscribe
    public void onResendCodeEvent(ResendCodeEvent event) {
        // Always uses getPhoneVcode, not the flag variant, even in the reset-phone modes. The
        // result comes back through onPhoneVcodeGet because it carries this page's name.
        LoadingDialog.showDialog(loadingDialog);
        AuthApi.getPhoneVcode(getPageName(), countryCode, phoneNumber);
    }

}
