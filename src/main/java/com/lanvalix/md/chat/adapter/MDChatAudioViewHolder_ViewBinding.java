/*
 * Wires the play icon, the duration label and the four corner bubble images of
 * MDChatAudioViewHolder from the item view, then clears them on unbind. Every lookup here is
 * required, so a layout missing any of these ids throws while binding instead of leaving a field
 * null.
 */
package com.lanvalix.md.chat.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.game.ui.chat.room.viewholder.GameChatBaseViewHolder_ViewBinding;
import com.game.widget.ChatBubbleRtlMicoImageView;

import widget.ui.textview.MicoTextView;

public class MDChatAudioViewHolder_ViewBinding extends GameChatBaseViewHolder_ViewBinding {
    private MDChatAudioViewHolder target;

    public MDChatAudioViewHolder_ViewBinding(MDChatAudioViewHolder target, View view) {
        // The base binding runs first, so its views are assigned before the six fields below.
        super(target, view);
        this.target = target;
        target.playVoice = Utils.findRequiredViewAsType(view, R.id.chatting_play_voice, "field 'playVoice'", ImageView.class);
        target.voiceTimeTv = Utils.findRequiredViewAsType(view, R.id.chatting_voice_time_tv, "field 'voiceTimeTv'", MicoTextView.class);
        target.ivBubbleLeftTop = Utils.findRequiredViewAsType(view, R.id.iv_bubble_left_top, "field 'ivBubbleLeftTop'", ChatBubbleRtlMicoImageView.class);
        target.ivBubbleRightTop = Utils.findRequiredViewAsType(view, R.id.iv_bubble_right_top, "field 'ivBubbleRightTop'", ChatBubbleRtlMicoImageView.class);
        target.ivBubbleRightBottom = Utils.findRequiredViewAsType(view, R.id.iv_bubble_right_bottom, "field 'ivBubbleRightBottom'", ChatBubbleRtlMicoImageView.class);
        target.ivBubbleLeftBottom = Utils.findRequiredViewAsType(view, R.id.iv_bubble_left_bottom, "field 'ivBubbleLeftBottom'", ChatBubbleRtlMicoImageView.class);
    }

    @Override // com.game.ui.chat.room.viewholder.GameChatBaseViewHolder_ViewBinding, butterknife.Unbinder
    public void unbind() {
        MDChatAudioViewHolder target = this.target;
        if (target != null) {
            // Clearing this.target first means a second unbind call finds null and throws
            // IllegalStateException instead of clearing the fields twice.
            this.target = null;
            target.playVoice = null;
            target.voiceTimeTv = null;
            target.ivBubbleLeftTop = null;
            target.ivBubbleRightTop = null;
            target.ivBubbleRightBottom = null;
            target.ivBubbleLeftBottom = null;
            // The base unbind runs only after all six of this class's views are released.
            super.unbind();
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
