/*
 * Scans a QR code with the camera and returns the user id it decodes to the caller, and can switch
 * to a screen showing the current user's own QR code and avatar. onCreate sets up the layout and
 * then posts a task that initialises CameraManager and adds a SurfaceView and an MDViewfinderView
 * to the preview frame. When the surface is created, initCamera opens the camera, fades out the
 * overlay and creates the MDCaptureActivityHandler, which delivers results back through
 * handleDecode. onPause quits that handler and closes the camera, and onResume reopens the camera
 * if the surface still exists. The tag on the scan button records which of the two screens is
 * showing.
 */
package com.lanvalix.md.qrcode.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import base.common.logger.TopLog;
import base.common.utils.ResourceUtils;
import base.common.utils.CheckUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.loader.GameAvatarLoader;
import com.game.sys.statusbar.StatusBarUtils;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.lanvalix.MimiApplication;
import com.lanvalix.image.loader.BitmapImageLoader;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.ui.MDBaseActivity;
import com.lanvalix.md.dialog.ToastUtils;
import com.lanvalix.model.service.MeService;

import java.util.Vector;

import app.qrcode.QrCodeHelper;
import widget.md.view.layout.CommonToolbar;
import widget.qrcode.camera.CameraManager;
import widget.qrcode.code.code.MDCaptureActivityHandler;
import widget.qrcode.code.code.ScanFeedbackHelper;
import widget.qrcode.code.code.CaptureCallback;
import widget.qrcode.utils.utils.MDViewfinderView;
import widget.ui.view.utils.TextViewUtils;

public class MDQrcodeCaptureActivity extends MDBaseActivity implements CaptureCallback, CommonToolbar.OnToolbarClickListener {

    @BindView(R.id.id_common_toolbar)
    CommonToolbar commonToolbar;
    @BindView(R.id.id_qrcode_surface)
    FrameLayout id_qrcode_surface;
    @BindView(R.id.id_from_dark_to_light)
    ImageView id_from_dark_to_light;
    @BindView(R.id.id_content_layout)
    RelativeLayout contentLayout;

    /**
     * Passed, together with characterSet, to MDCaptureActivityHandler when initCamera creates it.
     */
    private Vector<BarcodeFormat> decodeFormats;
    private MDViewfinderView viewfinderView;
    private MDCaptureActivityHandler captureHandler;
    /**
     * Set to "utf-8" in onResume, which runs before any initCamera call that comes from onResume.
     */
    private String characterSet;
    private boolean vibrateOnScan;
    private ScanFeedbackHelper scanFeedbackHelper;

    private SurfaceView surfaceView = null;
    /**
     * True from surfaceCreated until surfaceDestroyed. It lets onResume reopen the camera when the
     * surface survived a pause, because surfaceCreated is not called again in that case.
     */
    private boolean hasSurface;
    private SurfaceHolder.Callback surfaceCallback = new SurfaceHolder.Callback() {
        @Override
        public void surfaceCreated(final SurfaceHolder holder) {
            // Set before initCamera so that a later onResume sees that the surface is live.
            hasSurface = true;
            initCamera(holder);
        }

        @Override
        public void surfaceChanged(final SurfaceHolder holder, final int format, final int width, final int height) {

        }

        @Override
        public void surfaceDestroyed(final SurfaceHolder holder) {
            hasSurface = false;
        }
    };

