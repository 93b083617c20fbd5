/*
 * Holder for a head frame item, with the frame container and image, end time and get-it texts, a
 * normal and a selection background, and a text for the no-frame entry. It defines no binding
 * logic, so callers set the content and visibility of these views directly.
 */
package com.game.ui.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.ui.BaseViewHolder2;

public class HeadframeViewHolder extends BaseViewHolder2 {

    @BindView(R.id.id_headframe_frame)
    FrameLayout headframeFrame;
    @BindView(R.id.id_headframe_img)
    MicoImageView headframeImg;
    @BindView(R.id.id_end_time_tv)
    TextView endTimeTv;
    @BindView(R.id.id_get_it_tv)
    TextView getItTv;
    @BindView(R.id.id_bg_layout)
    ViewGroup bgLayout;
    @BindView(R.id.id_select_bg_layout)
    ViewGroup selectBgLayout;
    @BindView(R.id.id_no_text)
    TextView noHeadframeText;

    public HeadframeViewHolder(View itemView) {
        super(itemView);
    }
}
