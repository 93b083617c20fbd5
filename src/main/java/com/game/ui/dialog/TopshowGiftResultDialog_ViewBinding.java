// Generated code from Butter Knife. Do not modify!
package com.game.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.airbnb.lottie.LottieAnimationView;
import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds a TopshowGiftResultDialog to four views in its layout: a MicoImageView, a plain image and
 * two Lottie animation views. Each is looked up by id under source and assigned to the dialog's
 * field. No clicks are wired, so unbind only clears those fields.
 */
public class TopshowGiftResultDialog_ViewBinding implements Unbinder {
  private TopshowGiftResultDialog target;

  @UiThread
  public TopshowGiftResultDialog_ViewBinding(TopshowGiftResultDialog target, View source) {
    this.target = target;

    target.topshowImg = Utils.findRequiredViewAsType(source, R.id.id_topshow_img, "field 'topshowImg'", MicoImageView.class);
    target.giftReceivedImg = Utils.findRequiredViewAsType(source, R.id.id_gift_received_img, "field 'giftReceivedImg'", ImageView.class);
    target.giftAnimImg1 = Utils.findRequiredViewAsType(source, R.id.id_game_gift_animation_iv_1, "field 'giftAnimImg1'", LottieAnimationView.class);
    target.giftAnimImg2 = Utils.findRequiredViewAsType(source, R.id.id_game_gift_animation_iv_2, "field 'giftAnimImg2'", LottieAnimationView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopshowGiftResultDialog target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind once per
    // binding. The target field is cleared before the view fields so that a repeat call is
    // detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topshowImg = null;
    target.giftReceivedImg = null;
    target.giftAnimImg1 = null;
    target.giftAnimImg2 = null;
  }
}
