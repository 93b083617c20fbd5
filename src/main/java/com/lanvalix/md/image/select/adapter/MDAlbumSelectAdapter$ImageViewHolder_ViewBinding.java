// Generated code from Butter Knife. Do not modify!
package com.lanvalix.md.image.select.adapter;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.UiThread;
import butterknife.internal.Utils;
import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the image, video time and selection index of an album grid cell. It extends the album
 * holder binding, so the base lookups also run first here.
 */
public class MDAlbumSelectAdapter$ImageViewHolder_ViewBinding extends MDAlbumSelectAdapter$ViewHolder_ViewBinding {
  private MDAlbumSelectAdapter.ImageViewHolder target;

  @UiThread
  public MDAlbumSelectAdapter$ImageViewHolder_ViewBinding(
      MDAlbumSelectAdapter.ImageViewHolder target, View source) {
    // The base constructor binds its own views before these three are looked up.
    super(target, source);

    this.target = target;

    // Throws IllegalStateException if the cell layout lacks this id or the view is not a
    // MicoImageView.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.id_image_iv, "field 'imageView'", MicoImageView.class);
    target.videoTimeTv = Utils.findRequiredViewAsType(source, R.id.id_video_time_tv, "field 'videoTimeTv'", TextView.class);
    target.selectIndexTV = Utils.findRequiredViewAsType(source, R.id.id_select_index_tv, "field 'selectIndexTV'", TextView.class);
  }

  @Override
  public void unbind() {
    MDAlbumSelectAdapter.ImageViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Once cleared, any later unbind throws at the guard above.
    this.target = null;

    target.imageView = null;
    target.videoTimeTv = null;
    target.selectIndexTV = null;

    // The base binding is cleared after this class's own fields, the reverse of construction.
    super.unbind();
  }
}
