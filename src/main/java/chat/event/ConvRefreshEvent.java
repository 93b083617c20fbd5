package chat.event;

/**
 * Posted on the bus when the conversation list was first loaded empty, so listeners can refresh
 * it. It carries no data.
 */
public class ConvRefreshEvent {
}
