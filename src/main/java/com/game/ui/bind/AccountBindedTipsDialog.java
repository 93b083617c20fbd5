/*
 * Shows a dialog that lists, highlighted in one color, each account type that has a stored id in
 * MeExtendPref. A static instance keeps one dialog at a time: show returns the existing one, and
 * dismiss, the forced back-key path and onDetach each clear it. onCreateView installs the back-key
 * listener, binds views with ButterKnife and then calls initView to fill the text. onAttach
 * records the time that the back-key guard measures from.
 */
package com.game.ui.bind;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.lanvalix.md.base.ui.SimpleDialogFragment;
import com.lanvalix.model.pref.extend.MeExtendPref;

import widget.ui.view.utils.TextViewUtils;

/**
 * <p> 账号被绑定提示对话框
 */
public class AccountBindedTipsDialog extends SimpleDialogFragment {
  @BindView(R.id.id_content_tips_tv)
  TextView bindedTipsTv;

  /**
   * Set in onAttach; onBackKey ignores the back key until more than 1000 ms have passed since
   * then.
   */
  protected long attachTime;
  /**
   * When true, onCreateView requests a window feature and sets window flags before inflating the
   * layout.
   */
  protected boolean fullScreen = false;

  @Override
  public int getLayoutId() {
    return R.layout.account_binded_tip_dialog;
  }

  /**
   * With force, this nulls instance and calls the parent dismiss directly, skipping this class's
   * override; without it, the override runs and clears instance after dismissing.
   */
  private void dismissDialog(boolean force) {
    if (force) {
      instance = null;
      super.dismiss();
    } else {
      dismiss();
    }
  }

  /**
   * Example: a back press 400 ms after attach returns false, leaving the key to the dialog's
   * default handling; at 1500 ms the dialog is force-dismissed and the key consumed. Any other key
   * returns false.
   */
  private boolean onBackKey(DialogInterface dialog, int keyCode, KeyEvent event) {
    if (keyCode == android.view.KeyEvent.KEYCODE_BACK
        && System.currentTimeMillis() - attachTime > 1000L) {
      dismissDialog(true);
      return true;
    }
    return false;
  }

  /**
   * Lets show reuse the dialog already shown; cleared by dismiss, by the forced back path and by
   * onDetach.
   */
  private static AccountBindedTipsDialog instance;

  public static AccountBindedTipsDialog show(final FragmentManager manager) {
    if (CheckUtils.isNotNull(instance)) {
      return instance;
    }
    instance = new AccountBindedTipsDialog();
    instance.showDialog(manager);
    return instance;
  }

  @Override
  public void dismiss() {
    super.dismiss();
    instance = null;
  }

