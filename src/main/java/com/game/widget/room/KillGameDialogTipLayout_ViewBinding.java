// Generated code from Butter Knife. Do not modify!
package com.game.widget.room;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.game.friends.android.R;
import com.game.widget.StreamerTextView;
import com.lanvalix.image.widget.MicoImageView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Butter Knife binder for KillGameDialogTipLayout, built the same way as the full-screen result
 * binder: views are looked up under source once, in the constructor, and dropped again by unbind.
 */
public class KillGameDialogTipLayout_ViewBinding implements Unbinder {
  private KillGameDialogTipLayout target;

  @UiThread
  public KillGameDialogTipLayout_ViewBinding(KillGameDialogTipLayout target) {
    // The layout is its own source, so the lookups cover the layout and its descendants.
    this(target, target);
  }

  @UiThread
  public KillGameDialogTipLayout_ViewBinding(KillGameDialogTipLayout target, View source) {
    this.target = target;

    // Each optional lookup returns null when the id is missing from this layout and throws
    // IllegalStateException on a class mismatch, naming the field in the message.
    target.userAvatarIv = Utils.findOptionalViewAsType(source, R.id.id_game_user_avatar_iv, "field 'userAvatarIv'", MicoImageView.class);
    // headFrameView, userNameView, contentView, contentBgView and noUserTipView come from plain
    // findViewById and keep whatever View subclass the layout holds.
    target.headFrameView = source.findViewById(R.id.id_container_frame);
    target.headFrameIv = Utils.findOptionalViewAsType(source, R.id.id_headframe_img, "field 'headFrameIv'", MicoImageView.class);
    target.userNumberIv = Utils.findOptionalViewAsType(source, R.id.id_kill_user_number_iv, "field 'userNumberIv'", ImageView.class);
    // userNameTv must be a StreamerTextView, not just any TextView, or this lookup throws.
    target.userNameTv = Utils.findOptionalViewAsType(source, R.id.id_user_name_tv, "field 'userNameTv'", StreamerTextView.class);
    target.userIdentityIv = Utils.findOptionalViewAsType(source, R.id.id_kill_user_identity_iv, "field 'userIdentityIv'", ImageView.class);
    target.userOutTipTv = Utils.findOptionalViewAsType(source, R.id.id_kill_user_out_tip_tv, "field 'userOutTipTv'", TextView.class);
    target.checkIdentityIv = Utils.findOptionalViewAsType(source, R.id.id_killed_user_identity_iv, "field 'checkIdentityIv'", ImageView.class);
    target.userNameView = source.findViewById(R.id.id_kill_dialog_name_view);
    // The nameplate ids and id_user_name_tv are also bound by the full-screen result binder; each
    // binder searches only its own source, so the two sets of fields never mix.
    target.nameplateLeftImg = Utils.findOptionalViewAsType(source, R.id.id_nameplate_left_img, "field 'nameplateLeftImg'", MicoImageView.class);
    target.nameplateRightImg = Utils.findOptionalViewAsType(source, R.id.id_nameplate_right_img, "field 'nameplateRightImg'", MicoImageView.class);
    target.nameplateTopImg = Utils.findOptionalViewAsType(source, R.id.id_nameplate_top_img, "field 'nameplateTopImg'", MicoImageView.class);
    target.nameplateBgImg = Utils.findOptionalViewAsType(source, R.id.id_nameplate_bg_img, "field 'nameplateBgImg'", MicoImageView.class);
    target.userSelfIv = Utils.findOptionalViewAsType(source, R.id.id_game_user_self_view, "field 'userSelfIv'", ImageView.class);
    // The two killed-user result views are image-loading views, while the number, identity and
    // self markers above are plain ImageViews.
    target.killedUserResultIv = Utils.findOptionalViewAsType(source, R.id.id_killed_user_result_iv, "field 'killedUserResultIv'", MicoImageView.class);
    target.killedUserKillResultIv = Utils.findOptionalViewAsType(source, R.id.id_killed_user_kill_result_iv, "field 'killedUserKillResultIv'", MicoImageView.class);
    target.contentView = source.findViewById(R.id.id_check_result_content_view);
    target.contentBgView = source.findViewById(R.id.id_check_result_bg);
    target.checkTipTv = Utils.findOptionalViewAsType(source, R.id.id_kill_check_tip_tv, "field 'checkTipTv'", TextView.class);
    target.checkTipIdentity = Utils.findOptionalViewAsType(source, R.id.id_kill_check_tip_identity_tv, "field 'checkTipIdentity'", TextView.class);
    target.noUserTipView = source.findViewById(R.id.id_kill_no_user_tip_view);
    target.noPeopleOutTipIv = Utils.findOptionalViewAsType(source, R.id.id_kill_user_out_tip_iv, "field 'noPeopleOutTipIv'", ImageView.class);
    target.noPeopleOutTv = Utils.findOptionalViewAsType(source, R.id.id_kill_no_user_out_tip_tv, "field 'noPeopleOutTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KillGameDialogTipLayout target = this.target;
    // Calling unbind twice throws here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // This list mirrors the constructor field for field. After it runs, the layout must not use
    // these views without a null check.
    target.userAvatarIv = null;
    target.headFrameView = null;
    target.headFrameIv = null;
    target.userNumberIv = null;
    target.userNameTv = null;
    target.userIdentityIv = null;
    target.userOutTipTv = null;
    target.checkIdentityIv = null;
    target.userNameView = null;
    target.nameplateLeftImg = null;
    target.nameplateRightImg = null;
    target.nameplateTopImg = null;
    target.nameplateBgImg = null;
    target.userSelfIv = null;
    target.killedUserResultIv = null;
    target.killedUserKillResultIv = null;
    target.contentView = null;
    target.contentBgView = null;
    target.checkTipTv = null;
    target.checkTipIdentity = null;
    target.noUserTipView = null;
    target.noPeopleOutTipIv = null;
    target.noPeopleOutTv = null;
  }
}
