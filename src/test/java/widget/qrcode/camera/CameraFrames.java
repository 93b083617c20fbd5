package widget.qrcode.camera;

import static org.robolectric.Shadows.shadowOf;

import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;

/**
 * The camera side of the scanner tests: Robolectric's camera (ShadowCamera) serves the app's
 * CameraManager; the device's part, creating the preview surface and delivering frames, is done
 * here.
 */
public final class CameraFrames {

    private CameraFrames() {
    }

    /** Creates the preview surface as the device does; returns the camera the screen then opened. */
    public static Camera createSurface(SurfaceView surfaceView) {
        SurfaceHolder holder = surfaceView.getHolder();
        for (SurfaceHolder.Callback callback : shadowOf(surfaceView).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(holder);
        }
        return ReflectionHelpers.getField(CameraManager.get(), "camera");
    }

    /** The frame request the camera holds now (a new one after each frame the scanner could not read). */
    public static Object frameRequest(Camera camera) {
        return ReflectionHelpers.getField(shadowOf(camera), "previewCallback");
    }

    /** A grey frame, with nothing to read in it. */
    public static byte[] blankFrame(Camera camera) {
        Camera.Size size = camera.getParameters().getPreviewSize();
        byte[] frame = new byte[size.width * size.height * 3 / 2];
        Arrays.fill(frame, (byte) 128);
        return frame;
    }

    /**
     * The camera's landscape NV21 frame of a QR code of the text, held upright in front of a
     * portrait screen.
     */
    public static byte[] frameOf(Camera camera, String text) throws Exception {
        Camera.Size size = camera.getParameters().getPreviewSize();
        int w = size.width;
        int h = size.height;
        // Small enough to lie inside the scanner's square on a phone's tall screen.
        int edge = Math.min(w, h) / 4;
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, edge, edge);
        byte[] frame = new byte[w * h * 3 / 2];
        Arrays.fill(frame, (byte) 255);
        // Upright pixel (row r, column c) of the h-wide, w-tall picture is frame pixel (row h-1-c, column r).
        int top = (w - edge) / 2;
        int left = (h - edge) / 2;
        for (int y = 0; y < edge; y++) {
            for (int x = 0; x < edge; x++) {
                if (code.get(x, y)) {
                    frame[(h - 1 - (left + x)) * w + top + y] = 0;
                }
            }
        }
        return frame;
    }
}
