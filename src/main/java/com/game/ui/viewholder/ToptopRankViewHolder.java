/*
 * Row holder for an activity rank entry with one image and one text view; it has no bind method,
 * so both fields are set from outside after ToptopRankViewHolder_ViewBinding assigns them from the
 * layout.
 */
package com.game.ui.viewholder;

import android.view.View;

import butterknife.BindView;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.ui.BaseViewHolder2;

import widget.ui.textview.MicoTextView;

public class ToptopRankViewHolder extends BaseViewHolder2 {
    @BindView(R.id.id_activity_rank_img)
    MicoImageView activityRankImg;
    @BindView(R.id.id_activity_rank_text)
    MicoTextView activityRankText;
    public ToptopRankViewHolder(View itemView) {
        super(itemView);
    }
}
