/*
 * Binds gift grid cells like GiftGridAdapter, but inflates new_item_gift_list, which adds an event
 * flag image. Each bind attaches the shared click listener and tags the cell with its GiftBean
 * under R.id.info_tag for the click handler. It then shows either an owned count or a coin price,
 * plus the flag when the bean asks for it.
 */
package com.game.ui.givegift;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import base.common.utils.CheckUtils;

import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.loader.GamePictureLoader;
import com.game.model.goods.GiftBean;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.listener.RecyclerItemClickListener;
import com.lanvalix.md.base.ui.BaseViewHolder2;
import com.lanvalix.md.base.ui.MDBaseRecyclerAdapter;

import widget.ui.textview.MicoTextView;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

public class NewGiftGridAdapter extends MDBaseRecyclerAdapter<NewGiftGridAdapter.GiftGridHolder, GiftBean> {

    /**
     * A single listener shared by all cells and passed to each holder on every bind.
     */
    private RecyclerItemClickListener clickListener;

    public NewGiftGridAdapter(Context context, RecyclerItemClickListener clickListener) {
        super(context);
        this.clickListener = clickListener;
    }

    @Override
    public void onBindViewHolder(NewGiftGridAdapter.GiftGridHolder holder, int position) {
        GiftBean giftBean = getItem(position);
        holder.bind(giftBean, clickListener);
    }

    @Override
    public NewGiftGridAdapter.GiftGridHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NewGiftGridAdapter.GiftGridHolder(inflateLayout(R.layout.new_item_gift_list, parent));
    }


    static class GiftGridHolder extends BaseViewHolder2 {
        @BindView(R.id.id_gift_event_flag_img)
        ImageView giftEventFlagImg;
        @BindView(R.id.id_gift_img)
        MicoImageView giftImg;
        @BindView(R.id.id_gift_count_tv)
        MicoTextView giftCountTv;
        @BindView(R.id.id_gift_price_tv)
        MicoTextView giftPriceTv;


        public GiftGridHolder(View itemView) {
            super(itemView);
        }

        /**
         * The listener and tag are set even for a null bean. In that case the image, texts and
         * flag keep whatever a previous bind left in this recycled holder.
         */
        public void bind(GiftBean giftBean, View.OnClickListener listener) {
            ViewUtil.setOnClickListener(itemView, listener);
            ViewUtil.setTag(itemView, giftBean, R.id.info_tag);

            if (CheckUtils.isNotNull(giftBean)) {
                GamePictureLoader.loadPicSized(giftBean.icon, GameImageSource.ORIGIN_IMAGE, giftImg, R.drawable.gift_default);
                // count > 0 shows "x N" and hides the price, and count 0 shows the coins value. A
                // negative count hides both texts.
                ViewVisibleUtils.setVisibleGone(giftCountTv, giftBean.count > 0);
                ViewVisibleUtils.setVisibleGone(giftPriceTv, giftBean.count == 0);

                if (giftBean.count > 0) {
                    TextViewUtils.setText(giftCountTv, "x " + giftBean.count);
                } else {
                    TextViewUtils.setText(giftPriceTv, giftBean.coins + "");
                }

                // The flag's visibility is reset from isShowGiftFlag on every non-null bind, so a
                // recycled cell does not keep the flag of an earlier gift.
                ViewVisibleUtils.setVisibleGone(giftBean.isShowGiftFlag, giftEventFlagImg);
            }
        }
    }

}
