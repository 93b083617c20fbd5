/*
 * Turns raw game-room socket messages into app model objects. parseGameMsg decodes the
 * PbMessage.Msg envelope and copies the sender's display fields. It then switches on the content
 * type to one per-notification parser, which decodes its protobuf payload into a bean stored as
 * the envelope's content. Most parsers log a malformed payload and return null, while a few return
 * a default or partly filled value, so a bad payload usually leaves content null but keeps the
 * envelope. Some parsers also update the shared UserInfoFacade name/avatar cache or GameUserCache,
 * and parseEffectGift reads envelope fields that parseGameMsg must fill before the switch.
 */
package com.game.msg;

import base.common.logger.TestLogger;
import base.common.logger.TopLog;
import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;
import base.sys.utils.BaseLanguageUtils;

import com.game.friends.android.R;
import com.game.model.EidAlAdhaEnum;
import com.game.model.FollowInfo;
import com.game.model.GoodsType;
import com.game.model.IncrementalPlayGameUserNty;
import com.game.model.KickPeopleWithShieldGuardBean;
import com.game.model.LudoCoinModeMatchSuccessNty;
import com.game.model.LudoCoinModeReadySuccessNty;
import com.game.model.NameStreamerChangeNty;
import com.game.model.NameplateChangeNty;
import com.game.model.PlayGameUserBean;
import com.game.model.RoomEidAlAdhaBean;
import com.game.model.RoomGoodsConsumeBean;
import com.game.model.RoomGoodsIsDueBean;
import com.game.model.UserForbiddenSpeak;
import com.game.model.event.MainInRoomFriendNty;
import com.game.model.goods.ContinueGiveFunnyGiftEndEntity;
import com.game.model.goods.FlowerGoodsType;
import com.game.model.goods.FunnyGiftAnimEntity;
import com.game.model.goods.GiftAnimationEntity;
import com.game.model.goods.GuardOrShield;
import com.game.model.goods.GuardSuccessBean;
import com.game.model.goods.KillUserGoodsUpdateEntity;
import com.game.model.goods.RoomBuyGoodsBean;
import com.game.model.goods.RoomGiveGoodsBean;
import com.game.model.goods.RoomHeadframeChangeBean;
import com.game.model.goods.WeaponType;
import com.game.model.killgame.KillGameNtyEntity;
import com.game.model.killgame.Pb2KillJavaBean;
import com.game.model.room.GameRank;
import com.game.model.room.GameRoomInfo;
import com.game.model.room.GameSeatInfo;
import com.game.model.room.GameUpgradeInfo;
import com.game.model.room.GameUserStatus;
import com.game.model.room.PoliceOptChangeUserInfoNty;
import com.game.model.user.GameCarInfo;
import com.game.model.user.GameUserInfo;
import com.game.msg.model.FriendsOnlineUpdateNty;
import com.game.msg.model.GameEnterInfo;
import com.game.msg.model.GameMsgBeginNty;
import com.game.msg.model.GameMsgEndNty;
import com.game.msg.model.GameMsgEntity;
import com.game.msg.model.GameMsgMicOnOffNty;
import com.game.msg.model.GameMsgSeatOnOffNty;
import com.game.msg.model.GameMsgTextEntity;
import com.game.msg.model.GameMsgUserLeaveRoomNty;
import com.game.msg.model.GameMsgUserNewComingNty;
import com.game.msg.model.PrivateChatRoomModifyTypeEntity;
import com.game.msg.model.RoomForbidNty;
import com.game.msg.model.RoomPassThoughMsgEntity;
import com.game.msg.model.TopTopMsgBean;
import com.game.msg.model.voiceroom.RoomGiftCoinInfoEntity;
import com.game.msg.model.voiceroom.VoiceSendGiftNty;
import com.game.net.convert.GameRspConverter;
import com.game.net.rspmodel.GameRoomViewerListRsp;
import com.game.net.rspmodel.KickOutFromRoomRsp;
import com.game.net.rspmodel.VipLevelChangeRsp;
import com.game.ui.util.RoomBackgroundRes;
import com.game.util.KickType;
import com.game.util.GameUserCache;
import com.game.voiceroom.giftdownload.RoomNtyGiftInfo;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.lanvalix.common.logger.SocketLog;
import com.lanvalix.data.model.GameType;
import com.lanvalix.model.protobuf.PbCommon;
import com.lanvalix.model.protobuf.PbGameBroadcast;
import com.lanvalix.model.protobuf.PbGameBuddy;
import com.lanvalix.model.protobuf.PbGameCommon;
import com.lanvalix.model.protobuf.PbGameRoom;
import com.lanvalix.model.protobuf.PbGameRoomMgr;
import com.lanvalix.model.protobuf.PbKillerGame;
import com.lanvalix.model.protobuf.PbLiveBroadcast;
import com.lanvalix.model.protobuf.PbMessage;
import com.lanvalix.model.protobuf.convert.Pb2Javabean;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.vo.newmsg.TalkType;
import com.lanvalix.model.vo.user.Gender;
import com.lanvalix.model.vo.user.NameplateInfo;
import com.lanvalix.model.vo.user.UserInfo;
import com.lanvalix.util.GsonManager;

import json.JsonParser;
import json.JsonReader2;
import base.common.logger.AppLog;
import proto.game.GiftComboMessage;
import proto.game.GiftCountMessage;
import user.cache.UserInfoFacade;

import java.util.ArrayList;
import java.util.List;

/**
 * Has only static methods and no fields, so calls don't depend on each other except through the
 * caches some parsers update. The public parsers can also be called directly with a payload
 * already taken out of an envelope.
 */
public class GameMsgParser {

