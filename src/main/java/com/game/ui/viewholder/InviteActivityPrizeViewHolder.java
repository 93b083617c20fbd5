/*
 * Fills one prize cell of an invite-reward list from an InviteRewardGoods item, storing the item
 * as the row's tag and attaching the caller's click listener. The item's canExchange flag drives
 * each visual switch: the tag image, both backgrounds, the icon variant, and the price colour and
 * wheel icon, so exchangeable and non-exchangeable prizes differ in a single pass.
 */
package com.game.ui.viewholder;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;

import butterknife.BindView;

import com.game.friends.android.R;
import com.game.model.activity.InviteRewardGoods;
import com.game.util.activity.GoodsIconUtil;
import com.lanvalix.MimiApplication;
import com.lanvalix.image.loader.BitmapImageLoader;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.listener.RecyclerItemClickListener;
import com.lanvalix.md.base.ui.ActivityUiHelper;
import com.lanvalix.md.base.ui.BaseViewHolder2;

import widget.ui.textview.MicoTextView;
import widget.ui.view.CountFormatHelper;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

public class InviteActivityPrizeViewHolder extends BaseViewHolder2 {

    @BindView(R.id.id_prize_img)
    MicoImageView prizeImg;
    @BindView(R.id.id_prize_tag)
    ImageView prizeTagImg;
    @BindView(R.id.id_effective_tv)
    MicoTextView effectiveTv;
    @BindView(R.id.id_prize_price_tv)
    MicoTextView prizePriceTv;
    @BindView(R.id.id_prize_bg)
    View prizeBg;

    public InviteActivityPrizeViewHolder(View itemView) {
        super(itemView);
    }

    public void bindPrize(InviteRewardGoods infoEntity, RecyclerItemClickListener clickListener) {
        // Tag and click listener are set before the null check, so the row gets the listener even
        // when the item is null.
        ViewUtil.setTag(itemView, infoEntity, R.id.info_tag);
        ViewUtil.setOnClickListener(itemView, clickListener);

        if(CheckUtils.isNotNull(infoEntity)){
            // The tag image is shown only for prizes that cannot be exchanged.
            ViewVisibleUtils.setVisibleGone(prizeTagImg, !infoEntity.canExchange);
            prizeBg.setBackgroundResource(infoEntity.canExchange ? R.drawable.bg_fffdf5_r6_fcd421 : R.drawable.bg_f7f5f6_r6_e0e0e0);
            effectiveTv.setBackgroundResource(infoEntity.canExchange ? R.drawable.bg_ffa049_r0r0r8r8 : R.drawable.bg_e0e0e0_r0r0r8r8);
            // GoodsIconUtil picks the icon from goodsId together with the exchange state, and the
            // result is loaded as a resource URI.
            BitmapImageLoader.loadResourceUri(GoodsIconUtil.getIconWithState(infoEntity.goodsId, infoEntity.canExchange), prizeImg);
            // wheelCount is a String parsed with Long.decode, so it may be decimal, 0x-hex or
            // leading-zero octal: "010" decodes to 8, and a non-numeric value throws
            // NumberFormatException.
            TextViewUtils.setText(prizePriceTv, CountFormatHelper.getTransformationStr(Long.decode(infoEntity.wheelCount)));
            Drawable drawable;
            if(infoEntity.canExchange){
                drawable = ResourceUtils.getDrawable2(R.drawable.ic_wheel_12);
                prizePriceTv.setTextColor(ResourceUtils.getColor2(R.color.color4F2609));
            }else{
                drawable = ResourceUtils.getDrawable2(R.drawable.ic_wheel_12_t);
                prizePriceTv.setTextColor(ResourceUtils.getColor2(R.color.color999999));
            }
            // setCompoundDrawables draws with the drawable's own bounds, so they are fixed here at
            // 14dp square; unset bounds would leave the icon with no drawn size.
            drawable.setBounds(0, 0,  ResourceUtils.dipToPx(14), ResourceUtils.dipToPx(14));

            // The icon goes on the left in right-to-left layouts and on the right otherwise, so it
            // always trails the count in reading order.
            if(ActivityUiHelper.isRtl(MimiApplication.getAppContext())){
                prizePriceTv.setCompoundDrawables(drawable,null, null,null);
            }else{
                prizePriceTv.setCompoundDrawables(null,null, drawable,null);
            }
            // The expiry label is visible only when CheckUtils.isValidString accepts
            // expirationDate, and only then is its text replaced.
            ViewVisibleUtils.setVisibleGone(effectiveTv, CheckUtils.isValidString(infoEntity.expirationDate));
            if(CheckUtils.isValidString(infoEntity.expirationDate)){
                TextViewUtils.setText(effectiveTv, infoEntity.expirationDate);
            }
        }
    }
}
