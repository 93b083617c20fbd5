package com.game.ui.image;

import android.view.View;
import android.view.ViewStub;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;

/**
 * Fills the activity's pager, bottom ViewStub and close view fields from a root view, and wires
 * the close view to onCloseView with a debouncing click listener. Each required view is looked up
 * by id and must exist in the layout. unbind clears those fields and the click listener, and a
 * second call throws IllegalStateException.
 */
public class GameImageBrowserBaseActivity_ViewBinding implements Unbinder {
  private GameImageBrowserBaseActivity target;

  private View closeButton;

  public GameImageBrowserBaseActivity_ViewBinding(
    GameImageBrowserBaseActivity target) {
    // With only the activity given, lookups start from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @Override
  public void unbind() {
    GameImageBrowserBaseActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");}

    // Clearing target first makes any later unbind fail with the "already cleared" exception.
    this.target = null;

    target.viewPager = null;
    target.imageBrowserBottomVs = null;
    target.closeView = null;

    closeButton.setOnClickListener(null);
    closeButton = null;
  }

  public GameImageBrowserBaseActivity_ViewBinding(
    final GameImageBrowserBaseActivity target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.id_image_vp, "field 'viewPager'", ViewPager.class);
    target.imageBrowserBottomVs = Utils.findRequiredViewAsType(source, R.id.id_image_browser_bottom_vs, "field 'imageBrowserBottomVs'", ViewStub.class);
    View view;
    // The description string names the field and method to report if the view is missing.
    view = Utils.findRequiredView(source, R.id.id_close_view, "field 'closeView' and method 'onCloseView'");
    target.closeView = view;
    closeButton = view;
    // Debouncing drops rapid repeat taps, so exitPage is not triggered several times in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseView();
      }
    });
  }
}
