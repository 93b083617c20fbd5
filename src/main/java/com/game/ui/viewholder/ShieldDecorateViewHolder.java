/*
 * Holds the seven views of a shield decoration item: the image, the HP text and progress views,
 * and the normal and selected background layouts. ShieldDecorateViewHolder_ViewBinding fills them,
 * and since the class has no bind method, callers set them directly.
 */
package com.game.ui.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.ui.BaseViewHolder2;

import widget.ui.textview.MicoTextView;

public class ShieldDecorateViewHolder extends BaseViewHolder2 {
    @BindView(R.id.id_bg_layout)
    ViewGroup bgLayout;
    /**
     * Looked up as a plain View, so any view type under this id is accepted.
     */
    @BindView(R.id.id_hp_progress_view)
    View hpProgressView;
    @BindView(R.id.id_hp_text)
    MicoTextView hpText;
    @BindView(R.id.id_no_text)
    TextView noHeadframeText;
    @BindView(R.id.id_progress_bg_view)
    View progressBgView;
    @BindView(R.id.id_select_bg_layout)
    ViewGroup selectBgLayout;
    @BindView(R.id.id_shield_img)
    MicoImageView shieldImg;

    public ShieldDecorateViewHolder(View itemView) {
        super(itemView);
    }
}