    /**
     * Decodes a police-operation notice into the operator's uid and nickname, the affected user,
     * the operation type and flags. The bean is created only after parseFrom succeeds and is not
     * reset in the catch, so a payload that fails to parse returns null.
     */
    private static PoliceOptChangeUserInfoNty parsePoliceOptUserInfo(ByteString content){
        PoliceOptChangeUserInfoNty bean = null;
        try {
            PbGameBroadcast.PoliceOpUserInfoNty nty = PbGameBroadcast.PoliceOpUserInfoNty.parseFrom(content);
            bean = new PoliceOptChangeUserInfoNty();
            bean.optBid = nty.getOpId();
            bean.policeUid = nty.getPoliceUid();
            bean.policeNick = nty.getPoliceNick();
            bean.supportComplain = nty.getSupportComplain();
            bean.disInRoom = nty.getDispInRoom();
            bean.optedUid = nty.getOpUid();
            bean.optedName = nty.getOpNick();
            bean.optType = nty.getOpType();
            // The new and old operation values arrive as raw bytes and are decoded as UTF-8 text,
            // so optResult and optPreInfo are plain strings for display.
            bean.optResult = nty.getOpVal().toStringUtf8();
            bean.optPreInfo = nty.getOpOldVal().toStringUtf8();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return bean;
    }

    /**
     * Public so it can be called outside the envelope switch. It copies the changer's uin and
     * nickname, the new game id as the room type value and the new room title. A parse failure is
     * written to the socket log and gives null.
     */
    public static PrivateChatRoomModifyTypeEntity parsePrivateChatRoomModify(ByteString content) {
        PrivateChatRoomModifyTypeEntity entity = null;
        try {
            PbGameBroadcast.GameAndTitleChangeNty parseFrom = PbGameBroadcast.GameAndTitleChangeNty.parseFrom(content);
            entity = new PrivateChatRoomModifyTypeEntity();
            entity.uid = parseFrom.getUin();
            entity.roomTypeValue = parseFrom.getGameid();
            entity.topic = parseFrom.getRoomTitle();
            entity.nickName = parseFrom.getNickname();
        } catch (Throwable e) {
            SocketLog.e(e);
            e.printStackTrace();
        }
        return entity;
    }

    /**
     * Reads who added a goods item to the room and maps the good id through GoodsType.valueOf. The
     * catch resets bean to null, so a throw from parseFrom or from valueOf gives null rather than
     * a half-filled bean.
     */
    private static RoomBuyGoodsBean parseRoomBuyGoods(ByteString content) {
        RoomBuyGoodsBean bean = null;
        try {
            PbGameBroadcast.GameRoomAddGoodsNty parseFrom = PbGameBroadcast.GameRoomAddGoodsNty.parseFrom(content);
            bean = new RoomBuyGoodsBean();
            bean.uid = parseFrom.getUin();
            bean.nickName = parseFrom.getNickname();
            bean.icon = parseFrom.getIcon();
            bean.type = GoodsType.valueOf(parseFrom.getGoodId());
        } catch (Throwable e) {
            SocketLog.e(e);
            e.printStackTrace();
            bean = null;
        }
        return bean;
    }

    /**
     * Decodes a room reward notice into a RoomEidAlAdhaBean with the sender's nickname, quantity,
     * strengthen flag and the good id mapped through EidAlAdhaEnum. Any throw resets the bean to
     * null.
     */
    private static RoomEidAlAdhaBean parseRoomEidAlAdha(ByteString content) {
        RoomEidAlAdhaBean eidAlAdhaBean = null;
        try {
            PbGameBroadcast.GameRoomCorbanRewardNty parseFrom = PbGameBroadcast.GameRoomCorbanRewardNty.parseFrom(content);
            eidAlAdhaBean = new RoomEidAlAdhaBean();
            // The flag is inverted: a payload with broadcast=false gives isPrivate=true, and
            // broadcast=true gives isPrivate=false.
            eidAlAdhaBean.isPrivate = !parseFrom.getBroadcast();
            eidAlAdhaBean.isUseStrengthen = parseFrom.getStrengthen();
            eidAlAdhaBean.name = parseFrom.getNickname();
            eidAlAdhaBean.num = parseFrom.getQuantity();
            eidAlAdhaBean.eidAlAdhaEnum = EidAlAdhaEnum.valueOf(parseFrom.getGoodId());
        } catch (Throwable e) {
            SocketLog.e(e);
            e.printStackTrace();
            eidAlAdhaBean = null;
        }
        return eidAlAdhaBean;
    }

    /**
     * Returns the notice's is-gcc flag. A parse failure also returns false, which a caller can't
     * tell apart from a real false value. parseGameMsg stores the result boxed as the envelope
     * content.
     */
    public static boolean parseGccChange(ByteString content){
        boolean isGccChange = false;
        try {
            isGccChange = PbGameBroadcast.GameGccChangeNty.parseFrom(content).getIsGcc();
        } catch (Throwable e) {
            SocketLog.e(e);
            e.printStackTrace();
        }
        return isGccChange;
    }

    /**
     * Recipients are copied in payload order with only name, uid and avatar. The avatar goes into
     * userAvatar. An empty recipient list gives an empty list, not null. Returns null on any
     * failure.
     */
    private static RoomGiveGoodsBean parseRoomGiveGoods(ByteString content) {
        RoomGiveGoodsBean roomGiveGoodsBean = null;
        try {
            PbGameBroadcast.GameRoomGiveGiftNty parseFrom = PbGameBroadcast.GameRoomGiveGiftNty.parseFrom(content);
            roomGiveGoodsBean = new RoomGiveGoodsBean();
            // uid and uName come from the u side of the notice and bid and bName from the b side.
            // Both are kept as sent, together with the quantity and the good id mapped through
            // FlowerGoodsType.
            roomGiveGoodsBean.uid = parseFrom.getUid();
            roomGiveGoodsBean.bid = parseFrom.getBid();
            roomGiveGoodsBean.bName = parseFrom.getBNickname();
            roomGiveGoodsBean.uName = parseFrom.getUNickname();
            roomGiveGoodsBean.count = parseFrom.getQuantity();
            roomGiveGoodsBean.type = FlowerGoodsType.valueOf(parseFrom.getGoodsId());
            List<PbGameBroadcast.GameRoomGiftUserInfo> toUsersList = parseFrom.getToUsersList();
            List<GameUserInfo> gameUserInfos = new ArrayList<>(toUsersList.size());
            for (PbGameBroadcast.GameRoomGiftUserInfo gameRoomGiftUserInfo : toUsersList) {
                GameUserInfo gameUserInfo = new GameUserInfo();
                gameUserInfo.userName = gameRoomGiftUserInfo.getNickname();
                gameUserInfo.uid = gameRoomGiftUserInfo.getUid();
                gameUserInfo.userAvatar = gameRoomGiftUserInfo.getAvatar();
                gameUserInfos.add(gameUserInfo);
            }
            roomGiveGoodsBean.toUserInfoList = gameUserInfos;
            // Coin info is attached only when the gift info and its coin info are both present.
            // Otherwise coinInfo stays unset, so code reading it must allow it to be absent.
            if (parseFrom.hasGiftInfo() && parseFrom.getGiftInfo().hasCoinInfo()) {
                proto.gift.CoinInfo coinInfo = parseFrom.getGiftInfo().getCoinInfo();
                roomGiveGoodsBean.coinInfo = new RoomGiftCoinInfoEntity(coinInfo.getCoinIcon(), coinInfo.getCoinNums());
            }
        } catch (Throwable e) {
            SocketLog.e(e);
            e.printStackTrace();
            roomGiveGoodsBean = null;
        }
        return roomGiveGoodsBean;
    }

    /**
     * Same shape as parseRoomBuyGoods, plus the addTime of the consumption. A failure in parseFrom
     * or in GoodsType.valueOf resets the bean to null.
     */
    private static RoomGoodsConsumeBean parseRoomGoodsConsume(ByteString content) {
        RoomGoodsConsumeBean roomGoodsConsumeBean = null;
        try {
            PbGameBroadcast.GameRoomGoodsConsumeNty parseFrom = PbGameBroadcast.GameRoomGoodsConsumeNty.parseFrom(content);
            roomGoodsConsumeBean = new RoomGoodsConsumeBean();
            roomGoodsConsumeBean.addTime = parseFrom.getAddTime();
            roomGoodsConsumeBean.uid = parseFrom.getUin();
            roomGoodsConsumeBean.nickName = parseFrom.getNickname();
            roomGoodsConsumeBean.icon = parseFrom.getIcon();
            roomGoodsConsumeBean.type = GoodsType.valueOf(parseFrom.getGoodId());
        } catch (Throwable e) {
            SocketLog.e(e);
            e.printStackTrace();
            roomGoodsConsumeBean = null;
        }
        return roomGoodsConsumeBean;
    }

    /**
     * The bean is built before parsing, so the catch has to reset it to null. Without that reset a
     * malformed payload would return an empty RoomGoodsIsDueBean instead of null.
     */
    private static RoomGoodsIsDueBean parseRoomGoodsIsDue(ByteString content) {
        RoomGoodsIsDueBean showRenewBean = null;
        try {
            showRenewBean = new RoomGoodsIsDueBean();
            PbGameBroadcast.GameItemRenewNty parseFrom = PbGameBroadcast.GameItemRenewNty.parseFrom(content);
            // goodsLessThan72Hours takes the server's show-renew flag as sent. No time is computed
            // on the client.
            showRenewBean.goodsLessThan72Hours = parseFrom.getShowRenew();
            showRenewBean.type = GoodsType.valueOf(parseFrom.getGoodsId());
        } catch (Throwable e) {
            SocketLog.e(e);
            e.printStackTrace();
            showRenewBean = null;
        }
        return showRenewBean;
    }

    /**
     * Builds the result of a kick in which shields or guards took part. The b, u and s prefixes
     * each carry a name, uid and avatar, copied as sent. Two optional JSON strings refine the
     * result: shield picks the weapon type, the guard-or-shield kind, a localized label and a
     * picture, and attackShield picks the attacker's label. Blood cost, blood left, the kickout
     * flag and optional follow info are added after that. Any failure, including a JSON read,
     * returns null.
     */
    private static KickPeopleWithShieldGuardBean parseKickWithShieldGuard(ByteString content) {
        KickPeopleWithShieldGuardBean kickPeopleBean = null;
        try {
            PbGameBroadcast.GameRoomShieldConsumeNty parseFrom = PbGameBroadcast.GameRoomShieldConsumeNty.parseFrom(content);
            kickPeopleBean = new KickPeopleWithShieldGuardBean();
            kickPeopleBean.kickType = KickType.valueOf(parseFrom.getType());
            kickPeopleBean.firstRound = parseFrom.getFirstRound();
            kickPeopleBean.bName = parseFrom.getBNickname();
            kickPeopleBean.bUid = parseFrom.getBid();
            kickPeopleBean.bAvatar = parseFrom.getBAvatar();
            kickPeopleBean.uUid = parseFrom.getUid();
            kickPeopleBean.uName = parseFrom.getUNickname();
            kickPeopleBean.uAvatar = parseFrom.getUAvatar();
            kickPeopleBean.sName = parseFrom.getSNickname();
            kickPeopleBean.sUid = parseFrom.getSid();
            kickPeopleBean.sAvatar = parseFrom.getSAvatar();
            kickPeopleBean.coins = parseFrom.getCoins();
            kickPeopleBean.isRebound = parseFrom.getRebound();
            // A blank shield string skips this whole block, which leaves weaponType,
            // guardOrShield, shieldName and picPath unset.
            if (CheckUtils.isNotBlank(parseFrom.getShield())) {
                JsonReader2 jsonReader2 = new JsonReader2(parseFrom.getShield());
                int category = jsonReader2.getInt("category");
                int guardOrShield = jsonReader2.getInt("guardOrShield");
                String pic = jsonReader2.getString("pic");
                // The category picks REBOUND or TRAP. If the category matches neither, no weapon
                // type or label is set, but picPath is still copied below. If the category matches
                // but guardOrShield is neither GUARD nor SHIELD, weaponType is set while
                // guardOrShield and shieldName stay unset.
                WeaponType rebound = WeaponType.REBOUND;
                if (rebound.value() == category) {
                    if (GuardOrShield.GUARD.value() == guardOrShield) {
                        kickPeopleBean.guardOrShield = GuardOrShield.GUARD;
                        kickPeopleBean.shieldName = ResourceUtils.getString2(R.string.string_rebound_guard);
                    } else if (GuardOrShield.SHIELD.value() == guardOrShield) {
                        kickPeopleBean.guardOrShield = GuardOrShield.SHIELD;
                        kickPeopleBean.shieldName = ResourceUtils.getString2(R.string.string_rebound_shield);
                    }
                    kickPeopleBean.weaponType = rebound;
                } else if (WeaponType.TRAP.value() == category) {
                    if (GuardOrShield.GUARD.value() == guardOrShield) {
                        kickPeopleBean.guardOrShield = GuardOrShield.GUARD;
                        kickPeopleBean.shieldName = ResourceUtils.getString2(R.string.string_trap_guard);
                    } else if (GuardOrShield.SHIELD.value() == guardOrShield) {
                        kickPeopleBean.guardOrShield = GuardOrShield.SHIELD;
                        kickPeopleBean.shieldName = ResourceUtils.getString2(R.string.string_trap_shield);
                    }
                    kickPeopleBean.weaponType = WeaponType.TRAP;
                }
                // picPath is set whenever the shield string is non-blank, whatever the category
                // turned out to be.
                kickPeopleBean.picPath = pic;
            }
            // Only guardOrShield is read from the attack JSON. The GUARD value picks the
            // rebound-guard label, and every other value, including a missing or unknown one,
            // picks the rebound-shield label.
            if (CheckUtils.isNotBlank(parseFrom.getAttackShield())) {
                JsonReader2 jsonReader2 = new JsonReader2(parseFrom.getAttackShield());
                int guardOrShield = jsonReader2.getInt("guardOrShield");
                if (GuardOrShield.GUARD.value() == guardOrShield) {
                    kickPeopleBean.attackTypeName = ResourceUtils.getString2(R.string.string_rebound_guard);
                } else {
                    kickPeopleBean.attackTypeName = ResourceUtils.getString2(R.string.string_rebound_shield);
                }
            }
            kickPeopleBean.costBlood = parseFrom.getBloodCost();
            kickPeopleBean.remainderBlood = parseFrom.getBloodRemain();
            kickPeopleBean.kickOut = parseFrom.getKickout();
            // isReboundKickOut is true only when attackType is exactly 1. A value of 0 or any
            // other value gives false.
            if (parseFrom.getAttackType() == 1) {
                kickPeopleBean.isReboundKickOut = true;
            } else {
                kickPeopleBean.isReboundKickOut = false;
            }
            // Follow info is built only when all four conditions hold: not a rebound kick, kickOut
            // true, followEnemyCoins above 0, and a non-zero room id. For example, attackType 0,
            // kickout true, 50 follow coins and room 123 fill it in. The same payload with 0
            // follow coins leaves followInfo null.
            if(!kickPeopleBean.isReboundKickOut) {
                if (kickPeopleBean.kickOut && parseFrom.getFollowEnemyCoins() > 0 && !CheckUtils.isZeroLong(parseFrom.getRoomId())) {
                    FollowInfo followInfo = new FollowInfo();
                    followInfo.setFollowUserNeedCoin(parseFrom.getFollowEnemyCoins());
                    followInfo.setGender(Gender.valueOf(parseFrom.getEnemyGendar()));
                    followInfo.setNationalFlag(parseFrom.getEnemyCountry());
                    followInfo.setUserAvatar(parseFrom.getEnemyAvatar());
                    followInfo.setCdTime(parseFrom.getFollowTime());
                    followInfo.setKickOutSpentCoin(parseFrom.getCoins());
                    // The follow record takes its uid and name from the u side and its toUid from
                    // the b side. These are the same fields copied into uUid and bUid above, and
                    // the coins spent on the kick become kickOutSpentCoin.
                    followInfo.setUid(parseFrom.getUid());
                    followInfo.setUserName(parseFrom.getUNickname());
                    followInfo.setToUid(parseFrom.getBid());
                    followInfo.setRoomId(parseFrom.getRoomId());
                    kickPeopleBean.followInfo = followInfo;
                }
            }
        } catch (Throwable e) {
            SocketLog.e(e);
            e.printStackTrace();
            kickPeopleBean = null;
        }
        return kickPeopleBean;
    }

    /**
     * Decodes the end of a gift combo sent in the GiftCountMessage format. The sender goes through
     * convertGameUserInfo. Only the first recipient is kept as the getter, and an empty recipient
     * list leaves gameGetterInfo unset. The entity is created before parsing, so the catch resets
     * it to null.
     */
    private static ContinueGiveFunnyGiftEndEntity parseContinueGiveFunnyGiftEnd(ByteString content) {
        ContinueGiveFunnyGiftEndEntity entity = null;
        try {
            entity = new ContinueGiveFunnyGiftEndEntity();
            GiftCountMessage parseFrom = GiftCountMessage.parseFrom(content);
            GameUserInfo gameSenderInfo = GameRspConverter.convertGameUserInfo(parseFrom.getSendUser());
            if (CheckUtils.isNotEmptyCollection(parseFrom.getToUsersList())) {
                entity.gameGetterInfo = GameRspConverter.convertGameUserInfo(parseFrom.getToUsersList().get(0));
            }
            entity.gameSenderInfo = gameSenderInfo;
            // Gift id and image are read without a hasGiftInfo check. Protobuf getters return the
            // default message for an unset field, so these come out as default values instead of
            // throwing.
            entity.giftId = parseFrom.getGiftInfo().getGiftId();
            entity.giftNum = parseFrom.getCount();
            entity.giftIcon = parseFrom.getGiftInfo().getImage();
            // Coin info needs the gift info, its all-info and that all-info's coin info all
            // present. Missing any one of them leaves coinInfo unset.
            if (parseFrom.hasGiftInfo() && parseFrom.getGiftInfo().hasGiftAllInfo() && parseFrom.getGiftInfo().getGiftAllInfo().hasCoinInfo()) {
                proto.gift.CoinInfo coin = parseFrom.getGiftInfo().getGiftAllInfo().getCoinInfo();
                entity.coinInfo = new RoomGiftCoinInfoEntity(coin.getCoinIcon(), coin.getCoinNums());
            }
        } catch (Throwable e) {
            SocketLog.e(e);
            e.printStackTrace();
            entity = null;
        }
        return entity;
    }

    /**
     * Decodes a GiftComboMessage into a VoiceSendGiftNty. The sender goes through
     * GameRspConverter, while each recipient is copied by hand with only uid, name and avatar, in
     * payload order. The combo start and end flags pass straight through to the constructor. On
     * failure it only prints the stack trace, with no socket log, and returns null.
     */
    private static VoiceSendGiftNty parseVoiceSendGift(ByteString content) {
        VoiceSendGiftNty bean = null;
        try {
            GiftComboMessage parseFrom = GiftComboMessage.parseFrom(content);
            GameUserInfo gameUserInfo = GameRspConverter.convertGameUserInfo(parseFrom.getSendUser());
            List<GameUserInfo> userInfoList = new ArrayList<>();
            for (int i = 0; i < parseFrom.getToUsersList().size(); i++) {
                GameUserInfo gameUserInfo1 = new GameUserInfo();
                gameUserInfo1.uid = parseFrom.getToUsersList().get(i).getUid();
                gameUserInfo1.userName = parseFrom.getToUsersList().get(i).getNickname();
                gameUserInfo1.userAvatar = parseFrom.getToUsersList().get(i).getAvatar();
                userInfoList.add(gameUserInfo1);
            }
            // coinInfo stays null unless the gift info, its all-info and the coin info are all
            // present. That null is then passed into RoomNtyGiftInfo as it is.
            RoomGiftCoinInfoEntity coinInfo = null;
            if (parseFrom.hasGiftInfo() && parseFrom.getGiftInfo().hasGiftAllInfo() && parseFrom.getGiftInfo().getGiftAllInfo().hasCoinInfo()) {
                proto.gift.CoinInfo coin = parseFrom.getGiftInfo().getGiftAllInfo().getCoinInfo();
                coinInfo = new RoomGiftCoinInfoEntity(coin.getCoinIcon(), coin.getCoinNums());
            }
            // The remaining gift fields (id, type, zip, image, resource type, zip checksum and
            // extra) come from the top-level gift info. They are taken as sent, with no presence
            // check.
            RoomNtyGiftInfo giftInfo = new RoomNtyGiftInfo(parseFrom.getGiftInfo().getGiftId(), parseFrom.getGiftInfo().getGiftType(), parseFrom.getGiftInfo().getZip(),
                    parseFrom.getGiftInfo().getImage(), parseFrom.getGiftInfo().getResourceType(), parseFrom.getGiftInfo().getZipMd5(), parseFrom.getGiftInfo().getExtra(),coinInfo);
            bean = new VoiceSendGiftNty(gameUserInfo, userInfoList, giftInfo, parseFrom.getComboStart(), parseFrom.getComboEnd());
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return bean;
    }

    /**
     * Builds a pinned top message with the sender's uid, nickname, gender and a text and click
     * label. A failure anywhere, including reading the JSON or mapping the gender, resets the
     * result to null.
     */
    private static TopTopMsgBean parseTopTopMsg(ByteString data) {
        TopTopMsgBean entity = null;
        try {
            PbGameBroadcast.MsgTypeGameRoomToptopNty nty = PbGameBroadcast.MsgTypeGameRoomToptopNty.parseFrom(data);
            entity = new TopTopMsgBean();
            entity.nickname = nty.getNickname();
            entity.type = nty.getType();
            entity.uid = nty.getUin();
            // Type 1 means both strings are JSON objects keyed by language code. Any other type
            // uses them as plain text. The lookup tries the device language first, and if either
            // result is blank both fall back to their "en" values. Example: with language "ar", a
            // message JSON that has "ar" and a click JSON that lacks it leave clickStr blank, so
            // both are replaced with the English values. The text and the click label then stay in
            // the same language.
            if (entity.type == 1) {
                JsonReader2 msgJson = new JsonReader2(nty.getToptopMsgStr());
                JsonReader2 clickJson = new JsonReader2(nty.getClickStr());
                String lan = BaseLanguageUtils.getLanguageCode();
                // A blank language code skips the language lookup, so both fields are still unset
                // when the English check below runs.
                if (CheckUtils.isNotBlank(lan)) {
                    entity.toptopText = msgJson.getString(lan);
                    entity.clickStr = clickJson.getString(lan);
                }
                if (CheckUtils.isBlank(entity.toptopText) || CheckUtils.isBlank(entity.clickStr)) {
                    entity.toptopText = msgJson.getString("en");
                    entity.clickStr = clickJson.getString("en");
                }
            } else {
                entity.toptopText = nty.getToptopMsgStr();
                entity.clickStr = nty.getClickStr();
            }
            entity.gendar = Gender.valueOf(nty.getGendar());
        } catch (Throwable e) {
            SocketLog.e(e);
            e.printStackTrace();
            entity = null;
        }
        return entity;
    }

    /**
     * Turns one friend's game-status change into an IncrementalPlayGameUserNty made of the enter
     * flag and a PlayGameUserBean. The bean is built the same way as the per-user step in
     * parseBuddyInPubRoomList: the VIP level, head frame id and nameplate pieces go into a fresh
     * UserInfo. A failure returns null after printing the stack trace.
     */
    private static IncrementalPlayGameUserNty parseIncrementalPlayGameUser(ByteString data) {
        IncrementalPlayGameUserNty nty = null;
        try {
            PbGameBroadcast.GameSubscribe_BuddyGameStatusChange_Nty gameStatus = PbGameBroadcast.GameSubscribe_BuddyGameStatusChange_Nty.parseFrom(data);
            boolean isEnter = gameStatus.getBenter();
            PlayGameUserBean bean = new PlayGameUserBean();
            bean.userAvatar = gameStatus.getBuddyInfo().getAvatar();
            bean.gameId = gameStatus.getBuddyInfo().getGameid();
            bean.username = gameStatus.getBuddyInfo().getNickname();
            bean.uid = gameStatus.getBuddyInfo().getUid();
            bean.roomId = gameStatus.getBuddyInfo().getRoomid();
            UserInfo userInfo = new UserInfo();
            userInfo.setVipLevel(gameStatus.getBuddyInfo().getUserVip().getLevel());
            com.lanvalix.data.model.HeadFrameInfo headFrameInfo = new com.lanvalix.data.model.HeadFrameInfo();
            headFrameInfo.setFid(gameStatus.getBuddyInfo().getHeadFrame());
            userInfo.setWearHeadFrame(headFrameInfo);
            NameplateInfo nameplateInfo = new NameplateInfo();
            nameplateInfo.setBgNameplateStr(gameStatus.getBuddyInfo().getNewBgNameplateIcon());
            nameplateInfo.setLeftNameplateStr(gameStatus.getBuddyInfo().getNewLeftNameplateIcon());
            nameplateInfo.setRightNameplateStr(gameStatus.getBuddyInfo().getNewRightNameplateIcon());
            nameplateInfo.setTopNameplateStr(gameStatus.getBuddyInfo().getNewTopNameplateIcon());
            nameplateInfo.setNameStreamerColor(gameStatus.getBuddyInfo().getFlowlightColor());
            nameplateInfo.setNameColor(gameStatus.getBuddyInfo().getNickColor());
            userInfo.setNameplate(nameplateInfo);
            bean.userInfo = userInfo;
            bean.chatTime = gameStatus.getBuddyInfo().getChatTime();
            bean.bFriendTime = gameStatus.getBuddyInfo().getBfriendTime();
            // The shared name/avatar cache is updated only when uid is non-zero and both avatar
            // and name are non-blank. A sparse notice therefore does not push blanks into the
            // cache. parseBuddyInPubRoomList updates the cache without this guard.
            if(bean.uid != 0L && CheckUtils.isNotBlank(bean.userAvatar) && CheckUtils.isNotBlank(bean.username)) {
                UserInfoFacade.updateUserNameAndAvatar(bean.uid, bean.userAvatar, bean.username);
            }
            nty = new IncrementalPlayGameUserNty(isEnter, bean);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return nty;
    }

    /**
     * Returns the room id, the user and the forbidden-speak flag. If the payload does not parse,
     * it logs through TopLog and returns null.
     */
    private static UserForbiddenSpeak parseUserForbiddenSpeak(ByteString content){
        try {
            UserForbiddenSpeak userForbiddenSpeak = new UserForbiddenSpeak();
            PbGameBroadcast.ForbiddenSpeakChangeNty parseFrom = PbGameBroadcast.ForbiddenSpeakChangeNty.parseFrom(content);
            userForbiddenSpeak.roomId = parseFrom.getRoomid();
            userForbiddenSpeak.uid = parseFrom.getUin();
            userForbiddenSpeak.isForbiddenSpeak = parseFrom.getFbdSpk();
            return userForbiddenSpeak;
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }
        return null;
    }

    /**
     * Public so it can be called outside the switch. It reports the user, nickname, quarter VIP
     * level and whether the level went up. It returns null only if parsing fails before the result
     * exists.
     */
    public static VipLevelChangeRsp parseVipLevelChange(ByteString content){
        VipLevelChangeRsp rsp = null;
        try {
            PbGameBroadcast.UserVipLevelChangeNty nty = PbGameBroadcast.UserVipLevelChangeNty.parseFrom(content);
            rsp = new VipLevelChangeRsp();
            rsp.uid = nty.getUin();
            rsp.quarterVipLevel = nty.getQuarterVipLevel();
            rsp.isUpdate = nty.getIsUp();
            // Index 1 marks a quarter VIP. Index 0 or any other value gives isQuarterVip false.
            if(nty.getIndex() == 1){
                rsp.isQuarterVip = true;
            }else {
                rsp.isQuarterVip = false;
            }
            rsp.name = nty.getNickname();
        } catch (Throwable e) {
            SocketLog.e(e);
            e.printStackTrace();
        }
        return rsp;
    }

    /**
     * Copies the takeOn flag, the uid, the nickname color and the flowing-light color. The result
     * is created before parsing, so the catch resets it to null to signal a failure.
     */
    private static NameStreamerChangeNty parseNameStreamerChange(ByteString content){
        NameStreamerChangeNty nty = null;
        try {
            nty = new NameStreamerChangeNty();
            PbGameBroadcast.GameNickColorChangedNty parseFrom = PbGameBroadcast.GameNickColorChangedNty.parseFrom(content);
            nty.takeOn = parseFrom.getTakeOn();
            nty.uid = parseFrom.getUid();
            nty.nameColor = parseFrom.getNickColor();
            nty.nameStreamerColor = parseFrom.getFlowlightColor();
        } catch (Throwable e) {
            TopLog.logThrowable(e);
            nty = null;
        }
        return nty;
    }

    /**
     * Carries the takeOn flag, the uid, the four nameplate icon pieces (left, right, top,
     * background) and a code, all as sent. Like parseNameStreamerChange, it creates the result
     * first and resets it to null in the catch.
     */
    private static NameplateChangeNty parseNameplateChange(ByteString content){
        NameplateChangeNty nty = null;
        try {
            nty = new NameplateChangeNty();
            PbGameBroadcast.GameNameplateChangedNty parseFrom = PbGameBroadcast.GameNameplateChangedNty.parseFrom(content);
            nty.isTakeOn = parseFrom.getTakeOn();
            nty.uid = parseFrom.getUid();
            nty.newLeftNameplateIcon = parseFrom.getNewLeftNameplateIcon();
            nty.newRightNameplateIcon = parseFrom.getNewRightNameplateIcon();
            nty.newTopNameplateIcon = parseFrom.getNewTopNameplateIcon();
            nty.newBgNameplateIcon = parseFrom.getNewBgNameplateIcon();
            nty.code = parseFrom.getCode();
        } catch (Throwable e) {
            TopLog.logThrowable(e);
            nty = null;
        }
        return nty;
    }

    /**
     * Returns the new owner's uin boxed as a Long. Only InvalidProtocolBufferException is caught,
     * and then 0L is returned, so a caller sees 0 for a malformed payload rather than null.
     */
    private static Long parseRoomOwnerChange(ByteString content){
        Long newUid = 0L;
        try {
            PbGameBroadcast.RoomOwnerChangeNty parseFrom = PbGameBroadcast.RoomOwnerChangeNty.parseFrom(content);
            newUid = parseFrom.getUin();
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return newUid;
    }

    /**
     * Decodes the end of a continuous gift in the GameContiGiftEndNty format. It carries room id,
     * gift id, icon, and the continuous count as giftNum, together with the sender and the
     * receiver. The entity is created first and reset to null on any failure.
     */
    private static ContinueGiveFunnyGiftEndEntity parseContiGiftEnd(ByteString content){
        ContinueGiveFunnyGiftEndEntity entity = null;
        try {
            entity = new ContinueGiveFunnyGiftEndEntity();
            PbGameBroadcast.GameContiGiftEndNty parseFrom = PbGameBroadcast.GameContiGiftEndNty.parseFrom(content);
            // Each nested user message is encoded back to bytes because
            // GameRspConverter.parseGameUserInfo takes a byte array, while convertGameUserInfo
            // takes the message itself.
            GameUserInfo gameSenderInfo = GameRspConverter.parseGameUserInfo(parseFrom.getUidInfo().toByteArray());
            GameUserInfo gameGetterInfo = GameRspConverter.parseGameUserInfo(parseFrom.getToUidInfo().toByteArray());
            entity.gameSenderInfo = gameSenderInfo;
            entity.gameGetterInfo = gameGetterInfo;
            entity.roomId = parseFrom.getRoomid();
            entity.giftId = parseFrom.getGiftid();
            entity.giftNum = parseFrom.getContiCnt();
            entity.giftIcon = parseFrom.getIcon();
        } catch (Throwable e) {
            SocketLog.e(e);
            e.printStackTrace();
            entity = null;
        }
        return entity;
    }

    /**
     * Keeps the uid and the notice's display payload. A failure returns null.
     */
    private static RoomForbidNty parseForbidPubRoom(ByteString content){
        RoomForbidNty nty = null;
        try {
            PbGameBroadcast.ForbiddenPubRoomNty parseFrom = PbGameBroadcast.ForbiddenPubRoomNty.parseFrom(content);
            nty = new RoomForbidNty();
            nty.uid = parseFrom.getUid();
            // The display payload arrives as bytes and is stored as UTF-8 text in showDescJson.
            // Interpreting it is left to whoever reads the notice.
            nty.showDescJson = parseFrom.getJsDisperr().toStringUtf8();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return nty;
    }

    /**
     * Builds the list of friends currently in public rooms. Entries whose game id maps to
     * GameType.BackGame are skipped with a debug log. Every other entry becomes a PlayGameUserBean
     * and also refreshes the shared name/avatar cache. A missing or empty list still gives a
     * MainInRoomFriendNty with an empty list, and only a failure returns null.
     */
    private static MainInRoomFriendNty parseBuddyInPubRoomList(ByteString data) {
        MainInRoomFriendNty roomFriendNty = null;
        try {
            ArrayList<PlayGameUserBean> userInPubRoomList = new ArrayList<>();
            List<PbGameCommon.GameUserInfo> uinfoListList = PbGameBroadcast.BuddyInPubRoom4FP_Nty.parseFrom(data).getUinfoListList();
            if (CheckUtils.isNotEmptyCollection(uinfoListList)) {
                for (PbGameCommon.GameUserInfo gameUserInfo : uinfoListList) {
                    // The skip test compares the mapped GameType. A skipped entry adds nothing to
                    // the list and does not touch the cache.
                    if(GameType.valueOf(gameUserInfo.getGameid()) == GameType.BackGame){
                        TestLogger.debug("xq_dasldnasldad","不支持的游戏 gameId:" + gameUserInfo.getGameid());
                        continue;
                    }
                    PlayGameUserBean bean = new PlayGameUserBean();
                    bean.userAvatar = gameUserInfo.getAvatar();
                    bean.gameId = gameUserInfo.getGameid();
                    bean.username = gameUserInfo.getNickname();
                    bean.uid = gameUserInfo.getUid();
                    bean.roomId = gameUserInfo.getRoomid();
                    UserInfo userInfo = new UserInfo();
                    userInfo.setVipLevel(gameUserInfo.getUserVip().getLevel());
                    com.lanvalix.data.model.HeadFrameInfo headFrameInfo = new com.lanvalix.data.model.HeadFrameInfo();
                    headFrameInfo.setFid(gameUserInfo.getHeadFrame());
                    userInfo.setWearHeadFrame(headFrameInfo);
                    NameplateInfo nameplateInfo = new NameplateInfo();
                    nameplateInfo.setBgNameplateStr(gameUserInfo.getNewBgNameplateIcon());
                    nameplateInfo.setLeftNameplateStr(gameUserInfo.getNewLeftNameplateIcon());
                    nameplateInfo.setRightNameplateStr(gameUserInfo.getNewRightNameplateIcon());
                    nameplateInfo.setTopNameplateStr(gameUserInfo.getNewTopNameplateIcon());
                    nameplateInfo.setNameStreamerColor(gameUserInfo.getFlowlightColor());
                    nameplateInfo.setNameColor(gameUserInfo.getNickColor());
                    userInfo.setNameplate(nameplateInfo);
                    bean.userInfo = userInfo;
                    bean.chatTime = gameUserInfo.getChatTime();
                    bean.bFriendTime = gameUserInfo.getBfriendTime();
                    // Unlike parseIncrementalPlayGameUser, no uid or blank check guards this
                    // update, so whatever the payload holds is written for each kept entry.
                    UserInfoFacade.updateUserNameAndAvatar(bean.uid, bean.userAvatar, bean.username);
                    userInPubRoomList.add(bean);
                }
            }
            roomFriendNty = new MainInRoomFriendNty(userInPubRoomList);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return roomFriendNty;
    }

    /**
     * Converts each user with convertGameUserInfo and drops any null result. It updates the
     * name/avatar cache for each user it keeps and then hands the whole list to
     * GameUserCache.setGameUsers. The list is set even when it is empty, so an empty notice gives
     * the cache an empty list. Returns null only on failure.
     */
    private static FriendsOnlineUpdateNty parseBuddy4ChatList(ByteString data) {
        FriendsOnlineUpdateNty userList = null;
        try {
            PbGameBuddy.Buddy4ChatList_Nty buddy4ChatList = PbGameBuddy.Buddy4ChatList_Nty.parseFrom(data);
            List<GameUserInfo> gameUsers = new ArrayList<>();
            List<PbGameCommon.GameUserInfo> gameUserInfoList = buddy4ChatList.getUinfoListList();
            if (CheckUtils.isNotEmptyCollection(gameUserInfoList)) {
                for (PbGameCommon.GameUserInfo gameUserInfo : gameUserInfoList) {
                    GameUserInfo gameUserInfo1 = GameRspConverter.convertGameUserInfo(gameUserInfo);
                    if (CheckUtils.isNotNull(gameUserInfo1)) {
                        UserInfoFacade.updateUserNameAndAvatar(gameUserInfo1.uid, gameUserInfo1.userAvatar, gameUserInfo1.userName);
                        gameUsers.add(gameUserInfo1);
                    }
                }
            }
            // The cache is set before the notice is returned, so it already holds this list when
            // the caller handles the notice. The tms value from the payload travels with the
            // notice.
            GameUserCache.setGameUsers(gameUsers);
            userList = new FriendsOnlineUpdateNty();
            userList.gameUsers = gameUsers;
            userList.tms = buddy4ChatList.getTms();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return userList;
    }

    /**
     * Public so it can be called outside the switch. It copies the round id, countdown, last
     * countdown and mapped notice type. Only InvalidProtocolBufferException is caught, and then
     * null is returned.
     */
    public static GameMsgBeginNty parseGameBegin(ByteString data) {
        try {
            PbGameBroadcast.GameBeginNty gameBeginNty = PbGameBroadcast.GameBeginNty.parseFrom(data);
            GameMsgBeginNty msgBeginNty = new GameMsgBeginNty();
            msgBeginNty.roundId = gameBeginNty.getRoundid();
            msgBeginNty.countDown = gameBeginNty.getCountdown();
            // sysCurTime comes from the local clock at parse time. This gives countDown a local
            // reference point for when the notice arrived.
            msgBeginNty.sysCurTime = System.currentTimeMillis();
            msgBeginNty.gameRoomMsgNtyType = GameRoomMsgNtyType.valueOf(gameBeginNty.getNtyType());
            msgBeginNty.lastCd = gameBeginNty.getLastCd();
            return msgBeginNty;
        } catch (InvalidProtocolBufferException e) {
            SocketLog.e(e);
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Builds the round-end result: countdown, next round id, result, match mode, activity info,
     * the surprise-gift uin list, per-user ranks and per-user upgrade info. Any throw returns null
     * after logging.
     */
    public static GameMsgEndNty parseGameEnd(ByteString data) {
        try {
            PbGameBroadcast.GameEndNty gameEndNty = PbGameBroadcast.GameEndNty.parseFrom(data);
            GameMsgEndNty gameMsgEndNty = new GameMsgEndNty();
            gameMsgEndNty.countDown = gameEndNty.getCountdown();
            gameMsgEndNty.nextRoundId = gameEndNty.getNextRoundid();
            gameMsgEndNty.result = gameEndNty.getResult();
            gameMsgEndNty.matchMode = gameEndNty.getMatchMode();
            gameMsgEndNty.setActivityInfo(gameEndNty.getActivityInfo());
            // Copied into a new ArrayList so the model owns a list it can change. Protobuf
            // repeated-field getters return unmodifiable lists.
            gameMsgEndNty.supriseGiftUinsList = new ArrayList<>(gameEndNty.getSupriseGiftUinsList());
            AppLog.debug("game_end_third","list: " + gameMsgEndNty.supriseGiftUinsList);

            List<GameRank> gameRankList = new ArrayList<>();
            List<PbGameRoom.GameRank> rankElemList = gameEndNty.getRankElemList();
            if (CheckUtils.isNotNull(rankElemList)) {
                // Each rank keeps uid, score, experience and the gender mapped through
                // Gender.valueOf, in payload order.
                for (PbGameRoom.GameRank gameRank : rankElemList) {
                    GameRank gameRank1 = new GameRank();
                    gameRank1.gendar = Gender.valueOf(gameRank.getGender());
                    gameRank1.uid = gameRank.getUid();
                    gameRank1.score = gameRank.getScore();
                    gameRank1.exp = gameRank.getExp();
                    gameRankList.add(gameRank1);
                }
            }
            gameMsgEndNty.gameRankList = gameRankList;

            List<GameUpgradeInfo> gameUpgradeInfos = new ArrayList<>();
            List<PbGameBroadcast.GameUserUpgradeInfo> upgradeElemList = gameEndNty.getUpgradeElemList();
            // meGameUpgradeInfo ends up as the last entry whose uin MeService reports as the
            // current user, or null if there is none. For example, entries for users 7, 9 and 12
            // with current user 9 pick the second entry, which is also kept in the full list.
            GameUpgradeInfo meGameUpgradeInfo = null;
            if (CheckUtils.isNotNull(upgradeElemList)) {
                for (PbGameBroadcast.GameUserUpgradeInfo upgradeInfo : upgradeElemList) {
                    GameUpgradeInfo upgradeInfo1 = new GameUpgradeInfo();
                    upgradeInfo1.uid = upgradeInfo.getUin();
                    upgradeInfo1.grade = upgradeInfo.getGrade();
                    upgradeInfo1.titleIcon = upgradeInfo.getTitleIcon();
                    upgradeInfo1.titleRank = upgradeInfo.getTitleRank();
                    gameUpgradeInfos.add(upgradeInfo1);
                    if (MeService.isMe(upgradeInfo.getUin())) {
                        meGameUpgradeInfo = upgradeInfo1;
                    }
                }
            }
            gameMsgEndNty.gameUpgradeInfos = gameUpgradeInfos;
            gameMsgEndNty.meGameUpgradeInfo = meGameUpgradeInfo;
            return gameMsgEndNty;
        } catch (Throwable e) {
            SocketLog.e(e);
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Entry point for one raw message. It decodes the envelope, copies the sender's display fields
     * and dispatches on GameMsgType to the matching parser, whose result becomes content. A type
     * without a case below leaves content null, and so does a parser that fails, so callers must
     * check content. An envelope that fails to parse returns null.
     */
    public static GameMsgEntity parseGameMsg(byte[] data) {
        GameMsgEntity gameMsgEntity;
        try {
            PbMessage.Msg msg = PbMessage.Msg.parseFrom(data);
            gameMsgEntity = new GameMsgEntity();
            gameMsgEntity.convId = msg.getToUin();
            gameMsgEntity.fromId = msg.getFromUin();
            gameMsgEntity.setUserName(msg.getFromNick());
            gameMsgEntity.newLeftNameplateIcon = msg.getNewLeftNameplateIcon();
            gameMsgEntity.newRightNameplateIcon = msg.getNewRightNameplateIcon();
            gameMsgEntity.newTopNameplateIcon = msg.getNewTopNameplateIcon();
            gameMsgEntity.newBgNameplateIcon = msg.getNewBgNameplateIcon();
            gameMsgEntity.avatar = msg.getAvatar();
            gameMsgEntity.isVip = msg.getIsVip();
            gameMsgEntity.seq = msg.getSeq();
            gameMsgEntity.msgType = GameMsgType.valueOf(msg.getContentType());
            gameMsgEntity.talkType = TalkType.valueOf(msg.getTalkType());
            gameMsgEntity.timestamp = msg.getTimestamp();
            gameMsgEntity.senderInfo = Pb2Javabean.toSenderInfo(msg.getSenderInfo());
            gameMsgEntity.isOnLook = msg.getIsOnlook();
            // vipLevel is read even when no UserVip was sent, which gives the protobuf default of
            // 0. The fuller userVip object, with level and medal icon, is built only when
            // hasUserVip is true.
            gameMsgEntity.vipLevel = msg.getUserVip().getLevel();
            if (msg.hasUserVip()) {
                com.game.model.vip.UserVip userVip = new com.game.model.vip.UserVip();
                PbGameCommon.UserVip userVipPb = msg.getUserVip();
                userVip.setVipLevel(userVipPb.getLevel());
                userVip.setMedalIcon(userVipPb.getIcon());
                gameMsgEntity.userVip = userVip;
            }
            gameMsgEntity.nameStreamerColor = msg.getFlowlightColor();
            gameMsgEntity.nameColor = msg.getNickColor();
            // object stays null for any message type not listed in the switch.
            Object object = null;
            switch (gameMsgEntity.msgType) {
                case LIVE_PLAIN_TEXT:
                    object = parseLivePlainText(msg.getContent());
                    break;
                case GAME_END:
                    object = parseGameEnd(msg.getContent());
                    break;
                case GAME_BEGIN:
                    object = parseGameBegin(msg.getContent());
                    break;
                case GAME_SEAT_ON_OFF:
                    object = parseSeatOnOff(msg.getContent());
                    break;
                case GAME_MIC_ON_OFF:
                    object = parseMicOnOff(msg.getContent());
                    break;
                case GAME_USER_LEAVE_ROOM:
                    object = parseLeaveRoom(msg.getContent());
                    break;
                case GAME_USER_NEW_COMING:
                    object = parseNewComing(msg.getContent());
                    break;
                case PRIVATE_CHAT_ROOM_MODIFY_TYPE_AND_TOPIC:
                    object = parsePrivateChatRoomModify(msg.getContent());
                    break;
                case ROOM_GAME_VIEWER_CHANGE:
                    object = parseViewerList(msg.getContent());
                    break;
                case ROOM_GCC_TYPE_CHANGE:
                    object = parseGccChange(msg.getContent());
                    break;
                case ROOM_KICK_OUT:
                    object = parseKickOutFromRoom(msg.getContent());
                    break;
                case VIP_LEVEL_CHANGE:
                    object = parseVipLevelChange(msg.getContent());
                    break;
                case ROOM_GUARD_SUCCESS:
                    object = parseGuardSuccess(msg.getContent());
                    break;
                case ROOM_KICK_OUT_SHIELD_GUARD:
                    object = parseKickWithShieldGuard(msg.getContent());
                    break;
                case ROOM_GOODS_CONSUME:
                    object = parseRoomGoodsConsume(msg.getContent());
                    break;
                case ROOM_EID_AL_ADHA:
                    object = parseRoomEidAlAdha(msg.getContent());
                    break;
                case ROOM_BUY_TIME_THIEF_OR_STRENGTHEN:
                    object = parseRoomBuyGoods(msg.getContent());
                    break;
                case ROOM_GIVE_GIFT:
                    object = parseRoomGiveGoods(msg.getContent());
                    break;
                case HEAD_FRAME_CHANGE:
                    object = parseHeadFrameChange(msg.getContent());
                    break;
                case PASS_THROUGH_MSG:
                    object = parsePassThroughMsg(msg.getContent());
                    break;
                case PUBLIC_GAME_ROOM_TOPTOP_MSG:
                    object = parseTopTopMsg(msg.getContent());
                    break;
                case ROOM_GOODS_LESS_THAN_72_HOURS:
                    object = parseRoomGoodsIsDue(msg.getContent());
                    break;
                // parseEffectGift also takes the envelope entity and copies its timestamp, avatar
                // and fromName. Those are set above, so this case needs the envelope fields filled
                // before the switch.
                case ROOM_EFFECT_GIFT:
                    object = parseEffectGift(gameMsgEntity, msg.getContent());
                    break;
                case ROOM_FUNNY_GIFT:
                    object = parseFunnyGiftAnim(msg.getContent());
                    break;
                case ROOM_CONTINUE_GIVE_FUNNY_GIFT_END:
                    object = parseContiGiftEnd(msg.getContent());
                    break;
                case KillerGoodsUpdate:
                    object = parseKillUserGoodsUpdate(msg.getContent());
                    break;
                // Killer_Game payloads go to Pb2KillJavaBean.toKillNty, while the board and card
                // game types further down share parseKillGame.
                case Killer_Game:
                    object = Pb2KillJavaBean.toKillNty(msg.getContent());
                    break;
                case ROOM_USER_FORBIDDEN_SPEAK:
                    object = parseUserForbiddenSpeak(msg.getContent());
                    break;
                case ROOM_CHANGE_NAME_STREAMER_COLOR:
                    object = parseNameStreamerChange(msg.getContent());
                    break;
                case ROOM_CHANGE_NAMEPLATE:
                    object = parseNameplateChange(msg.getContent());
                    break;
                case ChangeRoomOwner:
                    object = parseRoomOwnerChange(msg.getContent());
                    break;
                case POLICE_OPT_USERINFO_UPDATE:
                    object = parsePoliceOptUserInfo(msg.getContent());
                    break;
                case ForbidPubRoomNty:
                    object = parseForbidPubRoom(msg.getContent());
                    break;
                case ROOM_SEND_NEW_GIFT:
                    object = parseVoiceSendGift(msg.getContent());
                    break;
                case ROOM_SEND_NEW_GIFT_END:
                    object = parseContinueGiveFunnyGiftEnd(msg.getContent());
                    break;
                // These eight game types all fall through to parseKillGame, which reads the shared
                // KG_Player_Notify wrapper. Which game it was is still known from msgType on the
                // envelope.
                case Baloot:
                case Monopoly:
                case NewLudo:
                case Ralsatra:
                case LudoQuick:
                case Candy:
                case Domino:
                case CrazyCandy:
                    object = parseKillGame(msg.getContent());
                    break;
                case Buddy4ChatList:
                    object = parseBuddy4ChatList(msg.getContent());
                    break;
                case Buddy4InRoomList:
                    object = parseBuddyInPubRoomList(msg.getContent());
                    break;
                case SubscribeFriendGameStatusChangeNty:
                    object = parseIncrementalPlayGameUser(msg.getContent());
                    break;
                case LUDO_COIN_MODE_MATCH_SUCCESS:
                    object = parseLudoCoinMatchSuccess(msg.getContent());
                    break;
                case LUDO_COIN_MODE_USER_READY_SUCCESS:
                    object = parseLudoCoinReadySuccess(msg.getContent());
                    break;
            }
            // content is assigned even when the chosen parser returned null or false, so the
            // entity is returned with the failed payload shown only by that value.
            gameMsgEntity.content = object;
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
            SocketLog.e(e);
            return null;
        }
        return gameMsgEntity;
    }

    /**
     * Public so it can be called outside the switch. The act flag is stored as isUp next to the
     * uid and stream id. Only a protobuf parse failure is caught, and then null is returned.
     */
    public static GameMsgMicOnOffNty parseMicOnOff(ByteString data) {
        try {
            PbGameBroadcast.GameMicOnoffNty gameMicOnoffNty = PbGameBroadcast.GameMicOnoffNty.parseFrom(data);
            GameMsgMicOnOffNty msgMicOnOffNty = new GameMsgMicOnOffNty();
            msgMicOnOffNty.uid = gameMicOnoffNty.getUid();
            msgMicOnOffNty.isUp = gameMicOnoffNty.getAct();
            msgMicOnOffNty.streamId = gameMicOnoffNty.getStreamId();
            return msgMicOnOffNty;
        } catch (InvalidProtocolBufferException e) {
            SocketLog.e(e);
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns the leaving user's uin and the viewer count carried by the notice. Any throw gives
     * null.
     */
    public static GameMsgUserLeaveRoomNty parseLeaveRoom(ByteString data) {
        try {
            PbGameBroadcast.GameLeaveRoomNty gameLeaveRoomNty = PbGameBroadcast.GameLeaveRoomNty.parseFrom(data);
            GameMsgUserLeaveRoomNty msgLeaveRoomNty = new GameMsgUserLeaveRoomNty();
            msgLeaveRoomNty.viewerNum = gameLeaveRoomNty.getViewerNum();
            msgLeaveRoomNty.uid = gameLeaveRoomNty.getLeaveUin();
            return msgLeaveRoomNty;
        } catch (Throwable e) {
            SocketLog.e(e);
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Builds the arrival notice for a user joining the room: viewer count, notice type, the user's
     * info, car and entry info, and an optional vehicle. Any throw returns null after logging.
     */
    public static GameMsgUserNewComingNty parseNewComing(ByteString data) {
        try {
            PbGameBroadcast.GameNewComingNty gameNewComingNty = PbGameBroadcast.GameNewComingNty.parseFrom(data);
            GameMsgUserNewComingNty msgUserNewComingNty = new GameMsgUserNewComingNty();
            msgUserNewComingNty.viewerNum = gameNewComingNty.getViewerNum();
            GameCarInfo carInfo = GameRspConverter.parseCarInfo(gameNewComingNty.getEquipInfo());
            GameRoomMsgNtyType gameRoomMsgNtyType = GameRoomMsgNtyType.valueOf(gameNewComingNty.getNtyType());
            msgUserNewComingNty.gameRoomMsgNtyType = gameRoomMsgNtyType;
            // The One2Two and OnePlayer types are stored as UNKNOWN on the result. Every other
            // mapped type is kept as it is.
            if (GameRoomMsgNtyType.One2Two == gameRoomMsgNtyType || GameRoomMsgNtyType.OnePlayer == gameRoomMsgNtyType) {
                msgUserNewComingNty.gameRoomMsgNtyType = GameRoomMsgNtyType.UNKNOWN;
            }
            PbGameCommon.GameUserInfo userInfo = gameNewComingNty.getUserInfo();
            if (CheckUtils.isNotNull(userInfo)) {
                GameUserInfo info = GameRspConverter.parseGameUserInfo(userInfo.toByteArray());

                msgUserNewComingNty.gameUserInfo = info;
                // The car record gets the newcomer's uid and nickname from the parsed user info.
                // If the car info converts to null, this stamping is skipped and a null car is
                // stored.
                if (CheckUtils.isNotNull(carInfo)) {
                    carInfo.uid = info.uid;
                    carInfo.nickName = info.userName;
                }
            }
            msgUserNewComingNty.gameCarInfo = carInfo;
            if(CheckUtils.isNotNull(gameNewComingNty.getEnterInfo())){
                GameEnterInfo enterInfo = new GameEnterInfo();
                enterInfo.setEnterType(gameNewComingNty.getEnterInfo().getEnterType());
                enterInfo.setCostCoins(gameNewComingNty.getEnterInfo().getCostCoins());
                enterInfo.setFollowUin(gameNewComingNty.getEnterInfo().getFollowUin());
                // The follow user name falls back to an empty string when no user info was parsed,
                // so the entry info never carries a null name from this step.
                enterInfo.setFollowUserName(CheckUtils.isNotNull(msgUserNewComingNty.gameUserInfo) ? msgUserNewComingNty.gameUserInfo.userName : "");
                msgUserNewComingNty.gameEnterInfo = enterInfo;
            }
            // This first debug log runs before vehicle is assigned, so it shows the field's
            // starting value.
            TestLogger.logDebug("toGameMsgUserNewComingNty result.vehicle 111 = " + GsonManager.toJson(msgUserNewComingNty.vehicle));
            // A VehicleBean is made only when the payload has a vehicle, from its resource, fid
            // and checksum. Otherwise vehicle keeps its starting value.
            if (gameNewComingNty.hasVehicle()) {
                PbCommon.Vehicle vehicle = gameNewComingNty.getVehicle();
                VehicleBean vehicleBean = new VehicleBean(vehicle.getResource(), vehicle.getFid(), vehicle.getMd5());
                msgUserNewComingNty.vehicle = vehicleBean;
                TestLogger.logDebug("toGameMsgUserNewComingNty result.vehicle = "+GsonManager.toJson(msgUserNewComingNty.vehicle));
            }
            return msgUserNewComingNty;
        } catch (Throwable e) {
            SocketLog.e(e);
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Builds a gift animation from an effect notice: the sender uid, effect file, name, sound and
     * duration. Besides the payload it fills bid from the envelope's timestamp and avatarFid and
     * userName from the envelope's sender fields. Any throw returns null.
     */
    private static GiftAnimationEntity parseEffectGift(GameMsgEntity msgEntity, ByteString data) {
        try {
            GiftAnimationEntity giftAnimationEntity = new GiftAnimationEntity();
            PbGameBroadcast.GamePlayEffectNty gamePlayEffectNty = PbGameBroadcast.GamePlayEffectNty.parseFrom(data);
            giftAnimationEntity.uid = gamePlayEffectNty.getUid();
            giftAnimationEntity.bid = msgEntity.timestamp;
            giftAnimationEntity.effect = gamePlayEffectNty.getEffectFid();
            giftAnimationEntity.giftImgName = gamePlayEffectNty.getEffectName();
            giftAnimationEntity.soundName = gamePlayEffectNty.getEffectMusicName();
            giftAnimationEntity.duation = gamePlayEffectNty.getEffectTime();
            giftAnimationEntity.avatarFid = msgEntity.avatar;
            giftAnimationEntity.userName = msgEntity.fromName;
            return giftAnimationEntity;
        } catch (Throwable e) {
            SocketLog.e(e);
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Builds a gift animation from a GameGiveGiftInRoomNty: icon, zip effect, three webp frames,
     * png, short and long mp3, the continuity flags, level, and the sender and getter. The bean is
     * created first and reset to null on any failure.
     */
    private static FunnyGiftAnimEntity parseFunnyGiftAnim(ByteString content) {
        FunnyGiftAnimEntity bean = null;
        try {
            bean = new FunnyGiftAnimEntity();
            PbGameBroadcast.GameGiveGiftInRoomNty parseFrom = PbGameBroadcast.GameGiveGiftInRoomNty.parseFrom(content);
            GameUserInfo gameSenderInfo = GameRspConverter.parseGameUserInfo(parseFrom.getUidInfo().toByteArray());
            GameUserInfo gameGetterInfo = GameRspConverter.parseGameUserInfo(parseFrom.getToUidInfo().toByteArray());
            bean.icon = parseFrom.getIcon();
            bean.giftId = parseFrom.getGiftid();
            bean.effect = parseFrom.getZip();
            bean.webp1 = parseFrom.getWebp1();
            bean.webp2 = parseFrom.getWebp2();
            bean.webp3 = parseFrom.getWebp3();
            bean.png = parseFrom.getPng();
            bean.shortMp3 = parseFrom.getShortMp3();
            bean.isSupportConti = parseFrom.getContinuousGift();
            bean.mp3 = parseFrom.getMp3();
            bean.isContinueGive = parseFrom.getIsConti();
            bean.level = parseFrom.getLevel();
            bean.gameSenderInfo = gameSenderInfo;
            bean.gameGetterInfo = gameGetterInfo;
            // flag combines the current time with the sender's and the getter's uid into a string.
            // If either converted user is null, reading its uid throws and the catch returns null.
            bean.flag = System.currentTimeMillis() + gameSenderInfo.uid + gameGetterInfo.uid + "";
            if (parseFrom.hasGiftInfo() && parseFrom.getGiftInfo().hasCoinInfo()) {
                proto.gift.CoinInfo coinInfo = parseFrom.getGiftInfo().getCoinInfo();
                bean.coinInfo = new RoomGiftCoinInfoEntity(coinInfo.getCoinIcon(), coinInfo.getCoinNums());
            }
        } catch (Throwable e) {
            SocketLog.e(e);
            e.printStackTrace();
            bean = null;
        }
        return bean;
    }

    /**
     * Public so it can be called outside the switch. It converts each viewer with
     * convertGameUserInfo and drops null results, so the list may be shorter than the payload's.
     * An empty payload gives an empty list, and only a failure returns null.
     */
    public static GameRoomViewerListRsp parseViewerList(ByteString data) {
        try {
            PbGameRoom.GameViewerListRsp gameViewerListRsp = PbGameRoom.GameViewerListRsp.parseFrom(data);
            GameRoomViewerListRsp viewerListRsp = new GameRoomViewerListRsp();
            List<GameUserInfo> list = new ArrayList<>();
            List<PbGameCommon.GameUserInfo> userInfoList = gameViewerListRsp.getUserInfoList();
            if (CheckUtils.isNotEmptyCollection(userInfoList)) {
                GameUserInfo gameUserInfo;
                for (PbGameCommon.GameUserInfo gameGroupInfo : userInfoList) {
                    gameUserInfo = GameRspConverter.convertGameUserInfo(gameGroupInfo);
                    if (CheckUtils.isNotNull(gameUserInfo)) {
                        list.add(gameUserInfo);
                    }
                }
            }
            viewerListRsp.gameUserInfoList = list;
            return viewerListRsp;
        } catch (Throwable e) {
            SocketLog.e(e);
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 上下麦广播
     */
    public static GameMsgSeatOnOffNty parseSeatOnOff(ByteString data) {
        // Besides seat number, act flag, countdown and viewer count, this collects the viewer
        // list, game id, room-out flag, chat topic and a GameSeatInfo for the seated user. Only a
        // protobuf parse failure is caught, and then null is returned.
        try {
            PbGameBroadcast.GameSeatOnoffNty gameSeatOnoffNty = PbGameBroadcast.GameSeatOnoffNty.parseFrom(data);
            GameMsgSeatOnOffNty seatOnOffNty = new GameMsgSeatOnOffNty();
            seatOnOffNty.uid = gameSeatOnoffNty.getUid();
            seatOnOffNty.isSeat = gameSeatOnoffNty.getAct();
            seatOnOffNty.seatNum = gameSeatOnoffNty.getSeatNo();
            seatOnOffNty.countDown = gameSeatOnoffNty.getCountdown();
            seatOnOffNty.viewerNum = gameSeatOnoffNty.getViewerNum();
            List<GameUserInfo> gameUserInfoList = new ArrayList<>();
            List<PbGameCommon.GameUserInfo> gameUserInfos = gameSeatOnoffNty.getViewerInfosList();
            // Viewers that convert to null are dropped, so gameUserInfoList can be shorter than
            // the payload's list.
            if (CheckUtils.isNotEmptyCollection(gameUserInfos)) {
                for (PbGameCommon.GameUserInfo gameUserInfo : gameUserInfos) {
                    GameUserInfo userInfo = GameRspConverter.convertGameUserInfo(gameUserInfo);
                    if (CheckUtils.isNotNull(userInfo)) {
                        gameUserInfoList.add(userInfo);
                    }
                }
            }
            seatOnOffNty.gameUserInfoList = gameUserInfoList;
            seatOnOffNty.gameId = gameSeatOnoffNty.getGameid();
            seatOnOffNty.isLeaveRoom = gameSeatOnoffNty.getIsRoomOut();
            seatOnOffNty.gameRoomMsgNtyType = GameRoomMsgNtyType.valueOf(gameSeatOnoffNty.getNtyType());
            seatOnOffNty.setChatTopic(gameSeatOnoffNty.getChatTopic());
            // The seated user is parsed separately from the viewer list. The seat is marked Ready
            // every time, whatever the act flag says, and it takes the buddy relation status from
            // the notice.
            GameUserInfo gameUserInfo1 = GameRspConverter.parseGameUserInfo(gameSeatOnoffNty.getUserInfo().toByteArray());
            GameSeatInfo gameSeatInfo = new GameSeatInfo();
            gameSeatInfo.gameUserInfo = gameUserInfo1;
            gameSeatInfo.seatNum = seatOnOffNty.seatNum;
            gameSeatInfo.gameUserStatus = GameUserStatus.Ready;
            gameSeatInfo.gameBuddyRelationStatus = gameSeatOnoffNty.getBuddyStatus();
            seatOnOffNty.gameSeatInfo = gameSeatInfo;
            return seatOnOffNty;
        } catch (InvalidProtocolBufferException e) {
            SocketLog.e(e);
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Copies the guard giver (u side) as the from user and the guarded user (b side) as the to
     * user, plus the guard icon. The bean is built only after parsing succeeds, so a failure
     * returns null.
     */
    private static GuardSuccessBean parseGuardSuccess(ByteString data) {
        GuardSuccessBean bean = null;
        try {
            PbGameBroadcast.GameRoomGuardMsgNty parseFrom = PbGameBroadcast.GameRoomGuardMsgNty.parseFrom(data);
            bean = new GuardSuccessBean();
            bean.fromName = parseFrom.getUNickname();
            bean.toName = parseFrom.getBNickname();
            bean.fromUid = parseFrom.getUid();
            bean.guardIcon = parseFrom.getIcon();
        } catch (Throwable e) {
            SocketLog.e(e);
            e.printStackTrace();
        }
        return bean;
    }

    /**
     * Carries the uid and the new head frame fid. A failure leaves the result null, because it is
     * only created after parsing.
     */
    private static RoomHeadframeChangeBean parseHeadFrameChange(ByteString data) {
        RoomHeadframeChangeBean roomHeadframeChangeBean = null;
        try {
            PbGameBroadcast.GameHeadFrameChangedNty parseFrom = PbGameBroadcast.GameHeadFrameChangedNty.parseFrom(data);
            roomHeadframeChangeBean = new RoomHeadframeChangeBean();
            roomHeadframeChangeBean.uid = parseFrom.getUid();
            roomHeadframeChangeBean.headframeFid = parseFrom.getFid();
        } catch (Throwable e) {
            SocketLog.e(e);
            e.printStackTrace();
        }
        return roomHeadframeChangeBean;
    }

    /**
     * Public so it can be called outside the switch. It copies the kicker, the kicked user's name
     * and avatar, and the coins spent, with follow info added under the condition below. Any
     * failure resets the result to null.
     */
    public static KickOutFromRoomRsp parseKickOutFromRoom(ByteString content) {
        KickOutFromRoomRsp kickOutFromRoomRsp = null;
        try {
            PbGameBroadcast.GameRoomKickOutNty gameRoomKickOutNty = PbGameBroadcast.GameRoomKickOutNty.parseFrom(content);
            kickOutFromRoomRsp = new KickOutFromRoomRsp();
            kickOutFromRoomRsp.fromUin = gameRoomKickOutNty.getUin();
            kickOutFromRoomRsp.toUin = gameRoomKickOutNty.getToUin();
            kickOutFromRoomRsp.fromName = gameRoomKickOutNty.getNickname();
            kickOutFromRoomRsp.toName = gameRoomKickOutNty.getToNickname();
            kickOutFromRoomRsp.toAtatar = gameRoomKickOutNty.getToAvatar();
            kickOutFromRoomRsp.coins = gameRoomKickOutNty.getCoins();
            // Follow info needs follow coins above 0 and a non-zero room id. Unlike
            // parseKickWithShieldGuard, there is no kickout or attack-type condition. Example: 30
            // follow coins with room 0 leaves followInfo null.
            if (gameRoomKickOutNty.getFollowEnemyCoins() > 0 && !CheckUtils.isZeroLong(gameRoomKickOutNty.getRoomId())) {
                FollowInfo followInfo = new FollowInfo();
                followInfo.setFollowUserNeedCoin(gameRoomKickOutNty.getFollowEnemyCoins());
                followInfo.setGender(Gender.valueOf(gameRoomKickOutNty.getEnemyGendar()));
                followInfo.setNationalFlag(gameRoomKickOutNty.getEnemyCountry());
                followInfo.setUserAvatar(gameRoomKickOutNty.getEnemyAvatar());
                followInfo.setCdTime(gameRoomKickOutNty.getFollowTime());
                followInfo.setKickOutSpentCoin(gameRoomKickOutNty.getCoins());
                followInfo.setUid(gameRoomKickOutNty.getUin());
                followInfo.setUserName(gameRoomKickOutNty.getNickname());
                followInfo.setToUid(gameRoomKickOutNty.getToUin());
                followInfo.setRoomId(gameRoomKickOutNty.getRoomId());
                kickOutFromRoomRsp.followInfo = followInfo;
            }
        } catch (Throwable e) {
            SocketLog.e(e);
            e.printStackTrace();
            kickOutFromRoomRsp = null;
        }
        return kickOutFromRoomRsp;
    }

    /**
     * Keeps the room id and the converted user whose goods changed. The entity is created first
     * and reset to null after a TopLog entry if anything throws.
     */
    public static KillUserGoodsUpdateEntity parseKillUserGoodsUpdate(ByteString content) {
        KillUserGoodsUpdateEntity entity = null;
        try {
            entity = new KillUserGoodsUpdateEntity();
            PbGameBroadcast.GameBuyGoods4WolfRoomNty gameBuyGoods4WolfRoomNty = PbGameBroadcast.GameBuyGoods4WolfRoomNty.parseFrom(content);
            entity.roomId = gameBuyGoods4WolfRoomNty.getRoomid();
            entity.gameUserInfo = GameRspConverter.convertGameUserInfo(gameBuyGoods4WolfRoomNty.getUidInfo());
        } catch (Throwable e) {
            TopLog.logThrowable(e);
            entity = null;
        }
        return entity;
    }

    /**
     * Public so it can be called outside the switch. It copies the shown text, original text,
     * welcome flag, target uid and force-show flag. Only a protobuf parse failure is caught, and
     * then null is returned.
     */
    public static GameMsgTextEntity parseLivePlainText(ByteString data) {
        try {
            PbLiveBroadcast.LivePlainText gameChatMsg = PbLiveBroadcast.LivePlainText.parseFrom(data);
            GameMsgTextEntity textEntity = new GameMsgTextEntity();
            textEntity.content = gameChatMsg.getText();
            // isSensitive falls back to false when the field was not sent.
            textEntity.isSensitive = gameChatMsg.hasIsSensitive() ? gameChatMsg.getIsSensitive() : false;
            textEntity.originContent = gameChatMsg.getOriginText();
            textEntity.isWelcomeMsg = gameChatMsg.getIsWelcomeMsg();
            textEntity.toUid = gameChatMsg.getToUid();
            textEntity.forceShow = gameChatMsg.getForceShow();
            return textEntity;
        } catch (InvalidProtocolBufferException e) {
            SocketLog.e(e);
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Builds the coin-mode match result: a GameRoomInfo with identity, game type, title, cover,
     * player counts and avatars, plus the room id, the match mode and the opponent. Only a
     * protobuf parse failure is caught, and the bean is null then.
     */
    private static LudoCoinModeMatchSuccessNty parseLudoCoinMatchSuccess(ByteString data) {
        LudoCoinModeMatchSuccessNty bean = null;
        try {
            PbGameRoomMgr.GameMatch_MatchOver_Notice notice = PbGameRoomMgr.GameMatch_MatchOver_Notice.parseFrom(data);
            bean = new LudoCoinModeMatchSuccessNty();
            com.lanvalix.model.protobuf.PbGameRoomMgr.GameRoomInfo gameRoomInfo = notice.getRoomInfo();
            GameRoomInfo roomInfo = new GameRoomInfo();
            // The room session message is encoded back to bytes because parseRoomIdentity takes a
            // byte array.
            roomInfo.gameRoomIdentity = GameRspConverter.parseRoomIdentity(gameRoomInfo.getRoomSession().toByteArray());
            roomInfo.gameType = GameType.valueOf(gameRoomInfo.getGameType());
            roomInfo.roomName = gameRoomInfo.getTitle();
            roomInfo.gameCover = gameRoomInfo.getCoverFid();
            roomInfo.maxUserCount = gameRoomInfo.getMaxPlayer();
            roomInfo.currentUserCount = gameRoomInfo.getPlayer();
            List<String> userAvatarList = new ArrayList<>();
            userAvatarList.addAll(gameRoomInfo.getAvatarElemList());
            roomInfo.userAvatarList = userAvatarList;
            // The background always comes from index 0 of RoomBackgroundRes, not from anything in
            // the payload.
            roomInfo.bgDrawable = RoomBackgroundRes.getRoomBgRes(0);
            bean.gameRoomInfo = roomInfo;

            bean.roomId = notice.getRoomId();
            bean.ludoCoinModeFlag = notice.getMatchMode();
            // The opponent is the last match user who isn't the current user, for example [me, A,
            // B] gives B. If every user is the current user, or the list is empty,
            // userNationalFlag and gameUserInfo stay unset.
            for (int i = 0; i < notice.getMatchUsersList().size(); i++) {
                if (!MeService.isMe(notice.getMatchUsersList().get(i).getUid())) {
                    bean.userNationalFlag = notice.getMatchUsersList().get(i).getAttendCountryCamp();
                    bean.gameUserInfo = GameRspConverter.convertGameUserInfo(notice.getMatchUsersList().get(i));
                }
            }
        } catch (InvalidProtocolBufferException e) {
            SocketLog.e(e);
            e.printStackTrace();
        }
        return bean;
    }

    /**
     * Keeps the numeric value of the match result enum, the room id and the match mode. The bean
     * is null only if parsing fails.
     */
    private static LudoCoinModeReadySuccessNty parseLudoCoinReadySuccess(ByteString data) {
        LudoCoinModeReadySuccessNty bean = null;
        try {
            PbGameRoom.GameMatch_MatchResult_Notice notice = PbGameRoom.GameMatch_MatchResult_Notice.parseFrom(data);
            bean = new LudoCoinModeReadySuccessNty();
            bean.gameMatchResult = notice.getMatchResult().getNumber();
            bean.roomId = notice.getRoomId();
            bean.ludoCoinModeFlag = notice.getMatchMode();
        } catch (InvalidProtocolBufferException e) {
            SocketLog.e(e);
            e.printStackTrace();
        }
        return bean;
    }

    /**
     * Public so it can be called outside the switch. Each game's nested notice is left undecoded
     * in gameMsgEntity, with its ntyid stored as msgType, so the game layer decodes it. The entity
     * is created before parsing and not reset in the catch, so a malformed payload returns an
     * entity with none of these fields filled rather than null.
     */
    public static KillGameNtyEntity parseKillGame(ByteString content) {
        KillGameNtyEntity entity = null;
        try {
            entity = new KillGameNtyEntity();
            PbKillerGame.KG_Player_Notify kg_player_notify = PbKillerGame.KG_Player_Notify.parseFrom(content);
            TopLog.logDebug("KillGameNtyEntity toBalootMsg:" + kg_player_notify.getNtyid());
            entity.msgType = kg_player_notify.getNtyid();
            entity.gameMsgEntity = kg_player_notify.getNty();
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }
        return entity;
    }

    /**
     * The JSON's own type field picks the GameMsgType of the inner message, and the whole JSON
     * string is kept as data for the consumer. If JsonParser.parse gives null, or anything throws,
     * the method returns null.
     */
    private static RoomPassThoughMsgEntity parsePassThroughMsg(ByteString data) {
        try {
            PbGameBroadcast.GameRoomBroadcastInfo parseFrom = PbGameBroadcast.GameRoomBroadcastInfo.parseFrom(data);
            String dataStr = parseFrom.getData();
            JsonReader2 jsonReader2 = JsonParser.parse(dataStr);
            if (CheckUtils.isNotNull(jsonReader2)) {
                int type = jsonReader2.getInt("type");
                GameMsgType msgType = GameMsgType.valueOf(type);
                RoomPassThoughMsgEntity entity = new RoomPassThoughMsgEntity(msgType);
                entity.data = dataStr;
                return entity;
            }
        } catch (Throwable e) {
            SocketLog.e(e);
            e.printStackTrace();
        }
        return null;
    }


}
