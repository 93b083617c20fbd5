/*
 * Connects ScanQRCodeActivity's view fields and its onclick handler to views under a root view,
 * following the Butter Knife Unbinder contract. The constructor resolves each required id and
 * casts the typed fields. It keeps the two clickable views in its own fields so unbind can detach
 * their listeners later. unbind nulls the activity fields, removes both listeners and drops the
 * views; it may run only once, since the target is cleared on the first call.
 */
package com.game.ui.qrcode;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;

public final class ScanQRCodeActivity_ViewBinding implements Unbinder {
  private ScanQRCodeActivity target;

  private View flashLightView;
  public ScanQRCodeActivity_ViewBinding(ScanQRCodeActivity target) {
    // The one-argument form uses the activity's window decor view as the lookup root, so the
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ScanQRCodeActivity_ViewBinding(final ScanQRCodeActivity target, View source) {
    this.target = target;

    target.qrcodeSurfaceView = Utils.findRequiredViewAsType(source, R.id.id_qrcode_surface, "field 'qrcodeSurfaceView'", FrameLayout.class);
    target.scanLayout = Utils.findRequiredViewAsType(source, R.id.id_scan_layout, "field 'scanLayout'", ViewGroup.class);
    target.permissionLayout = Utils.findRequiredViewAsType(source, R.id.id_permission_layout, "field 'permissionLayout'", ViewGroup.class);
    target.scanLightImg = Utils.findRequiredViewAsType(source, R.id.id_scan_light_img, "field 'scanLightImg'", MicoImageView.class);
    // This view is both a field and a click target: findRequiredView fetches it once, castView
    // checks that it is an ImageView, and the same instance is kept for unbind.
    View flashLightView = Utils.findRequiredView(source, R.id.id_flash_light_img, "field 'lightImg' and method 'onclick'");
    target.lightImg = Utils.castView(flashLightView, R.id.id_flash_light_img, "field 'lightImg'", ImageView.class);
    this.flashLightView = flashLightView;
    flashLightView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.id_progress_bar, "field 'progressBar'", ProgressBar.class);
    target.scanRoomCodeTipsText = Utils.findRequiredViewAsType(source, R.id.id_scan_room_code_tips_text, "field 'scanRoomCodeTipsText'", TextView.class);
    target.tipsText = Utils.findRequiredViewAsType(source, R.id.id_tips_text, "field 'tipsText'", TextView.class);
    target.scanLayout1 = Utils.findRequiredViewAsType(source, R.id.id_scan_layout_1, "field 'scanLayout1'", MicoImageView.class);
    // The set-up view has no field in the activity; only its listener is wired, so setUpView here
    // is its sole holder.
    View setUpView = Utils.findRequiredView(source, R.id.id_set_up_tv, "method 'onclick'");
    this.setUpView = setUpView;
    setUpView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ScanQRCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.qrcodeSurfaceView = null;
    target.scanLayout = null;
    target.permissionLayout = null;
    target.scanLightImg = null;
    target.lightImg = null;
    target.progressBar = null;
    target.scanRoomCodeTipsText = null;
    target.tipsText = null;
    target.scanLayout1 = null;

    // Detaching the listeners breaks the link from each view back to the activity, which the
    // anonymous listeners capture.
    flashLightView.setOnClickListener(null);
    flashLightView = null;
    setUpView.setOnClickListener(null);
    setUpView = null;
  }

  private View setUpView;
}
