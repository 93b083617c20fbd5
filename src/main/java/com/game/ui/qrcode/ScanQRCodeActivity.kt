/*
 * Scans QR codes with the camera and checks them as game room codes. onCreate asks for camera
 * permission. When it is granted, CameraManager is initialised and a SurfaceView with a viewfinder
 * overlay is added, and the surface callback opens the camera and builds an
 * MDCaptureActivityHandler that reports decodes through handleDecode. Non-empty decoded text is
 * sent to GameRoomRequests.verifyMonopolyQrCode, and the reply arrives in the @Subscribe method,
 * which either enters the room and exits or shows the error and restarts scanning after two
 * seconds. captureHandler and cameraOpened are shared across the lifecycle callbacks: onPause
 * drops the handler, and onResume rebuilds it only when the camera is already open.
 */
package com.game.ui.qrcode

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Bundle
import android.os.Handler
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import app.game.GameRoomRequests
import app.permission2.PermissionHelper

import base.common.app.AppInfoUtils
import base.common.logger.TopLog
import base.common.utils.CheckUtils
import base.common.utils.ResourceUtils
import base.sys.permission.PermissionSource
import base.sys.permission.utils.PermissionCallback

import butterknife.BindView
import butterknife.OnClick

import com.game.friends.android.R
import com.game.net.sockethandler.VerifyNewMonopolyQRCodeHandler
import com.game.net.utils.ErrorMessageUtils
import com.game.util.GameRoomSource
import com.game.util.SoundPlayer
import com.game.util.activity.GameActivityNavigator
import com.google.zxing.Result
import com.lanvalix.image.loader.BitmapImageLoader
import com.lanvalix.image.widget.MicoImageView
import com.lanvalix.md.base.ui.ActivityUiHelper
import com.lanvalix.md.base.ui.MDBaseActivity
import com.lanvalix.md.dialog.ToastUtils
import com.squareup.otto.Subscribe

import widget.md.view.layout.CommonToolbar
import widget.qrcode.camera.CameraManager
import widget.qrcode.code.code.CaptureCallback
import widget.qrcode.code.code.MDCaptureActivityHandler
import widget.qrcode.utils.utils.MDViewfinderView
import widget.ui.view.utils.TextViewUtils
import widget.ui.view.utils.ViewVisibleUtils

/**
 * 扫一扫界面
 */

class ScanQRCodeActivity : MDBaseActivity(), CommonToolbar.OnToolbarClickListener, CaptureCallback, SensorEventListener {

    private var surfaceView: SurfaceView? = null
    private var viewfinderView: MDViewfinderView? = null
    private var captureHandler: MDCaptureActivityHandler? = null
    /**
     * Stays null until onResume sets "utf-8", and is passed to every capture handler built
     * afterwards.
     */
    private var characterSet: String? = null
    // 扫描成功提示音
    private var soundPlayer: SoundPlayer? = null
    /**
     * Keeps the id returned by loadResource on a decode so exitPage can stop and release that
     * sound; it is 0 until a code is decoded.
     */
    private var scanSoundId: Int = 0
    @BindView(R.id.id_progress_bar)
    lateinit var progressBar: ProgressBar
    @BindView(R.id.id_tips_text)
    lateinit var tipsText: TextView
    @BindView(R.id.id_scan_light_img)
    lateinit var scanLightImg: MicoImageView
    @BindView(R.id.id_qrcode_surface)
    lateinit var qrcodeSurfaceView: FrameLayout

    @BindView(R.id.id_scan_layout_1)
    lateinit var scanLayout1: MicoImageView
    @BindView(R.id.id_scan_room_code_tips_text)
    lateinit var scanRoomCodeTipsText: TextView

    @BindView(R.id.id_flash_light_img)
    lateinit var lightImg: ImageView

    @BindView(R.id.id_scan_layout)
    lateinit var scanLayout: ViewGroup

    @BindView(R.id.id_permission_layout)
    lateinit var permissionLayout: ViewGroup

