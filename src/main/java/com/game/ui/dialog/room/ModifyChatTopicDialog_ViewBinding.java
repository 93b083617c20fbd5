// Generated code from Butter Knife. Do not modify!
package com.game.ui.dialog.room;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.game.friends.android.R;
import com.game.widget.TopTopLabelsView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds ModifyChatTopicDialog's confirm text, labels view, topic edit box, root layout and
 * progress bar, and sends taps on four views to onViewClickListener. Two of those views are also
 * stored as fields. unbind clears the fields and listeners and can run only once.
 */
public class ModifyChatTopicDialog_ViewBinding implements Unbinder {
  private ModifyChatTopicDialog target;

  /**
   * This field and the three below exist only so unbind can detach the listener from each view
   * that received one.
   */
  private View view7f0a03ba;

  private View view7f0a0895;

  private View view7f0a0350;

  private View view7f0a03c2;

  @UiThread
  public ModifyChatTopicDialog_ViewBinding(final ModifyChatTopicDialog target, View source) {
    this.target = target;

    View view;
    // Looked up once as a plain View, then cast for the field. The same instance gets the
    // listener, so the field and the click source are always the same view.
    view = Utils.findRequiredView(source, R.id.id_confirm_view, "field 'confirmText' and method 'onViewClickListener'");
    target.confirmText = Utils.castView(view, R.id.id_confirm_view, "field 'confirmText'", TextView.class);
    view7f0a03ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the no-argument handlers elsewhere, this passes the clicked view, so
        // onViewClickListener can branch on its id for confirm, root, cancel and content.
        target.onViewClickListener(p0);
      }
    });
    target.labelsView = Utils.findRequiredViewAsType(source, R.id.id_labels_view, "field 'labelsView'", TopTopLabelsView.class);
    target.topicEdit = Utils.findRequiredViewAsType(source, R.id.id_topic, "field 'topicEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.id_root_layout, "field 'rootView' and method 'onViewClickListener'");
    // The cast throws IllegalStateException if the view under id_root_layout is not a
    // RelativeLayout.
    target.rootView = Utils.castView(view, R.id.id_root_layout, "field 'rootView'", RelativeLayout.class);
    view7f0a0895 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickListener(p0);
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.id_progress, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.id_cancel, "method 'onViewClickListener'");
    view7f0a0350 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickListener(p0);
      }
    });
    // The content area and the root both route to the handler. Which one is clicked depends on the
    // layout nesting, and the handler sees the view it came from.
    view = Utils.findRequiredView(source, R.id.id_content_linear, "method 'onViewClickListener'");
    view7f0a03c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickListener(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyChatTopicDialog target = this.target;
    // A second call throws because this.target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.confirmText = null;
    target.labelsView = null;
    target.topicEdit = null;
    target.rootView = null;
    target.progressBar = null;

    // All four listeners are cleared, in the order they were set, so no view keeps the dialog
    // reachable.
    view7f0a03ba.setOnClickListener(null);
    view7f0a03ba = null;
    view7f0a0895.setOnClickListener(null);
    view7f0a0895 = null;
    view7f0a0350.setOnClickListener(null);
    view7f0a0350 = null;
    view7f0a03c2.setOnClickListener(null);
    view7f0a03c2 = null;
  }
}
