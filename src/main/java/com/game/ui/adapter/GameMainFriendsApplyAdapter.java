/*
 * Lists ApplyUser entries in the game_item_friend_search_user layout. The click and long-click
 * listeners are stored at construction and given to each holder when it is created. Binding
 * supplies only the user at the position.
 */
package com.game.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.game.friends.android.R;
import com.game.model.user.ApplyUser;
import com.game.ui.viewholder.GameMainFriendsApplyViewHolder;
import com.lanvalix.md.base.listener.NoOpLongClickListener;
import com.lanvalix.md.base.ui.MDBaseRecyclerAdapter;

public class GameMainFriendsApplyAdapter extends MDBaseRecyclerAdapter<GameMainFriendsApplyViewHolder, ApplyUser> {
    private View.OnClickListener clickListener;
    private View.OnLongClickListener longClickListener;

    public GameMainFriendsApplyAdapter(Context context,
                                       View.OnClickListener clickListener,
                                       final NoOpLongClickListener longClickListener) {
        super(context);
        this.clickListener = clickListener;
        this.longClickListener = longClickListener;
    }

    @Override
    public void onBindViewHolder(GameMainFriendsApplyViewHolder holder, int position) {

        // Because listeners are attached at creation, a recycled holder reuses them and only its
        // user data changes here.
        holder.bindUser(getItem(position));
    }

    @Override
    public GameMainFriendsApplyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GameMainFriendsApplyViewHolder(inflateLayout(R.layout.game_item_friend_search_user, parent), clickListener, longClickListener);
    }
}
