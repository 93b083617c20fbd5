package imageload;

import android.graphics.drawable.Animatable;
import android.view.View;

import com.facebook.imagepipeline.image.ImageInfo;

/**
 * Result callbacks of an image load into an ImageWidget. The widget calls the two full forms
 * (onImageLoadComplete with the ImageInfo, onImageLoadFail with the cause); each passes on to the
 * shorter forms, so a listener overrides only the form it needs. All run on the UI thread, and only
 * for the final image.
 */
public abstract class ImageLoadListener {

    public void onImageLoadComplete(String imageUri, ImageInfo imageInfo, boolean isFinal, Animatable anim, View view) {
        onLoadComplete(imageUri, imageInfo, isFinal, anim, view);
        onImageLoadComplete(imageUri, view);
        int width = imageInfo == null ? 0 : imageInfo.getWidth();
        int height = imageInfo == null ? 0 : imageInfo.getHeight();
        onLoadComplete(imageUri, width, height, anim != null, view);
        onLoadFinished(imageUri, width, height, anim != null, view);
    }

    public void onLoadComplete(String imageUri, ImageInfo imageInfo, boolean isFinal, Animatable anim, View view) {
    }

    public void onImageLoadComplete(String imageUri, View view) {
    }

    /**
     * isAnimated is true for an animated image (GIF, animated WebP).
     */
    public void onLoadComplete(String imageUri, int width, int height, boolean isAnimated, View view) {
    }

    public void onLoadFinished(String imageUri, int width, int height, boolean isAnimated, View view) {
    }

    public void onImageLoadFail(String imageUri, Throwable throwable, View view) {
        onLoadFailed(imageUri, throwable, view);
        onLoadFail(imageUri, throwable, view);
        onImageLoadFail();
        onLoadFailed();
    }

    public void onLoadFailed(String imageUri, Throwable throwable, View view) {
    }

    public void onLoadFail(String imageUri, Throwable throwable, View view) {
    }

    public void onImageLoadFail() {
    }

    public void onLoadFailed() {
    }
}
