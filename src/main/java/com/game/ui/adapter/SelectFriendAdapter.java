/*
 * Shows SelectFriendBean rows with single selection tracked in selectedFriend. selectFriend clears
 * the isSelect flag on the previous choice, sets it on the new one, and updates both rows through
 * the base class's updateData. Binding passes each bean and the listener from setListener to the
 * holder.
 */
package com.game.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.game.friends.android.R;
import com.game.model.user.SelectFriendBean;
import com.game.ui.viewholder.SelectFriendViewHolder;
import com.lanvalix.md.base.listener.RecyclerItemClickListener;
import com.lanvalix.md.base.ui.MDBaseRecyclerAdapter;

import base.common.utils.CheckUtils;

public class SelectFriendAdapter extends MDBaseRecyclerAdapter<SelectFriendViewHolder, SelectFriendBean> {
    /**
     * The one bean last passed to selectFriend, or null before the first call.
     */
    private SelectFriendBean selectedFriend;
    private RecyclerItemClickListener listener;

    public SelectFriendAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(SelectFriendViewHolder holder, int position) {
        holder.bindSelectFriend(getItem(position), listener);
    }

    @Override
    public SelectFriendViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SelectFriendViewHolder(inflateLayout(R.layout.item_select_friend, parent));
    }

    public void setListener(RecyclerItemClickListener listener) {
        this.listener = listener;
    }

    public void selectFriend(SelectFriendBean friendBean) {
        // The old row is cleared and updated first; if the same bean is chosen again, it is set to
        // false and then back to true, so it ends up selected.
        if(CheckUtils.isNotNull(selectedFriend)) {
            selectedFriend.isSelect = false;
            updateData(selectedFriend);
        }
        // friendBean must be non-null, because its field is written without a check.
        friendBean.isSelect = true;
        this.selectedFriend = friendBean;
        updateData(friendBean);
    }
}
