// Generated code from Butter Knife. Do not modify!
package com.game.ui.dialog;

import android.view.View;
import android.widget.ImageView;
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
 * Binds a MatchSuccessDialog. The two avatars, the say-hi text and the new-match image go into its
 * fields, while the say-hi text and the match-more text send debounced clicks to onclick(View).
 */
public class MatchSuccessDialog_ViewBinding implements Unbinder {
  private MatchSuccessDialog target;

  private View view7f0a07eb;

  private View view7f0a0686;

  @UiThread
  public MatchSuccessDialog_ViewBinding(final MatchSuccessDialog target, View source) {
    this.target = target;

    View view;
    target.otherAvatarIv = Utils.findRequiredViewAsType(source, R.id.id_other_avatar_iv, "field 'otherAvatarIv'", MicoImageView.class);
    target.myAvatarIv = Utils.findRequiredViewAsType(source, R.id.id_my_avatar_iv, "field 'myAvatarIv'", MicoImageView.class);
    // sayHiText is both a field and a click source. The view is found once and cast for the field,
    // and the same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.id_say_hi_text, "field 'sayHiText' and method 'onclick'");
    // castView throws IllegalStateException if the view under id_say_hi_text is not a TextView.
    target.sayHiText = Utils.castView(view, R.id.id_say_hi_text, "field 'sayHiText'", TextView.class);
    view7f0a07eb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.newMatchImg = Utils.findRequiredViewAsType(source, R.id.id_new_match_img, "field 'newMatchImg'", ImageView.class);
    // Match-more is only a click source. Its stored reference exists so that unbind() can detach
    // the listener.
    view = Utils.findRequiredView(source, R.id.id_match_more_text, "method 'onclick'");
    view7f0a0686 = view;
    // Both listeners call onclick with p0, the tapped view.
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
    // The field is nulled before the dialog's fields are cleared, so a second unbind() throws.
    MatchSuccessDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.otherAvatarIv = null;
    target.myAvatarIv = null;
    target.sayHiText = null;
    target.newMatchImg = null;

    // Removing the listeners drops the dialog that each listener captured.
    view7f0a07eb.setOnClickListener(null);
    view7f0a07eb = null;
    view7f0a0686.setOnClickListener(null);
    view7f0a0686 = null;
  }
}
