/*
 * Shows one home game tile, with an optional label badge over the game icon. bindGame tags the row
 * with its bean. For a non-null bean it makes the row clickable, shows and loads the label image
 * only when the label string is valid, and always loads the icon. Both images use the same preset
 * loader at ORIGIN_IMAGE size.
 */
package com.game.ui.viewholder;

import android.view.View;

import base.common.utils.CheckUtils;

import butterknife.BindView;

import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.loader.GamePictureLoader;
import com.game.model.HomeGameBean;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.listener.RecyclerItemClickListener;
import com.lanvalix.md.base.ui.BaseViewHolder2;

import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

public class MainGameViewHolder extends BaseViewHolder2 {

    @BindView(R.id.id_game_flag_bg_img)
    MicoImageView gameFlagBgImg;
    @BindView(R.id.id_game_icon_img)
    MicoImageView gameIconImg;

    public MainGameViewHolder(View itemView) {
        super(itemView);
    }

    public void bindGame(HomeGameBean homeGameBean, RecyclerItemClickListener itemClickListener) {
        ViewUtil.setTag(itemView, homeGameBean, R.id.info_tag);

        if (CheckUtils.isNotNull(homeGameBean)) {
            ViewUtil.setOnClickListener(itemView, itemClickListener);

            // 游戏提示标签
            boolean isSetLabel = CheckUtils.isValidString(homeGameBean.getLabel());
            // Hiding the badge when the label is invalid stops a recycled row from still showing
            // the previous game's badge.
            ViewVisibleUtils.setVisibleGone(isSetLabel, gameFlagBgImg);
            if (isSetLabel) {
                // The image is loaded only in the visible case, so no request is made for an empty
                // label.
                GamePictureLoader.loadPicPresetB(homeGameBean.getLabel(), GameImageSource.ORIGIN_IMAGE, gameFlagBgImg);
            }


            // 添加游戏图标
            GamePictureLoader.loadPicPresetB(homeGameBean.getIcon(), GameImageSource.ORIGIN_IMAGE, gameIconImg);

        }

    }

}
