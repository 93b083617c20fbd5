// Generated code from Butter Knife. Do not modify!
package com.lanvalix.md.image.browser.ui;

import android.view.View;
import android.widget.ProgressBar;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;
import java.lang.IllegalStateException;
import java.lang.Override;
import widget.photodraweeview.PhotoDraweeView;

/**
 * Binds the thumbnail, loader, zoomable picture, limit view and upload text of one image browser
 * page. It implements Unbinder directly, with no base bindings.
 */
public class MDImageBrowserAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MDImageBrowserAdapter.ViewHolder target;

  /**
   * Must run on the main thread, after the page layout is inflated into source.
   */
  @UiThread
  public MDImageBrowserAdapter$ViewHolder_ViewBinding(MDImageBrowserAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws IllegalStateException, naming the field, if the page layout lacks this id or the view
    // is not a MicoImageView.
    target.thumbIV = Utils.findRequiredViewAsType(source, R.id.item_image_pager_iv_default, "field 'thumbIV'", MicoImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.item_image_pager_loading, "field 'progressBar'", ProgressBar.class);
    // The picture must be a PhotoDraweeView, a check this lookup makes at bind time.
    target.picShowIV = Utils.findRequiredViewAsType(source, R.id.item_image_pager_iv, "field 'picShowIV'", PhotoDraweeView.class);
    // These last two are plain Views, so only a missing id can fail for them.
    target.imageShowLimitView = Utils.findRequiredView(source, R.id.item_image_show_limit_view, "field 'imageShowLimitView'");
    target.avatarUploadTv = Utils.findRequiredView(source, R.id.id_profile_avatar_upload_tv, "field 'avatarUploadTv'");
  }

  /**
   * An overriding subclass has to call this method, or these five fields remain bound.
   */
  @Override
  @CallSuper
  public void unbind() {
    MDImageBrowserAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this line a second unbind throws at the guard rather than clearing fields again.
    this.target = null;

    target.thumbIV = null;
    target.progressBar = null;
    target.picShowIV = null;
    target.imageShowLimitView = null;
    target.avatarUploadTv = null;
  }
}
