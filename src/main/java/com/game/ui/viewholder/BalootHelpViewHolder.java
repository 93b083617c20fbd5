/*
 * Shows a single help image chosen by drawable resource id.
 */
package com.game.ui.viewholder;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.game.friends.android.R;
import com.lanvalix.image.loader.BitmapImageLoader;
import com.lanvalix.md.base.ui.BaseViewHolder2;

public class BalootHelpViewHolder extends BaseViewHolder2 {

    @BindView(R.id.id_help_img)
    ImageView helpImg;

    public BalootHelpViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * imageRsId is a drawable resource id, decoded and set on helpImg on each bind.
     */
    public void bindHelpImage(int imageRsId){
        BitmapImageLoader.decodeAndSetResource(helpImg,imageRsId);
    }
}
