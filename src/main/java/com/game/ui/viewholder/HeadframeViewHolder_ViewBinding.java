/*
 * Butter Knife binding for HeadframeViewHolder: it fills the holder's seven view fields from the
 * item view and clears them in unbind(). Once unbound, the binding no longer holds the holder, so
 * calling unbind() again throws.
 */
package com.game.ui.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;

public class HeadframeViewHolder_ViewBinding implements Unbinder {
    private HeadframeViewHolder viewHolder;

    /**
     * bgLayout and selectBgLayout are checked only as ViewGroup, so any layout type at those ids
     * is accepted. A missing id or a non-matching type throws with the quoted field name.
     */
    public HeadframeViewHolder_ViewBinding(HeadframeViewHolder target, View source) {
        this.viewHolder = target;

        target.headframeFrame = Utils.findRequiredViewAsType(source, R.id.id_headframe_frame, "field 'headframeFrame'", FrameLayout.class);
        target.headframeImg = Utils.findRequiredViewAsType(source, R.id.id_headframe_img, "field 'headframeImg'", MicoImageView.class);
        target.endTimeTv = Utils.findRequiredViewAsType(source, R.id.id_end_time_tv, "field 'endTimeTv'", TextView.class);
        target.getItTv = Utils.findRequiredViewAsType(source, R.id.id_get_it_tv, "field 'getItTv'", TextView.class);
        target.bgLayout = Utils.findRequiredViewAsType(source, R.id.id_bg_layout, "field 'bgLayout'", ViewGroup.class);
        target.selectBgLayout = Utils.findRequiredViewAsType(source, R.id.id_select_bg_layout, "field 'selectBgLayout'", ViewGroup.class);
        target.noHeadframeText = Utils.findRequiredViewAsType(source, R.id.id_no_text, "field 'noHeadframeText'", TextView.class);
    }

    @Override
    public void unbind() {
        HeadframeViewHolder target = this.viewHolder;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Cleared first, so the holder and its views are no longer reachable from this binding.
        this.viewHolder = null;

        target.headframeFrame = null;
        target.headframeImg = null;
        target.endTimeTv = null;
        target.getItTv = null;
        target.bgLayout = null;
        target.selectBgLayout = null;
        target.noHeadframeText = null;
    }
}
