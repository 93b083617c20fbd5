/*
 * Verifies the phone number for the account being cloned. It shows "+code phone", requests an SMS
 * code, and mirrors typed characters into a row of boxes. It then sends the code with userId and
 * the phone for a prefix check; a correct code leads to loadCloneRandomUser for uid and then to
 * CloneVerificationAccountContentFragment. The resend cooldown runs across visits through a
 * last-request time read from DeviceInfoPref: initView either requests a code at once or resumes
 * the countdown for the time left. A non-cancelable loading dialog covers each request and is
 * dismissed on failures, on any random-user result and in onDestroy.
 */
package com.game.ui.blackstreet.clone;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import app.api.AuthApi;

import base.auth.utils.AuthLogger;
import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;

import butterknife.BindView;

import com.game.friends.android.R;
import com.game.model.goods.CheckCloneType;
import com.game.net.apihandler.CheckCloneHandler;
import com.game.net.sockethandler.CloneRandomUserHandler;
import com.game.net.utils.ErrorMessageUtils;
import com.lanvalix.md.dialog.LoadingDialog;
import com.lanvalix.model.pref.dev.DeviceInfoPref;
import com.lanvalix.net.handler.account.PhoneVcodeGetHandler;
import com.lanvalix.net.utils.ErrorTipUtils;
import com.squareup.otto.Subscribe;

import app.game.BuddyCloneRequests;

import ui.lazy.LazyFragment;

import widget.ui.keyboard.KeyboardUtils;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

/*
 *   验证码输入界面
 * */

public class CloneInputVerificationCodeFragment extends LazyFragment {

    @BindView(R.id.id_phone_verification_et)
    EditText verificationEt;

    @BindView(R.id.id_phone_next)
    TextView nextStepView;

    @BindView(R.id.id_phone_phone_num_tv)
    TextView phoneNumTv;

    @BindView(R.id.id_phone_verification_root_view)
    ViewGroup verificationRootView;


    @BindView(R.id.id_phone_verification_send_code_tv)
    TextView sendCodeTv;


    /**
     * countryCode, phone, uid and userId come from the "code", "phone", "uid" and "userId"
     * arguments; countryCode must parse as an integer because submitVerificationCode passes it
     * through Integer.valueOf.
     */
    private String countryCode;
    private String phone;
    /**
     * Created in initView and made non-cancelable, so the user can't dismiss it while a request is
     * running.
     */
    protected LoadingDialog loadingDialog;


    private long uid;
    private int userId;


