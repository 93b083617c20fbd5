/*
 * Binds one owned item in a grid: either the item itself with level icon, unused marker and count,
 * or, when haveFragement is set, a fixed get-more image with the level icon, unused marker and
 * count hidden. Both branches show topShowImg and set the unused marker and count visibility
 * explicitly, so a recycled cell does not keep those from its previous item.
 */
package com.game.ui.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import base.common.utils.CheckUtils;

import butterknife.BindView;

import com.game.friends.android.R;
import com.game.image.loader.GamePictureLoader;
import com.game.model.topshow.TopShowInfo;
import com.game.model.topshow.TopShowStyleEnum;
import com.game.ui.util.GameUiHelper;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.listener.RecyclerItemClickListener;
import com.lanvalix.md.base.ui.BaseViewHolder2;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

public class TopShowDetailViewHolder extends BaseViewHolder2 {

    @BindView(R.id.id_top_show_img)
    MicoImageView topShowImg;

    @BindView(R.id.id_level_img)
    ImageView levelImg;

    @BindView(R.id.id_unused_img)
    ImageView unusedImg;

    @BindView(R.id.id_top_show_count_tv)
    TextView topShowCountTv;

    public TopShowDetailViewHolder(View itemView) {
        super(itemView);
    }

    public void bind(TopShowInfo topShowInfo, RecyclerItemClickListener listener){
        ViewUtil.setTag(itemView, topShowInfo, R.id.info_tag);
        if (CheckUtils.isNotNull(topShowInfo)){
            ViewUtil.setOnClickListener(itemView, listener);
            if(!topShowInfo.haveFragement){
                ViewVisibleUtils.setVisibleGone(topShowImg, true);
                GamePictureLoader.loadPicPresetA(topShowInfo.icon, topShowImg);
                // turnOff style hides the level icon; otherwise GameUiHelper sets the icon from
                // the level, and this branch does not itself make levelImg visible again.
                if (topShowInfo.styleCode == TopShowStyleEnum.turnOff.code){
                    ViewVisibleUtils.setVisibleGone(levelImg, false);
                }else {
                    GameUiHelper.setTopShowIconImage(topShowInfo.level, levelImg);
                }
                ViewVisibleUtils.setVisibleGone(unusedImg, topShowInfo.unUsed);
                TextViewUtils.setText(topShowCountTv, "x"+topShowInfo.count);
                // The count shows only for a used item with more than one copy, e.g. count 3 and
                // unUsed false shows "x3"; the text is set even when hidden.
                ViewVisibleUtils.setVisibleGone(topShowCountTv, !topShowInfo.unUsed && topShowInfo.count>1);
            }else {
                ViewVisibleUtils.setVisibleGone(topShowCountTv, false);
                ViewVisibleUtils.setVisibleGone(topShowImg, true);
                // The get-more image comes from a local drawable instead of the item icon.
                GamePictureLoader.loadResImageD(R.drawable.ic_getmore, topShowImg);
                ViewVisibleUtils.setVisibleGone(levelImg, false);
                ViewVisibleUtils.setVisibleGone(unusedImg, false);
            }
        }
    }
}
