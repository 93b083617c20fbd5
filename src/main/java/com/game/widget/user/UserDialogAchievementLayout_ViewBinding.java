/*
 * Binds each view field of UserDialogAchievementLayout to the view with its id in a source tree,
 * and clears those fields again in unbind. ButterKnife.bind finds this class by the target class
 * name plus the _ViewBinding suffix and calls the two-argument constructor; the one-argument form
 * uses the layout itself as the source. The field list here must match the @BindView fields of the
 * layout class one for one.
 */
package com.game.widget.user;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;

import widget.ui.textview.MicoTextView;

public class UserDialogAchievementLayout_ViewBinding implements Unbinder {
  /**
   * Bound layout; it is set to null on unbind, and that null is how a second unbind is detected.
   */
  private UserDialogAchievementLayout target;

  public UserDialogAchievementLayout_ViewBinding(UserDialogAchievementLayout target) {
    this(target, target);
  }

  /**
   * findRequiredView and findRequiredViewAsType throw when the id is absent or the view has the
   * wrong type, and the quoted field name appears in that error.
   */
  public UserDialogAchievementLayout_ViewBinding(UserDialogAchievementLayout target, View source) {
    this.target = target;

    target.gameLevelContentView = Utils.findRequiredViewAsType(source, R.id.id_game_level_content_view, "field 'gameLevelContentView'", ViewGroup.class);
    target.gameIconImg = Utils.findRequiredViewAsType(source, R.id.id_game_icon_iv, "field 'gameIconImg'", MicoImageView.class);
    target.gameNameText = Utils.findRequiredViewAsType(source, R.id.id_game_name_tv, "field 'gameNameText'", MicoTextView.class);
    target.gameLevelText = Utils.findRequiredViewAsType(source, R.id.id_game_level_tv, "field 'gameLevelText'", MicoTextView.class);
    // gameTypeBgView, flowerContentView, flAvatar and layoutVip are declared as plain View, so
    // they are looked up without a type check.
    target.gameTypeBgView = Utils.findRequiredView(source, R.id.id_game_bg_layout, "field 'gameTypeBgView'");
    target.flowerContentView = Utils.findRequiredView(source, R.id.id_flower_content_view, "field 'flowerContentView'");
    target.flowerLevelTv = Utils.findRequiredViewAsType(source, R.id.id_flower_level_tv, "field 'flowerLevelTv'", TextView.class);
    target.flowerImg = Utils.findRequiredViewAsType(source, R.id.id_flower_img, "field 'flowerImg'", ImageView.class);
    target.flowerText = Utils.findRequiredViewAsType(source, R.id.id_flower_text, "field 'flowerText'", TextView.class);
    target.flAvatar = Utils.findRequiredView(source, R.id.fl_avatar,"field 'flAvatar'");
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", MicoImageView.class);
    target.ivCrown = Utils.findRequiredViewAsType(source, R.id.iv_crown, "field 'ivCrown'", MicoImageView.class);


    target.layoutVip = Utils.findRequiredView(source, R.id.layout_vip_content, "field 'layoutVip'");
    target.imageVip = Utils.findRequiredViewAsType(source, R.id.image_vip_logo, "field 'imageVip'", ImageView.class);
    target.textVipTitle = Utils.findRequiredViewAsType(source, R.id.text_vip_level_title, "field 'textVipTitle'", TextView.class);
    target.textVip = Utils.findRequiredViewAsType(source, R.id.text_vip_level, "field 'textVip'", TextView.class);

  }

  @Override
  public void unbind() {
    UserDialogAchievementLayout target = this.target;
    // A second unbind throws instead of silently nulling the fields again; the target is cleared
    // before its fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the layout's references to the inflated views once it is unbound.
    target.gameLevelContentView = null;
    target.gameIconImg = null;
    target.gameNameText = null;
    target.gameLevelText = null;
    target.gameTypeBgView = null;
    target.flowerContentView = null;
    target.flowerLevelTv = null;
    target.flowerImg = null;
    target.flowerText = null;
    target.flAvatar = null;
    target.ivAvatar = null;
    target.ivCrown = null;

    target.layoutVip = null;
    target.imageVip = null;
    target.textVipTitle = null;
    target.textVip = null;
  }
}
