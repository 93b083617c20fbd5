/*
 * Concrete holder that only wraps an item view and adds no binding logic.
 */
package com.game.ui.viewholder;

import android.view.View;

import com.lanvalix.md.base.ui.BaseViewHolder2;

public class SimpleViewHolder extends BaseViewHolder2 {
    public SimpleViewHolder(View itemView) {
        super(itemView);
    }
}
