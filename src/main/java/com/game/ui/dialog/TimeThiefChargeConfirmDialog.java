/*
 * Purchase confirmation for a store item of a GoodsType, built from one PriceBean. refreshViews
 * picks the image and its size, the validity line, the tip text and the confirm label. Its inputs
 * are the goods type, whether the payment is in coins, the expiry string, the base time and the
 * price's unit and duration. The factory sets every field before showing, and initView calls
 * refreshViews once. Confirming a coin payment sends COIN_PURCHASE_CONFIRM over the socket with
 * the goods value, price and payType. Any other payment posts BLACK_STREET_PAY_CONFIRM with the
 * price and paySource. Both paths then dismiss.
 */
package com.game.ui.dialog;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import base.common.time.DateFormatter;
import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.model.GoodsType;
import com.game.model.goods.BlackStoreGoods;
import com.game.model.goods.GoodsUnitType;
import com.game.ui.util.event.GameEventType;
import com.game.ui.util.event.WeaponEvent;
import com.lanvalix.image.loader.BitmapImageLoader;
import com.lanvalix.md.base.ui.ActivityUiHelper;
import com.lanvalix.md.base.ui.FullScreenDialogFragment;
import com.lanvalix.micosocket.SocketManager;
import com.lanvalix.model.vo.pay.PaySource;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewVisibleUtils;

public class TimeThiefChargeConfirmDialog extends FullScreenDialogFragment {

    /**
     * 1000*60*60*24 = 86,400,000, which fits in int before it widens to long.
     */
    private final long oneDayMillis = 1000 * 60 * 60 * 24;

    @BindView(R.id.id_pay_attention) TextView payAttentionTv;
    @BindView(R.id.id_type_img) ImageView typeImg;
    @BindView(R.id.id_charge_tips) TextView chargeTips;
    @BindView(R.id.id_valid_text) TextView validText;
    @BindView(R.id.id_confirm_text) TextView confirmText;

    // goodsType定义商品类型
    private GoodsType goodsType;
    // 购买某种商品的价格数据
    private BlackStoreGoods.PriceBean priceBean;
    /**
     * 是否是第一次购买
     */
    private boolean isFirstPurchase;
    /**
     * 是否是用金币购买
     */
    private boolean isPaidWithCoin;
    /**
     * 过期时间，如果有的话
     */
    private String expireTime;
    /**
     * 用于决定过期时间显示为具体日期还是具体时间
     * 如果过期时间与这个时间相差至少一天，则显示具体日期
     * 否则显示具体时间
     */
    private long baseTime;

    private PaySource paySource;
    private int payType;

