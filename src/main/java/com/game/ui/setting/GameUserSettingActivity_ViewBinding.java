// Generated code from Butter Knife. Do not modify!
package com.game.ui.setting;

import android.view.View;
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
 * Binds the settings activity's toolbar and two TextViews into its fields and sends clicks on five
 * rows to its single onViewClick, which has to tell the rows apart by the clicked view. The five
 * row views are kept only so that unbind can detach their listeners.
 */
public class GameUserSettingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private GameUserSettingActivity target;

  private View view7f0a0819;

  private View view7f0a081a;

  private View view7f0a081c;

  private View view7f0a0818;

  private View view7f0a081e;

  @UiThread
  public GameUserSettingActivity_ViewBinding(GameUserSettingActivity target) {
    // The activity form searches the whole window's decor view, so the activity's content view
    // must already be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GameUserSettingActivity_ViewBinding(final GameUserSettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, with the quoted text in the message,
    // when source lacks the id or the view is of another class. Every id bound here must therefore
    // be in the layout.
    target.commonToolbar = Utils.findRequiredViewAsType(source, R.id.id_common_toolbar, "field 'commonToolbar'", CommonToolbar.class);
    target.currentLanguageTv = Utils.findRequiredViewAsType(source, R.id.id_setting_language_curr_tv, "field 'currentLanguageTv'", TextView.class);
    target.settingAboutTv = Utils.findRequiredViewAsType(source, R.id.id_setting_about_tv, "field 'settingAboutTv'", TextView.class);
    // The rows are looked up as plain Views because only their clicks are bound; the quoted text
    // names the method for the error message.
    view = Utils.findRequiredView(source, R.id.id_setting_account_view, "method 'onViewClick'");
    view7f0a0819 = view;
    // DebouncingOnClickListener drops rapid repeat clicks. doClick passes the clicked view on, so
    // onViewClick can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Same wiring for each row: all five share onViewClick and differ only in their id.
    view = Utils.findRequiredView(source, R.id.id_setting_blacklist_view, "method 'onViewClick'");
    view7f0a081a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_setting_language_view, "method 'onViewClick'");
    view7f0a081c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_setting_about_view, "method 'onViewClick'");
    view7f0a0818 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_setting_logout_view, "method 'onViewClick'");
    view7f0a081e = view;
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
    GameUserSettingActivity target = this.target;
    // Checked before anything is cleared, so a second call throws instead of running into null
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the activity holding no references to these views.
    target.commonToolbar = null;
    target.currentLanguageTv = null;
    target.settingAboutTv = null;

    // Each listener is removed before its field is dropped, because the anonymous listeners keep a
    // reference to the target.
    view7f0a0819.setOnClickListener(null);
    view7f0a0819 = null;
    view7f0a081a.setOnClickListener(null);
    view7f0a081a = null;
    view7f0a081c.setOnClickListener(null);
    view7f0a081c = null;
    view7f0a0818.setOnClickListener(null);
    view7f0a0818 = null;
    view7f0a081e.setOnClickListener(null);
    view7f0a081e = null;
  }
}
