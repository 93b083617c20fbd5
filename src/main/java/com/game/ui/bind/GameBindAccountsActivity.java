/*
 * Shows which sign-in accounts (phone, Facebook, Snapchat, Google, Huawei) are linked to the
 * current user and routes each tap to either a result screen for a linked account or a bind flow
 * for an unlinked one. Before binding, a user whose top id equals their user id and who has a
 * stored password is first asked to verify with the earliest-linked account. The answer arrives as
 * an event, starts third-party auth or a phone check, and the asynchronous results come back
 * through @Subscribe handlers that accept only results sent for this page's name. The fields fbOid
 * and clickLoginType carry state from the verification event to those later results, and profile
 * reloads after a bind refresh the rows.
 */
package com.game.ui.bind;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import base.auth.bind.AccountBindUpdate;
import base.auth.model.AuthResult;
import base.auth.model.AuthTokenResult;
import base.auth.model.LoginType;
import base.auth.utils.AuthActivityLauncher;
import base.auth.utils.AuthLogger;
import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;
import base.sys.utils.MarketUtils;
import base.sys.utils.PWDUtil;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.model.SecurityVerificationType;
import com.game.model.event.BindAccountEvent;
import com.game.model.event.LogOutAfterBindSuccessEvent;
import com.game.model.event.VerificationAccountEvent;
import com.game.sys.HuaweiIdHelper;
import com.game.ui.dialog.DeleteAccountTipDialog;
import com.game.util.activity.GameActivityNavigator;
import com.game.voiceroom.floatwindow.TFloatWindowManager;
import com.lanvalix.md.base.ui.MDBaseActivity;
import com.lanvalix.md.base.utils.AccountBindNavigator;
import com.lanvalix.md.dialog.LoadingDialog;
import com.lanvalix.md.dialog.ToastUtils;
import com.lanvalix.model.pref.extend.MeExtendPref;
import com.lanvalix.model.service.MeService;
import com.lanvalix.net.handler.FacebookQueryHandler;
import com.lanvalix.net.handler.UserProfileHandler;
import com.lanvalix.net.handler.account.PhoneCheckHandler;
import com.lanvalix.net.utils.ErrorTipUtils;
import com.squareup.otto.Subscribe;

import app.api.AccountApi;
import app.api.AuthApi;
import app.api.UserProfileApi;
import navigation.GameAccountNavigator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import widget.md.view.layout.CommonToolbar;
import widget.ui.view.utils.ViewVisibleUtils;

/**
 * Implements the toolbar listener so the navigation button can close the page; the two
 * extra-option callbacks are left empty.
 */
