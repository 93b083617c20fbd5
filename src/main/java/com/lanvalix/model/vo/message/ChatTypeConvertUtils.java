/*
 * Chooses, for a given ChatType, the MsgExtensionData subclass built from a stored MessagePO, and
 * passes the same po to each constructor. Some types share one class, such as both reward pairs
 * and all five wealth types. Every type without a case, including UNKNOWN, SYS, LOCATION and the
 * video chat and group event types, falls back to MsgCurrentUnSupportEntity. The type decides only
 * the class; the constructors receive po alone.
 */
package com.lanvalix.model.vo.message;

import com.lanvalix.model.po.MessagePO;
import com.lanvalix.model.vo.info.GameGuardInfo;
import com.lanvalix.model.vo.newmsg.ActivityCardEntity;
import com.lanvalix.model.vo.newmsg.GiftCardEntity;
import com.lanvalix.model.vo.newmsg.InviteCheckingEntity;
import com.lanvalix.model.vo.newmsg.MsgBecomeFriendCloneEntity;
import com.lanvalix.model.vo.newmsg.MsgBecomeFriendEntity;
import com.lanvalix.model.vo.newmsg.MsgCardT1Entity;
import com.lanvalix.model.vo.newmsg.MsgCardT2Entity;
import com.lanvalix.model.vo.newmsg.MsgCardT3Entity;
import com.lanvalix.model.vo.newmsg.MsgCardT4Entity;
import com.lanvalix.model.vo.newmsg.MsgCurrentUnSupportEntity;
import com.lanvalix.model.vo.newmsg.MsgDoubleGameInviteEntity;
import com.lanvalix.model.vo.newmsg.MsgExtensionData;
import com.lanvalix.model.vo.newmsg.MsgFollowMeInfoEntity;
import com.lanvalix.model.vo.newmsg.MsgGrayTipsEntity;
import com.lanvalix.model.vo.newmsg.MsgPictureEntity;
import com.lanvalix.model.vo.newmsg.MsgRewardInfo;
import com.lanvalix.model.vo.newmsg.MsgSayHiEntity;
import com.lanvalix.model.vo.newmsg.MsgShareFeedEntity;
import com.lanvalix.model.vo.newmsg.MsgShareUserEntity;
import com.lanvalix.model.vo.newmsg.MsgStickerEntity;
import com.lanvalix.model.vo.newmsg.MsgSysTipEntity;
import com.lanvalix.model.vo.newmsg.MsgTextEntity;
import com.lanvalix.model.vo.newmsg.MsgVideoEntity;
import com.lanvalix.model.vo.newmsg.MsgVipEntity;
import com.lanvalix.model.vo.newmsg.MsgVoiceEntity;
import com.lanvalix.model.vo.newmsg.MsgWealthInfo;
import com.lanvalix.model.vo.newmsg.NewMsgRewardInfo;
import com.lanvalix.model.vo.newmsg.WithdrawEntity;

public class ChatTypeConvertUtils {


