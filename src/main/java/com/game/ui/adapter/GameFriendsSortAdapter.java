/*
 * Renders a sorted friend list of GameBuddyExtendInfo items, where each item's type field picks a
 * header, a letter-divider or a friend-row layout. Every holder gets the click and long-click
 * listeners at creation. Every bind also passes the selectable flag fixed in the constructor, so
 * one adapter instance is either selectable or not for its whole life.
 */
package com.game.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.game.friends.android.R;
import com.game.model.user.GameBuddyExtendInfo;
import com.game.ui.viewholder.GameFriendsSortViewHolder;
import com.lanvalix.md.base.ui.MDBaseRecyclerAdapter;

public class GameFriendsSortAdapter extends MDBaseRecyclerAdapter<GameFriendsSortViewHolder, GameBuddyExtendInfo> {
    private View.OnClickListener clickListener;
    private View.OnLongClickListener longClickListener;
    /**
     * Set only in the constructor and never changed afterwards, so switching modes requires a new
     * adapter.
     */
    private boolean selectable;

    public GameFriendsSortAdapter(Context context, View.OnClickListener clickListener, View.OnLongClickListener longClickListener, boolean selectable) {
        super(context);
        this.clickListener = clickListener;
        this.selectable = selectable;
        this.longClickListener = longClickListener;
    }

    @Override
    public void onBindViewHolder(GameFriendsSortViewHolder holder, int positon) {
        // Header and divider rows receive the same flag as friend rows, because binding does not
        // look at the view type.
        holder.bind(getItem(positon), selectable);
    }

    @Override
    public GameFriendsSortViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Mapping: 1 is the first-character divider, 2 and 4 both inflate
        // header_friends_list_online, 3 inflates the header_friends_list_offical header, and any
        // other value, such as 0, inflates the plain friend row.
        if (viewType == 1) {
            return new GameFriendsSortViewHolder(inflateLayout(R.layout.game_item_friend_sort_first_char, parent), clickListener, longClickListener);
        }
        if (viewType == 2) {
            return new GameFriendsSortViewHolder(inflateLayout(R.layout.header_friends_list_online, parent), clickListener, longClickListener);
        }
        if (viewType == 3) {
            return new GameFriendsSortViewHolder(inflateLayout(R.layout.header_friends_list_offical, parent), clickListener, longClickListener);
        }
        if (viewType == 4) {
            return new GameFriendsSortViewHolder(inflateLayout(R.layout.header_friends_list_online, parent), clickListener, longClickListener);
        }
        return new GameFriendsSortViewHolder(inflateLayout(R.layout.game_item_friend_sort, parent), clickListener, longClickListener);
    }

    @Override
    public int getItemViewType(int position) {
        GameBuddyExtendInfo baseExtendInfo = getItem(position);
        // An item whose type is not 1 to 4, for example 7, still works and falls through to the
        // plain friend row layout.
        return baseExtendInfo.type;
    }
}
