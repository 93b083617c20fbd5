/*
 * Shows one prize entry in a list: bindPrize tags the row with the prize bean, then fills the
 * prize image, title and intro, and shows an extra badge image only when the bean carries a path
 * for it.
 */
package com.game.ui.viewholder;

import android.view.View;
import android.widget.TextView;

import base.common.logger.TestLogger;
import base.common.utils.CheckUtils;

import butterknife.BindView;

import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.loader.GamePictureLoader;
import com.game.model.StarLightPrizeBean;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.ui.BaseViewHolder2;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

public class StarLightPrizeListViewHolder extends BaseViewHolder2 {

    @BindView(R.id.id_prize_img)
    MicoImageView prizeImg;

    @BindView(R.id.id_valid_img)
    MicoImageView validImg;

    @BindView(R.id.id_title_tv)
    TextView titleTv;

    @BindView(R.id.id_intro_tv)
    TextView introTv;

    public StarLightPrizeListViewHolder(View itemView) {
        super(itemView);
    }

    public void bindPrize(StarLightPrizeBean starLightPrizeBean) {
        // The tag is set before the null check, so a null bean still replaces any tag left from an
        // earlier bind, while the views keep their old content.
        ViewUtil.setTag(itemView, starLightPrizeBean, R.id.info_tag);
        if(CheckUtils.isNotNull(starLightPrizeBean)){
            TestLogger.debug("xq_ndsakdnasdad", "starLightPrizeBean: " + starLightPrizeBean.validImgPath);
            GamePictureLoader.loadPicDefaultSource(starLightPrizeBean.prizePic, GameImageSource.ORIGIN_IMAGE, prizeImg);
            TextViewUtils.setText(titleTv, starLightPrizeBean.prizeTitle);
            TextViewUtils.setText(introTv, starLightPrizeBean.prizeIntro);
            // GONE rather than INVISIBLE when the path is not a valid string, so the badge takes
            // no space; the load on the next line still runs with that path.
            ViewVisibleUtils.setVisibleGone(validImg, CheckUtils.isValidString(starLightPrizeBean.validImgPath));
            GamePictureLoader.loadPicDefaultSource(starLightPrizeBean.validImgPath,GameImageSource.ORIGIN_IMAGE, validImg);
        }
    }

}
