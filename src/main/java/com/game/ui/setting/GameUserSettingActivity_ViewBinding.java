package com.game.ui.setting;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;

import widget.md.view.layout.CommonToolbar;

/**
 * Binds the toolbar and the two value texts of GameUserSettingActivity, and sends clicks on the
 * five setting rows to its onViewClick. unbind() undoes both.
 */
public class GameUserSettingActivity_ViewBinding implements Unbinder {
  private GameUserSettingActivity target;

  private View accountView;
  private View blacklistView;
  private View languageView;
  private View aboutView;
  private View logoutView;

  public GameUserSettingActivity_ViewBinding(GameUserSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GameUserSettingActivity_ViewBinding(final GameUserSettingActivity target, View source) {
    this.target = target;

    target.commonToolbar = Utils.findRequiredViewAsType(source, R.id.id_common_toolbar, "field 'commonToolbar'", CommonToolbar.class);
    target.currentLanguageTv = Utils.findRequiredViewAsType(source, R.id.id_setting_language_curr_tv, "field 'currentLanguageTv'", TextView.class);
    target.settingAboutTv = Utils.findRequiredViewAsType(source, R.id.id_setting_about_tv, "field 'settingAboutTv'", TextView.class);
    accountView = bindClick(target, source, R.id.id_setting_account_view);
    blacklistView = bindClick(target, source, R.id.id_setting_blacklist_view);
    languageView = bindClick(target, source, R.id.id_setting_language_view);
    aboutView = bindClick(target, source, R.id.id_setting_about_view);
    logoutView = bindClick(target, source, R.id.id_setting_logout_view);
  }

  private static View bindClick(final GameUserSettingActivity target, View source, int id) {
    View view = Utils.findRequiredView(source, id, "method 'onViewClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    return view;
  }

  @Override
  public void unbind() {
    GameUserSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonToolbar = null;
    target.currentLanguageTv = null;
    target.settingAboutTv = null;

    accountView.setOnClickListener(null);
    accountView = null;
    blacklistView.setOnClickListener(null);
    blacklistView = null;
    languageView.setOnClickListener(null);
    languageView = null;
    aboutView.setOnClickListener(null);
    aboutView = null;
    logoutView.setOnClickListener(null);
    logoutView = null;
  }
}
