/*
 * Connects the image browser base activity to its layout. The pager, the bottom stub and the close
 * view are looked up in the given root, and a tap on the close view calls onCloseView. unbind
 * clears these fields and the listener; a second call throws.
 */
package com.lanvalix.md.image.browser.ui;

import android.view.View;
import android.view.ViewStub;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;

public class MDImageBrowserBaseActivity_ViewBinding implements Unbinder {
  private MDImageBrowserBaseActivity target;

  private View viewIdClose;

  public MDImageBrowserBaseActivity_ViewBinding(MDImageBrowserBaseActivity target) {
    // Uses the window's decor view as the root, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public MDImageBrowserBaseActivity_ViewBinding(final MDImageBrowserBaseActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or has the wrong view type.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.id_image_vp, "field 'viewPager'", ViewPager.class);
    target.imageBrowserBottomVs = Utils.findRequiredViewAsType(source, R.id.id_image_browser_bottom_vs, "field 'imageBrowserBottomVs'", ViewStub.class);
    view = Utils.findRequiredView(source, R.id.id_close_view, "field 'closeView' and method 'onCloseView'");
    target.closeView = view;
    viewIdClose = view;
    // Debounced, so a quick second tap does not call onCloseView again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseView();
      }
    });
  }

  @Override
  public void unbind() {
    MDImageBrowserBaseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.imageBrowserBottomVs = null;
    target.closeView = null;

    viewIdClose.setOnClickListener(null);
    viewIdClose = null;
  }
}
