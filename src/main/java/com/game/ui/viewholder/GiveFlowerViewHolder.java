/*
 * Row that shows one text option. bind() tags the row with that text and, for non-blank text,
 * makes the row clickable and displays the text.
 */
package com.game.ui.viewholder;

import android.view.View;

import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;

import butterknife.BindView;

import com.game.friends.android.R;
import com.lanvalix.md.base.listener.RecyclerItemClickListener;
import com.lanvalix.md.base.ui.BaseViewHolder2;

import widget.ui.textview.MicoTextView;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

public class GiveFlowerViewHolder extends BaseViewHolder2 {

    @BindView(R.id.id_text_num)
    MicoTextView numText;
    @BindView(R.id.id_line)
    View lineView;

    public GiveFlowerViewHolder(View itemView) {
        super(itemView);
    }

    public void bind(String text, RecyclerItemClickListener clickListener) {
        ViewUtil.setTag(itemView, text, R.id.info_tag);

        // Blank text only sets the tag: no listener is attached, and the text and divider keep
        // their earlier state. For any other text, the divider is shown only when the text equals
        // the string_custom resource.
        if (CheckUtils.isNotBlank(text)){
            ViewUtil.setOnClickListener(itemView, clickListener);
            TextViewUtils.setText(numText, text);
            ViewVisibleUtils.setVisibleGone(lineView, CheckUtils.isEqual(text, ResourceUtils.getString2(R.string.string_custom)));
        }
    }
}
