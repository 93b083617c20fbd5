/*
 * Holds one chat-room message as a serializable record and turns it into styled display text for
 * the room's message list. The sender fields, `msgType` and `content` are filled in elsewhere, and
 * `content` must be the payload class that the message type expects. `getShowContent` works in
 * stages. It first branches on `msgType`, casting `content` and either building a
 * `SpannableString` with bold, color and image spans (often through `GameMsgSpans`) or only noting
 * a room-notice kind, a user name, a topic and a gender. Later stages then use those noted values
 * to replace the text with an entry notice. `getOperateContent` builds a separate action line for
 * three message types, and `getViewType` sorts the types into layout kind 1 or 0. `getShowContent`
 * writes `gameId` for seat messages, so what the later voice-room check sees, and what later
 * callers read, depends on it having run.
 */
package com.game.msg.model;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.widget.TextView;

import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;
import base.sys.utils.RegionUtils;

import com.game.friends.android.R;
import com.game.model.KickPeopleWithShieldGuardBean;
import com.game.model.RoomEidAlAdhaBean;
import com.game.model.RoomGoodsConsumeBean;
import com.game.model.RoomGoodsIsDueBean;
import com.game.model.SensitiveWordNtyBean;
import com.game.model.goods.AddOilInRoomBean;
import com.game.model.goods.ContinueGiveFunnyGiftEndEntity;
import com.game.model.goods.FunnyGiftAnimEntity;
import com.game.model.goods.GuardSuccessBean;
import com.game.model.goods.RoomBuyGoodsBean;
import com.game.model.goods.RoomGiveGoodsBean;
import com.game.model.goods.ShieldProtectInRoomBean;
import com.game.model.room.ChatTopicType;
import com.game.model.room.GameUpgradeInfo;
import com.game.model.user.GameCarInfo;
import com.game.model.user.GameUserInfo;
import com.game.model.vip.UserVip;
import com.game.msg.GameMsgType;
import com.game.msg.GameRoomMsgNtyType;
import com.game.msg.GameMsgSpans;
import com.game.net.rspmodel.VipLevelChangeRsp;
import com.game.ui.gameroom.service.GameRoomService;
import com.game.widget.span.RemoteImageDrawable;
import com.lanvalix.MimiApplication;
import com.lanvalix.data.model.GameType;
import com.lanvalix.md.base.ui.ActivityUiHelper;
import com.lanvalix.md.sso.GameNotifyMsg;
import com.lanvalix.model.vo.newmsg.MsgSenderInfo;
import com.lanvalix.model.vo.newmsg.TalkType;
import com.lanvalix.model.vo.user.Gender;

import java.io.Serializable;

import logging2.GameLog;

import msgaction.MsgClickActions;

import widget.ui.view.CenterImageSpan;

/**
 * Every field is public and read or written directly by callers; the class adds no validation, so
 * the formatting methods must cope with whatever combination they find.
 */
public class GameMsgEntity implements Serializable {

    /**
     * Sender identity shown next to the message; `setUserName` is the one writer here that
     * substitutes a default for a blank name.
     */
    public long fromId;
    public String fromName;
    public String avatar;
    public boolean isVip;

    public long convId;
    public int seq;
    public GameMsgType msgType;
    public TalkType talkType;
    public long timestamp;
    /**
     * The payload. Its runtime class decides which branch of `getShowContent` and
     * `getOperateContent` produces text; a payload of the wrong class makes most branches produce
     * nothing, and the branches that cast without checking fall into their method's catch block.
     */
    public Object content;
    public MsgSenderInfo senderInfo;
    public boolean isOnLook;
    /**
     * Besides being set by the sender of the message, this field is overwritten by
     * `getShowContent` when a seat on/off payload is formatted. The voice-room checks use it to
     * choose between wording styles.
     */
    public int gameId;
    public int vipLevel;
    public UserVip userVip;
    public String nameColor;
    public String nameStreamerColor;

    /**
     * Delegates to `userVip` when present. Without VIP data the result is an empty string rather
     * than null, so callers can pass it straight to an image loader or an emptiness check.
     */
    public String  getMedalIcon() {
        String medalIcon = "";
        if (userVip != null) {
            return userVip.getMedalIcon();
        }
        return medalIcon;
    }
    /**
     * Reads the level from `userVip`, not from the `vipLevel` field, which is set on its own. It
     * returns 0 when no VIP data is attached.
     */
    public int UserVipLevel(){
        if (userVip != null) {
            return userVip.getVipLevel();
        }
        return 0;
    }

    public String newLeftNameplateIcon;
    public String newRightNameplateIcon;
    public String newTopNameplateIcon;
    public String newBgNameplateIcon;

    /**
     * Builds the same friend-request text as the `GAME_FRIENDS_APPLY` branch of `getShowContent`,
     * but passes false instead of true as the last flag to `GameMsgSpans.friendRequestText`. Any
     * other message type, or a payload that is not a `GameNotifyMsg`, yields an empty string.
     */
    public CharSequence getBulletFriendApplyContent(MsgClickActions showNameStrategy, TextView userNameText, TextView userNameV24Text) {
        if (GameMsgType.GAME_FRIENDS_APPLY == msgType && content instanceof GameNotifyMsg) {
            return GameMsgSpans.friendRequestText(showNameStrategy, (GameNotifyMsg) content, userNameText, userNameV24Text, false);
        }
        return "";
    }

