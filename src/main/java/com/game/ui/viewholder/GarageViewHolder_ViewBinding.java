/*
 * Butter Knife binding for GarageViewHolder: the constructor fills the holder's eleven annotated
 * fields from the item view, and unbind() sets them back to null so the holder no longer
 * references the views. The binding can be unbound once; it forgets the holder at that point, and
 * a second unbind() throws.
 */
package com.game.ui.viewholder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;

public class GarageViewHolder_ViewBinding implements Unbinder {
    private GarageViewHolder viewHolder;

    /**
     * Lookups run in a fixed order and stop at the first missing id or wrong view type, throwing
     * an exception that names the quoted field. A layout change that drops any of these ids
     * therefore fails here, when the binding is built.
     */
    public GarageViewHolder_ViewBinding(GarageViewHolder target, View source) {
        this.viewHolder = target;

        target.drivingFlagImg = Utils.findRequiredViewAsType(source, R.id.id_driving_flag_img, "field 'drivingFlagImg'", ImageView.class);
        target.carImg = Utils.findRequiredViewAsType(source, R.id.id_car_img, "field 'carImg'", MicoImageView.class);
        target.remainderOilTv = Utils.findRequiredViewAsType(source, R.id.id_remainder_oil_tv, "field 'remainderOilTv'", TextView.class);
        target.maxOilTv = Utils.findRequiredViewAsType(source, R.id.id_max_oil_tv, "field 'maxOilTv'", TextView.class);
        target.addOilImg = Utils.findRequiredViewAsType(source, R.id.id_add_oil_img, "field 'addOilImg'", ImageView.class);
        target.contentFrame1 = Utils.findRequiredViewAsType(source, R.id.id_content_frame_1, "field 'contentFrame1'", FrameLayout.class);
        target.contentLinear2 = Utils.findRequiredViewAsType(source, R.id.id_content_linear_2, "field 'contentLinear2'", LinearLayout.class);
        target.remainderOilTv1 = Utils.findRequiredViewAsType(source, R.id.id_remainder_oil_tv_1, "field 'remainderOilTv1'", TextView.class);
        target.maxOilTv1 = Utils.findRequiredViewAsType(source, R.id.id_max_oil_tv_1, "field 'maxOilTv1'", TextView.class);
        // validLayout is declared as a plain View, so it is found without a type check.
        target.validLayout = Utils.findRequiredView(source, R.id.id_valid_layout, "field 'validLayout'");
        target.validText = Utils.findRequiredViewAsType(source, R.id.id_valid_text, "field 'validText'", TextView.class);
    }

    @Override
    public void unbind() {
        GarageViewHolder target = this.viewHolder;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // The holder reference is cleared before the fields, so the null check above is what
        // rejects a repeated call.
        this.viewHolder = null;

        target.drivingFlagImg = null;
        target.carImg = null;
        target.remainderOilTv = null;
        target.maxOilTv = null;
        target.addOilImg = null;
        target.contentFrame1 = null;
        target.contentLinear2 = null;
        target.remainderOilTv1 = null;
        target.maxOilTv1 = null;
        target.validLayout = null;
        target.validText = null;
    }
}
