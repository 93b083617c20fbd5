/*
 * Runs a barcode scan as a ping-pong between the main thread and a decode thread. The constructor
 * starts DecodeThread and primes two loops. In the frame loop, each frame comes back as
 * MSG_DECODE_SUCCEEDED or MSG_DECODE_FAILED, and a failure asks for the next frame. In the focus
 * loop, each MSG_AUTO_FOCUS asks for another focus. The shared running flag ends both loops on the
 * first success or on quit().
 */
package widget.qrcode.code.code;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.Collection;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Map;
import java.util.Vector;

import widget.qrcode.camera.CameraManager;

/**
 * Drives scanning on the UI thread: asks the camera for preview frames, has a decode thread read
 * them (QR codes unless other formats are given), keeps auto-focusing, and hands the first result
 * to the screen. Made once the camera is open; quit() stops it.
 */
public class MDCaptureActivityHandler extends Handler {

    /**
     * MSG_DECODE and MSG_QUIT go to the decode thread's handler; the other three come back to this
     * one.
     */
    static final int MSG_AUTO_FOCUS = 1;
    static final int MSG_DECODE = 2;
    static final int MSG_DECODE_SUCCEEDED = 3;
    static final int MSG_DECODE_FAILED = 4;
    static final int MSG_QUIT = 5;

    private final Activity activity;
    private final CaptureCallback callback;
    private final DecodeThread decodeThread;
    /**
     * Cleared by a success or by quit(); while false, neither a failed frame nor a focus reply
     * starts another request.
     */
    private boolean running;

    public MDCaptureActivityHandler(Activity activity, CaptureCallback callback,
                                    Vector<BarcodeFormat> decodeFormats, String characterSet) {
        super(Looper.getMainLooper());
        this.activity = activity;
        this.callback = callback;
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        Collection<BarcodeFormat> formats = decodeFormats == null || decodeFormats.isEmpty()
                ? EnumSet.of(BarcodeFormat.QR_CODE) : decodeFormats;
        hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
        if (characterSet != null) {
            hints.put(DecodeHintType.CHARACTER_SET, characterSet);
        }
        // Started before restartPreviewAndDecode because getHandler blocks until run() has created
        // the decode handler.
        decodeThread = new DecodeThread(this, hints);
        decodeThread.start();
        running = true;
        CameraManager manager = CameraManager.get();
        if (manager != null) {
            manager.startPreview();
        }
        restartPreviewAndDecode();
    }

    @Override
    public void handleMessage(Message message) {
        CameraManager manager = CameraManager.get();
        switch (message.what) {
            case MSG_AUTO_FOCUS:
                if (running && manager != null) {
                    // Re-arms focus with this handler as target, so focusing repeats as long as
                    // running holds.
                    manager.requestAutoFocus(this, MSG_AUTO_FOCUS);
                }
                break;
            case MSG_DECODE_SUCCEEDED:
                // Cleared first so a focus reply still queued ends the focus loop instead of
                // requesting again.
                running = false;
                if (callback != null && activity != null && !activity.isFinishing()) {
                    // Only the decoded result is passed; no bitmap is made here, so the bitmap is
                    // null and the scale is 1.
                    callback.handleDecode((Result) message.obj, null, 1.0f);
                }
                break;
            case MSG_DECODE_FAILED:
                if (running && manager != null) {
                    // One new frame is requested per failed one, keeping a single frame request in
                    // flight.
                    manager.requestPreviewFrame(decodeThread.getHandler(), MSG_DECODE);
                }
                break;
            default:
                break;
        }
    }

    private void restartPreviewAndDecode() {
        CameraManager manager = CameraManager.get();
        if (manager != null) {
            manager.requestPreviewFrame(decodeThread.getHandler(), MSG_DECODE);
            manager.requestAutoFocus(this, MSG_AUTO_FOCUS);
        }
        if (callback != null) {
            callback.drawViewfinder();
        }
    }

    /** Stops scanning: preview off, decode thread ended, pending messages dropped. */
    public void quit() {
        // Cleared before anything else so replies arriving during shutdown request no new frames
        // or focus.
        running = false;
        CameraManager manager = CameraManager.get();
        if (manager != null) {
            manager.stopPreview();
        }
        Message.obtain(decodeThread.getHandler(), MSG_QUIT).sendToTarget();
        try {
            // Waits at most 500 ms for the looper to quit; on interruption the flag is restored
            // and shutdown goes on.
            decodeThread.join(500L);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        // Drops replies already queued, so no handleDecode or new request follows quit().
        removeMessages(MSG_DECODE_SUCCEEDED);
        removeMessages(MSG_DECODE_FAILED);
        removeMessages(MSG_AUTO_FOCUS);
    }

    /** Reads frames on its own looper thread. */
    private static final class DecodeThread extends Thread {
        private final MDCaptureActivityHandler resultHandler;
        /**
         * One reader serves every frame; reset() after each attempt clears its state for the next.
         */
        private final MultiFormatReader reader = new MultiFormatReader();
        /**
         * Set inside run() under lock and read by getHandler from other threads.
         */
        private volatile Handler handler;
        private final Object lock = new Object();

        DecodeThread(MDCaptureActivityHandler resultHandler, Map<DecodeHintType, Object> hints) {
            this.resultHandler = resultHandler;
            reader.setHints(hints);
        }

        Handler getHandler() {
            synchronized (lock) {
                // Loops against spurious wake-ups; returns null if the caller is interrupted, with
                // its interrupt flag set again.
                while (handler == null) {
                    try {
                        lock.wait();
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                        return null;
                    }
                }
                return handler;
            }
        }

        @Override
        public void run() {
            Looper.prepare();
            synchronized (lock) {
                handler = new Handler(Looper.myLooper()) {
                    @Override
                    public void handleMessage(Message message) {
                        if (message.what == MSG_DECODE) {
                            // obj carries the frame bytes, arg1 its width and arg2 its height.
                            decode((byte[]) message.obj, message.arg1, message.arg2);
                        } else if (message.what == MSG_QUIT) {
                            Looper looper = Looper.myLooper();
                            if (looper != null) {
                                looper.quit();
                            }
                        }
                    }
                };
                lock.notifyAll();
            }
            Looper.loop();
        }

        private void decode(byte[] data, int width, int height) {
            Result result = null;
            CameraManager manager = CameraManager.get();
            if (manager != null && data != null) {
                // The sensor delivers landscape frames; turn them upright for a portrait screen.
                byte[] rotated = new byte[data.length];
                for (int y = 0; y < height; y++) {
                    for (int x = 0; x < width; x++) {
                        // Rotates a quarter turn clockwise: pixel (x, y) lands at row x, column
                        // height-1-y. With width 4 and height 3, (0, 0) goes to index 2, the end
                        // of the first row. Only the first width*height bytes move; any further
                        // bytes stay zero.
                        rotated[x * height + height - y - 1] = data[x + y * width];
                    }
                }
                // Width and height are swapped because the rotated image is height px wide.
                PlanarYUVLuminanceSource source = manager.buildLuminanceSource(rotated, height, width);
                BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(source));
                try {
                    result = reader.decodeWithState(bitmap);
                } catch (ReaderException ignored) {
                    // No code in this frame.
                } finally {
                    reader.reset();
                }
            }
            // A missing manager, missing data or unreadable frame all report failure, so the main
            // thread may ask for the next frame.
            if (result != null) {
                Message.obtain(resultHandler, MSG_DECODE_SUCCEEDED, result).sendToTarget();
            } else {
                Message.obtain(resultHandler, MSG_DECODE_FAILED).sendToTarget();
            }
        }
    }
}
