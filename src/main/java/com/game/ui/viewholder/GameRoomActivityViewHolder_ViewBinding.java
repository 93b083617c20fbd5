// Generated code from Butter Knife. Do not modify!
package com.game.ui.viewholder;

import android.view.View;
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
 * Binds a cover image, a game name text, a room name text and a details view into a
 * GameRoomActivityViewHolder, and clears all four on unbind.
 */
public class GameRoomActivityViewHolder_ViewBinding implements Unbinder {
  private GameRoomActivityViewHolder target;

  @UiThread
  public GameRoomActivityViewHolder_ViewBinding(GameRoomActivityViewHolder target, View source) {
    this.target = target;

    // The cover must be a MicoImageView; any other class under this id throws
    // IllegalStateException.
    target.gameCoverIv = Utils.findRequiredViewAsType(source, R.id.id_game_room_game_cover_iv, "field 'gameCoverIv'", MicoImageView.class);
    target.gameNameTv = Utils.findRequiredViewAsType(source, R.id.id_game_name_tv, "field 'gameNameTv'", TextView.class);
    target.gameRoomNameTv = Utils.findRequiredViewAsType(source, R.id.id_game_room_name_tv, "field 'gameRoomNameTv'", TextView.class);
    // toDetailsView is read from the activity check id without a class check, so the holder sees
    // it only as a View.
    target.toDetailsView = Utils.findRequiredView(source, R.id.id_activity_check_tv, "field 'toDetailsView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second call finds null here and throws.
    GameRoomActivityViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling mirrors the four assignments in the constructor.
    target.gameCoverIv = null;
    target.gameNameTv = null;
    target.gameRoomNameTv = null;
    target.toDetailsView = null;
  }
}