    /**
     * A null type throws NullPointerException at the switch. No path returns null, because each
     * branch assigns a newly built entity.
     */
    public static MsgExtensionData messagePOToMsgExtensionData(ChatType type, MessagePO po) {

        // With no initial value, Java's definite assignment check requires every case, default
        // included, to set this before the return. A new case that forgets to assign it fails to
        // compile.
        MsgExtensionData msgExtensionData;

        // A new ChatType needs its own case here; otherwise the default branch wraps its messages
        // in MsgCurrentUnSupportEntity.
        switch (type) {
            case TEXT:
                msgExtensionData = new MsgTextEntity(po);
                break;
            case PIC_FILE:
                msgExtensionData = new MsgPictureEntity(po);
                break;
            //灰色tip
            case GRAY_TIPS:
                msgExtensionData = new MsgGrayTipsEntity(po);
                break;
            case PASTER_IMG:
                // PASTER_IMG maps to the sticker entity, whereas SHARE_FEED_CARD_PASTER has no
                // case and goes to the default.
                msgExtensionData = new MsgStickerEntity(po);
                break;
            case VIDEO_FILE:
                msgExtensionData = new MsgVideoEntity(po);
                break;
            case VOICE:
                msgExtensionData = new MsgVoiceEntity(po);
                break;
            //发送vip
            case SEND_VIP:
                msgExtensionData = new MsgVipEntity(po);
                break;

            case FOLLOW_ME:
                msgExtensionData = new MsgFollowMeInfoEntity(po);
                break;
            case CARD_T1:
                msgExtensionData = new MsgCardT1Entity(po);
                break;
            case CARD_T2:
                msgExtensionData = new MsgCardT2Entity(po);
                break;
            case CARD_T3:
                msgExtensionData = new MsgCardT3Entity(po);
                break;
            case CARD_T4:
                msgExtensionData = new MsgCardT4Entity(po);
                break;
            case SHARE_FEED_CARD:
                msgExtensionData = new MsgShareFeedEntity(po);
                break;
            case SHARE_USER_CARD:
                msgExtensionData = new MsgShareUserEntity(po);
                break;
            //say-hi
            case SAY_HI:
                msgExtensionData = new MsgSayHiEntity(po);
                break;
            //灰色tips
            case SYS_TEXT_TIP:
                // SYS_TEXT_TIP (code 62) and GRAY_TIPS (code 136) both carry gray-tip labels but
                // are read by different classes, MsgSysTipEntity and MsgGrayTipsEntity.
                msgExtensionData = new MsgSysTipEntity(po);
                break;
            //双人游戏
            case DOUBLE_GAME_INVITE:
                msgExtensionData = new MsgDoubleGameInviteEntity(po);
                break;

            //好友卡片
            case BECOME_FRIEND:
                msgExtensionData = new MsgBecomeFriendEntity(po);
                break;
            case BECOME_FRIEND_CLONE:
            case BECOME_FRIEND_CLONE_TIP:
                // Both clone types reach the same constructor with only po, so any difference
                // between card and tip must come from the stored message itself.
                msgExtensionData = new MsgBecomeFriendCloneEntity(po);
                break;

            /**
             * 老活动 红包
             */
            case REWARD_INFO:
            case REWARD_GIFT:
                // This old pair shares MsgRewardInfo, while the ACTIVITY pair below uses the
                // separate NewMsgRewardInfo.
                msgExtensionData = new MsgRewardInfo(po);
                break;
            /**
             * 新活动 红包
             */
            case ACTIVITY_REWARD_INFO:
            case ACTIVITY_REWARD_GIFT:
                msgExtensionData = new NewMsgRewardInfo(po);
                break;

            /**
             * invite-checking
             */
            case INVITE_CHECKING:
                msgExtensionData = new InviteCheckingEntity(po);
                break;
            case ACTIVITY_CARD:
                msgExtensionData = new ActivityCardEntity(po);
                break;

            /**
             * 礼物卡片
             */
            case GIFT_CARD:
                msgExtensionData = new GiftCardEntity(po);
                break;

            case GUARD_INFO:
                // GameGuardInfo's MessagePO constructor decodes Base64 protobuf text from the po's
                // extension data. On bad input it logs instead of throwing, leaving code at 0 and
                // the strings null.
                msgExtensionData = new GameGuardInfo(po);
                break;

            //撤回
            case WITHDRAW_TIP:
                msgExtensionData = new WithdrawEntity(po);
                break;
            case ACTIVITY_WEALTH_COIN:
            case ACTIVITY_WEALTH_INVITE_FRIEND:
            case ACTIVITY_WEALTH_INVITE_ME:
            case ACTIVITY_WEALTH_JOINED:
            case ACTIVITY_WEALTH_REMIND:
                // All five wealth types fall through to this one branch.
                msgExtensionData = new MsgWealthInfo(po);
                break;


            // ChatType.valueOf returns UNKNOWN for any code it does not list, so such messages
            // also end up here.
            default:
                msgExtensionData = new MsgCurrentUnSupportEntity(po);
                break;
        }

        return msgExtensionData;

    }
}
