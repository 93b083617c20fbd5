/*
 * Binds and releases the rank image and rank text of a ToptopRankViewHolder. The constructor finds
 * each required view by id under source and casts it to its field type; unbind nulls both fields
 * and the target, so a second unbind throws IllegalStateException because the target is already
 * gone.
 */
package com.game.ui.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;

import widget.ui.textview.MicoTextView;

public class ToptopRankViewHolder_ViewBinding implements Unbinder {
    private ToptopRankViewHolder target;

    public ToptopRankViewHolder_ViewBinding(ToptopRankViewHolder target, View source) {
        this.target = target;

        target.activityRankImg = Utils.findRequiredViewAsType(source, R.id.id_activity_rank_img, "field 'activityRankImg'", MicoImageView.class);
        target.activityRankText = Utils.findRequiredViewAsType(source, R.id.id_activity_rank_text, "field 'activityRankText'", MicoTextView.class);
    }

    @Override
    public void unbind() {
        ToptopRankViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.activityRankImg = null;
        target.activityRankText = null;
    }
}
