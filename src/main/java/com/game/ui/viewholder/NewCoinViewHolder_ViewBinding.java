/*
 * Binds NewCoinViewHolder's nine view fields. The constructor resolves each id under source and
 * stores the view in the holder, and unbind releases them all. Each lookup is a required one that
 * throws when the id is missing or the view has the wrong type, so the item layout must contain
 * every id used here.
 */
package com.game.ui.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.game.widget.SlantedTextView;
import com.lanvalix.image.widget.MicoImageView;

public final class NewCoinViewHolder_ViewBinding implements Unbinder {
    private NewCoinViewHolder target;

    public NewCoinViewHolder_ViewBinding(NewCoinViewHolder target, View source) {
        this.target = target;

        target.selectLayout = Utils.findRequiredViewAsType(source, R.id.id_select_layout, "field 'selectLayout'", ViewGroup.class);
        target.unselectLayout = Utils.findRequiredViewAsType(source, R.id.id_unselect_layout, "field 'unselectLayout'", ViewGroup.class);
        target.coinImg = Utils.findRequiredViewAsType(source, R.id.id_coin_img, "field 'coinImg'", MicoImageView.class);
        target.goodsOffTv = Utils.findRequiredViewAsType(source, R.id.id_goods_off_tv, "field 'goodsOffTv'", SlantedTextView.class);
        // goodsOffView uses plain findRequiredView with no type check, so any View subclass is
        // accepted for it.
        target.goodsOffView = Utils.findRequiredView(source, R.id.id_goods_off_view, "field 'goodsOffView'");
        target.goodsOffTextTv = Utils.findRequiredViewAsType(source, R.id.id_goods_off_text_tv, "field 'goodsOffTextTv'", SlantedTextView.class);
        target.coinValueText1 = Utils.findRequiredViewAsType(source, R.id.id_coin_value_text_1, "field 'coinValueText1'", TextView.class);
        target.vipExpText = Utils.findRequiredViewAsType(source, R.id.id_vip_exp_text, "field 'vipExpText'", TextView.class);
        // The moneyValueText field is filled from id_money_price_text.
        target.moneyValueText = Utils.findRequiredViewAsType(source, R.id.id_money_price_text, "field 'moneyValueText'", TextView.class);
    }

    @Override
    public void unbind() {
        NewCoinViewHolder target = this.target;
        // target is set only in the constructor, so unbind works once; a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields so that a repeated unbind fails at the check above.
        this.target = null;

        target.selectLayout = null;
        target.unselectLayout = null;
        target.coinImg = null;
        target.goodsOffTv = null;
        target.goodsOffView = null;
        target.goodsOffTextTv = null;
        target.coinValueText1 = null;
        target.vipExpText = null;
        target.moneyValueText = null;
    }
}
