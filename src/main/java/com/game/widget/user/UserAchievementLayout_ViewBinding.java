/*
 * Connects UserAchievementLayout's sixteen annotated fields to views found by id, and later
 * disconnects them. The constructors look up each view under source and store it on the target;
 * unbind nulls all sixteen and can run only once. Plain View fields are looked up without a type,
 * and typed fields are also checked against their class.
 */
package com.game.widget.user;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;

public class UserAchievementLayout_ViewBinding implements Unbinder {
  private UserAchievementLayout target;

  /**
   * The layout itself is used as the search root, so every id must be found among its own child
   * views.
   */
  public UserAchievementLayout_ViewBinding(UserAchievementLayout target) {
    this(target, target);
  }

  /**
   * Each required lookup throws if the id is not found or the view has the wrong type; the quoted
   * field description is used in that error message.
   */
  public UserAchievementLayout_ViewBinding(UserAchievementLayout target, View source) {
    this.target = target;

    // These four fields are declared as plain View, so no type argument is passed.
    target.vipContentView = Utils.findRequiredView(source, R.id.id_vip_content_view, "field 'vipContentView'");
    target.vipLevelFlagIv = Utils.findRequiredViewAsType(source, R.id.id_vip_level_flag_iv, "field 'vipLevelFlagIv'", MicoImageView.class);
    target.vipLevelTitleTv = Utils.findRequiredViewAsType(source, R.id.id_vip_level_title_tv, "field 'vipLevelTitleTv'", TextView.class);
    target.vipLevelTv = Utils.findRequiredViewAsType(source, R.id.id_vip_level_tv, "field 'vipLevelTv'", TextView.class);
    target.flowerContentView = Utils.findRequiredView(source, R.id.id_flower_content_view, "field 'flowerContentView'");
    target.flowerLevelFlagIv = Utils.findRequiredViewAsType(source, R.id.id_flower_level_flag_iv, "field 'flowerLevelFlagIv'", MicoImageView.class);
    target.flowerLevelTitleTv = Utils.findRequiredViewAsType(source, R.id.id_flower_level_title_tv, "field 'flowerLevelTitleTv'", TextView.class);
    target.flowerLevelTv = Utils.findRequiredViewAsType(source, R.id.id_flower_level_tv, "field 'flowerLevelTv'", TextView.class);
    target.flAvatar = Utils.findRequiredView(source, R.id.fl_avatar, "field 'flAvatar'");
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", MicoImageView.class);
    target.ivCrown = Utils.findRequiredViewAsType(source, R.id.iv_crown, "field 'ivCrown'", MicoImageView.class);
    target.rightSpaceView = Utils.findRequiredView(source, R.id.id_right_space_view, "field 'rightSpaceView'");
    target.llIntimacyShip = Utils.findRequiredView(source, R.id.llIntimacyShip, "field 'llIntimacyShip'");
    target.idIntimacyTitleMore = Utils.findRequiredView(source, R.id.idIntimacyTitleMore, "field 'idIntimacyTitleMore'");
    // The relation strip used for the intimacy section is found here.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvNoIntimacy = Utils.findRequiredView(source, R.id.tvNoIntimacy, "field 'tvNoIntimacy'");
  }

  @Override
  public void unbind() {
    UserAchievementLayout target = this.target;
    // A second unbind throws, because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, vipContentView is null, so a later setUserAchievementView call takes its
    // first-call path and binds again.
    target.vipContentView = null;
    target.vipLevelFlagIv = null;
    target.vipLevelTitleTv = null;
    target.vipLevelTv = null;
    target.flowerContentView = null;
    target.flowerLevelFlagIv = null;
    target.flowerLevelTitleTv = null;
    target.flowerLevelTv = null;
    target.flAvatar = null;
    target.ivAvatar = null;
    target.ivCrown = null;
    target.rightSpaceView = null;
    target.llIntimacyShip = null;
    target.idIntimacyTitleMore = null;
    target.recyclerView = null;
    target.tvNoIntimacy = null;
  }
}
