/*
 * Binds one gift option cell in a three-column grid: the frame and select button backgrounds
 * follow the item's gender, the frame width is computed from the screen width, and the picture is
 * loaded by its file id.
 */
package com.game.ui.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;

import butterknife.BindView;

import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.loader.GamePictureLoader;
import com.game.model.topshow.TopshowGiftInfo;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.listener.RecyclerItemClickListener;
import com.lanvalix.md.base.ui.BaseViewHolder2;
import com.lanvalix.model.vo.user.Gender;

import widget.ui.view.utils.ViewUtil;

public class TopshowGiftViewHolder extends BaseViewHolder2 {

    @BindView(R.id.id_topshow_gift_frame)
    View topshowGiftLinear;

    @BindView(R.id.id_select_tv)
    TextView selectTv;

    @BindView(R.id.id_topshow_iv)
    MicoImageView topshowImg;

    public TopshowGiftViewHolder(View itemView) {
        super(itemView);
    }

    public void bind(TopshowGiftInfo info, RecyclerItemClickListener listener) {
        ViewUtil.setTag(itemView, info, R.id.info_tag);
        // Tag and listener are both set before the null check, so a null info still yields a
        // clickable row carrying a null tag.
        ViewUtil.setOnClickListener(itemView, listener);
        if(CheckUtils.isNotNull(info)) {
            // Any gender other than Female, including null, gets the male drawables.
            if (info.getGendar() == Gender.Female) {
                topshowGiftLinear.setBackground(ResourceUtils.getDrawable2(R.drawable.bg_topshow_select_female));
                selectTv.setBackground(ResourceUtils.getDrawable2(R.drawable.game_btn_girl_12));
            } else {
                topshowGiftLinear.setBackground(ResourceUtils.getDrawable2(R.drawable.bg_topshow_select_male));
                selectTv.setBackground(ResourceUtils.getDrawable2(R.drawable.game_btn_boy_12));
            }
            //设置宽度
            GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) topshowGiftLinear.getLayoutParams();
            // Screen width less 48 + 18 dp of margins and three 14 dp gaps, divided by three; e.g.
            // 1080 px at 3 px per dp gives (1080 - 144 - 54 - 126) / 3 = 252 px.
            int width = (ResourceUtils.getScreenWidth() - ResourceUtils.dipToPx(48) - ResourceUtils.dipToPx(18) - ResourceUtils.dipToPx(14) * 3) / 3;
            // The cast above requires the cell to sit in a RecyclerView laid out by
            // GridLayoutManager.
            layoutParams.width = width;
            topshowGiftLinear.setLayoutParams(layoutParams);

            // 设置图片
            String topshowFid = info.getTopshowFid();
            GamePictureLoader.loadPicPresetD(topshowFid, GameImageSource.ORIGIN_IMAGE, topshowImg);
        }
    }
}
