/*
 * Shows a fallback row for messages of an unrecognised kind. When the bound content is a
 * ChatUnknownMsgBean, its text is written to the message view through TextViewUtils; otherwise the
 * view keeps whatever it showed before.
 */
package com.game.voiceroom.adapter.viewholder

import android.graphics.drawable.Drawable
import app.binding.UnknownMsgBinding
import com.game.voiceroom.adapter.VoiceRoomMsgAdapter
import com.game.voiceroom.model.ChatUnknownMsgBean
import room.VoiceMsgEntity
import widget.ui.textview.MicoTextView
import widget.ui.view.utils.TextViewUtils
import java.util.HashMap

class UnknownMsgViewHolder : VoiceRoomMsgAdapter.BaseMsgViewHolder {

    private val binding: UnknownMsgBinding
    private val atClick: (Long) -> Unit
    private val msgView: MicoTextView

    constructor(viewBinding: UnknownMsgBinding,
                smileyMap: HashMap<String, Drawable>?,
                atClick: (Long) -> Unit) : super(viewBinding, smileyMap) {
        this.binding = viewBinding
        this.atClick = atClick
        this.msgView = viewBinding.idMsgContentTv
    }

    /**
     * Unlike the other rows, this binding is not wrapped in a try block and keeps no reference to
     * the item.
     */
    override fun bindItem(item: VoiceMsgEntity) {
        super.bindItem(item)
        val unkownContent = item.content
        if (unkownContent is ChatUnknownMsgBean) {
            TextViewUtils.setText(binding.idMsgContentTv, unkownContent.text)
        }
    }

    /**
     * Returns idMsgContentTv, the same view bindItem writes to.
     */
    override fun getTextView(): MicoTextView = msgView
}
