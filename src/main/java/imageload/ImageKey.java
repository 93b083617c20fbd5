package imageload;

/**
 * Names a transformed version of an image: the image id plus a tag for the transformation, so the
 * transformed result is cached apart from the plain image.
 */
public class ImageKey {

    /** Tag of the black-and-white (grayscale) version. */
    public static final String BLACK_WHITE = "BlackWhiteTags";

    private final String imageId;
    private final String tag;

    public ImageKey(String imageId, String tag) {
        this.imageId = imageId;
        this.tag = tag;
    }

    public String getImageId() {
        return imageId;
    }

    public String getTag() {
        return tag;
    }

    public boolean isBlackWhite() {
        return BLACK_WHITE.equals(tag);
    }

    /** The cache key: id and tag. */
    @Override
    public String toString() {
        return imageId + "_" + tag;
    }
}
