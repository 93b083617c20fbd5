// Generated code from Butter Knife. Do not modify!
package com.lanvalix.md.image.select.avatar.ui;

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
 * Binds the image and the selection-index text of one MDOtherAlbumSelectAdapter cell to its
 * holder, and clears both on unbind.
 */
public class MDOtherAlbumSelectAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MDOtherAlbumSelectAdapter$ViewHolder target;

  @UiThread
  public MDOtherAlbumSelectAdapter$ViewHolder_ViewBinding(
      MDOtherAlbumSelectAdapter$ViewHolder target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.id_image_iv, "field 'imageView'", MicoImageView.class);
    // Both ids must be found under source with the given types, or construction fails with an
    // error naming the field.
    target.selectIndexTV = Utils.findRequiredViewAsType(source, R.id.id_select_index_tv, "field 'selectIndexTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MDOtherAlbumSelectAdapter$ViewHolder target = this.target;
    // Unbinding twice throws. Target is dropped first, so the binding keeps nothing of the holder
    // afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.selectIndexTV = null;
  }
}
