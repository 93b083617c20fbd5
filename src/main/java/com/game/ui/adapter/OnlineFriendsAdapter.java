/*
 * Shows online GameUserInfo friends in a single row layout. Binding is done only in the overload
 * that takes payloads, which passes them to the holder together with the optional listener set
 * through setListener.
 */
package com.game.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.game.friends.android.R;
import com.game.model.user.GameUserInfo;
import com.game.ui.viewholder.OnlineFriendsHolder;
import com.lanvalix.md.base.listener.RecyclerItemClickListener;
import com.lanvalix.md.base.ui.MDBaseRecyclerAdapter;

import java.util.List;

public class OnlineFriendsAdapter extends MDBaseRecyclerAdapter<OnlineFriendsHolder, GameUserInfo> {

    private RecyclerItemClickListener listener;

    public OnlineFriendsAdapter(Context context) {
        super(context);
    }

    @Override
    public OnlineFriendsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new OnlineFriendsHolder(inflateLayout(R.layout.item_online_friends, parent));
    }

    /**
     * The payload list is forwarded unchanged, so the holder decides how much of the row to
     * redraw.
     */
    @Override
    public void onBindViewHolder(OnlineFriendsHolder holder, int position, List<Object> payloads) {
        holder.bindOnlineFriend(getItem(position), listener, payloads);
    }

    /**
     * Intentionally empty; rows are filled only by the payload overload above.
     */
    @Override
    public void onBindViewHolder(OnlineFriendsHolder holder, int position) {

    }

    public void setListener(RecyclerItemClickListener listener) {
        this.listener = listener;
    }
}
