// Generated code from Butter Knife. Do not modify!
package com.game.ui.dialog;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.game.friends.android.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds a BalootHelpDialog's RecyclerView and four text tabs (team, bid, points, settlment) to
 * views in a source hierarchy. It routes clicks on those four tabs, the close view and the root
 * view into the dialog's single onClick. Each clickable view is stored in a field of this binding
 * so that unbind can remove all six listeners. unbind also nulls the dialog's five bound fields,
 * and a second call throws.
 */
public class BalootHelpDialog_ViewBinding implements Unbinder {
  private BalootHelpDialog target;

  /**
   * Each of these six fields holds one clickable view for the lifetime of the binding. unbind is
   * the only place that reads them.
   */
  private View view7f0a0873;

  private View view7f0a031d;

  private View view7f0a0748;

  private View view7f0a0821;

  private View view7f0a03b6;

  private View view7f0a0896;

  @UiThread
  public BalootHelpDialog_ViewBinding(final BalootHelpDialog target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.id_help_recycler, "field 'recyclerView'", RecyclerView.class);
    // Each tab is looked up once and used both as a typed field and as a click source. The
    // description string names both uses so that an error points to either one.
    view = Utils.findRequiredView(source, R.id.id_team_text, "field 'teamText' and method 'onClick'");
    // castView throws IllegalStateException if the view with this id is not a TextView.
    target.teamText = Utils.castView(view, R.id.id_team_text, "field 'teamText'", TextView.class);
    view7f0a0873 = view;
    // The same onClick receives every tab's clicks, so the dialog must branch on the clicked
    // view's id or identity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_bid_text, "field 'bidText' and method 'onClick'");
    target.bidText = Utils.castView(view, R.id.id_bid_text, "field 'bidText'", TextView.class);
    view7f0a031d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_points_text, "field 'pointsText' and method 'onClick'");
    target.pointsText = Utils.castView(view, R.id.id_points_text, "field 'pointsText'", TextView.class);
    view7f0a0748 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_settlment_text, "field 'settlmentText' and method 'onClick'");
    target.settlmentText = Utils.castView(view, R.id.id_settlment_text, "field 'settlmentText'", TextView.class);
    view7f0a0821 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The close view is bound only for its click and has no matching field in the dialog.
    view = Utils.findRequiredView(source, R.id.id_close_view, "method 'onClick'");
    view7f0a03b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This binding uses id_root_view, not the id_root_layout used by the other dialogs here, so
    // the layout must define that id.
    view = Utils.findRequiredView(source, R.id.id_root_view, "method 'onClick'");
    view7f0a0896 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BalootHelpDialog target = this.target;
    // Throws on a repeat call, because the first unbind leaves this.target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.teamText = null;
    target.bidText = null;
    target.pointsText = null;
    target.settlmentText = null;

    // Each listener is detached before its field is nulled. Otherwise the view would keep the
    // anonymous listener, and with it the dialog.
    view7f0a0873.setOnClickListener(null);
    view7f0a0873 = null;
    view7f0a031d.setOnClickListener(null);
    view7f0a031d = null;
    view7f0a0748.setOnClickListener(null);
    view7f0a0748 = null;
    view7f0a0821.setOnClickListener(null);
    view7f0a0821 = null;
    view7f0a03b6.setOnClickListener(null);
    view7f0a03b6 = null;
    view7f0a0896.setOnClickListener(null);
    view7f0a0896 = null;
  }
}
