/*
 * Abstract row holder for TopShowSynthesis items; subclasses draw the item and wire the click
 * listener in bind.
 */
package com.game.ui.viewholder;

import android.view.View;

import com.game.model.topshow.TopShowSynthesis;
import com.lanvalix.md.base.ui.BaseViewHolder2;

public abstract class TopShowViewHolder extends BaseViewHolder2 {
    public TopShowViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bind(TopShowSynthesis p, View.OnClickListener l);
}
