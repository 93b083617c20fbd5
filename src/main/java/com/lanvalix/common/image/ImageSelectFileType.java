package com.lanvalix.common.image;

/**
 * What the picker offers: pictures or videos.
 */
public enum ImageSelectFileType {
    TYPE_IMAGE,
    TYPE_VIDEO
}
