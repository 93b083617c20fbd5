// Generated code from Butter Knife. Do not modify!
package com.lanvalix.md.image.select.avatar.ui;

import android.view.View;
import android.widget.LinearLayout;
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
 * Follows the same pattern for a MDOtherAlbumFolderAdapter folder row: the constructor fills four
 * holder fields from the row view, and unbind sets them back to null.
 */
public class MDOtherAlbumFolderAdapter$ImageViewHolder_ViewBinding implements Unbinder {
  private MDOtherAlbumFolderAdapter$ImageViewHolder target;

  @UiThread
  public MDOtherAlbumFolderAdapter$ImageViewHolder_ViewBinding(
      MDOtherAlbumFolderAdapter$ImageViewHolder target, View source) {
    this.target = target;

    // Each id must be present under source and of the stated class, or construction stops with an
    // error naming the field.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.id_root_view, "field 'rootView'", LinearLayout.class);
    target.albumCover = Utils.findRequiredViewAsType(source, R.id.id_user_avatar_iv, "field 'albumCover'", MicoImageView.class);
    target.albumNameTv = Utils.findRequiredViewAsType(source, R.id.id_folder_name_tv, "field 'albumNameTv'", TextView.class);
    target.photoNumTv = Utils.findRequiredViewAsType(source, R.id.id_folder_photos_num_tv, "field 'photoNumTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MDOtherAlbumFolderAdapter$ImageViewHolder target = this.target;
    // Unbinding twice throws. Target is dropped first, so after unbind the binding holds no
    // reference to the holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.albumCover = null;
    target.albumNameTv = null;
    target.photoNumTv = null;
  }
}
