/*
 * Shows one home event banner. bindEvent stores the bean as the row's tag; for a non-null bean it
 * also makes the whole row the click target and loads the event icon into eventImg through the
 * retrying background loader.
 */
package com.game.ui.viewholder;

import android.view.View;

import base.common.utils.CheckUtils;

import butterknife.BindView;

import com.game.friends.android.R;
import com.game.image.loader.GamePictureLoader;
import com.game.model.HomeEventBean;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.listener.RecyclerItemClickListener;
import com.lanvalix.md.base.ui.BaseViewHolder2;

import widget.ui.view.utils.ViewUtil;

public class MainEventViewHolder extends BaseViewHolder2 {

    @BindView(R.id.id_event_img)
    MicoImageView eventImg;

    public MainEventViewHolder(View itemView) {
        super(itemView);
    }

    public void bindEvent(HomeEventBean homeEventBean,
                          RecyclerItemClickListener itemClickListener) {
        // This runs before the null check, so a null bean still overwrites any tag left by an
        // earlier binding of this recycled row.
        ViewUtil.setTag(itemView, homeEventBean, R.id.info_tag);

        if (CheckUtils.isNotNull(homeEventBean)) {
            ViewUtil.setOnClickListener(itemView, itemClickListener);

            GamePictureLoader.loadPicBackgroundRetryOnFail(homeEventBean.getIcon(), eventImg, true);

        }

    }

}
