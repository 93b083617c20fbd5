/*
 * Extends the base filter binding. The super constructor wires close and confirm, and this class
 * adds the cropImageView field.
 */
package com.lanvalix.md.image.select.ui;

import android.view.View;

import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.lanvalix.image.utils.CropView;

public class MDImageFilterAvatarActivity_ViewBinding extends MDImageFilterBaseActivity_ViewBinding {
  /**
   * A separate reference from the super binding's private target, so each level clears and checks
   * its own binding.
   */
  private MDImageFilterAvatarActivity target10;

  public MDImageFilterAvatarActivity_ViewBinding(MDImageFilterAvatarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * super runs first, so the close and confirm listeners are attached before the crop view is
   * looked up.
   */
  public MDImageFilterAvatarActivity_ViewBinding(MDImageFilterAvatarActivity target, View source) {
    super(target, source);

    this.target10 = target;
    target.cropImageView = Utils.findRequiredViewAsType(source, R.id.id_image_filter_cropview, "field 'cropImageView'", CropView.class);
  }

  @Override
  public void unbind() {
    MDImageFilterAvatarActivity target10 = this.target10;
    if (target10 == null) throw new IllegalStateException("Bindings already cleared.");
    this.target10 = null;

    // The subclass field is cleared before super.unbind removes the listeners. A second unbind
    // throws here, before super is reached.
    target10.cropImageView = null;

    super.unbind();
  }
}
