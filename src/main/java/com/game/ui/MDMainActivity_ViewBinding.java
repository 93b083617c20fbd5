/*
 * ButterKnife binding that fills MDMainActivity's bottom tab layout and top drawer layout from a
 * root view, and nulls both fields on unbind.
 */
package com.game.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.game.widget.main.BottomTabLayout;

import widget.ui.view.TopDrawerLayout;

public class MDMainActivity_ViewBinding implements Unbinder {
  private MDMainActivity target;

  @UiThread
  public MDMainActivity_ViewBinding(MDMainActivity target) {
    // The window's decor view serves as the root, so the whole activity hierarchy is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MDMainActivity_ViewBinding(MDMainActivity target, View source) {
    this.target = target;

    // A required lookup fails if the id is missing or has the wrong type.
    target.bottomTabLayout = Utils.findRequiredViewAsType(source, R.id.id_bottom_bar, "field 'bottomTabLayout'", BottomTabLayout.class);
    target.topDrawerLayout = Utils.findRequiredViewAsType(source, R.id.id_main_root_content, "field 'topDrawerLayout'", TopDrawerLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MDMainActivity target = this.target;
    // A repeated unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottomTabLayout = null;
    target.topDrawerLayout = null;
  }
}
