/*
 * Binds one coin-goods row of a recharge list: selection styling, coin image, discount badge,
 * description, VIP experience and price. The constructor flag chooses between two sets of selected
 * and unselected backgrounds. The whole row carries the goods as its info_tag and uses the
 * caller's shared click listener.
 */
package com.game.ui.viewholder

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import base.common.utils.CheckUtils
import base.common.utils.ResourceUtils

import butterknife.BindView

import com.game.friends.android.R
import com.game.image.loader.GamePictureLoader
import com.game.widget.SlantedTextView
import com.lanvalix.image.loader.BitmapImageLoader
import com.lanvalix.image.widget.MicoImageView
import com.lanvalix.md.base.listener.RecyclerItemClickListener
import com.lanvalix.paylib.CoinGoodsModel

import json.JsonReader2

import widget.ui.view.utils.TextViewUtils
import widget.ui.view.utils.ViewUtil
import widget.ui.view.utils.ViewVisibleUtils

/**
 * 商品 view holder
 */
class NewCoinViewHolder(view: View, morePayOpt: Boolean) : SimpleViewHolder(view) {

    /**
     * When true, the selected state uses recharge_dialog_checked_bg_1 and the unselected state
     * uses the white rounded background. When false, it uses the plain checked and unchecked
     * dialog backgrounds.
     */
    private val altStyle = morePayOpt

    @BindView(R.id.id_coin_img)
    lateinit var coinImg: MicoImageView

    @BindView(R.id.id_select_layout)
    lateinit var selectLayout: ViewGroup

    @BindView(R.id.id_unselect_layout)
    lateinit var unselectLayout: ViewGroup

    @BindView(R.id.id_coin_value_text_1)
    lateinit var coinValueText1: TextView

    @BindView(R.id.id_vip_exp_text)
    lateinit var vipExpText: TextView

    /**
     * 货币价格文本
     */
    @BindView(R.id.id_money_price_text)
    lateinit var moneyValueText: TextView

    @BindView(R.id.id_goods_off_view)
    lateinit var goodsOffView: View

    @BindView(R.id.id_goods_off_tv)
    lateinit var goodsOffTv: SlantedTextView

    @BindView(R.id.id_goods_off_text_tv)
    lateinit var goodsOffTextTv: SlantedTextView

    fun bindItem(goods: CoinGoodsModel?, mdCommonOnClickListener: RecyclerItemClickListener) {
        // The tag is written before the null check, so a null goods is passed to setTag as well;
        // the click listener is only attached for non-null goods.
        ViewUtil.setTag(itemView, goods, R.id.info_tag)
        goods?.run {
            ViewUtil.setOnClickListener(itemView, mdCommonOnClickListener)

            // In both styles selectLayout shows only for the selected item. unselectLayout
            // switches to bg_ffecee_r4 when selected, so only the unselected background differs
            // between styles.
            if (altStyle) {
                ViewVisibleUtils.setVisibleGone(selectLayout, this.isSelect)
                if (this.isSelect) {
                    BitmapImageLoader.setBackgroundResourceSafely(selectLayout, R.drawable.recharge_dialog_checked_bg_1)
                }
                BitmapImageLoader.setBackgroundResourceSafely(unselectLayout, if (this.isSelect) R.drawable.bg_ffecee_r4 else R.drawable.bg_common_white_r4)
            } else {
                ViewVisibleUtils.setVisibleGone(selectLayout, this.isSelect)
                if (this.isSelect) {
                    BitmapImageLoader.setBackgroundResourceSafely(selectLayout, R.drawable.recharge_dialog_checked_bg)
                }
                BitmapImageLoader.setBackgroundResourceSafely(unselectLayout, if (this.isSelect) R.drawable.bg_ffecee_r4 else R.drawable.recharge_dialog_unchecked_bg)
            }

            // A blank coinImgPath falls back to the bundled item_coin_1 drawable.
            if (CheckUtils.isNotBlank(coinImgPath)) {
                GamePictureLoader.loadPicWithRetry(coinImgPath, coinImg)
            } else {
                BitmapImageLoader.loadResourceUri(R.drawable.item_coin_1, coinImg)
            }

            // discount is JSON text. The badge is made visible before parsing, so any Throwable
            // from parsing or setting the text must hide it again in the catch.
            if (CheckUtils.isNotBlank(this.coinGoods.discount)) {
                try {
                    ViewVisibleUtils.setVisibleGone(goodsOffView, true)
                    val json = JsonReader2(this.coinGoods.discount)
                    // Only the label field of the discount JSON is shown, and both badge texts are
                    // sized to 12dp converted to pixels.
                    goodsOffTv.setText(json.get("label"))
                            .setTextSize(ResourceUtils.dipToPx(12F))

                    goodsOffTextTv.setText(ResourceUtils.getString2(R.string.string_game_goods_off))
                            .setTextSize(ResourceUtils.dipToPx(12F))
                } catch (t: Throwable) {
                    ViewVisibleUtils.setVisibleGone(goodsOffView, false)
                }
            } else {
                ViewVisibleUtils.setVisibleGone(goodsOffView, false)
            }
            TextViewUtils.setText(coinValueText1, this.coinGoods.desc)

            // A vipExp of 50, for example, shows "50 " followed by the string_vip_exp text.
            TextViewUtils.setText(vipExpText, this.vipExp.toString() + " " + ResourceUtils.getString2(R.string.string_vip_exp))

            // A non-blank channelPrice wins; otherwise priceDesc is shown.
            if (CheckUtils.isNotBlank(this.coinGoods.channelPrice)) {
                TextViewUtils.setText(moneyValueText, this.coinGoods.channelPrice)
            } else {
                TextViewUtils.setText(moneyValueText, this.coinGoods.priceDesc)
            }
        }
    }
}
