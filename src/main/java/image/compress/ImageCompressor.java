package image.compress;

import android.app.Application;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.lanvalix.model.image.BitmapCompressKt;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Compresses a bitmap into a JPEG file off the main thread and reports the file on the main
 * thread. Use: {@code getInstance().compress(bitmap).options().withOptions(options).start(callback)}.
 */
public class ImageCompressor {
    private static final ImageCompressor INSTANCE = new ImageCompressor();

    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Application application;

    private ImageCompressor() {
    }

    public static ImageCompressor getInstance() {
        return INSTANCE;
    }

    public void setApplication(Application application) {
        this.application = application;
    }

    public Application getApplication() {
        return application;
    }

    public Source compress(Bitmap bitmap) {
        return new Source(bitmap);
    }

    /**
     * Told once per start(): success, the written file's path, and the error when it failed.
     */
    public interface Callback {
        void onResult(boolean success, String path, Throwable error);
    }

    /**
     * Output settings. width/height bound the picture (0: no bound; the ratio is kept), maxSize is
     * the largest file in KB (0: no limit), keepOriginal leaves the source bitmap unrecycled.
     * The file is outputPath; without it, a new file in the folder outputName.
     */
    public static class ExtendedOptions {
        public int width;
        public int height;
        public int maxSize;
        public boolean keepOriginal = true;
        public String outputPath;
        public String outputName;
    }

    public class Source {
        private final Bitmap bitmap;

        Source(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        /** Asks for the result as a file. */
        public FileRequest options() {
            return new FileRequest(bitmap);
        }
    }

    public class FileRequest {
        private final Bitmap bitmap;
        private ExtendedOptions options = new ExtendedOptions();

        FileRequest(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        public FileRequest withOptions(ExtendedOptions options) {
            if (options != null) {
                this.options = options;
            }
            return this;
        }

        public void start(final Callback callback) {
            final ExtendedOptions opts = options;
            executor.execute(() -> {
                String path = null;
                Throwable error = null;
                boolean success = false;
                try {
                    path = outputFile(opts);
                    if (bitmap == null || bitmap.isRecycled()) {
                        throw new IllegalArgumentException("no bitmap to compress");
                    }
                    if (path == null) {
                        throw new IllegalArgumentException("no output file");
                    }
                    Bitmap scaled = scale(bitmap, opts.width, opts.height);
                    if (scaled == bitmap && opts.keepOriginal) {
                        // the save below recycles what it writes, so the source is copied
                        scaled = bitmap.copy(bitmap.getConfig() != null ? bitmap.getConfig() : Bitmap.Config.ARGB_8888, false);
                    } else if (scaled != bitmap && !opts.keepOriginal) {
                        bitmap.recycle();
                    }
                    int limit = opts.maxSize > 0 ? opts.maxSize : Integer.MAX_VALUE;
                    success = BitmapCompressKt.saveBitmapToFileLimitAndRecycle(path, scaled, Bitmap.CompressFormat.JPEG, limit);
                } catch (Throwable e) {
                    error = e;
                }
                final boolean ok = success;
                final String outPath = path;
                final Throwable err = error;
                if (callback != null) {
                    mainHandler.post(() -> callback.onResult(ok, outPath, err));
                }
            });
        }
    }

    private static String outputFile(ExtendedOptions options) {
        if (options.outputPath != null && !options.outputPath.isEmpty()) {
            return options.outputPath;
        }
        if (options.outputName != null && !options.outputName.isEmpty()) {
            return new File(options.outputName, System.currentTimeMillis() + ".jpg").getAbsolutePath();
        }
        return null;
    }

    /** The bitmap shrunk to fit width x height (ratio kept); the same bitmap when it fits. */
    private static Bitmap scale(Bitmap bitmap, int width, int height) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        float ratio = 1f;
        if (width > 0 && w > width) {
            ratio = Math.min(ratio, (float) width / w);
        }
        if (height > 0 && h > height) {
            ratio = Math.min(ratio, (float) height / h);
        }
        if (ratio >= 1f) {
            return bitmap;
        }
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(w * ratio)), Math.max(1, Math.round(h * ratio)), true);
    }
}