    /**
     * 获取展示内容
     */
    public CharSequence getShowContent(MsgClickActions showNameStrategy, TextView userNameText, TextView userNameV24Text) {
        // `result` stays null until some branch assigns it. A later assignment replaces an earlier
        // one, so the order of the steps below decides which text wins. Null is mapped to an empty
        // string only at the final return.
        CharSequence result = null;
        try {
            // These four values link the type branches to the notice stages below. The type
            // branches fill them, and the later stages read them. The starting value `UNKNOWN`
            // means no notice stage acts unless a branch sets a kind.
            GameRoomMsgNtyType gameRoomMsgNtyType = GameRoomMsgNtyType.UNKNOWN;
            String userName = null;
            String gameChatStr = null;
            Gender gendar = Gender.UNKNOWN;
            // New-comer and game-begin messages only record the notice kind (and, for new-comers,
            // the user name). Their visible text comes entirely from the later stages.
            if (GameMsgType.GAME_USER_NEW_COMING == msgType) {
                if (CheckUtils.isNotNull(content) && content instanceof GameMsgUserNewComingNty) {
                    GameMsgUserNewComingNty gameUserNewComingNty = (GameMsgUserNewComingNty) content;
                    gameRoomMsgNtyType = gameUserNewComingNty.gameRoomMsgNtyType;
                    if (CheckUtils.isNotNull(gameUserNewComingNty.gameUserInfo)) {
                        userName = gameUserNewComingNty.gameUserInfo.userName;
                    }
                }
            } else if (GameMsgType.GAME_BEGIN == msgType) {
                if (CheckUtils.isNotNull(content) && content instanceof GameMsgBeginNty) {
                    GameMsgBeginNty gameBenginNty = (GameMsgBeginNty) content;
                    gameRoomMsgNtyType = gameBenginNty.gameRoomMsgNtyType;
                }
            } else if (GameMsgType.GAME_SEAT_ON_OFF == msgType) {
                if (CheckUtils.isNotNull(content) && content instanceof GameMsgSeatOnOffNty) {
                    GameMsgSeatOnOffNty onOffNty = (GameMsgSeatOnOffNty) content;
                    gameRoomMsgNtyType = onOffNty.gameRoomMsgNtyType;
                    // Copies the seat message's game id into this entity, so the `GameType` checks
                    // below, and any later reader of `gameId`, see this game.
                    gameId = onOffNty.gameId;
                    if (CheckUtils.isNotNull(onOffNty.gameSeatInfo) && CheckUtils.isNotNull(onOffNty.gameSeatInfo.gameUserInfo)) {
                        userName = onOffNty.gameSeatInfo.gameUserInfo.userName;
                    }
                    gameChatStr = onOffNty.chatTopicStr;
                    // The bold range starts where `%1$s` sits in the unformatted template and runs
                    // for the name's length. This matches the formatted text only if nothing
                    // before `%1$s` changes length when formatted. For example, with the
                    // placeholder at index 0 and the name "Ana", bold covers characters 0 to 3.
                    if (GameRoomMsgNtyType.One2Two == onOffNty.gameRoomMsgNtyType) {
                        String showContentTips = ResourceUtils.getString(R.string.string_game_room_nty_in_room_two);
                        int start = showContentTips.indexOf("%1$s");
                        int end = start + userName.length();
                        SpannableString spannableString = new SpannableString(ResourceUtils.getFormattedString(R.string.string_game_room_nty_in_room_two, userName, onOffNty.countDown));
                        spannableString.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        result = spannableString;
                    }
                    // 语音房上座时提示加入对话
                    if (GameType.isVoiceRoomType(GameType.valueOf(gameId)) && onOffNty.isSeat) {
                        // This runs after the branch above. For a seated user in a voice-room game
                        // it replaces any text that branch built; `userName` comes from the seat's
                        // user info.
                        String otherContentTips = ResourceUtils.getString(R.string.notice_private_chat_room_join_conversation);
                        int startIndex = otherContentTips.indexOf("%s");
                        int endIndex = startIndex + userName.length();
                        SpannableString spannableString = new SpannableString(ResourceUtils.getFormattedString(R.string.notice_private_chat_room_join_conversation, userName));
                        spannableString.setSpan(new StyleSpan(Typeface.BOLD), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        result = spannableString;
                    }

                }
            } else if (GameMsgType.GAME_END == msgType) {
                // The kind is set before the payload is checked. An end message therefore always
                // goes to the winner wording in the last stage, but that stage only produces text
                // if a name was found in the first entry of `gameRankList`.
                gameRoomMsgNtyType = GameRoomMsgNtyType.GAME_END_WINDER;
                if (CheckUtils.isNotNull(content) && content instanceof GameMsgEndNty) {
                    GameMsgEndNty gameEndNty = (GameMsgEndNty) content;
                    if (CheckUtils.isNotNull(gameEndNty) && CheckUtils.isNotEmptyCollection(gameEndNty.gameRankList)) {
                        if (CheckUtils.isNotNull(gameEndNty.gameRankList.get(0).gameUserInfo)) {
                            userName = gameEndNty.gameRankList.get(0).gameUserInfo.userName;
                            gendar = gameEndNty.gameRankList.get(0).gendar;
                        }

                    }
                }
            } else if (GameMsgType.GAME_FRIENDS_APPLY == msgType) {
                if (CheckUtils.isNotNull(content) && content instanceof GameNotifyMsg) {
                    GameNotifyMsg gameNotifyMsg = (GameNotifyMsg) content;
                    if (CheckUtils.isNotNull(gameNotifyMsg)) {
                        // Passes true as the last flag; `getBulletFriendApplyContent` builds the
                        // same text with false.
                        result = GameMsgSpans.friendRequestText(showNameStrategy, gameNotifyMsg, userNameText, userNameV24Text,true);
                    }
                }
            } else if (GameMsgType.NOTIFY_FRIEND_APPLY_FRIEND_COUNT_ZERO == msgType) {

                if (null != content && content instanceof GameNotifyMsg) {
                    GameNotifyMsg gameNotifyMsg = (GameNotifyMsg) content;
                    if (CheckUtils.isNotNull(gameNotifyMsg)) {
                        result = GameMsgSpans.firstFriendText( showNameStrategy, gameNotifyMsg, userNameText, userNameV24Text);
                    }
                }
            }
            else if (GameMsgType.TEXT_HAVE_PASSWORD_SENSITIVE == msgType) {
                if (null != content && content instanceof SensitiveWordNtyBean) {
                    SensitiveWordNtyBean sensitiveWordNtyBean = (SensitiveWordNtyBean) content;
                    if (CheckUtils.isNotNull(sensitiveWordNtyBean)) {
                        result = GameMsgSpans.passwordRiskyText(showNameStrategy, sensitiveWordNtyBean, userNameText, userNameV24Text);
                    }
                }
            } else if (GameMsgType.TEXT_HAVE_ACCOUNT_SENSITIVE == msgType) {
                // Unlike its neighbours, this branch casts without an `instanceof` test. A payload
                // of any other class throws, the catch at the end logs it, and the method returns
                // an empty string.
                SensitiveWordNtyBean sensitiveWordNtyBean = (SensitiveWordNtyBean) content;
                if (CheckUtils.isNotNull(sensitiveWordNtyBean)) {
                    result = GameMsgSpans.riskyPhoneTips(showNameStrategy, sensitiveWordNtyBean, userNameText, userNameV24Text);
                }
            }else if (GameMsgType.ROOM_FUNNY_GIFT == msgType) {
                if (null != content && content instanceof FunnyGiftAnimEntity) {
                    FunnyGiftAnimEntity funnyGiftEntity = (FunnyGiftAnimEntity) content;
                    if (CheckUtils.isNotNull(funnyGiftEntity)) {
                        result = GameMsgSpans.funnyGiftText(showNameStrategy, funnyGiftEntity, userNameText, userNameV24Text,true);
                    }
                }

            }else if (GameMsgType.ROOM_CONTINUE_GIVE_FUNNY_GIFT_END == msgType
                    ||GameMsgType.ROOM_SEND_NEW_GIFT_END==msgType) {
                // Both the funny-gift end type and the new-gift end type share one payload class
                // and one builder.
                if (null != content && content instanceof ContinueGiveFunnyGiftEndEntity) {
                    ContinueGiveFunnyGiftEndEntity continueGiftEntity = (ContinueGiveFunnyGiftEndEntity) content;
                    if (CheckUtils.isNotNull(continueGiftEntity)) {
                        result = GameMsgSpans.continueGiftEndText(showNameStrategy, continueGiftEntity, userNameText, userNameV24Text,true);
                    }
                }

            }else if (GameMsgType.VIP_LEVEL_CHANGE == msgType) {
                if (null != content && content instanceof VipLevelChangeRsp) {
                    VipLevelChangeRsp vipLevelChangeRsp = (VipLevelChangeRsp) content;
                    if (CheckUtils.isNotNull(vipLevelChangeRsp)) {
                        String vip = ResourceUtils.getString(R.string.string_vip_upgrade_tips);
                        // The name offset is taken from the raw template and assumes `%1$s` comes
                        // before any other placeholder. The template is filled with the name and
                        // with the localized VIP label joined to `quarterVipLevel`. For example,
                        // the label followed by 3 gives the label text with "3" appended.
                        int startIndex = vip.indexOf("%1$s");
                        int endIndex = startIndex + vipLevelChangeRsp.name.length();
                        SpannableString spannableString = new SpannableString(ResourceUtils.getFormattedString(R.string.string_vip_upgrade_tips,vipLevelChangeRsp.name,ResourceUtils.getString(R.string.string_vip)+vipLevelChangeRsp.quarterVipLevel));
                        String withVip = spannableString.toString();
                        // The formatted text is expected to contain the four-character marker
                        // `***s`. The image span added below covers exactly those four characters,
                        // so the marker is drawn as the icon instead of text.
                        int vipIndex = withVip.indexOf("***s");
                        spannableString.setSpan(new StyleSpan(Typeface.BOLD), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#F64B5D")), startIndex, endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        // The second color runs from one character past the name to the end of the
                        // text. For example, a name at 0..3 gives a name color on 0..3 and the
                        // second color from 4 to the end, so the character right after the name
                        // keeps its default color.
                        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#F7B500")), endIndex+1, spannableString.toString().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        // The icon is sized to a fixed 16 by 11 dp box before it is wrapped in
                        // `CenterImageSpan`. A drawable without bounds would not take up space in
                        // the line.
                        Drawable conDrawable = MimiApplication.getAppContext().getResources().getDrawable(R.drawable.ic_toppy_vip_con);
                        conDrawable.setBounds(0, 0, ResourceUtils.dipToPx(16), ResourceUtils.dipToPx(11));
                        CenterImageSpan centerImageSpan = new CenterImageSpan(conDrawable);
                        spannableString.setSpan(centerImageSpan, vipIndex, vipIndex + 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        result = spannableString;
                    }
                }
            }else if (GameMsgType.ROOM_EID_AL_ADHA == msgType) {
                if (null != content && content instanceof RoomEidAlAdhaBean) {
                    RoomEidAlAdhaBean eidAlAdhabean = (RoomEidAlAdhaBean) content;
                    if (CheckUtils.isNotNull(eidAlAdhabean)) {
                        result = GameMsgSpans.eidAlAdhaText(showNameStrategy, eidAlAdhabean, userNameText, userNameV24Text);
                    }
                }

            }else if (GameMsgType.ROOM_GIVE_GIFT == msgType) {
                if (null != content && content instanceof RoomGiveGoodsBean) {
                    RoomGiveGoodsBean goodsConsumeBean = (RoomGiveGoodsBean) content;
                    if (CheckUtils.isNotNull(goodsConsumeBean)) {
                        // The gift, car and buy-goods builders take no name strategy, unlike the
                        // consume and friend builders.
                        result = GameMsgSpans.giveFlowerText(goodsConsumeBean, userNameText, userNameV24Text);
                    }
                }

            }else if (GameMsgType.ROOM_USER_COMING_BY_CAR == msgType) {
                if (null != content && content instanceof GameCarInfo) {
                    GameCarInfo carInfo = (GameCarInfo) content;
                    if (CheckUtils.isNotNull(carInfo)) {
                        result = GameMsgSpans.carEnterText(carInfo, userNameText, userNameV24Text);
                    }
                }

            }else if (GameMsgType.ROOM_USER_COMING_BY_VEHICLE == msgType) {
                if (null != content && content instanceof GameUserInfo) {
                    GameUserInfo userInfo = (GameUserInfo) content;
                    // The vehicle branch passes only the user info, with no text views, and skips
                    // the extra null check the other branches use.
                    result = GameMsgSpans.carInRoomText(userInfo);
                }

            }else if (GameMsgType.FOLLOW_ROOM_AFTER_BE_KICKED == msgType) {
                if (null != content && content instanceof GameEnterInfo) {
                    GameEnterInfo enterInfo = (GameEnterInfo) content;
                    if (CheckUtils.isNotNull(enterInfo)) {
                        result = GameMsgSpans.followReminderText(enterInfo, userNameText, userNameV24Text);
                    }
                }

            }else if (GameMsgType.ROOM_BUY_TIME_THIEF_OR_STRENGTHEN == msgType) {
                if (null != content && content instanceof RoomBuyGoodsBean) {
                    RoomBuyGoodsBean goodsConsumeBean = (RoomBuyGoodsBean) content;
                    if (CheckUtils.isNotNull(goodsConsumeBean)) {
                        result = GameMsgSpans.buyGoodsText(goodsConsumeBean, userNameText, userNameV24Text);
                    }
                }

            } else if (GameMsgType.ROOM_GUARD_SUCCESS == msgType) {
                String fromName;
                String toName;
                if (null != content && content instanceof GuardSuccessBean) {
                    GuardSuccessBean guardSuccessBean = (GuardSuccessBean) content;
                    if (CheckUtils.isNotNull(guardSuccessBean)) {
                        //判断是否屏蔽用户
                        if (GameRoomService.getInstance().containsUid(guardSuccessBean.toUid)) {
                            toName = ResourceUtils.getString(R.string.string_game_blocked_user_name);
                        } else {
                            toName = guardSuccessBean.toName;
                        }
                        //判断是否屏蔽用户
                        if (GameRoomService.getInstance().containsUid(guardSuccessBean.fromUid)) {
                            fromName = ResourceUtils.getString(R.string.string_game_blocked_user_name);
                        } else {
                            fromName = guardSuccessBean.fromName;
                        }
                        // Each offset is found by formatting with the other party's real name and
                        // leaving the party's own slot as its literal placeholder. This accounts
                        // for the other name's length. With a template such as "%1$s guards %2$s
                        // @@@", fromName "Ana" and toName "Bo", the from-slot starts at 0 and the
                        // to-slot starts at 11, the length of "Ana guards ".
                        int fromTextStartIndex = ResourceUtils.getFormattedString(R.string.string_guard_success_tips,"%1$s",toName).indexOf("%1$s");
                        int fromTextEndIndex = fromTextStartIndex + fromName.length();
                        int toTextStartIndex = ResourceUtils.getFormattedString(R.string.string_guard_success_tips,fromName,"%2$s").indexOf("%2$s");
                        int toTextEndIndex = toTextStartIndex + toName.length();
                        SpannableString spannableString = new SpannableString(ResourceUtils.getFormattedString(R.string.string_guard_success_tips, fromName,toName));
                        // The color covers every character except the last one (`0` up to
                        // length-1). The bold spans for both names are laid over it.
                        spannableString.setSpan(new ForegroundColorSpan(ResourceUtils.getColor(R.color.colorF7B500)), 0, spannableString.toString().length()-1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannableString.setSpan(new StyleSpan(Typeface.BOLD), fromTextStartIndex, fromTextEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannableString.setSpan(new StyleSpan(Typeface.BOLD), toTextStartIndex, toTextEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                        // The guard icon is a remote image shown as a 16 dp square. The text views
                        // are handed to the drawable along with the URL.
                        RemoteImageDrawable remoteImageDrawable=new RemoteImageDrawable(guardSuccessBean.guardIcon, userNameText, userNameV24Text,ResourceUtils.dipToPx(16));
                        remoteImageDrawable.setBounds(0, 0, ResourceUtils.dipToPx(16), ResourceUtils.dipToPx(16));
                        CenterImageSpan imageSpan=new CenterImageSpan(remoteImageDrawable);
                        String str=spannableString.toString();
                        // The formatted text must contain `@@@`. The image span covers those three
                        // characters, so the first occurrence is drawn as the icon.
                        int imageIndex=str.indexOf("@@@");
                        spannableString.setSpan(imageSpan, imageIndex, imageIndex + 3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        result = spannableString;
                    }
                }

            }else if (GameMsgType.ROOM_GOODS_CONSUME == msgType) {
                if (null != content && content instanceof RoomGoodsConsumeBean) {
                    RoomGoodsConsumeBean roomGoodsConsumeBean = (RoomGoodsConsumeBean) content;
                    result = GameMsgSpans.goodsConsumeText(showNameStrategy,roomGoodsConsumeBean, userNameText, userNameV24Text);
                }
            }
            else if (GameMsgType.ROOM_GOODS_LESS_THAN_72_HOURS == msgType) {
                if (null != content && content instanceof RoomGoodsIsDueBean) {
                    RoomGoodsIsDueBean roomGoodsConsumeBean = (RoomGoodsIsDueBean) content;
                    result = GameMsgSpans.goodsDueText(showNameStrategy,roomGoodsConsumeBean, userNameText, userNameV24Text);
                }
            }
            else if (GameMsgType.ROOM_KICK_OUT_SHIELD_GUARD == msgType) {
                if (null != content && content instanceof KickPeopleWithShieldGuardBean) {
                    KickPeopleWithShieldGuardBean kickPeopleWithShieldGuardBean = (KickPeopleWithShieldGuardBean) content;
                    result = GameMsgSpans.shieldBrokenText(kickPeopleWithShieldGuardBean, userNameText, userNameV24Text);
                }
            }else if (GameMsgType.PUBLIC_GAME_ROOM_TOPTOP_MSG==msgType){
                if (null != content && content instanceof TopTopMsgBean) {
                    TopTopMsgBean topTopMsgBean = (TopTopMsgBean) content;
                    result = GameMsgSpans.topTopText(showNameStrategy,topTopMsgBean, userNameText, userNameV24Text);
                }
            }else if (GameMsgType.ROOM_SHIELD_OR_GUARD_PROTECT ==msgType){
                if (null != content && content instanceof GameNotifyMsg) {
                    GameNotifyMsg gameNotifyMsg = (GameNotifyMsg) content;
                    // The notice's `extendInfo` is cast directly; a different class there ends in
                    // the catch block and an empty result.
                    ShieldProtectInRoomBean sbean=(ShieldProtectInRoomBean)gameNotifyMsg.extendInfo;
                    result = GameMsgSpans.kickFailedText(sbean, userNameText, userNameV24Text);
                }
            } else if (GameMsgType.NOTIFY_ADD_OIL_IN_ROOM == msgType) {
                if (null != content && content instanceof GameNotifyMsg) {
                    GameNotifyMsg gameNotifyMsg = (GameNotifyMsg) content;
                    AddOilInRoomBean sbean=(AddOilInRoomBean)gameNotifyMsg.extendInfo;
                    result = GameMsgSpans.oilNoticeText(sbean, userNameText, userNameV24Text);
                }
            }else if (GameMsgType.PRIVATE_CHAT_ROOM_MODIFY_TYPE_AND_TOPIC==msgType){
                if (null != content && content instanceof PrivateChatRoomModifyTypeEntity) {
                    PrivateChatRoomModifyTypeEntity entity = (PrivateChatRoomModifyTypeEntity) content;
                    if (CheckUtils.isNotNull(entity)) {
                        if (CheckUtils.isNotBlank(entity.topic)){
                            // The name offset is found by formatting with the name slot left as
                            // its literal `%1$s` and the real topic filled in. This lets a topic
                            // placed before the name shift the offset correctly.
                            String str = ResourceUtils.getFormattedString(R.string.notice_modify_private_chat_room_topic, "%1$s", entity.topic);
                            int startIndex = str.indexOf("%1$s");
                            int endIndex = startIndex + entity.nickName.length();
                            SpannableString spannableString = new SpannableString(ResourceUtils.getFormattedString(R.string.notice_modify_private_chat_room_topic, entity.nickName,entity.topic));
                            spannableString.setSpan(new StyleSpan(Typeface.BOLD), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            result = spannableString;
                        }
                        // 修改了房间类型时，以类型提示为准
                        if (entity.roomTypeValue != 0) {
                            // `roomTypeValue` is converted through `ChatTopicType.valueOf` into a
                            // string resource for the type's label. This block runs after the
                            // topic block, so when both the topic and the type are set, the type
                            // text replaces the topic text.
                            String str = ResourceUtils.getFormattedString(R.string.notice_modify_private_chat_room_type, "%1$s", ResourceUtils.getString(ChatTopicType.valueOf(entity.roomTypeValue).topic));
                            int startIndex = str.indexOf("%1$s");
                            int endIndex = startIndex + entity.nickName.length();
                            SpannableString spannableString = new SpannableString(ResourceUtils.getFormattedString(R.string.notice_modify_private_chat_room_type, entity.nickName, ResourceUtils.getString(ChatTopicType.valueOf(entity.roomTypeValue).topic)));
                            spannableString.setSpan(new StyleSpan(Typeface.BOLD), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            result = spannableString;
                        }
                    }
                }

            }else if (GameMsgType.GAME_FRIENDS_AGREE == msgType) {
                if (null != content && content instanceof GameNotifyMsg) {
                    GameNotifyMsg gameNotifyMsg = (GameNotifyMsg) content;
                    if (CheckUtils.isNotNull(gameNotifyMsg)) {
                        // The offset is searched in the fixed prefix plus the raw template, so it
                        // already includes the prefix length. For example, a 5-character prefix
                        // and `%s` at index 2 of the template give a bold start of 7.
                        int startIndex = (ResourceUtils.getString(R.string.string_game_room_private_msg) + ResourceUtils.getString(R.string.string_friends_apply_agree_content)).indexOf("%s");
                        int endIndex = startIndex + gameNotifyMsg.name.length();
                        SpannableString spannableString = new SpannableString(ResourceUtils.getString(R.string.string_game_room_private_msg) + ResourceUtils.getFormattedString(R.string.string_friends_apply_agree_content, gameNotifyMsg.name));
                        spannableString.setSpan(new StyleSpan(Typeface.BOLD), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        result = spannableString;
                    }
                }

            } else if (GameMsgType.GAME_ROOM_SHIELDED_ADD == msgType || GameMsgType.GAME_ROOM_SHIELDED_REMOVE == msgType) {
                // The add/remove notice uses this entity's own `fromName` and does not read
                // `content`. The chosen template is computed twice, once raw for the offset and
                // once formatted for the text.
                String tmp = ResourceUtils.getString(R.string.string_game_room_private_msg) + (GameMsgType.GAME_ROOM_SHIELDED_ADD == msgType ? ResourceUtils.getString(R.string.string_game_room_shielded_user_add) : ResourceUtils.getString(R.string.string_game_room_shielded_user_remove));
                int startIndex = tmp.indexOf("%s");
                int endIndex = startIndex + fromName.length();
                String last = ResourceUtils.getString(R.string.string_game_room_private_msg) + ResourceUtils.getFormattedString((GameMsgType.GAME_ROOM_SHIELDED_ADD == msgType ? R.string.string_game_room_shielded_user_add : R.string.string_game_room_shielded_user_remove), fromName);
                SpannableString spannableString = new SpannableString(last);
                spannableString.setSpan(new StyleSpan(Typeface.BOLD), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                result = spannableString;
            } else if (GameMsgType.GAME_ROOM_GRADE_UP == msgType) {
                if (null != content && content instanceof GameUpgradeInfo) {
                    GameUpgradeInfo upgradeInfo = (GameUpgradeInfo) content;
                    if (CheckUtils.isNotNull(upgradeInfo)) {
                        String username = upgradeInfo.getUserName();
                        if (upgradeInfo.titleRank > 0) {
                            // `%c` with 0x0011 produces a one-character string. It is appended
                            // after the formatted text only to give the title icon a position, and
                            // `indexOf` finds its first occurrence.
                            String iconPlaceholder = String.format("%c", 0x0011);
                            String target = ResourceUtils.getString(R.string.string_game_room_user_game_grade_up);
                            int startIndex = target.indexOf("%1$s");
                            // A blank user name gives a zero-length bold span, so the text is
                            // still built; the same rule applies in the medal branch below.
                            int endIndex = startIndex + (CheckUtils.isNotBlank(username) ? username.length() : 0);

                            RemoteImageDrawable gradeDrawable = new RemoteImageDrawable(upgradeInfo.titleIcon, userNameText, userNameV24Text);
                            CenterImageSpan centerImageSpan = new CenterImageSpan(gradeDrawable);

                            target = ResourceUtils.getFormattedString(R.string.string_game_room_user_game_grade_up, username, String.valueOf(upgradeInfo.grade)) + iconPlaceholder;
                            int iconStartIndex = target.indexOf(0x0011);
                            int iconEndIndex = iconStartIndex + 1;
                            SpannableString spannableString = new SpannableString(target);
                            spannableString.setSpan(new StyleSpan(Typeface.BOLD), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            spannableString.setSpan(centerImageSpan, iconStartIndex, iconEndIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                            result = spannableString;
                        } else {
                            // With `titleRank` of 0 or less, no icon is attached and the medal
                            // wording is used, with the same name offset rule.
                            String target = ResourceUtils.getString(R.string.string_game_room_user_game_grade_up_medal);
                            int startIndex = target.indexOf("%1$s");
                            int endIndex = startIndex + (CheckUtils.isNotBlank(username) ? username.length() : 0);
                            target = ResourceUtils.getFormattedString(R.string.string_game_room_user_game_grade_up_medal, username, String.valueOf(upgradeInfo.grade));
                            SpannableString spannableString = new SpannableString(target);
                            spannableString.setSpan(new StyleSpan(Typeface.BOLD), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            result = spannableString;
                        }
                    }
                }

            } else if (GameMsgType.GAME_END_TAKE_A_BREAK == msgType) {
                // Here the payload is the `Gender` value itself, not a wrapper object.
                if (null != content && content instanceof Gender) {
                    Gender gtemp = (Gender) content;
                    if (Gender.Female == gtemp) {
                        result = ResourceUtils.getString(R.string.string_take_a_break_female);
                    } else {
                        // 默认男
                        result = ResourceUtils.getString(R.string.string_take_a_break_male);
                    }
                }
            } else if (GameMsgType.PASS_THROUGH_TEXT_MSG == msgType) {
                if (null != content && content instanceof GameNotifyMsg) {
                    GameNotifyMsg gameNotifyMsg = (GameNotifyMsg) content;
                    Object extendInfo = gameNotifyMsg.extendInfo;
                    // Only a string `extendInfo` produces text; anything else leaves `result`
                    // null. The colored range is located by searching for the first occurrence of
                    // the text inside the prefixed string.
                    if (extendInfo instanceof String) {
                        String tmp = (String) extendInfo;
                        String last = ResourceUtils.getString(R.string.string_game_room_private_msg) + tmp;
                        SpannableString spannableString = new SpannableString(last);
                        int startIndex = last.indexOf(tmp);
                        int endIndex = startIndex + tmp.length();
                        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#F64B5D")), startIndex, endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        result = spannableString;
                    }
                }
            } else if (GameMsgType.POLICE_OPT_USERINFO_UPDATE == msgType) {
                // The police-update builder receives this whole entity rather than a typed
                // payload.
                result = GameMsgSpans.policeOptText(this,showNameStrategy, userNameText, userNameV24Text);
            }

            // 按通知类型值显示私聊房进人提示
            switch (gameRoomMsgNtyType.value) {
                // This switch runs after the type branches for every message type. When the
                // recorded kind's value matches a case, it replaces whatever text was built above,
                // using the user name recorded by the first stage.
                case 13: {
                    String viewerContentTips = ResourceUtils.getString(R.string.notice_private_chat_room_first_prople_enter);
                    int startIndex = viewerContentTips.indexOf("%s");
                    int endIndex = startIndex + userName.length();
                    SpannableString spannableString = new SpannableString(ResourceUtils.getFormattedString(R.string.notice_private_chat_room_first_prople_enter, userName));
                    spannableString.setSpan(new StyleSpan(Typeface.BOLD), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    result = spannableString;
                    break;
                }
                case 14: {
                    String otherContentTips = ResourceUtils.getString(R.string.notice_private_chat_room_other_prople_enter);
                    int startIndex = otherContentTips.indexOf("%s");
                    int endIndex = startIndex + userName.length();
                    SpannableString spannableString = new SpannableString(ResourceUtils.getFormattedString(R.string.notice_private_chat_room_other_prople_enter, userName));
                    spannableString.setSpan(new StyleSpan(Typeface.BOLD), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    result = spannableString;
                    break;
                }
                default:
                    break;
            }

            // Applies only when `gameId` is not a voice-room type. For seat messages that is the
            // id copied from the payload earlier; for other messages it is the field's existing
            // value.
            if (!GameType.isVoiceRoomType(GameType.valueOf(gameId))) {
                if (GameRoomMsgNtyType.ThreePlayerEnter == gameRoomMsgNtyType) {
                    if (CheckUtils.isBlank(userName) || CheckUtils.isBlank(gameChatStr)) {
                        // Returns `result` as it stands when the name or the topic is blank. This
                        // exit skips the empty-string mapping at the end, so it can return null if
                        // nothing was built earlier.
                        return result;
                    }
                    String husbandContentTips = ResourceUtils.getString(R.string.string_game_room_nty_in_room_three);
                    int startIndex = husbandContentTips.indexOf("%1$s");
                    int endIndex = startIndex + userName.length();

                    String husbandContent = ResourceUtils.getFormattedString(R.string.string_game_room_nty_in_room_three, userName ,gameChatStr);
                    // The topic offset is found by formatting with the name filled in and the
                    // topic slot left as its literal placeholder. The name offsets come from the
                    // raw template, as above.
                    int userNameStartIndex = ResourceUtils.getFormattedString(R.string.string_game_room_nty_in_room_three, userName, "%2$s").indexOf("%2$s");
                    int userNameEndIndex = userNameStartIndex + gameChatStr.length();

                    SpannableString spannableString = new SpannableString(husbandContent);
                    spannableString.setSpan(new StyleSpan(Typeface.BOLD), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // The topic range (held in the `userNameStartIndex`/`userNameEndIndex`
                    // variables) receives both a color and bold. The name range only receives
                    // bold.
                    spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#636B82")), userNameStartIndex, userNameEndIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(new StyleSpan(Typeface.BOLD), userNameStartIndex, userNameEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    result = spannableString;
                } else if (GameRoomMsgNtyType.FourOrMorePlayerEnter == gameRoomMsgNtyType) {
                    if (CheckUtils.isBlank(userName) || CheckUtils.isBlank(gameChatStr)) {
                        return result;
                    }
                    String husbandContentTips = ResourceUtils.getString(R.string.string_game_room_nty_in_room_four_or_more);
                    int startIndex = husbandContentTips.indexOf("%1$s");
                    int endIndex = startIndex + userName.length();

                    String husbandContent = ResourceUtils.getFormattedString(R.string.string_game_room_nty_in_room_four_or_more, userName ,gameChatStr);
                    // Same offset approach as the three-player case: the topic position comes from
                    // formatting with the real name and the literal `%2$s`.
                    int userNameStartIndex = ResourceUtils.getFormattedString(R.string.string_game_room_nty_in_room_four_or_more, userName, "%2$s").indexOf("%2$s");
                    int userNameEndIndex = userNameStartIndex + gameChatStr.length();

                    SpannableString spannableString = new SpannableString(husbandContent);
                    spannableString.setSpan(new StyleSpan(Typeface.BOLD), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(new StyleSpan(Typeface.BOLD), userNameStartIndex, userNameEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#636B82")), userNameStartIndex, userNameEndIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    result = spannableString;
                }

                else if (GameRoomMsgNtyType.OnePlayer == gameRoomMsgNtyType
                        || GameRoomMsgNtyType.ViewerEnterInPlaying == gameRoomMsgNtyType
                        || GameRoomMsgNtyType.PlayerLeaveInPlaying == gameRoomMsgNtyType
                        || GameRoomMsgNtyType.ViewerEnterInLastCD == gameRoomMsgNtyType
                        || GameRoomMsgNtyType.MaxPlayerEnter == gameRoomMsgNtyType
                        || GameRoomMsgNtyType.GAME_END_WINDER == gameRoomMsgNtyType) {
                    if (CheckUtils.isBlank(userName)) {
                        return result;
                    }
                    // Each of the six kinds uses a one-argument template. The waiting-template id
                    // is the starting value, and every branch below replaces it.
                    int husbandContentTipsId = R.string.string_game_room_nty_in_room_one_waiting;
                    if (GameRoomMsgNtyType.OnePlayer == gameRoomMsgNtyType) {
                        // In the regions matched by `RegionUtils`, a single template is used with
                        // no gender choice. Elsewhere, the gender is read from whichever payload
                        // class is present.
                        if (RegionUtils.isJpOrBrRegion()) {
                            husbandContentTipsId = R.string.string_game_room_nty_in_room_one;
                        } else {
                            if (content instanceof GameMsgUserNewComingNty) {
                                GameMsgUserNewComingNty gameMsgUserNewComingNty = (GameMsgUserNewComingNty) content;
                                if (gameMsgUserNewComingNty.gameUserInfo.gendar == Gender.Female) {
                                    husbandContentTipsId = R.string.string_game_room_nty_in_room_one_female;
                                } else {
                                    husbandContentTipsId = R.string.string_game_room_nty_in_room_one_male;
                                }
                            } else if (content instanceof GameMsgSeatOnOffNty) {
                                GameMsgSeatOnOffNty gameMsgSeatOnOffNty = (GameMsgSeatOnOffNty) content;
                                if (gameMsgSeatOnOffNty.gameSeatInfo.gameUserInfo.gendar == Gender.Female) {
                                    husbandContentTipsId = R.string.string_game_room_nty_in_room_one_female;
                                } else {
                                    husbandContentTipsId = R.string.string_game_room_nty_in_room_one_male;
                                }
                            } else {
                                // Any payload other than the two notice classes falls back to the
                                // male wording.
                                husbandContentTipsId = R.string.string_game_room_nty_in_room_one_male;
                            }
                        }
                    } else if (GameRoomMsgNtyType.ViewerEnterInPlaying == gameRoomMsgNtyType
                            || GameRoomMsgNtyType.MaxPlayerEnter == gameRoomMsgNtyType
                            || GameRoomMsgNtyType.ViewerEnterInLastCD == gameRoomMsgNtyType) {

                        if (content instanceof GameMsgUserNewComingNty) {
                            GameMsgUserNewComingNty gameMsgUserNewComingNty = (GameMsgUserNewComingNty) content;
                            if (gameMsgUserNewComingNty.gameUserInfo.gendar == Gender.Female) {
                                husbandContentTipsId = R.string.string_game_room_nty_room_in_looker_female;
                            } else {
                                husbandContentTipsId = R.string.string_game_room_nty_room_in_looker_male;
                            }
                        } else {
                            husbandContentTipsId = R.string.string_game_room_nty_room_in_looker_male;
                        }
                    } else if (GameRoomMsgNtyType.PlayerLeaveInPlaying == gameRoomMsgNtyType) {
                        if (content instanceof GameMsgSeatOnOffNty) {
                            GameMsgSeatOnOffNty gameMsgSeatOnOffNty = (GameMsgSeatOnOffNty) content;
                            // This is the only gender lookup here that checks the seat and its
                            // user for null before reading the gender; when either is missing, the
                            // male wording is used.
                            if (CheckUtils.isNotNull(gameMsgSeatOnOffNty.gameSeatInfo) && CheckUtils.isNotNull(gameMsgSeatOnOffNty.gameSeatInfo.gameUserInfo)
                                    && Gender.Female == gameMsgSeatOnOffNty.gameSeatInfo.gameUserInfo.gendar) {
                                husbandContentTipsId = R.string.string_game_room_nty_room_game_going_user_out_female;
                            } else {
                                husbandContentTipsId = R.string.string_game_room_nty_room_game_going_user_out_male;
                            }
                        } else {
                            husbandContentTipsId = R.string.string_game_room_nty_room_game_going_user_out_male;
                        }
                    } else if (GameRoomMsgNtyType.GAME_END_WINDER == gameRoomMsgNtyType) {
                        // The winner's gender was recorded from the first rank entry in the
                        // game-end branch. If no entry was found, it stays `UNKNOWN` and the male
                        // wording is used.
                        if (Gender.Female == gendar) {
                            husbandContentTipsId = R.string.string_game_room_nty_start_game_end_female;
                        } else {
                            husbandContentTipsId = R.string.string_game_room_nty_start_game_end_male;
                        }
                    }
                    String husbandContentTips = ResourceUtils.getString(husbandContentTipsId);
                    int startIndex = husbandContentTips.indexOf("%s");
                    // The bold range runs from the `%s` position in the raw template for the
                    // name's length. For example, the template "%s left" and the name "Ana" give
                    // bold on characters 0 to 3.
                    int endIndex = startIndex + userName.length();
                    SpannableString spannableString = new SpannableString(ResourceUtils.getFormattedString(husbandContentTipsId, userName));
                    spannableString.setSpan(new StyleSpan(Typeface.BOLD), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    result = spannableString;
                }
            }
        } catch (Throwable e) {
            // Any exception from casting, formatting or span ranges is logged. `result` keeps its
            // last assigned value, which may be text from an earlier step.
            GameLog.logThrowable(e);
        }
        // Callers receive an empty string instead of null from this exit.
        return CheckUtils.isNull(result) ? "" : result;
    }


    /**
     * 获取状态提醒
     */
    public CharSequence getOperateContent() {
        // Unlike `getShowContent`, this method returns null when no action line applies, including
        // for message types outside its three branches.
        CharSequence result = null;
        try {
            int husbandContentTipsId;
            if (GameMsgType.LIVE_PLAIN_TEXT == msgType) {
                if (content instanceof GameMsgTextEntity) {
                    GameMsgTextEntity gameMsgTextEntity = (GameMsgTextEntity) content;
                    if (CheckUtils.isNotNull(gameMsgTextEntity)) {
                        if (gameMsgTextEntity.isSensitive) {
                            // Sensitive text is never shown. The placeholder string exists only to
                            // be fully covered by the block image, so its characters are never
                            // drawn. Non-sensitive text produces no action line.
                            String husbandContent = "x*x*x#x";

                            int husbandContentTips;
                            // The layout direction picks both the image and its width (134 dp for
                            // right-to-left, 123 dp otherwise), with a shared height of 18 dp.
                            if (ActivityUiHelper.isRtl(MimiApplication.getAppContext())) {
                                husbandContentTips = R.drawable.btn_block_a;
                            } else {
                                husbandContentTips = R.drawable.btn_block_en;
                            }
                            Drawable drawable = ResourceUtils.getDrawable(husbandContentTips);
                            int width = 0;
                            int height = ResourceUtils.dipToPx(18);
                            if (ActivityUiHelper.isRtl(MimiApplication.getAppContext())) {
                                width = ResourceUtils.dipToPx(134);
                            } else {
                                width = ResourceUtils.dipToPx(123);
                            }
                            drawable.setBounds(0, 0, width, height);
                            CenterImageSpan centerImageSpan = new CenterImageSpan(drawable);

                            SpannableString spannableString = new SpannableString(husbandContent);
                            // The string equals the placeholder, so the image covers it exactly
                            // from 0 to its length of 7.
                            int startIndex = spannableString.toString().indexOf("x*x*x#x");
                            int endIndex = startIndex + "x*x*x#x".length();
                            spannableString.setSpan(centerImageSpan, startIndex, endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                            result = spannableString;
                        }
                    }
                }
            }else if (GameMsgType.ROOM_KICK_OUT_SHIELD_GUARD == msgType) {

                if (null != content && content instanceof KickPeopleWithShieldGuardBean) {
                    KickPeopleWithShieldGuardBean entity = (KickPeopleWithShieldGuardBean) content;
                    if (CheckUtils.isNotNull(entity)) {
                        husbandContentTipsId=R.string.string_room_buy_shield_tips;
                        String tipString = ResourceUtils.getString(husbandContentTipsId);
                        // The tip text gets " >" appended, and the whole line, arrow included,
                        // takes a single color.
                        SpannableString spannableString = new SpannableString(tipString + " >");
                        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#3E93FD")), 0, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        result = spannableString;
                    }
                }
            }else if (GameMsgType.NOTIFY_ADD_OIL_IN_ROOM == msgType) {

                if (null != content && content instanceof GameNotifyMsg) {
                    GameNotifyMsg notifyMsg = (GameNotifyMsg) content;
                    // `extendInfo` is cast directly; a different class ends in the catch block,
                    // and the method returns null.
                    AddOilInRoomBean addOilInRoomBean=(AddOilInRoomBean) notifyMsg.extendInfo;
                    if (CheckUtils.isNotNull(addOilInRoomBean)) {
                        husbandContentTipsId=R.string.string_click_to_add_oil;
                        String tipString = ResourceUtils.getString(husbandContentTipsId);
                        SpannableString spannableString = new SpannableString(tipString + " >");
                        // When oil can be added, the line gets a fixed color plus an underline.
                        // Otherwise it gets a resource color and no underline.
                        if (addOilInRoomBean.isCanAddOil()) {
                            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#3E93FD")), 0, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                            spannableString.setSpan(new UnderlineSpan(), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        } else {
                            spannableString.setSpan(new ForegroundColorSpan(ResourceUtils.getColor(R.color.colorA6B0BD)), 0, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        }
                        result = spannableString;
                    }
                }
            }

        } catch (Throwable e) {
            GameLog.logThrowable(e);
        }
        return result;
    }

    /**
     * Returns 1 for the listed types and 0 for all others. `ROOM_USER_COMING_BY_VEHICLE` and
     * `ROOM_KICK_OUT_SHIELD_GUARD` are formatted by `getShowContent` but are not listed, so they
     * return 0, as does `LIVE_PLAIN_TEXT`. A new type added to `getShowContent` must also be added
     * here if it should use layout 1.
     */
    public int getViewType() {
        if (GameMsgType.GAME_USER_NEW_COMING == msgType
                || GameMsgType.GAME_BEGIN == msgType
                || GameMsgType.GAME_SEAT_ON_OFF == msgType
                || GameMsgType.TEXT_HAVE_ACCOUNT_SENSITIVE == msgType
                || GameMsgType.TEXT_HAVE_PASSWORD_SENSITIVE== msgType
                || GameMsgType.GAME_FRIENDS_APPLY == msgType
                || GameMsgType.GAME_FRIENDS_AGREE == msgType
                || GameMsgType.GAME_ROOM_GRADE_UP == msgType
                || GameMsgType.GAME_END == msgType
                || GameMsgType.GAME_ROOM_SHIELDED_REMOVE == msgType
                || GameMsgType.GAME_ROOM_SHIELDED_ADD == msgType
                ||GameMsgType.PRIVATE_CHAT_ROOM_MODIFY_TYPE_AND_TOPIC==msgType
                ||GameMsgType.VIP_LEVEL_CHANGE==msgType
                ||GameMsgType.ROOM_GUARD_SUCCESS==msgType
                ||GameMsgType.ROOM_GOODS_CONSUME==msgType
                ||GameMsgType.ROOM_EID_AL_ADHA==msgType
                ||GameMsgType.ROOM_BUY_TIME_THIEF_OR_STRENGTHEN==msgType
                ||GameMsgType.NOTIFY_FRIEND_APPLY_FRIEND_COUNT_ZERO==msgType
                ||GameMsgType.ROOM_GIVE_GIFT==msgType
                ||GameMsgType.ROOM_USER_COMING_BY_CAR==msgType
                ||GameMsgType.FOLLOW_ROOM_AFTER_BE_KICKED==msgType
                ||GameMsgType.ROOM_SHIELD_OR_GUARD_PROTECT==msgType
                ||GameMsgType.NOTIFY_ADD_OIL_IN_ROOM==msgType
                ||GameMsgType.PUBLIC_GAME_ROOM_TOPTOP_MSG==msgType
                ||GameMsgType.GAME_END_TAKE_A_BREAK==msgType
                ||GameMsgType.PASS_THROUGH_TEXT_MSG==msgType
                ||GameMsgType.ROOM_GOODS_LESS_THAN_72_HOURS==msgType
                ||GameMsgType.ROOM_FUNNY_GIFT==msgType
                ||GameMsgType.POLICE_OPT_USERINFO_UPDATE==msgType
                ||GameMsgType.ROOM_CONTINUE_GIVE_FUNNY_GIFT_END==msgType
                ||GameMsgType.ROOM_SEND_NEW_GIFT_END==msgType)
        {
            return 1;
        }
        return 0;
    }

    public void setUserName(String univeralName) {
        // A null, empty or whitespace-only name is replaced by the literal "User", so `fromName`
        // is never blank after this call.
        this.fromName = CheckUtils.isBlank(univeralName) ? "User" : univeralName;
    }

    @Override
    public String toString() {
        return "GameMsgEntity{" +
                "fromId=" + fromId +
                ", fromName='" + fromName + '\'' +
                ", avatar='" + avatar + '\'' +
                ", isVip=" + isVip +
                ", convId=" + convId +
                ", seq=" + seq +
                ", msgType=" + msgType +
                ", talkType=" + talkType +
                ", timestamp=" + timestamp +
                ", content=" + content +
                ", senderInfo=" + senderInfo +
                ", isOnLook=" + isOnLook +
                ", gameId=" + gameId +
                ", vipLevel=" + vipLevel +
                '}';
    }

}
