// Generated code from Butter Knife. Do not modify!
package com.lanvalix.md.image.select.adapter;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.game.friends.android.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Ties one MDAlbumSelectAdapter.ViewHolder to its item view. The constructor fills the holder's
 * field, and unbind clears it. A binding serves a single holder and can be unbound only once.
 */
public class MDAlbumSelectAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MDAlbumSelectAdapter.ViewHolder target;

  @UiThread
  public MDAlbumSelectAdapter$ViewHolder_ViewBinding(MDAlbumSelectAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Fails at once if the item view has no view with this id; the quoted text names the field in
    // that error.
    target.takePhotoLayout = Utils.findRequiredView(source, R.id.id_content_lv, "field 'takePhotoLayout'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MDAlbumSelectAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.takePhotoLayout = null;
  }
}
