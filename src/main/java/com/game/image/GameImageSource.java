package com.game.image;

/**
 * Size of an image fetched from the CDN. image.ImageUrls turns it into the resize suffix:
 * SMALL 56 px, MID 100 px, LARGE 200 px, SUPER_LARGE 300 px; ORIGIN_IMAGE keeps the original.
 */
public enum GameImageSource {
    SMALL,
    MID,
    LARGE,
    SUPER_LARGE,
    ORIGIN_IMAGE
}
