/*
 * Backs a RecyclerView of friend rows built from GameBuddyExtendInfo items. Each item's own type
 * value picks one of four row layouts. Every holder gets the same click and long-click listeners
 * when it is created, and the withSortTitle flag is passed again on each bind. findByUid searches
 * the current cached items for one user.
 */
package com.game.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.game.friends.android.R;
import com.game.model.user.GameBuddyExtendInfo;
import com.game.ui.viewholder.GameMainFriendsSortViewHolder;
import com.lanvalix.md.base.ui.MDBaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public class GameMainFriendsAdapter extends MDBaseRecyclerAdapter<GameMainFriendsSortViewHolder, GameBuddyExtendInfo> {

    /**
     * Fixed at construction and forwarded unchanged to every bindInfo call, so all rows use the
     * same setting.
     */
    private boolean withSortTitle;
    private View.OnClickListener clickListener;
    private View.OnLongClickListener longClickListener;

    public GameMainFriendsAdapter(Context context, View.OnClickListener clickListener, View.OnLongClickListener longClickListener, boolean withSortTitle) {
        super(context);
        this.clickListener = clickListener;
        this.withSortTitle = withSortTitle;
        this.longClickListener = longClickListener;
    }

    @Override
    public GameMainFriendsSortViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Type 1 uses the first-letter layout, 3 the official layout, and 2 and 4 share the online
        // layout; any other value, such as 0, falls through to the plain sort layout.
        if (viewType == 1) {
            return new GameMainFriendsSortViewHolder(inflateLayout(R.layout.game_main_item_friend_sort_first_char, parent), clickListener, longClickListener);
        } else if (viewType == 3) {
            return new GameMainFriendsSortViewHolder(inflateLayout(R.layout.game_main_item_friends_list_offical, parent), clickListener, longClickListener);
        } else if (viewType == 4 || viewType == 2) {
            return new GameMainFriendsSortViewHolder(inflateLayout(R.layout.game_main_item_friends_list_online, parent), clickListener, longClickListener);
        } else {
            return new GameMainFriendsSortViewHolder(inflateLayout(R.layout.game_main_item_friend_sort, parent), clickListener, longClickListener);
        }
    }

    @Override
    public void onBindViewHolder(GameMainFriendsSortViewHolder holder, int position) {
        holder.bindInfo(getItem(position),withSortTitle);
    }

    @Override
    public int getItemViewType(int position) {
        // The item's type field is used as the view type, so the values it can take must match the
        // branches in onCreateViewHolder.
        return getItem(position).type;
    }

    /**
     * 根据uid查找对象
     */
    public GameBuddyExtendInfo findByUid(long uid) {
        // Loops over a copy of the cached items taken at call time. It returns the first item
        // whose uid matches, or null when nothing matches or the cache is empty.
        List<GameBuddyExtendInfo> infoList = new ArrayList<>(this.getCacheDatas());
        for (GameBuddyExtendInfo info : infoList) {
            if (info.getUid() == uid) {
                return info;
            }
        }
        return null;
    }

}
