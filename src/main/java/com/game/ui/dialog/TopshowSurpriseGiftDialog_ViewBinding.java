// Generated code from Butter Knife. Do not modify!
package com.game.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.airbnb.lottie.LottieAnimationView;
import com.game.friends.android.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds a TopshowSurpriseGiftDialog to a surprise gift image and two Lottie animation views. Only
 * the first animation view is clickable: taps on it reach the dialog's onclick. That view is also
 * kept in a field so that unbind can detach the listener. unbind, allowed once, nulls the three
 * view fields and the listener.
 */
public class TopshowSurpriseGiftDialog_ViewBinding implements Unbinder {
  private TopshowSurpriseGiftDialog target;

  private View view7f0a0482;

  @UiThread
  public TopshowSurpriseGiftDialog_ViewBinding(final TopshowSurpriseGiftDialog target,
      View source) {
    this.target = target;

    View view;
    target.surpriseGiftImg = Utils.findRequiredViewAsType(source, R.id.id_surprise_gift_img, "field 'surpriseGiftImg'", ImageView.class);
    // The same view is both stored as giftAnimIv1 and given the click listener, so the animation
    // itself is the tap target. castView throws IllegalStateException if it is not a
    // LottieAnimationView.
    view = Utils.findRequiredView(source, R.id.id_game_gift_animation_iv_1, "field 'giftAnimIv1' and method 'onclick'");
    target.giftAnimIv1 = Utils.castView(view, R.id.id_game_gift_animation_iv_1, "field 'giftAnimIv1'", LottieAnimationView.class);
    view7f0a0482 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.giftAnimIv2 = Utils.findRequiredViewAsType(source, R.id.id_game_gift_animation_iv_2, "field 'giftAnimIv2'", LottieAnimationView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopshowSurpriseGiftDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.surpriseGiftImg = null;
    target.giftAnimIv1 = null;
    target.giftAnimIv2 = null;

    view7f0a0482.setOnClickListener(null);
    view7f0a0482 = null;
  }
}
