/*
 * Connects AccountSecurityTipsDialog to its inflated layout for ButterKnife. The constructor looks
 * up each view by id, writes it into the dialog's fields, and gives every clickable view a
 * debouncing listener that forwards to the dialog's onClick. unbind reverses this: it clears the
 * dialog's view fields and removes each listener, so the views stop referring to the dialog
 * through them. One instance binds one dialog once and can be unbound only once.
 */
package com.game.ui.bind;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;

public class AccountSecurityTipsDialog_ViewBinding implements Unbinder {
  /**
   * Cleared on unbind; a null target marks the binding as already undone.
   */
  private AccountSecurityTipsDialog target;

  /**
   * The view fields below keep the clickable views privately, so their listeners can still be
   * removed after the dialog's own fields are nulled.
   */
  private View viewSavePic;

  private View viewSmallGoogle;

  private View viewSmallHuawei;

  private View viewSmallMobile;

  private View viewSmallSnapchat;

  private View viewSmallFacebook;

  private View viewBigGoogle;

  private View viewBigHuawei;

  private View viewBigSnapchat;

  private View viewBigFacebook;

  private View viewBigPhone;

  private View viewClose;

  /**
   * The root layout has no matching dialog field; it is bound only for its click.
   */
  private View viewRoot;

  /**
   * findRequiredView and findRequiredViewAsType throw if an id is absent from source or the view
   * has the wrong type, naming the field in the message, so the layout must contain every id used
   * here. The string arguments appear only in those messages.
   */
  public AccountSecurityTipsDialog_ViewBinding(AccountSecurityTipsDialog target, View source) {
    this.target = target;

    View view;
    target.saveContainer = Utils.findRequiredViewAsType(source, R.id.id_save_container, "field 'saveContainer'", FrameLayout.class);
    target.topidValue = Utils.findRequiredViewAsType(source, R.id.id_topid_value, "field 'topidValue'", TextView.class);
    target.passwordValue = Utils.findRequiredViewAsType(source, R.id.id_password_value, "field 'passwordValue'", TextView.class);
    target.avatarIv = Utils.findRequiredViewAsType(source, R.id.id_user_avatar_iv, "field 'avatarIv'", ImageView.class);
    // savePicTv needs both a field and a click handler, so the view is fetched once and then cast
    // to TextView.
    view = Utils.findRequiredView(source, R.id.id_save_pic, "field 'savePicTv' and method 'onClick'");
    target.savePicTv = Utils.castView(view, R.id.id_save_pic, "field 'savePicTv'", TextView.class);
    viewSavePic = view;
    // The DebouncingOnClickListener drops a tap that arrives while an earlier tap from any such
    // listener is still pending, then calls doClick. onClick tells the buttons apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.contentTipsTv = Utils.findRequiredViewAsType(source, R.id.id_content_tips_tv, "field 'contentTipsTv'", TextView.class);
    // Views with no click handler are stored as plain View without a cast.
    target.smallLineView = Utils.findRequiredView(source, R.id.id_small_line_view, "field 'smallLineView'");
    target.smallView = Utils.findRequiredView(source, R.id.id_bound_small_view, "field 'smallView'");
    view = Utils.findRequiredView(source, R.id.id_bind_small_google_view, "field 'smallGoogleView' and method 'onClick'");
    target.smallGoogleView = view;
    viewSmallGoogle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_bind_small_huawei_view, "field 'smallHuaweiView' and method 'onClick'");
    target.smallHuaweiView = view;
    viewSmallHuawei = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_bind_small_mobile_view, "field 'smallMobileView' and method 'onClick'");
    target.smallMobileView = view;
    viewSmallMobile = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_bind_small_snapchat_view, "field 'smallSnapChatView' and method 'onClick'");
    target.smallSnapChatView = view;
    viewSmallSnapchat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_bind_small_facebook_view, "field 'smallFacebookView' and method 'onClick'");
    target.smallFacebookView = view;
    viewSmallFacebook = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_bound_by_google, "field 'bigGoogleView' and method 'onClick'");
    target.bigGoogleView = view;
    viewBigGoogle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_bound_by_huawei, "field 'bigHuaweiView' and method 'onClick'");
    target.bigHuaweiView = view;
    viewBigHuawei = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_bound_by_snapchat, "field 'bigSnapchatView' and method 'onClick'");
    target.bigSnapchatView = view;
    viewBigSnapchat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_bound_by_facebook, "field 'bigFacebookView' and method 'onClick'");
    target.bigFacebookView = view;
    viewBigFacebook = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_bound_by_phone, "field 'bigPhoneView' and method 'onClick'");
    target.bigPhoneView = view;
    viewBigPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_report_reason_cancel, "field 'closeView' and method 'onClick'");
    target.closeView = view;
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // A tap anywhere on the root reaches onClick, which dismisses the dialog unless forceBind is
    // set.
    view = Utils.findRequiredView(source, R.id.id_root_layout, "method 'onClick'");
    viewRoot = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Throws IllegalStateException on a second call, because the first call nulls target. The
   * dialog's view fields are cleared first, then the listeners are removed from the stored views.
   */
  @Override
  public void unbind() {
    AccountSecurityTipsDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.saveContainer = null;
    target.topidValue = null;
    target.passwordValue = null;
    target.avatarIv = null;
    target.savePicTv = null;
    target.contentTipsTv = null;
    target.smallLineView = null;
    target.smallView = null;
    target.smallGoogleView = null;
    target.smallHuaweiView = null;
    target.smallMobileView = null;
    target.smallSnapChatView = null;
    target.smallFacebookView = null;
    target.bigGoogleView = null;
    target.bigHuaweiView = null;
    target.bigSnapchatView = null;
    target.bigFacebookView = null;
    target.bigPhoneView = null;
    target.closeView = null;

    // Uses the private copies, since the dialog's fields were just set to null.
    viewSavePic.setOnClickListener(null);
    viewSavePic = null;
    viewSmallGoogle.setOnClickListener(null);
    viewSmallGoogle = null;
    viewSmallHuawei.setOnClickListener(null);
    viewSmallHuawei = null;
    viewSmallMobile.setOnClickListener(null);
    viewSmallMobile = null;
    viewSmallSnapchat.setOnClickListener(null);
    viewSmallSnapchat = null;
    viewSmallFacebook.setOnClickListener(null);
    viewSmallFacebook = null;
    viewBigGoogle.setOnClickListener(null);
    viewBigGoogle = null;
    viewBigHuawei.setOnClickListener(null);
    viewBigHuawei = null;
    viewBigSnapchat.setOnClickListener(null);
    viewBigSnapchat = null;
    viewBigFacebook.setOnClickListener(null);
    viewBigFacebook = null;
    viewBigPhone.setOnClickListener(null);
    viewBigPhone = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewRoot.setOnClickListener(null);
    viewRoot = null;
  }
}
