/*
 * Binds ForgetPwdDialog for ButterKnife. Five bound-by views are both stored in the dialog's
 * fields and wired to onClick, while the cancel image and root layout are only wired to onClick.
 * Every click passes through a DebouncingOnClickListener to the single target.onClick, which tells
 * the views apart by id. Each view is also kept in a private field, so unbind can remove its
 * listener after the dialog's fields are cleared.
 */
package com.game.ui.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;

public final class ForgetPwdDialog_ViewBinding implements Unbinder {
  private ForgetPwdDialog target;

  private View boundByGoogleView;

  private View boundByHuaweiView;

  private View boundBySnapchatView;

  private View boundByFacebookView;

  private View boundByPhoneView;

  private View cancelImgView;

  private View rootLayoutView;

  /**
   * findRequiredView throws if any of the seven ids is missing from source, and its description
   * string names the field and method in that error, so the layout must contain all seven.
   */
  public ForgetPwdDialog_ViewBinding(final ForgetPwdDialog target, View source) {
    this.target = target;

    View view;
    // Each bound-by view is stored twice: in the dialog field that the dialog reads, and in the
    // private copy used when unbinding.
    view = Utils.findRequiredView(source, R.id.id_bound_by_google, "field 'bigGoogleView' and method 'onClick'");
    target.bigGoogleView = view;
    boundByGoogleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_bound_by_huawei, "field 'bigHuaweiView' and method 'onClick'");
    target.bigHuaweiView = view;
    boundByHuaweiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_bound_by_snapchat, "field 'bigSnapchatView' and method 'onClick'");
    target.bigSnapchatView = view;
    boundBySnapchatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_bound_by_facebook, "field 'bigFacebookView' and method 'onClick'");
    target.bigFacebookView = view;
    boundByFacebookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_bound_by_phone, "field 'bigPhoneView' and method 'onClick'");
    target.bigPhoneView = view;
    boundByPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The cancel image and root layout have no dialog field; they are looked up only to receive
    // clicks.
    view = Utils.findRequiredView(source, R.id.id_cancel_img, "method 'onClick'");
    cancelImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_root_layout, "method 'onClick'");
    rootLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // target is copied to a local before it is nulled, so its five view fields can still be
    // cleared; a second call throws.
    ForgetPwdDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bigGoogleView = null;
    target.bigHuaweiView = null;
    target.bigSnapchatView = null;
    target.bigFacebookView = null;
    target.bigPhoneView = null;

    // Listeners are removed from all seven views, so none of them keeps calling an unbound dialog.
    boundByGoogleView.setOnClickListener(null);
    boundByGoogleView = null;
    boundByHuaweiView.setOnClickListener(null);
    boundByHuaweiView = null;
    boundBySnapchatView.setOnClickListener(null);
    boundBySnapchatView = null;
    boundByFacebookView.setOnClickListener(null);
    boundByFacebookView = null;
    boundByPhoneView.setOnClickListener(null);
    boundByPhoneView = null;
    cancelImgView.setOnClickListener(null);
    cancelImgView = null;
    rootLayoutView.setOnClickListener(null);
    rootLayoutView = null;
  }
}
