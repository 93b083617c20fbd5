/*
 * Shows GameUserInfo viewers in a single row layout. The item click listener is optional: it is
 * set after construction with setListener and handed to each holder on bind. hasListener reports
 * whether one has been set.
 */
package com.game.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.game.friends.android.R;
import com.game.model.user.GameUserInfo;
import com.game.ui.viewholder.GameRoomViewerViewHolder;
import com.lanvalix.md.base.listener.RecyclerItemClickListener;
import com.lanvalix.md.base.ui.MDBaseRecyclerAdapter;
import base.common.utils.CheckUtils;

public class GameRoomViewerAdapter extends MDBaseRecyclerAdapter<GameRoomViewerViewHolder, GameUserInfo> {

    private RecyclerItemClickListener listener;

    public GameRoomViewerAdapter(Context context) {
        super(context);
    }

    public boolean hasListener() {
        return CheckUtils.isNotNull(listener);
    }

    @Override
    public GameRoomViewerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GameRoomViewerViewHolder(inflateLayout(R.layout.item_game_viewer_item, parent));
    }

    @Override
    public void onBindViewHolder(GameRoomViewerViewHolder holder, int position) {
        // Rows bound before setListener receive a null listener and only pick up a later one when
        // they are bound again.
        holder.bind(getItem(position), listener);
    }

    public void setListener(RecyclerItemClickListener listener) {
        this.listener = listener;
    }
}
