/*
 * Binds GameRoomActivityDialog's title image and description fields by id with a type check. It
 * routes clicks on the close icon and the root layout to the dialog's no-argument onViewClick.
 * unbind clears the fields, detaches both listeners and forgets the dialog, and it can run only
 * once.
 */
package com.game.ui.dialog.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;

public class GameRoomActivityDialog_ViewBinding implements Unbinder {
  private GameRoomActivityDialog target;

  private View closeView;

  private View rootView;

  public GameRoomActivityDialog_ViewBinding(final GameRoomActivityDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType also casts the view and fails with the field name if the id is
    // missing or the view has another type.
    target.activityDescTv = Utils.findRequiredViewAsType(source, R.id.id_activity_desc_tv, "field 'activityDescTv'", TextView.class);
    target.activityTitleIv = Utils.findRequiredViewAsType(source, R.id.id_game_room_activity_title_iv, "field 'activityTitleIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.id_game_close_iv, "method 'onViewClick'");
    closeView = view;
    // DebouncingOnClickListener filters rapid repeated clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.id_root_layout, "method 'onViewClick'");
    rootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick();
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy lets the dialog's fields be cleared after this.target is nulled; calling unbind
    // again throws.
    GameRoomActivityDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityDescTv = null;
    target.activityTitleIv = null;

    closeView.setOnClickListener(null);
    closeView = null;
    rootView.setOnClickListener(null);
    rootView = null;
  }
}
