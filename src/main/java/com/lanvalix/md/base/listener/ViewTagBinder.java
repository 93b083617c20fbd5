/*
 * Static helpers that store ids and objects as view tags under fixed resource keys and attach
 * listeners. The listeners read those tags back, as ChatAvatarClickListener does with the uid and
 * source tags. Each method first runs CheckUtils.allNotNull on its listed arguments and does
 * nothing if that check fails.
 */
package com.lanvalix.md.base.listener;

import android.view.View;

import base.common.utils.CheckUtils;

import com.game.friends.android.R;
import com.lanvalix.data.model.MDConvInfo;
import com.lanvalix.model.vo.newmsg.MsgEntity;
import com.lanvalix.sys.bigdata.ProfileSourceType;

/**
 * 统一绑定Click Tag的代码
 */

public class ViewTagBinder {

    /**
     * 绑定点击事件
     */
    public static void bindMessageClick(View view, String messageId, View.OnClickListener listener) {
        if (CheckUtils.allNotNull(listener, messageId, view)) {
            view.setTag(R.id.id_tag_msgId, messageId);
            // The view is marked long-clickable, though only a click listener is attached here.
            view.setLongClickable(true);
            view.setClickable(true);
            view.setOnClickListener(listener);
        }
    }

    /**
     * 绑定长按
     */
    public static void bindMessageLongClick(View view, View contentView, String messageId, MsgEntity nextMsgEntity, View.OnLongClickListener listener) {
        if (CheckUtils.allNotNull(listener, messageId, view)) {
            view.setTag(R.id.id_tag_msgId, messageId);
            view.setTag(R.id.id_tag_view, contentView);
            // The next message's id is stored as a string, and only when a next message exists.
            if (CheckUtils.isNotNull(nextMsgEntity)) {
                view.setTag(R.id.id_tag_after_msgId, String.valueOf(nextMsgEntity.msgId));
            }
            view.setLongClickable(true);
            view.setClickable(true);
            view.setOnLongClickListener(listener);
        }
    }

    public static void bindUidClick(View view, String messageId, long uid, View.OnClickListener listener) {
        if (CheckUtils.allNotNull(view, messageId, listener)) {
            view.setTag(R.id.id_tag_msgId, messageId);
            // The uid is stored as a boxed Long, which ChatAvatarClickListener casts back.
            view.setTag(R.id.id_tag_uid, uid);
            view.setOnClickListener(listener);
        }
    }

    /**
     * 绑定带有Tag的点击事件
     */
    public static void bindMessageClickWithTag(View view, String messageId, View.OnClickListener listener) {
        if (CheckUtils.allNotNull(listener, messageId, view)) {
            // Sets the same tag, flags and listener as bindMessageClick.
            view.setTag(R.id.id_tag_msgId, messageId);
            view.setLongClickable(true);
            view.setClickable(true);
            view.setOnClickListener(listener);
        }
    }

    /**
     * 绑定带有ConvInfo
     */
    public static void bindConvClick(View view, MDConvInfo convInfo) {
        if (CheckUtils.allNotNull(view, convInfo)) {
            view.setClickable(true);
            // Sets only the clickable flag and the conversation tag. No listener is attached here.
            view.setTag(R.id.id_tag_convinfo, convInfo);
        }
    }

    /**
     * 绑定带有ConvInfo
     */
    public static void bindConvInfoClick(View view, MDConvInfo convInfo) {
        if (CheckUtils.allNotNull(view, convInfo)) {
            view.setClickable(true);
            // Does the same as bindConvClick.
            view.setTag(R.id.id_tag_convinfo, convInfo);
        }
    }

    public static void bindUserClick(View view, long uid, View.OnClickListener listener, ProfileSourceType sourceType) {
        if (CheckUtils.allNotNull(view, uid, listener)) {
            view.setTag(R.id.id_tag_uid, uid);
            // The source is stored as sourceType.value(), which ChatAvatarClickListener compares
            // with its chat-avatar source ignoring case.
            view.setTag(R.id.tag_source, sourceType.value());
            view.setOnClickListener(listener);
        }
    }
}
