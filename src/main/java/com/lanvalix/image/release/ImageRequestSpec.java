package com.lanvalix.image.release;

import com.facebook.imagepipeline.common.ImageDecodeOptions;

import imageload.ImageKey;

/**
 * How one image is requested from the pipeline: the decode size (0 keeps the original size), the
 * decode options, whether animations start on their own, and an optional key of a transformed
 * version (see {@link ImageKey}). Made with {@link ResizeOptionsBuilder}.
 */
public class ImageRequestSpec {

    private final int width;
    private final int height;
    private final ImageDecodeOptions decodeOptions;
    private final boolean autoPlayAnimations;
    private final ImageKey imageKey;

    private ImageRequestSpec(ResizeOptionsBuilder builder) {
        this.width = builder.width;
        this.height = builder.height;
        this.decodeOptions = builder.decodeOptions;
        this.autoPlayAnimations = builder.autoPlayAnimations;
        this.imageKey = builder.imageKey;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public boolean hasResize() {
        return width > 0 && height > 0;
    }

    public ImageDecodeOptions getDecodeOptions() {
        return decodeOptions;
    }

    public boolean isAutoPlayAnimations() {
        return autoPlayAnimations;
    }

    public ImageKey getImageKey() {
        return imageKey;
    }

    public static class ResizeOptionsBuilder {
        /** Edge of the square thumbnail, in dp. */
        private static final int THUMBNAIL_DP = 80;

        private int width;
        private int height;
        private ImageDecodeOptions decodeOptions;
        /** Animated images play on their own unless turned off. */
        private boolean autoPlayAnimations = true;
        private ImageKey imageKey;

        public ResizeOptionsBuilder setWidth(int width) {
            this.width = width;
            return this;
        }

        public ResizeOptionsBuilder setHeight(int height) {
            this.height = height;
            return this;
        }

        public ResizeOptionsBuilder setDecodeOptions(ImageDecodeOptions decodeOptions) {
            this.decodeOptions = decodeOptions;
            return this;
        }

        public ResizeOptionsBuilder setAutoPlayAnimations(boolean autoPlayAnimations) {
            this.autoPlayAnimations = autoPlayAnimations;
            return this;
        }

        public ResizeOptionsBuilder setImageKey(ImageKey imageKey) {
            this.imageKey = imageKey;
            return this;
        }

        public ImageRequestSpec build() {
            return new ImageRequestSpec(this);
        }

        /**
         * A spec with this builder's decode settings, sized to an 80 dp square thumbnail. The
         * builder itself is left unchanged.
         */
        public ImageRequestSpec createThumbnailOptions() {
            int size = Math.round(android.content.res.Resources.getSystem().getDisplayMetrics().density * THUMBNAIL_DP);
            ResizeOptionsBuilder copy = new ResizeOptionsBuilder()
                    .setWidth(size)
                    .setHeight(size)
                    .setDecodeOptions(decodeOptions)
                    .setAutoPlayAnimations(autoPlayAnimations)
                    .setImageKey(imageKey);
            return copy.build();
        }
    }
}
