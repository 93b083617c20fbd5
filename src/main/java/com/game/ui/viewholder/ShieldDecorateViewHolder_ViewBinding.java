/*
 * Fills the seven view fields of a ShieldDecorateViewHolder from the given root by resource id,
 * and nulls them in unbind. Every lookup is required, so a missing id throws during construction,
 * and the typed lookups also throw when the view's type does not match the field. The progress and
 * progress background views are fetched without a cast. Calling unbind a second time throws,
 * because the first call clears target.
 */
package com.game.ui.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;

import widget.ui.textview.MicoTextView;

public class ShieldDecorateViewHolder_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; null afterwards marks the bindings as
     * released.
     */
    private ShieldDecorateViewHolder target;

    public ShieldDecorateViewHolder_ViewBinding(ShieldDecorateViewHolder target, View source) {
        this.target = target;
        target.shieldImg = Utils.findRequiredViewAsType(source, R.id.id_shield_img, "field 'shieldImg'", MicoImageView.class);
        // Untyped required lookups: these need only the ids to exist, with no type check.
        target.progressBgView = Utils.findRequiredView(source, R.id.id_progress_bg_view, "field 'progressBgView'");
        target.hpProgressView = Utils.findRequiredView(source, R.id.id_hp_progress_view, "field 'hpProgressView'");
        target.hpText = Utils.findRequiredViewAsType(source, R.id.id_hp_text, "field 'hpText'", MicoTextView.class);
        target.bgLayout = Utils.findRequiredViewAsType(source, R.id.id_bg_layout, "field 'bgLayout'", ViewGroup.class);
        target.selectBgLayout = Utils.findRequiredViewAsType(source, R.id.id_select_bg_layout, "field 'selectBgLayout'", ViewGroup.class);
        target.noHeadframeText = Utils.findRequiredViewAsType(source, R.id.id_no_text, "field 'noHeadframeText'", TextView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        ShieldDecorateViewHolder target = this.target;
        // A second unbind throws here instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.shieldImg = null;
        target.progressBgView = null;
        target.hpProgressView = null;
        target.hpText = null;
        target.bgLayout = null;
        target.selectBgLayout = null;
        target.noHeadframeText = null;
    }
}
