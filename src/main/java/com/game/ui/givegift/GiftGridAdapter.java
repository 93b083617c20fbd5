/*
 * Shows gifts in a recycler grid, one cell per GiftBean, using the item_gift_list layout. Each
 * bind hooks the shared click listener to the cell and stores the bean as a view tag under
 * R.id.info_tag, so a click handler can read back which gift was tapped. The cell then shows
 * either an owned count or a coin price.
 */
package com.game.ui.givegift;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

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

public class GiftGridAdapter extends MDBaseRecyclerAdapter<GiftGridAdapter.GiftGridHolder, GiftBean> {

    /**
     * One listener serves every cell; it is handed to each holder on every bind rather than
     * created per item.
     */
    private RecyclerItemClickListener clickListener;

    public GiftGridAdapter(Context context, RecyclerItemClickListener clickListener) {
        super(context);
        this.clickListener = clickListener;
    }

    @Override
    public void onBindViewHolder(GiftGridHolder holder, int position) {
        GiftBean giftBean = getItem(position);
        holder.bind(giftBean, clickListener);
    }

    @Override
    public GiftGridHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GiftGridHolder(inflateLayout(R.layout.item_gift_list, parent));
    }


    static class GiftGridHolder extends BaseViewHolder2{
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
        * The listener and tag are set before the null check, so a null bean still leaves a
        * clickable cell with a null tag. Its image and texts keep whatever an earlier bind left in
        * this recycled holder.
        */
       public void bind(GiftBean giftBean, View.OnClickListener listener) {
            ViewUtil.setOnClickListener(itemView, listener);
            ViewUtil.setTag(itemView, giftBean, R.id.info_tag);

            if (CheckUtils.isNotNull(giftBean)) {
                GamePictureLoader.loadPicSized(giftBean.icon, GameImageSource.ORIGIN_IMAGE, giftImg, R.drawable.gift_default);
                // Count and price exclude each other: count 3 shows "x 3" and hides the price, and
                // count 0 shows the coins value instead. A negative count matches neither check
                // and hides both.
                ViewVisibleUtils.setVisibleGone(giftCountTv, giftBean.count > 0);
                ViewVisibleUtils.setVisibleGone(giftPriceTv, giftBean.count == 0);

                if (giftBean.count > 0) {
                    TextViewUtils.setText(giftCountTv, "x " + giftBean.count);
                } else {
                    TextViewUtils.setText(giftPriceTv, giftBean.coins + "");
                }
            }
       }
    }

}
