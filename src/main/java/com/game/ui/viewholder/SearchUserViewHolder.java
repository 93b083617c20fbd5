/*
 * Abstract row holder that leaves subclasses to fill the item view from one SearchUser through
 * bind.
 */
package com.game.ui.viewholder;

import android.view.View;

import com.game.model.user.SearchUser;
import com.lanvalix.md.base.ui.BaseViewHolder2;

public abstract class SearchUserViewHolder extends BaseViewHolder2 {
    public SearchUserViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bind(SearchUser so);
}
