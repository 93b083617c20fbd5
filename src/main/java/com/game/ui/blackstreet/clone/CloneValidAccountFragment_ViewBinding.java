// Generated code from Butter Knife. Do not modify!
package com.game.ui.blackstreet.clone;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.game.friends.android.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds eight display views of CloneValidAccountFragment and attaches debounced click listeners to
 * three more views: id_bound_by_phone, id_bound_by_pwd and id_bound_by_fb. None of those three has
 * a field on the fragment. All three clicks go to target.onclick, which has to branch on the View
 * it receives. Because the three views are stored only here, the view7f fields are the only way
 * unbind can reach them to remove the listeners.
 */
public class CloneValidAccountFragment_ViewBinding implements Unbinder {
  private CloneValidAccountFragment target;

  /**
   * This binding never stores the view on the fragment, so this field exists just for unbind.
   */
  private View view7f0a0341;

  private View view7f0a0342;

  private View view7f0a033e;

  @UiThread
  public CloneValidAccountFragment_ViewBinding(final CloneValidAccountFragment target,
      View source) {
    this.target = target;

    View view;
    target.phoneFrame = Utils.findRequiredViewAsType(source, R.id.id_phone_frame, "field 'phoneFrame'", FrameLayout.class);
    target.pwdFrame = Utils.findRequiredViewAsType(source, R.id.id_pwd_frame, "field 'pwdFrame'", FrameLayout.class);
    target.fbFrame = Utils.findRequiredViewAsType(source, R.id.id_fb_frame, "field 'fbFrame'", FrameLayout.class);
    target.accountTv = Utils.findRequiredViewAsType(source, R.id.id_account_tv, "field 'accountTv'", TextView.class);
    target.goodsImgIv = Utils.findRequiredViewAsType(source, R.id.id_goods_valid_top_bg_iv, "field 'goodsImgIv'", ImageView.class);
    target.fbImg = Utils.findRequiredViewAsType(source, R.id.id_fb_img, "field 'fbImg'", ImageView.class);
    target.lockImg = Utils.findRequiredViewAsType(source, R.id.id_lock_img, "field 'lockImg'", ImageView.class);
    target.phoneImg = Utils.findRequiredViewAsType(source, R.id.id_phone_img, "field 'phoneImg'", ImageView.class);
    // The description names only the handler, so a missing id is reported against the method, not
    // a field.
    view = Utils.findRequiredView(source, R.id.id_bound_by_phone, "method 'onclick'");
    view7f0a0341 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_bound_by_pwd, "method 'onclick'");
    view7f0a0342 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_bound_by_fb, "method 'onclick'");
    view7f0a033e = view;
    // Same handler as the two bindings above; the debounce applies to each of the three.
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
    CloneValidAccountFragment target = this.target;
    // A second unbind throws here, before any view7f field, by then null, is dereferenced.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phoneFrame = null;
    target.pwdFrame = null;
    target.fbFrame = null;
    target.accountTv = null;
    target.goodsImgIv = null;
    target.fbImg = null;
    target.lockImg = null;
    target.phoneImg = null;

    // If a listener stayed set, the view would keep the anonymous listener and, through it, the
    // fragment.
    view7f0a0341.setOnClickListener(null);
    view7f0a0341 = null;
    view7f0a0342.setOnClickListener(null);
    view7f0a0342 = null;
    view7f0a033e.setOnClickListener(null);
    view7f0a033e = null;
  }
}
