/*
 * Renders one prize-history row: the time the prize was received, formatted into a localized
 * template, and the prize name with its count, followed by a day suffix unless the prize is
 * permanent.
 */
package com.game.ui.viewholder;

import android.view.View;
import android.widget.TextView;

import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;

import butterknife.BindView;

import com.game.friends.android.R;
import com.game.model.StarLightGiftRecord;
import com.lanvalix.md.base.ui.BaseViewHolder2;

import java.text.SimpleDateFormat;
import java.util.Locale;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;

public class StarLightPrizeRecordViewHolder extends BaseViewHolder2 {

    @BindView(R.id.id_day_get_tv)
    TextView dayGetTv;

    @BindView(R.id.id_prize_num_tv)
    TextView prizeNumTv;

    public StarLightPrizeRecordViewHolder(View itemView) {
        super(itemView);
    }

    public void bindRecord(StarLightGiftRecord record) {

        ViewUtil.setTag(itemView, record, R.id.info_tag);
        if(CheckUtils.isNotNull(record)){
            // A new formatter per bind; Locale.US keeps the digits ASCII, and the pattern gives
            // e.g. 03-07 14:05 for month, day and 24-hour time.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM-dd HH:mm", Locale.US);
            String data = String.format(ResourceUtils.getString2(R.string.string_time_get),simpleDateFormat.format(record.time));
            TextViewUtils.setText(dayGetTv, data);
            // Permanent prizes show e.g. " Star x 3"; timed ones append the day string after the
            // count, so the count reads as a number of days.
            if(record.isForever){
                TextViewUtils.setText(prizeNumTv, " " + record.prizeName + " x " + record.count);
            }else {
                TextViewUtils.setText(prizeNumTv, " " + record.prizeName + " x " + record.count + ResourceUtils.getString2(R.string.string_day_1));
            }
        }

    }
}
