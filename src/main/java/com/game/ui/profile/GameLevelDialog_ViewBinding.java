/*
 * Does the same binding work for GameLevelDialog: it fills five view fields and sends taps on the
 * close image and the root layout, with debouncing, to the dialog's onClick. unbind clears all of
 * this and may be called only once.
 */
package com.game.ui.profile;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;

public final class GameLevelDialog_ViewBinding implements Unbinder {
  private GameLevelDialog target;

  private View closeImgView;

  private View rootLayoutView;

  public GameLevelDialog_ViewBinding(final GameLevelDialog target, View source) {
    this.target = target;

    View view;
    target.avatarImg = Utils.findRequiredViewAsType(source, R.id.id_avatar_img, "field 'avatarImg'", MicoImageView.class);
    target.avatarFrameImg = Utils.findRequiredViewAsType(source, R.id.id_user_avatar_frame_iv, "field 'avatarFrameImg'", MicoImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.id_recycler_view, "field 'recyclerView'", RecyclerView.class);
    // emptyImg and emptyText are looked up as plain Views with no class check, so only a missing
    // id makes this throw, not the view's type.
    target.emptyImg = Utils.findRequiredView(source, R.id.id_empty_img, "field 'emptyImg'");
    target.emptyText = Utils.findRequiredView(source, R.id.id_empty_text, "field 'emptyText'");
    // The "method 'onClick'" text appears only in the exception thrown when the id is absent.
    view = Utils.findRequiredView(source, R.id.id_close_img, "method 'onClick'");
    closeImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Close and root taps reach the same onClick, and the view passed in shows which one was
        // tapped.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_root_layout, "method 'onClick'");
    rootLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    GameLevelDialog target = this.target;
    // A second unbind finds target already null and fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the dialog let go of views that belong to a layout it no longer
    // uses.
    target.avatarImg = null;
    target.avatarFrameImg = null;
    target.recyclerView = null;
    target.emptyImg = null;
    target.emptyText = null;

    // Listeners come off before the references are dropped; afterwards the views no longer call
    // into the dialog.
    closeImgView.setOnClickListener(null);
    closeImgView = null;
    rootLayoutView.setOnClickListener(null);
    rootLayoutView = null;
  }
}
