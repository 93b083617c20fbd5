/*
 * Shows a user's medals as a row of same-size images. Each call to setUserMedals removes the old
 * children and inflates one image view per medal, so the row always matches the latest list.
 */
package com.game.widget.user;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;

import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;

import com.game.friends.android.R;
import com.game.image.loader.GamePictureLoader;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.model.vo.user.GameActivityMedal;

import java.util.List;

/**
 * <p> 描述：勋章布局
 */
public class UserDialogMedalsLayout extends LinearLayout {

    public UserDialogMedalsLayout(Context context) {
        super(context);
    }

    public UserDialogMedalsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UserDialogMedalsLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 设置用户的勋章
     * @param medals 用户的勋章列表
     */
    public void setUserMedals(List<GameActivityMedal> medals) {
        // Clearing first keeps repeated calls from stacking icons; an empty or null list leaves
        // the row empty.
        this.removeAllViews();

        if (CheckUtils.isEmptyCollection(medals)) {
            return;
        }

        // Each medal is 22dp square with 5dp on each side, so n medals take n × 32dp; for example,
        // 3 medals take 96dp.
        int margin = ResourceUtils.dipToPx(5.0F);
        int medalSizePx = ResourceUtils.dipToPx(22.0F);

        MicoImageView showImageView;
        LinearLayout.LayoutParams layoutParams;
        for (GameActivityMedal medal : medals) {
            // Inflated with attachToRoot false, so addView below attaches it exactly once, with
            // the params set here.
            showImageView = (MicoImageView) LayoutInflater.from(getContext()).inflate(R.layout.item_common_mico_imageview, this, false);

            // LinearLayoutCompat.LayoutParams is assigned to a LinearLayout.LayoutParams variable,
            // so it is a subtype that this LinearLayout accepts.
            layoutParams = new LinearLayoutCompat.LayoutParams(medalSizePx, medalSizePx);
            layoutParams.leftMargin = margin;
            layoutParams.rightMargin = margin;
            showImageView.setLayoutParams(layoutParams);

            // The image is loaded by the medal's medalFid through GamePictureLoader.
            GamePictureLoader.loadPicPresetA(medal.medalFid, showImageView);
            this.addView(showImageView);
        }

    }
}
