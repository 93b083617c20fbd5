/*
 * Shows one craftable item with its collection progress. When progressCount reaches fullCount the
 * composite view is shown, carrying the tag and click listener; otherwise a progress bar and "n/m"
 * text are shown. The bar's width is the fraction progressCount/fullCount of itemWidth, computed
 * once in the constructor from the screen width for a four-column grid.
 */
package com.game.ui.viewholder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import base.common.utils.ResourceUtils;

import butterknife.BindView;

import com.game.friends.android.R;
import com.game.image.loader.GamePictureLoader;
import com.game.model.topshow.TopShowSynthesis;
import com.game.ui.util.GameUiHelper;
import com.lanvalix.image.widget.MicoImageView;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

public class TopShowSynthesisViewHolder extends TopShowViewHolder {

    @BindView(R.id.id_top_show_composite_view)
    View topShowCompositeView;

    @BindView(R.id.id_top_show_full_view)
    View topShowFullProgressView;

    @BindView(R.id.id_top_show_progress_view)
    View topShowProgressView;

    @BindView(R.id.id_top_show_iv)
    MicoImageView topShowIv;
    @BindView(R.id.id_top_show_kind_iv)
    ImageView topShowKindIv;
    @BindView(R.id.id_top_show_progress_tv)
    TextView topShowProgressTv;

    private int itemWidth = 0;

    public TopShowSynthesisViewHolder(View itemView) {
        super(itemView);
        // Screen width minus 8 dp, split into four columns, minus 24 dp per cell; e.g. 1080 px at
        // 3 px per dp gives (1080 - 24) / 4 - 72 = 192 px.
        itemWidth = (int) ((ResourceUtils.getScreenWidth() - ResourceUtils.dipToPxFloat(8)) / 4 - ResourceUtils.dipToPxFloat(24));
    }

    @Override
    public void bind(TopShowSynthesis topShowSynthesis, View.OnClickListener listener){
        // Rows with viewType 1 are skipped entirely, leaving the views as last bound.
        if(topShowSynthesis.viewType == 1) return;
        // Tag and listener go on the composite view, not itemView, so only that view reports
        // clicks carrying the item.
        ViewUtil.setTag(topShowCompositeView, topShowSynthesis, R.id.info_tag);
        ViewUtil.setOnClickListener(topShowCompositeView, listener);
        GamePictureLoader.loadPicPresetA(topShowSynthesis.icon, topShowIv);
        GameUiHelper.setTopShowIconImage(topShowSynthesis.topShowLevel, topShowKindIv);

        if(topShowSynthesis.progressCount >= topShowSynthesis.fullCount){
            ViewVisibleUtils.setVisibleGone(topShowCompositeView, true);
            ViewVisibleUtils.setVisibleGone(topShowFullProgressView, false);
            ViewVisibleUtils.setVisibleGone(topShowProgressView, false);
            ViewVisibleUtils.setVisibleGone(topShowProgressTv, false);
        }else {
            ViewVisibleUtils.setVisibleGone(topShowCompositeView, false);
            ViewVisibleUtils.setVisibleGone(topShowFullProgressView, true);
            ViewVisibleUtils.setVisibleGone(topShowProgressView, true);
            ViewVisibleUtils.setVisibleGone(topShowProgressTv, true);
            TextViewUtils.setText(topShowProgressTv, topShowSynthesis.progressCount + "/" + topShowSynthesis.fullCount);
            // Float math keeps the fraction until the final cast; e.g. 3 of 5 with itemWidth 192
            // gives 115. A zero fullCount only reaches here with a negative progress, and the
            // resulting negative infinity casts to a negative int that is clamped to 0.
            int width = (int) (1.0f * topShowSynthesis.progressCount * itemWidth / topShowSynthesis.fullCount);
            // Clamps the bar to the range 0 to itemWidth.
            if (width >= itemWidth) {
                width = itemWidth;
            } else if (width < 0) {
                width = 0;
            }
            // The cast requires the bar's parent to be a FrameLayout.
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) topShowProgressView.getLayoutParams();
            layoutParams.width = width;
            topShowProgressView.setLayoutParams(layoutParams);
        }


    }

}
