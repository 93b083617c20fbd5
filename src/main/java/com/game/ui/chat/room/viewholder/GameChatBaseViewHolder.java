/*
 * Binds the parts shared by every game chat message row: the time header, the avatar with its head
 * frame, the sender name, the send or voice status, the long-press action, the sensitive-text hint
 * and the not-friend tip. bindMessage is the entry point and calls each private binder in a fixed
 * order. Between those steps it calls two empty hooks, onBindContent and onBindPayloads, where
 * subclasses draw the message body. Views are injected by the generated binding, and many may be
 * absent from a given layout, so most binders null-check their view first. Each binder resets the
 * visibility it controls, so a reused row does not show the previous message's state.
 */
package com.game.ui.chat.room.viewholder;

import android.app.Activity;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import app.api.ChatAudioDownloader;
import app.ui.display.VipNameBinder;
import base.common.logger.TopLog;
import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;

import butterknife.BindView;

import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.sys.sensitive.SensitiveTextFilter;
import com.game.ui.gameroom.GameRoomActivity;
import com.game.ui.gameroom.util.GameRoomCache;
import com.game.ui.util.UserInfoViewUtils;
import com.game.widget.MsgStatusView;
import com.lanvalix.image.loader.BitmapImageLoader;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.listener.ViewTagBinder;
import com.lanvalix.md.base.ui.BaseViewHolder2;
import com.lanvalix.model.file.AudioStore;
import com.lanvalix.model.protobuf.PbGameBuddy;
import com.lanvalix.model.vo.message.ChatDirection;
import com.lanvalix.model.vo.message.ChatStatus;
import com.lanvalix.model.vo.message.ChatType;
import com.lanvalix.model.vo.message.ConvType;
import com.lanvalix.model.vo.newmsg.MsgEntity;
import com.lanvalix.model.vo.newmsg.MsgVoiceEntity;
import com.lanvalix.model.vo.user.Gender;
import com.lanvalix.model.vo.user.UserInfo;
import com.lanvalix.model.vo.user.UserProfileVO;
import com.lanvalix.sys.bigdata.ProfileSourceType;

import chat.ChatTimeFormatter;

import chatitem.ChatItemCallback;

import ui.userinfo.decor.UserInfoBinder;

import user.cache.UserInfoFacade;

import java.util.List;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

public class GameChatBaseViewHolder extends BaseViewHolder2 {
    /**
     * Required view. bindTime hides it on every bind and shows it again only when it sets a label.
     */
    @BindView(R.id.id_chatting_time_rl)
    public View chattingTimeLv;
    @BindView(R.id.id_chatting_time_tv)
    public TextView cahttingTimeTv;
    @BindView(R.id.id_chatting_time_loc_tv)
    public TextView chattingTimeLocTv;
    @BindView(R.id.id_user_avatar_iv)
    public MicoImageView chattingAvatarIv;
    @BindView(R.id.iv_head_frame)
    public MicoImageView ivHeadFrame;
    @BindView(R.id.id_chatting_not_friend_tip_tv)
    public TextView chattingNotFriendTipTv;
    /**
     * Unread dot for received voice messages. bindMsgStatus hides it before deciding, so it shows
     * only for RECV_UNREADED or RECV_VOICE_UNREADED.
     */
    @BindView(R.id.id_chat_voice_unread_tip_view)
    public View chatVoiceUnReadTip;
    @BindView(R.id.chatting_state_iv)
    public MsgStatusView msgStatusView;
    @BindView(R.id.chatting_card_content)
    public View chattingCardContent;
    @BindView(R.id.md_item_chat_user_name)
    public TextView groupChatUserNameTv;

    /**
     * Hint view whose visibility bindSensitiveTip sets on every bind from a lookup keyed by the
     * message id.
     */
    @BindView(R.id.id_chatting_sensitive_not_tip_view)
    public View sensitiveNotTipView;
    @BindView(R.id.id_pic_img)
    public MicoImageView picImg;

    /**
     * When true, no avatar click is bound, and a sent voice message gets no voice status or
     * download-retry handling.
     */
    protected boolean disableProfileClick;
    /**
     * Passed to every MsgStatusView.onMsgStatus call, so the status icon can differ by
     * conversation type.
     */
    protected ConvType convType;

    public GameChatBaseViewHolder(View rootView, ConvType conversationType, boolean disableProfileClick) {
        super(rootView);

        this.convType = conversationType;
        this.disableProfileClick = disableProfileClick;
    }

