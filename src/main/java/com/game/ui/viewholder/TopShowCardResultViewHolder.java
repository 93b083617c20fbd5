/*
 * Shows one card-draw result tile: the item picture loaded with retries, a level icon chosen by
 * GameUiHelper, a fragment marker shown only for fragment results, and the count as e.g. "X 2".
 */
package com.game.ui.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.game.friends.android.R;
import com.game.image.loader.GamePictureLoader;
import com.game.model.topshow.TopShowCardResult;
import com.game.model.topshow.TopShowCardResultType;
import com.game.ui.util.GameUiHelper;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.ui.BaseViewHolder2;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewVisibleUtils;

public class TopShowCardResultViewHolder extends BaseViewHolder2 {

    @BindView(R.id.id_top_show_iv)
    MicoImageView topShowIv;
    @BindView(R.id.id_top_show_count_tv)
    TextView topShowCountTv;
    @BindView(R.id.id_top_show_kind_iv)
    ImageView topShowKindIv;

    @BindView(R.id.id_top_show_fragment_icon_iv)
    View fragmentIconIv;

    public TopShowCardResultViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * No null check, so topShowCardResult must be non-null; no tag or click listener is set here,
     * so the tile carries no data for click handling.
     */
    public void bind(TopShowCardResult topShowCardResult){
        GamePictureLoader.loadPicWithRetry(topShowCardResult.topShowFid,topShowIv);
        GameUiHelper.setTopShowIconImage(topShowCardResult.topShowLevelEnum, topShowKindIv);
        // GONE for every result type other than TOP_SHOW_FRAGMENT.
        ViewVisibleUtils.setVisibleGone(fragmentIconIv, TopShowCardResultType.TOP_SHOW_FRAGMENT == topShowCardResult.topShowCardResultType);
        TextViewUtils.setText(topShowCountTv, "X " + topShowCardResult.count);
    }

}
