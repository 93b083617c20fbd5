/*
 * Lists GameFriendSettingBuddyInfo entries in the item_stealth layout. On every bind, each holder
 * gets its item plus an item-click listener and a SwitchButton checked-change listener. Both
 * listeners come from setListeners and are null until it is called.
 */
package com.game.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.game.friends.android.R;
import com.game.model.store.GameFriendSettingBuddyInfo;
import com.game.ui.viewholder.StealthViewHolder;
import com.game.widget.SwitchButton;
import com.lanvalix.md.base.listener.RecyclerItemClickListener;
import com.lanvalix.md.base.ui.MDBaseRecyclerAdapter;

public class StealthAdapter extends MDBaseRecyclerAdapter<StealthViewHolder, GameFriendSettingBuddyInfo> {
    private RecyclerItemClickListener listener;
    private SwitchButton.OnCheckedChangeListener checkedChangeListener;

    public StealthAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(StealthViewHolder holder, int position) {
        // Listeners are read at bind time, so rows bound before setListeners receive nulls until
        // they are bound again.
        holder.bindInfo(getItem(position), listener, checkedChangeListener);
    }

    @Override
    public StealthViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new StealthViewHolder(inflateLayout(R.layout.item_stealth, viewGroup));
    }

    /**
     * Sets both listeners together and does not refresh rows that are already bound.
     */
    public void setListeners(RecyclerItemClickListener listener, SwitchButton.OnCheckedChangeListener checkedChangeListener) {
        this.listener = listener;
        this.checkedChangeListener = checkedChangeListener;
    }
}
