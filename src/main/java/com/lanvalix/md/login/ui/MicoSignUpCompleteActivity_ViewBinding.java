/*
 * Connects MicoSignUpCompleteActivity's annotated fields and click handlers to views found under a
 * root view, and undoes this in unbind. The one-argument constructor uses the activity window's
 * decor view as the root. Each required lookup fails with an exception when the id is absent from
 * the layout. Clicks go through ButterKnife's DebouncingOnClickListener, which drops rapid repeat
 * clicks.
 */
package com.lanvalix.md.login.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;

public class MicoSignUpCompleteActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind throws IllegalStateException.
   */
  private MicoSignUpCompleteActivity target;

  /**
   * Each of the seven view fields holds a view that was given a click listener, so unbind can
   * detach that listener. All seven are assigned in the constructor.
   */
  private View view2131363694;

  private View view2131363863;

  private View view2131364073;

  private View view2131363931;

  private View view2131363932;

  private View view2131364004;

  private View view2131364074;

  public MicoSignUpCompleteActivity_ViewBinding(MicoSignUpCompleteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MicoSignUpCompleteActivity_ViewBinding(final MicoSignUpCompleteActivity target,
      View source) {
    this.target = target;

    View view;
    // The nickname field is bound both as a field and as a click target for onInputNickName.
    view = Utils.findRequiredView(source, R.id.id_newaccount_nickname_et, "field 'id_newaccount_nickname_et' and method 'onInputNickName'");
    target.id_newaccount_nickname_et = Utils.castView(view, R.id.id_newaccount_nickname_et, "field 'id_newaccount_nickname_et'", EditText.class);
    view2131363694 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInputNickName();
      }
    });
    target.userAvatarIv = Utils.findRequiredViewAsType(source, R.id.id_user_avatar_iv, "field 'userAvatarIv'", MicoImageView.class);
    // Five views route clicks to onFinish: signUpDone, scrollView, doneFrame and the two register
    // layouts.
    view = Utils.findRequiredView(source, R.id.id_sign_up_done, "field 'signUpDone' and method 'onFinish'");
    target.signUpDone = Utils.castView(view, R.id.id_sign_up_done, "field 'signUpDone'", ImageView.class);
    view2131364073 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFinish();
      }
    });
    target.id_user_avatar_loading = Utils.findRequiredViewAsType(source, R.id.id_user_avatar_loading, "field 'id_user_avatar_loading'", ProgressBar.class);
    target.cameraCreateIv = Utils.findRequiredViewAsType(source, R.id.id_camera_create, "field 'cameraCreateIv'", ImageView.class);
    target.cameraCreateNoEmpty = Utils.findRequiredViewAsType(source, R.id.id_camera_create_no_empty, "field 'cameraCreateNoEmpty'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.id_scroll_view, "field 'scrollView' and method 'onFinish'");
    target.scrollView = Utils.castView(view, R.id.id_scroll_view, "field 'scrollView'", ScrollView.class);
    view2131364074 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFinish();
      }
    });
    target.redPointView = Utils.findRequiredView(source, R.id.id_new_red_tip_view, "field 'redPointView'");
    view = Utils.findRequiredView(source, R.id.id_sign_up_done_fl, "field 'doneFrame' and method 'onFinish'");
    target.doneFrame = Utils.castView(view, R.id.id_sign_up_done_fl, "field 'doneFrame'", FrameLayout.class);
    view2131363931 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFinish();
      }
    });
    // The avatar frame is only a click target for onAvatarEdit and is not stored in any activity
    // field.
    view = Utils.findRequiredView(source, R.id.id_profile_fl_avatar, "method 'onAvatarEdit'");
    view2131363863 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAvatarEdit();
      }
    });
    view = Utils.findRequiredView(source, R.id.id_register_layout, "method 'onFinish'");
    view2131363932 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFinish();
      }
    });
    view = Utils.findRequiredView(source, R.id.id_register_linear, "method 'onFinish'");
    view2131364004 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFinish();
      }
    });
  }

  /**
   * Nulls the nine bound activity fields, then removes all seven click listeners and drops their
   * views.
   */
  @Override
  public void unbind() {
    MicoSignUpCompleteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.id_newaccount_nickname_et = null;
    target.userAvatarIv = null;
    target.signUpDone = null;
    target.id_user_avatar_loading = null;
    target.cameraCreateIv = null;
    target.cameraCreateNoEmpty = null;
    target.scrollView = null;
    target.redPointView = null;
    target.doneFrame = null;

    view2131363694.setOnClickListener(null);
    view2131363694 = null;
    view2131363863.setOnClickListener(null);
    view2131363863 = null;
    view2131364073.setOnClickListener(null);
    view2131364073 = null;
    view2131363931.setOnClickListener(null);
    view2131363931 = null;
    view2131363932.setOnClickListener(null);
    view2131363932 = null;
    view2131364004.setOnClickListener(null);
    view2131364004 = null;
    view2131364074.setOnClickListener(null);
    view2131364074 = null;
  }
}
