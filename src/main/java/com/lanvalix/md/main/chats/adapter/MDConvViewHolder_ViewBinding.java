/*
 * Fills MDConvViewHolder's view fields from a row view and clears them on unbind. The avatar and
 * unread count use required lookups, which throw when the layout lacks them. The other fields come
 * from optional or plain lookups and may be null, so holders check those views before use.
 * Subclass bindings run this constructor first and this unbind last.
 */
package com.lanvalix.md.main.chats.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.friends.android.R;
import com.game.widget.MsgStatusView;
import com.lanvalix.image.widget.MicoImageView;

import widget.ui.textview.MicoTextView;
import widget.ui.view.NewTipsCountView;

public class MDConvViewHolder_ViewBinding implements Unbinder {
    /**
     * Holds the bound holder until unbind; null afterwards.
     */
    private MDConvViewHolder target;

    public MDConvViewHolder_ViewBinding(MDConvViewHolder target, View source) {

        this.target = target;

        // Required lookup: a layout without this id fails here, when the holder is created.
        target.userAvatarIV = Utils.findRequiredViewAsType(source, R.id.id_user_avatar_iv, "field 'userAvatarIV'", MicoImageView.class);
        target.userNameTV = Utils.findOptionalViewAsType(source, R.id.id_user_name_tv, "field 'userNameTV'", TextView.class);
        target.timeLineTV = Utils.findOptionalViewAsType(source, R.id.id_user_distance_tv, "field 'timeLineTV'", TextView.class);
        target.tipsCountView = Utils.findRequiredViewAsType(source, R.id.tv_msg_count, "field 'tipsCountView'", NewTipsCountView.class);
        target.msgStatusView = Utils.findOptionalViewAsType(source, R.id.iv_msg_send_status, "field 'msgStatusView'", MsgStatusView.class);
        target.recentMsgTV = Utils.findOptionalViewAsType(source, R.id.id_user_desc_tv, "field 'recentMsgTV'", MicoTextView.class);
        // Plain findViewById without a cast; these three fields stay null when the layout lacks
        // them.
        target.notificationIV = source.findViewById(R.id.iv_chat_notification_off);
        target.newMsgMuteTips = source.findViewById(R.id.id_new_msg_tips_mute_iv);
        target.msgDescContentView = source.findViewById(R.id.id_msg_desc_content_view);
        target.officialImg = Utils.findOptionalViewAsType(source, R.id.id_official_img, "field 'officialImg'", ImageView.class);
        target.strangerText = Utils.findOptionalViewAsType(source, R.id.id_stranger_text, "field 'strangerText'", TextView.class);
    }

    @Override
    public void unbind() {
        MDConvViewHolder target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.userAvatarIV = null;
        target.userNameTV = null;
        target.timeLineTV = null;
        target.tipsCountView = null;
        target.msgStatusView = null;
        target.recentMsgTV = null;
        target.notificationIV = null;
        target.newMsgMuteTips = null;
        target.msgDescContentView = null;
        target.officialImg = null;
        target.strangerText = null;
    }
}
