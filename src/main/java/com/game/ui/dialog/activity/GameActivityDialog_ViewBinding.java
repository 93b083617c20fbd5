// Generated code from Butter Knife. Do not modify!
package com.game.ui.dialog.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds a GameActivityDialog to its layout. An activity cover image, a checkbox and a go label are
 * stored on the dialog. The cover image, the go label and a close image all forward debounced
 * clicks to onViewClick with the tapped view. The binding holds the three clickable views so that
 * unbind, which runs once, can clear the three dialog fields and detach all the listeners.
 */
public class GameActivityDialog_ViewBinding implements Unbinder {
  private GameActivityDialog target;

  private View view7f0a0466;

  private View view7f0a0467;

  private View view7f0a0464;

  @UiThread
  public GameActivityDialog_ViewBinding(final GameActivityDialog target, View source) {
    this.target = target;

    View view;
    // The cover image is both a field, typed as MicoImageView by castView, and a click target; it
    // is stored as gradeIconCurrIv, so code reading that field works with the cover view.
    view = Utils.findRequiredView(source, R.id.id_game_activity_cover_iv, "field 'gradeIconCurrIv' and method 'onViewClick'");
    target.gradeIconCurrIv = Utils.castView(view, R.id.id_game_activity_cover_iv, "field 'gradeIconCurrIv'", MicoImageView.class);
    view7f0a0466 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The checkbox gets no listener here, so its state changes are not reported through
    // onViewClick.
    target.gameActivityCheckBox = Utils.findRequiredViewAsType(source, R.id.id_game_activity_checkbox, "field 'gameActivityCheckBox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.id_game_activity_go_tv, "field 'gameActivityGoTv' and method 'onViewClick'");
    target.gameActivityGoTv = Utils.castView(view, R.id.id_game_activity_go_tv, "field 'gameActivityGoTv'", TextView.class);
    view7f0a0467 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The close image is click-only and is held only through view7f0a0464.
    view = Utils.findRequiredView(source, R.id.id_game_activity_close_iv, "method 'onViewClick'");
    view7f0a0464 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GameActivityDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gradeIconCurrIv = null;
    target.gameActivityCheckBox = null;
    target.gameActivityGoTv = null;

    view7f0a0466.setOnClickListener(null);
    view7f0a0466 = null;
    view7f0a0467.setOnClickListener(null);
    view7f0a0467 = null;
    view7f0a0464.setOnClickListener(null);
    view7f0a0464 = null;
  }
}
