/*
 * Shows user search results mixed with section title rows, all of them SearchUser items. Each
 * item's type value picks either a clickable user holder or a title holder. Both holder classes
 * share SearchUserViewHolder, so binding calls the same bind method for every row.
 */
package com.game.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.game.friends.android.R;
import com.game.model.user.SearchUser;
import com.game.ui.viewholder.GameUserSearchTitleViewHolder;
import com.game.ui.viewholder.GameUserSearchViewHolder;
import com.game.ui.viewholder.SearchUserViewHolder;
import com.lanvalix.md.base.ui.MDBaseRecyclerAdapter;

import java.util.List;

public class GameUserSearchAdapter extends MDBaseRecyclerAdapter<SearchUserViewHolder, SearchUser> {

    private View.OnClickListener clickListener;

    public GameUserSearchAdapter(Context context, View.OnClickListener clickListener) {
        super(context);
        this.clickListener = clickListener;
    }

    @Override
    public SearchUserViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 gets the user layout and the click listener; any other value gets a title row
        // with no listener.
        if (viewType == 0) {
            return new GameUserSearchViewHolder(inflateLayout(R.layout.game_item_friend_search_user1, parent), clickListener);
        } else {
            return new GameUserSearchTitleViewHolder(inflateLayout(R.layout.game_item_friend_search_title, parent));
        }
    }

    @Override
    public void onBindViewHolder(SearchUserViewHolder holder, int position) {
        holder.bind(getItem(position));
    }

    @Override
    public int getItemViewType(int position) {
        List<SearchUser> searchUsers = getCacheDatas();
        // A position at or past the end of the cached list returns 0 instead of throwing, so it
        // falls back to the user-row type.
        if (position >= searchUsers.size()) {
            return 0;
        }
        return searchUsers.get(position).type;
    }
}
