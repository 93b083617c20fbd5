/*
 * Callback that receives each ChattingEvent delivered by ChattingEventHandler.
 */
package chat.event;

import com.lanvalix.md.chat.event.ChattingEvent;

public interface ChattingListener {
    void onChattingEvent2(ChattingEvent event);
}
