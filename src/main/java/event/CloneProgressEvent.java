package event;

/**
 * Progress of copying a friend's account (clone): current of total steps for the clone of uid.
 */
public class CloneProgressEvent {

    public long uid;
    public int current;
    public int total;
}
