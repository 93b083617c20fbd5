/*
 * Binds one CountryInfo to a row showing a flag image, a name and a check mark. bindCountry
 * attaches the caller's click listener and stores the item as the row's tag under R.id.info_tag,
 * so one listener shared by all rows can read the clicked country back from the tag.
 */
package com.game.ui.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.game.friends.android.R;
import com.game.image.loader.GamePictureLoader;
import com.game.model.user.CountryInfo;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.ui.BaseViewHolder2;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

public class CountryViewHolder extends BaseViewHolder2 {
    @BindView(R.id.id_user_country_flag_iv)
    MicoImageView countryFlagIv;
    @BindView(R.id.id_user_country_name_tv)
    TextView countryNameTv;
    @BindView(R.id.id_user_country_selected_iv)
    ImageView countrySelectedIv;

    public CountryViewHolder(View convertView) {
        super(convertView);
    }

    public void bindCountry(CountryInfo countryInfo, View.OnClickListener onClickListener) {
        ViewUtil.setOnClickListener(itemView, onClickListener);
        ViewUtil.setTag(itemView, countryInfo, R.id.info_tag);
        // The isSelected flag drives three views: the row and the name text get selected state,
        // and the check mark is shown or gone. Each bind sets all three from the flag, so a reused
        // row keeps no state from an earlier item.
        ViewUtil.setSelect(itemView, countryInfo.isSelected);
        ViewUtil.setSelect(countryNameTv, countryInfo.isSelected);
        ViewVisibleUtils.setVisibleGone(countrySelectedIv, countryInfo.isSelected);

        GamePictureLoader.loadPicPresetA(countryInfo.countryFlag, countryFlagIv);
        TextViewUtils.setText(countryNameTv, countryInfo.countryName);
    }
}
