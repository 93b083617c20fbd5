// Generated code from Butter Knife. Do not modify!
package com.game.ui.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.game.friends.android.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds a RecommendGameTypeViewHolder's background image, logo image and name text to views found
 * by id in the source view. unbind clears them again. The constructor must run before the holder's
 * fields are read, and unbind works only once per binding.
 */
public class RecommendGameTypeViewHolder_ViewBinding implements Unbinder {
  private RecommendGameTypeViewHolder target;

  @UiThread
  public RecommendGameTypeViewHolder_ViewBinding(RecommendGameTypeViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception that names the field if the id is missing from source or the
    // view there is not of the stated class.
    target.gameBgImg = Utils.findRequiredViewAsType(source, R.id.id_game_bg_img, "field 'gameBgImg'", ImageView.class);
    target.gameLogoImg = Utils.findRequiredViewAsType(source, R.id.id_game_logo_img, "field 'gameLogoImg'", ImageView.class);
    target.gameNameText = Utils.findRequiredViewAsType(source, R.id.id_game_name_text, "field 'gameNameText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendGameTypeViewHolder target = this.target;
    // A second unbind throws here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gameBgImg = null;
    target.gameLogoImg = null;
    target.gameNameText = null;
  }
}
