/*
 * Lists HomeEventBean events in a recycler view with item_main_event rows, and forwards an
 * optional click listener to each row when it is bound.
 */
package com.game.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.game.friends.android.R;
import com.game.model.HomeEventBean;
import com.game.ui.viewholder.MainEventViewHolder;
import com.lanvalix.md.base.listener.RecyclerItemClickListener;
import com.lanvalix.md.base.ui.MDBaseRecyclerAdapter;

public class MainEventAdapter extends MDBaseRecyclerAdapter<MainEventViewHolder, HomeEventBean> {



    /**
     * Null until setListener is called; it is read at each bind.
     */
    private RecyclerItemClickListener listener;

    public MainEventAdapter(Context context) {
        super(context);
    }

    @Override
    public MainEventViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MainEventViewHolder(inflateLayout(R.layout.item_main_event, parent));
    }

    @Override
    public void onBindViewHolder(MainEventViewHolder holder, int position) {
        // Rows bound before setListener got the earlier value and keep it until they are bound
        // again.
        holder.bindEvent(getItem(position), listener);
    }

    public void setListener(RecyclerItemClickListener listener) {
        this.listener = listener;
    }
}
