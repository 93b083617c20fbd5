/*
 * Binds the activity's annotated fields to views in its layout. The constructor looks up each
 * required view by id, assigns it to the matching field and routes clicks on the scan button to
 * onClickEvent. unbind sets every field to null, removes the click listener, and throws if it is
 * called a second time.
 */
package com.lanvalix.md.qrcode.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;

import widget.md.view.layout.CommonToolbar;

public class MDQrcodeCaptureActivity_ViewBinding implements Unbinder {
  private MDQrcodeCaptureActivity target;

  private View viewScanQrBtText;

  public MDQrcodeCaptureActivity_ViewBinding(MDQrcodeCaptureActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public MDQrcodeCaptureActivity_ViewBinding(final MDQrcodeCaptureActivity target, View source) {
    this.target = target;

    View view;
    target.commonToolbar = Utils.findRequiredViewAsType(source, R.id.id_common_toolbar, "field 'commonToolbar'", CommonToolbar.class);
    target.id_qrcode_surface = Utils.findRequiredViewAsType(source, R.id.id_qrcode_surface, "field 'id_qrcode_surface'", FrameLayout.class);
    target.id_from_dark_to_light = Utils.findRequiredViewAsType(source, R.id.id_from_dark_to_light, "field 'id_from_dark_to_light'", ImageView.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.id_content_layout, "field 'contentLayout'", RelativeLayout.class);
    target.tvScanQrDesc = Utils.findRequiredViewAsType(source, R.id.qrcode_show_user_rl, "field 'tvScanQrDesc'", TextView.class);
    // The view is kept in viewScanQrBtText so that unbind can remove its listener after the target
    // field has been cleared.
    view = Utils.findRequiredView(source, R.id.mtv_scan_qr_bt_text, "field 'mtvScanQrBtText' and method 'onClickEvent'");
    target.mtvScanQrBtText = Utils.castView(view, R.id.mtv_scan_qr_bt_text, "field 'mtvScanQrBtText'", TextView.class);
    viewScanQrBtText = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, and
    // adds to the activity's own isFastClick check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickEvent(v);
      }
    });
    target.tvMyQrDesc = Utils.findRequiredViewAsType(source, R.id.tv_my_qr_desc, "field 'tvMyQrDesc'", TextView.class);
    // Both containers are bound as plain View because the activity only toggles their visibility.
    target.rlScanQrContainer = Utils.findRequiredView(source, R.id.rl_scan_qr_container, "field 'rlScanQrContainer'");
    target.rlMyQrContainer = Utils.findRequiredView(source, R.id.rl_my_qr_container, "field 'rlMyQrContainer'");
    target.ivMyQr = Utils.findRequiredViewAsType(source, R.id.iv_my_qr, "field 'ivMyQr'", ImageView.class);
    target.mivUserAvatar = Utils.findRequiredViewAsType(source, R.id.miv_user_avatar, "field 'mivUserAvatar'", MicoImageView.class);
  }

  @Override
  public void unbind() {
    MDQrcodeCaptureActivity target = this.target;
    // Clearing target first makes a second call fail here instead of dereferencing fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonToolbar = null;
    target.id_qrcode_surface = null;
    target.id_from_dark_to_light = null;
    target.contentLayout = null;
    target.tvScanQrDesc = null;
    target.mtvScanQrBtText = null;
    target.tvMyQrDesc = null;
    target.rlScanQrContainer = null;
    target.rlMyQrContainer = null;
    target.ivMyQr = null;
    target.mivUserAvatar = null;

    // Removing the listener stops the button from holding a reference to the activity after
    // unbinding.
    viewScanQrBtText.setOnClickListener(null);
    viewScanQrBtText = null;
  }
}
