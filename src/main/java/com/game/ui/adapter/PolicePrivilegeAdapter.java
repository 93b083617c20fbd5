/*
 * Lists PoliceExamineListItemBean entries in the community police item layout and passes three
 * click listeners (item, action and more) to the holder on every bind. The listeners come from
 * setClickListeners, not the constructor, so they stay null until that method runs.
 */
package com.game.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.game.friends.android.R;
import com.game.model.PoliceExamineListItemBean;
import com.game.ui.viewholder.PolicePrivilegeViewHolder;
import com.lanvalix.md.base.ui.MDBaseRecyclerAdapter;

public class PolicePrivilegeAdapter extends MDBaseRecyclerAdapter<PolicePrivilegeViewHolder, PoliceExamineListItemBean> {
    private View.OnClickListener itemClickListener, actionClickListener, moreClickListener;


    public PolicePrivilegeAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(PolicePrivilegeViewHolder holder, int position) {
        // Listeners are read at bind time, so rows bound before setClickListeners get nulls and
        // only pick up the listeners when they are bound again.
        holder.bindPoliceExamineItem(getItem(position), itemClickListener, actionClickListener, moreClickListener);
    }

    @Override
    public PolicePrivilegeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PolicePrivilegeViewHolder(inflateLayout(R.layout.layout_community_police_item, parent));
    }

    /**
     * Does not refresh any rows itself; visible rows keep what they were bound with until their
     * next bind.
     */
    public void setClickListeners(View.OnClickListener itemClickListener, View.OnClickListener actionClickListener, View.OnClickListener moreClickListener) {
        this.itemClickListener = itemClickListener;
        this.actionClickListener = actionClickListener;
        this.moreClickListener = moreClickListener;
    }

}
