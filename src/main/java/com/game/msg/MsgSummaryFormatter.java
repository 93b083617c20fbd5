/*
 * Produces short text summaries of chat messages, for notifications and for plain previews. Both
 * public entry points go through buildSummary, which picks localized text or payload fields by
 * message type. getNotifyText passes isPlain false and prefixes the sender's display name for
 * group messages; getPlainSummary passes true and returns the summary as it is. A null entity or
 * an unhandled type yields the generic received-message string.
 */
package com.game.msg;

import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;
import base.sys.router.SocialRouter;
import com.lanvalix.model.vo.info.GameGuardInfo;
import com.lanvalix.model.vo.message.ChatDirection;
import com.lanvalix.model.vo.message.ChatType;
import com.lanvalix.model.vo.newmsg.ActivityCardEntity;
import com.lanvalix.model.vo.newmsg.DoubleGameInviteMsgStatus;
import com.lanvalix.model.vo.newmsg.GiftCardEntity;
import com.lanvalix.model.vo.newmsg.MsgBecomeFriendCloneEntity;
import com.lanvalix.model.vo.newmsg.MsgBecomeFriendEntity;
import com.lanvalix.model.vo.newmsg.MsgDoubleGameInviteEntity;
import com.lanvalix.model.vo.newmsg.MsgEntity;
import com.lanvalix.model.vo.newmsg.MsgGrayTipsEntity;
import com.lanvalix.model.vo.newmsg.MsgPictureEntity;
import com.lanvalix.model.vo.newmsg.MsgRewardInfo;
import com.lanvalix.model.vo.newmsg.MsgStickerEntity;
import com.lanvalix.model.vo.newmsg.MsgTextEntity;
import com.lanvalix.model.vo.newmsg.MsgWealthInfo;
import com.lanvalix.model.vo.newmsg.NewMsgRewardInfo;
import com.lanvalix.model.vo.newmsg.TalkType;
import com.lanvalix.model.vo.user.Gender;
import com.lanvalix.model.vo.user.UserProfileVO;
import lib.basement.R;
import conversation.ConversationHelper;
import user.cache.UserInfoFacade;

public class MsgSummaryFormatter {

    public static String getNotifyText(MsgEntity entity) {
        String content = ResourceUtils.getString2(R.string.string_game_chat_received_message);
        if (CheckUtils.isNull(entity)) return content;

        content = MsgSummaryFormatter.buildSummary(entity, false);

        // add user name before content
        if(TalkType.C2GTalk == entity.talkType &&
                ChatType.NEW_GROUP_MEMBER_JOIN_EVENT != entity.msgType &&
                ChatType.ACTIVE_QUIT_GROUP_EVENT != entity.msgType &&
                ChatType.PASSIVE_QUIT_GROUP_EVENT != entity.msgType &&
                ChatType.SYS_TEXT_TIP != entity.msgType &&
                ChatType.SHARE_USER_CARD != entity.msgType &&
                ChatType.SHARE_FEED_CARD != entity.msgType &&
                ChatType.GROUP_INFO_SHARE != entity.msgType) {
            // The prefix applies only to group talk and skips the join, quit, system tip and share
            // types. With no profile or a blank display name, the summary stays bare; otherwise
            // display name X and summary S give X:S.
            UserProfileVO userProfileVO;
            userProfileVO = ConversationHelper.getUserProfile(entity.fromId);
            if(CheckUtils.isNotNull(userProfileVO)){
                String name = userProfileVO.getDisplayName();
                if(!CheckUtils.isBlank(name)) {
                    content = name + ":" + content;
                }
            }
        }

        return content;
    }

    /**
     * isPlain changes only the GIFT_CARD fallback and which GRAY_TIPS field is used.
     */
    public static CharSequence getPlainSummary(MsgEntity msgEntity) {
        return buildSummary(msgEntity, true);
    }

