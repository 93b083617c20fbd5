/*
 * Lists the price options of one BlackStoreGoods as rows, each showing a duration label and its
 * coin price. Tapping a row opens TimeThiefChargeConfirmDialog for that row's PriceBean and closes
 * this list. The click passes isPaidWithCoin false, no expiry, base time 0,
 * PaySource.BlackStreetSubscribe and payType -1. The confirm dialog therefore takes its non-coin
 * path and posts BLACK_STREET_PAY_CONFIRM. A tap on the root layout only dismisses.
 */
package com.game.ui.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.model.GoodsType;
import com.game.model.goods.BlackStoreGoods;
import com.game.model.goods.GoodsUnitType;
import com.lanvalix.md.base.listener.RecyclerItemClickListener;
import com.lanvalix.md.base.ui.FullScreenDialogFragment;
import com.lanvalix.model.vo.pay.PaySource;

import java.util.List;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;

public class TimeThiefChargeWithCoinDialog extends FullScreenDialogFragment {
    // 购买的商品类型
    private GoodsType goodsType;
    // 商品及其价格列表
    private BlackStoreGoods goods;

    @BindView(R.id.id_linear_root_view) ViewGroup itemRootView;

    /**
     * A null or empty price list adds no rows and leaves the container empty.
     */
    private void addPriceItems() {
        List<BlackStoreGoods.PriceBean> priceList = goods.priceBeanList;
        if (CheckUtils.isNotEmptyCollection(priceList)) {
            for (BlackStoreGoods.PriceBean bean : priceList) {
                int month = bean.duration;
                // Inflated without attaching so the parent's layout params apply; the row is added
                // explicitly at the end of the loop.
                View childView = LayoutInflater.from(getContext()).inflate(R.layout.include_item_charge_with_coin, itemRootView, false);
                // Each row carries its own bean, and the click handler reads it back from the
                // clicked view.
                ViewUtil.setTag(childView, bean, R.id.info_tag);
                TextView time1Tv = (TextView) childView.findViewById(R.id.id_time_1_tv);
                TextView price1Tv = (TextView) childView.findViewById(R.id.id_price_1_tv);

                // Only Mouth 1 or 3 and YEAR 1 or 10 get a duration label; other pairs keep the
                // layout's default text.
                if (GoodsUnitType.Mouth  == bean.unit) {
                    if (month == 1) {
                        TextViewUtils.setText(time1Tv, ResourceUtils.getString2(R.string.string_purchase_for_one_month));
                    } else if (month == 3) {
                        TextViewUtils.setText(time1Tv, ResourceUtils.getString2(R.string.string_purchase_for_three_month));
                    }
                } else if (GoodsUnitType.YEAR == bean.unit){
                    if (month == 1) {
                        TextViewUtils.setText(time1Tv, ResourceUtils.getString2(R.string.string_purchase_for_one_year));
                    } else if (month == 10) {
                        TextViewUtils.setText(time1Tv, ResourceUtils.getString2(R.string.string_purchase_for_ten_year));
                    }
                }
                TextViewUtils.setText(price1Tv, String.valueOf(bean.coinPrice));

                // The cast throws ClassCastException if the hosting activity is not an
                // AppCompatActivity.
                ViewUtil.setOnClickListener(childView, new RecyclerItemClickListener((AppCompatActivity) getActivity()) {
                    @Override
                    protected void onViewClick(View view, AppCompatActivity act) {
                        TimeThiefChargeConfirmDialog.newInstanceForPurchase(TimeThiefChargeWithCoinDialog.this.getActivity().getSupportFragmentManager(),
                                goodsType, (BlackStoreGoods.PriceBean) ViewUtil.getTag(view, R.id.info_tag), false, false, null, 0L, PaySource.BlackStreetSubscribe, -1);
                        // Closed after the confirm dialog is requested, so only the confirmation
                        // stays on screen.
                        TimeThiefChargeWithCoinDialog.this.dismiss();
                    }
                });

                itemRootView.addView(childView);
            }
        }
    }

    public static TimeThiefChargeWithCoinDialog newInstanceForGoods(FragmentManager fragmentManager, GoodsType goodsType, BlackStoreGoods goods) {
        TimeThiefChargeWithCoinDialog fragment = new TimeThiefChargeWithCoinDialog();
        fragment.goodsType = goodsType;
        fragment.goods = goods;
        fragment.showDialog(fragmentManager);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_time_thief_charge_with_coin;
    }

    @Override
    public void initView(View rootView) {
        // Fields are set only by the factory, so a system-recreated instance has nothing to show.
        if (goods == null) {
            dismiss();
            return;
        }
        addPriceItems();
    }

    @OnClick({
            R.id.id_root_layout
    })
    public void onViewClickListenr(View view) {
        // Only the root layout is bound, so this is the single way to close without choosing a
        // price.
        switch (view.getId()) {
            case R.id.id_root_layout:
                dismiss();
                break;
            default:
                break;
        }
    }
}
