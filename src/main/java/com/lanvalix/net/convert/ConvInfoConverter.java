/*
 * Builds the list of conversation rows for display from the stored conversations. The conversation
 * index is loaded into a list of ids. A batch user-info refresh is then requested for ids whose
 * user is not cached. Each id that resolves to a ConvVO becomes an MDConvInfo with its name,
 * unread count, last message or draft, and send state. Ids without a ConvVO are skipped, and the
 * result keeps the index order.
 */
package com.lanvalix.net.convert;

import app.chat.draft.ChatDraftManager;

import base.common.logger.TopLog;
import base.common.utils.CheckUtils;

import com.game.msg.MsgSummaryFormatter;
import com.game.net.apihandler.chat.UserInfoRefresher;
import com.lanvalix.constants.DebugFlags;
import com.lanvalix.data.model.MDConvInfo;
import com.lanvalix.data.model.MDConvMsgStateType;
import com.lanvalix.data.model.MDConvViewType;
import com.lanvalix.model.service.NewMessageService;
import com.lanvalix.model.vo.message.ChatDirection;
import com.lanvalix.model.vo.message.ConvVO;
import com.lanvalix.model.vo.newmsg.MsgEntity;
import com.lanvalix.model.vo.user.UserInfo;

import conversation.ConversationHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import json.JsonReader2;

import user.cache.UserInfoFacade;

public class ConvInfoConverter {

    /**
     * Normal and system conversations get full details, and voice-room member applications get
     * only their unread count. Other view types get just convId and view type. Returns null only
     * for a null input.
     */
    private static MDConvInfo toConvInfo(ConvVO imsessionVO) {
        if (CheckUtils.isNull(imsessionVO)) {
            return null;
        }

        MDConvInfo convInfo = new MDConvInfo();
        long convId = imsessionVO.getConvId();
        convInfo.setConvId(convId);
        convInfo.prepareConvViewType();

        MDConvViewType viewType = convInfo.getConvViewType();
        if (MDConvViewType.CONV_VIEW_TYPE_CONV == viewType || MDConvViewType.CONV_VIEW_TYPE_SYS == viewType) {
            final UserInfo userInfo = ConversationHelper.findUserInfo(convId);
            if (!CheckUtils.isNull(userInfo)) {
                convInfo.setUserInfo(userInfo);
                convInfo.setConvName(userInfo.getDisplayName());
            } else {
                TopLog.logDebug("convToConvInfo:" + imsessionVO);

                // This fallback user holds only the conversation id as uid, so the row still has a
                // UserInfo; the conversation name is left unset.
                UserInfo localUserInfo = new UserInfo();
                localUserInfo.setUid(convId);

                convInfo.setUserInfo(localUserInfo);
            }
            convInfo.setRemind(convId);

            // 会话未读礼物消息
            try {
                // Any throwable here is swallowed, so a missing or unparsable ext leaves the flag
                // at its default.
                boolean haveUnReadGiftMsg = new JsonReader2(imsessionVO.getExt()).optBoolean("haveUnReadGiftMsg", false);
                convInfo.haveUnReadGiftMsg = haveUnReadGiftMsg;
            } catch (Throwable ignored) {
            }
            convInfo.setUnreadCount(imsessionVO.getUnreadCount());
            convInfo.setConvLastDate(imsessionVO.getLastUpdateTime());

            // The last message is fetched from the message service by id rather than taken from
            // the ConvVO. When that yields nothing, the ConvVO's stored lastUpdateMessage text is
            // used below.
            MsgEntity msgEntity = NewMessageService.getInstance().fixConvLastMsg(convId, imsessionVO.getLastMessageId());
            if (!CheckUtils.isNull(msgEntity)) {
                convInfo.lastMsgChatType = msgEntity.msgType;
                String text = MsgSummaryFormatter.getNotifyText(msgEntity);
                convInfo.setConvLastMsg(text);
                if (MDConvViewType.CONV_VIEW_TYPE_CONV == viewType) {
                    // For normal conversations, a non-blank draft replaces the message summary and
                    // marks the row DRAFT. Otherwise only an outgoing last message sets the row's
                    // state from its status; incoming messages leave the state unset.
                    String draft = ChatDraftManager.getDraft(convId);

                    if (!CheckUtils.isBlank(draft)) {
                        convInfo.setConvLastMsg(draft);
                        convInfo.setConvMsgStateType(MDConvMsgStateType.DRAFT);
                    } else {
                        ChatDirection direction = msgEntity.direction;
                        if (ChatDirection.SEND == direction) {
                            convInfo.setConvMsgStateType(msgEntity.status);
                        }
                    }
                }
            } else {
                if (MDConvViewType.CONV_VIEW_TYPE_CONV == viewType) {
                    String draftText = ChatDraftManager.getDraft(convId);
                    if (CheckUtils.isNotBlank(draftText)) {
                        convInfo.setConvLastMsg(draftText);
                        convInfo.setConvMsgStateType(MDConvMsgStateType.DRAFT);
                    } else {
                        convInfo.setConvLastMsg(imsessionVO.getLastUpdateMessage());
                    }
                } else {
                    convInfo.setConvLastMsg(imsessionVO.getLastUpdateMessage());
                }
            }
        }

        // This view type skips the block above, so unread count is the only field copied from the
        // ConvVO.
        if (MDConvViewType.CONV_VIEW_TYPE_VOICE_ROOM_MEMBER_APPLY == viewType) {
            convInfo.setUnreadCount(imsessionVO.getUnreadCount());
        }
        return convInfo;
    }

