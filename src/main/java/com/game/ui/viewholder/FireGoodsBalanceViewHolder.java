/*
 * Shows one FireCracker item: its image, either an owned count or a price, and a short floating
 * "-price" animation. bindGoods sets the click listener and the row tag, as the other holders do.
 * When the item's isShowAnim flag is set, it plays the animation once and then clears the flag on
 * the item itself, so a later bind of the same item does not replay it.
 */
package com.game.ui.viewholder;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.widget.TextView;

import base.common.utils.ResourceUtils;

import butterknife.BindView;

import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.loader.GamePictureLoader;
import com.game.model.goods.FireCracker;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.ui.BaseViewHolder2;

import widget.ui.textview.MicoTextView;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

public class FireGoodsBalanceViewHolder extends BaseViewHolder2 {
    @BindView(R.id.id_fire_goods_icon_iv)
    MicoImageView goodsIconIv;
    @BindView(R.id.id_fire_goods_count_tv)
    TextView goodsCountTv;
    @BindView(R.id.id_fire_goods_price_view)
    View goodsPriceView;
    @BindView(R.id.id_fire_goods_price_tv)
    TextView goodsPriceTv;

    @BindView(R.id.id_coin_anim_text)
    MicoTextView coinAnimText;
    @BindView(R.id.id_coin_anim_view)
    View coinAnimView;

    public FireGoodsBalanceViewHolder(View view) {
        super(view);
    }

    public void bindGoods(FireCracker fireCracker, View.OnClickListener onClickListener) {
        ViewUtil.setOnClickListener(itemView, onClickListener);
        ViewUtil.setTag(itemView, fireCracker, R.id.info_tag);

        GamePictureLoader.loadPicPresetD(fireCracker.goodsImg, GameImageSource.ORIGIN_IMAGE, goodsIconIv);

        // Price and count are mutually exclusive: with count 0 and price 50 the price view shows
        // and the count text is gone; with count 3 the count text shows "x 3" and the price view
        // is gone. An item with count 0 and price 0 shows neither.
        ViewVisibleUtils.setVisibleGone(goodsPriceView, fireCracker.count <= 0 && fireCracker.price > 0);
        TextViewUtils.setText(goodsPriceTv, String.valueOf(fireCracker.price));

        ViewVisibleUtils.setVisibleGone(goodsCountTv, fireCracker.count > 0);
        TextViewUtils.setText(goodsCountTv, "x " + fireCracker.count);

        if(fireCracker.isShowAnim){
            ViewVisibleUtils.setVisibleInVisible(coinAnimView,true);
            TextViewUtils.setText(coinAnimText,"-" + fireCracker.price);

            // Over 1000 ms the label rises by 20 dp (translationY from 0 to minus that many
            // pixels) while fading from opaque to transparent; both animators run together in one
            // set.
            ObjectAnimator translationYAnimator = ObjectAnimator.ofFloat(coinAnimView, "translationY",0,-ResourceUtils.dipToPxFloat(20));
            ObjectAnimator alphaYAnimator = ObjectAnimator.ofFloat(coinAnimView,"alpha",1,0);
            AnimatorSet translationSet = new AnimatorSet();
            translationSet.setDuration(1000);
            translationSet.play(translationYAnimator).with(alphaYAnimator);
            translationSet.start();
            translationSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    fireCracker.isShowAnim = false;
                    ViewVisibleUtils.setVisibleInVisible(coinAnimView,false);
                }
            });
        }
    }
}
