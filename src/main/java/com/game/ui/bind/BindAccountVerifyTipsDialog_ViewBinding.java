/*
 * Connects the tip dialog's five option views and two dismiss targets to its fields and its click
 * handler, and later undoes that connection. The constructor finds each view in the inflated
 * source and stores the five options into the dialog's fields. It keeps its own reference to every
 * clickable view and routes each click to onViewClick. unbind may run only once; it clears the
 * dialog's fields and removes every listener set here.
 */
package com.game.ui.bind;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;

public class BindAccountVerifyTipsDialog_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null here marks the bindings as already cleared.
   */
  private BindAccountVerifyTipsDialog target;

  /**
   * These references are held apart from the dialog's fields, so unbind can still detach each
   * listener after it has nulled those fields.
   */
  private View viewGoogle;

  private View viewSnapchat;

  private View viewFacebook;

  private View viewPhone;

  private View viewHuawei;

  private View viewRoot;

  private View viewSecurityImg;

  public BindAccountVerifyTipsDialog_ViewBinding(BindAccountVerifyTipsDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing from the source, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.id_bound_by_google, "field 'googleView' and method 'onViewClick'");
    target.googleView = view;
    viewGoogle = view;
    // The debouncing listener ignores repeated clicks fired in quick succession, so a fast double
    // tap does not post the event twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_bound_by_snapchat, "field 'snapchatView' and method 'onViewClick'");
    target.snapchatView = view;
    viewSnapchat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_bound_by_facebook, "field 'facebookView' and method 'onViewClick'");
    target.facebookView = view;
    viewFacebook = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_bound_by_phone, "field 'phoneView' and method 'onViewClick'");
    target.phoneView = view;
    viewPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_bound_by_huawei, "field 'huaweiView' and method 'onViewClick'");
    target.huaweiView = view;
    viewHuawei = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // The root view and the security image have no dialog field; they are held here only so their
    // listeners can be detached later.
    view = Utils.findRequiredView(source, R.id.id_root_view, "method 'onViewClick'");
    viewRoot = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_security_img, "method 'onViewClick'");
    viewSecurityImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    BindAccountVerifyTipsDialog target = this.target;
    // A second unbind throws instead of acting on references that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The dialog's fields are cleared so it no longer holds the views once unbound.
    target.googleView = null;
    target.snapchatView = null;
    target.facebookView = null;
    target.phoneView = null;
    target.huaweiView = null;

    viewGoogle.setOnClickListener(null);
    viewGoogle = null;
    viewSnapchat.setOnClickListener(null);
    viewSnapchat = null;
    viewFacebook.setOnClickListener(null);
    viewFacebook = null;
    viewPhone.setOnClickListener(null);
    viewPhone = null;
    viewHuawei.setOnClickListener(null);
    viewHuawei = null;
    viewRoot.setOnClickListener(null);
    viewRoot = null;
    viewSecurityImg.setOnClickListener(null);
    viewSecurityImg = null;
  }
}
