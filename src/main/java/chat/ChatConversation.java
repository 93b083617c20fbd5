package chat;

import com.lanvalix.ixdevik.voice.VoiceStreamEvent;

/**
 * The chat screen's side of the voice record button: told when a recording starts, is cancelled,
 * is too short or completes.
 */
public interface ChatConversation {
    void onVoiceStreamEvent(VoiceStreamEvent event);
}
