/*
 * Shows ApplyUser entries with the same search-user row layout as the main friends apply list.
 * Each holder is built with the stored click and long-click listeners, and binding supplies only
 * the user at each position.
 */
package com.game.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.game.friends.android.R;
import com.game.model.user.ApplyUser;
import com.game.ui.viewholder.GameUserApplyViewHolder;
import com.lanvalix.md.base.listener.NoOpLongClickListener;
import com.lanvalix.md.base.ui.MDBaseRecyclerAdapter;

public class GameUserApplyAdapter extends MDBaseRecyclerAdapter<GameUserApplyViewHolder, ApplyUser> {
    private View.OnClickListener clickListener;
    private View.OnLongClickListener longClickListener;

    public GameUserApplyAdapter(Context context,
                                View.OnClickListener clickListener,
                                final NoOpLongClickListener longClickListener) {
        super(context);
        this.clickListener = clickListener;
        this.longClickListener = longClickListener;
    }

    @Override
    public void onBindViewHolder(GameUserApplyViewHolder holder, int position) {
        // Holders carry their listeners from creation, so this call changes only the user shown.
        holder.bind(getItem(position));
    }

    @Override
    public GameUserApplyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GameUserApplyViewHolder(inflateLayout(R.layout.game_item_friend_search_user, parent), clickListener, longClickListener);
    }
}