    /**
     * Starts from the generic received-message string and overwrites it in at most one branch,
     * chosen by msgType. If a branch's guard fails, or no branch handles the type, the generic
     * string is kept. Several branches copy a payload field directly, so the result is whatever
     * that field holds.
     */
    private static String buildSummary(MsgEntity entity, boolean isPlain) {

        String content = ResourceUtils.getString2(R.string.string_game_chat_received_message);
        if (CheckUtils.isNull(entity)){
            return content;
        }else if (ChatType.VOICE == entity.msgType) {
            content = ResourceUtils.getString2(R.string.chatting_abstract_voice);
        }else if (ChatType.TEXT == entity.msgType) {
            // This cast has no instanceof check, so extensionData must be a MsgTextEntity.
            MsgTextEntity msgTextEntity = (MsgTextEntity) entity.extensionData;
            content = truncateTo120(msgTextEntity.content);
            // For a stranger tip sent by this user, a non-blank strangerTipContent replaces the
            // message text and is also cut to 120 characters.
            if (CheckUtils.isNotNull(msgTextEntity.msgTextType) &&
                    MsgTextEntity.MsgTextType.STRANGER_TIPS == msgTextEntity.msgTextType) {
                if (ChatDirection.SEND == entity.direction && !CheckUtils.isBlank(msgTextEntity.strangerTipContent)) {
                    content = truncateTo120(msgTextEntity.strangerTipContent);
                }
            }
        }else if (ChatType.REWARD_INFO == entity.msgType ||
                ChatType.REWARD_GIFT == entity.msgType) {
            content = ((MsgRewardInfo) entity.extensionData).text;
        }else if (ChatType.ACTIVITY_REWARD_INFO == entity.msgType ||
                ChatType.ACTIVITY_REWARD_GIFT == entity.msgType) {
            content = ((NewMsgRewardInfo) entity.extensionData).text;
        }else if (ChatType.GUARD_INFO == entity.msgType) {
            // The guard text replaces the default only when it is not null.
            GameGuardInfo info = (GameGuardInfo)entity.extensionData;
            String guardText = GuardMessages.buildGuardText(info);
            if (CheckUtils.isNotNull(guardText)) {
                content = guardText;
            }
        }else if (ChatType.BECOME_FRIEND == entity.msgType) {
            // The name starts as the message nickname and is replaced by the conversation user's
            // display name when a profile is found.
            String userName = entity.fromNick;
            UserProfileVO profileVO = UserInfoFacade.getUserInfoWithFetch(entity.convId);
            if (CheckUtils.isNotNull(profileVO)) {
                userName = profileVO.getDisplayName();
            }
            String contactName = null;
            // A non-blank contact name is appended in parentheses after the friend text.
            if (CheckUtils.isNotNull(entity.extensionData) && entity.extensionData instanceof MsgBecomeFriendEntity) {
                MsgBecomeFriendEntity becomeFriendEntity = (MsgBecomeFriendEntity) entity.extensionData;
                contactName = becomeFriendEntity.contactUserName;
            }
            content = ResourceUtils.getFormattedString(R.string.string_game_chat_become_friend, userName);
            if (CheckUtils.isNotBlank(contactName)) {
                content += "("+contactName+")";
            }
        }else if (ChatType.BECOME_FRIEND_CLONE == entity.msgType) {
            // Clone friendships use the same friend text with the localized cloned marker appended
            // in parentheses.
            String userName = entity.fromNick;
            UserProfileVO profileVO = UserInfoFacade.getUserInfoWithFetch(entity.convId);
            if (CheckUtils.isNotNull(profileVO)) {
                userName = profileVO.getDisplayName();
            }
            content = ResourceUtils.getFormattedString(R.string.string_game_chat_become_friend, userName);
            content+="("+ResourceUtils.getString2(R.string.string_game_from_cloned)+")";
        }else if (ChatType.BECOME_FRIEND_CLONE_TIP == entity.msgType) {
            // Casts without a check, then formats the buddy's nickname and the new nickname into
            // the cloned description.
            MsgBecomeFriendCloneEntity becomeFriendCloneEntity = (MsgBecomeFriendCloneEntity)entity.extensionData;
            content = ResourceUtils.getFormattedString(R.string.string_game_from_cloned_desc, becomeFriendCloneEntity.buddyNickName, becomeFriendCloneEntity.newNickName);
        }else if (ChatType.DOUBLE_GAME_INVITE == entity.msgType) {
            MsgDoubleGameInviteEntity gameInviteEntity = (MsgDoubleGameInviteEntity)entity.extensionData;
            // Needs both a payload and a non-blank name, which is the value
            // SocialRouter.getUserName returns for the game id. Finished games use the draw,
            // victory or failure text; any other status depends on the message direction.
            if (CheckUtils.isNotNull(gameInviteEntity)){
                String gameName = SocialRouter.getUserName(gameInviteEntity.gameId);
                if (CheckUtils.isNotBlank(gameName)){
                    DoubleGameInviteMsgStatus status = gameInviteEntity.doubleGameInviteMsgStatus;
                    if (DoubleGameInviteMsgStatus.Draw == status){
                        // The draw text is concatenated rather than formatted, so name G gives
                        // [G], a space, then the draw text.
                        content = "[" +gameName + "] "+ ResourceUtils.getString2(R.string.string_game_room_result_draw);
                    }else if (DoubleGameInviteMsgStatus.Victory == status){
                        content = ResourceUtils.getFormattedString(R.string.string_game_room_double_result_victory, gameName);
                    }else if (DoubleGameInviteMsgStatus.Failure == status){
                        content = ResourceUtils.getFormattedString(R.string.string_game_room_result_failed, gameName);
                    }else if (ChatDirection.SEND == entity.direction){
                        // For a sent invite, the recipient's profile picks the female wording when
                        // its gender is Female. A missing profile uses the generic sent wording.
                        UserProfileVO userProfileVO = UserInfoFacade.getUserInfoWithFetch(entity.convId);
                        if (CheckUtils.isNotNull(userProfileVO) &&  Gender.Female == userProfileVO.getGendar()){
                            content = ResourceUtils.getFormattedString(R.string.string_double_game_msg_send_pre_female, gameName);
                        }else {
                            content = ResourceUtils.getFormattedString(R.string.string_double_game_msg_send_pre, gameName);
                        }
                    }else {
                        content = ResourceUtils.getFormattedString(R.string.string_double_game_msg_recv_pre, gameName);
                    }

                }
            }
        }else if (ChatType.INVITE_CHECKING == entity.msgType){
            content = ResourceUtils.getString2(R.string.string_chat_verify_invite);
        }else if (ChatType.WITHDRAW_TIP == entity.msgType) {
            // The user's own withdrawals use fixed text. Other withdrawals name the sender, and a
            // null nickname is formatted as an empty string.
            if (ChatDirection.SEND == entity.direction){
                content = ResourceUtils.getString2(R.string.string_msg_withdraw_tip_self);
            }else {
                content = ResourceUtils.getFormattedString(R.string.string_msg_withdraw_tip_friend, CheckUtils.nullToEmptyString(entity.fromNick));
            }
        }else if (ChatType.PASTER_IMG == entity.msgType){
            MsgStickerEntity stickerEntity = (MsgStickerEntity) entity.extensionData;
            // The sticker name is used only when both the payload and its inner sticker entity
            // exist.
            if (CheckUtils.isNotNull(stickerEntity) && CheckUtils.isNotNull(stickerEntity.stickersEntity)){
                content = stickerEntity.stickersEntity.stickerName;
            }
        }else if (ChatType.ACTIVITY_WEALTH_INVITE_FRIEND == entity.msgType ||
                ChatType.ACTIVITY_WEALTH_JOINED == entity.msgType ||
                ChatType.ACTIVITY_WEALTH_INVITE_ME == entity.msgType ||
                ChatType.ACTIVITY_WEALTH_COIN == entity.msgType ||
                ChatType.ACTIVITY_WEALTH_REMIND == entity.msgType) {
            // The five wealth types share this branch and use the payload text only when the
            // payload is a MsgWealthInfo.
            if (entity.extensionData instanceof MsgWealthInfo) {
                MsgWealthInfo msgWealthInfo = (MsgWealthInfo) entity.extensionData;
                content = msgWealthInfo.text;
            }
        }else if (ChatType.ACTIVITY_CARD == entity.msgType) {
            if (entity.extensionData instanceof ActivityCardEntity) {
                ActivityCardEntity cardEntity = (ActivityCardEntity) (entity.extensionData);
                content = cardEntity.contentStr;
            }
        }else if (ChatType.GIFT_CARD == entity.msgType) {
            if (entity.extensionData instanceof GiftCardEntity) {
                GiftCardEntity cardEntity = (GiftCardEntity) (entity.extensionData);
                // Non-blank gray-tip text wins. Otherwise plain previews get the give-gift notice
                // and notifications get the gift label.
                if (cardEntity.msgGrayTipsEntity != null && CheckUtils.isNotBlank(cardEntity.msgGrayTipsEntity.text)) {
                    content = cardEntity.msgGrayTipsEntity.text;
                }else if (isPlain){
                    content = ResourceUtils.getString2(R.string.string_give_gift_notify);
                }else {
                    content = ResourceUtils.getString2(R.string.string_gift_label);
                }
            }
        }else if (ChatType.PIC_FILE == entity.msgType) {
            // Pictures get a fixed label, but only when the payload is a MsgPictureEntity.
            if ((entity.extensionData instanceof MsgPictureEntity)) {
                content = ResourceUtils.getString2(R.string.string_chat_picture);
            }
        }else if (ChatType.GRAY_TIPS == entity.msgType) {
            if (entity.extensionData instanceof MsgGrayTipsEntity) {
                MsgGrayTipsEntity tipEntity = (MsgGrayTipsEntity) (entity.extensionData);
                // Plain previews show the tip's text, and notifications show its pushContent.
                if (isPlain) {
                    content = tipEntity.text;
                } else {
                    content = tipEntity.pushContent;
                }
            }
        }
        return content;
    }

    /**
     * The length test uses the trimmed text, but the cut applies to the untrimmed text. A
     * 130-character string becomes its first 120 characters, while 125 characters with 10 trailing
     * spaces measure 115 and are kept whole. Blank or null input is returned unchanged.
     */
    private static String truncateTo120(String content){
        if (!CheckUtils.isBlank(content) && content.trim().length() >= 120){
            content = content.substring(0,120);
        }

        return content;
    }
}
