/*
 * Row holder showing one car picture: the constructor attaches the click listener to the car image
 * rather than to the whole row, and bindCar loads the car's file id into that image.
 */
package com.game.ui.viewholder;

import android.view.View;

import butterknife.BindView;

import com.facebook.drawee.drawable.ScalingUtils;
import com.game.friends.android.R;
import com.game.image.loader.AvatarOptions;
import com.game.image.loader.GamePictureLoader;
import com.game.model.user.CarInfo;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.ui.BaseViewHolder2;

import widget.ui.view.utils.ViewUtil;

public class UserCarViewHolder extends BaseViewHolder2 {

    @BindView(R.id.id_car_iv)
    MicoImageView carIv;

    public UserCarViewHolder(View itemView, View.OnClickListener clickListener) {
        super(itemView);

        ViewUtil.setOnClickListener(this.carIv, clickListener);
    }

    public void bindCar(CarInfo info) {
        // FIT_Y scaling sizes the picture to fit the view's height.
        GamePictureLoader.loadPicSource(info.carFid, AvatarOptions.withScaleType(ScalingUtils.ScaleType.FIT_Y), this.carIv);
    }
}
