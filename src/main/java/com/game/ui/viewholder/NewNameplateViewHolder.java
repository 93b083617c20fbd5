/*
 * Holds the views of one nameplate entry: four image layers with a streamer-styled name, an
 * end-time label, a get-it label, and selection, content and background layouts. It also holds a
 * fallback text bound to id_no_text. NewNameplateViewHolder_ViewBinding writes these
 * package-private fields, and no bind logic lives here.
 */
package com.game.ui.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.game.friends.android.R;
import com.game.widget.StreamerTextView;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.ui.BaseViewHolder2;

import widget.ui.textview.MicoTextView;

public class NewNameplateViewHolder extends BaseViewHolder2 {

    @BindView(R.id.id_nameplate_right_img)
    MicoImageView nameplateRightImg;
    @BindView(R.id.id_nameplate_left_img)
    MicoImageView nameplateLeftImg;
    @BindView(R.id.id_nameplate_top_img)
    MicoImageView nameplateTopImg;
    @BindView(R.id.id_nameplate_bg_img)
    MicoImageView nameplateBgImg;
    @BindView(R.id.id_end_time_tv)
    MicoTextView endTimeTv;
    @BindView(R.id.id_get_it_tv)
    MicoTextView getItTv;
    @BindView(R.id.id_select_bg_layout)
    ViewGroup selectBgLayout;
    @BindView(R.id.id_content_layout)
    ViewGroup contentLayout;
    @BindView(R.id.id_name_text)
    StreamerTextView userNameTv;
    @BindView(R.id.user_name_layout)
    ViewGroup userNameLayout;
    @BindView(R.id.id_bg_layout)
    ViewGroup bgLayout;
    @BindView(R.id.id_no_text)
    TextView noHeadframeText;

    public NewNameplateViewHolder(View itemView) {
        super(itemView);
    }
}