    /**
     * Acts only on SEND and RECV directions; any other direction leaves the avatar, frame and
     * click untouched. The user info is looked up by the sender id, fromId.
     */
    private void bindAvatar(MsgEntity msgEntity, ChatDirection chatDirection, ChatItemCallback callback) {
        if (CheckUtils.isNotNull(chattingAvatarIv)) {
            if (chatDirection == ChatDirection.SEND || ChatDirection.RECV == chatDirection) {
                long uid = msgEntity.fromId;
                UserInfo info = UserInfoFacade.getUserInfoWithFetch(uid);
                GameImageSource gameImageSource = GameImageSource.ORIGIN_IMAGE;
                UserInfoViewUtils.setAvatar(info, chattingAvatarIv, gameImageSource);

                // The frame is drawn only when the user wears a head frame with a valid file id
                // and the frame view exists. In every other case the frame is hidden, so a reused
                // row drops the previous user's frame.
                if (CheckUtils.isNotNull(info) && null != info.getWearHeadFrame() && CheckUtils.isValidString(info.getWearHeadFrame().getFid())
                        && CheckUtils.isNotNull(ivHeadFrame)) {
                    UserInfoBinder.bindFrameImage(info.getWearHeadFrame().getFid(), ivHeadFrame);
                } else {
                    ViewVisibleUtils.setVisibleInVisible(false, ivHeadFrame);
                }
                if (!disableProfileClick) {
                    ViewTagBinder.bindUserClick(chattingAvatarIv, uid, callback.avatarClickListener, ProfileSourceType.CHAT_AVATAR);
                }
            }
        }
    }


