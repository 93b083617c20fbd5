/*
 * Title row of the user search list: bind() picks the heading text from the SearchUser type.
 */
package com.game.ui.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.game.friends.android.R;
import com.game.model.user.SearchUser;

import widget.ui.view.utils.TextViewUtils;

public class GameUserSearchTitleViewHolder extends SearchUserViewHolder {
    @BindView(R.id.id_user_name_tv)
    TextView userNameTv;

    public GameUserSearchTitleViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(SearchUser searchUser) {
        int type = searchUser.type;
        // Type 1 shows the ID heading and type 2 the phone heading; any other type leaves whatever
        // text the view already holds.
        if (type == 1) {
            TextViewUtils.setText(userNameTv, R.string.string_game_friends_search_title_id);
        } else if (type == 2) {
            TextViewUtils.setText(userNameTv, R.string.string_game_friends_search_title_phone);
        }
    }
}
