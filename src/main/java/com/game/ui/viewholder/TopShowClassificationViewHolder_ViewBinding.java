// Generated code from Butter Knife. Do not modify!
package com.game.ui.viewholder;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Looks up the root frame, icon and red tip view of a TopShowClassificationViewHolder in its item
 * view, and nulls them again in unbind.
 */
public class TopShowClassificationViewHolder_ViewBinding implements Unbinder {
  private TopShowClassificationViewHolder target;

  @UiThread
  public TopShowClassificationViewHolder_ViewBinding(TopShowClassificationViewHolder target,
      View source) {
    this.target = target;

    // The root frame is found under R.id.id_root inside source and must be a FrameLayout, or the
    // lookup throws.
    target.rootFrame = Utils.findRequiredViewAsType(source, R.id.id_root, "field 'rootFrame'", FrameLayout.class);
    target.id_topshow_icon = Utils.findRequiredViewAsType(source, R.id.id_topshow_icon, "field 'id_topshow_icon'", MicoImageView.class);
    // redTopView only has to exist.
    target.redTopView = Utils.findRequiredView(source, R.id.id_top_show_red_tip_view, "field 'redTopView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    TopShowClassificationViewHolder target = this.target;
    // Throws if unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The target reference was dropped first; now these three fields are released too.
    target.rootFrame = null;
    target.id_topshow_icon = null;
    target.redTopView = null;
  }
}
