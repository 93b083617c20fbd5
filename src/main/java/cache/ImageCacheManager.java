package cache;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.github.piasy.biv.BigImageViewer;
import com.github.piasy.biv.loader.ImageLoader;

/**
 * The big-image viewer's loader (set up once at app start) and the clearing of what it holds:
 * clear() cancels its running loads and drops the decoded images from Fresco's memory caches.
 */
public class ImageCacheManager {

    private static final ImageCacheManager INSTANCE = new ImageCacheManager();

    private ImageCacheManager() {
    }

    /** Installs the loader used by BigImageView. */
    public static void init(ImageLoader imageLoader) {
        BigImageViewer.initialize(imageLoader);
    }

    public static ImageCacheManager getInstance() {
        return INSTANCE;
    }

    public void clear() {
        try {
            BigImageViewer.imageLoader().cancelAll();
        } catch (RuntimeException ignored) {
            // No loader installed yet: nothing runs.
        }
        if (Fresco.hasBeenInitialized()) {
            Fresco.getImagePipeline().clearMemoryCaches();
        }
    }
}
