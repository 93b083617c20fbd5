/*
 * Immutable picker settings made through Builder: the private constructor copies each builder
 * field once through the builder's static readers, and the getters expose them. Builder's only
 * setter is withShowCamera, so every other option keeps its default: single selection, no GIFs, a
 * maximum count of 0 and the image file type.
 */
package com.lanvalix.md.image.select.utils;

import com.lanvalix.common.image.ImageSelectFileType;

public class ImageSelectOptions {
    private boolean multiSelect;
    private boolean showCamera;
    private boolean allowGif;
    private int maxCount;
    private ImageSelectFileType fileType;

    /**
     * Reached only through build(), so later builder changes do not affect an options object that
     * is already built.
     */
    private ImageSelectOptions(Builder builder) {
        multiSelect = Builder.readMultiSelect(builder);
        showCamera = Builder.readShowCamera(builder);
        allowGif = Builder.readAllowGif(builder);
        maxCount = Builder.readMaxCount(builder);
        fileType = Builder.readFileType(builder);
    }

    public ImageSelectFileType getFileType() {
        return fileType;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public boolean isShowCamera() {
        return showCamera;
    }

    public boolean isMultiSelect() {
        return multiSelect;
    }

    public boolean isAllowGif() {
        return allowGif;
    }

    public static class Builder {
        private boolean multiSelect = false;
        private boolean showCamera = false;
        private boolean allowGif = false;
        private int maxCount = 0;
        private ImageSelectFileType fileType = ImageSelectFileType.TYPE_IMAGE;

        /**
         * Each call makes a new options object from the builder's current values.
         */
        public ImageSelectOptions build() {
            return new ImageSelectOptions(this);
        }

        public Builder withShowCamera() {
            this.showCamera = true;
            return this;
        }

        /**
         * The outer constructor copies each value through these package-private readers.
         */
        static ImageSelectFileType readFileType(Builder builder) {
            return builder.fileType;
        }

        static boolean readShowCamera(Builder builder) {
            return builder.showCamera;

        }

        static boolean readMultiSelect(Builder builder) {
            return builder.multiSelect;
        }

        static boolean readAllowGif(Builder builder) {
            return builder.allowGif;
        }

        static int readMaxCount(Builder builder) {
            return builder.maxCount;
        }
    }
}
