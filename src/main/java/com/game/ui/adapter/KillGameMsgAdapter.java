/*
 * Feeds a ListView with kill-game message entries and picks one of several row layouts from each
 * message's type. setMessages swaps in the list and refreshes the view. getItemViewType maps each
 * message to its type value. getView inflates and tags a KillGameMsgViewHolder for a new row, or
 * reuses the tagged holder, and then binds the message. The two click listeners given at
 * construction reach only the game-end and vote-result rows.
 */
package com.game.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import base.common.logger.TopLog;
import base.common.utils.CheckUtils;
import com.game.friends.android.R;
import com.game.msg.KillGameLiveMsgType;
import com.game.msg.model.KillGameMessageEntity;
import com.game.ui.viewholder.KillGameMsgViewHolder;
import logging2.GameLog;

import java.util.ArrayList;
import java.util.List;

public class KillGameMsgAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    /**
     * Starts empty, so getCount is 0 before the first setMessages call.
     */
    private List<KillGameMessageEntity> messages = new ArrayList<KillGameMessageEntity>();
    private Context context;
    private static String TAG = KillGameMsgAdapter.class.getSimpleName();
    private View.OnClickListener clickListener;
    private View.OnClickListener voteClickListener;


    public KillGameMsgAdapter(Context context,
                              View.OnClickListener clickListener,
                              View.OnClickListener voteClickListener) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.clickListener = clickListener;
        this.voteClickListener = voteClickListener;
    }

    /**
     * A null or empty list is ignored, so the rows already shown stay. Any other list is kept by
     * reference, not copied, and the view is refreshed.
     */
    public void setMessages(List<KillGameMessageEntity> messages) {
        if (messages == null || messages.isEmpty()) {
            return;
        }
        this.messages = messages;
        notifyDataSetChanged();
    }

    @Override
    public KillGameMessageEntity getItem(int i) {
        try {
            if (i < messages.size()) {
                return messages.get(i);
            }
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }

        return null;
    }

    @Override
    public int getViewTypeCount() {
        return 8;
    }

    @Override
    public int getItemViewType(int i) {
        // A missing message, for example at an index past the end, is treated as
        // KILL_GAME_UNKNOWN.
        KillGameMessageEntity user = getItem(i);
        if (CheckUtils.isNull(user)) {
            return KillGameLiveMsgType.KILL_GAME_UNKNOWN.value;
        }

        return user.msgType.value;
    }


    @Override
    public int getCount() {
        return messages.size();
    }

    @Override
    public long getItemId(int i) {
        // Uses the position itself as the id.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        KillGameMsgViewHolder holder;
        KillGameMessageEntity message = getItem(i);
        // A new row is made only when ListView offers no recycled view. ListView recycles by the
        // type from getItemViewType, so a reused view already carries the holder of a matching
        // layout.
        if (view == null) {
            if (getItemViewType(i) == KillGameLiveMsgType.KILL_GAME_DAY.value) {
                view = inflater.inflate(R.layout.item_kill_game_day, null);
                holder = new KillGameMsgViewHolder(view, KillGameLiveMsgType.valueOf(getItemViewType(i)), null, null);
            } else if (getItemViewType(i) == KillGameLiveMsgType.KILL_GAME_USER_OUTED.value
                    || getItemViewType(i) == KillGameLiveMsgType.KILL_GAME_START_SPEAK.value
                    || getItemViewType(i) == KillGameLiveMsgType.KILL_GAME_START.value) {
                // User-out, start-speak and game-start messages share the plain text layout.
                view = inflater.inflate(R.layout.item_kill_game_text, null);
                holder = new KillGameMsgViewHolder(view, KillGameLiveMsgType.valueOf(getItemViewType(i)), null, null);
            } else if (getItemViewType(i) == KillGameLiveMsgType.KILL_GAME_GAME_END.value) {
                view = inflater.inflate(R.layout.item_kill_game_end, null);
                // Only game-end rows get clickListener.
                holder = new KillGameMsgViewHolder(view, KillGameLiveMsgType.valueOf(getItemViewType(i)), clickListener, null);
            } else if (getItemViewType(i) == KillGameLiveMsgType.KILL_GAME_VOTE_RESULT.value) {
                view = inflater.inflate(R.layout.item_kill_game_vote, null);
                // Only vote-result rows get voteClickListener.
                holder = new KillGameMsgViewHolder(view, KillGameLiveMsgType.valueOf(getItemViewType(i)), null, voteClickListener);
            } else if (getItemViewType(i) == KillGameLiveMsgType.KILL_GAME_FRIEND_REQUEST.value) {
                view = inflater.inflate(R.layout.item_kill_game_msg_add_friend, null);
                holder = new KillGameMsgViewHolder(view, KillGameLiveMsgType.valueOf(getItemViewType(i)), null, null);
            } else {
                // Any other type, including unknown, uses the text layout and a holder told
                // KILL_GAME_UNKNOWN.
                view = inflater.inflate(R.layout.item_kill_game_text, null);
                holder = new KillGameMsgViewHolder(view, KillGameLiveMsgType.KILL_GAME_UNKNOWN, null, null);
            }

            // The holder is stored under the live_tag_first key so the else branch can fetch it
            // when this view comes back for reuse.
            view.setTag(R.id.live_tag_first, holder);
        } else {
            holder = (KillGameMsgViewHolder) view.getTag(R.id.live_tag_first);
        }
        // A failure while binding is logged instead of thrown, and the row is still returned.
        try {
            holder.bindMessage(context, message);
        } catch (Throwable e) {
            GameLog.logThrowable(e);
        }
        return view;
    }
}
