// Generated code from Butter Knife. Do not modify!
package com.lanvalix.md.chat.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import androidx.annotation.UiThread;
import butterknife.internal.Utils;
import com.game.friends.android.R;
import com.game.ui.chat.room.viewholder.GameChatBaseViewHolder_ViewBinding;
import com.lanvalix.image.widget.MicoImageView;
import java.lang.IllegalStateException;
import java.lang.Override;
import widget.ui.view.CircleProgressView;

/**
 * Binds the sticker cell: background, sticker image, circular loader, failure image and a progress
 * bar, all on top of the base chat cell bindings.
 */
public class MDChatStickersViewHolder_ViewBinding extends GameChatBaseViewHolder_ViewBinding {
  private MDChatStickersViewHolder target;

  @UiThread
  public MDChatStickersViewHolder_ViewBinding(MDChatStickersViewHolder target, View source) {
    // Runs the base bindings first, on the main thread as the annotation requires.
    super(target, source);

    this.target = target;

    // The background is kept as a plain View, so only a missing id can make this lookup throw.
    target.bgView = Utils.findRequiredView(source, R.id.id_bg_view, "field 'bgView'");
    target.stickersImg = Utils.findRequiredViewAsType(source, R.id.id_stickers_img, "field 'stickersImg'", MicoImageView.class);
    // The view at this id must be a CircleProgressView; a different class makes Butter Knife throw
    // IllegalStateException while the cell is created.
    target.circleProgressView = Utils.findRequiredViewAsType(source, R.id.id_stickers_loading, "field 'circleProgressView'", CircleProgressView.class);
    target.downloadFialImg = Utils.findRequiredViewAsType(source, R.id.id_download_fail_img, "field 'downloadFialImg'", ImageView.class);
    target.stickerProgress = Utils.findRequiredViewAsType(source, R.id.id_stickers_progress, "field 'stickerProgress'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    MDChatStickersViewHolder target = this.target;
    // Marks the binding as used up, so any further unbind throws at the guard.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bgView = null;
    target.stickersImg = null;
    target.circleProgressView = null;
    target.downloadFialImg = null;
    target.stickerProgress = null;

    // Clears the base bindings after this class's five fields.
    super.unbind();
  }
}
