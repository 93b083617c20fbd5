package com.game.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.game.friends.android.R;
import com.game.model.user.WealthUser;
import com.game.ui.viewholder.WealthFriendsViewHolder;
import com.lanvalix.md.base.ui.MDBaseRecyclerAdapter;

/**
 * Shows WealthUser rows in a single layout. Each bind passes the item, the shared click listener
 * and the rank type fixed at construction to the holder.
 */
public class WealthFriendsAdapter extends MDBaseRecyclerAdapter<WealthFriendsViewHolder, WealthUser> {


    private View.OnClickListener clickListener;
    private int rankType;

    public WealthFriendsAdapter(Context context, View.OnClickListener clickListener, int rankType) {
        super(context);
        this.clickListener = clickListener;
        this.rankType = rankType;
    }

    @Override
    public WealthFriendsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new WealthFriendsViewHolder(inflateLayout(R.layout.item_wealth_friends_layout, parent));
    }

    @Override
    public void onBindViewHolder(WealthFriendsViewHolder holder, int position) {
        // rankType never changes after construction, so every row is bound with the same rank
        // type.
        holder.bindUser(getItem(position), clickListener, rankType);
    }

}
