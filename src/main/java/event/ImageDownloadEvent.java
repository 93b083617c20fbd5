package event;

/**
 * Posted on the bus when an image download ends; the image browser then refreshes its download
 * button for the current page.
 */
public class ImageDownloadEvent {
}
