/*
 * PasterGridFragment calls onPasterItemSend on the listener held by EmojiPannel when a grid cell
 * is tapped.
 */
package widget.emoji.ui;

import com.lanvalix.model.emoji.PasterItem;

/**
 * 发送表情文字或贴纸时的回调
 */
public interface PasterSendListener {

    void onEmojiText(String Unicode);

    void onPasterItemSend(PasterItem pasterItem);
}