    /**
     * Starts with every box hidden (null counts as blank). Tapping anywhere on the box row focuses
     * the real EditText and opens the keyboard, since the boxes only display text.
     */
    private void initVerificationInput() {
        updateCodeBoxes(null);
        verificationRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                verificationEt.setFocusable(true);
                verificationEt.requestFocus();
                KeyboardUtils.showKeyBoard(verificationEt);
            }
        });

        verificationEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The text is read again from the field rather than from s, and every edit redraws
                // all boxes.
                updateCodeBoxes(verificationEt.getText().toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }


    /**
     * Only one timer runs at a time: startCountDown cancels any previous one and onDestroy cancels
     * the last.
     */
    protected CountDownTimer countDownTimer;

    /**
     * Cooldown between code requests: 60 seconds in milliseconds.
     */
    private static final int MAX_TIME = 60 * 1000;

    /**
     * Counts down from miles milliseconds with one-second ticks. The label shows whole seconds
     * left, e.g. 42500 ms becomes "(42s)" through integer division. The resend button stays
     * disabled until onFinish restores the plain label.
     */
    private void startCountDown(long miles) {

        if (CheckUtils.isNotNull(countDownTimer)) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

        countDownTimer = new CountDownTimer(miles, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                TextViewUtils.setText(sendCodeTv, ResourceUtils.getString2(R.string.string_mobile_verification_sent_new_code) + "(" + millisUntilFinished / 1000 + "s)");
            }

            @Override
            public void onFinish() {
                TextViewUtils.setText(sendCodeTv, ResourceUtils.getString2(R.string.string_mobile_verification_sent_new_code));
                ViewUtil.setEnabled(sendCodeTv, true);
            }
        };

        // The button is disabled before the timer starts, so clicks during the cooldown can't
        // request another code.
        ViewUtil.setEnabled(sendCodeTv, false);
        countDownTimer.start();
    }

    private void submitVerificationCode() {
        if (CheckUtils.isNotNull(verificationEt)) {
            String code = verificationEt.getText().toString();
            // A blank code is ignored without feedback; the next button is only enabled once the
            // code fills every box.
            if (CheckUtils.isNotBlank(code)) {
                LoadingDialog.showDialog(loadingDialog);
                // The loading dialog stays up until a check or random-user result dismisses it.
                BuddyCloneRequests.checkClonePrefix(getPageTag(), userId, code, Integer.valueOf(countryCode), phone);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_cloning_input_verification_code;
    }

    @Override
    protected void initView(View view, LayoutInflater inflater, Bundle savedInstanceState) {
        loadingDialog = LoadingDialog.createLoadingDialog(getActivity());
        loadingDialog.setCancelable(false);
        if (CheckUtils.isNotNull(getArguments())) {
            countryCode = getArguments().getString("code");
            phone = getArguments().getString("phone");
            uid = getArguments().getLong("uid");
            userId = getArguments().getInt("userId");
        }

        TextViewUtils.setText(phoneNumTv, "+" + countryCode + " " + phone);

        initVerificationInput();

        ViewUtil.setOnClickListener(sendCodeTv, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CheckUtils.isNotNull(sendCodeTv)) {
                    LoadingDialog.showDialog(loadingDialog);
                    AuthApi.getPhoneVcode(getPageTag(), countryCode, phone);
                }
            }
        });

        // Example: with the last request 20,000 ms ago, diff is below 60,000, so the countdown
        // resumes from 40,000 ms. At 60,000 ms or more, a new code is requested right away.
        long lastRequestTime = DeviceInfoPref.getMobileLoginLastRequestCodeTime(countryCode, phone);
        long currentTime = System.currentTimeMillis();
        long diff = currentTime - lastRequestTime;

        if (diff >= MAX_TIME) {
            TextViewUtils.setText(sendCodeTv, ResourceUtils.getString2(R.string.string_mobile_verification_sent_new_code));
            ViewUtil.setEnabled(sendCodeTv, true);
            LoadingDialog.showDialog(loadingDialog);
            AuthApi.getPhoneVcode(getPageTag(), countryCode, phone);
        } else {
            diff = MAX_TIME - diff;
            if (diff <= 0) {
                diff = MAX_TIME;
            }
            startCountDown(diff);
        }

        ViewUtil.setOnClickListener(nextStepView, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitVerificationCode();
            }
        });

    }

    @Subscribe
    public void onPhoneVcodeGetHandlerResult(PhoneVcodeGetHandler.Result result) {
        // Skipped when sendCodeTv is null or the request came from another page.
        if (CheckUtils.isNotNull(sendCodeTv) && result.isSenderEqualTo(getPageTag())) {
            LoadingDialog.dismissDialog(loadingDialog);

            if (result.flag) {

                if (CheckUtils.isNotNull(verificationEt)) {
                    verificationEt.setFocusable(true);
                    verificationEt.requestFocus();
                    KeyboardUtils.showKeyBoardOnStart(verificationEt);
                }

                // Each successful send starts a full 60-second cooldown.
                startCountDown(MAX_TIME);

            } else {
                // On failure no timer starts, so a resend button that initView enabled stays
                // enabled for another try.
                AuthLogger.logAuthDebug("PhoneBaseAuthVcodeVerifyActivity onPhoneVcodeGet:" + result.errorCode);
                ErrorTipUtils.showUnhandledError(result.errorCode);
            }
        }
    }

    /**
     * Each return to this screen refocuses the code field and raises the keyboard.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (CheckUtils.isNotNull(verificationEt)) {
            verificationEt.setFocusable(true);
            verificationEt.requestFocus();
            KeyboardUtils.showKeyBoard(verificationEt);

        }
    }

    @Subscribe
    public void onCheckCloneHandlerResult(CheckCloneHandler.Result result) {
        if (CheckUtils.isNotNull(sendCodeTv) && result.isSenderEqualTo(getPageTag())) {
            // The dialog stays up only when the request succeeded, is a CHECKPREFIX response and
            // reports the code correct. A failed request, another check type or a wrong code all
            // dismiss it and show the error.
            if (result.flag && result.checkCloneType.code == CheckCloneType.CHECKPREFIX.code) {
                if (result.checkCloneBean.hasCorrectVer) {
                    BuddyCloneRequests.loadCloneRandomUser(getPageTag(), uid);
                } else {
                    LoadingDialog.dismissDialog(loadingDialog);
                    ErrorTipUtils.showUnhandledError(result.errorCode);
                }
            } else {
                LoadingDialog.dismissDialog(loadingDialog);
                ErrorTipUtils.showUnhandledError(result.errorCode);
            }
        }
    }

    @Subscribe
    public void onCloneRandomUserHandlerResult(CloneRandomUserHandler.Result result) {
        // The dialog is dismissed before the sender check, so a random-user result from any page
        // closes it.
        LoadingDialog.dismissDialog(loadingDialog);
        if (result.isSenderEqualTo(getPageTag())) {
            KeyboardUtils.hideKeyBoard(getActivity(), verificationEt);
            if (result.flag) {
                if (getActivity() instanceof CloneActivity) {
                    CloneActivity activity = (CloneActivity) getActivity();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("flag", result.cloneUserRsp);
                    bundle.putLong("uid", result.cloneUid);
                    activity.pushFragment(new CloneVerificationAccountContentFragment(), bundle);
                }

            } else {
                ErrorMessageUtils.showErrorCode(result.cloneUserRsp.getErrorCode());
            }
        }
    }

    /**
     * The box count is the number of children of verificationRootView; each child must be a
     * ViewGroup whose first child is a TextView. Next is enabled only when the typed length equals
     * that count. With four boxes and "12", boxes 0 and 1 show '1' and '2', boxes 2 and 3 are
     * hidden, and next stays disabled. Longer input shows only the first four characters and also
     * keeps next disabled.
     */
    private void updateCodeBoxes(String codeStr) {

        int codeIndex = CheckUtils.isBlank(codeStr) ? 0 : codeStr.length();
        int codeBoxesCount = verificationRootView.getChildCount();

        ViewUtil.setEnabled(nextStepView, codeIndex == codeBoxesCount);

        if (codeIndex == 0) {
            for (int i = 0; i < codeBoxesCount; i++) {
                ViewGroup boxRoot = (ViewGroup) verificationRootView.getChildAt(i);
                View boxUI = boxRoot.getChildAt(0);

                // The empty case only hides boxes and sets no text, so the child is not cast to
                // TextView.
                ViewVisibleUtils.setVisibleGone(boxUI, false);
            }
        } else {

            for (int i = 0; i < codeBoxesCount; i++) {
                ViewGroup boxRoot = (ViewGroup) verificationRootView.getChildAt(i);
                TextView boxUI = (TextView) boxRoot.getChildAt(0);

                if (i < codeIndex) {
                    TextViewUtils.setText(boxUI, String.valueOf(codeStr.charAt(i)));
                    ViewVisibleUtils.setVisibleGone(boxUI, true);
                } else {
                    ViewVisibleUtils.setVisibleGone(boxUI, false);
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        // Cancelling the timer here keeps tick callbacks from writing into a destroyed view.
        LoadingDialog.dismissDialog(loadingDialog);
        super.onDestroy();

        if (CheckUtils.isNotNull(countDownTimer)) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

    }

    @Override
    protected void onLazyLoad() {

    }

}
