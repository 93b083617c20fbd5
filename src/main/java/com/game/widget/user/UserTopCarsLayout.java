/*
 * Shows up to five car pictures in a row, each overlapping the one before it. setTopUserCars hides
 * the layout when the list is empty. Otherwise it picks a card size and overlap from the list
 * length and passes them to buildTopUserCardItem, which rebuilds every child image view and starts
 * loading each car's picture into it.
 */
package com.game.widget.user;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;

import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;

import com.facebook.drawee.drawable.ScalingUtils;
import com.game.friends.android.R;
import com.game.image.loader.AvatarOptions;
import com.game.image.loader.GamePictureLoader;
import com.game.model.user.CarInfo;
import com.lanvalix.MimiApplication;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.ui.ActivityUiHelper;

import java.util.List;

import widget.ui.view.utils.ViewVisibleUtils;

/**
 * 用户页座驾展示布局
 */
public class UserTopCarsLayout extends LinearLayout {

    private void buildTopUserCardItem(List<CarInfo> carInfos, int cardWidthPx, int cardHeightPx, int cardOffsetPx) {
        // Every call starts from an empty row, so repeated calls replace the cards rather than add
        // to them.
        removeAllViews();

        // Cards past the fifth are ignored, so a list of 8 still yields 5 views.
        int size = Math.min(carInfos.size(), 5);
        boolean isFirstCard = true;
        for (int i = 0; i < size; i++) {
            LayoutInflater mInflater = LayoutInflater.from(getContext());
            MicoImageView micoImageView = (MicoImageView) mInflater.inflate(R.layout.item_common_mico_imageview, this, false);
            LinearLayoutCompat.LayoutParams params = new LinearLayoutCompat.LayoutParams(cardWidthPx, cardHeightPx);
            // The first card sits flush with the start edge. Each later card gets the negative
            // offset on its start side, left in left-to-right layouts and right in right-to-left
            // ones, so it slides back over the card before it.
            if (isFirstCard) {
                isFirstCard = false;
                params.leftMargin = 0;
            } else {
                if (ActivityUiHelper.isRtl(MimiApplication.getAppContext())) {
                    params.rightMargin = cardOffsetPx;
                } else {
                    params.leftMargin = cardOffsetPx;
                }
            }

            micoImageView.setLayoutParams(params);
            addView(micoImageView);

            CarInfo carInfo = carInfos.get(i);

            GamePictureLoader.loadPicSource(carInfo.carFid,
                    AvatarOptions.withScaleType(ScalingUtils.ScaleType.FIT_Y)
                    , micoImageView);
        }
    }

    /**
     * 设置用户座驾列表，最多展示5个
     *
     * @param carInfoList 座驾列表
     */
    public void setTopUserCars(List<CarInfo> carInfoList) {
        if (CheckUtils.isEmptyCollection(carInfoList)) {
            ViewVisibleUtils.setVisibleGone(this, false);
            return;
        }

        ViewVisibleUtils.setVisibleGone(this, true);

        int cardWidth = 0;
        int cardHeight = 0;
        int cardOffset = 0;
        // Up to two cars use larger cards, each 220dp wide and shifted back 140dp, so each extra
        // card adds 80dp of width. Three or more use 162dp cards shifted back 122dp, so five cards
        // span 162 + 4 × 40 = 322dp.
        if (carInfoList.size() <= 2) {
            cardWidth = ResourceUtils.dipToPx(220.0F);
            cardHeight = ResourceUtils.dipToPx(92.0F);
            cardOffset = ResourceUtils.dipToPx(140.0F);
        } else {
            cardWidth = ResourceUtils.dipToPx(162.0F);
            cardHeight = ResourceUtils.dipToPx(68.0F);
            cardOffset = ResourceUtils.dipToPx(122.0F);
        }

        // The offset is passed negated so it becomes a negative margin, which makes the cards
        // overlap.
        buildTopUserCardItem(carInfoList, cardWidth, cardHeight, -cardOffset);
    }

    public UserTopCarsLayout(Context context) {
        super(context);
    }

    public UserTopCarsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UserTopCarsLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

}
