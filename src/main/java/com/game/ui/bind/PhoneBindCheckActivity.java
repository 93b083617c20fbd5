/*
 * First step of phone binding: the user picks a country and types a number. Next either goes
 * straight to the verification-code page for a tourist bind, or asks the server whether the number
 * can be bound. The country starts from the SIM country matched against a resource list, falls
 * back to fixed defaults, and can be changed through a picker whose result returns in
 * onActivityResult. Server replies arrive on the event bus and are matched by page name. The page
 * also closes on any NotifyEvent, and on a phone-auth event with tag 5, which the password step
 * posts after a successful bind.
 */
package com.game.ui.bind;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.api.AuthApi;
import base.auth.library.mobile.PhoneAuthEvent;
import base.auth.library.mobile.ViewBindingUtils;
import base.auth.model.Area;
import base.auth.model.LoginType;
import base.auth.model.StatPoint;
import base.auth.utils.AuthLogger;
import base.common.app.AppInfoUtils;
import base.common.logger.LogFacade;
import base.common.logger.TopLog;
import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;
import base.sys.event.NotifyEvent;
import base.sys.router.SocialRouter;

import com.game.friends.android.R;
import com.lanvalix.md.base.ui.ToolbarHelper;
import com.lanvalix.md.base.utils.AccountBindNavigator;
import com.lanvalix.md.dialog.LoadingDialog;
import com.lanvalix.md.dialog.ToastUtils;
import com.lanvalix.model.pref.dev.LangPref;
import com.lanvalix.net.handler.account.PhoneCheckHandler;
import com.lanvalix.net.utils.ErrorTipUtils;
import com.squareup.otto.Subscribe;

import device.ApplicationContextHolder;
import widget.ui.keyboard.KeyboardUtils;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;

public class PhoneBindCheckActivity extends PhoneBindBaseAuthActivity {

  protected EditText phoneNumEt;
  protected View nextBtn;
  protected TextView countryCodeTv;
  protected ImageView countryFlagIv;

  /**
   * Default country pair, kept when the SIM lookup finds no match or throws. countryIso goes into
   * the views' tags, and countryCode is sent with the number.
   */
  protected String countryIso = "SA";
  protected String countryCode = "966";

  private boolean fromTag = false;
  private boolean flag;
  private boolean fromRestPwd;
  private boolean isFromBindAccount;
  private boolean isFromResetPhoneNum1;
  private String oldVerifyCode;
  private boolean isFromTouristBindPhone;
  /**
   * -1 when the extra is absent; only forwarded on the tourist path.
   */
  private int guide;
  @Override
  protected int getLayoutId() {
    return R.layout.activity_bind_phone_check;
  }

