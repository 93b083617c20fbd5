package com.lanvalix.image.release;

import com.facebook.drawee.drawable.ScalingUtils;

/**
 * How an ImageWidget shows an image: the placeholder shown while loading ("image res"), the image
 * shown on failure ("default res"), the scale type, round crop, background colour(s), padding and
 * the request specs. Immutable; made with {@link DisplayOptionsBuilder}. A resource id of 0 means
 * none.
 */
public class DisplayOptions {

    private final int placeholderRes;
    private final int failureRes;
    private final ScalingUtils.ScaleType scaleType;
    private final boolean crop;
    private final int[] backgroundColor;
    private final int flags;
    private final int padding;
    private final ImageRequestSpec requestSpec;
    private final ImageRequestSpec decodeSpec;
    private final ImageRequestSpec previewDecodeSpec;
    private final ImageRequestSpec staticDecodeSpec;

    private DisplayOptions(DisplayOptionsBuilder builder) {
        this.placeholderRes = builder.placeholderRes;
        this.failureRes = builder.failureRes;
        this.scaleType = builder.scaleType;
        this.crop = builder.crop;
        this.backgroundColor = builder.backgroundColor;
        this.flags = builder.flags;
        this.padding = builder.padding;
        this.requestSpec = builder.requestSpec;
        this.decodeSpec = builder.decodeSpec;
        this.previewDecodeSpec = builder.previewDecodeSpec;
        this.staticDecodeSpec = builder.staticDecodeSpec;
    }

    public int getPlaceholderRes() {
        return placeholderRes;
    }

    public int getFailureRes() {
        return failureRes;
    }

    public ScalingUtils.ScaleType getScaleType() {
        return scaleType;
    }

    /** True: the image is cropped to a circle. */
    public boolean isCrop() {
        return crop;
    }

    public int[] getBackgroundColor() {
        return backgroundColor;
    }

    public int getFlags() {
        return flags;
    }

    public int getPadding() {
        return padding;
    }

    /**
     * The spec the request is made with: the request spec if set, else the decode spec, else the
     * preview spec (animated images kept), else the static spec; null for a plain request.
     */
    public ImageRequestSpec getEffectiveRequestSpec() {
        if (requestSpec != null) {
            return requestSpec;
        }
        if (decodeSpec != null) {
            return decodeSpec;
        }
        if (previewDecodeSpec != null) {
            return previewDecodeSpec;
        }
        return staticDecodeSpec;
    }

    public static class DisplayOptionsBuilder {
        private int placeholderRes;
        private int failureRes;
        private ScalingUtils.ScaleType scaleType;
        private boolean crop;
        private int[] backgroundColor;
        private int flags;
        private int padding;
        private ImageRequestSpec requestSpec;
        private ImageRequestSpec decodeSpec;
        private ImageRequestSpec previewDecodeSpec;
        private ImageRequestSpec staticDecodeSpec;

        /** The placeholder shown while loading. */
        public DisplayOptionsBuilder setImageRes(int imageRes) {
            this.placeholderRes = imageRes;
            return this;
        }

        public DisplayOptionsBuilder placeholderRes(int res) {
            return setImageRes(res);
        }

        public DisplayOptionsBuilder setPlaceholder(int res) {
            return setImageRes(res);
        }

        /** The image shown when the load fails. */
        public DisplayOptionsBuilder setDefaultRes(int defaultRes) {
            this.failureRes = defaultRes;
            return this;
        }

        public DisplayOptionsBuilder failureRes(int res) {
            return setDefaultRes(res);
        }

        public DisplayOptionsBuilder setScaleType(ScalingUtils.ScaleType scaleType) {
            this.scaleType = scaleType;
            return this;
        }

        public DisplayOptionsBuilder scaleType(ScalingUtils.ScaleType scaleType) {
            return setScaleType(scaleType);
        }

        public DisplayOptionsBuilder setCrop(boolean crop) {
            this.crop = crop;
            return this;
        }

        /** One colour fills the background; two or more make a top-to-bottom gradient. */
        public DisplayOptionsBuilder setBackgroundColor(int[] backgroundColor) {
            this.backgroundColor = backgroundColor;
            return this;
        }

        public DisplayOptionsBuilder setFlags(int flags) {
            this.flags = flags;
            return this;
        }

        public DisplayOptionsBuilder setPadding(int padding) {
            this.padding = padding;
            return this;
        }

        public DisplayOptionsBuilder setRequestSpec(ImageRequestSpec requestSpec) {
            this.requestSpec = requestSpec;
            return this;
        }

        public DisplayOptionsBuilder setImageRequestSpec(ImageRequestSpec requestSpec) {
            return setRequestSpec(requestSpec);
        }

        public DisplayOptionsBuilder setDecodeOptions(ImageRequestSpec decodeSpec) {
            this.decodeSpec = decodeSpec;
            return this;
        }

        public DisplayOptionsBuilder setPreviewDecodeOptions(ImageRequestSpec previewDecodeSpec) {
            this.previewDecodeSpec = previewDecodeSpec;
            return this;
        }

        public DisplayOptionsBuilder setStaticDecodeOptions(ImageRequestSpec staticDecodeSpec) {
            this.staticDecodeSpec = staticDecodeSpec;
            return this;
        }

        public DisplayOptions build() {
            return new DisplayOptions(this);
        }
    }
}
