/*
 * Wires the three annotated view fields of a CountryViewHolder to views found by id inside the
 * given source view, and clears them again on unbind. Each lookup is required and typed, so a
 * missing id or a wrong widget class fails when the binding is built rather than on first use.
 */
package com.game.ui.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;

public class CountryViewHolder_ViewBinding implements Unbinder {
  private CountryViewHolder target;

  public CountryViewHolder_ViewBinding(CountryViewHolder target, View source) {
    this.target = target;

    target.countryFlagIv = Utils.findRequiredViewAsType(source, R.id.id_user_country_flag_iv, "field 'countryFlagIv'", MicoImageView.class);
    target.countryNameTv = Utils.findRequiredViewAsType(source, R.id.id_user_country_name_tv, "field 'countryNameTv'", TextView.class);
    target.countrySelectedIv = Utils.findRequiredViewAsType(source, R.id.id_user_country_selected_iv, "field 'countrySelectedIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    CountryViewHolder target = this.target;
    // unbind works only once per binding; the target is nulled before the fields, so a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.countryFlagIv = null;
    target.countryNameTv = null;
    target.countrySelectedIv = null;
  }
}
