package browserevent;

/**
 * Posted on the bus when the image browser's pages change (an image was loaded or replaced).
 */
public class ImageBrowserChangedEvent {
}
