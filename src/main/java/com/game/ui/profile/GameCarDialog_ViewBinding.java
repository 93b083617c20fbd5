/*
 * Attaches GameCarDialog's views, found by id under the source view, to the dialog's fields, and
 * sends taps on the close image and the root layout to the dialog's onClick. The constructor has
 * to run before any of those fields are read. unbind undoes the binding exactly once: it nulls
 * target, so a second call throws IllegalStateException.
 */
package com.game.ui.profile;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.game.widget.user.NameplateLayout;
import com.lanvalix.image.widget.MicoImageView;

import widget.ui.textview.MicoTextView;

public final class GameCarDialog_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, which is how a repeated unbind is detected.
   */
  private GameCarDialog target;

  /**
   * Kept only so unbind can remove the listener this binding installed.
   */
  private View closeImgView;

  private View rootLayoutView;

  public GameCarDialog_ViewBinding(final GameCarDialog target, View source) {
    this.target = target;

    View view;
    // If an id is missing from the layout or the view has another class, the lookup throws, and
    // the message names the field.
    target.avatarImg = Utils.findRequiredViewAsType(source, R.id.id_avatar_img, "field 'avatarImg'", MicoImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.id_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.hasCarText = Utils.findRequiredViewAsType(source, R.id.id_has_car_text, "field 'hasCarText'", MicoTextView.class);
    target.avatarFrameImg = Utils.findRequiredViewAsType(source, R.id.id_user_avatar_frame_iv, "field 'avatarFrameImg'", MicoImageView.class);
    target.nameplateLayout = Utils.findRequiredViewAsType(source, R.id.id_nameplate_layout_view, "field 'nameplateLayout'", NameplateLayout.class);
    view = Utils.findRequiredView(source, R.id.id_close_img, "method 'onClick'");
    closeImgView = view;
    // The debouncing listener drops taps that arrive too close together, so one quick double tap
    // gives one onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Both views share this handler, so the clicked view v is the only thing that tells a
        // close tap from a root tap.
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
    GameCarDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatarImg = null;
    target.recyclerView = null;
    target.hasCarText = null;
    target.avatarFrameImg = null;
    target.nameplateLayout = null;

    // Removing the listeners drops the anonymous objects that hold target, so the views no longer
    // reach the dialog.
    closeImgView.setOnClickListener(null);
    closeImgView = null;
    rootLayoutView.setOnClickListener(null);
    rootLayoutView = null;
  }
}
