/*
 * Connects the account-binding screen's fields to views in its layout and sends taps on six rows
 * to the screen's single onViewClick handler. The constructor looks up each view by id and fails
 * if one is absent. It writes the view into the target's fields and keeps the six clickable views
 * in private fields so unbind can later remove their listeners. unbind clears the target's view
 * fields and those listeners, and it may be called only once per binding.
 */
package com.game.ui.bind;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;

import widget.md.view.layout.CommonToolbar;

public class GameBindAccountsActivity_ViewBinding implements Unbinder {
  private GameBindAccountsActivity target;

  /**
   * Each view field here holds a view that got a click listener and is kept only so unbind can
   * detach it. The last three are stored here but never written to the target.
   */
  private View viewBindSnapchat;

  private View viewBindGoogle;

  private View viewBindHuawei;

  private View viewBindPhone;

  private View viewBindFacebook;

  private View viewDeleteAccount;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's window can be
   * found. The window must already hold the content view.
   */
  public GameBindAccountsActivity_ViewBinding(GameBindAccountsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GameBindAccountsActivity_ViewBinding(final GameBindAccountsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type. The quoted
    // string only names the field in that error message.
    target.commonToolbar = Utils.findRequiredViewAsType(source, R.id.id_common_toolbar, "field 'commonToolbar'", CommonToolbar.class);
    target.idPhoneNumberTv = Utils.findRequiredViewAsType(source, R.id.id_phone_number_tv, "field 'idPhoneNumberTv'", TextView.class);
    // Looked up without a type check, so this field takes any View.
    target.idBindPhoneTv = Utils.findRequiredView(source, R.id.id_bind_phone_tv, "field 'idBindPhoneTv'");
    target.idFacebookTv = Utils.findRequiredViewAsType(source, R.id.id_facebook_tv, "field 'idFacebookTv'", TextView.class);
    target.idBindFacebookTv = Utils.findRequiredViewAsType(source, R.id.id_bind_facebook_tv, "field 'idBindFacebookTv'", TextView.class);
    // This view both fills a target field and gets a click listener. Every listener in this
    // constructor forwards to the same onViewClick, which must tell the rows apart by view id.
    view = Utils.findRequiredView(source, R.id.id_bind_snapchat_view, "field 'snapChatBindView' and method 'onViewClick'");
    target.snapChatBindView = view;
    viewBindSnapchat = view;
    // DebouncingOnClickListener suppresses rapid repeat taps, so a double tap starts one flow, not
    // two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.idSnapchatTv = Utils.findRequiredViewAsType(source, R.id.id_snapchat_tv, "field 'idSnapchatTv'", TextView.class);
    target.idBindSnapchatTv = Utils.findRequiredViewAsType(source, R.id.id_bind_snapchat_tv, "field 'idBindSnapchatTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.id_bind_google_view, "field 'googleView' and method 'onViewClick'");
    target.googleView = view;
    viewBindGoogle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.idGoogleTv = Utils.findRequiredViewAsType(source, R.id.id_google_tv, "field 'idGoogleTv'", TextView.class);
    target.idBindGoogleTv = Utils.findRequiredViewAsType(source, R.id.id_bind_google_tv, "field 'idBindGoogleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.id_bind_huawei_view, "field 'huaweiBindView' and method 'onViewClick'");
    target.huaweiBindView = view;
    viewBindHuawei = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.idHuaweiTv = Utils.findRequiredViewAsType(source, R.id.id_huawei_tv, "field 'idHuaweiTv'", TextView.class);
    target.idBindHuaweiTv = Utils.findRequiredViewAsType(source, R.id.id_bind_huawei_tv, "field 'idBindHuaweiTv'", TextView.class);
    // Bound only for clicks: no target field receives this view.
    view = Utils.findRequiredView(source, R.id.id_bind_phone_view, "method 'onViewClick'");
    viewBindPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_bind_facebook_view, "method 'onViewClick'");
    viewBindFacebook = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_delete_account_text, "method 'onViewClick'");
    viewDeleteAccount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    GameBindAccountsActivity target = this.target;
    // A second unbind fails fast here, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each view field so the activity drops its references to the layout.
    target.commonToolbar = null;
    target.idPhoneNumberTv = null;
    target.idBindPhoneTv = null;
    target.idFacebookTv = null;
    target.idBindFacebookTv = null;
    target.snapChatBindView = null;
    target.idSnapchatTv = null;
    target.idBindSnapchatTv = null;
    target.googleView = null;
    target.idGoogleTv = null;
    target.idBindGoogleTv = null;
    target.huaweiBindView = null;
    target.idHuaweiTv = null;
    target.idBindHuaweiTv = null;

    // Removing the listeners means the views no longer hold the anonymous listeners, which capture
    // target.
    viewBindSnapchat.setOnClickListener(null);
    viewBindSnapchat = null;
    viewBindGoogle.setOnClickListener(null);
    viewBindGoogle = null;
    viewBindHuawei.setOnClickListener(null);
    viewBindHuawei = null;
    viewBindPhone.setOnClickListener(null);
    viewBindPhone = null;
    viewBindFacebook.setOnClickListener(null);
    viewBindFacebook = null;
    viewDeleteAccount.setOnClickListener(null);
    viewDeleteAccount = null;
  }
}