    private void refreshViews() {
        // Holds the count for either unit: months when the unit is Mouth, years when it is YEAR.
        int month = priceBean.duration;

        // A blank expiry and the literal string "null" both count as no expiry; the validity line
        // shows only for coin payments with a real expiry.
        ViewVisibleUtils.setVisibleGone(validText, isPaidWithCoin &&
                CheckUtils.isNotBlank(expireTime) && !"null".equals(expireTime));
        if (isPaidWithCoin &&
                CheckUtils.isNotBlank(expireTime) && !"null".equals(expireTime)) {
            // Long.valueOf throws NumberFormatException if the expiry string is not a number.
            long expireTimeLong = Long.valueOf(expireTime);
            // At least one day past baseTime shows a date, e.g. expire = base + 90,000,000 ≥
            // 86,400,000; a smaller gap takes the time branch below.
            if (expireTimeLong - baseTime >= oneDayMillis) {
                TextViewUtils.setText(validText, ResourceUtils.getFormattedString(R.string.string_vip_valid_tips, DateFormatter.formatSlashDate(Long.valueOf(expireTime))));
            } else {
                // Shifts the current time by the remaining gap, e.g. expire = base + 3,600,000
                // gives now + 3,600,000, which is then shown as a time of day.
                long deltaTime = expireTimeLong + System.currentTimeMillis() - baseTime;
                TextViewUtils.setText(validText, ResourceUtils.getFormattedString(R.string.string_vip_valid_tips, DateFormatter.formatTime(Long.valueOf(deltaTime))));
            }
        }

        // The extra attention note applies only to clone goods bought without coins.
        ViewVisibleUtils.setVisibleGone(payAttentionTv, goodsType == GoodsType.CLONE && !isPaidWithCoin);

        // Stays null if goodsType matches none of the branches; the non-coin tip below then skips
        // its duration texts.
        String name = null;
        if (goodsType == GoodsType.TIME_THIEF) {
            // For a coin payment with no expiry, a small 66dp invalid image is shown; otherwise a
            // 172dp paid image is used. Strengthen follows the same rule.
            if (isPaidWithCoin && (CheckUtils.isBlank(expireTime) || "null".equals(expireTime))) {
                setTypeImageSize(ResourceUtils.dipToPx(66.0F), ResourceUtils.dipToPx(66.0F));
                BitmapImageLoader.setResourceImage(typeImg, R.drawable.ic_time_thief_invalid);
            } else {
                setTypeImageSize(ResourceUtils.dipToPx(172.0F), ResourceUtils.dipToPx(172.0F));
                BitmapImageLoader.setResourceImage(typeImg, R.drawable.ic_time_thief_paied);
            }
            name = ResourceUtils.getString2(R.string.string_time_thief);
        } else if (goodsType == GoodsType.STRONG) {
            if (isPaidWithCoin && (CheckUtils.isBlank(expireTime) || "null".equals(expireTime))) {
                setTypeImageSize(ResourceUtils.dipToPx(66.0F), ResourceUtils.dipToPx(66.0F));
                BitmapImageLoader.setResourceImage(typeImg, R.drawable.ic_strengthen_invalid);
            } else {
                setTypeImageSize(ResourceUtils.dipToPx(172.0F), ResourceUtils.dipToPx(172.0F));
                BitmapImageLoader.setResourceImage(typeImg, R.drawable.ic_strengthen_paied);
            }
            name = ResourceUtils.getString2(R.string.string_strengthen);
        } else if (goodsType == GoodsType.VISIBLE_ONLINE) {
            setTypeImageSize(ResourceUtils.dipToPx(160.0F), ResourceUtils.dipToPx(160.0F));
            BitmapImageLoader.setResourceImage(typeImg, R.drawable.ic_stealth_dialog);
            name = ResourceUtils.getString2(R.string.string_stealth);
        } else if (goodsType == GoodsType.CLONE) {
            // Clone is the only non-square image, 144dp wide and 126dp high.
            setTypeImageSize(ResourceUtils.dipToPx(144.0F), ResourceUtils.dipToPx(126.0F));
            BitmapImageLoader.setResourceImage(typeImg, R.drawable.ic_win_cloinng);
            name = ResourceUtils.getString2(R.string.string_cloning);
        } else if (goodsType == GoodsType.TimeBack) {
            setTypeImageSize(ResourceUtils.dipToPx(126.0F), ResourceUtils.dipToPx(126.0F));
            BitmapImageLoader.setResourceImage(typeImg, R.drawable.ic_win_tim);
            name = ResourceUtils.getString2(R.string.string_time_rewind);
        }

        // Clone and time-back get fixed texts whatever the payment; only the other types reach the
        // coin or non-coin branches.
        if (goodsType == GoodsType.CLONE) {
            TextViewUtils.setText(chargeTips, R.string.string_clone_attention_tips);
            TextViewUtils.setText(confirmText, R.string.string_confirm_to_purchase);
        } else if (goodsType == GoodsType.TimeBack) {
            TextViewUtils.setText(chargeTips, R.string.string_buy_time_back_tips);
            TextViewUtils.setText(confirmText, R.string.string_confirm_to_purchase);
        } else if(isPaidWithCoin) {
            // 以金币购买
            TextViewUtils.setText(confirmText, priceBean.coinPrice + "");
            // setBounds is needed because setCompoundDrawables draws with the drawable's own
            // bounds.
            Drawable drawable = getResources().getDrawable(R.drawable.ic_game_coin_16);
            drawable.setBounds(0, 0, ResourceUtils.dipToPx(16.0F), ResourceUtils.dipToPx(16.0F));
            confirmText.setCompoundDrawablePadding(ResourceUtils.dipToPx(2.0F));

            // setCompoundDrawables takes absolute left/right slots, so the coin icon goes left in
            // RTL and right otherwise, which puts it after the price in both.
            if(ActivityUiHelper.isRtl(getActivity())) {
                confirmText.setCompoundDrawables(drawable, null, null, null);
            } else {
                confirmText.setCompoundDrawables(null, null, drawable, null);
            }
            // With no expiry, the first-purchase text is shown; with one, the one-month renewal
            // text.
            if (CheckUtils.isBlank(expireTime) || "null".equals(expireTime)) {
                // 显示首次购买一个月的内容
                TextViewUtils.setText(chargeTips, ResourceUtils.getFormattedString(R.string.string_first_purchase_one_month, name));
            } else {
                TextViewUtils.setText(chargeTips, ResourceUtils.getFormattedString(R.string.string_purchase_confirm_for_one_month, name));
            }
        } else {
            TextViewUtils.setText(confirmText, R.string.string_confirm);
            // 非金币购买
            if (isFirstPurchase) {
                TextViewUtils.setText(chargeTips, ResourceUtils.getFormattedString(R.string.string_first_purchase_one_month, name));
            } else if (CheckUtils.isNotBlank(name)){
                if (GoodsUnitType.Mouth == priceBean.unit) {
                    if (month == 1) {
                        TextViewUtils.setText(chargeTips, ResourceUtils.getFormattedString(R.string.string_purchase_confirm_for_one_month, name));
                    } else if (month == 3) {
                        TextViewUtils.setText(chargeTips, ResourceUtils.getFormattedString(R.string.string_purchase_confirm_for_three_month, name));
                    }
                } else if (GoodsUnitType.YEAR == priceBean.unit) {
                    if (month == 1) {
                        TextViewUtils.setText(chargeTips, ResourceUtils.getFormattedString(R.string.string_purchase_confirm_for_one_year, name));
                    } else if (month == 10) {
                        TextViewUtils.setText(chargeTips, ResourceUtils.getFormattedString(R.string.string_purchase_confirm_for_ten_year, name));
                    }

                }
            }
        }
        // Sent after all views are filled, once per refresh.
        SocketManager.getInstance().sendEvent(SocketManager.DIALOG_SHOWN);
    }