  @Override
  public void initView(View contentView) {
    // Builds a slash-separated list in a fixed order: Facebook, Snapchat, phone, Google, Huawei. A
    // separator is added only when the list already has text. Example: if only phone and Huawei
    // ids are stored, the list is the phone label, "/" and the Huawei label; if no ids are stored,
    // the list is empty.
    StringBuilder siteList = new StringBuilder();
    String facebookId = MeExtendPref.getFacebookOid();
    String snapchatId = MeExtendPref.getSnapChatOid();
    String phoneNum = MeExtendPref.getUserMobileOid();
    String googleId = MeExtendPref.getGoogleOid();
    String huaweiId = MeExtendPref.getHuaweiOid();
    String huawei = ResourceUtils.getString(R.string.string_option_huawei);
    String facebook = ResourceUtils.getString(R.string.string_facebook);
    String snapChat = ResourceUtils.getString(R.string.string_option_snap_chat);
    String phone = ResourceUtils.getString(R.string.string_phone);
    String google = ResourceUtils.getString(R.string.string_option_google);

    if (CheckUtils.isNotEmpty(facebookId)) {
      siteList.append(facebook);
    }

    if (CheckUtils.isNotEmpty(snapchatId)) {
      if (siteList.length() > 0) {
        siteList.append("/");
      }
      siteList.append(snapChat);
    }

    if (CheckUtils.isNotEmpty(phoneNum)) {
      if (siteList.length() > 0) {
        siteList.append("/");
      }
      siteList.append(phone);
    }

    if (CheckUtils.isNotEmpty(googleId)) {
      if (siteList.length() > 0) {
        siteList.append("/");
      }
      siteList.append(google);
    }
    if (CheckUtils.isNotEmpty(huaweiId)) {
      if (siteList.length() > 0) {
        siteList.append("/");
      }
      siteList.append(huawei);
    }

    // The labels are located in the formatted text after insertion. indexOf returns the first
    // occurrence, or -1 for an account that was not listed, which the checks below skip.
    String tipsText = ResourceUtils.getFormattedString(R.string.string_binded_account_tip_text, siteList.toString());
    int huaweiStartIndex = tipsText.indexOf(huawei);
    int huaweiEndIndex = huaweiStartIndex + huawei.length();
    int googleStartIndex = tipsText.indexOf(google);
    int googleEndIndex = googleStartIndex + google.length();
    int facebookStartIndex = tipsText.indexOf(facebook);
    int facebookEndIndex = facebookStartIndex + facebook.length();
    int snapChatStartIndex = tipsText.indexOf(snapChat);
    int snapChatEndIndex = snapChatStartIndex + snapChat.length();
    int phoneStartIndex = tipsText.indexOf(phone);
    int phoneEndIndex = phoneStartIndex + phone.length();

    // Each label that is found gets its own span in the same color, exclusive at both ends, so
    // text inserted at either edge would not take the color.
    SpannableString spann = new SpannableString(tipsText);
    if (huaweiStartIndex > -1) {
      spann.setSpan(
          new ForegroundColorSpan(ResourceUtils.getColor(R.color.color3E93FD)),
          huaweiStartIndex, huaweiEndIndex,
          Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    if (facebookStartIndex > -1) {
      spann.setSpan(
          new ForegroundColorSpan(ResourceUtils.getColor(R.color.color3E93FD)),
          facebookStartIndex, facebookEndIndex,
          Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
    if (googleStartIndex > -1) {
      spann.setSpan(
          new ForegroundColorSpan(ResourceUtils.getColor(R.color.color3E93FD)),
          googleStartIndex, googleEndIndex,
          Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
    if (snapChatStartIndex > -1) {
      spann.setSpan(
          new ForegroundColorSpan(ResourceUtils.getColor(R.color.color3E93FD)),
          snapChatStartIndex, snapChatEndIndex,
          Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
    if (phoneStartIndex > -1) {
      spann.setSpan(
          new ForegroundColorSpan(ResourceUtils.getColor(R.color.color3E93FD)),
          phoneStartIndex, phoneEndIndex,
          Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
    TextViewUtils.setText(bindedTipsTv, spann);
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    attachTime = System.currentTimeMillis();
  }

  /**
   * Tapping the OK view or anywhere on the root layout closes the dialog through the overriding
   * dismiss, which also clears instance.
   */
  @OnClick({R.id.id_click_ok_view, R.id.id_root_layout})
  public void onClick(View view) {
    int viewId = view.getId();
    if (viewId == R.id.id_click_ok_view || viewId == R.id.id_root_layout) {
      dismiss();
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Window features have to be requested before content is added, so this step comes before the
    // layout is inflated.
    if (fullScreen) {
      getDialog().getWindow().requestFeature(1);
      getDialog().getWindow().setFlags(1024, 1024);
    }
    getDialog().setOnKeyListener((DialogInterface dialog, int keyCode, KeyEvent event) -> {
      return onBackKey(dialog, keyCode, event);
    });
    View view = inflater.inflate(getLayoutId(), container, false);
    // Binding has to come before initView, which writes into bindedTipsTv.
    ButterKnife.bind(this, view);
    this.initView(view);
    return view;
  }

  @Override
  public void onDetach() {
    super.onDetach();
    // Also clears instance when the fragment is detached without dismiss, so the next show creates
    // a new dialog.
    instance = null;
  }
}
