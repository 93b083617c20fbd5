// Generated code from Butter Knife. Do not modify!
package com.game.ui.dialog;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.game.friends.android.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds GameOptTranslationDialog's option layout, its root layout and the outer root layout. All
 * three are both dialog fields and click targets routed to onSelectGame(View).
 */
public class GameOptTranslationDialog_ViewBinding implements Unbinder {
  private GameOptTranslationDialog target;

  private View view7f0a03f9;

  private View view7f0a03fa;

  private View view7f0a0895;

  @UiThread
  public GameOptTranslationDialog_ViewBinding(final GameOptTranslationDialog target, View source) {
    this.target = target;

    View view;
    // castView requires the option layout to be a LinearLayout and throws IllegalStateException
    // naming 'dialogOptLayout' otherwise.
    view = Utils.findRequiredView(source, R.id.id_dialog_opt_layout, "field 'dialogOptLayout' and method 'onSelectGame'");
    target.dialogOptLayout = Utils.castView(view, R.id.id_dialog_opt_layout, "field 'dialogOptLayout'", LinearLayout.class);
    view7f0a03f9 = view;
    // The nested option layout, its root and the outer root all share onSelectGame, so the dialog
    // must branch on p0's id to decide which area was tapped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectGame(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_dialog_opt_root_layout, "field 'dialogOptRootLayout' and method 'onSelectGame'");
    // dialogOptRootLayout is typed View, so it is stored uncast; here and for rootLayout, only a
    // missing id can fail.
    target.dialogOptRootLayout = view;
    view7f0a03fa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectGame(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_root_layout, "field 'rootLayout' and method 'onSelectGame'");
    target.rootLayout = view;
    view7f0a0895 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectGame(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets this.target be cleared first while the three layout fields are nulled
    // through it.
    GameOptTranslationDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogOptLayout = null;
    target.dialogOptRootLayout = null;
    target.rootLayout = null;

    // Each listener captured the dialog, so detaching all three releases the dialog from the
    // views.
    view7f0a03f9.setOnClickListener(null);
    view7f0a03f9 = null;
    view7f0a03fa.setOnClickListener(null);
    view7f0a03fa = null;
    view7f0a0895.setOnClickListener(null);
    view7f0a0895 = null;
  }
}
