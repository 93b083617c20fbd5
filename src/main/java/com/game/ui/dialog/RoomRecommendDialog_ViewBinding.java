// Generated code from Butter Knife. Do not modify!
package com.game.ui.dialog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.game.friends.android.R;
import com.game.widget.AvatarCarouselView;
import com.lanvalix.image.widget.MicoImageView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds five display fields and two click sources of the room recommendation dialog to its
 * lower-case onclick method.
 */
public class RoomRecommendDialog_ViewBinding implements Unbinder {
  private RoomRecommendDialog target;

  /**
   * Stored views kept only so unbind can detach the close and play listeners.
   */
  private View view7f0a0394;

  private View view7f0a0747;

  @UiThread
  public RoomRecommendDialog_ViewBinding(final RoomRecommendDialog target, View source) {
    this.target = target;

    View view;
    target.gameLogoImg = Utils.findRequiredViewAsType(source, R.id.id_game_type_logo_img, "field 'gameLogoImg'", MicoImageView.class);
    // gameTypeBgImg is bound as a ViewGroup, so the view under this id must be a layout. An
    // ImageView there fails the type check and throws.
    target.gameTypeBgImg = Utils.findRequiredViewAsType(source, R.id.id_game_type_bg_view, "field 'gameTypeBgImg'", ViewGroup.class);
    target.timeText = Utils.findRequiredViewAsType(source, R.id.id_time_text, "field 'timeText'", TextView.class);
    // The carousel view must be an AvatarCarouselView, or a subclass, for the type check to pass.
    target.avatarCarouselView = Utils.findRequiredViewAsType(source, R.id.id_user_avatar_view, "field 'avatarCarouselView'", AvatarCarouselView.class);
    target.gameTipsText = Utils.findRequiredViewAsType(source, R.id.id_invite_game_tips_text, "field 'gameTipsText'", TextView.class);
    // The descriptions name the method onclick, so a missing close or play view is reported
    // against it.
    view = Utils.findRequiredView(source, R.id.id_close_img, "method 'onclick'");
    view7f0a0394 = view;
    // Close and play share onclick, which gets the tapped view. Debouncing lets only the first of
    // two quick taps through.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_play_text, "method 'onclick'");
    view7f0a0747 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local so the five fields can be cleared after this.target is nulled.
    RoomRecommendDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The display fields are nulled so the dialog no longer holds its views after unbind.
    target.gameLogoImg = null;
    target.gameTypeBgImg = null;
    target.timeText = null;
    target.avatarCarouselView = null;
    target.gameTipsText = null;

    // Detaching the listeners releases the dialog captured by each anonymous class.
    view7f0a0394.setOnClickListener(null);
    view7f0a0394 = null;
    view7f0a0747.setOnClickListener(null);
    view7f0a0747 = null;
  }
}
