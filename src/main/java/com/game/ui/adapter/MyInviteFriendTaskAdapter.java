/*
 * Lists ActivityTaskBean invite tasks in a recycler view with item_invite_friends_task_list rows,
 * and passes an optional click listener to each row when it is bound.
 */
package com.game.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.game.friends.android.R;
import com.game.model.activity.ActivityTaskBean;
import com.game.ui.viewholder.MyInviteFriendTaskViewHolder;
import com.lanvalix.md.base.listener.RecyclerItemClickListener;
import com.lanvalix.md.base.ui.MDBaseRecyclerAdapter;

public class MyInviteFriendTaskAdapter extends MDBaseRecyclerAdapter<MyInviteFriendTaskViewHolder, ActivityTaskBean> {

    /**
     * Null until setListener is called; each bind reads its current value.
     */
    private RecyclerItemClickListener listener;

    public MyInviteFriendTaskAdapter(Context context) {
        super(context);
    }

    @Override
    public MyInviteFriendTaskViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyInviteFriendTaskViewHolder(inflateLayout(R.layout.item_invite_friends_task_list, parent));
    }

    @Override
    public void onBindViewHolder(MyInviteFriendTaskViewHolder holder, int position) {
        ActivityTaskBean activityTaskBean = getItem(position);
        // The task and the listener go to bindInviteTask together, so rows bound before
        // setListener keep the earlier value until they are bound again.
        holder.bindInviteTask(activityTaskBean, listener);
    }

    public void setListener(RecyclerItemClickListener listener) {
        this.listener = listener;
    }
}
