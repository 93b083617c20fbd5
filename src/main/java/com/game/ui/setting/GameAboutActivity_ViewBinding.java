// Generated code from Butter Knife. Do not modify!
package com.game.ui.setting;

import android.view.View;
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
import widget.md.view.layout.CommonToolbar;

/**
 * Binds the about page's toolbar, logo and name text. Taps on the logo, the link-mic row and the
 * protocol, privacy and delete-account views all go to onViewClick, which gets the tapped view.
 */
public class GameAboutActivity_ViewBinding implements Unbinder {
  private GameAboutActivity target;

  private View view7f0a066b;

  private View view7f0a081d;

  private View view7f0a02be;

  private View view7f0a02bd;

  private View view7f0a03e7;

  @UiThread
  public GameAboutActivity_ViewBinding(GameAboutActivity target) {
    // Uses the decor view of the activity's window as the search root. Binding must therefore come
    // after setContentView, or the toolbar lookup throws first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GameAboutActivity_ViewBinding(final GameAboutActivity target, View source) {
    this.target = target;

    View view;
    target.commonToolbar = Utils.findRequiredViewAsType(source, R.id.id_common_toolbar, "field 'commonToolbar'", CommonToolbar.class);
    // The logo is both a field and a click source. castView throws IllegalStateException naming
    // 'logoIv' when the view found is not an ImageView.
    view = Utils.findRequiredView(source, R.id.id_logo_iv, "field 'logoIv' and method 'onViewClick'");
    target.logoIv = Utils.castView(view, R.id.id_logo_iv, "field 'logoIv'", ImageView.class);
    view7f0a066b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.toptopNameText = Utils.findRequiredViewAsType(source, R.id.id_toptop_name_text, "field 'toptopNameText'", TextView.class);
    // uploadLinkMicView is kept as a plain View without a class check, so this row may be any view
    // class in the layout. Its click goes to onViewClick as well.
    view = Utils.findRequiredView(source, R.id.id_setting_link_mic_rlv, "field 'uploadLinkMicView' and method 'onViewClick'");
    target.uploadLinkMicView = view;
    view7f0a081d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The protocol, privacy and delete-account views are bound for clicks only. After binding they
    // are reachable only through the view7f0a… fields, which unbind() needs in order to detach
    // them.
    view = Utils.findRequiredView(source, R.id.id_about_protocol_view, "method 'onViewClick'");
    view7f0a02be = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_about_privacy_view, "method 'onViewClick'");
    view7f0a02bd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_delete_account_view, "method 'onViewClick'");
    view7f0a03e7 = view;
    // All five listeners debounce together. After one tap, further taps on any of them in that
    // same frame are ignored, so a double tap on delete account calls onViewClick once for that
    // frame.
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
    GameAboutActivity target = this.target;
    // Throws on a second unbind(); this.target was nulled by the first call, so a binding can be
    // released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonToolbar = null;
    target.logoIv = null;
    target.toptopNameText = null;
    target.uploadLinkMicView = null;

    // The listeners are reached through their own view7f0a… fields and not through the target, so
    // nulling the four fields above first does not stop them being removed.
    view7f0a066b.setOnClickListener(null);
    view7f0a066b = null;
    view7f0a081d.setOnClickListener(null);
    view7f0a081d = null;
    view7f0a02be.setOnClickListener(null);
    view7f0a02be = null;
    view7f0a02bd.setOnClickListener(null);
    view7f0a02bd = null;
    view7f0a03e7.setOnClickListener(null);
    view7f0a03e7 = null;
  }
}
