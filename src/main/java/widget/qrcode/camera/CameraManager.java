package widget.qrcode.camera;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.SurfaceHolder;
import android.view.View;

import com.google.zxing.PlanarYUVLuminanceSource;

import java.io.IOException;
import java.util.List;

/**
 * The back camera for QR scanning (one instance, made with init): opens it on a preview surface,
 * hands preview frames and auto-focus results to a handler, and gives the centred square
 * "framing" rectangle in which codes are read. Also switches the torch.
 */
public class CameraManager {

    private static final int DEFAULT_FRAMING_DP = 240;
    private static final long AUTO_FOCUS_INTERVAL_MS = 1500L;

    private static CameraManager cameraManager;
    private static int framingSizeDp = DEFAULT_FRAMING_DP;

    private final Context context;
    private Camera camera;
    private Point previewSize;
    private Rect framingRect;
    private Rect framingRectInPreview;
    private boolean previewing;
    private boolean flashOn;

    /** Whether the preview surface exists (kept by the screen). */
    public boolean hasSurface;

    private CameraManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static void init(Context context) {
        if (cameraManager == null) {
            cameraManager = new CameraManager(context);
        }
    }

    /** The instance made by init, or null before it. */
    public static CameraManager get() {
        return cameraManager;
    }

    /** Edge of the framing square in dp (before the camera opens). */
    public static void setFramingSize(int dp) {
        framingSizeDp = dp;
        if (cameraManager != null) {
            cameraManager.framingRect = null;
            cameraManager.framingRectInPreview = null;
        }
    }

    /** Opens the back camera on the surface and starts the preview. */
    public void openDriver(SurfaceHolder holder) throws IOException {
        if (camera == null) {
            camera = Camera.open();
            if (camera == null) {
                throw new IOException("no camera");
            }
            configure();
        }
        camera.setPreviewDisplay(holder);
        startPreview();
    }

    /** Same as openDriver. */
    public void openCamera(SurfaceHolder holder) throws IOException {
        openDriver(holder);
    }

    public void closeDriver() {
        if (camera != null) {
            flashOn = false;
            camera.release();
            camera = null;
            previewing = false;
        }
    }

    /** Same as closeDriver. */
    public void closeCamera() {
        closeDriver();
    }

    private void configure() {
        Camera.Parameters parameters = camera.getParameters();
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int screenLong = Math.max(metrics.widthPixels, metrics.heightPixels);
        Camera.Size best = null;
        List<Camera.Size> sizes = parameters.getSupportedPreviewSizes();
        if (sizes != null) {
            for (Camera.Size size : sizes) {
                if (best == null || Math.abs(size.width - screenLong) < Math.abs(best.width - screenLong)) {
                    best = size;
                }
            }
        }
        if (best != null) {
            parameters.setPreviewSize(best.width, best.height);
            previewSize = new Point(best.width, best.height);
        } else {
            Camera.Size size = parameters.getPreviewSize();
            previewSize = new Point(size.width, size.height);
        }
        List<String> focusModes = parameters.getSupportedFocusModes();
        if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
        }
        camera.setParameters(parameters);
        // Portrait screen: the sensor image is turned by 90 degrees.
        camera.setDisplayOrientation(90);
    }

    public void startPreview() {
        if (camera != null && !previewing) {
            camera.startPreview();
            previewing = true;
        }
    }

    public void stopPreview() {
        if (camera != null && previewing) {
            camera.setOneShotPreviewCallback(null);
            camera.stopPreview();
            previewing = false;
        }
    }

    /** The next preview frame goes to the handler as message what (obj = data, arg1/arg2 = size). */
    public void requestPreviewFrame(final Handler handler, final int what) {
        if (camera != null && previewing) {
            camera.setOneShotPreviewCallback(new Camera.PreviewCallback() {
                @Override
                public void onPreviewFrame(byte[] data, Camera cam) {
                    if (handler != null && previewSize != null) {
                        handler.obtainMessage(what, previewSize.x, previewSize.y, data).sendToTarget();
                    }
                }
            });
        }
    }

    /** Focuses once; the handler gets message what after AUTO_FOCUS_INTERVAL_MS. */
    public void requestAutoFocus(final Handler handler, final int what) {
        if (camera != null && previewing) {
            try {
                camera.autoFocus(new Camera.AutoFocusCallback() {
                    @Override
                    public void onAutoFocus(boolean success, Camera cam) {
                        if (handler != null) {
                            handler.sendEmptyMessageDelayed(what, AUTO_FOCUS_INTERVAL_MS);
                        }
                    }
                });
            } catch (RuntimeException e) {
                if (handler != null) {
                    handler.sendEmptyMessageDelayed(what, AUTO_FOCUS_INTERVAL_MS);
                }
            }
        }
    }

    /** The framing square on screen, centred. */
    public Rect getFramingRect() {
        if (framingRect == null) {
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            int size = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, framingSizeDp, metrics));
            size = Math.min(size, Math.min(metrics.widthPixels, metrics.heightPixels));
            int left = (metrics.widthPixels - size) / 2;
            int top = (metrics.heightPixels - size) / 2;
            framingRect = new Rect(left, top, left + size, top + size);
        }
        return framingRect;
    }

    /**
     * The framing square in the coordinates of a preview frame turned upright (portrait: width is
     * the preview height and height the preview width).
     */
    public Rect getFramingRectInPreview() {
        if (framingRectInPreview == null && previewSize != null) {
            Rect rect = getFramingRect();
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            int frameW = previewSize.y;
            int frameH = previewSize.x;
            framingRectInPreview = new Rect(
                    rect.left * frameW / metrics.widthPixels,
                    rect.top * frameH / metrics.heightPixels,
                    rect.right * frameW / metrics.widthPixels,
                    rect.bottom * frameH / metrics.heightPixels);
        }
        return framingRectInPreview;
    }

    /** Luminance of the framing square of a preview frame (YUV NV21). */
    public PlanarYUVLuminanceSource buildLuminanceSource(byte[] data, int width, int height) {
        Rect rect = getFramingRectInPreview();
        if (rect == null) {
            return new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
        }
        int left = Math.max(0, Math.min(rect.left, width - 1));
        int top = Math.max(0, Math.min(rect.top, height - 1));
        int w = Math.min(rect.width(), width - left);
        int h = Math.min(rect.height(), height - top);
        return new PlanarYUVLuminanceSource(data, width, height, left, top, w, h, false);
    }

    /** Turns the torch on or off; the view (torch button) is selected while it is on. */
    public void setFlashLight(boolean on, View button) {
        if (camera != null) {
            try {
                Camera.Parameters parameters = camera.getParameters();
                List<String> modes = parameters.getSupportedFlashModes();
                String mode = on ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF;
                if (modes != null && modes.contains(mode)) {
                    parameters.setFlashMode(mode);
                    camera.setParameters(parameters);
                    flashOn = on;
                }
            } catch (RuntimeException ignored) {
                // The camera refused the setting; the torch state stays as it was.
            }
        }
        if (button != null) {
            button.setSelected(flashOn);
        }
    }

    public void toggleFlashLight(View button) {
        setFlashLight(!flashOn, button);
    }

    /** Turns the torch off. */
    public void resetFlashLight(View button) {
        setFlashLight(false, button);
    }
}
