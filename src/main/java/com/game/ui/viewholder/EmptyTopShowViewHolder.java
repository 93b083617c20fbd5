/*
 * Placeholder top-show row whose bind does nothing, so the slot shows its layout without any data
 * drawn.
 */
package com.game.ui.viewholder;

import android.view.View;

import com.game.model.topshow.TopShowSynthesis;

public class EmptyTopShowViewHolder extends TopShowViewHolder {
    public EmptyTopShowViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(TopShowSynthesis p, View.OnClickListener l) {

    }
}
