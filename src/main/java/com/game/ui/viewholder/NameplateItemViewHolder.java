/*
 * Holds the views of one nameplate item: four image layers (background, left, right and top)
 * around a streamer-styled name, a wearing label and the root frame. All are bound through
 * @BindView, and the class adds no binding logic of its own.
 */
package com.game.ui.viewholder;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.game.friends.android.R;
import com.game.widget.StreamerTextView;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.ui.BaseViewHolder2;

import widget.ui.textview.MicoTextView;

public class NameplateItemViewHolder extends BaseViewHolder2 {

    @BindView(R.id.id_nameplate_right_img)
    MicoImageView nameplateRightImg;
    @BindView(R.id.id_nameplate_left_img)
    MicoImageView nameplateLeftImg;
    @BindView(R.id.id_nameplate_top_img)
    MicoImageView nameplateTopImg;
    @BindView(R.id.id_nameplate_bg_img)
    MicoImageView nameplateBgImg;
    @BindView(R.id.id_name_text)
    StreamerTextView userNameTv;
    @BindView(R.id.id_wearing_text)
    MicoTextView wearingText;
    @BindView(R.id.id_root_view)
    FrameLayout rootView;

    public NameplateItemViewHolder(View itemView) {
        super(itemView);
    }
}
