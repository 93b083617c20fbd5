// Generated code from Butter Knife. Do not modify!
package com.game.ui.viewholder;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.game.friends.android.R;
import com.game.widget.StreamerTextView;
import com.lanvalix.image.widget.MicoImageView;
import java.lang.IllegalStateException;
import java.lang.Override;
import widget.ui.textview.MicoTextView;

/**
 * Binds four nameplate images, a name view, a wearing label and a FrameLayout root into a
 * NameplateItemViewHolder, then nulls all seven in unbind().
 */
public class NameplateItemViewHolder_ViewBinding implements Unbinder {
  private NameplateItemViewHolder target;

  @UiThread
  public NameplateItemViewHolder_ViewBinding(NameplateItemViewHolder target, View source) {
    this.target = target;

    // The nameplate images are looked up right, left, top, then background, and each must be a
    // MicoImageView.
    target.nameplateRightImg = Utils.findRequiredViewAsType(source, R.id.id_nameplate_right_img, "field 'nameplateRightImg'", MicoImageView.class);
    target.nameplateLeftImg = Utils.findRequiredViewAsType(source, R.id.id_nameplate_left_img, "field 'nameplateLeftImg'", MicoImageView.class);
    target.nameplateTopImg = Utils.findRequiredViewAsType(source, R.id.id_nameplate_top_img, "field 'nameplateTopImg'", MicoImageView.class);
    target.nameplateBgImg = Utils.findRequiredViewAsType(source, R.id.id_nameplate_bg_img, "field 'nameplateBgImg'", MicoImageView.class);
    // userNameTv comes from id_name_text and is cast to StreamerTextView, unlike the MicoTextView
    // used for wearingText.
    target.userNameTv = Utils.findRequiredViewAsType(source, R.id.id_name_text, "field 'userNameTv'", StreamerTextView.class);
    target.wearingText = Utils.findRequiredViewAsType(source, R.id.id_wearing_text, "field 'wearingText'", MicoTextView.class);
    // rootView must be a FrameLayout here, a narrower type than the ViewGroup used for the same id
    // in KillGameGameResultViewHolder_ViewBinding.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.id_root_view, "field 'rootView'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NameplateItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameplateRightImg = null;
    target.nameplateLeftImg = null;
    target.nameplateTopImg = null;
    target.nameplateBgImg = null;
    target.userNameTv = null;
    target.wearingText = null;
    target.rootView = null;
  }
}
