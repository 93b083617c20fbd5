/*
 * Receives emoji-text and sticker-send callbacks from the emoji panel for one conversation. It
 * keeps the conversation id, the talk and conversation types, and weak references to the activity,
 * chat adapter and keyboard bar passed to the constructor. The references are weak so that keeping
 * this listener does not keep those screen objects alive.
 */
package com.lanvalix.md.chat.listener;

import android.app.Activity;

import com.game.ui.chat.room.GameChatBaseAdapter;
import com.lanvalix.md.chat.pannel.ChattingKeyBoardBar;
import com.lanvalix.model.emoji.PasterItem;
import com.lanvalix.model.vo.message.ConvType;
import com.lanvalix.model.vo.newmsg.TalkType;

import java.lang.ref.WeakReference;

import widget.emoji.ui.PasterSendListener;

/**
 * <p>
 * Emoji相关事件的处理类
 */
public class ChattingEmojiListener implements PasterSendListener {
    private long convId;
    private ConvType convType;
    private TalkType talkType;
    /**
     * Each weak reference returns null from get() once its target has been collected, so any use
     * must check the result first.
     */
    private WeakReference<GameChatBaseAdapter> chatRoomRef;
    private WeakReference<Activity> activityRef;
    private WeakReference<ChattingKeyBoardBar> keyBoardBarRef;

    public ChattingEmojiListener(Activity act, GameChatBaseAdapter chatRoom, ChattingKeyBoardBar btmbar, long cId,
                                 TalkType iType, ConvType cType) {
        activityRef = new WeakReference<>(act);
        chatRoomRef = new WeakReference<>(chatRoom);
        keyBoardBarRef = new WeakReference<>(btmbar);
        this.convId = cId;
        this.talkType = iType;
        this.convType = cType;
    }

    @Override
    public void onEmojiText(final String text) {
    }

    @Override
    public void onPasterItemSend(final PasterItem pasterItem) {
    }
}
