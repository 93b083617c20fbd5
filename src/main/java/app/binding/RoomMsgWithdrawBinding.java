/*
 * Holds references into an options layout with a FrameLayout root: copy, report, block and remove
 * option texts, three divider views and an arrow view. inflate creates the layout and calls bind,
 * which looks up eight children and throws naming the first missing id. The root also serves as
 * contentLayout. The fields are final and set only by the private constructor, which bind calls.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.friends.android.R;

import widget.ui.textview.MicoTextView;

public final class RoomMsgWithdrawBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MicoTextView blockOptView;

  @NonNull
  public final MicoTextView copyOptView;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final MicoTextView removeOptView;

  @NonNull
  public final MicoTextView reportOptView;

  @NonNull
  public final View optArrowView;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final View thirdDivider;

  /**
   * The constructor takes the three dividers first, then the option views, then contentLayout,
   * unlike the field order. It has four View parameters (three dividers and the arrow) and four
   * MicoTextView parameters, so a misordered argument in bind still compiles, for example
   * secondDivider placed where firstDivider belongs.
   */
  private RoomMsgWithdrawBinding(@NonNull FrameLayout rootView, @NonNull View firstDivider,
      @NonNull View secondDivider, @NonNull View thirdDivider,
      @NonNull MicoTextView blockOptView, @NonNull MicoTextView copyOptView,
      @NonNull View optArrowView, @NonNull MicoTextView removeOptView,
      @NonNull MicoTextView reportOptView, @NonNull FrameLayout contentLayout) {
    this.rootView = rootView;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
    this.thirdDivider = thirdDivider;
    this.blockOptView = blockOptView;
    this.copyOptView = copyOptView;
    this.optArrowView = optArrowView;
    this.removeOptView = removeOptView;
    this.reportOptView = reportOptView;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomMsgWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomMsgWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root. attachToParent true adds it to parent afterwards and
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.include_room_msg_withdraw_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomMsgWithdrawBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ids divider, divider1 and divider2 map to the first, second and third divider fields
      // in that order.
      id = R.id.divider;
      View firstDivider = ViewBindings.findChildViewById(rootView, id);
      if (firstDivider == null) {
        break missingId;
      }

      id = R.id.divider1;
      View secondDivider = ViewBindings.findChildViewById(rootView, id);
      if (secondDivider == null) {
        break missingId;
      }

      id = R.id.divider2;
      View thirdDivider = ViewBindings.findChildViewById(rootView, id);
      if (thirdDivider == null) {
        break missingId;
      }

      id = R.id.idBlockOptView;
      MicoTextView blockOptView = ViewBindings.findChildViewById(rootView, id);
      if (blockOptView == null) {
        break missingId;
      }

      id = R.id.id_copy_opt_view;
      MicoTextView copyOptView = ViewBindings.findChildViewById(rootView, id);
      if (copyOptView == null) {
        break missingId;
      }

      id = R.id.id_opt_arrow_view;
      View optArrowView = ViewBindings.findChildViewById(rootView, id);
      if (optArrowView == null) {
        break missingId;
      }

      id = R.id.idRemoveOptView;
      MicoTextView removeOptView = ViewBindings.findChildViewById(rootView, id);
      if (removeOptView == null) {
        break missingId;
      }

      id = R.id.id_report_opt_view;
      MicoTextView reportOptView = ViewBindings.findChildViewById(rootView, id);
      if (reportOptView == null) {
        break missingId;
      }

      // Set only after every lookup succeeds, contentLayout is the root itself, so it adds no
      // missing-id case and is the same object getRoot returns.
      FrameLayout contentLayout = (FrameLayout) rootView;

      return new RoomMsgWithdrawBinding((FrameLayout) rootView, firstDivider, secondDivider,
          thirdDivider, blockOptView, copyOptView, optArrowView, removeOptView, reportOptView,
          contentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
