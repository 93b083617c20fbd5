/*
 * Builds one Fresco request per load. The uri is parsed and auto-rotation is set. A spec, when
 * given, adds a resize, decode options and a gray postprocessor. The postprocessor rewrites the
 * decoded bitmap's pixels in place, and its output is cached under the key's string form.
 */
package com.lanvalix.image.widget;

import android.graphics.Bitmap;
import android.net.Uri;

import com.facebook.cache.common.CacheKey;
import com.facebook.cache.common.SimpleCacheKey;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.BasePostprocessor;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.lanvalix.image.release.ImageRequestSpec;

import imageload.ImageKey;

/**
 * Turns a uri and an optional {@link ImageRequestSpec} into a Fresco ImageRequest. EXIF rotation
 * is always applied.
 */
public class ImageRequestFactory {

    public static ImageRequest createRequest(String uri, ImageRequestSpec spec) {
        ImageRequestBuilder builder = ImageRequestBuilder.newBuilderWithSource(Uri.parse(uri))
                .setRotationOptions(com.facebook.imagepipeline.common.RotationOptions.autoRotate());
        // A null spec gives a plain request with only the rotation setting.
        if (spec != null) {
            // A resize is set only when both the width and the height are above 0.
            if (spec.hasResize()) {
                builder.setResizeOptions(new ResizeOptions(spec.getWidth(), spec.getHeight()));
            }
            if (spec.getDecodeOptions() != null) {
                builder.setImageDecodeOptions(spec.getDecodeOptions());
            }
            ImageKey imageKey = spec.getImageKey();
            // Only keys flagged black-and-white add a postprocessor; any other key leaves the
            // request unchanged.
            if (imageKey != null && imageKey.isBlackWhite()) {
                builder.setPostprocessor(new BlackWhitePostprocessor(imageKey));
            }
        }
        return builder.build();
    }

    /**
     * Turns the decoded bitmap gray (luminance weights of ITU-R BT.601). Cached under the image key.
     */
    static class BlackWhitePostprocessor extends BasePostprocessor {
        private final ImageKey imageKey;

        BlackWhitePostprocessor(ImageKey imageKey) {
            this.imageKey = imageKey;
        }

        @Override
        public void process(Bitmap bitmap) {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            int[] pixels = new int[width * height];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            for (int i = 0; i < pixels.length; i++) {
                int p = pixels[i];
                int r = (p >> 16) & 0xff;
                int g = (p >> 8) & 0xff;
                int b = p & 0xff;
                // The integer weights add up to 1000, so the result stays within 0..255. Example:
                // pure red (255, 0, 0) gives 76245 / 1000 = 76.
                int gray = (r * 299 + g * 587 + b * 114) / 1000;
                // Alpha is kept, and the gray value is written into red, green and blue.
                pixels[i] = (p & 0xff000000) | (gray << 16) | (gray << 8) | gray;
            }
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        }

        @Override
        public String getName() {
            return "BlackWhitePostprocessor";
        }

        @Override
        public CacheKey getPostprocessorCacheKey() {
            // The processed result is cached per key string, so images processed under different
            // keys get separate cache entries.
            return new SimpleCacheKey(imageKey.toString());
        }
    }
}
