/*
 * Connects the tourist guide login dialog to its layout with ButterKnife. The constructor resolves
 * required views from source into the dialog's fields and attaches a debounced click listener to
 * nine views, each forwarding to the dialog's single onClick. Six of those nine views (the google
 * and facebook backgrounds, phone, id, language and about rows) are bound only for clicks and have
 * no dialog field. The private fields keep the clickable views so unbind can detach their
 * listeners, after which the binding cannot be reused.
 */
package com.game.ui.touristmode;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;

import widget.md.view.layout.CommonToolbar;
import widget.ui.textview.MicoTextView;

public final class TouristGuideLoginDialog_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null marks a binding that has already been
   * released.
   */
  private TouristGuideLoginDialog target;

  private View cancelImgView;

  private View huaweiImgView;

  private View snapchatImgView;

  private View googleBgView;

  private View facebookBgView;

  private View phoneImgView;

  private View idImgView;

  private View settingLanguageView;

  private View settingAboutView;

  public TouristGuideLoginDialog_ViewBinding(TouristGuideLoginDialog target, View source) {
    this.target = target;

    View view;
    // The description string appears in the exception message if the id is absent. It names both
    // the field and the click method because this view serves both.
    view = Utils.findRequiredView(source, R.id.id_cancel_img, "field 'cancelImg' and method 'onClick'");
    target.cancelImg = Utils.castView(view, R.id.id_cancel_img, "field 'cancelImg'", ImageView.class);
    cancelImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Group is a ConstraintLayout helper that shows or hides its referenced views together, so the
    // dialog can toggle the google and facebook entries as units.
    target.googleGroup = Utils.findRequiredViewAsType(source, R.id.id_google_group, "field 'googleGroup'", Group.class);
    target.facebookGroup = Utils.findRequiredViewAsType(source, R.id.id_facebook_group, "field 'facebookGroup'", Group.class);
    view = Utils.findRequiredView(source, R.id.id_huawei_img, "field 'huaweiImg' and method 'onClick'");
    target.huaweiImg = Utils.castView(view, R.id.id_huawei_img, "field 'huaweiImg'", ImageView.class);
    huaweiImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.loginTermsText = Utils.findRequiredViewAsType(source, R.id.id_login_terms_text, "field 'loginTermsText'", TextView.class);
    target.commonToolbar = Utils.findRequiredViewAsType(source, R.id.id_common_toolbar, "field 'commonToolbar'", CommonToolbar.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.id_root_layout, "field 'rootView'", ViewGroup.class);
    target.currentLanguageTv = Utils.findRequiredViewAsType(source, R.id.id_setting_language_curr_tv, "field 'currentLanguageTv'", MicoTextView.class);
    target.settingAboutTv = Utils.findRequiredViewAsType(source, R.id.id_setting_about_tv, "field 'settingAboutTv'", MicoTextView.class);
    // Bound as a plain View with no cast, so any view type under this id is accepted.
    target.settingRootView = Utils.findRequiredView(source, R.id.id_setting_root_view, "field 'settingRootView'");
    view = Utils.findRequiredView(source, R.id.id_snapchat_img, "field 'snapchatImg' and method 'onClick'");
    target.snapchatImg = Utils.castView(view, R.id.id_snapchat_img, "field 'snapchatImg'", ImageView.class);
    snapchatImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.id_title_text2, "field 'titleText'", TextView.class);
    target.orText = Utils.findRequiredViewAsType(source, R.id.id_or_text, "field 'orText'", TextView.class);
    // Only a click binding: the view is kept here for unbind but never stored on the dialog.
    view = Utils.findRequiredView(source, R.id.id_google_bg_view, "method 'onClick'");
    googleBgView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // previous one, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_facebook_bg_view, "method 'onClick'");
    facebookBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_phone_img, "method 'onClick'");
    phoneImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_id_img, "method 'onClick'");
    idImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_setting_language_view, "method 'onClick'");
    settingLanguageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_setting_about_view, "method 'onClick'");
    settingAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    TouristGuideLoginDialog target = this.target;
    // A second call throws IllegalStateException because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All thirteen dialog fields are set to null so the dialog stops referring to views of a
    // layout that may be discarded.
    target.cancelImg = null;
    target.googleGroup = null;
    target.facebookGroup = null;
    target.huaweiImg = null;
    target.loginTermsText = null;
    target.commonToolbar = null;
    target.rootView = null;
    target.currentLanguageTv = null;
    target.settingAboutTv = null;
    target.settingRootView = null;
    target.snapchatImg = null;
    target.titleText = null;
    target.orText = null;

    // Listeners are removed from all nine clicked views. Each anonymous listener captures the
    // dialog, so leaving them attached would keep the dialog reachable through its views.
    cancelImgView.setOnClickListener(null);
    cancelImgView = null;
    huaweiImgView.setOnClickListener(null);
    huaweiImgView = null;
    snapchatImgView.setOnClickListener(null);
    snapchatImgView = null;
    googleBgView.setOnClickListener(null);
    googleBgView = null;
    facebookBgView.setOnClickListener(null);
    facebookBgView = null;
    phoneImgView.setOnClickListener(null);
    phoneImgView = null;
    idImgView.setOnClickListener(null);
    idImgView = null;
    settingLanguageView.setOnClickListener(null);
    settingLanguageView = null;
    settingAboutView.setOnClickListener(null);
    settingAboutView = null;
  }
}
