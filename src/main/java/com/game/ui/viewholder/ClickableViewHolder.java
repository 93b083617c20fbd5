/*
 * Abstract row holder that attaches the given click listener to its whole item view once, at
 * construction, so subclasses need not do it.
 */
package com.game.ui.viewholder;

import android.view.View;

import com.lanvalix.md.base.ui.BaseViewHolder2;

import widget.ui.view.utils.ViewUtil;

public abstract class ClickableViewHolder extends BaseViewHolder2 {
    public ClickableViewHolder(View itemView, View.OnClickListener clickListener) {
        super(itemView);

        ViewUtil.setOnClickListener(itemView, clickListener);
    }
}
