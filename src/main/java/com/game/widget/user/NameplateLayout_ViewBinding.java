/*
 * Looks up the name text and the four nameplate image views by id and assigns them to
 * NameplateLayout's fields; ButterKnife.bind in NameplateLayout reaches this class. unbind clears
 * every field. Because userNameTv is then null, the layout binds again on its next
 * setNameplateInfo call.
 */
package com.game.widget.user;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.game.widget.StreamerTextView;
import com.lanvalix.image.widget.MicoImageView;

public class NameplateLayout_ViewBinding implements Unbinder {
  private NameplateLayout target;

  public NameplateLayout_ViewBinding(NameplateLayout target) {
    this(target, target);
  }

  public NameplateLayout_ViewBinding(NameplateLayout target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has another type, so the layout must
    // contain all five views.
    target.nameplateBgImg = Utils.findRequiredViewAsType(source, R.id.id_nameplate_bg_img, "field 'nameplateBgImg'", MicoImageView.class);
    target.nameplateLeftImg = Utils.findRequiredViewAsType(source, R.id.id_nameplate_left_img, "field 'nameplateLeftImg'", MicoImageView.class);
    target.nameplateRightImg = Utils.findRequiredViewAsType(source, R.id.id_nameplate_right_img, "field 'nameplateRightImg'", MicoImageView.class);
    target.nameplateTopImg = Utils.findRequiredViewAsType(source, R.id.id_nameplate_top_img, "field 'nameplateTopImg'", MicoImageView.class);
    target.userNameTv = Utils.findRequiredViewAsType(source, R.id.id_user_name_text, "field 'userNameTv'", StreamerTextView.class);
  }

  @Override
  public void unbind() {
    NameplateLayout target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameplateBgImg = null;
    target.nameplateLeftImg = null;
    target.nameplateRightImg = null;
    target.nameplateTopImg = null;
    target.userNameTv = null;
  }
}
