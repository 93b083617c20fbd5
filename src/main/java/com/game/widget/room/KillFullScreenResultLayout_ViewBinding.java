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
import com.lanvalix.image.widget.MicoImageView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Butter Knife binder for KillFullScreenResultLayout: the constructor copies the layout's views
 * into its fields, and unbind sets them back to null.
 */
public class KillFullScreenResultLayout_ViewBinding implements Unbinder {
  private KillFullScreenResultLayout target;

  @UiThread
  public KillFullScreenResultLayout_ViewBinding(KillFullScreenResultLayout target) {
    // Using the layout as its own source means each id is searched in the layout and its
    // descendants.
    this(target, target);
  }

  @UiThread
  public KillFullScreenResultLayout_ViewBinding(KillFullScreenResultLayout target, View source) {
    this.target = target;

    // findOptionalViewAsType leaves the field null when the id is absent from source and throws
    // IllegalStateException when the view found is not of the given class; the quoted field name
    // is used only in that message.
    target.userNameTv = Utils.findOptionalViewAsType(source, R.id.id_user_name_tv, "field 'userNameTv'", TextView.class);
    target.resultDescTipTv = Utils.findOptionalViewAsType(source, R.id.id_kill_full_result_desc_tv, "field 'resultDescTipTv'", TextView.class);
    target.resultTipTv = Utils.findOptionalViewAsType(source, R.id.id_kill_full_result_top_tv, "field 'resultTipTv'", TextView.class);
    target.userAvatarIv = Utils.findOptionalViewAsType(source, R.id.id_kill_full_result_user_avatar_tv, "field 'userAvatarIv'", MicoImageView.class);
    target.headFrameIv = Utils.findOptionalViewAsType(source, R.id.id_head_frame_iv, "field 'headFrameIv'", MicoImageView.class);
    target.userNumIv = Utils.findOptionalViewAsType(source, R.id.id_kill_full_user_number_iv, "field 'userNumIv'", ImageView.class);
    target.youIv = Utils.findOptionalViewAsType(source, R.id.id_kill_full_result_you_iv, "field 'youIv'", ImageView.class);
    // userView is taken as a plain View, so no type check applies, and it is null when the id is
    // missing.
    target.userView = source.findViewById(R.id.id_kill_full_result_user_view);
    target.noUserIv = Utils.findOptionalViewAsType(source, R.id.id_kill_full_result_no_user_iv, "field 'noUserIv'", ImageView.class);
    target.nameplateLeftImg = Utils.findOptionalViewAsType(source, R.id.id_nameplate_left_img, "field 'nameplateLeftImg'", MicoImageView.class);
    target.nameplateRightImg = Utils.findOptionalViewAsType(source, R.id.id_nameplate_right_img, "field 'nameplateRightImg'", MicoImageView.class);
    target.nameplateTopImg = Utils.findOptionalViewAsType(source, R.id.id_nameplate_top_img, "field 'nameplateTopImg'", MicoImageView.class);
    target.nameplateBgImg = Utils.findOptionalViewAsType(source, R.id.id_nameplate_bg_img, "field 'nameplateBgImg'", MicoImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KillFullScreenResultLayout target = this.target;
    // A second unbind throws instead of passing silently, because target was cleared the first
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the binder no longer holds the layout. Afterwards
    // every bound field of the layout is null, and code that uses those fields must check for
    // null.
    this.target = null;

    target.userNameTv = null;
    target.resultDescTipTv = null;
    target.resultTipTv = null;
    target.userAvatarIv = null;
    target.headFrameIv = null;
    target.userNumIv = null;
    target.youIv = null;
    target.userView = null;
    target.noUserIv = null;
    target.nameplateLeftImg = null;
    target.nameplateRightImg = null;
    target.nameplateTopImg = null;
    target.nameplateBgImg = null;
  }
}
