/*
 * Binds the three view fields of UserDialogUserInfosLayout to views in a source tree and nulls
 * them in unbind. The one-argument constructor uses the layout itself as the source.
 */
package com.game.widget.user;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;

public class UserDialogUserInfosLayout_ViewBinding implements Unbinder {
  /**
   * Bound layout; it is null after unbind, which marks the bindings as cleared.
   */
  private UserDialogUserInfosLayout target;

  public UserDialogUserInfosLayout_ViewBinding(UserDialogUserInfosLayout target) {
    this(target, target);
  }

  public UserDialogUserInfosLayout_ViewBinding(UserDialogUserInfosLayout target, View source) {
    this.target = target;

    // Each lookup checks the view's type, so the layout file must declare a UserGenderLayout and a
    // UserDialogMedalsLayout at these ids or binding throws.
    target.userGenderLayout = Utils.findRequiredViewAsType(source, R.id.id_gender_age_layout, "field 'userGenderLayout'", UserGenderLayout.class);
    target.userCountryFlagIv = Utils.findRequiredViewAsType(source, R.id.id_user_country_flag_iv, "field 'userCountryFlagIv'", MicoImageView.class);
    target.userMedalsLayout = Utils.findRequiredViewAsType(source, R.id.id_user_medals_view, "field 'userMedalsLayout'", UserDialogMedalsLayout.class);
  }

  @Override
  public void unbind() {
    UserDialogUserInfosLayout target = this.target;
    // Calling unbind twice throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userGenderLayout = null;
    target.userCountryFlagIv = null;
    target.userMedalsLayout = null;
  }
}
