/*
 * Shared base for conversation rows with avatar, name, time, preview and badges. bind first hides
 * the unread count, send status and mute icon, then calls the subclass's bindContent, which may
 * show them again, often through bindBadges. bindBadges sets the mute icons, unread count,
 * official mark and stranger label from the conversation. setEditMode hides the message
 * description area while editing.
 */
package com.lanvalix.md.main.chats.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import base.common.utils.CheckUtils;

import butterknife.BindView;

import com.game.friends.android.R;
import com.game.widget.MsgStatusView;
import com.lanvalix.data.model.MDConvInfo;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.model.cache.RelationCache;
import com.lanvalix.model.service.RelationService;

import java.util.List;

import json.JsonReader2;

import widget.ui.textview.MicoTextView;
import widget.ui.view.NewTipsCountView;
import widget.ui.view.utils.ViewVisibleUtils;

public abstract class MDConvViewHolder extends BaseConvViewHolder {
    @BindView(R.id.id_user_avatar_iv)
    MicoImageView userAvatarIV;
    @BindView(R.id.id_user_name_tv)
    TextView userNameTV;
    @BindView(R.id.id_user_distance_tv)
    TextView timeLineTV;

    @BindView(R.id.tv_msg_count)
    NewTipsCountView tipsCountView;
    @BindView(R.id.iv_msg_send_status)
    MsgStatusView msgStatusView;
    @BindView(R.id.id_user_desc_tv)
    MicoTextView recentMsgTV;

    @BindView(R.id.iv_chat_notification_off)
    View notificationIV;
    @BindView(R.id.id_new_msg_tips_mute_iv)
    View newMsgMuteTips;

    @BindView(R.id.id_msg_desc_content_view)
    View msgDescContentView;

    @BindView(R.id.id_official_img)
    ImageView officialImg;
    @BindView(R.id.id_stranger_text)
    TextView strangerText;

    private boolean editMode = false;

    public MDConvViewHolder(View itemView) {
        super(itemView);
    }


    @Override
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        // The description area is gone in edit mode and visible otherwise.
        ViewVisibleUtils.setVisibleGone(msgDescContentView, !editMode);
    }

    @Override
    public void bind(MDConvInfo mdConvInfo, List<Object> payloads) {
        // Holders are recycled, so this reset keeps a row from showing badges left by the
        // conversation it showed before.
        ViewVisibleUtils.setVisibleGone(false, tipsCountView, msgStatusView, notificationIV);

        bindContent(mdConvInfo, payloads);
    }

    protected void bindBadges(MDConvInfo mdConvInfo) {

        // 免打扰
        boolean isNotRemind = mdConvInfo.isNotRemind();
        ViewVisibleUtils.setVisibleGone(notificationIV, isNotRemind);
        // The mute tip shows only for a muted conversation with unread messages. Muted with 3
        // unread shows the tip and hides the count; unmuted with 3 shows the count instead.
        boolean countZero = CheckUtils.isZero(mdConvInfo.getUnreadCount());
        if (countZero) {
            ViewVisibleUtils.setVisibleGone(newMsgMuteTips, false);
        } else {
            ViewVisibleUtils.setVisibleGone(newMsgMuteTips, isNotRemind);
        }

        // 未读消息数
        if (isNotRemind) {
            ViewVisibleUtils.setVisibleGone(tipsCountView, false);
        } else {
            showTipsCount(mdConvInfo.getUnreadCount());
        }

        // 官方认证
        boolean isOfficialUser = false;
        // getUserInfo must be non-null here. A blank value or the literal text "null" skips
        // parsing, leaving the official mark hidden.
        String uExtendInfo = mdConvInfo.getUserInfo().getExtend();
        if (CheckUtils.isNotBlank(uExtendInfo) && !"null".equals(uExtendInfo)) {
            JsonReader2 userReader = new JsonReader2(uExtendInfo);
            isOfficialUser = userReader.getBoolean("isOfficial");
        }
        if (isOfficialUser) {
            ViewVisibleUtils.setVisibleGone(officialImg, true);
        } else {
            ViewVisibleUtils.setVisibleGone(officialImg, false);
        }
        /* 是否显示会话用户陌生人标签
         *
         * 条件:
         * 1、不是好友（显示）
         * 2、关系缓存不为空（显示）
         * */
        boolean strangerFlag = !RelationService.isFriend(mdConvInfo.getUserInfo().getUid())
                && RelationCache.INSTANCE.isRelationCacheNotEmpty();
        // With an empty relation cache the label stays hidden on every row, whatever the
        // friendship check returns.
        ViewVisibleUtils.setVisibleGone(strangerText, strangerFlag);
    }

    protected abstract void bindContent(MDConvInfo mdConvInfo, List<Object> payloads);

    /**
     * Makes the count view visible for any num, zero included; how a zero is drawn is left to
     * NewTipsCountView.
     */
    void showTipsCount(int num) {
        if (CheckUtils.isNotNull(tipsCountView)) {
            ViewVisibleUtils.setVisibleGone(tipsCountView, true);
            tipsCountView.setTipsCount(num);
        }
    }
}
