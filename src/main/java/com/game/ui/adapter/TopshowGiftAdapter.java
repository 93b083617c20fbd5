package com.game.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.game.friends.android.R;
import com.game.model.topshow.TopshowGiftInfo;
import com.game.ui.viewholder.TopshowGiftViewHolder;
import com.lanvalix.md.base.listener.RecyclerItemClickListener;
import com.lanvalix.md.base.ui.MDBaseRecyclerAdapter;

/**
 * Shows TopshowGiftInfo entries in a single gift row layout. An optional listener, set through
 * setListener, is passed to each holder on bind.
 */
public class TopshowGiftAdapter extends MDBaseRecyclerAdapter<TopshowGiftViewHolder, TopshowGiftInfo> {

    private RecyclerItemClickListener listener;

    public TopshowGiftAdapter(Context context) {
        super(context);
    }

    @Override
    public TopshowGiftViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TopshowGiftViewHolder(inflateLayout(R.layout.item_topshow_gift_list, parent));
    }

    @Override
    public void onBindViewHolder(TopshowGiftViewHolder holder, int position) {
        // Rows bound before setListener get a null listener until they are bound again.
        holder.bind(getItem(position), listener);
    }

    public void setListener(RecyclerItemClickListener listener) {
        this.listener = listener;
    }
}
