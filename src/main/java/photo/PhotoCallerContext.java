package photo;

/**
 * Caller context of the photo preview's image requests; tells Fresco's request logs where a load
 * came from.
 */
public class PhotoCallerContext {

    @Override
    public String toString() {
        return "PhotoPreview";
    }
}