    private var sensorManager: SensorManager? = null
    /**
     * Set true only after a successful open and cleared when the surface is destroyed. It decides
     * whether onResume builds a handler and whether light readings are used.
     */
    private var cameraOpened = false
    /**
     * Cleared by the first light reading that is used, so the automatic flash decision is made at
     * most once for each activity instance.
     */
    private var lightSensorActive = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_scan_qr_code)
        commonToolbar.setToolbarClickListener(this)
        soundPlayer = SoundPlayer(1)
        sensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager
        // The permission result chooses between the scan layout and the permission layout, so no
        // camera setup happens before the user answers.
        requestCameraPermission()
        setupTipsText()
        if (ActivityUiHelper.isRtl(this)) {
            BitmapImageLoader.loadResourceUri(R.drawable.scanning_2_ar, scanLayout1)
        } else {
            BitmapImageLoader.loadResourceUri(R.drawable.scanning_2_en, scanLayout1)
        }
    }

    private fun requestCameraPermission() {
        PermissionHelper.requestPermissions(this@ScanQRCodeActivity, PermissionSource.QRCODE_SCAN, object : PermissionCallback(this) {
            override fun onResult(weakActivity: Activity, granted: Boolean, showRationale: Boolean, permSource: PermissionSource) {
                if (granted) {
                    commonToolbar.setNavigationIcon(R.drawable.btn_back)
                    updateLayoutVisibility(false)
                    // View.post delays camera setup until the container is attached to the window,
                    // so the added surface has a parent that can lay it out.
                    qrcodeSurfaceView.post {
                        CameraManager.init(AppInfoUtils.getAppContext())
                        addSurfaceView()
                    }
                    BitmapImageLoader.loadResourceUri(R.drawable.scan_qrcode_anim, scanLightImg)
                } else {
                    // When permission is denied, the permission layout is shown, and its
                    // id_set_up_tv button asks again through onclick.
                    commonToolbar.setNavigationIcon(R.drawable.btn_back_g)
                    updateLayoutVisibility(true)
                }
            }
        })
    }

    private fun updateLayoutVisibility(showPermissionLayout: Boolean) {
        // The two layouts are always given opposite visibility, so only one of them is shown at a
        // time.
        ViewVisibleUtils.setVisibleGone(permissionLayout, showPermissionLayout)
        ViewVisibleUtils.setVisibleGone(scanLayout, !showPermissionLayout)
    }

    @OnClick(R.id.id_set_up_tv, R.id.id_flash_light_img)
    fun onclick(v: View) {
        when (v.id) {
            R.id.id_set_up_tv -> {
                requestCameraPermission()
            }
            R.id.id_flash_light_img -> {
                lightImg.let {
                    CameraManager.get()?.toggleFlashLight(it)
                }
            }
        }
    }

    /**
     * A failed open is logged and cameraOpened stays false. No capture handler is created then.
     */
    private fun openCamera(holder: SurfaceHolder) {
        try {
            CameraManager.get().openCamera(holder)
            cameraOpened = true
        } catch (e: Throwable) {
            TopLog.logThrowable(e)
            return
        }

        // An existing handler is kept; restartScanAfterDelay and onPause quit it and clear it so a
        // fresh one is built here or in onResume.
        if (captureHandler == null) {
            captureHandler = MDCaptureActivityHandler(this, this, null, characterSet)
        }
    }

    private fun restartScanAfterDelay() {
        // scanLayout1 is shown at once. After 2000 ms the old handler is quit and cleared and the
        // flash is reset, so openCamera builds a new handler. If surfaceView is null by then,
        // nothing reopens.
        ViewVisibleUtils.setVisibleInVisible(scanLayout1, true)
        qrcodeSurfaceView.postDelayed(Runnable {
            captureHandler?.let { it.quit();captureHandler = null; }
            CameraManager.get().resetFlashLight(lightImg)
            val holder = surfaceView?.holder
            if (holder != null) {
                openCamera(holder)
            }
        }, 2000L)
    }

    private fun setupTipsText() {
        val partialSpan = SpannableString(ResourceUtils.getString2(R.string.string_align_friend_qr_code))
        val targetStr = ResourceUtils.getString2(R.string.string_room_code)
        // The room-code string must appear in the tip text, because indexOf returns -1 when it is
        // missing and setSpan does not accept a negative start.
        val targetIndex = partialSpan.toString().indexOf(targetStr)
        val targetEnd = targetIndex + targetStr.length
        partialSpan.setSpan(ForegroundColorSpan(Color.parseColor("#FFF834")), targetIndex, targetEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        partialSpan.setSpan(StyleSpan(Typeface.BOLD), targetIndex, targetEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        TextViewUtils.setText(scanRoomCodeTipsText, partialSpan)

        val partialSpan1 = SpannableString(ResourceUtils.getString2(R.string.string_show_you_room_code))
        val targetIndex1 = partialSpan1.toString().indexOf(targetStr)
        val targetEnd1 = targetIndex1 + targetStr.length

        val targetStr2 = ResourceUtils.getString2(R.string.string_face_to_face_friend)
        val targetIndex2 = partialSpan1.toString().indexOf(targetStr2)
        val targetEnd2 = targetIndex2 + targetStr2.length


        // Two separate span objects are needed, because setting the same span object on a
        // Spannable again only moves it to the new range.
        val colorSpan = ForegroundColorSpan(Color.parseColor("#FFF834"))
        val colorSpan2 = ForegroundColorSpan(Color.parseColor("#FFF834"))

        partialSpan1.setSpan(colorSpan, targetIndex1, targetEnd1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        partialSpan1.setSpan(colorSpan2, targetIndex2, targetEnd2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        TextViewUtils.setText(tipsText, partialSpan1)
    }

    private var surfaceCallback: SurfaceHolder.Callback? = object : SurfaceHolder.Callback {
        override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        }

        // Closing the camera here and clearing cameraOpened stops onResume from building a handler
        // and makes the light sensor ignore readings until the camera opens again.
        override fun surfaceDestroyed(holder: SurfaceHolder) {
            CameraManager.get()?.let {
                it.stopPreview()
                it.closeCamera()
            }
            cameraOpened = false
        }

        override fun surfaceCreated(holder: SurfaceHolder) {
            openCamera(holder)
        }
    }

    private fun addSurfaceView() {
        surfaceView = SurfaceView(this)
        // Both views fill the container, since -1 is MATCH_PARENT.
        surfaceView?.layoutParams = ViewGroup.LayoutParams(-1, -1)
        viewfinderView = MDViewfinderView(this, null)
        viewfinderView?.layoutParams = ViewGroup.LayoutParams(-1, -1)
        val holder = surfaceView?.holder
        try {
            // A failure while registering the callback is only printed, and the views are still
            // added, but the camera opens only through surfaceCreated.
            holder?.addCallback(surfaceCallback)
            holder?.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS)
        } catch (e: Throwable) {
            e.printStackTrace()
        }

        if (!CheckUtils.isNull(qrcodeSurfaceView) && !CheckUtils.isNull(surfaceView)) {
            // The surface is added before the viewfinder, so the viewfinder is drawn on top of the
            // preview in the FrameLayout.
            qrcodeSurfaceView.addView(surfaceView)
        }

        if (!CheckUtils.isNull(qrcodeSurfaceView) && !CheckUtils.isNull(viewfinderView)) {
            qrcodeSurfaceView.addView(viewfinderView)
        }
        ViewVisibleUtils.setVisibleInVisible(scanLayout1, true)
    }

    override fun handleDecode(rawResult: Result?, bitmap: Bitmap?, scaleFactor: Float) {
        // Hides the scanning hint on every callback. A null result does nothing further, and
        // scanning is not restarted from here.
        ViewVisibleUtils.setVisibleInVisible(scanLayout1, false)
        if (rawResult != null) {
            soundPlayer?.let { scanSoundId = it.loadResource(R.raw.scan_qrcode, 1) }
            // Verification starts 500 ms after the decode, and the progress bar stays visible
            // until the bus reply hides it.
            tipsText.postDelayed(Runnable {
                if (CheckUtils.isValidString(rawResult.text)) {
                    GameRoomRequests.verifyMonopolyQrCode(getPageName(), rawResult.text)
                    ViewVisibleUtils.setVisibleGone(progressBar, true)
                } else {
                    ToastUtils.showToastRes(R.string.string_room_code_invalid)
                    // Text that is not a valid string gets a toast, and scanning resumes after the
                    // two-second delay.
                    restartScanAfterDelay()
                }
            }, 500L)
        }
    }

    override fun onNavigationClick() {
        this@ScanQRCodeActivity.finish()
    }

    override fun drawViewfinder() {}

    override fun onExtraFirstOptionClick2() {}

    override fun onExtraSecondOptionClick(view: View?) {}

    override fun exitPage() {
        super.exitPage()
        // Releases the scan sound and drops the player, so a later exitPage does nothing with it.
        soundPlayer?.let {
            it.stopAndRelease(scanSoundId)
            soundPlayer = null
        }
    }

    /**
     * Null after onPause until a new handler is built.
     */
    override fun getHandler(): Handler? {
        return this.captureHandler
    }

    override fun getViewfinderView(): MDViewfinderView? {
        return this.viewfinderView
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears hasSurface on the shared CameraManager before the views are released and the
        // camera is closed.
        if (CheckUtils.isNotNull(CameraManager.get())) {
            CameraManager.get().hasSurface = false
        }

        if (this.viewfinderView != null) {
            this.viewfinderView!!.destroyDrawingCache()
            this.viewfinderView = null
        }

        if (this.surfaceView != null) {
            try {
                this.surfaceView!!.holder.removeCallback(null)
                this.surfaceView!!.destroyDrawingCache()
                this.surfaceView = null
            } catch (e: Throwable) {
                TopLog.logThrowable(e)
            }
        }

        CameraManager.get()?.let {
            it.stopPreview()
            it.closeCamera()
        }
        val callback = this.surfaceCallback
        if (CheckUtils.isNotNull(callback)) {
            this.surfaceCallback = null
        }
    }

    override fun onPause() {
        super.onPause()
        // Quitting the handler and removing its pending messages stops decode results from
        // arriving while the activity is paused. The light sensor is unregistered as well.
        if (this.captureHandler != null) {
            this.captureHandler!!.quit()
            this.captureHandler!!.removeCallbacksAndMessages(null)
            this.captureHandler = null
        }
        sensorManager?.unregisterListener(this)
    }

    override fun onResume() {
        super.onResume()
        characterSet = "utf-8"
        // A handler is built here only when the camera is already open. Otherwise openCamera
        // builds it once the surface exists.
        if (captureHandler == null && cameraOpened) {
            captureHandler = MDCaptureActivityHandler(this, this, null, characterSet)
        }
        sensorManager?.registerListener(this, sensorManager!!.getDefaultSensor(Sensor.TYPE_LIGHT), SensorManager.SENSOR_DELAY_NORMAL)
    }

    override fun onSensorChanged(event: SensorEvent?) {
        if (event != null && event.sensor.type == Sensor.TYPE_LIGHT && lightSensorActive && cameraOpened) {
            lightSensorActive = false
            // A reading of 25 turns the flash on and a reading of 120 turns it off. Either way
            // lightSensorActive becomes false, so later readings change nothing.
            if (event.values[0] < 40f) {
                CameraManager.get()?.setFlashLight(true, lightImg)
            } else {
                CameraManager.get()?.setFlashLight(false, lightImg)
            }
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }

    @Subscribe
    fun onVerifyNewMonopolyQRCodeHandlerResult(result: VerifyNewMonopolyQRCodeHandler.Result) {
        // The bus delivers every verification result, so only results sent under this page's name,
        // the name passed in handleDecode, are handled.
        if (result.isSenderEqualTo(pageName)) {
            ViewVisibleUtils.setVisibleGone(progressBar, false)
            if (result.flag) {
                ViewVisibleUtils.setVisibleInVisible(scanLayout1, false)
                GameActivityNavigator.enterGameRoom(this,
                    result.gameRoomInfo,
                    GameRoomSource.OUT_PAGE_LINK,
                    result.uid, 7)
                // exitPage runs after navigation, so the scanner closes and its sound is released
                // once the room opens.
                exitPage()
            } else {
                // On rejection the progress bar is already hidden, the error code is shown, and
                // the camera is reopened after the delay.
                ErrorMessageUtils.showErrorCode(result.errorCode)
                restartScanAfterDelay()
            }
        }
    }
}
