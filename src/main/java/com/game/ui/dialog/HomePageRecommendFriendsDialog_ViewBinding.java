/*
 * Connects a HomePageRecommendFriendsDialog to its inflated layout. The constructor looks up four
 * required views, stores them in the dialog's fields and sends clicks on the cancel image and on
 * the confirm layout to the dialog's onclick. unbind undoes this and may be called only once.
 */
package com.game.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;

public final class HomePageRecommendFriendsDialog_ViewBinding implements Unbinder {
  private HomePageRecommendFriendsDialog target;

  private View viewCancelImg;

  private View viewRecommendConfirmLayout;

  @UiThread
  public HomePageRecommendFriendsDialog_ViewBinding(final HomePageRecommendFriendsDialog target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent, so the layout must contain all four ids.
    view = Utils.findRequiredView(source, R.id.cancelImg, "field 'cancelImg' and method 'onclick'");
    target.cancelImg = Utils.castView(view, R.id.cancelImg, "field 'cancelImg'", ImageView.class);
    // Kept here so unbind can remove the listener after the dialog's field is cleared.
    viewCancelImg = view;
    // The debouncing listener collapses rapid repeated taps before they reach onclick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    target.recommendTitleText = Utils.findRequiredViewAsType(source, R.id.recommendTitleText, "field 'recommendTitleText'", TextView.class);
    target.recommendRecyclerView = Utils.findRequiredViewAsType(source, R.id.recommendRecyclerView, "field 'recommendRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.recommendConfirmLayout, "field 'recommendConfirmLayout' and method 'onclick'");
    target.recommendConfirmLayout = view;
    viewRecommendConfirmLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomePageRecommendFriendsDialog target = this.target;
    // A second call throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancelImg = null;
    target.recommendTitleText = null;
    target.recommendRecyclerView = null;
    target.recommendConfirmLayout = null;

    // Removing the listeners stops the views from holding the dialog through the anonymous
    // listener classes.
    viewCancelImg.setOnClickListener(null);
    viewCancelImg = null;
    viewRecommendConfirmLayout.setOnClickListener(null);
    viewRecommendConfirmLayout = null;
  }
}
