/*
 * Base holder for list rows whose whole item view gets one click listener, attached once when the
 * holder is built.
 */
package com.game.ui.viewholder;

import android.view.View;

import com.lanvalix.md.base.ui.BaseViewHolder2;

import widget.ui.view.utils.ViewUtil;

public abstract class ClickableViewHolder2 extends BaseViewHolder2 {
    public ClickableViewHolder2(View itemView, View.OnClickListener listener) {
        super(itemView);
        ViewUtil.setOnClickListener(itemView, listener);
    }
}