    /**
     * Skips hidden conversations and ids with no ConvVO. The remaining ids that lack cached user
     * info go out in a single refreshUserInfos call, and no call is made when that batch is empty.
     */
    private static void fetchMissingConvs(CopyOnWriteArrayList<Long> list) {

        // 获取会话用户信息
        List<Long> fetchConvIds = new ArrayList<>();
        for (Long convId : list) {

            // 隐藏单聊会话
            if (DebugFlags.isHiddenConv(convId)) {
                continue;
            }
            // 获取会话到成功
            ConvVO vo = NewMessageService.getInstance().getConversation(convId);
            if (CheckUtils.isNotNull(vo)) {
                if (CheckUtils.isNull(UserInfoFacade.getUserInfo(vo.getConvId()))) {
                    fetchConvIds.add(vo.getConvId());
                }
            }
        }

        if (CheckUtils.isNotEmptyCollection(fetchConvIds)) {
            UserInfoRefresher.INSTANCE.refreshUserInfos(fetchConvIds);
        }
    }

    public static List<MDConvInfo> getConvInfos(boolean needFetchMinVerConvs) {

        CopyOnWriteArrayList<Long> list = new CopyOnWriteArrayList<>();
        // initTopConvIndexList fills the passed list in place with the conversation ids to show.
        NewMessageService.getInstance().initTopConvIndexList(list, needFetchMinVerConvs);

        // 修复丢失的ConvVO用户信息
        fetchMissingConvs(list);

        List<MDConvInfo> convInfos = new ArrayList<>();
        for (Long convId : list) {
            // 获取会话到成功
            ConvVO vo = NewMessageService.getInstance().getConversation(convId);
            if (CheckUtils.isNotNull(vo)) {
                MDConvInfo convInfo = toConvInfo(vo);
                if (!CheckUtils.isNull(convInfo)) {
                    convInfos.add(convInfo);
                }
            }
        }

        return convInfos;
    }

    public static List<MDConvInfo> getConvInfosWithDefault(boolean needFetchMinVerConvs) {

        CopyOnWriteArrayList<Long> list = new CopyOnWriteArrayList<>();
        NewMessageService.getInstance().initTopConvIndexList(list, needFetchMinVerConvs);

        // 默认会话
        list.add(202205190950L);

        // 修复丢失的ConvVO用户信息
        fetchMissingConvs(list);

        List<MDConvInfo> convInfos = new ArrayList<>();
        for (Long convId : list) {
            // 获取会话到成功
            ConvVO vo = NewMessageService.getInstance().getConversation(convId);
            if (CheckUtils.isNotNull(vo)) {
                MDConvInfo convInfo = toConvInfo(vo);
                if (!CheckUtils.isNull(convInfo)) {
                    convInfos.add(convInfo);
                }
            }
        }

        return convInfos;
    }
}
