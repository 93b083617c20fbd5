/*
 * Binds the gender icon, unknown-gender icon and age text of UserGenderLayout to views found by
 * id, and nulls them in unbind. setUserGenderAge reaches this class through ButterKnife.bind(this)
 * the first time it finds userAgeTv unset.
 */
package com.game.widget.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.friends.android.R;

public class UserGenderLayout_ViewBinding implements Unbinder {
  /**
   * Bound layout; unbind sets it to null and uses that null to reject a second call.
   */
  private UserGenderLayout target;

  public UserGenderLayout_ViewBinding(UserGenderLayout target) {
    this(target, target);
  }

  public UserGenderLayout_ViewBinding(UserGenderLayout target, View source) {
    this.target = target;

    // Each view must exist with the ImageView or TextView type at its id, or the lookup throws and
    // names the field.
    target.userGenderIv = Utils.findRequiredViewAsType(source, R.id.id_user_gender_iv, "field 'userGenderIv'", ImageView.class);
    target.userGenderUnknownIv = Utils.findRequiredViewAsType(source, R.id.id_user_gender_unknown_iv, "field 'userGenderUnknownIv'", ImageView.class);
    target.userAgeTv = Utils.findRequiredViewAsType(source, R.id.id_user_age_tv, "field 'userAgeTv'", TextView.class);
  }

  @Override
  public void unbind() {
    UserGenderLayout target = this.target;
    // Throws if the bindings were already cleared, so each binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userGenderIv = null;
    target.userGenderUnknownIv = null;
    target.userAgeTv = null;
  }
}
