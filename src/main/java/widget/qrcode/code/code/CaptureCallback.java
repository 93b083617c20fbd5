package widget.qrcode.code.code;

import android.graphics.Bitmap;
import android.os.Handler;

import com.google.zxing.Result;

import widget.qrcode.utils.utils.MDViewfinderView;

/**
 * The scanning screen as seen by MDCaptureActivityHandler.
 */
public interface CaptureCallback {

    Handler getHandler();

    MDViewfinderView getViewfinderView();

    /** A code was read; the bitmap may be null. */
    void handleDecode(Result rawResult, Bitmap bitmap, float scaleFactor);

    void drawViewfinder();
}
