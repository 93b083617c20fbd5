/*
 * Stacks the weapon picture above its HP line and its price line, all centred horizontally, and
 * setGoods fills all three from one WeaponBean.
 */
package com.game.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import base.common.utils.ResourceUtils;

import com.game.friends.android.R;
import com.game.image.loader.GamePictureLoader;
import com.game.model.goods.WeaponBean;
import com.lanvalix.image.widget.MicoImageView;

import widget.ui.view.utils.TextViewUtils;

/**
 * One slot of the weapon shop: the weapon picture, its HP and its price in coins.
 * The views are built in code (there is no layout file for this slot).
 */
public class WeaponShopItemView extends LinearLayout {
    private MicoImageView weaponImg;
    private TextView hpTv;
    private TextView priceTv;

    public WeaponShopItemView(Context context) {
        super(context);
        init(context);
    }

    public WeaponShopItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);

        // The picture is a 64 dp square; the two text lines below it wrap their content.
        int imageSize = ResourceUtils.dipToPx(64);
        weaponImg = new MicoImageView(context);
        addView(weaponImg, new LayoutParams(imageSize, imageSize));

        hpTv = new TextView(context);
        hpTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        hpTv.setTextColor(Color.DKGRAY);
        hpTv.setGravity(Gravity.CENTER);
        addView(hpTv, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        priceTv = new TextView(context);
        priceTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        priceTv.setTextColor(Color.DKGRAY);
        priceTv.setGravity(Gravity.CENTER_VERTICAL);
        // The coin drawable sits on the text's start side, 2 dp from the price, so it moves to the
        // right in right-to-left layouts.
        priceTv.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_coin_20, 0, 0, 0);
        priceTv.setCompoundDrawablePadding(ResourceUtils.dipToPx(2));
        addView(priceTv, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setGoods(WeaponBean weapon) {
        // A null weapon leaves whatever the slot showed before, so a reused slot keeps its old
        // picture and texts.
        if (weapon == null) {
            return;
        }
        GamePictureLoader.loadPicWithRetry(weapon.imgPath, weaponImg);
        // Only the HP line gets a fixed "HP " prefix; the price text is shown as the bean formats
        // it, next to the coin icon.
        TextViewUtils.setText(hpTv, "HP " + weapon.getShowHpDetail());
        TextViewUtils.setText(priceTv, weapon.getShowPriceMall());
    }
}
