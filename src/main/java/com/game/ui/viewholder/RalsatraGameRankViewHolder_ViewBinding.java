/*
 * Binds the five annotated fields of RalsatraGameRankViewHolder to views found by id in the source
 * view, then clears them all in unbind. avatarBgView is fetched as a plain View; the rest are
 * checked against their declared widget classes, so a mismatch in the layout fails when the
 * binding is built.
 */
package com.game.ui.viewholder;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;

import widget.ui.textview.MicoTextView;

public class RalsatraGameRankViewHolder_ViewBinding implements Unbinder {
  private RalsatraGameRankViewHolder target;

  public RalsatraGameRankViewHolder_ViewBinding(RalsatraGameRankViewHolder target, View source) {
    this.target = target;

    target.crownImg = Utils.findRequiredViewAsType(source, R.id.id_crown_img, "field 'crownImg'", ImageView.class);
    target.avatarBgView = Utils.findRequiredView(source, R.id.id_avatar_bg_view, "field 'avatarBgView'");
    target.avatarImg = Utils.findRequiredViewAsType(source, R.id.id_avatar_img, "field 'avatarImg'", MicoImageView.class);
    target.usernameText = Utils.findRequiredViewAsType(source, R.id.id_username_text, "field 'usernameText'", MicoTextView.class);
    target.scoreText = Utils.findRequiredViewAsType(source, R.id.id_score_text, "field 'scoreText'", MicoTextView.class);
  }

  @Override
  public void unbind() {
    RalsatraGameRankViewHolder target = this.target;
    // The target is nulled before the fields, so only the first unbind succeeds and any later call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.crownImg = null;
    target.avatarBgView = null;
    target.avatarImg = null;
    target.usernameText = null;
    target.scoreText = null;
  }
}
