/*
 * Shows AddOilMsgBean items in a recycler list, one item_add_oil_success_in_room_layout row each,
 * and hands an optional click listener to every row when it is bound.
 */
package com.game.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.game.friends.android.R;
import com.game.model.goods.AddOilMsgBean;
import com.game.ui.viewholder.AddOilInRoomViewHolder;
import com.lanvalix.md.base.listener.RecyclerItemClickListener;
import com.lanvalix.md.base.ui.MDBaseRecyclerAdapter;

public class AddOilInRoomAdapter extends MDBaseRecyclerAdapter<AddOilInRoomViewHolder, AddOilMsgBean> {

    /**
     * Null until setListener is called, and each bind passes whatever value it holds at that
     * moment.
     */
    private RecyclerItemClickListener listener;


    public AddOilInRoomAdapter(Context context) {
        super(context);
    }

    @Override
    public AddOilInRoomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AddOilInRoomViewHolder(inflateLayout(R.layout.item_add_oil_success_in_room_layout, parent));
    }

    @Override
    public void onBindViewHolder(AddOilInRoomViewHolder holder, int position) {
        AddOilMsgBean addOilMsgBean = getItem(position);
        holder.bind(addOilMsgBean, listener);
    }

    /**
     * Rows already bound keep the listener value they were given until they are bound again, so
     * set this before the data is shown.
     */
    public void setListener(RecyclerItemClickListener listener) {
        this.listener = listener;
    }
}
