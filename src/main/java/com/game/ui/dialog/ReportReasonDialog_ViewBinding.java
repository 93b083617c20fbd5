// Generated code from Butter Knife. Do not modify!
package com.game.ui.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatRadioButton;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.game.friends.android.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds eleven fields and twelve click sources of the report dialog, and every click goes to
 * onViewClickListener.
 */
public class ReportReasonDialog_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind; null marks the binding as spent.
   */
  private ReportReasonDialog target;

  /**
   * There is one stored view for each of the twelve click sources. Each is kept only so unbind can
   * detach its listener.
   */
  private View view7f0a07be;

  private View view7f0a03ba;

  private View view7f0a0831;

  private View view7f0a0832;

  private View view7f0a0833;

  private View view7f0a0834;

  private View view7f0a0835;

  private View view7f0a0836;

  private View view7f0a0895;

  private View view7f0a0451;

  private View view7f0a0655;

  private View view7f0a0894;

  @UiThread
  public ReportReasonDialog_ViewBinding(final ReportReasonDialog target, View source) {
    this.target = target;

    View view;
    // Looking a view up once and casting it separately lets one view be both a field and a click
    // source. findRequiredView fails on a missing id and castView on a wrong type, each naming the
    // quoted description.
    view = Utils.findRequiredView(source, R.id.id_report_reason_cancel, "field 'cancelImage' and method 'onViewClickListener'");
    target.cancelImage = Utils.castView(view, R.id.id_report_reason_cancel, "field 'cancelImage'", ImageView.class);
    view7f0a07be = view;
    // Every listener here is debounced. A click on any of them blocks other debounced clicks until
    // the main thread handles its next message, so two fast taps, cancel then confirm, deliver
    // only cancel.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on unchanged. Cancel, confirm, the options and the containers
        // all share this one handler, which can only tell them apart by that view.
        target.onViewClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_confirm_view, "field 'confirmText' and method 'onViewClickListener'");
    target.confirmText = Utils.castView(view, R.id.id_confirm_view, "field 'confirmText'", TextView.class);
    view7f0a03ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickListener(p0);
      }
    });
    // The six options are bound as AppCompatRadioButton fields and as click sources alike. Nothing
    // here groups them, so any exclusive choice among them has to come from the layout or from
    // onViewClickListener.
    view = Utils.findRequiredView(source, R.id.id_single_election_1, "field 'singleElectionBtn1' and method 'onViewClickListener'");
    target.singleElectionBtn1 = Utils.castView(view, R.id.id_single_election_1, "field 'singleElectionBtn1'", AppCompatRadioButton.class);
    view7f0a0831 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_single_election_2, "field 'singleElectionBtn2' and method 'onViewClickListener'");
    target.singleElectionBtn2 = Utils.castView(view, R.id.id_single_election_2, "field 'singleElectionBtn2'", AppCompatRadioButton.class);
    view7f0a0832 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_single_election_3, "field 'singleElectionBtn3' and method 'onViewClickListener'");
    target.singleElectionBtn3 = Utils.castView(view, R.id.id_single_election_3, "field 'singleElectionBtn3'", AppCompatRadioButton.class);
    view7f0a0833 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_single_election_4, "field 'singleElectionBtn4' and method 'onViewClickListener'");
    target.singleElectionBtn4 = Utils.castView(view, R.id.id_single_election_4, "field 'singleElectionBtn4'", AppCompatRadioButton.class);
    view7f0a0834 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_single_election_5, "field 'singleElectionBtn5' and method 'onViewClickListener'");
    target.singleElectionBtn5 = Utils.castView(view, R.id.id_single_election_5, "field 'singleElectionBtn5'", AppCompatRadioButton.class);
    view7f0a0835 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_single_election_6, "field 'singleElectionBtn6' and method 'onViewClickListener'");
    target.singleElectionBtn6 = Utils.castView(view, R.id.id_single_election_6, "field 'singleElectionBtn6'", AppCompatRadioButton.class);
    view7f0a0836 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickListener(p0);
      }
    });
    // The free-text edit is a field only. Its text is not watched by this binding and must be read
    // by the dialog itself.
    target.otherReasonEdit = Utils.findRequiredViewAsType(source, R.id.id_other_reasons, "field 'otherReasonEdit'", EditText.class);
    // The root, frame and linear containers are all click sources. A tap that no child consumes
    // reaches onViewClickListener with the innermost clickable container under it.
    view = Utils.findRequiredView(source, R.id.id_root_layout, "field 'rootView' and method 'onViewClickListener'");
    target.rootView = Utils.castView(view, R.id.id_root_layout, "field 'rootView'", RelativeLayout.class);
    view7f0a0895 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_frame_root, "field 'frameContainerView' and method 'onViewClickListener'");
    target.frameContainerView = Utils.castView(view, R.id.id_frame_root, "field 'frameContainerView'", FrameLayout.class);
    view7f0a0451 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickListener(p0);
      }
    });
    // id_linear_root and id_title_text get listeners but no field, so the dialog sees them only as
    // the view passed to onViewClickListener.
    view = Utils.findRequiredView(source, R.id.id_linear_root, "method 'onViewClickListener'");
    view7f0a0655 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_title_text, "method 'onViewClickListener'");
    view7f0a0894 = view;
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
    // Read into a local so all eleven fields can be cleared after this.target is nulled.
    ReportReasonDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All eleven fields are nulled so the dialog drops its view references once unbound. The views
    // of cancelImage, confirmText, the options, rootView and frameContainerView keep their
    // listeners until the block below.
    target.cancelImage = null;
    target.confirmText = null;
    target.singleElectionBtn1 = null;
    target.singleElectionBtn2 = null;
    target.singleElectionBtn3 = null;
    target.singleElectionBtn4 = null;
    target.singleElectionBtn5 = null;
    target.singleElectionBtn6 = null;
    target.otherReasonEdit = null;
    target.rootView = null;
    target.frameContainerView = null;

    // The twelve listeners are detached in the order they were set, which releases the dialog
    // captured by each anonymous class.
    view7f0a07be.setOnClickListener(null);
    view7f0a07be = null;
    view7f0a03ba.setOnClickListener(null);
    view7f0a03ba = null;
    view7f0a0831.setOnClickListener(null);
    view7f0a0831 = null;
    view7f0a0832.setOnClickListener(null);
    view7f0a0832 = null;
    view7f0a0833.setOnClickListener(null);
    view7f0a0833 = null;
    view7f0a0834.setOnClickListener(null);
    view7f0a0834 = null;
    view7f0a0835.setOnClickListener(null);
    view7f0a0835 = null;
    view7f0a0836.setOnClickListener(null);
    view7f0a0836 = null;
    view7f0a0895.setOnClickListener(null);
    view7f0a0895 = null;
    view7f0a0451.setOnClickListener(null);
    view7f0a0451 = null;
    view7f0a0655.setOnClickListener(null);
    view7f0a0655 = null;
    view7f0a0894.setOnClickListener(null);
    view7f0a0894 = null;
  }
}