    /**
     * If the image has no layout params yet, new LinearLayout params are made; otherwise the
     * existing ones are edited. Setting them back makes the view take the new size.
     */
    private void setTypeImageSize(int width, int height) {
        ViewGroup.LayoutParams layoutParams = typeImg.getLayoutParams();
        if (CheckUtils.isNull(layoutParams)) {
            layoutParams = new LinearLayout.LayoutParams(width, height);
        } else {
            layoutParams.width = width;
            layoutParams.height = height;
        }
        typeImg.setLayoutParams(layoutParams);
    }

    /**
     * expireTime and baseTime are only read when isPaidWithCoin is true; payType only goes to the
     * coin socket event, and paySource only to the non-coin event.
     */
    public static TimeThiefChargeConfirmDialog newInstanceForPurchase(FragmentManager fragmentManager,
                                                                      GoodsType goodsType,
                                                                      BlackStoreGoods.PriceBean priceBean,
                                                                      boolean isFirstPurchase,
                                                                      boolean isPaidWithCoin,
                                                                      String expireTime,
                                                                      long baseTime,
                                                                      PaySource paySource,
                                                                      int payType) {
        TimeThiefChargeConfirmDialog fragment = new TimeThiefChargeConfirmDialog();
        fragment.goodsType = goodsType;
        fragment.priceBean = priceBean;
        fragment.isFirstPurchase = isFirstPurchase;
        fragment.isPaidWithCoin = isPaidWithCoin;
        fragment.expireTime = expireTime;
        fragment.paySource = paySource;
        fragment.payType = payType;
        fragment.baseTime = baseTime;
        fragment.showDialog(fragmentManager);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_time_thief_charge_confirm;
    }

    @Override
    public void initView(View rootView) {
        refreshViews();
    }

    @OnClick({
            R.id.id_confirm_view,
            R.id.id_root_layout,
            R.id.id_close_view
    })
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.id_confirm_view:
                if (isPaidWithCoin) {
                    SocketManager.getInstance().sendEvent(SocketManager.COIN_PURCHASE_CONFIRM, goodsType.value(), priceBean, payType);
                } else {
                    WeaponEvent.postWeaponEvent(GameEventType.BLACK_STREET_PAY_CONFIRM, priceBean, paySource);
                }

                dismiss();
                break;
            // Tapping outside or closing just dismisses, with no purchase event.
            case R.id.id_root_layout:
            case R.id.id_close_view:
                dismiss();
                break;
            default:
                break;
        }
    }
}
