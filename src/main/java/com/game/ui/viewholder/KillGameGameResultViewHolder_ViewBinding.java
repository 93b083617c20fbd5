// Generated code from Butter Knife. Do not modify!
package com.game.ui.viewholder;

import android.view.View;
import android.view.ViewGroup;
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
 * Binds thirteen views of a KillGameGameResultViewHolder from one source layout, covering avatar,
 * head frame, identity markers, name and four nameplate images, and nulls all thirteen in
 * unbind().
 */
public class KillGameGameResultViewHolder_ViewBinding implements Unbinder {
  private KillGameGameResultViewHolder target;

  /**
   * The lookups run top to bottom. The first missing or mistyped id throws IllegalStateException
   * and leaves the remaining fields unset.
   */
  @UiThread
  public KillGameGameResultViewHolder_ViewBinding(KillGameGameResultViewHolder target,
      View source) {
    this.target = target;

    target.userAvatarIv = Utils.findRequiredViewAsType(source, R.id.id_game_user_avatar_iv, "field 'userAvatarIv'", MicoImageView.class);
    target.selfIv = Utils.findRequiredViewAsType(source, R.id.id_game_user_self_view, "field 'selfIv'", ImageView.class);
    // userNameTv is cast to StreamerTextView, so the layout's id_msg_username_tv view must be that
    // class.
    target.userNameTv = Utils.findRequiredViewAsType(source, R.id.id_msg_username_tv, "field 'userNameTv'", StreamerTextView.class);
    // rootView accepts any ViewGroup, so the root layout class can change without touching this
    // line.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.id_root_view, "field 'rootView'", ViewGroup.class);
    // The two identity views come from different ids: identityImg from id_identity_img and
    // identityIv from id_kill_user_identity_iv.
    target.identityImg = Utils.findRequiredViewAsType(source, R.id.id_identity_img, "field 'identityImg'", ImageView.class);
    target.headframeImg = Utils.findRequiredViewAsType(source, R.id.id_headframe_img, "field 'headframeImg'", MicoImageView.class);
    target.userNumberIv = Utils.findRequiredViewAsType(source, R.id.id_kill_user_number_iv, "field 'userNumberIv'", ImageView.class);
    target.identityIv = Utils.findRequiredViewAsType(source, R.id.id_kill_user_identity_iv, "field 'identityIv'", ImageView.class);
    // outImg is cast to TextView, so id_out_img must be a TextView or a subclass.
    target.outImg = Utils.findRequiredViewAsType(source, R.id.id_out_img, "field 'outImg'", TextView.class);
    // The four nameplate images use the same ids as NameplateItemViewHolder_ViewBinding, all cast
    // to MicoImageView.
    target.nameplateLeftImg = Utils.findRequiredViewAsType(source, R.id.id_nameplate_left_img, "field 'nameplateLeftImg'", MicoImageView.class);
    target.nameplateRightImg = Utils.findRequiredViewAsType(source, R.id.id_nameplate_right_img, "field 'nameplateRightImg'", MicoImageView.class);
    target.nameplateTopImg = Utils.findRequiredViewAsType(source, R.id.id_nameplate_top_img, "field 'nameplateTopImg'", MicoImageView.class);
    target.nameplateBgImg = Utils.findRequiredViewAsType(source, R.id.id_nameplate_bg_img, "field 'nameplateBgImg'", MicoImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KillGameGameResultViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the reference before clearing the fields makes a second unbind() throw at the check
    // above.
    this.target = null;

    target.userAvatarIv = null;
    target.selfIv = null;
    target.userNameTv = null;
    target.rootView = null;
    target.identityImg = null;
    target.headframeImg = null;
    target.userNumberIv = null;
    target.identityIv = null;
    target.outImg = null;
    target.nameplateLeftImg = null;
    target.nameplateRightImg = null;
    target.nameplateTopImg = null;
    target.nameplateBgImg = null;
  }
}
