/*
 * Feeds a ListView with a room's live chat messages. sendMessage hands each entity to a
 * GameMsgDispatcher built around this adapter, while addMessages and addMessagesSmooth append
 * batches to the shown list. While the list content is pressed, new batches are held in
 * pendingMsgs and merged in front of the next batch that arrives when it is not pressed. Once 150
 * messages are reached, trimOldMessages drops the oldest ones. Rows are inflated per view type,
 * and their holders are cached in the view tag for reuse.
 */
package com.game.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.game.DelayedBatcher;
import com.game.friends.android.R;
import com.game.model.room.GameRoomType;
import com.game.msg.model.GameMsgEntity;
import com.game.ui.gameroom.util.GameMsgDispatcher;
import com.game.ui.viewholder.GameRoomMsgViewHolder;
import com.game.widget.LiveMessageListView;
import base.common.logger.LogFacade;
import base.common.logger.TopLog;
import base.common.utils.CheckUtils;
import logging2.GameLog;
import msgaction.MsgClickActions;

import java.util.ArrayList;
import java.util.List;

public class LiveMessageAdapter extends BaseAdapter {

    private static String TAG = LiveMessageAdapter.class.getSimpleName();
    /**
     * Created in the constructor with this adapter and 128L; sendMessage is its only feeder here.
     */
    private final DelayedBatcher msgBuffer;
    private List<GameMsgEntity> msgs = new ArrayList<>();
    private LiveMessageListView listView;
    private View.OnClickListener itemClickListener;
    private LayoutInflater inflater;
    // messages held back while the list content is pressed
    private List<GameMsgEntity> pendingMsgs = new ArrayList<>();

    /**
     * Holds only the value from the most recent sendMessage call. addMessagesSmooth reads it to
     * decide whether to scroll to the newest row.
     */
    private boolean isSelfMessage = false;

    private GameRoomType roomType;

    private View.OnClickListener textClickListener;

    private MsgClickActions msgListener;

    public LiveMessageAdapter(Activity activity, LiveMessageListView listView, View.OnClickListener itemClickListener, GameRoomType roomType) {
        inflater = LayoutInflater.from(activity);
        this.listView = listView;
        this.itemClickListener = itemClickListener;
        msgBuffer = new GameMsgDispatcher(this, 128L);
        this.roomType = roomType;
    }

    /**
     * Does nothing below 150 messages. Otherwise it removes the first retainIndex messages,
     * computed as size % 150 + 50. For example, 150 removes 50 and keeps 100, 170 removes 70 and
     * keeps 100, and 300 removes 50 and keeps 250.
     */
    private void trimOldMessages() {
        if (msgs.size() < 150) {
            return;
        }
        int retainIndex = (msgs.size() % 150) + 50;
        if (retainIndex > msgs.size()) {
            return;
        }

        if (listView != null) {
            // A zero-distance smooth scroll stops any scroll already in motion before rows at the
            // top are removed.
            listView.smoothScrollBy(0, 0);
        }

        notifyDataSetInvalidated();
        // subList is a view backed by msgs, so clearing it removes that leading range from msgs
        // itself.
        List<GameMsgEntity> retainMsgs = msgs.subList(0, retainIndex);
        LogFacade.debug(TAG, "retainIndex :" + retainIndex + "，retainMsgs size : " + retainMsgs.size());
        retainMsgs.clear();
        LogFacade.debug(TAG, "剩余 size : " + msgs.size());
    }

    @Override
    public int getCount() {
        return msgs.size();
    }

    @Override
    public GameMsgEntity getItem(int position) {
        // Positions at or beyond the size return null. A negative position throws inside get,
        // which is caught and logged, and also ends with null.
        try {
            if (position < msgs.size()) {
                return msgs.get(position);
            }
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }
        return null;
    }

    /**
     * Returns the live list, so changes made by the caller affect the adapter directly without any
     * notification.
     */
    public List<GameMsgEntity> getMessages() {
        return msgs;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Only types 0 and 1 are allowed, and ListView rejects a type at or beyond this count. A null
     * entity falls back to 0.
     */
    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        GameMsgEntity entity = getItem(position);
        if (CheckUtils.isNull(entity))
            return 0;
        return entity.getViewType();
    }

