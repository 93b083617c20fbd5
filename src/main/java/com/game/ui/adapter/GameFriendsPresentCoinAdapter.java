/*
 * Shows GameBuddyExtendInfo entries with two row kinds chosen by each item's type field: type 1
 * inflates the first-character layout, and every other value inflates the regular present-coin
 * row. RecyclerView calls getItemViewType first and passes its result to onCreateViewHolder. Both
 * kinds get the constructor's click listener at creation.
 */
package com.game.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.game.friends.android.R;
import com.game.model.user.GameBuddyExtendInfo;
import com.game.ui.viewholder.GameFriendsPresentCoinViewHolder;
import com.lanvalix.md.base.ui.MDBaseRecyclerAdapter;

public class GameFriendsPresentCoinAdapter extends MDBaseRecyclerAdapter<GameFriendsPresentCoinViewHolder, GameBuddyExtendInfo> {

    private View.OnClickListener clickListener;

    public GameFriendsPresentCoinAdapter(Context context, View.OnClickListener clickListener) {
        super(context);
        this.clickListener = clickListener;
    }

    @Override
    public void onBindViewHolder(GameFriendsPresentCoinViewHolder holder, int position) {
        // Only the data changes on bind, because the listener was fixed when the holder was
        // created.
        holder.bindInfo(getItem(position));
    }

    @Override
    public GameFriendsPresentCoinViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            return new GameFriendsPresentCoinViewHolder(inflateLayout(R.layout.game_item_friend_sort_present_coin_first_char, parent), clickListener);
        }
        return new GameFriendsPresentCoinViewHolder(inflateLayout(R.layout.game_item_friend_sort_present_coin, parent), clickListener);
    }

    @Override
    public int getItemViewType(int position) {
        GameBuddyExtendInfo baseExtendInfo = getItem(position);
        // The raw type value is used as the view type, so items with type 1 and type 0 draw
        // holders from separate pools; for example, type 1 yields the first-char layout.
        return baseExtendInfo.type;
    }
}
