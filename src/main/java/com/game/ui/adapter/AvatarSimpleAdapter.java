/*
 * Shows a list of UserInfo items as simple avatar rows: the base adapter supplies the item for
 * each position and every row is inflated from item_avatar_simple_layout.
 */
package com.game.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.game.friends.android.R;
import com.game.ui.viewholder.AvatarSimpleViewHolder;
import com.lanvalix.md.base.ui.MDBaseRecyclerAdapter;
import com.lanvalix.model.vo.user.UserInfo;

public class AvatarSimpleAdapter extends MDBaseRecyclerAdapter<AvatarSimpleViewHolder, UserInfo> {

    public AvatarSimpleAdapter(Context context) {
        super(context);
    }

    @Override
    public AvatarSimpleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AvatarSimpleViewHolder(inflateLayout(R.layout.item_avatar_simple_layout, parent));
    }

    @Override
    public void onBindViewHolder(AvatarSimpleViewHolder holder, int position) {
        // Holders are reused across positions, so the row shows only what bindAvatar sets from
        // this item.
        UserInfo userInfo = getItem(position);
        holder.bindAvatar(userInfo);
    }
}