    /**
     * Opens the camera on the given holder, fades out the overlay, then creates the decode
     * handler. If opening the driver throws, the error is logged and shown, and no handler is
     * created.
     */
    private void initCamera(final SurfaceHolder holder) {
        try {
            // CameraManager.init has already run in the task posted from onCreate, which also
            // registers this callback, so get() is set up here.
            CameraManager.get().openDriver(holder);

            // Fades the id_from_dark_to_light overlay out over one second, uncovering the camera
            // preview.
            AlphaAnimation animation = new AlphaAnimation(2.0F, 0.0F);
            animation.setDuration(1000L);
            animation.setAnimationListener(new Animation.AnimationListener() {

                @Override
                public void onAnimationStart(Animation animation) {

                    id_from_dark_to_light.setVisibility(View.VISIBLE);
                    viewfinderView.invalidate();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {

                    // The overlay is hidden once the fade ends so that it no longer covers the
                    // preview.
                    id_from_dark_to_light.setVisibility(View.GONE);
                    id_from_dark_to_light.clearAnimation();
                }
            });
            id_from_dark_to_light.startAnimation(animation);
        } catch (Throwable ioe) {
            TopLog.logThrowable(ioe);
            ToastUtils.showToastRes(R.string.string_camera_not_ready);
            return;
        }

        // Only one handler exists at a time. onPause sets it to null, so the next initCamera
        // builds a fresh one. The early return on failure skips this step, so getHandler stays
        // null.
        if (captureHandler == null) {
            captureHandler = new MDCaptureActivityHandler(this, this, decodeFormats, characterSet);
        }
    }

    /**
     * Returns null until initCamera has opened the camera, and again after onPause.
     */
    @Override
    public Handler getHandler() {
        return captureHandler;
    }

    @Override
    public void drawViewfinder() {

    }

    @Override
    public void handleDecode(Result rawResult, Bitmap bitmap, float scaleFactor) {
        // Each decode plays the scan feedback and the vibration. Blank text shows an error and
        // leaves the scanner open. Text whose decoded uid is non-zero is returned under the "uid"
        // extra with RESULT_OK. A zero uid shows an error and finishes without setting a result.
        scanFeedbackHelper.onScanResult();

        vibrate3();

        String scanResultString = rawResult.getText();

        if (CheckUtils.isBlank(scanResultString)) {
            ToastUtils.showToastRes(R.string.string_scan_qr_error);
        } else {
            long uid = QrCodeHelper.decodeUid(scanResultString);
            if (!CheckUtils.isZeroLong(uid)) {
                Intent intent = new Intent();
                intent.putExtra("uid", uid);
                MDQrcodeCaptureActivity.this.setResult(Activity.RESULT_OK, intent);
                ToastUtils.showToastRes(R.string.string_scan_qr_success_tip);
                MDQrcodeCaptureActivity.this.finish();
            } else {
                ToastUtils.showToastRes(R.string.string_scan_qr_error);
                MDQrcodeCaptureActivity.this.finish();
            }
        }
        // The frame bitmap is not kept, so it is recycled on every path, including after finish().
        if (!CheckUtils.isNull(bitmap) && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }

    @Override
    public MDViewfinderView getViewfinderView() {
        return viewfinderView;
    }

    @Override
    public void onNavigationClick() {
        MDQrcodeCaptureActivity.this.finish();
    }

    @Override
    public void onExtraFirstOptionClick2() {

    }

    @Override
    public void onExtraSecondOptionClick(View v) {

    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish() to turn off the exit animation, which covers both the back
        // button and the decode paths.
        overridePendingTransition(0, 0);
    }

    /**
     * Vibrate for a short period of time.
     */
    private void vibrate3() {
        // Vibrates for 200 ms only when vibrateOnScan is set, and onResume sets it to true.
        if (vibrateOnScan) {
            Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
            vibrator.vibrate(200L);
        }
    }

    //===============================以下代码处理切换状态==========================================//
    @OnClick({R.id.mtv_scan_qr_bt_text})
    public void onClickEvent(View v) {
        // The tag is true while the scan screen is showing, so a click switches to the "my QR"
        // screen and a second click switches back. isFastClick drops clicks that come too close
        // together.
        if (v.getId() == R.id.mtv_scan_qr_bt_text) {
            if (CheckUtils.isFastClick()) {
                return;
            }

            // The cast relies on onCreate having set the tag before any click can arrive,
            // including the performClick in the posted task.
            Boolean isShowSweep = (Boolean) mtvScanQrBtText.getTag();
            if (isShowSweep) {
                commonToolbar.setThemeToLight();
                commonToolbar.setTitleColor(R.color.black);
                commonToolbar.setNavigationIcon(R.drawable.btn_back_g);
                commonToolbar.setTitle(R.string.string_tb_title_my_qr);
                TextViewUtils.setText(tvMyQrDesc, R.string.string_my_qr_tip);
                TextViewUtils.setText(mtvScanQrBtText, R.string.string_scan_bt_text_switch_to_others);
                rlScanQrContainer.setVisibility(View.GONE);
                rlMyQrContainer.setVisibility(View.VISIBLE);
                // The 240dp square QR bitmap is generated only the first time or after it has been
                // recycled, and is reused after that.
                if (CheckUtils.isNull(myQrBitmap)
                        || myQrBitmap.isRecycled()) {
                    myQrBitmap = QrCodeHelper.generateQrCode(ResourceUtils.dipToPx(240), ResourceUtils.dipToPx(240));
                }
                ivMyQr.setImageBitmap(myQrBitmap);
                GameAvatarLoader.loadSource(MeService.getMeAvatar(), GameImageSource.ORIGIN_IMAGE, mivUserAvatar);
            } else {
                commonToolbar.setThemeToDark();
                commonToolbar.setTitleColor(R.color.white);
                commonToolbar.setNavigationIcon(R.drawable.btn_back);
                commonToolbar.setTitle(R.string.string_tb_title_sweep_qr);
                TextViewUtils.setText(mtvScanQrBtText, R.string.string_scan_bt_text_switch_to_me);
                TextViewUtils.setText(tvScanQrDesc, R.string.string_scan_qr_tip);
                rlScanQrContainer.setVisibility(View.VISIBLE);
                rlMyQrContainer.setVisibility(View.GONE);
            }
            // Flipping the tag makes the next click go the other way.
            mtvScanQrBtText.setTag(!isShowSweep);
        }
    }

    //===============================二维码扫描......UI==========================================//
    @BindView(R.id.mtv_scan_qr_bt_text)
    TextView mtvScanQrBtText;
    @BindView(R.id.qrcode_show_user_rl)
    TextView tvScanQrDesc;
    //==============================我的二维码=================================================//

    @BindView(R.id.tv_my_qr_desc)
    TextView tvMyQrDesc;
    @BindView(R.id.rl_scan_qr_container) // 扫描二维码的布局
            View rlScanQrContainer;
    @BindView(R.id.rl_my_qr_container) // 我的二维码 布局
            View rlMyQrContainer;
    @BindView(R.id.iv_my_qr) // 二维码生成的做大图片显示ImageView
            ImageView ivMyQr;
    @BindView(R.id.miv_user_avatar)
    MicoImageView mivUserAvatar;
    private Bitmap myQrBitmap;
    private boolean showMyQrFirst;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the "flag" extra is true, the activity opens on the "my QR" screen by simulating a
        // click once the camera views exist.
        showMyQrFirst = getIntent().getBooleanExtra("flag", false);
        StatusBarUtils.setStatusBarColor(MDQrcodeCaptureActivity.this, ResourceUtils.getColor2(R.color.transparent));
        setContentView(R.layout.md_activity_qrcode_capture_user);
        scanFeedbackHelper = new ScanFeedbackHelper(this);

        id_from_dark_to_light.setVisibility(View.VISIBLE);

        // true means the scan screen is showing.
        mtvScanQrBtText.setTag(true); //默认先显示的是扫描二维码

        commonToolbar.setToolbarClickListener(this);

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tvScanQrDesc.getLayoutParams();

        // This evaluates to screen width + 60dp. For example, on a 1080px-wide screen at density
        // 3: 1080 - 360 + 444 + 96 = 1260px.
        layoutParams.topMargin = ResourceUtils.getScreenWidth() - ResourceUtils.dipToPx(120) + ResourceUtils.dipToPx(148) //
                + ResourceUtils.dipToPx(32);
        tvScanQrDesc.setLayoutParams(layoutParams);

        setFullScreen(true);

        // Runs on the main thread after onCreate returns, once the content view is attached. The
        // surface, and so the camera, is created only after this task adds the SurfaceView.
        contentLayout.post(new Runnable() {
            @Override
            public void run() {
                CameraManager.init(MimiApplication.getInstance().getApplicationContext());
                CameraManager.setFramingSize(317);
                addCameraViews();
                // This must come after addCameraViews so that the switch happens on a screen whose
                // camera views are already in place.
                if (showMyQrFirst) {
                    mtvScanQrBtText.performClick();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Releases the feedback helper, the views and the camera before clearing the overlay image
        // and calling super.
        scanFeedbackHelper.shutdown();

        if (!CheckUtils.isNull(viewfinderView)) {
            viewfinderView.destroyDrawingCache();
            viewfinderView = null;
        }

        if (!CheckUtils.isNull(surfaceView)) {
            try {
                surfaceView.getHolder().removeCallback(null);
                surfaceView.destroyDrawingCache();
                surfaceView = null;
            } catch (Throwable e) {
                TopLog.logThrowable(e);
            }
        }

        if (!CheckUtils.isNull(CameraManager.get())) {
            CameraManager.get().stopPreview();
            CameraManager.get().closeDriver();
        }

        BitmapImageLoader.clearImage(id_from_dark_to_light);

        if (!CheckUtils.isNull(surfaceCallback)) {
            surfaceCallback = null;
        }

        super.onDestroy();
    }

    protected void onPause() {
        super.onPause();
        // quit() stops decoding, and removeCallbacksAndMessages(null) drops results that are
        // already queued, so handleDecode cannot fire after the pause. The field is then set to
        // null so initCamera builds a new handler.
        if (captureHandler != null) {
            captureHandler.quit();
            captureHandler.removeCallbacksAndMessages(null);
            captureHandler = null;
        }
        if (!CheckUtils.isNull(CameraManager.get())) {
            CameraManager.get().stopPreview();
            CameraManager.get().closeDriver();
        }
    }

    protected void onResume() {
        super.onResume();

        vibrateOnScan = true;
        characterSet = "utf-8";
        // On the first resume hasSurface is false and surfaceCreated opens the camera. After a
        // pause in which the surface survived, this branch reopens it instead.
        if (hasSurface) {
            initCamera(surfaceView.getHolder());
        }
    }

    /**
     * 设置全屏
     *
     * @param enable
     */
    private void setFullScreen(boolean enable) {
        // Sets or clears only the FLAG_FULLSCREEN bit and leaves the other window flags as they
        // were.
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        if (enable) {
            params.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        } else {
            params.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
        }
        window.setAttributes(params);
    }

    /**
     * 添加相机视图
     */
    private void addCameraViews() {
        // Both views fill the frame. The SurfaceView is added first and the viewfinder second, so
        // the viewfinder draws on top of the preview.
        surfaceView = new SurfaceView(this);
        surfaceView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        viewfinderView = new MDViewfinderView(this, null);
        viewfinderView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        SurfaceHolder surfaceHolder = surfaceView.getHolder();
        try {
            // Registering the callback here is what later triggers initCamera through
            // surfaceCreated.
            surfaceHolder.addCallback(surfaceCallback);
            // Needed for camera preview on old Android versions; newer versions ignore it.
            surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        } catch (Throwable e) {
            e.printStackTrace();
        }

        if (!CheckUtils.isNull(id_qrcode_surface) && !CheckUtils.isNull(surfaceView)) {
            id_qrcode_surface.addView(surfaceView);
        }

        if (!CheckUtils.isNull(id_qrcode_surface) && !CheckUtils.isNull(viewfinderView)) {
            id_qrcode_surface.addView(viewfinderView);
        }
    }
}