public class GameBindAccountsActivity extends MDBaseActivity
    implements CommonToolbar.OnToolbarClickListener {

  /**
   * Each account row pairs a "bind" prompt view with a text showing the linked account, and
   * exactly one of the two is visible per row.
   */
  @BindView(R.id.id_common_toolbar)
  CommonToolbar commonToolbar;

  //Phone
  @BindView(R.id.id_bind_phone_tv)
  View idBindPhoneTv;
  @BindView(R.id.id_phone_number_tv)
  TextView idPhoneNumberTv;

  // Facebook
  @BindView(R.id.id_bind_facebook_tv)
  TextView idBindFacebookTv;
  @BindView(R.id.id_facebook_tv)
  TextView idFacebookTv;

  // Snapchat
  @BindView(R.id.id_bind_snapchat_view)
  View snapChatBindView;
  @BindView(R.id.id_bind_snapchat_tv)
  TextView idBindSnapchatTv;
  @BindView(R.id.id_snapchat_tv)
  TextView idSnapchatTv;

  // Google
  @BindView(R.id.id_bind_google_view)
  View googleView;
  @BindView(R.id.id_bind_google_tv)
  TextView idBindGoogleTv;
  @BindView(R.id.id_google_tv)
  TextView idGoogleTv;

  // Huawei
  @BindView(R.id.id_bind_huawei_view)
  View huaweiBindView;
  @BindView(R.id.id_bind_huawei_tv)
  TextView idBindHuaweiTv;
  @BindView(R.id.id_huawei_tv)
  TextView idHuaweiTv;

  /**
   * Created lazily in onVerificationAccountEvent, so it stays null until the first verification
   * event arrives.
   */
  private LoadingDialog loadingDialog;   //Loading progress dialog
  /**
   * Set from each verification event for every social type, not only Facebook, and handleAuthOid
   * compares the oid returned by auth with it.
   */
  private String fbOid;                  //Oid the authorized account is compared against
  /**
   * Remembers which row started verification so that, once the identity matches, the bind flow
   * opens for that row rather than for the verified account's type.
   */
  private LoginType clickLoginType;

  /**
   * Adds a candidate only when the account is linked (non-blank oid) and has a non-zero creation
   * time. Because the map is keyed by time, two accounts with the same time keep only the later
   * put.
   */
  private void putSecurityEntry(String oid,
                                long createTime,
                                SecurityVerificationType verifyType,
                                HashMap<Long, SecurityVerificationType> securityVerificationTypeMap) {
    if (CheckUtils.isNotBlank(oid) &&
        !CheckUtils.isZeroLong(createTime)) {
      securityVerificationTypeMap.put(createTime, verifyType);
    }
  }

  private boolean hasAnyBoundAccount() {
    String phone = MeExtendPref.getUserMobileOid();
    String facebook = MeExtendPref.getFacebookOid();
    String google = MeExtendPref.getGoogleOid();
    String huaWei = MeExtendPref.getHuaweiOid();
    String snapChat = MeExtendPref.getSnapChatOid();

    // True as soon as any one of the five stored oids is non-blank; the delete dialog uses it to
    // choose its wording.
    return CheckUtils.isNotBlank(phone)
        || CheckUtils.isNotBlank(facebook)
        || CheckUtils.isNotBlank(google)
        || CheckUtils.isNotBlank(huaWei)
        || CheckUtils.isNotBlank(snapChat);
  }

  private void logoutAfterBind() {
    // The auth token is requested before logging out; this method runs when a
    // LogOutAfterBindSuccessEvent arrives.
    AuthApi.requestAuthToken();
    GameAccountNavigator.logout(this, true);
  }

  //Check Phone number inputted if correct
  private void checkPhoneNumber(String countyCode, String phoneNumber) {
    // Does nothing if either part is blank, so no loading dialog is shown and no check request is
    // sent.
    if (CheckUtils.isNotBlank(countyCode) &&
        CheckUtils.isNotBlank(phoneNumber)) {
      LoadingDialog.showDialog(loadingDialog);
      // The result returns in onPhoneCheckResult, tagged with this page's name so other pages
      // ignore it.
      AuthApi.checkPhone(getPageName(), countyCode, phoneNumber);
    }
  }

  private void showDeleteAccountDialog() {
    // With some account linked, the dialog offers continue or not now. With none linked, it shows
    // a bind-first alert and an empty right button.
    boolean isBindThirdAccount = hasAnyBoundAccount();

    String title = ResourceUtils.getString2(isBindThirdAccount ? R.string.delete_account_btn : R.string.bind_no_account_alert_title);
    String content = ResourceUtils.getString2(isBindThirdAccount ? R.string.confirm_delete_account_desc : R.string.bind_no_account_alert_desc);
    String left = ResourceUtils.getString2(isBindThirdAccount ? R.string.btn_not_now : R.string.bind_no_account_alert_btn);
    String right = isBindThirdAccount ? ResourceUtils.getString2(R.string.btn_continue) : "";

    DeleteAccountTipDialog.show(getSupportFragmentManager(),
        title,
        content,
        left,
        right, new DeleteAccountTipDialog.ClickBtnListener() {
          @Override
          public void positiveBtnClick() {

          }

          @Override
          public void negativeBtnClick() {
            // Only when some account is linked does this callback release the floating window and
            // open the delete-reason screen; otherwise it only dismisses.
            if (isBindThirdAccount) {
              TFloatWindowManager.releaseIfShowing();
              GameActivityNavigator.openDeleteAccountReason(GameBindAccountsActivity.this);
            }
          }
        });
  }

  //Sync Facebook binding progress to view
  private void updateFacebookBinding() {
    // A blank oid means unbound: show the bind prompt and hide the account text; otherwise do the
    // reverse. The four methods below follow the same rule for their own rows.
    if (CheckUtils.isBlank(MeExtendPref.getFacebookOid())) {
      ViewVisibleUtils.setVisibleGone(idBindFacebookTv, true);
      ViewVisibleUtils.setVisibleGone(idFacebookTv, false);
    } else {
      ViewVisibleUtils.setVisibleGone(idBindFacebookTv, false);
      ViewVisibleUtils.setVisibleGone(idFacebookTv, true);
    }
  }

  //Sync Google binding progress to view
  private void updateGoogleBinding() {
    if (CheckUtils.isBlank(MeExtendPref.getGoogleOid())) {
      ViewVisibleUtils.setVisibleGone(idBindGoogleTv, true);
      ViewVisibleUtils.setVisibleGone(idGoogleTv, false);
    } else {
      ViewVisibleUtils.setVisibleGone(idBindGoogleTv, false);
      ViewVisibleUtils.setVisibleGone(idGoogleTv, true);
    }
  }

  //Sync Huawei binding progress to view
  private void updateHuaweiBinding() {
    if (CheckUtils.isBlank(MeExtendPref.getHuaweiOid())) {
      ViewVisibleUtils.setVisibleGone(idBindHuaweiTv, true);
      ViewVisibleUtils.setVisibleGone(idHuaweiTv, false);
    } else {
      ViewVisibleUtils.setVisibleGone(idBindHuaweiTv, false);
      ViewVisibleUtils.setVisibleGone(idHuaweiTv, true);
    }
  }

  //Sync Phone binding progress to view
  private void updatePhoneBinding() {
    if (CheckUtils.isBlank(MeExtendPref.getUserMobileOid())) {
      ViewVisibleUtils.setVisibleGone(idBindPhoneTv, true);
      ViewVisibleUtils.setVisibleGone(idPhoneNumberTv, false);
    } else {
      ViewVisibleUtils.setVisibleGone(idBindPhoneTv, false);
      ViewVisibleUtils.setVisibleGone(idPhoneNumberTv, true);
    }
  }

  //Sync Snapchat binding progress to view
  private void updateSnapchatBinding() {
    if (CheckUtils.isBlank(MeExtendPref.getSnapChatOid())) {
      ViewVisibleUtils.setVisibleGone(idBindSnapchatTv, true);
      ViewVisibleUtils.setVisibleGone(idSnapchatTv, false);
    } else {
      ViewVisibleUtils.setVisibleGone(idBindSnapchatTv, false);
      ViewVisibleUtils.setVisibleGone(idSnapchatTv, true);
    }
  }

  /**
   * Opens the bind screen for the given type with every option flag false. Any type not listed
   * here opens nothing.
   */
  private void openBindFlow(LoginType loginType) {
    if (LoginType.MOBILE == loginType) {
      AccountBindNavigator.openPhoneBindCheck(this, false, false, false, false, false);
    } else if (LoginType.Facebook == loginType) {
      AccountBindNavigator.openSocialBind(this, LoginType.Facebook, false, false, false);
    } else if (LoginType.SnapChat == loginType) {
      AccountBindNavigator.openSocialBind(this, LoginType.SnapChat, false, false, false);
    } else if (LoginType.Google == loginType) {
      AccountBindNavigator.openSocialBind(this, LoginType.Google, false, false, false);
    } else if (LoginType.Huawei == loginType) {
      AccountBindNavigator.openSocialBind(this, LoginType.Huawei, false, false, false);
    }
  }

  /**
   * Called after a third-party identity was obtained. The oid must equal the one expected by the
   * verification event; only then does it continue with the row the user tapped (clickLoginType),
   * which may differ from loginType.
   */
  private void handleAuthOid(String oid, LoginType loginType) {
    if (CheckUtils.isEqual(oid, fbOid)) {
      if (LoginType.MOBILE == clickLoginType) {
        // The phone row is checked again here, because the account may have been bound while
        // verification was running.
        String phone = MeExtendPref.getUserMobileOid();
        if (CheckUtils.isBlank(phone)) {
          // Bind
          AccountBindNavigator.openPhoneBindCheck(this, false, false, false, false, false);
        } else {
          String phoneCode = "";
          String phoneNumber;
          // Stored numbers may carry a prefix before the first dash, for example "86-13800000000"
          // gives code "86" and number "13800000000"; without a dash the code stays empty.
          if (phone.contains("-")) {
            phoneCode = phone.substring(0, phone.indexOf("-"));
            phoneNumber = phone.substring(phone.indexOf("-") + 1);
          } else {
            phoneNumber = phone;
          }
          AccountBindNavigator.openPhoneBindSuccess(this, phoneCode, phoneNumber, false, false);
        }
      } else if (LoginType.Facebook == clickLoginType) {
        //Facebook
        if (CheckUtils.isNotBlank(MeExtendPref.getFacebookOid())) {
          // The 1 and false are passed as they are to the result screen, here and at every other
          // showSocialBindResult call.
          AccountBindNavigator.showSocialBindResult(this,
              1,
              MeExtendPref.getFacebookAvatar(),
              MeExtendPref.getFacebookName(),
              false,
              LoginType.Facebook);
        } else {
          AccountBindNavigator.openSocialBind(this, LoginType.Facebook, false, false, false);
        }
      } else if (LoginType.SnapChat == clickLoginType) {
        // Snapchat
        if (CheckUtils.isNotBlank(MeExtendPref.getSnapChatOid())) {
          AccountBindNavigator.showSocialBindResult(this,
              1,
              MeExtendPref.getSnapChatAvatar(),
              MeExtendPref.getSnapChatName(),
              false,
              LoginType.SnapChat);
        } else {
          AccountBindNavigator.openSocialBind(this, LoginType.SnapChat, false, false, false);
        }
      } else if (LoginType.Google == clickLoginType) {
        // Google
        if (CheckUtils.isNotBlank(MeExtendPref.getGoogleOid())) {
          AccountBindNavigator.showSocialBindResult(this,
              1,
              MeExtendPref.getGoogleAvatar(),
              MeExtendPref.getGoogleName(),
              false,
              LoginType.Google);
        } else {
          AccountBindNavigator.openSocialBind(this, LoginType.Google, false, false, false);
        }
      } else if (LoginType.Huawei == clickLoginType) {
        // Huawei
        if (CheckUtils.isNotBlank(MeExtendPref.getHuaweiOid())) {
          AccountBindNavigator.showSocialBindResult(this,
              1,
              MeExtendPref.getHuaweiAvatar(),
              MeExtendPref.getHuaweiName(),
              false,
              LoginType.Huawei);
        } else {
          AccountBindNavigator.openSocialBind(this, LoginType.Huawei, false, false, false);
        }
      }
    } else {
      // Identity mismatch: a toast names the provider that was verified. Phone has no toast here,
      // since phone verification goes through onPhoneCheckResult.
      if (LoginType.Facebook == loginType) {
        ToastUtils.showToastRes(R.string.string_no_facebook_account);
      } else if (LoginType.SnapChat == loginType) {
        ToastUtils.showToastRes(R.string.string_no_snapchat_account);
      } else if (LoginType.Huawei == loginType) {
        ToastUtils.showToastRes(R.string.string_no_huawei_account);
      } else if (LoginType.Google == loginType) {
        ToastUtils.showToastRes(R.string.string_no_google_account);
      }
    }
  }

  /**
   * Entry point for binding an account that is not yet linked from this row. Verification is
   * skipped unless the top id equals the user id and a password is stored; otherwise the plain
   * bind flow opens at once.
   */
  private void bindOrVerify(LoginType loginType) {
    if (MeExtendPref.getTopId() != MeExtendPref.getUserId()
        || !CheckUtils.isNotBlank(PWDUtil.getPwd())) {
      openBindFlow(loginType);
      return;
    }

    String phone = MeExtendPref.getUserMobileOid();
    String fb = MeExtendPref.getFacebookOid();
    String snapChat = MeExtendPref.getSnapChatOid();
    String google = MeExtendPref.getGoogleOid();
    String huawei = MeExtendPref.getHuaweiOid();

    // Creation times decide which linked account counts as earliest; a zero time drops that
    // account from the candidates.
    long phoneTime = MeExtendPref.getUserMobileCreateTime();
    long fbTime = MeExtendPref.getFacebookCreateTime();
    long snapChatTime = MeExtendPref.getSnapChatCreateTime();
    long googleTime = MeExtendPref.getGoogleCreateTime();
    long huaweiTime = MeExtendPref.getHuaweiCreateTime();

    // The same availability checks as in onCreate, so an account whose row is hidden is never
    // picked as the verification target.
    boolean isSdkVersionValid = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    boolean isHuaweiValid = HuaweiIdHelper.isHuaweiIdInstalled();
    boolean isGoogleValid = MarketUtils.isGooglePlayServicesAvailable2();

    // Maps creation time to account type. Example: phone at 500 and Google at 300 give sorted keys
    // [300, 500], so Google is the target.
    HashMap<Long, SecurityVerificationType> securityVerificationTypeMap = new HashMap<>();
    putSecurityEntry(phone, phoneTime, SecurityVerificationType.Phone, securityVerificationTypeMap);
    putSecurityEntry(fb, fbTime, SecurityVerificationType.Facebook, securityVerificationTypeMap);
    if (isSdkVersionValid) {
      putSecurityEntry(snapChat, snapChatTime, SecurityVerificationType.SnapChat, securityVerificationTypeMap);
    }

    if (isGoogleValid) {
      putSecurityEntry(google, googleTime, SecurityVerificationType.Google, securityVerificationTypeMap);
    }

    if (isHuaweiValid) {
      putSecurityEntry(huawei, huaweiTime, SecurityVerificationType.Huawei, securityVerificationTypeMap);
    }

    // The earliest bound account is used for verification
    SecurityVerificationType targetType = SecurityVerificationType.Other;
    // With no candidates the target stays Other and the bind flow opens directly below.
    if (securityVerificationTypeMap.size() != 0) {
      List<Long> keyList = new ArrayList<>(securityVerificationTypeMap.keySet());
      Collections.sort(keyList);
      // The lowest key is the earliest creation time; a tie has already been resolved inside
      // putSecurityEntry.
      targetType = securityVerificationTypeMap.get(keyList.get(0));

      if (CheckUtils.isNotNull(targetType)) {
        // The dialog receives both the row being bound and the account to verify with.
        BindAccountVerifyTipsDialog.showDialog(getSupportFragmentManager(), loginType, targetType, false);
      }
    }

    // Opens the bind flow whenever no verification dialog was shown for a real account type.
    if (CheckUtils.isNull(targetType) || targetType == SecurityVerificationType.Other) {
      openBindFlow(loginType);
    }
  }

  @Override
  public void onNavigationClick() {
    exitPage();
  }

  /**
   * Sent once a bind has completed; the user is then logged out through logoutAfterBind.
   */
  @Subscribe
  public void omLogOutAfterBindSuccessEvent(LogOutAfterBindSuccessEvent event) {
    logoutAfterBind();
  }

  @Subscribe
  public void onAuthResult(AuthResult result) {
    // Auth results are broadcast, so only those sent for this page are handled. The dialog is
    // dismissed even on failure, and a failure then needs no further handling.
    if (result.isSenderEqualTo(getPageName())) {
      LoadingDialog.dismissDialog(loadingDialog);
      if (result.flag) {
        handleAuthOid(result.authUser.getOid(), result.loginType);
      }
    }
  }

  /**
   * Only a successful Facebook token leads to a further step, an account query whose result
   * arrives in onFacebookQueryResult. Successful tokens of other types are ignored, and a failed
   * token only closes the loading dialog.
   */
  @Subscribe
  public void onAuthTokenResult(AuthTokenResult result) {
    AuthLogger.logAuthDebug("Bind onAuthTokenResult:" + result);
    if (result.isSenderEqualTo(getPageName())) {
      if (result.flag) {
        LoginType loginType = result.getLoginType();
        if (LoginType.Facebook == loginType) {
          LoadingDialog.showDialog(loadingDialog);
          AccountApi.queryFacebook(getPageName(), result.getAuthToken());
        }
      } else {
        LoadingDialog.dismissDialog(loadingDialog);
      }
    }
  }

  /**
   * Routes by the tapped type: a linked account shows its result screen, an unlinked one opens its
   * bind screen. Phone is not handled here.
   */
  @Subscribe
  public void onBindAccountEvent(BindAccountEvent event) {
    if (CheckUtils.isNotNull(event)) {
      if (LoginType.Facebook == event.clickBindLoginType) {
        //Facebook
        if (CheckUtils.isNotBlank(MeExtendPref.getFacebookOid())) {
          AccountBindNavigator.showSocialBindResult(this,
              1,
              MeExtendPref.getFacebookAvatar(),
              MeExtendPref.getFacebookName(),
              false,
              LoginType.Facebook);
        } else {
          AccountBindNavigator.openSocialBind(this, LoginType.Facebook, false, false, false);
        }
      } else if (LoginType.SnapChat == event.clickBindLoginType) {
        // Snapchat
        if (CheckUtils.isNotBlank(MeExtendPref.getSnapChatOid())) {
          AccountBindNavigator.showSocialBindResult(this,
              1,
              MeExtendPref.getSnapChatAvatar(),
              MeExtendPref.getSnapChatName(),
              false,
              LoginType.SnapChat);
        } else {
          AccountBindNavigator.openSocialBind(this, LoginType.SnapChat, false, false, false);
        }
      } else if (LoginType.Google == event.clickBindLoginType) {
        // Google
        if (CheckUtils.isNotBlank(MeExtendPref.getGoogleOid())) {
          AccountBindNavigator.showSocialBindResult(this,
              1,
              MeExtendPref.getGoogleAvatar(),
              MeExtendPref.getGoogleName(),
              false,
              LoginType.Google);
        } else {
          AccountBindNavigator.openSocialBind(this, LoginType.Google, false, false, false);
        }
      } else if (LoginType.Huawei == event.clickBindLoginType) {
        // Huawei
        if (CheckUtils.isNotBlank(MeExtendPref.getHuaweiOid())) {
          AccountBindNavigator.showSocialBindResult(this,
              1,
              MeExtendPref.getHuaweiAvatar(),
              MeExtendPref.getHuaweiName(),
              false,
              LoginType.Huawei);
        } else {
          AccountBindNavigator.openSocialBind(this, LoginType.Huawei, false, false, false);
        }
      }
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The @BindView fields are only usable after the content view is set; the toolbar listener
    // call relies on that.
    setContentView(R.layout.activity_game_bind_accounts_layout);

    commonToolbar.setToolbarClickListener(this);
    // Snapchat needs API level KITKAT or higher, the Huawei row needs the Huawei ID app, and the
    // Google row needs Play services. An unavailable row is hidden, and bindOrVerify applies the
    // same checks.
    boolean isSdkVersionValid = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    boolean isHuaweiValid = HuaweiIdHelper.isHuaweiIdInstalled();
    boolean isGoogleValid = MarketUtils.isGooglePlayServicesAvailable2();

    ViewVisibleUtils.setVisibleGone(snapChatBindView, isSdkVersionValid);
    ViewVisibleUtils.setVisibleGone(huaweiBindView, isHuaweiValid);
    ViewVisibleUtils.setVisibleGone(googleView, isGoogleValid);

    // Initial state comes from the locally stored preferences; onProfileInfo repeats this after a
    // reload.
    updatePhoneBinding();
    updateFacebookBinding();
    updateSnapchatBinding();
    updateGoogleBinding();
    updateHuaweiBinding();
  }

  @Override
  protected void onDestroy() {
    // Closes the loading dialog before the activity goes away, because a result may still be
    // pending.
    LoadingDialog.dismissDialog(loadingDialog);
    super.onDestroy();
  }

  /**
   * Second step of Facebook verification: the queried oid goes through the same comparison as
   * direct auth results, and a failure shows a generic error tip.
   */
  @Subscribe
  public void onFacebookQueryResult(FacebookQueryHandler.Result result) {
    if (result.isSenderEqualTo(getPageName())) {
      LoadingDialog.dismissDialog(loadingDialog);
      if (result.flag) {
        handleAuthOid(result.fbOid, LoginType.Facebook);
      } else {
        ErrorTipUtils.showUnhandledError(result.errorCode);
      }
    }
  }

  /**
   * Any bind update reloads the user's profile, and the reply arrives in onProfileInfo, which
   * refreshes all five rows.
   */
  @Subscribe
  public void onPhoneBindUpdate(AccountBindUpdate accountBindUpdate) {
    UserProfileApi.loadProfile(getPageName(), MeService.getMeUid());
  }

  /**
   * A valid number opens code verification, passing clickLoginType on so that step knows which row
   * started it. Other results show the error code.
   */
  @Subscribe
  public void onPhoneCheckResult(final PhoneCheckHandler.Result result) {
    if (result.isSenderEqualTo(getPageName())) {
      AuthLogger.logAuthDebug("PhoneAuthNumCheck resultStatus:" + result.resultStatus);
      LoadingDialog.dismissDialog(loadingDialog);
      if (result.flag) {

        AccountBindNavigator.openPhoneBindVcodeVerify(this, result.prefix, result.number, false, false, false, true, false, false, clickLoginType);
      } else {
        AuthLogger.logAuthDebug("PhoneAuthNumCheck errorCode:" + result.errorCode);
        ErrorTipUtils.showUnhandledError(result.errorCode);
      }
    }
  }

  @Subscribe
  public void onProfileInfo(UserProfileHandler.Result result) {
    // Only a successful reload triggers the refresh; on failure the rows keep their previous
    // state.
    if (result.isSenderEqualTo(getPageName())) {
      if (result.flag) {
        updatePhoneBinding();
        updateFacebookBinding();
        updateSnapchatBinding();
        updateHuaweiBinding();
        updateGoogleBinding();
      }
    }
  }

  /**
   * Handles the account choice from the verification dialog. Social types store the expected oid
   * and start provider auth, whose result returns through onAuthResult or onAuthTokenResult. Phone
   * goes through checkPhoneNumber instead.
   */
  @Subscribe
  public void onVerificationAccountEvent(VerificationAccountEvent event) {
    if (CheckUtils.isNotNull(event)) {
      // Set before branching, so even the phone path records the tapped row for
      // onPhoneCheckResult.
      clickLoginType = event.clickLoginType;
      if (event.type == SecurityVerificationType.Facebook
          || event.type == SecurityVerificationType.SnapChat
          || event.type == SecurityVerificationType.Google
          || event.type == SecurityVerificationType.Huawei) {
        if (CheckUtils.isNull(loadingDialog)) {
          loadingDialog = LoadingDialog.createLoadingDialog(this);
        }
        fbOid = event.fbOid;
        // Auth is keyed by the account being verified, not by the row the user tapped.
        LoginType loginType = SecurityVerificationType.toLoginType(event.type);
        LoadingDialog.showDialog(loadingDialog);
        AuthActivityLauncher.openAuthActivity(this, getPageName(), loginType);
      } else if (event.type == SecurityVerificationType.Phone) {
        checkPhoneNumber(event.selectCode, event.phoneNumber);
      }
    }
  }

  /**
   * One handler serves all five account rows plus the delete-account entry, dispatched by view id.
   */
  @OnClick({R.id.id_bind_facebook_view, R.id.id_bind_google_view, R.id.id_bind_huawei_view, R.id.id_bind_phone_view, R.id.id_bind_snapchat_view, R.id.id_delete_account_text})
  public void onViewClick(View view) {
    switch (view.getId()) {
      case R.id.id_bind_phone_view:
        String phone = MeExtendPref.getUserMobileOid();
        // An unbound phone goes through verification first; a bound one opens the success screen
        // with the number split at its first dash, as in handleAuthOid.
        if (CheckUtils.isBlank(phone)) {
          // Bind
          bindOrVerify(LoginType.MOBILE);
        } else {
          // Phone
          String phoneCode = "";
          String phoneNumber;
          if (phone.contains("-")) {
            phoneCode = phone.substring(0, phone.indexOf("-"));
            phoneNumber = phone.substring(phone.indexOf("-") + 1);
          } else {
            phoneNumber = phone;
          }
          AccountBindNavigator.openPhoneBindSuccess(this, phoneCode, phoneNumber, false, false);
        }
        break;
      case R.id.id_bind_facebook_view:
        // Each social row follows the same rule: a linked account shows its result screen
        // directly, an unlinked one goes through bindOrVerify.
        if (CheckUtils.isNotBlank(MeExtendPref.getFacebookOid())) {
          AccountBindNavigator.showSocialBindResult(this,
              1,
              MeExtendPref.getFacebookAvatar(),
              MeExtendPref.getFacebookName(),
              false,
              LoginType.Facebook);
        } else {
          bindOrVerify(LoginType.Facebook);
        }
        break;
      case R.id.id_bind_snapchat_view:
        if (CheckUtils.isNotBlank(MeExtendPref.getSnapChatOid())) {
          AccountBindNavigator.showSocialBindResult(this,
              1,
              MeExtendPref.getSnapChatAvatar(),
              MeExtendPref.getSnapChatName(),
              false,
              LoginType.SnapChat);
        } else {
          bindOrVerify(LoginType.SnapChat);
        }
        break;
      case R.id.id_bind_google_view:
        if (CheckUtils.isNotBlank(MeExtendPref.getGoogleOid())) {
          AccountBindNavigator.showSocialBindResult(this,
              1,
              MeExtendPref.getGoogleAvatar(),
              MeExtendPref.getGoogleName(),
              false,
              LoginType.Google);
        } else {
          bindOrVerify(LoginType.Google);
        }
        break;
      case R.id.id_bind_huawei_view:
        if (CheckUtils.isNotBlank(MeExtendPref.getHuaweiOid())) {
          AccountBindNavigator.showSocialBindResult(this,
              1,
              MeExtendPref.getHuaweiAvatar(),
              MeExtendPref.getHuaweiName(),
              false,
              LoginType.Huawei);
        } else {
          bindOrVerify(LoginType.Huawei);
        }
        break;
      case R.id.id_delete_account_text:
        // After the dialog is shown, control continues into default, which only breaks.
        showDeleteAccountDialog();
      default:
        break;
    }
  }

  @Override
  public void onExtraSecondOptionClick(View view) {
  }

  @Override
  public void onExtraFirstOptionClick2() {
  }
}
