/*
 * Shows a car image for one CarInfo and stores the item as the row tag.
 */
package com.game.ui.viewholder;

import android.view.View;

import base.common.utils.CheckUtils;

import butterknife.BindView;

import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.loader.GamePictureLoader;
import com.game.model.user.CarInfo;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.ui.BaseViewHolder2;

import widget.ui.view.utils.ViewUtil;

public class GameCarViewHolder extends BaseViewHolder2 {
    @BindView(R.id.id_car_img)
    MicoImageView carImg;
    public GameCarViewHolder(View itemView) {
        super(itemView);
    }

    public void bindCar(CarInfo carInfo){
        // The tag is set even for a null item; only the image load is skipped then.
        ViewUtil.setTag(itemView,carInfo,R.id.info_tag);
        if(CheckUtils.isNotNull(carInfo)){
            GamePictureLoader.loadPicPresetD(carInfo.carFid, GameImageSource.ORIGIN_IMAGE,carImg);
        }
    }
}
