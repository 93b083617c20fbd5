/*
 * Abstract base for recycler adapters that pair game-chat view holders with String items; it only
 * forwards the context to its parent.
 */
package com.game.ui.chat.room;

import android.content.Context;

import com.game.ui.chat.room.viewholder.GameChatBaseViewHolder;
import com.lanvalix.md.base.ui.MDBaseRecyclerAdapter;

public abstract class GameChatBaseAdapter extends MDBaseRecyclerAdapter<GameChatBaseViewHolder, String> {

    public GameChatBaseAdapter(Context context) {
        super(context);
    }
}
