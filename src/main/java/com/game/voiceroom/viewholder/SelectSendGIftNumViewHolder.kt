/*
 * Binds one gift-quantity choice to a list row: taps on the row go to the caller's listener, the
 * text shows the bean's num, and an orange background marks the selected choice.
 */
package com.game.voiceroom.viewholder

import android.view.View
import android.widget.TextView
import butterknife.BindView
import com.game.friends.android.R
import com.game.voiceroom.model.VoiceRoomGiftSelectNumBean
import com.lanvalix.md.base.ui.BaseViewHolder2
import widget.ui.view.utils.TextViewUtils
import widget.ui.view.utils.ViewUtil

class SelectSendGIftNumViewHolder(itemView: View) : BaseViewHolder2(itemView) {

    @BindView(R.id.id_send_gift_num_text)
    lateinit var numText: TextView

    fun bind(
        bean: VoiceRoomGiftSelectNumBean?,
        onItemClickListener: View.OnClickListener
    ) {
        // A null bean leaves the row as the previous bind left it, click listener included.
        if (null != bean) {
            ViewUtil.setOnClickListener(
                itemView,
                onItemClickListener
            )
            TextViewUtils.setText(
                numText,
                bean.num
            )
            if (bean.selected) {
                numText.setBackgroundResource(R.drawable.bg_ff7833_r13)
            } else {
                numText.setBackgroundResource(0)
            }
        }

    }
}
