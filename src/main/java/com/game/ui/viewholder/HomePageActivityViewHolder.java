package com.game.ui.viewholder;

import android.view.View;

import butterknife.BindView;

import com.game.friends.android.R;
import com.lanvalix.image.widget.MicoImageView;

/**
 * Passes clickListener through to ClickableViewHolder and adds only the activity image.
 */
public class HomePageActivityViewHolder extends ClickableViewHolder {

    @BindView(R.id.id_activity_img)
    MicoImageView activityImg;

    public HomePageActivityViewHolder(View itemView, View.OnClickListener clickListener) {
        super(itemView, clickListener);
    }
}