    /**
     * Rebinds a single row in place through getView, without notifying a data change. It only does
     * this when the position is on screen: with first visible 10 and position 12, child index 2 is
     * rebound; positions outside the visible range return early.
     */
    public void refreshView(int position) {
        try {
            int firstVisPos = listView.getFirstVisiblePosition();
            int lastVisPos = listView.getLastVisiblePosition();

            if (position < firstVisPos || position > lastVisPos) {
                return;
            }
            View view = listView.getChildAt(position - firstVisPos);
            this.getView(position, view, listView);
        } catch (Throwable e) {
            GameLog.logThrowable(e);
        }
    }

    /**
     * A null entity is ignored. The flag is overwritten on each call, so it reflects whichever
     * message was sent last.
     */
    public void sendMessage(GameMsgEntity entity, boolean isSelfMessage) {
        if (entity != null) {
            this.isSelfMessage = isSelfMessage;
            msgBuffer.add(entity);
        }
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        GameRoomMsgViewHolder holder;
        GameMsgEntity entity = getItem(position);
        // Type 1 rows get the notice layout and no text listener; other rows get the text layout
        // and the current textClickListener. Listeners are captured when the holder is created.
        if (view == null) {
            if (getItemViewType(position) == 1) {
                view = inflater.inflate(R.layout.game_item_msg_text_nty, null);
                holder = new GameRoomMsgViewHolder(view, 1, itemClickListener, null, roomType);
            } else {
                view = inflater.inflate(R.layout.game_item_msg_text, null);
                holder = new GameRoomMsgViewHolder(view, 0, itemClickListener, textClickListener, roomType);
            }
            view.setTag(R.id.live_tag_first, holder);
        } else {
            holder = (GameRoomMsgViewHolder) view.getTag(R.id.live_tag_first);
        }
        try {
            // A binding failure is logged so that one bad message still returns its view and does
            // not break the rest of the list.
            holder.bindMessage(entity, msgListener);
        } catch (Throwable e) {
            GameLog.logThrowable(e);
        }

        return view;
    }

    /**
     * Takes effect only for rows inflated after this call, since the listener is handed to holders
     * when they are created.
     */
    public void setTextClickListener(View.OnClickListener textClickListener) {
        this.textClickListener = textClickListener;
    }

    /**
     * Read on every bind, so the next getView call uses the new value.
     */
    public void setMsgListener(MsgClickActions msgListener) {
        this.msgListener = msgListener;
    }

    public void refreshMessage(GameMsgEntity entity) {
        try {
            refreshView(msgs.indexOf(entity));
        } catch (Throwable e) {
            GameLog.logThrowable(e);
        }
    }

    /**
     * While the content is pressed, the batch is only appended to pendingMsgs and no notification
     * is sent. Otherwise held messages are moved into msgs first, so the order stays held
     * messages, then this batch. After that the list is trimmed and refreshed. A smooth scroll to
     * the last row follows whenever the last sendMessage was marked as the user's own.
     */
    public void addMessagesSmooth(List<GameMsgEntity> messages) {
        if (messages == null || messages.isEmpty()) {
            return;
        }

        List<GameMsgEntity> tmpMsgs;
        if (listView.isContentPressed()) {
            tmpMsgs = pendingMsgs;
        } else {
            tmpMsgs = msgs;
            notifyDataSetInvalidated();
            msgs.addAll(pendingMsgs);
            pendingMsgs.clear();
        }

        tmpMsgs.addAll(messages);

        // pendingMsgs is empty here only when the not-pressed branch ran, because the pressed
        // branch has just added a non-empty batch to it.
        if (pendingMsgs.isEmpty()) {
            trimOldMessages();
            super.notifyDataSetChanged();
        }
        if (isSelfMessage) {
            listView.smoothScrollToPosition(getCount() - 1);
        }
    }

    /**
     * Same pressed and not-pressed merge as addMessagesSmooth. The difference is that it always
     * jumps to the last row, whether or not the message is the user's own.
     */
    public void addMessages(List<GameMsgEntity> messages) {
        if (messages == null || messages.isEmpty()) {
            return;
        }

        List<GameMsgEntity> tmpMsgs;
        if (listView.isContentPressed()) {
            tmpMsgs = pendingMsgs;
        } else {
            tmpMsgs = msgs;
            notifyDataSetInvalidated();
            msgs.addAll(pendingMsgs);
            pendingMsgs.clear();
        }

        tmpMsgs.addAll(messages);

        if (pendingMsgs.isEmpty()) {
            trimOldMessages();
            super.notifyDataSetChanged();
        }

        // This jump happens even while content is pressed, and it targets the last entry in msgs,
        // because getCount does not include held messages.
        listView.setSelection(getCount() - 1);
    }
}
