/*
 * Shared base for the phone-binding pages. onCreate clears full-screen mode, paints the status bar
 * white and sets the subclass's layout, and only then calls initView, so subclasses can look up
 * views there.
 */
package com.game.ui.bind;

import android.os.Bundle;
import android.view.WindowManager;

import base.common.utils.ResourceUtils;

import com.game.friends.android.R;
import com.game.sys.statusbar.StatusBarUtils;

public abstract class PhoneBindBaseAuthActivity extends BaseBindAuthActivity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    StatusBarUtils.setStatusBarColor(this, ResourceUtils.getColor2(R.color.white));
    this.setContentView(this.getLayoutId());
    this.initView();
  }

  protected abstract int getLayoutId();

  protected abstract void initView();
}
