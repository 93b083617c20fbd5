// Generated code from Butter Knife. Do not modify!
package com.game.ui.dialog;

import android.view.View;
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
 * Binds an EidAlAdhaDialog's name text, opened-gift image, two action texts and two gift slots,
 * each made of a container, an image and a count. It sends debounced clicks from the two action
 * texts, the close view and the root layout to the dialog's onclick. Each clickable view is kept
 * in its own field so that unbind can remove the four listeners. unbind nulls the ten dialog
 * fields and throws if called twice.
 */
public class EidAlAdhaDialog_ViewBinding implements Unbinder {
  private EidAlAdhaDialog target;

  /**
   * These four fields hold the clickable views only for unbind.
   */
  private View view7f0a089b;

  private View view7f0a08a3;

  private View view7f0a03b6;

  private View view7f0a0895;

  @UiThread
  public EidAlAdhaDialog_ViewBinding(final EidAlAdhaDialog target, View source) {
    this.target = target;

    View view;
    target.nameText = Utils.findRequiredViewAsType(source, R.id.id_name_text, "field 'nameText'", TextView.class);
    target.giftOpenIv = Utils.findRequiredViewAsType(source, R.id.id_gift_open_iv, "field 'giftOpenIv'", MicoImageView.class);
    // The handler here is the lowercase onclick. One lookup serves both the toActivityText field
    // and its listener.
    view = Utils.findRequiredView(source, R.id.id_to_activity_text, "field 'toActivityText' and method 'onclick'");
    // castView throws IllegalStateException if id_to_activity_text is not a TextView.
    target.toActivityText = Utils.castView(view, R.id.id_to_activity_text, "field 'toActivityText'", TextView.class);
    view7f0a089b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // This is the same field-and-listener pattern as the activity text, calling the same onclick,
    // which must branch on the clicked view.
    view = Utils.findRequiredView(source, R.id.id_to_thanks_text, "field 'toThanksText' and method 'onclick'");
    target.toThanksText = Utils.castView(view, R.id.id_to_thanks_text, "field 'toThanksText'", TextView.class);
    view7f0a08a3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // The gift containers are plain Views with no type check. Only the images and counts are cast,
    // to MicoImageView and TextView.
    target.giftLinear1 = Utils.findRequiredView(source, R.id.id_gift_linear_1, "field 'giftLinear1'");
    target.giftImg1 = Utils.findRequiredViewAsType(source, R.id.id_gift_img_1, "field 'giftImg1'", MicoImageView.class);
    target.giftNum1 = Utils.findRequiredViewAsType(source, R.id.id_gift_num_1, "field 'giftNum1'", TextView.class);
    target.giftLinear2 = Utils.findRequiredView(source, R.id.id_gift_linear_2, "field 'giftLinear2'");
    target.giftImg2 = Utils.findRequiredViewAsType(source, R.id.id_gift_img_2, "field 'giftImg2'", MicoImageView.class);
    target.giftNum2 = Utils.findRequiredViewAsType(source, R.id.id_gift_num_2, "field 'giftNum2'", TextView.class);
    // The close view and the root layout are click sources only, with no fields in the dialog.
    view = Utils.findRequiredView(source, R.id.id_close_view, "method 'onclick'");
    view7f0a03b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_root_layout, "method 'onclick'");
    view7f0a0895 = view;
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
    // Copying the target lets its fields be cleared after the binding drops it. A repeat unbind
    // finds this.target null and throws.
    EidAlAdhaDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all ten bound fields, including both gift slots, so the dialog no longer holds the
    // views.
    target.nameText = null;
    target.giftOpenIv = null;
    target.toActivityText = null;
    target.toThanksText = null;
    target.giftLinear1 = null;
    target.giftImg1 = null;
    target.giftNum1 = null;
    target.giftLinear2 = null;
    target.giftImg2 = null;
    target.giftNum2 = null;

    // Each listener captures the dialog, so it is detached before its stored view is released.
    view7f0a089b.setOnClickListener(null);
    view7f0a089b = null;
    view7f0a08a3.setOnClickListener(null);
    view7f0a08a3 = null;
    view7f0a03b6.setOnClickListener(null);
    view7f0a03b6 = null;
    view7f0a0895.setOnClickListener(null);
    view7f0a0895 = null;
  }
}