    /**
     * Shows a tip only on the user's own message that failed to send, where extension data is
     * present and the relation is not kRelationBuddy. Every other message hides the tip.
     */
    private void bindNotFriendTip(MsgEntity msgEntity, ChatItemCallback callback) {
        try {
            if (ChatDirection.SEND == msgEntity.direction &&
                    ChatStatus.SEND_FAIL == msgEntity.status &&
                    CheckUtils.isNotNull(msgEntity.extensionData) && PbGameBuddy.GameBuddyRelationStatus.kRelationBuddy != msgEntity.extensionData.relationType) {

                String sourceString;
                // The peer is the conversation id. If no profile is found, the gender stays Male
                // and the male strings are used.
                Gender gender = Gender.Male;
                UserProfileVO userProfileVO = UserInfoFacade.getUserInfoWithFetch(msgEntity.convId);
                if (CheckUtils.isNotNull(userProfileVO)) {
                    gender = userProfileVO.getGendar();
                }


                if (Gender.Female == gender) {
                    sourceString = ResourceUtils.getString2(R.string.string_game_chat_not_friends_send_female);
                } else {
                    sourceString = ResourceUtils.getString2(R.string.string_game_chat_not_friends_send_male);
                }
                String fullString;
                if (Gender.Female == gender) {
                    fullString = ResourceUtils.getString2(R.string.string_game_chat_not_friends_female);
                } else {
                    fullString = ResourceUtils.getString2(R.string.string_game_chat_not_friends);
                }

                // Highlights the action phrase inside the full sentence. For example, a phrase
                // starting at index 10 with length 6 gives endIndex 16, and characters 10 to 15
                // are colored. If the phrase is not found, startIndex is -1 and the plain sentence
                // is shown.
                int startIndex = fullString.indexOf(sourceString);
                int endIndex = startIndex + sourceString.length();
                if (startIndex >= 0) {
                    SpannableString msp = new SpannableString(fullString);
                    msp.setSpan(new ForegroundColorSpan(Color.parseColor("#3E93FD")), startIndex, endIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    TextViewUtils.setText(chattingNotFriendTipTv, msp);
                } else {
                    TextViewUtils.setText(chattingNotFriendTipTv, fullString);
                }

                // The shared notFriendTipListener reads these tags to learn which conversation and
                // message was tapped.
                ViewUtil.setTag(chattingNotFriendTipTv, msgEntity.convId, R.id.id_tag_uid);
                ViewUtil.setTag(chattingNotFriendTipTv, msgEntity.getMsgIdStr(), R.id.id_tag_msgId);
                ViewUtil.setOnClickListener(chattingNotFriendTipTv, callback.notFriendTipListener);

                ViewVisibleUtils.setVisibleGone(chattingNotFriendTipTv, true);
            } else {
                ViewVisibleUtils.setVisibleGone(chattingNotFriendTipTv, false);
            }

        } catch (Throwable e) {
            TopLog.logThrowable(e);
            ViewVisibleUtils.setVisibleGone(chattingNotFriendTipTv, false);
        }
    }

    /**
     * Rows hosted by GameRoomActivity check the room cache of blocked messages. Any other host
     * asks SensitiveTextFilter. Both look up by message id.
     */
    private void bindSensitiveTip(String msgIdStr, ChatItemCallback callback) {
        if (callback.host instanceof GameRoomActivity) {
            ViewVisibleUtils.setVisibleGone(sensitiveNotTipView, GameRoomCache.containsBlockedText(msgIdStr));
        } else {
            ViewVisibleUtils.setVisibleGone(sensitiveNotTipView, SensitiveTextFilter.isSensitive(msgIdStr));
        }
    }

    private void bindMsgStatus(MsgEntity msgEntity, ChatDirection chatDirection, ChatType chatType, ChatItemCallback callback) {
        //bind 消息状态
        if (CheckUtils.isNotNull(msgStatusView)) {
            // Hides both indicators first. The branches below re-show only what applies, so reused
            // rows lose stale icons.
            ViewVisibleUtils.setVisibleGone(msgStatusView, false);
            ViewVisibleUtils.setVisibleGone(chatVoiceUnReadTip, false);
            msgStatusView.setTag(String.valueOf(msgEntity.convId));
            if (ChatDirection.SEND == chatDirection) {
                // 发送消息状态
                ChatStatus chatStatus = msgEntity.status;
                msgStatusView.onMsgStatus(chatStatus, this.convType);
                // A failed send gets a click that hands the message id and conversation id to
                // resendClickListener. SENDING and Unknown only get the icon from onMsgStatus and
                // no click.
                if (ChatStatus.SEND_FAIL == chatStatus) {
                    ViewTagBinder.bindUidClick(msgStatusView, msgEntity.getMsgIdStr(), msgEntity.convId, callback.resendClickListener);
                } else if (ChatStatus.SENDING == chatStatus || ChatStatus.Unknown == chatStatus) {
                } else if (ChatType.VOICE == chatType) {
                    if (!disableProfileClick && msgEntity.extensionData instanceof MsgVoiceEntity) {
                        MsgVoiceEntity msgVoiceExtension = (MsgVoiceEntity) msgEntity.extensionData;
                        bindVoiceStatus(msgStatusView, msgVoiceExtension.voice_status, msgEntity, callback);
                    }
                }
            } else {
                // For received rows, only voice messages with voice extension data get an unread
                // dot and status. Other types keep both hidden.
                ChatStatus chatStatus = msgEntity.status;
                if (ChatType.VOICE == chatType) {
                    if (msgEntity.extensionData instanceof MsgVoiceEntity) {
                        MsgVoiceEntity msgVoiceExtension = (MsgVoiceEntity) msgEntity.extensionData;
                        boolean isShowUnReadTip = ChatStatus.RECV_UNREADED == chatStatus || ChatStatus.RECV_VOICE_UNREADED == chatStatus;
                        ViewVisibleUtils.setVisibleGone(chatVoiceUnReadTip, isShowUnReadTip);
                        bindVoiceStatus(msgStatusView, msgVoiceExtension.voice_status, msgEntity, callback);
                    }
                }
            }
        }

    }

    /**
     * The first row always gets a header from formatFirstTime. Later rows get one only when
     * formatIntervalTime, comparing this timestamp with prev's, returns non-blank text. A null
     * prev leaves the header hidden.
     */
    private void bindTime(MsgEntity msgEntity, MsgEntity prev, int position) {
        // 时间
        ViewVisibleUtils.setVisibleGone(chattingTimeLv, false);
        // This location label is never shown by this binder.
        ViewVisibleUtils.setVisibleGone(chattingTimeLocTv, false);
        if (position == 0) {
            TextViewUtils.setText(cahttingTimeTv, ChatTimeFormatter.formatFirstTime(msgEntity.timestamp));
            chattingTimeLv.setVisibility(View.VISIBLE);
        } else if (CheckUtils.isNotNull(prev)) {
            long latestTime = prev.timestamp;
            String showText = ChatTimeFormatter.formatIntervalTime(msgEntity.timestamp, latestTime);

            if (!CheckUtils.isBlank(showText)) {
                TextViewUtils.setText(cahttingTimeTv, showText);
                chattingTimeLv.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Sets the sender name for SEND and RECV rows. When no user info is found, the text view is
     * left as it was.
     */
    private void bindGroupUserName(MsgEntity msgEntity, ChatDirection chatDirection) {
        if (CheckUtils.isNotNull(groupChatUserNameTv)) {
            if (ChatDirection.SEND == chatDirection || ChatDirection.RECV == chatDirection) {
                long uid = msgEntity.fromId;
                UserInfo info = UserInfoFacade.getUserInfoWithFetch(uid);
                if (CheckUtils.isNotNull(info)) {
                    VipNameBinder.bindVipName(info, groupChatUserNameTv);
                }
            }
        }
    }

    /**
     * Casts the extension without checking, so callers must first confirm it is a MsgVoiceEntity,
     * as both call sites in bindMsgStatus do. The audio path comes from the conversation id and
     * the voice file name.
     */
    private void bindVoiceStatus(MsgStatusView msgStatusView, int voice_status, MsgEntity entity, ChatItemCallback callback) {
        MsgVoiceEntity msgVoiceExtension = (MsgVoiceEntity) entity.extensionData;
        String audioPath = AudioStore.getAudioPath(entity.convId, msgVoiceExtension.name);
        // a "downloading" status without an active download is shown as failed
        int status = !ChatAudioDownloader.isDownloading(audioPath) && voice_status == 1 ? 2 : voice_status;
        // Value 1 with an active download shows the SENDING icon. Value 1 with no active download
        // becomes 2. Value 2 shows the SEND_FAIL icon with a click to voiceDownloadListener. Any
        // other value hides the status view.
        switch (status) {
            default:
                ViewVisibleUtils.setVisibleGone(msgStatusView, false);
                break;
            case 1:
                ViewVisibleUtils.setVisibleGone(msgStatusView, true);
                msgStatusView.onMsgStatus(ChatStatus.SENDING, this.convType);
                break;
            case 2:
                ViewVisibleUtils.setVisibleGone(msgStatusView, true);
                msgStatusView.onMsgStatus(ChatStatus.SEND_FAIL, this.convType);
                ViewTagBinder.bindUidClick(msgStatusView, entity.getMsgIdStr(), entity.convId, callback.voiceDownloadListener);
                break;
        }
    }

    /**
     * SEND rows get the send bubble; every other direction gets the receive bubble.
     */
    protected void setBubbleBackground(View bubbleIv, ChatDirection direction, long fromUid, ChatType chatType) {
        if (CheckUtils.isNotNull(bubbleIv)) {
            if (ChatDirection.SEND == direction) {
                BitmapImageLoader.setBackgroundResourceSafely(bubbleIv, R.drawable.bg_chat_bubble_send);
            } else {
                BitmapImageLoader.setBackgroundResourceSafely(bubbleIv, R.drawable.bg_chat_bubble_recv);
            }
        }
    }

    /**
     * Binds msgLongClickListener on actionView, passing the second view, the id and the entity
     * through to the listener. Nothing is bound if actionView or callback is null.
     */
    protected void bindItemListener(View actionView, View view, String msgIdStr, MsgEntity msgEntity, ChatItemCallback callback) {
        if (CheckUtils.allNotNull(actionView, callback)) {
            ViewTagBinder.bindMessageLongClick(actionView, view, msgIdStr, msgEntity, callback.msgLongClickListener);
        }
    }

    /**
     * Empty hook, called at the end of every bind with the payload list. Subclasses override it to
     * apply partial updates.
     */
    public void onBindPayloads(Activity activity, MsgEntity msgEntity,
                                  String msgIdStr,
                                  ChatDirection chatDirection,
                                  ChatType chatType, ChatItemCallback callback, List<Object> payloads) {

    }

    /**
     * Empty hook for subclasses to bind the message body. It runs after the status and before the
     * payload hook.
     */
    public void onBindContent(Activity activity, MsgEntity msgEntity, MsgEntity prev, String msgIdStr,
                                 ChatDirection chatDirection, ChatType chatType, ChatItemCallback callback) {
    }

    /**
     * When msgEntity or callback is null, nothing is bound and the row keeps its earlier state.
     * payloads must not be null, since isEmpty is called on it.
     */
    public void bindMessage(Activity activity, MsgEntity msgEntity, ChatItemCallback callback, MsgEntity prev, MsgEntity next, int position, List<Object> payloads) {
        if (CheckUtils.allNotNull(msgEntity, callback)) {
            String msgIdStr = msgEntity.getMsgIdStr();
            ChatDirection chatDirection = msgEntity.direction;
            ChatType chatType = msgEntity.msgType;

            bindItemListener(chattingCardContent, chattingCardContent, msgIdStr, next, callback);

            bindTime(msgEntity, prev, position);

            // An empty payload list means a full bind, so the avatar and frame are reloaded only
            // then and not on partial updates.
            if (payloads.isEmpty()) {
                bindAvatar(msgEntity, chatDirection, callback);
            }

            bindGroupUserName(msgEntity, chatDirection);


            bindMsgStatus(msgEntity, chatDirection, chatType, callback);
            onBindContent(activity, msgEntity, next, msgIdStr, chatDirection, chatType, callback);
            onBindPayloads(activity, msgEntity, msgIdStr, chatDirection, chatType, callback, payloads);

            // The tips are bound after the subclass hooks, so their visibility is decided last.
            bindSensitiveTip(msgIdStr, callback);
            bindNotFriendTip(msgEntity, callback);
        }
    }


}
