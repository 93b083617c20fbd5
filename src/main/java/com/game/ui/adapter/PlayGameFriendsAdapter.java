/*
 * Lists PlayGameUserBean users in a recycler view with item_play_game_friends rows, and passes an
 * optional click listener to each row when it is bound.
 */
package com.game.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.game.friends.android.R;
import com.game.model.PlayGameUserBean;
import com.game.ui.viewholder.PlayGameFriendsViewHolder;
import com.lanvalix.md.base.listener.RecyclerItemClickListener;
import com.lanvalix.md.base.ui.MDBaseRecyclerAdapter;

public class PlayGameFriendsAdapter extends MDBaseRecyclerAdapter<PlayGameFriendsViewHolder, PlayGameUserBean> {

    /**
     * Null until setListener is called; each bind reads its current value.
     */
    private RecyclerItemClickListener listener;

    public PlayGameFriendsAdapter(Context context) {
        super(context);
    }

    @Override
    public PlayGameFriendsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PlayGameFriendsViewHolder(inflateLayout(R.layout.item_play_game_friends, parent));
    }

    @Override
    public void onBindViewHolder(PlayGameFriendsViewHolder holder, int position) {
        PlayGameUserBean playGameUserBean = getItem(position);
        // The user and the listener go to bindPlayGameUser together, so rows bound before
        // setListener keep the earlier value until they are rebound.
        holder.bindPlayGameUser(playGameUserBean, listener);
    }

    public void setListener(RecyclerItemClickListener listener) {
        this.listener = listener;
    }
}