  @Override
  protected void initView() {
    countryCodeTv = this.findViewById(R.id.id_phone_area_code_tv);
    countryFlagIv = this.findViewById(R.id.id_phone_area_code_iv);
    phoneNumEt = this.findViewById(R.id.id_phone_phone_num_et);
    nextBtn = this.findViewById(R.id.id_phone_next);

    // Runs before the views' tags are set; refreshCountryCode at the end of initView displays the
    // chosen pair.
    this.loadSimCountry();

    this.fromTag = this.getIntent().getBooleanExtra("FROM_TAG", false);
    this.flag = this.getIntent().getBooleanExtra("flag", false);
    this.fromRestPwd = getIntent().getBooleanExtra("fromRestPwd", false);
    isFromBindAccount = getIntent().getBooleanExtra("isFromBindAccount", false);
    isFromResetPhoneNum1 = getIntent().getBooleanExtra("isFromResetPhoneNum1", false);
    oldVerifyCode = getIntent().getStringExtra("oldVerifycode");
    isFromTouristBindPhone = getIntent().getBooleanExtra("isFromTouristBindPhone", false);
    guide = getIntent().getIntExtra("guide", -1);

    // The reset-number title wins when both the reset and tourist flags are set. Tourists get an
    // empty title.
    if (isFromResetPhoneNum1) {
      ToolbarHelper.setCommonToolbarTitleRes(toolbar2, R.string.string_set_a_new_mobile_number);
    } else if (isFromTouristBindPhone) {
      ToolbarHelper.setCommonToolbarTitle(toolbar2, "");
    } else {
      ToolbarHelper.setCommonToolbarTitleRes(toolbar2, R.string.string_bind_phone_number);
    }

    ViewUtil.setEnabled(nextBtn, false);
    ViewBindingUtils.bindInputWatcher(phoneNumEt, nextBtn, new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        StatPoint.startRegister(StatPoint.phone_inputnumber_next);
        PhoneBindCheckActivity.onNextClick(PhoneBindCheckActivity.this);
      }
    });

    // Both the code text and the flag open the picker. Each carries the ISO code in its info_tag
    // tag, which openCountryPicker reads.
    ViewBindingUtils.bindClickListeners(
        countryCodeTv,
        countryFlagIv,
        new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            StatPoint.startRegister(StatPoint.phone_country_select);
            PhoneBindCheckActivity.onCountryClick(PhoneBindCheckActivity.this, v);
          }
        }
    );

    this.refreshCountryCode();
    AuthLogger.logAuthDebug("PhoneAuthNumCheck");
  }

  @Override
  protected void onResume() {
    super.onResume();
    KeyboardUtils.showKeyBoardOnStart(phoneNumEt);
  }

  @Override
  protected void onPause() {
    super.onPause();
    KeyboardUtils.hideKeyBoard(this, phoneNumEt);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // 454: result of the country picker
    if (454 == requestCode && RESULT_OK == resultCode && CheckUtils.isNotNull(data)) {
      Area area = (Area) data.getSerializableExtra("tag");
      // A picked area with a blank ISO code is ignored, and the current pair stays.
      if (CheckUtils.isNotNull(area) && CheckUtils.isNotBlank(area.countryCode)) {
        this.countryIso = area.countryCode;
        this.countryCode = area.code;
        this.refreshCountryCode();
      }
    }
  }

  @Subscribe
  public void onLoginCloseOtherPageEvent(NotifyEvent event) {
    this.finish();
  }

  @Subscribe
  public void onPhoneCheckResult(PhoneCheckHandler.Result result) {
    // Ignores replies once the views are gone, and replies sent for other pages.
    if (CheckUtils.isNull(phoneNumEt)) {
      return;
    }

    if (result.isSenderEqualTo(getPageName())) {
      AuthLogger.logAuthDebug("PhoneAuthNumCheck resultStatus:" + result.resultStatus);
      LoadingDialog.dismissDialog(loadingDialog);
      if (result.flag) {
        //如果正常返回就做以下逻辑
        int status = result.resultStatus;
        // Statuses 1 and 2 show the same toast and stay on this page, and 3 moves to code
        // verification. Any other value does nothing beyond closing the dialog.
        if (status == 1) {
          ToastUtils.showToastRes(R.string.string_bind_phone_has_bind);
        } else if (status == 2) {
          ToastUtils.showToastRes(R.string.string_bind_phone_has_bind);
        } else if (status == 3) {
          if (isFromResetPhoneNum1) {
            // The reset flow forwards oldVerifyCode to the verification page.
            AccountBindNavigator.openPhoneBindVcodeVerifyResetPhone(this, result.prefix, result.number, true, oldVerifyCode);
          } else {
            // The prefix and number come from the server reply, not the input box.
            AccountBindNavigator.openPhoneBindVcodeVerify(
                this,
                result.prefix,
                result.number,
                this.fromTag,
                this.flag,
                this.fromRestPwd,
                this.isFromBindAccount,
                false, false, LoginType.Unknown
            );
          }
        }
      } else {
        AuthLogger.logAuthDebug("PhoneAuthNumCheck errorCode:" + result.errorCode);

        ErrorTipUtils.showUnhandledError(result.errorCode);
      }
    }
  }

  @Subscribe
  public void onPhoneAuthEvent(PhoneAuthEvent event) {
    int phoneAuthTag = event.getPhoneAuthTag();
    TopLog.logDebug("PhoneBindCheckActivity onPhoneAuthEvent:" + phoneAuthTag);
    // 5 is the tag PhoneBindAuthPasswordActivity posts after a successful bind, so this page
    // leaves the stack at that point.
    if (5 == phoneAuthTag) {
      this.finish();
    }
  }

  /**
   * Matches the SIM country against entries of the form 'code:iso:country:letter' and takes the
   * first entry whose second field equals it, ignoring case, so a lower-case SIM value still
   * matches. Entries that do not split into exactly four parts are skipped.
   */
  private void loadSimCountry() {
    try {
      String simCountryCode = ApplicationContextHolder.getSimCountry();
      LogFacade.debug("PhoneAuthNumCheck", "simCountry:" + simCountryCode);
      // Only debug builds fall back to the login language when no SIM country is available.
      if (AppInfoUtils.INSTANCE.isDebug() && CheckUtils.isBlank(simCountryCode)) {
        simCountryCode = LangPref.getCurrentLanguageForLogin();
        LogFacade.debug("PhoneAuthNumCheck", "locale:" + simCountryCode);
      }
      if (CheckUtils.isNotBlank(simCountryCode)) {
        final String[] array = ResourceUtils.getStringArray2(R.array.phone_country_codes);
        for (String s : array) {
          String[] strings = s.split(":");
          if (strings.length == 4) {
            // Only code and countryCode of this Area are used; the other fields are filled but
            // then dropped.
            Area area = new Area();
            area.isTitle = false;
            area.code = strings[0];
            area.countryCode = strings[1];
            area.country = strings[2];
            area.firstChar = trimCountryText(strings[3]);
            if (simCountryCode.equalsIgnoreCase(area.countryCode)) {
              countryIso = area.countryCode;
              countryCode = area.code;
              LogFacade.debug("PhoneAuthNumCheck", "selectCountryCode:" + countryIso + ",selectCode:" + countryCode);
              break;
            }
          }
        }
      }
    } catch (Throwable e) {
      // Any failure during the lookup restores the default pair.
      countryIso = "SA";
      countryCode = "966";
      AuthLogger.logAuthError("PhoneAuthNumCheck", e);
    }
    LogFacade.debug("PhoneAuthNumCheck", "selectCountryCode:" + countryIso + ",selectCode:" + countryCode);
  }

  /**
   * Passes the ISO code stored in the tapped view's tag to the picker. The chosen Area comes back
   * through onActivityResult.
   */
  private void openCountryPicker(View view) {
    Object object = view.getTag(R.id.info_tag);
    SocialRouter.startPhoneAuthForResult(this, (String) object);
  }

  private String trimCountryText(String text) {
    return CheckUtils.isNotBlank(text) ? text.trim() : text;
  }

  /**
   * Does nothing if the number or country code is blank. The tourist path skips the server check
   * and shows no loading dialog; the other path waits for onPhoneCheckResult.
   */
  private void submitPhoneNumber() {
    String phone = phoneNumEt.getText().toString();
    if (CheckUtils.isNotBlank(countryCode) && CheckUtils.isNotBlank(phone)) {
      KeyboardUtils.hideKeyBoard(this, phoneNumEt);
      if (isFromTouristBindPhone) {
        AccountBindNavigator.openPhoneBindVcodeVerifyTourist(this, countryCode, phone, true, guide);
      } else {
        LoadingDialog.showDialog(loadingDialog);
        AuthApi.checkPhone(getPageName(), countryCode, phone);
      }
    }
  }

  /**
   * For a code of 20, the label reads '+20'. The ISO tag is written to both views, so whichever
   * one is tapped gives the picker the same value.
   */
  private void refreshCountryCode() {
    // 国家区号
    String newText = "+" + countryCode;
    TextViewUtils.setText(countryCodeTv, newText);
    countryCodeTv.setTag(R.id.info_tag, countryIso);
    countryFlagIv.setTag(R.id.info_tag, countryIso);
  }

  /**
   * Static entry points used by the click listeners in initView.
   */
  static void onCountryClick(PhoneBindCheckActivity activity, View view) {
    activity.openCountryPicker(view);
  }

  static void onNextClick(PhoneBindCheckActivity activity) {
    activity.submitPhoneNumber();
  }
}
