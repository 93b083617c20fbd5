// Generated code from Butter Knife. Do not modify!
package com.game.ui.viewholder;

import android.view.View;
import android.widget.FrameLayout;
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
 * Binds a logo image, a background view, a name text, a selection view and an image frame
 * container into a GameRoomTypeSelectViewHolder.
 */
public class GameRoomTypeSelectViewHolder_ViewBinding implements Unbinder {
  private GameRoomTypeSelectViewHolder target;

  @UiThread
  public GameRoomTypeSelectViewHolder_ViewBinding(GameRoomTypeSelectViewHolder target,
      View source) {
    this.target = target;

    // The logo must be a MicoImageView, and a missing id or wrong class throws
    // IllegalStateException.
    target.gameTypeLogoIv = Utils.findRequiredViewAsType(source, R.id.id_game_type_logo_iv, "field 'gameTypeLogoIv'", MicoImageView.class);
    // gameTypeBgView and selectedView are fetched without a class check, so they are plain Views.
    target.gameTypeBgView = Utils.findRequiredView(source, R.id.id_game_type_bg_view, "field 'gameTypeBgView'");
    target.gameTypeNameTv = Utils.findRequiredViewAsType(source, R.id.id_game_type_name_tv, "field 'gameTypeNameTv'", TextView.class);
    target.selectedView = Utils.findRequiredView(source, R.id.id_game_selected_view, "field 'selectedView'");
    // imgframeContainer must be a FrameLayout, so any other layout class under id_img_frame fails
    // the type check.
    target.imgframeContainer = Utils.findRequiredViewAsType(source, R.id.id_img_frame, "field 'imgframeContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameRoomTypeSelectViewHolder target = this.target;
    // Rejects unbind once the reference has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The five fields are nulled so the holder releases every view it was given.
    target.gameTypeLogoIv = null;
    target.gameTypeBgView = null;
    target.gameTypeNameTv = null;
    target.selectedView = null;
    target.imgframeContainer = null;
  }
}
