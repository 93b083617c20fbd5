/*
 * Implements ButterKnife's Unbinder for MDImageSelectBaseActivity. The constructor looks up each
 * annotated view under the given root and assigns it to the activity's field. It also wires the OK
 * and set-up views to onBtnClick through debouncing click listeners. unbind reverses all of this
 * once, nulling every field and detaching both listeners.
 */
package com.lanvalix.md.image.select.ui;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;

import widget.md.view.swiperefresh.FastRecyclerView;
import widget.ui.textview.MicoTextView;

public class MDImageSelectBaseActivity_ViewBinding implements Unbinder {
  private MDImageSelectBaseActivity activity;

  /**
   * Kept so that unbind can remove the click listeners after the activity's fields have been
   * cleared.
   */
  private View okBtnClickView, setUpClickView;

  public MDImageSelectBaseActivity_ViewBinding(MDImageSelectBaseActivity activity) {
    // With no root given, the lookup uses the window's decor view, so it must run after
    // setContentView.
    this(activity, activity.getWindow().getDecorView());
  }

  public MDImageSelectBaseActivity_ViewBinding(MDImageSelectBaseActivity activity, View view) {
    this.activity = activity;

    View view1;
    // A required view that is missing makes the lookup throw, and the quoted field and method
    // names appear in the message.
    view1 = Utils.findRequiredView(view, R.id.id_ok_rl, "field 'okBtn' and method 'onBtnClick'");
    activity.okBtn = view1;
    okBtnClickView = view1;
    // DebouncingOnClickListener ignores further clicks until the current one has been posted, so a
    // quick double tap runs onBtnClick once.
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        activity.onBtnClick(view);
      }
    });
    activity.emptyView = Utils.findRequiredView(view, R.id.id_empty_view, "field 'emptyView'");
    activity.albumSpinner = Utils.findRequiredViewAsType(view, R.id.id_album_spinner, "field 'albumSpinner'", AppCompatSpinner.class);
    activity.imageRecyclerView = Utils.findRequiredViewAsType(view, R.id.id_recycler_view, "field 'imageRecyclerView'", FastRecyclerView.class);
    activity.noPermissionView = Utils.findRequiredView(view, R.id.id_no_permission_view, "field 'noPermissionView'");
    activity.loadingView = Utils.findRequiredView(view, R.id.id_loading_view, "field 'loadingView'");
    activity.saveLoadingView = Utils.findRequiredView(view, R.id.id_save_loading_fl, "field 'saveLoadingView'");
    activity.parseProgressTv = Utils.findRequiredViewAsType(view, R.id.id_parse_progress_tv, "field 'parseProgressTv'", TextView.class);
    activity.nopermissionTv = Utils.findRequiredViewAsType(view, R.id.nopermission_tv, "field 'nopermissionTv'", MicoTextView.class);
    view1 = Utils.findRequiredView(view, R.id.id_set_up_tv, "method 'onBtnClick'");
    setUpClickView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        activity.onBtnClick(view);
      }
    });
  }

  @Override
  public void unbind() {
    MDImageSelectBaseActivity target = activity;
    // A second unbind throws, because the first call set activity to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    activity = null;

    target.okBtn = null;
    target.emptyView = null;
    target.albumSpinner = null;
    target.imageRecyclerView = null;
    target.noPermissionView = null;
    target.loadingView = null;
    target.saveLoadingView = null;
    target.parseProgressTv = null;
    target.nopermissionTv = null;

    // The listeners are detached through the saved view references, since the activity's fields
    // are already null.
    okBtnClickView.setOnClickListener(null);
    okBtnClickView = null;
    setUpClickView.setOnClickListener(null);
    setUpClickView = null;
  }
}
