// Generated code from Butter Knife. Do not modify!
package com.game.ui.dialog;

import android.view.View;
import android.widget.LinearLayout;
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
 * Binds GameAlertDialog's title and content texts, its horizontal, vertical and exit button rows,
 * and eleven clickable views. Every click goes to onSelectGame(View), so the dialog tells the
 * buttons apart only by the clicked view's id.
 */
public class GameAlertDialog_ViewBinding implements Unbinder {
  private GameAlertDialog target;

  /**
   * Each of the eleven holders keeps one clickable view only so unbind can clear its listener;
   * seven of those views are also dialog fields, and the four cancel/confirm "view" ids are
   * referenced only here.
   */
  private View view7f0a02dd;

  private View view7f0a02db;

  private View view7f0a02d5;

  private View view7f0a02dc;

  private View view7f0a02d6;

  private View view7f0a042a;

  private View view7f0a03cd;

  private View view7f0a02d9;

  private View view7f0a02df;

  private View view7f0a02da;

  private View view7f0a02e0;

  @UiThread
  public GameAlertDialog_ViewBinding(final GameAlertDialog target, View source) {
    this.target = target;

    View view;
    // dialogBgView is typed View, so no cast happens and only a missing id can make this lookup
    // throw.
    target.dialogBgView = Utils.findRequiredView(source, R.id.id_dialog_bg_view, "field 'dialogBgView'");
    target.horizontalLinear = Utils.findRequiredViewAsType(source, R.id.id_horizontal_btn, "field 'horizontalLinear'", LinearLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.id_alert_dialog_title_tv, "field 'titleTv'", TextView.class);
    target.contentOnlyTv = Utils.findRequiredViewAsType(source, R.id.id_alert_dialog_content_tv, "field 'contentOnlyTv'", TextView.class);
    target.contentWithTitleTv = Utils.findRequiredViewAsType(source, R.id.id_alert_dialog_content_with_title_tv, "field 'contentWithTitleTv'", TextView.class);
    // horizontalCancelTv is only stored; this binding sets no click listener on it.
    target.horizontalCancelTv = Utils.findRequiredViewAsType(source, R.id.id_alert_dialog_cancel_tv, "field 'horizontalCancelTv'", TextView.class);
    // One lookup serves both the field and the listener, so the description string names both; if
    // the id is missing, the exception mentions the field and the method 'onSelectGame'.
    view = Utils.findRequiredView(source, R.id.id_alert_dialog_confirm_tv, "field 'horizontalConfirmTv' and method 'onSelectGame'");
    // castView throws IllegalStateException naming 'horizontalConfirmTv' if the found view is not
    // a TextView; the uncast view is then kept for the listener.
    target.horizontalConfirmTv = Utils.castView(view, R.id.id_alert_dialog_confirm_tv, "field 'horizontalConfirmTv'", TextView.class);
    view7f0a02dd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectGame(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_alert_dialog_confirm_light_tv, "field 'horizontalConfirmLightTv' and method 'onSelectGame'");
    target.horizontalConfirmLightTv = Utils.castView(view, R.id.id_alert_dialog_confirm_light_tv, "field 'horizontalConfirmLightTv'", TextView.class);
    view7f0a02db = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectGame(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_alert_dialog_cancel_light_tv, "field 'horizontalCancelLightTv' and method 'onSelectGame'");
    target.horizontalCancelLightTv = Utils.castView(view, R.id.id_alert_dialog_cancel_light_tv, "field 'horizontalCancelLightTv'", TextView.class);
    view7f0a02d5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectGame(p0);
      }
    });
    // The vertical row follows the horizontal pattern: the plain cancel and confirm TextViews are
    // stored without listeners, and the light variants get both a field and a listener.
    target.verticalLinear = Utils.findRequiredViewAsType(source, R.id.id_vertical_btn, "field 'verticalLinear'", LinearLayout.class);
    target.verticalCancelTv = Utils.findRequiredViewAsType(source, R.id.id_alert_dialog_cancel_tv_1, "field 'verticalCancelTv'", TextView.class);
    target.verticalConfirmTv = Utils.findRequiredViewAsType(source, R.id.id_alert_dialog_confirm_tv_1, "field 'verticalConfirmTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.id_alert_dialog_confirm_light_tv_1, "field 'verticalConfirmLightTv' and method 'onSelectGame'");
    target.verticalConfirmLightTv = Utils.castView(view, R.id.id_alert_dialog_confirm_light_tv_1, "field 'verticalConfirmLightTv'", TextView.class);
    view7f0a02dc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectGame(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_alert_dialog_cancel_light_tv_1, "field 'verticalCancelLightTv' and method 'onSelectGame'");
    target.verticalCancelLightTv = Utils.castView(view, R.id.id_alert_dialog_cancel_light_tv_1, "field 'verticalCancelLightTv'", TextView.class);
    view7f0a02d6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectGame(p0);
      }
    });
    // The exit row container is only stored; its exit and continue buttons below are the clickable
    // parts.
    target.verticalExitLinear = Utils.findRequiredViewAsType(source, R.id.id_vertical_exit_btn, "field 'verticalExitLinear'", LinearLayout.class);
    // exitRoomTv and continuePlayTv use the same id constants as GameRoomExitDialog's buttons, so
    // both dialogs see the same ids arrive in onSelectGame.
    view = Utils.findRequiredView(source, R.id.id_exit_tv, "field 'exitRoomTv' and method 'onSelectGame'");
    target.exitRoomTv = Utils.castView(view, R.id.id_exit_tv, "field 'exitRoomTv'", TextView.class);
    view7f0a042a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectGame(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_continue_play_tv, "field 'continuePlayTv' and method 'onSelectGame'");
    target.continuePlayTv = Utils.castView(view, R.id.id_continue_play_tv, "field 'continuePlayTv'", TextView.class);
    view7f0a03cd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectGame(p0);
      }
    });
    // These four cancel/confirm views get no field; the dialog sees them only as the p0 argument
    // of onSelectGame.
    view = Utils.findRequiredView(source, R.id.id_alert_dialog_cancel_view, "method 'onSelectGame'");
    view7f0a02d9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectGame(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_alert_dialog_confirm_view, "method 'onSelectGame'");
    view7f0a02df = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectGame(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_alert_dialog_cancel_view_1, "method 'onSelectGame'");
    view7f0a02da = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectGame(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_alert_dialog_confirm_view_1, "method 'onSelectGame'");
    view7f0a02e0 = view;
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
    // The local copy is required because this.target is nulled before the seventeen dialog fields
    // are cleared through it.
    GameAlertDialog target = this.target;
    // After a first unbind the holders below are already null, so this check turns a repeated call
    // into a clear IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each bound field stops the dialog from holding views of a discarded layout; dialog
    // code that reads these fields after unbind will see null.
    target.dialogBgView = null;
    target.horizontalLinear = null;
    target.titleTv = null;
    target.contentOnlyTv = null;
    target.contentWithTitleTv = null;
    target.horizontalCancelTv = null;
    target.horizontalConfirmTv = null;
    target.horizontalConfirmLightTv = null;
    target.horizontalCancelLightTv = null;
    target.verticalLinear = null;
    target.verticalCancelTv = null;
    target.verticalConfirmTv = null;
    target.verticalConfirmLightTv = null;
    target.verticalCancelLightTv = null;
    target.verticalExitLinear = null;
    target.exitRoomTv = null;
    target.continuePlayTv = null;

    // Listeners are removed in the order they were set, and each holder is dropped, so neither the
    // views nor this object still reference the dialog.
    view7f0a02dd.setOnClickListener(null);
    view7f0a02dd = null;
    view7f0a02db.setOnClickListener(null);
    view7f0a02db = null;
    view7f0a02d5.setOnClickListener(null);
    view7f0a02d5 = null;
    view7f0a02dc.setOnClickListener(null);
    view7f0a02dc = null;
    view7f0a02d6.setOnClickListener(null);
    view7f0a02d6 = null;
    view7f0a042a.setOnClickListener(null);
    view7f0a042a = null;
    view7f0a03cd.setOnClickListener(null);
    view7f0a03cd = null;
    view7f0a02d9.setOnClickListener(null);
    view7f0a02d9 = null;
    view7f0a02df.setOnClickListener(null);
    view7f0a02df = null;
    view7f0a02da.setOnClickListener(null);
    view7f0a02da = null;
    view7f0a02e0.setOnClickListener(null);
    view7f0a02e0 = null;
  }
}
