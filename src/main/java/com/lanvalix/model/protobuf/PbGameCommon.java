package com.lanvalix.model.protobuf;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class PbGameCommon {
    private PbGameCommon() {
    }

    public static void registerAllExtensions(com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
    }

    public enum KillerGoodsType implements Internal.EnumLite {
        kHeadFrame(1),
        kTopShow(2),
        kIdCardSkin(3),
        kMicSkin(4),;

        public static final int kHeadFrame_VALUE = 1;
        public static final int kTopShow_VALUE = 2;
        public static final int kIdCardSkin_VALUE = 3;
        public static final int kMicSkin_VALUE = 4;
        private static final Internal.EnumLiteMap<KillerGoodsType> internalValueMap = new Internal.EnumLiteMap<KillerGoodsType>() {
            @Override
            public KillerGoodsType findValueByNumber(int number) {
                return KillerGoodsType.forNumber(number);
            }
        };
        private final int value;

        KillerGoodsType(int val) {
            this.value = val;
        }

        public static KillerGoodsType forNumber(int val) {
            switch (val) {
                case 1:
                    return kHeadFrame;
                case 2:
                    return kTopShow;
                case 3:
                    return kIdCardSkin;
                case 4:
                    return kMicSkin;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<KillerGoodsType> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return KillerGoodsTypeVerifier.INSTANCE;
        }

        @Override
        public final int getNumber() {
            return this.value;
        }

        @Deprecated
        public static KillerGoodsType valueOf(int val) {
            return forNumber(val);
        }

        private static final class KillerGoodsTypeVerifier implements Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new KillerGoodsTypeVerifier();

            @Override
            public boolean isInRange(int val) {
                return KillerGoodsType.forNumber(val) != null;
            }
        }
    }

    public enum GameRoomModeType implements Internal.EnumLite {
        GameRoomModeType_unknow(0),
        GameRoomModeType_1v1(1),
        GameRoomModeType_Coins(2),;

        public static final int GameRoomModeType_unknow_VALUE = 0;
        public static final int GameRoomModeType_1v1_VALUE = 1;
        public static final int GameRoomModeType_Coins_VALUE = 2;
        private static final Internal.EnumLiteMap<GameRoomModeType> internalValueMap = new Internal.EnumLiteMap<GameRoomModeType>() {
            @Override
            public GameRoomModeType findValueByNumber(int number) {
                return GameRoomModeType.forNumber(number);
            }
        };
        private final int value;

        GameRoomModeType(int val) {
            this.value = val;
        }

        public static GameRoomModeType forNumber(int val) {
            switch (val) {
                case 0:
                    return GameRoomModeType_unknow;
                case 1:
                    return GameRoomModeType_1v1;
                case 2:
                    return GameRoomModeType_Coins;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<GameRoomModeType> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return GameRoomModeTypeVerifier.INSTANCE;
        }

        @Override
        public final int getNumber() {
            return this.value;
        }

        @Deprecated
        public static GameRoomModeType valueOf(int val) {
            return forNumber(val);
        }

        private static final class GameRoomModeTypeVerifier implements Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new GameRoomModeTypeVerifier();

            @Override
            public boolean isInRange(int val) {
                return GameRoomModeType.forNumber(val) != null;
            }
        }
    }

    public enum GameStatus implements Internal.EnumLite {
        kGameStatus_Init(0),
        kGameStatus_Ready(1),
        kGameStatus_Ongoing(2),
        kGameStatus_End(3),;

        public static final int kGameStatus_Init_VALUE = 0;
        public static final int kGameStatus_Ready_VALUE = 1;
        public static final int kGameStatus_Ongoing_VALUE = 2;
        public static final int kGameStatus_End_VALUE = 3;
        private static final Internal.EnumLiteMap<GameStatus> internalValueMap = new Internal.EnumLiteMap<GameStatus>() {
            @Override
            public GameStatus findValueByNumber(int number) {
                return GameStatus.forNumber(number);
            }
        };
        private final int value;

        GameStatus(int val) {
            this.value = val;
        }

        public static GameStatus forNumber(int val) {
            switch (val) {
                case 0:
                    return kGameStatus_Init;
                case 1:
                    return kGameStatus_Ready;
                case 2:
                    return kGameStatus_Ongoing;
                case 3:
                    return kGameStatus_End;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<GameStatus> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return GameStatusVerifier.INSTANCE;
        }

        @Override
        public final int getNumber() {
            return this.value;
        }

        @Deprecated
        public static GameStatus valueOf(int val) {
            return forNumber(val);
        }

        private static final class GameStatusVerifier implements Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new GameStatusVerifier();

            @Override
            public boolean isInRange(int val) {
                return GameStatus.forNumber(val) != null;
            }
        }
    }

    public enum GameRetCode implements Internal.EnumLite {
        kSuccess(0),
        kGameSeatFull(4096),
        kGameSeatOccupy(4097),
        kGameNotSupport(4098),
        kGameAlreadySit(4099),
        kGameForbidSit(4100),
        kGameInOtherRoom(4101),
        kGameNoRight2PrivateRoom(4102),
        kGameKickedOut(4103),
        kGameRoomStrewGiftFalied(4104),
        kGameRoomSnatchGiftFalied(4105),
        kGameRoomSnatchGiftOut(4106),
        kGamePropRoomForbidSit(4107),
        kGameNeed2GuideRoom(4108),
        kGameGoAgain(4109),
        kGameAlreadyBeginBuyTicket(4110),
        kGameRoomFullBuyTicket(4111),
        kGameCoinIsNotEnough(4112),
        kGameNotChangeRoom(4113),
        kGameNotInOnceAgain(4114),
        kGameRoomRamadanKillVirusFailed(4115),
        kGameRoomRamadanFlutterVirusEndFailed(4116),
        kGameRoomRamadanUseFirecrackerFailed(4117),
        kGameRoomInOtherWolfRoom(4118),
        kGameRoomNeedMicWolfRoom(4119),
        kGameForbiddenSpeak(4120),
        kRoomOut_NotInRoom(4128),
        kSeatOff_NotOnSeat(4129),
        kGameRoom_UinBlock(4130),
        kGameRoom_DidBlock(4131),
        kErr_PlayerLess(4121),
        kErr_BadGameid(4122),
        kErr_OnlyOwnerPermit(4123),
        kErr_NotOnSeat(4124),
        kErr_QRC_Expired(4125),
        kErr_QRC_VerifyFail(4126),
        kErr_GameHasBegin(4127),
        kBuddyIntimateInvalidOper(4200),
        kBuddyIntimateInvalidBlack(4201),
        kBuddyCloneLocked(8193),
        kBuddyVersionNotSupport(8194),
        kGameOperateFalied(8191),
        kMatchGame_RoomTypeNotMatch(10001),
        kMatchGame_NotGamePlayerInRoom(10002),
        kMatchGame_CannotQuitNow(10003),
        kMatchGame_MatchAlreadyEnd(10004),;

        public static final int kSuccess_VALUE = 0;
        public static final int kGameSeatFull_VALUE = 4096;
        public static final int kGameSeatOccupy_VALUE = 4097;
        public static final int kGameNotSupport_VALUE = 4098;
        public static final int kGameAlreadySit_VALUE = 4099;
        public static final int kGameForbidSit_VALUE = 4100;
        public static final int kGameInOtherRoom_VALUE = 4101;
        public static final int kGameNoRight2PrivateRoom_VALUE = 4102;
        public static final int kGameKickedOut_VALUE = 4103;
        public static final int kGameRoomStrewGiftFalied_VALUE = 4104;
        public static final int kGameRoomSnatchGiftFalied_VALUE = 4105;
        public static final int kGameRoomSnatchGiftOut_VALUE = 4106;
        public static final int kGamePropRoomForbidSit_VALUE = 4107;
        public static final int kGameNeed2GuideRoom_VALUE = 4108;
        public static final int kGameGoAgain_VALUE = 4109;
        public static final int kGameAlreadyBeginBuyTicket_VALUE = 4110;
        public static final int kGameRoomFullBuyTicket_VALUE = 4111;
        public static final int kGameCoinIsNotEnough_VALUE = 4112;
        public static final int kGameNotChangeRoom_VALUE = 4113;
        public static final int kGameNotInOnceAgain_VALUE = 4114;
        public static final int kGameRoomRamadanKillVirusFailed_VALUE = 4115;
        public static final int kGameRoomRamadanFlutterVirusEndFailed_VALUE = 4116;
        public static final int kGameRoomRamadanUseFirecrackerFailed_VALUE = 4117;
        public static final int kGameRoomInOtherWolfRoom_VALUE = 4118;
        public static final int kGameRoomNeedMicWolfRoom_VALUE = 4119;
        public static final int kGameForbiddenSpeak_VALUE = 4120;
        public static final int kRoomOut_NotInRoom_VALUE = 4128;
        public static final int kSeatOff_NotOnSeat_VALUE = 4129;
        public static final int kGameRoom_UinBlock_VALUE = 4130;
        public static final int kGameRoom_DidBlock_VALUE = 4131;
        public static final int kErr_PlayerLess_VALUE = 4121;
        public static final int kErr_BadGameid_VALUE = 4122;
        public static final int kErr_OnlyOwnerPermit_VALUE = 4123;
        public static final int kErr_NotOnSeat_VALUE = 4124;
        public static final int kErr_QRC_Expired_VALUE = 4125;
        public static final int kErr_QRC_VerifyFail_VALUE = 4126;
        public static final int kErr_GameHasBegin_VALUE = 4127;
        public static final int kBuddyIntimateInvalidOper_VALUE = 4200;
        public static final int kBuddyIntimateInvalidBlack_VALUE = 4201;
        public static final int kBuddyCloneLocked_VALUE = 8193;
        public static final int kBuddyVersionNotSupport_VALUE = 8194;
        public static final int kGameOperateFalied_VALUE = 8191;
        public static final int kMatchGame_RoomTypeNotMatch_VALUE = 10001;
        public static final int kMatchGame_NotGamePlayerInRoom_VALUE = 10002;
        public static final int kMatchGame_CannotQuitNow_VALUE = 10003;
        public static final int kMatchGame_MatchAlreadyEnd_VALUE = 10004;
        private static final Internal.EnumLiteMap<GameRetCode> internalValueMap = new Internal.EnumLiteMap<GameRetCode>() {
            @Override
            public GameRetCode findValueByNumber(int number) {
                return GameRetCode.forNumber(number);
            }
        };
        private final int value;

        GameRetCode(int val) {
            this.value = val;
        }

        public static GameRetCode forNumber(int val) {
            switch (val) {
                case 0:
                    return kSuccess;
                case 8191:
                    return kGameOperateFalied;
                case 8194:
                    return kBuddyVersionNotSupport;
                case 8193:
                    return kBuddyCloneLocked;
                case 10001:
                    return kMatchGame_RoomTypeNotMatch;
                case 10002:
                    return kMatchGame_NotGamePlayerInRoom;
                case 10003:
                    return kMatchGame_CannotQuitNow;
                case 10004:
                    return kMatchGame_MatchAlreadyEnd;
                case 4200:
                    return kBuddyIntimateInvalidOper;
                case 4201:
                    return kBuddyIntimateInvalidBlack;
                case 4096:
                    return kGameSeatFull;
                case 4097:
                    return kGameSeatOccupy;
                case 4098:
                    return kGameNotSupport;
                case 4099:
                    return kGameAlreadySit;
                case 4100:
                    return kGameForbidSit;
                case 4101:
                    return kGameInOtherRoom;
                case 4102:
                    return kGameNoRight2PrivateRoom;
                case 4103:
                    return kGameKickedOut;
                case 4104:
                    return kGameRoomStrewGiftFalied;
                case 4105:
                    return kGameRoomSnatchGiftFalied;
                case 4106:
                    return kGameRoomSnatchGiftOut;
                case 4107:
                    return kGamePropRoomForbidSit;
                case 4108:
                    return kGameNeed2GuideRoom;
                case 4109:
                    return kGameGoAgain;
                case 4110:
                    return kGameAlreadyBeginBuyTicket;
                case 4111:
                    return kGameRoomFullBuyTicket;
                case 4112:
                    return kGameCoinIsNotEnough;
                case 4113:
                    return kGameNotChangeRoom;
                case 4114:
                    return kGameNotInOnceAgain;
                case 4115:
                    return kGameRoomRamadanKillVirusFailed;
                case 4116:
                    return kGameRoomRamadanFlutterVirusEndFailed;
                case 4117:
                    return kGameRoomRamadanUseFirecrackerFailed;
                case 4118:
                    return kGameRoomInOtherWolfRoom;
                case 4119:
                    return kGameRoomNeedMicWolfRoom;
                case 4120:
                    return kGameForbiddenSpeak;
                case 4121:
                    return kErr_PlayerLess;
                case 4122:
                    return kErr_BadGameid;
                case 4123:
                    return kErr_OnlyOwnerPermit;
                case 4124:
                    return kErr_NotOnSeat;
                case 4125:
                    return kErr_QRC_Expired;
                case 4126:
                    return kErr_QRC_VerifyFail;
                case 4127:
                    return kErr_GameHasBegin;
                case 4128:
                    return kRoomOut_NotInRoom;
                case 4129:
                    return kSeatOff_NotOnSeat;
                case 4130:
                    return kGameRoom_UinBlock;
                case 4131:
                    return kGameRoom_DidBlock;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<GameRetCode> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return GameRetCodeVerifier.INSTANCE;
        }

        @Override
        public final int getNumber() {
            return this.value;
        }

        @Deprecated
        public static GameRetCode valueOf(int val) {
            return forNumber(val);
        }

        private static final class GameRetCodeVerifier implements Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new GameRetCodeVerifier();

            @Override
            public boolean isInRange(int val) {
                return GameRetCode.forNumber(val) != null;
            }
        }
    }

    public enum GameType implements Internal.EnumLite {
        kGame_NotSupport(0),
        kGame_AeroChess(200),
        kGame_Domino(201),
        kGame_Ninjia(202),
        kGame_Echo(203),
        kGame_CandyBoom(204),
        kGame_MineSweeper(205),
        kGame_NinjaNew(206),
        kGame_DrawGuess(207),
        kGame_Uno(208),
        kGame_BackGammonPub(209),
        kGame_FourChessPub(210),
        kGame_GameChessPub(211),
        kGame_WereWolf(212),
        kGame_Baloot(213),
        kGame_Ludo(214),
        kGame_Monopoly(215),
        kGame_Monopoly_QRC(216),
        kGame_RaceCar(217),
        kGame_Billiard(218),
        kGame_Ralsatra(219),
        kGame_Ludo_Quick(220),
        kGame_Candy_BT(222),
        kGame_DominoDouble(300),
        kGame_Backgammon(301),
        kGame_FourChess(302),
        kGame_GameChess(303),
        kGame_Voice_Friends(401),
        kGame_Voice_Music(402),
        kGame_Voice_Sports(403),
        kGame_Voice_Games(404),
        kGame_Voice_Family(405),
        kGame_Voice_Love(406),
        kGame_Voice_Education(407),
        kGame_Voice_Fashion(408),
        kGame_Voice_Food(409),
        kGame_Voice_Gossip(410),
        kGame_Voice_Children(411),
        kGame_Voice_Other(412),
        kGame_Prop_AeroChess(500),
        kGame_Prop_CandyBoom(504),
        kGame_Party_Room(505),
        kGame_Match_Candy(600),;

        public static final int kGame_NotSupport_VALUE = 0;
        public static final int kGame_AeroChess_VALUE = 200;
        public static final int kGame_Domino_VALUE = 201;
        public static final int kGame_Ninjia_VALUE = 202;
        public static final int kGame_Echo_VALUE = 203;
        public static final int kGame_CandyBoom_VALUE = 204;
        public static final int kGame_MineSweeper_VALUE = 205;
        public static final int kGame_NinjaNew_VALUE = 206;
        public static final int kGame_DrawGuess_VALUE = 207;
        public static final int kGame_Uno_VALUE = 208;
        public static final int kGame_BackGammonPub_VALUE = 209;
        public static final int kGame_FourChessPub_VALUE = 210;
        public static final int kGame_GameChessPub_VALUE = 211;
        public static final int kGame_WereWolf_VALUE = 212;
        public static final int kGame_Baloot_VALUE = 213;
        public static final int kGame_Ludo_VALUE = 214;
        public static final int kGame_Monopoly_VALUE = 215;
        public static final int kGame_Monopoly_QRC_VALUE = 216;
        public static final int kGame_RaceCar_VALUE = 217;
        public static final int kGame_Billiard_VALUE = 218;
        public static final int kGame_Ralsatra_VALUE = 219;
        public static final int kGame_Ludo_Quick_VALUE = 220;
        public static final int kGame_Candy_BT_VALUE = 222;
        public static final int kGame_DominoDouble_VALUE = 300;
        public static final int kGame_Backgammon_VALUE = 301;
        public static final int kGame_FourChess_VALUE = 302;
        public static final int kGame_GameChess_VALUE = 303;
        public static final int kGame_Voice_Friends_VALUE = 401;
        public static final int kGame_Voice_Music_VALUE = 402;
        public static final int kGame_Voice_Sports_VALUE = 403;
        public static final int kGame_Voice_Games_VALUE = 404;
        public static final int kGame_Voice_Family_VALUE = 405;
        public static final int kGame_Voice_Love_VALUE = 406;
        public static final int kGame_Voice_Education_VALUE = 407;
        public static final int kGame_Voice_Fashion_VALUE = 408;
        public static final int kGame_Voice_Food_VALUE = 409;
        public static final int kGame_Voice_Gossip_VALUE = 410;
        public static final int kGame_Voice_Children_VALUE = 411;
        public static final int kGame_Voice_Other_VALUE = 412;
        public static final int kGame_Prop_AeroChess_VALUE = 500;
        public static final int kGame_Prop_CandyBoom_VALUE = 504;
        public static final int kGame_Party_Room_VALUE = 505;
        public static final int kGame_Match_Candy_VALUE = 600;
        private static final Internal.EnumLiteMap<GameType> internalValueMap = new Internal.EnumLiteMap<GameType>() {
            @Override
            public GameType findValueByNumber(int number) {
                return GameType.forNumber(number);
            }
        };
        private final int value;

        GameType(int val) {
            this.value = val;
        }

        public static GameType forNumber(int val) {
            switch (val) {
                case 0:
                    return kGame_NotSupport;
                case 200:
                    return kGame_AeroChess;
                case 201:
                    return kGame_Domino;
                case 202:
                    return kGame_Ninjia;
                case 203:
                    return kGame_Echo;
                case 204:
                    return kGame_CandyBoom;
                case 205:
                    return kGame_MineSweeper;
                case 206:
                    return kGame_NinjaNew;
                case 207:
                    return kGame_DrawGuess;
                case 208:
                    return kGame_Uno;
                case 209:
                    return kGame_BackGammonPub;
                case 210:
                    return kGame_FourChessPub;
                case 211:
                    return kGame_GameChessPub;
                case 212:
                    return kGame_WereWolf;
                case 213:
                    return kGame_Baloot;
                case 214:
                    return kGame_Ludo;
                case 215:
                    return kGame_Monopoly;
                case 216:
                    return kGame_Monopoly_QRC;
                case 217:
                    return kGame_RaceCar;
                case 218:
                    return kGame_Billiard;
                case 219:
                    return kGame_Ralsatra;
                case 220:
                    return kGame_Ludo_Quick;
                case 222:
                    return kGame_Candy_BT;
                case 300:
                    return kGame_DominoDouble;
                case 301:
                    return kGame_Backgammon;
                case 302:
                    return kGame_FourChess;
                case 303:
                    return kGame_GameChess;
                case 401:
                    return kGame_Voice_Friends;
                case 402:
                    return kGame_Voice_Music;
                case 403:
                    return kGame_Voice_Sports;
                case 404:
                    return kGame_Voice_Games;
                case 405:
                    return kGame_Voice_Family;
                case 406:
                    return kGame_Voice_Love;
                case 407:
                    return kGame_Voice_Education;
                case 408:
                    return kGame_Voice_Fashion;
                case 409:
                    return kGame_Voice_Food;
                case 410:
                    return kGame_Voice_Gossip;
                case 411:
                    return kGame_Voice_Children;
                case 412:
                    return kGame_Voice_Other;
                case 500:
                    return kGame_Prop_AeroChess;
                case 504:
                    return kGame_Prop_CandyBoom;
                case 505:
                    return kGame_Party_Room;
                case 600:
                    return kGame_Match_Candy;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<GameType> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return GameTypeVerifier.INSTANCE;
        }

        @Override
        public final int getNumber() {
            return this.value;
        }

        @Deprecated
        public static GameType valueOf(int val) {
            return forNumber(val);
        }

        private static final class GameTypeVerifier implements Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new GameTypeVerifier();

            @Override
            public boolean isInRange(int val) {
                return GameType.forNumber(val) != null;
            }
        }
    }

    public interface UserVipOrBuilder extends MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        boolean hasLevel();

        int getLevel();

        boolean hasIcon();

        String getIcon();

        ByteString getIconBytes();

        boolean hasMicroMedalIcon();

        String getMicroMedalIcon();

        ByteString getMicroMedalIconBytes();

        @Override
        boolean isInitialized();
    }

    public interface KillerGoodsOrBuilder extends MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        boolean hasImg();

        String getImg();

        ByteString getImgBytes();

        boolean hasGoodsId();

        long getGoodsId();

        boolean hasGoodsType();

        PbGameCommon.KillerGoodsType getGoodsType();

        boolean hasGender();

        int getGender();

        @Override
        boolean isInitialized();
    }

    public interface GameRoomModeOrBuilder extends MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        boolean hasModeType();

        PbGameCommon.GameRoomModeType getModeType();

        List<Integer> getModeParamList();

        int getModeParamCount();

        int getModeParam(int index);

        @Override
        boolean isInitialized();
    }

    public interface GameUserInfoOrBuilder extends MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        boolean hasUid();

        long getUid();

        boolean hasAvatar();

        String getAvatar();

        ByteString getAvatarBytes();

        boolean hasNickname();

        String getNickname();

        ByteString getNicknameBytes();

        boolean hasGender();

        int getGender();

        boolean hasBirthday();

        long getBirthday();

        boolean hasVipLevel();

        int getVipLevel();

        boolean hasQuarterVipLevel();

        int getQuarterVipLevel();

        boolean hasHeadFrame();

        String getHeadFrame();

        ByteString getHeadFrameBytes();

        boolean hasCreateTime();

        long getCreateTime();

        boolean hasNameplateIcon();

        String getNameplateIcon();

        ByteString getNameplateIconBytes();

        boolean hasNameplateMiniIcon();

        String getNameplateMiniIcon();

        ByteString getNameplateMiniIconBytes();

        boolean hasNameplateRoomIcon1();

        String getNameplateRoomIcon1();

        ByteString getNameplateRoomIcon1Bytes();

        boolean hasNameplateRoomIcon2();

        String getNameplateRoomIcon2();

        ByteString getNameplateRoomIcon2Bytes();

        List<KillerGoods> getGoodsListList();

        KillerGoods getGoodsList(int index);

        int getGoodsListCount();

        boolean hasNameplateRoomIconLeft();

        String getNameplateRoomIconLeft();

        ByteString getNameplateRoomIconLeftBytes();

        boolean hasNameplateRoomIconRight();

        String getNameplateRoomIconRight();

        ByteString getNameplateRoomIconRightBytes();

        boolean hasFbdSpeak();

        boolean getFbdSpeak();

        boolean hasNickColor();

        String getNickColor();

        ByteString getNickColorBytes();

        boolean hasFlowlightColor();

        String getFlowlightColor();

        ByteString getFlowlightColorBytes();

        boolean hasNewLeftNameplateIcon();

        String getNewLeftNameplateIcon();

        ByteString getNewLeftNameplateIconBytes();

        boolean hasNewRightNameplateIcon();

        String getNewRightNameplateIcon();

        ByteString getNewRightNameplateIconBytes();

        boolean hasNewTopNameplateIcon();

        String getNewTopNameplateIcon();

        ByteString getNewTopNameplateIconBytes();

        boolean hasNewBgNameplateIcon();

        String getNewBgNameplateIcon();

        ByteString getNewBgNameplateIconBytes();

        boolean hasRoomid();

        long getRoomid();

        boolean hasGameid();

        int getGameid();

        boolean hasAttendCountryCamp();

        String getAttendCountryCamp();

        ByteString getAttendCountryCampBytes();

        boolean hasLang();

        String getLang();

        ByteString getLangBytes();

        boolean hasCountry();

        String getCountry();

        ByteString getCountryBytes();

        boolean hasStatus();

        int getStatus();

        boolean hasBfriendTime();

        long getBfriendTime();

        boolean hasChatTime();

        long getChatTime();

        boolean hasUserVip();

        UserVip getUserVip();

        boolean hasAdditional();

        String getAdditional();

        ByteString getAdditionalBytes();

        boolean hasHiddenGendar();

        boolean getHiddenGendar();

        @Override
        boolean isInitialized();
    }

    public static final class GameRoomMode extends GeneratedMessageLite<GameRoomMode, GameRoomMode.Builder> implements GameRoomModeOrBuilder {
        public static final int MODE_PARAM_FIELD_NUMBER = 2;
        public static final int MODE_TYPE_FIELD_NUMBER = 1;
        private static final GameRoomMode DEFAULT_INSTANCE = new GameRoomMode();
        private static volatile Parser<GameRoomMode> PARSER = null;
        private int bitField0_;
        private Internal.IntList modeParam_ = GeneratedMessageLite.emptyIntList();
        private int modeType_;

        static {
            GeneratedMessageLite.registerDefaultInstance(GameRoomMode.class, DEFAULT_INSTANCE);
        }

        private GameRoomMode() {
        }

        private void addAllModeParam(Iterable<? extends Integer> values) {
            ensureModeParamIsMutable();
            AbstractMessageLite.addAll(values, this.modeParam_);
        }

        private void addModeParam(int value) {
            ensureModeParamIsMutable();
            this.modeParam_.addInt(value);
        }

        private void clearModeParam() {
            this.modeParam_ = GeneratedMessageLite.emptyIntList();
        }

        private void clearModeType() {
            this.bitField0_ &= -2;
            this.modeType_ = 0;
        }

        private void ensureModeParamIsMutable() {
            Internal.IntList tmp = this.modeParam_;
            if (!tmp.isModifiable()) {
                this.modeParam_ = GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        public static GameRoomMode getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static GameRoomMode parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static GameRoomMode parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Parser<GameRoomMode> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setModeParam(int index, int value) {
            ensureModeParamIsMutable();
            this.modeParam_.setInt(index, value);
        }

        private void setModeType(PbGameCommon.GameRoomModeType value) {
            this.modeType_ = value.getNumber();
            this.bitField0_ |= 1;
        }

        static void accessAddModeParam(GameRoomMode mode, int value) {
            mode.addModeParam(value);
        }

        static void accessSetModeType(GameRoomMode mode, PbGameCommon.GameRoomModeType value) {
            mode.setModeType(value);
        }

        static void accessAddAllModeParam(GameRoomMode mode, Iterable values) {
            mode.addAllModeParam(values);
        }

        static void accessClearModeParam(GameRoomMode mode) {
            mode.clearModeParam();
        }

        static void accessSetModeParam(GameRoomMode mode, int index, int value) {
            mode.setModeParam(index, value);
        }

        static void accessClearModeType(GameRoomMode mode) {
            mode.clearModeType();
        }

        static GameRoomMode accessDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new GameRoomMode();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    Object[] objects = new Object[]{"bitField0_", "modeType_", PbGameCommon.GameRoomModeType.internalGetVerifier(), "modeParam_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\u0001\0\u0001\u100c\0\u0002\u001d", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<GameRoomMode> parser = PARSER;
                    if (parser == null) {
                        synchronized (GameRoomMode.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        @Override
        public int getModeParam(int index) {
            return this.modeParam_.getInt(index);
        }

        @Override
        public int getModeParamCount() {
            return this.modeParam_.size();
        }

        @Override
        public List<Integer> getModeParamList() {
            return this.modeParam_;
        }

        @Override
        public PbGameCommon.GameRoomModeType getModeType() {
            PbGameCommon.GameRoomModeType result = PbGameCommon.GameRoomModeType.forNumber(this.modeType_);
            return result == null ? PbGameCommon.GameRoomModeType.GameRoomModeType_unknow : result;
        }

        @Override
        public boolean hasModeType() {
            return (this.bitField0_ & 1) != 0;
        }

        public static Builder newBuilder(GameRoomMode prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static GameRoomMode parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameRoomMode parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameRoomMode parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameRoomMode parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameRoomMode parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameRoomMode parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameRoomMode parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameRoomMode parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameRoomMode parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameRoomMode parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<GameRoomMode, Builder> implements GameRoomModeOrBuilder {
            public Builder addAllModeParam(Iterable<? extends Integer> values) {
                copyOnWrite();
                GameRoomMode.accessAddAllModeParam(this.instance, values);
                return this;
            }

            public Builder addModeParam(int value) {
                copyOnWrite();
                GameRoomMode.accessAddModeParam(this.instance, value);
                return this;
            }

            public Builder clearModeParam() {
                copyOnWrite();
                GameRoomMode.accessClearModeParam(this.instance);
                return this;
            }

            public Builder clearModeType() {
                copyOnWrite();
                GameRoomMode.accessClearModeType(this.instance);
                return this;
            }

            @Override
            public int getModeParam(int index) {
                return this.instance.getModeParam(index);
            }

            @Override
            public int getModeParamCount() {
                return this.instance.getModeParamCount();
            }

            @Override
            public List<Integer> getModeParamList() {
                return Collections.unmodifiableList(((GameRoomMode) this.instance).getModeParamList());
            }

            @Override
            public PbGameCommon.GameRoomModeType getModeType() {
                return this.instance.getModeType();
            }

            @Override
            public boolean hasModeType() {
                return this.instance.hasModeType();
            }

            public Builder setModeParam(int index, int value) {
                copyOnWrite();
                GameRoomMode.accessSetModeParam(this.instance, index, value);
                return this;
            }

            public Builder setModeType(PbGameCommon.GameRoomModeType value) {
                copyOnWrite();
                GameRoomMode.accessSetModeType(this.instance, value);
                return this;
            }

            private Builder() {
                super(GameRoomMode.accessDefaultInstance());
            }
        }
    }

    public static final class GameUserInfo extends GeneratedMessageLite<GameUserInfo, GameUserInfo.Builder> implements GameUserInfoOrBuilder {
        public static final int ADDITIONAL_FIELD_NUMBER = 50;
        public static final int ATTEND_COUNTRY_CAMP_FIELD_NUMBER = 26;
        public static final int AVATAR_FIELD_NUMBER = 2;
        public static final int BFRIEND_TIME_FIELD_NUMBER = 30;
        public static final int BIRTHDAY_FIELD_NUMBER = 5;
        public static final int CHAT_TIME_FIELD_NUMBER = 31;
        public static final int COUNTRY_FIELD_NUMBER = 28;
        public static final int CREATE_TIME_FIELD_NUMBER = 9;
        private static final GameUserInfo DEFAULT_INSTANCE = new GameUserInfo();
        public static final int FBD_SPEAK_FIELD_NUMBER = 17;
        public static final int FLOWLIGHT_COLOR_FIELD_NUMBER = 19;
        public static final int GAMEID_FIELD_NUMBER = 25;
        public static final int GENDER_FIELD_NUMBER = 4;
        public static final int GOODSLIST_FIELD_NUMBER = 14;
        public static final int HEAD_FRAME_FIELD_NUMBER = 8;
        public static final int HIDDENGENDAR_FIELD_NUMBER = 51;
        public static final int LANG_FIELD_NUMBER = 27;
        public static final int NAMEPLATE_ICON_FIELD_NUMBER = 10;
        public static final int NAMEPLATE_MINIICON_FIELD_NUMBER = 11;
        public static final int NAMEPLATE_ROOMICON1_FIELD_NUMBER = 12;
        public static final int NAMEPLATE_ROOMICON2_FIELD_NUMBER = 13;
        public static final int NAMEPLATE_ROOMICONLEFT_FIELD_NUMBER = 15;
        public static final int NAMEPLATE_ROOMICONRIGHT_FIELD_NUMBER = 16;
        public static final int NEWBGNAMEPLATEICON_FIELD_NUMBER = 23;
        public static final int NEWLEFTNAMEPLATEICON_FIELD_NUMBER = 20;
        public static final int NEWRIGHTNAMEPLATEICON_FIELD_NUMBER = 21;
        public static final int NEWTOPNAMEPLATEICON_FIELD_NUMBER = 22;
        public static final int NICKNAME_FIELD_NUMBER = 3;
        public static final int NICK_COLOR_FIELD_NUMBER = 18;
        private static volatile Parser<GameUserInfo> PARSER = null;
        public static final int QUARTER_VIP_LEVEL_FIELD_NUMBER = 7;
        public static final int ROOMID_FIELD_NUMBER = 24;
        public static final int STATUS_FIELD_NUMBER = 29;
        public static final int UID_FIELD_NUMBER = 1;
        public static final int USER_VIP_FIELD_NUMBER = 32;
        public static final int VIP_LEVEL_FIELD_NUMBER = 6;
        private String additional_ = "";
        private String attendCountryCamp_ = "";
        private String avatar_ = "";
        private long bfriendTime_;
        private long birthday_;
        private int bitField0_;
        private int bitField1_;
        private long chatTime_;
        private String country_ = "";
        private long createTime_;
        private boolean fbdSpeak_;
        private String flowlightColor_ = "";
        private int gameid_;
        private int gender_;
        private Internal.ProtobufList<KillerGoods> goodsList_ = GeneratedMessageLite.emptyProtobufList();
        private String headFrame_ = "";
        private boolean hiddenGendar_;
        private String lang_ = "";
        private String nameplateIcon_ = "";
        private String nameplateMiniIcon_ = "";
        private String nameplateRoomIcon1_ = "";
        private String nameplateRoomIcon2_ = "";
        private String nameplateRoomIconLeft_ = "";
        private String nameplateRoomIconRight_ = "";
        private String newBgNameplateIcon_ = "";
        private String newLeftNameplateIcon_ = "";
        private String newRightNameplateIcon_ = "";
        private String newTopNameplateIcon_ = "";
        private String nickColor_ = "";
        private String nickname_ = "";
        private int quarterVipLevel_;
        private long roomid_;
        private int status_;
        private long uid_;
        private UserVip userVip_;
        private int vipLevel_;

        static {
            GeneratedMessageLite.registerDefaultInstance(GameUserInfo.class, DEFAULT_INSTANCE);
        }

        private GameUserInfo() {
        }

        private void addAllGoodsList(Iterable<? extends KillerGoods> values) {
            ensureGoodsListIsMutable();
            AbstractMessageLite.addAll(values, this.goodsList_);
        }

        private void addGoodsList(KillerGoods value) {
            value.getClass();
            ensureGoodsListIsMutable();
            this.goodsList_.add(value);
        }

        private void clearAdditional() {
            this.bitField0_ &= Integer.MAX_VALUE;
            this.additional_ = getDefaultInstance().getAdditional();
        }

        private void clearAttendCountryCamp() {
            this.bitField0_ &= -16777217;
            this.attendCountryCamp_ = getDefaultInstance().getAttendCountryCamp();
        }

        private void clearAvatar() {
            this.bitField0_ &= -3;
            this.avatar_ = getDefaultInstance().getAvatar();
        }

        private void clearBfriendTime() {
            this.bitField0_ &= -268435457;
            this.bfriendTime_ = 0;
        }

        private void clearBirthday() {
            this.bitField0_ &= -17;
            this.birthday_ = 0;
        }

        private void clearChatTime() {
            this.bitField0_ &= -536870913;
            this.chatTime_ = 0;
        }

        private void clearCountry() {
            this.bitField0_ &= -67108865;
            this.country_ = getDefaultInstance().getCountry();
        }

        private void clearCreateTime() {
            this.bitField0_ &= -257;
            this.createTime_ = 0;
        }

        private void clearFbdSpeak() {
            this.bitField0_ &= -32769;
            this.fbdSpeak_ = false;
        }

        private void clearFlowlightColor() {
            this.bitField0_ &= -131073;
            this.flowlightColor_ = getDefaultInstance().getFlowlightColor();
        }

        private void clearGameid() {
            this.bitField0_ &= -8388609;
            this.gameid_ = 0;
        }

        private void clearGender() {
            this.bitField0_ &= -9;
            this.gender_ = 0;
        }

        private void clearGoodsList() {
            this.goodsList_ = GeneratedMessageLite.emptyProtobufList();
        }

        private void clearHeadFrame() {
            this.bitField0_ &= -129;
            this.headFrame_ = getDefaultInstance().getHeadFrame();
        }

        private void clearHiddenGendar() {
            this.bitField1_ &= -2;
            this.hiddenGendar_ = false;
        }

        private void clearLang() {
            this.bitField0_ &= -33554433;
            this.lang_ = getDefaultInstance().getLang();
        }

        private void clearNameplateIcon() {
            this.bitField0_ &= -513;
            this.nameplateIcon_ = getDefaultInstance().getNameplateIcon();
        }

        private void clearNameplateMiniIcon() {
            this.bitField0_ &= -1025;
            this.nameplateMiniIcon_ = getDefaultInstance().getNameplateMiniIcon();
        }

        private void clearNameplateRoomIcon1() {
            this.bitField0_ &= -2049;
            this.nameplateRoomIcon1_ = getDefaultInstance().getNameplateRoomIcon1();
        }

        private void clearNameplateRoomIcon2() {
            this.bitField0_ &= -4097;
            this.nameplateRoomIcon2_ = getDefaultInstance().getNameplateRoomIcon2();
        }

        private void clearNameplateRoomIconLeft() {
            this.bitField0_ &= -8193;
            this.nameplateRoomIconLeft_ = getDefaultInstance().getNameplateRoomIconLeft();
        }

        private void clearNameplateRoomIconRight() {
            this.bitField0_ &= -16385;
            this.nameplateRoomIconRight_ = getDefaultInstance().getNameplateRoomIconRight();
        }

        private void clearNewBgNameplateIcon() {
            this.bitField0_ &= -2097153;
            this.newBgNameplateIcon_ = getDefaultInstance().getNewBgNameplateIcon();
        }

        private void clearNewLeftNameplateIcon() {
            this.bitField0_ &= -262145;
            this.newLeftNameplateIcon_ = getDefaultInstance().getNewLeftNameplateIcon();
        }

        private void clearNewRightNameplateIcon() {
            this.bitField0_ &= -524289;
            this.newRightNameplateIcon_ = getDefaultInstance().getNewRightNameplateIcon();
        }

        private void clearNewTopNameplateIcon() {
            this.bitField0_ &= -1048577;
            this.newTopNameplateIcon_ = getDefaultInstance().getNewTopNameplateIcon();
        }

        private void clearNickColor() {
            this.bitField0_ &= -65537;
            this.nickColor_ = getDefaultInstance().getNickColor();
        }

        private void clearNickname() {
            this.bitField0_ &= -5;
            this.nickname_ = getDefaultInstance().getNickname();
        }

        private void clearQuarterVipLevel() {
            this.bitField0_ &= -65;
            this.quarterVipLevel_ = 0;
        }

        private void clearRoomid() {
            this.bitField0_ &= -4194305;
            this.roomid_ = 0;
        }

        private void clearStatus() {
            this.bitField0_ &= -134217729;
            this.status_ = 0;
        }

        private void clearUid() {
            this.bitField0_ &= -2;
            this.uid_ = 0;
        }

        private void clearUserVip() {
            this.userVip_ = null;
            this.bitField0_ &= -1073741825;
        }

        private void clearVipLevel() {
            this.bitField0_ &= -33;
            this.vipLevel_ = 0;
        }

        private void ensureGoodsListIsMutable() {
            Internal.ProtobufList<KillerGoods> tmp = this.goodsList_;
            if (!tmp.isModifiable()) {
                this.goodsList_ = GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        public static GameUserInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private void mergeUserVip(UserVip value) {
            value.getClass();
            UserVip userVip = this.userVip_;
            if (userVip == null || userVip == UserVip.getDefaultInstance()) {
                this.userVip_ = value;
            } else {
                this.userVip_ = UserVip.newBuilder(this.userVip_).mergeFrom(value).buildPartial();
            }
            this.bitField0_ |= 1073741824;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static GameUserInfo parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static GameUserInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Parser<GameUserInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void removeGoodsList(int index) {
            ensureGoodsListIsMutable();
            this.goodsList_.remove(index);
        }

        private void setAdditional(String value) {
            value.getClass();
            this.bitField0_ |= Integer.MIN_VALUE;
            this.additional_ = value;
        }

        private void setAdditionalBytes(ByteString value) {
            this.additional_ = value.toStringUtf8();
            this.bitField0_ |= Integer.MIN_VALUE;
        }

        private void setAttendCountryCamp(String value) {
            value.getClass();
            this.bitField0_ |= 16777216;
            this.attendCountryCamp_ = value;
        }

        private void setAttendCountryCampBytes(ByteString value) {
            this.attendCountryCamp_ = value.toStringUtf8();
            this.bitField0_ |= 16777216;
        }

        private void setAvatar(String value) {
            value.getClass();
            this.bitField0_ |= 2;
            this.avatar_ = value;
        }

        private void setAvatarBytes(ByteString value) {
            this.avatar_ = value.toStringUtf8();
            this.bitField0_ |= 2;
        }

        private void setBfriendTime(long value) {
            this.bitField0_ |= 268435456;
            this.bfriendTime_ = value;
        }

        private void setBirthday(long value) {
            this.bitField0_ |= 16;
            this.birthday_ = value;
        }

        private void setChatTime(long value) {
            this.bitField0_ |= 536870912;
            this.chatTime_ = value;
        }

        private void setCountry(String value) {
            value.getClass();
            this.bitField0_ |= 67108864;
            this.country_ = value;
        }

        private void setCountryBytes(ByteString value) {
            this.country_ = value.toStringUtf8();
            this.bitField0_ |= 67108864;
        }

        private void setCreateTime(long value) {
            this.bitField0_ |= 256;
            this.createTime_ = value;
        }

        private void setFbdSpeak(boolean value) {
            this.bitField0_ |= 32768;
            this.fbdSpeak_ = value;
        }

        private void setFlowlightColor(String value) {
            value.getClass();
            this.bitField0_ |= 131072;
            this.flowlightColor_ = value;
        }

        private void setFlowlightColorBytes(ByteString value) {
            this.flowlightColor_ = value.toStringUtf8();
            this.bitField0_ |= 131072;
        }

        private void setGameid(int value) {
            this.bitField0_ |= 8388608;
            this.gameid_ = value;
        }

        private void setGender(int value) {
            this.bitField0_ |= 8;
            this.gender_ = value;
        }

        private void setGoodsList(int index, KillerGoods value) {
            value.getClass();
            ensureGoodsListIsMutable();
            this.goodsList_.set(index, value);
        }

        private void setHeadFrame(String value) {
            value.getClass();
            this.bitField0_ |= 128;
            this.headFrame_ = value;
        }

        private void setHeadFrameBytes(ByteString value) {
            this.headFrame_ = value.toStringUtf8();
            this.bitField0_ |= 128;
        }

        private void setHiddenGendar(boolean value) {
            this.bitField1_ |= 1;
            this.hiddenGendar_ = value;
        }

        private void setLang(String value) {
            value.getClass();
            this.bitField0_ |= 33554432;
            this.lang_ = value;
        }

        private void setLangBytes(ByteString value) {
            this.lang_ = value.toStringUtf8();
            this.bitField0_ |= 33554432;
        }

        private void setNameplateIcon(String value) {
            value.getClass();
            this.bitField0_ |= 512;
            this.nameplateIcon_ = value;
        }

        private void setNameplateIconBytes(ByteString value) {
            this.nameplateIcon_ = value.toStringUtf8();
            this.bitField0_ |= 512;
        }

        private void setNameplateMiniIcon(String value) {
            value.getClass();
            this.bitField0_ |= 1024;
            this.nameplateMiniIcon_ = value;
        }

        private void setNameplateMiniIconBytes(ByteString value) {
            this.nameplateMiniIcon_ = value.toStringUtf8();
            this.bitField0_ |= 1024;
        }

        private void setNameplateRoomIcon1(String value) {
            value.getClass();
            this.bitField0_ |= 2048;
            this.nameplateRoomIcon1_ = value;
        }

        private void setNameplateRoomIcon1Bytes(ByteString value) {
            this.nameplateRoomIcon1_ = value.toStringUtf8();
            this.bitField0_ |= 2048;
        }

        private void setNameplateRoomIcon2(String value) {
            value.getClass();
            this.bitField0_ |= 4096;
            this.nameplateRoomIcon2_ = value;
        }

        private void setNameplateRoomIcon2Bytes(ByteString value) {
            this.nameplateRoomIcon2_ = value.toStringUtf8();
            this.bitField0_ |= 4096;
        }

        private void setNameplateRoomIconLeft(String value) {
            value.getClass();
            this.bitField0_ |= 8192;
            this.nameplateRoomIconLeft_ = value;
        }

        private void setNameplateRoomIconLeftBytes(ByteString value) {
            this.nameplateRoomIconLeft_ = value.toStringUtf8();
            this.bitField0_ |= 8192;
        }

        private void setNameplateRoomIconRight(String value) {
            value.getClass();
            this.bitField0_ |= 16384;
            this.nameplateRoomIconRight_ = value;
        }

        private void setNameplateRoomIconRightBytes(ByteString value) {
            this.nameplateRoomIconRight_ = value.toStringUtf8();
            this.bitField0_ |= 16384;
        }

        private void setNewBgNameplateIcon(String value) {
            value.getClass();
            this.bitField0_ |= 2097152;
            this.newBgNameplateIcon_ = value;
        }

        private void setNewBgNameplateIconBytes(ByteString value) {
            this.newBgNameplateIcon_ = value.toStringUtf8();
            this.bitField0_ |= 2097152;
        }

        private void setNewLeftNameplateIcon(String value) {
            value.getClass();
            this.bitField0_ |= 262144;
            this.newLeftNameplateIcon_ = value;
        }

        private void setNewLeftNameplateIconBytes(ByteString value) {
            this.newLeftNameplateIcon_ = value.toStringUtf8();
            this.bitField0_ |= 262144;
        }

        private void setNewRightNameplateIcon(String value) {
            value.getClass();
            this.bitField0_ |= 524288;
            this.newRightNameplateIcon_ = value;
        }

        private void setNewRightNameplateIconBytes(ByteString value) {
            this.newRightNameplateIcon_ = value.toStringUtf8();
            this.bitField0_ |= 524288;
        }

        private void setNewTopNameplateIcon(String value) {
            value.getClass();
            this.bitField0_ |= 1048576;
            this.newTopNameplateIcon_ = value;
        }

        private void setNewTopNameplateIconBytes(ByteString value) {
            this.newTopNameplateIcon_ = value.toStringUtf8();
            this.bitField0_ |= 1048576;
        }

        private void setNickColor(String value) {
            value.getClass();
            this.bitField0_ |= 65536;
            this.nickColor_ = value;
        }

        private void setNickColorBytes(ByteString value) {
            this.nickColor_ = value.toStringUtf8();
            this.bitField0_ |= 65536;
        }

        private void setNickname(String value) {
            value.getClass();
            this.bitField0_ |= 4;
            this.nickname_ = value;
        }

        private void setNicknameBytes(ByteString value) {
            this.nickname_ = value.toStringUtf8();
            this.bitField0_ |= 4;
        }

        private void setQuarterVipLevel(int value) {
            this.bitField0_ |= 64;
            this.quarterVipLevel_ = value;
        }

        private void setRoomid(long value) {
            this.bitField0_ |= 4194304;
            this.roomid_ = value;
        }

        private void setStatus(int value) {
            this.bitField0_ |= 134217728;
            this.status_ = value;
        }

        private void setUid(long value) {
            this.bitField0_ |= 1;
            this.uid_ = value;
        }

        private void setUserVip(UserVip value) {
            value.getClass();
            this.userVip_ = value;
            this.bitField0_ |= 1073741824;
        }

        private void setVipLevel(int value) {
            this.bitField0_ |= 32;
            this.vipLevel_ = value;
        }

        static void accessAddGoodsList(GameUserInfo info, int index, KillerGoods value) {
            info.addGoodsList(index, value);
        }

        static void accessAddGoodsList(GameUserInfo info, KillerGoods value) {
            info.addGoodsList(value);
        }

        static void accessAddAllGoodsList(GameUserInfo info, Iterable values) {
            info.addAllGoodsList(values);
        }

        static void accessClearGoodsList(GameUserInfo info) {
            info.clearGoodsList();
        }

        static void accessRemoveGoodsList(GameUserInfo info, int index) {
            info.removeGoodsList(index);
        }

        static void accessSetGoodsList(GameUserInfo info, int index, KillerGoods value) {
            info.setGoodsList(index, value);
        }

        static void accessClearNameplateRoomIconLeft(GameUserInfo info) {
            info.clearNameplateRoomIconLeft();
        }

        static void accessSetNameplateRoomIconLeft(GameUserInfo info, String value) {
            info.setNameplateRoomIconLeft(value);
        }

        static void accessSetNameplateRoomIconLeftBytes(GameUserInfo info, ByteString value) {
            info.setNameplateRoomIconLeftBytes(value);
        }

        static void accessClearNameplateRoomIconRight(GameUserInfo info) {
            info.clearNameplateRoomIconRight();
        }

        static void accessSetNameplateRoomIconRight(GameUserInfo info, String value) {
            info.setNameplateRoomIconRight(value);
        }

        static void accessSetNameplateRoomIconRightBytes(GameUserInfo info, ByteString value) {
            info.setNameplateRoomIconRightBytes(value);
        }

        static void accessClearFbdSpeak(GameUserInfo info) {
            info.clearFbdSpeak();
        }

        static void accessSetFbdSpeak(GameUserInfo info, boolean value) {
            info.setFbdSpeak(value);
        }

        static void accessClearNickColor(GameUserInfo info) {
            info.clearNickColor();
        }

        static void accessSetNickColor(GameUserInfo info, String value) {
            info.setNickColor(value);
        }

        static void accessSetNickColorBytes(GameUserInfo info, ByteString value) {
            info.setNickColorBytes(value);
        }

        static void accessClearFlowlightColor(GameUserInfo info) {
            info.clearFlowlightColor();
        }

        static void accessSetFlowlightColor(GameUserInfo info, String value) {
            info.setFlowlightColor(value);
        }

        static void accessSetFlowlightColorBytes(GameUserInfo info, ByteString value) {
            info.setFlowlightColorBytes(value);
        }

        static void accessClearNewLeftNameplateIcon(GameUserInfo info) {
            info.clearNewLeftNameplateIcon();
        }

        static void accessSetNewLeftNameplateIcon(GameUserInfo info, String value) {
            info.setNewLeftNameplateIcon(value);
        }

        static void accessSetNewLeftNameplateIconBytes(GameUserInfo info, ByteString value) {
            info.setNewLeftNameplateIconBytes(value);
        }

        static void accessClearNewRightNameplateIcon(GameUserInfo info) {
            info.clearNewRightNameplateIcon();
        }

        static void accessSetNewRightNameplateIcon(GameUserInfo info, String value) {
            info.setNewRightNameplateIcon(value);
        }

        static void accessSetNewRightNameplateIconBytes(GameUserInfo info, ByteString value) {
            info.setNewRightNameplateIconBytes(value);
        }

        static void accessClearNewTopNameplateIcon(GameUserInfo info) {
            info.clearNewTopNameplateIcon();
        }

        static void accessSetNewTopNameplateIcon(GameUserInfo info, String value) {
            info.setNewTopNameplateIcon(value);
        }

        static void accessSetNewTopNameplateIconBytes(GameUserInfo info, ByteString value) {
            info.setNewTopNameplateIconBytes(value);
        }

        static void accessClearNewBgNameplateIcon(GameUserInfo info) {
            info.clearNewBgNameplateIcon();
        }

        static void accessSetNewBgNameplateIcon(GameUserInfo info, String value) {
            info.setNewBgNameplateIcon(value);
        }

        static void accessSetNewBgNameplateIconBytes(GameUserInfo info, ByteString value) {
            info.setNewBgNameplateIconBytes(value);
        }

        static void accessClearRoomid(GameUserInfo info) {
            info.clearRoomid();
        }

        static void accessSetRoomid(GameUserInfo info, long value) {
            info.setRoomid(value);
        }

        static void accessClearGameid(GameUserInfo info) {
            info.clearGameid();
        }

        static void accessSetGameid(GameUserInfo info, int value) {
            info.setGameid(value);
        }

        static void accessClearAttendCountryCamp(GameUserInfo info) {
            info.clearAttendCountryCamp();
        }

        static void accessSetAttendCountryCamp(GameUserInfo info, String value) {
            info.setAttendCountryCamp(value);
        }

        static void accessSetAttendCountryCampBytes(GameUserInfo info, ByteString value) {
            info.setAttendCountryCampBytes(value);
        }

        static void accessClearLang(GameUserInfo info) {
            info.clearLang();
        }

        static void accessSetLang(GameUserInfo info, String value) {
            info.setLang(value);
        }

        static void accessSetLangBytes(GameUserInfo info, ByteString value) {
            info.setLangBytes(value);
        }

        static void accessClearCountry(GameUserInfo info) {
            info.clearCountry();
        }

        static void accessSetCountry(GameUserInfo info, String value) {
            info.setCountry(value);
        }

        static void accessSetCountryBytes(GameUserInfo info, ByteString value) {
            info.setCountryBytes(value);
        }

        static void accessClearStatus(GameUserInfo info) {
            info.clearStatus();
        }

        static void accessSetStatus(GameUserInfo info, int value) {
            info.setStatus(value);
        }

        static void accessClearBfriendTime(GameUserInfo info) {
            info.clearBfriendTime();
        }

        static void accessSetBfriendTime(GameUserInfo info, long value) {
            info.setBfriendTime(value);
        }

        static void accessClearChatTime(GameUserInfo info) {
            info.clearChatTime();
        }

        static void accessSetChatTime(GameUserInfo info, long value) {
            info.setChatTime(value);
        }

        static void accessClearUserVip(GameUserInfo info) {
            info.clearUserVip();
        }

        static void accessSetUserVip(GameUserInfo info, UserVip value) {
            info.setUserVip(value);
        }

        static void accessMergeUserVip(GameUserInfo info, UserVip value) {
            info.mergeUserVip(value);
        }

        static void accessClearAdditional(GameUserInfo info) {
            info.clearAdditional();
        }

        static void accessSetAdditional(GameUserInfo info, String value) {
            info.setAdditional(value);
        }

        static void accessSetAdditionalBytes(GameUserInfo info, ByteString value) {
            info.setAdditionalBytes(value);
        }

        static void accessClearHiddenGendar(GameUserInfo info) {
            info.clearHiddenGendar();
        }

        static void accessSetHiddenGendar(GameUserInfo info, boolean value) {
            info.setHiddenGendar(value);
        }

        static void accessClearUid(GameUserInfo info) {
            info.clearUid();
        }

        static void accessClearBirthday(GameUserInfo info) {
            info.clearBirthday();
        }

        static void accessSetBirthday(GameUserInfo info, long value) {
            info.setBirthday(value);
        }

        static void accessClearVipLevel(GameUserInfo info) {
            info.clearVipLevel();
        }

        static void accessSetVipLevel(GameUserInfo info, int value) {
            info.setVipLevel(value);
        }

        static void accessClearQuarterVipLevel(GameUserInfo info) {
            info.clearQuarterVipLevel();
        }

        static void accessSetQuarterVipLevel(GameUserInfo info, int value) {
            info.setQuarterVipLevel(value);
        }

        static void accessClearHeadFrame(GameUserInfo info) {
            info.clearHeadFrame();
        }

        static void accessSetHeadFrame(GameUserInfo info, String value) {
            info.setHeadFrame(value);
        }

        static void accessSetHeadFrameBytes(GameUserInfo info, ByteString value) {
            info.setHeadFrameBytes(value);
        }

        static void accessClearCreateTime(GameUserInfo info) {
            info.clearCreateTime();
        }

        static void accessSetCreateTime(GameUserInfo info, long value) {
            info.setCreateTime(value);
        }

        static void accessClearNameplateIcon(GameUserInfo info) {
            info.clearNameplateIcon();
        }

        static void accessSetUid(GameUserInfo info, long value) {
            info.setUid(value);
        }

        static void accessSetNameplateIcon(GameUserInfo info, String value) {
            info.setNameplateIcon(value);
        }

        static void accessSetNameplateIconBytes(GameUserInfo info, ByteString value) {
            info.setNameplateIconBytes(value);
        }

        static void accessClearNameplateMiniIcon(GameUserInfo info) {
            info.clearNameplateMiniIcon();
        }

        static void accessSetNameplateMiniIcon(GameUserInfo info, String value) {
            info.setNameplateMiniIcon(value);
        }

        static void accessSetNameplateMiniIconBytes(GameUserInfo info, ByteString value) {
            info.setNameplateMiniIconBytes(value);
        }

        static void accessClearNameplateRoomIcon1(GameUserInfo info) {
            info.clearNameplateRoomIcon1();
        }

        static void accessSetNameplateRoomIcon1(GameUserInfo info, String value) {
            info.setNameplateRoomIcon1(value);
        }

        static void accessSetNameplateRoomIcon1Bytes(GameUserInfo info, ByteString value) {
            info.setNameplateRoomIcon1Bytes(value);
        }

        static void accessClearNameplateRoomIcon2(GameUserInfo info) {
            info.clearNameplateRoomIcon2();
        }

        static void accessSetNameplateRoomIcon2(GameUserInfo info, String value) {
            info.setNameplateRoomIcon2(value);
        }

        static void accessClearAvatar(GameUserInfo info) {
            info.clearAvatar();
        }

        static void accessSetAvatar(GameUserInfo info, String value) {
            info.setAvatar(value);
        }

        static void accessSetNameplateRoomIcon2Bytes(GameUserInfo info, ByteString value) {
            info.setNameplateRoomIcon2Bytes(value);
        }

        static void accessSetAvatarBytes(GameUserInfo info, ByteString value) {
            info.setAvatarBytes(value);
        }

        static void accessClearNickname(GameUserInfo info) {
            info.clearNickname();
        }

        static void accessSetNickname(GameUserInfo info, String value) {
            info.setNickname(value);
        }

        static void accessSetNicknameBytes(GameUserInfo info, ByteString value) {
            info.setNicknameBytes(value);
        }

        static void accessClearGender(GameUserInfo info) {
            info.clearGender();
        }

        static void accessSetGender(GameUserInfo info, int value) {
            info.setGender(value);
        }

        static GameUserInfo accessDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new GameUserInfo();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    Object[] objects = new Object[]{"bitField0_", "bitField1_", "uid_", "avatar_", "nickname_", "gender_", "birthday_", "vipLevel_", "quarterVipLevel_", "headFrame_", "createTime_", "nameplateIcon_", "nameplateMiniIcon_", "nameplateRoomIcon1_", "nameplateRoomIcon2_", "goodsList_", KillerGoods.class, "nameplateRoomIconLeft_", "nameplateRoomIconRight_", "fbdSpeak_", "nickColor_", "flowlightColor_", "newLeftNameplateIcon_", "newRightNameplateIcon_", "newTopNameplateIcon_", "newBgNameplateIcon_", "roomid_", "gameid_", "attendCountryCamp_", "lang_", "country_", "status_", "bfriendTime_", "chatTime_", "userVip_", "additional_", "hiddenGendar_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\"\0\u0002\u00013\"\0\u0001\0\u0001\u1005\0\u0002\u1008\u0001\u0003\u1008\u0002\u0004\u100b\u0003\u0005\u1005\u0004\u0006\u100b\u0005\u0007\u100b\u0006\b\u1008\u0007\t\u1005\b\n\u1008\t\u000b\u1008\n\f\u1008\u000b\r\u1008\f\u000e\u001b\u000f\u1008\r\u0010\u1008\u000e\u0011\u1007\u000f\u0012\u1008\u0010\u0013\u1008\u0011\u0014\u1008\u0012\u0015\u1008\u0013\u0016\u1008\u0014\u0017\u1008\u0015\u0018\u1005\u0016\u0019\u1004\u0017\u001a\u1008\u0018\u001b\u1008\u0019\u001c\u1008\u001a\u001d\u1004\u001b\u001e\u1003\u001c\u001f\u1003\u001d \u1009\u001e2\u1008\u001f3\u1007 ", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<GameUserInfo> parser = PARSER;
                    if (parser == null) {
                        synchronized (GameUserInfo.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        @Override
        public String getAdditional() {
            return this.additional_;
        }

        @Override
        public ByteString getAdditionalBytes() {
            return ByteString.copyFromUtf8(this.additional_);
        }

        @Override
        public String getAttendCountryCamp() {
            return this.attendCountryCamp_;
        }

        @Override
        public ByteString getAttendCountryCampBytes() {
            return ByteString.copyFromUtf8(this.attendCountryCamp_);
        }

        @Override
        public String getAvatar() {
            return this.avatar_;
        }

        @Override
        public ByteString getAvatarBytes() {
            return ByteString.copyFromUtf8(this.avatar_);
        }

        @Override
        public long getBfriendTime() {
            return this.bfriendTime_;
        }

        @Override
        public long getBirthday() {
            return this.birthday_;
        }

        @Override
        public long getChatTime() {
            return this.chatTime_;
        }

        @Override
        public String getCountry() {
            return this.country_;
        }

        @Override
        public ByteString getCountryBytes() {
            return ByteString.copyFromUtf8(this.country_);
        }

        @Override
        public long getCreateTime() {
            return this.createTime_;
        }

        @Override
        public boolean getFbdSpeak() {
            return this.fbdSpeak_;
        }

        @Override
        public String getFlowlightColor() {
            return this.flowlightColor_;
        }

        @Override
        public ByteString getFlowlightColorBytes() {
            return ByteString.copyFromUtf8(this.flowlightColor_);
        }

        @Override
        public int getGameid() {
            return this.gameid_;
        }

        @Override
        public int getGender() {
            return this.gender_;
        }

        @Override
        public KillerGoods getGoodsList(int index) {
            return this.goodsList_.get(index);
        }

        @Override
        public int getGoodsListCount() {
            return this.goodsList_.size();
        }

        @Override
        public List<KillerGoods> getGoodsListList() {
            return this.goodsList_;
        }

        public KillerGoodsOrBuilder getGoodsListOrBuilder(int index) {
            return this.goodsList_.get(index);
        }

        public List<? extends KillerGoodsOrBuilder> getGoodsListOrBuilderList() {
            return this.goodsList_;
        }

        @Override
        public String getHeadFrame() {
            return this.headFrame_;
        }

        @Override
        public ByteString getHeadFrameBytes() {
            return ByteString.copyFromUtf8(this.headFrame_);
        }

        @Override
        public boolean getHiddenGendar() {
            return this.hiddenGendar_;
        }

        @Override
        public String getLang() {
            return this.lang_;
        }

        @Override
        public ByteString getLangBytes() {
            return ByteString.copyFromUtf8(this.lang_);
        }

        @Override
        public String getNameplateIcon() {
            return this.nameplateIcon_;
        }

        @Override
        public ByteString getNameplateIconBytes() {
            return ByteString.copyFromUtf8(this.nameplateIcon_);
        }

        @Override
        public String getNameplateMiniIcon() {
            return this.nameplateMiniIcon_;
        }

        @Override
        public ByteString getNameplateMiniIconBytes() {
            return ByteString.copyFromUtf8(this.nameplateMiniIcon_);
        }

        @Override
        public String getNameplateRoomIcon1() {
            return this.nameplateRoomIcon1_;
        }

        @Override
        public ByteString getNameplateRoomIcon1Bytes() {
            return ByteString.copyFromUtf8(this.nameplateRoomIcon1_);
        }

        @Override
        public String getNameplateRoomIcon2() {
            return this.nameplateRoomIcon2_;
        }

        @Override
        public ByteString getNameplateRoomIcon2Bytes() {
            return ByteString.copyFromUtf8(this.nameplateRoomIcon2_);
        }

        @Override
        public String getNameplateRoomIconLeft() {
            return this.nameplateRoomIconLeft_;
        }

        @Override
        public ByteString getNameplateRoomIconLeftBytes() {
            return ByteString.copyFromUtf8(this.nameplateRoomIconLeft_);
        }

        @Override
        public String getNameplateRoomIconRight() {
            return this.nameplateRoomIconRight_;
        }

        @Override
        public ByteString getNameplateRoomIconRightBytes() {
            return ByteString.copyFromUtf8(this.nameplateRoomIconRight_);
        }

        @Override
        public String getNewBgNameplateIcon() {
            return this.newBgNameplateIcon_;
        }

        @Override
        public ByteString getNewBgNameplateIconBytes() {
            return ByteString.copyFromUtf8(this.newBgNameplateIcon_);
        }

        @Override
        public String getNewLeftNameplateIcon() {
            return this.newLeftNameplateIcon_;
        }

        @Override
        public ByteString getNewLeftNameplateIconBytes() {
            return ByteString.copyFromUtf8(this.newLeftNameplateIcon_);
        }

        @Override
        public String getNewRightNameplateIcon() {
            return this.newRightNameplateIcon_;
        }

        @Override
        public ByteString getNewRightNameplateIconBytes() {
            return ByteString.copyFromUtf8(this.newRightNameplateIcon_);
        }

        @Override
        public String getNewTopNameplateIcon() {
            return this.newTopNameplateIcon_;
        }

        @Override
        public ByteString getNewTopNameplateIconBytes() {
            return ByteString.copyFromUtf8(this.newTopNameplateIcon_);
        }

        @Override
        public String getNickColor() {
            return this.nickColor_;
        }

        @Override
        public ByteString getNickColorBytes() {
            return ByteString.copyFromUtf8(this.nickColor_);
        }

        @Override
        public String getNickname() {
            return this.nickname_;
        }

        @Override
        public ByteString getNicknameBytes() {
            return ByteString.copyFromUtf8(this.nickname_);
        }

        @Override
        public int getQuarterVipLevel() {
            return this.quarterVipLevel_;
        }

        @Override
        public long getRoomid() {
            return this.roomid_;
        }

        @Override
        public int getStatus() {
            return this.status_;
        }

        @Override
        public long getUid() {
            return this.uid_;
        }

        @Override
        public UserVip getUserVip() {
            UserVip userVip = this.userVip_;
            return userVip == null ? UserVip.getDefaultInstance() : userVip;
        }

        @Override
        public int getVipLevel() {
            return this.vipLevel_;
        }

        @Override
        public boolean hasAdditional() {
            return (this.bitField0_ & Integer.MIN_VALUE) != 0;
        }

        @Override
        public boolean hasAttendCountryCamp() {
            return (this.bitField0_ & 16777216) != 0;
        }

        @Override
        public boolean hasAvatar() {
            return (this.bitField0_ & 2) != 0;
        }

        @Override
        public boolean hasBfriendTime() {
            return (this.bitField0_ & 268435456) != 0;
        }

        @Override
        public boolean hasBirthday() {
            return (this.bitField0_ & 16) != 0;
        }

        @Override
        public boolean hasChatTime() {
            return (this.bitField0_ & 536870912) != 0;
        }

        @Override
        public boolean hasCountry() {
            return (this.bitField0_ & 67108864) != 0;
        }

        @Override
        public boolean hasCreateTime() {
            return (this.bitField0_ & 256) != 0;
        }

        @Override
        public boolean hasFbdSpeak() {
            return (this.bitField0_ & 32768) != 0;
        }

        @Override
        public boolean hasFlowlightColor() {
            return (this.bitField0_ & 131072) != 0;
        }

        @Override
        public boolean hasGameid() {
            return (this.bitField0_ & 8388608) != 0;
        }

        @Override
        public boolean hasGender() {
            return (this.bitField0_ & 8) != 0;
        }

        @Override
        public boolean hasHeadFrame() {
            return (this.bitField0_ & 128) != 0;
        }

        @Override
        public boolean hasHiddenGendar() {
            return (this.bitField1_ & 1) != 0;
        }

        @Override
        public boolean hasLang() {
            return (this.bitField0_ & 33554432) != 0;
        }

        @Override
        public boolean hasNameplateIcon() {
            return (this.bitField0_ & 512) != 0;
        }

        @Override
        public boolean hasNameplateMiniIcon() {
            return (this.bitField0_ & 1024) != 0;
        }

        @Override
        public boolean hasNameplateRoomIcon1() {
            return (this.bitField0_ & 2048) != 0;
        }

        @Override
        public boolean hasNameplateRoomIcon2() {
            return (this.bitField0_ & 4096) != 0;
        }

        @Override
        public boolean hasNameplateRoomIconLeft() {
            return (this.bitField0_ & 8192) != 0;
        }

        @Override
        public boolean hasNameplateRoomIconRight() {
            return (this.bitField0_ & 16384) != 0;
        }

        @Override
        public boolean hasNewBgNameplateIcon() {
            return (this.bitField0_ & 2097152) != 0;
        }

        @Override
        public boolean hasNewLeftNameplateIcon() {
            return (this.bitField0_ & 262144) != 0;
        }

        @Override
        public boolean hasNewRightNameplateIcon() {
            return (this.bitField0_ & 524288) != 0;
        }

        @Override
        public boolean hasNewTopNameplateIcon() {
            return (this.bitField0_ & 1048576) != 0;
        }

        @Override
        public boolean hasNickColor() {
            return (this.bitField0_ & 65536) != 0;
        }

        @Override
        public boolean hasNickname() {
            return (this.bitField0_ & 4) != 0;
        }

        @Override
        public boolean hasQuarterVipLevel() {
            return (this.bitField0_ & 64) != 0;
        }

        @Override
        public boolean hasRoomid() {
            return (this.bitField0_ & 4194304) != 0;
        }

        @Override
        public boolean hasStatus() {
            return (this.bitField0_ & 134217728) != 0;
        }

        @Override
        public boolean hasUid() {
            return (this.bitField0_ & 1) != 0;
        }

        @Override
        public boolean hasUserVip() {
            return (this.bitField0_ & 1073741824) != 0;
        }

        @Override
        public boolean hasVipLevel() {
            return (this.bitField0_ & 32) != 0;
        }

        public static final class Builder extends GeneratedMessageLite.Builder<GameUserInfo, Builder> implements GameUserInfoOrBuilder {
            public Builder addAllGoodsList(Iterable<? extends KillerGoods> values) {
                copyOnWrite();
                GameUserInfo.accessAddAllGoodsList(this.instance, values);
                return this;
            }

            public Builder addGoodsList(KillerGoods value) {
                copyOnWrite();
                GameUserInfo.accessAddGoodsList(this.instance, value);
                return this;
            }

            public Builder clearAdditional() {
                copyOnWrite();
                GameUserInfo.accessClearAdditional(this.instance);
                return this;
            }

            public Builder clearAttendCountryCamp() {
                copyOnWrite();
                GameUserInfo.accessClearAttendCountryCamp(this.instance);
                return this;
            }

            public Builder clearAvatar() {
                copyOnWrite();
                GameUserInfo.accessClearAvatar(this.instance);
                return this;
            }

            public Builder clearBfriendTime() {
                copyOnWrite();
                GameUserInfo.accessClearBfriendTime(this.instance);
                return this;
            }

            public Builder clearBirthday() {
                copyOnWrite();
                GameUserInfo.accessClearBirthday(this.instance);
                return this;
            }

            public Builder clearChatTime() {
                copyOnWrite();
                GameUserInfo.accessClearChatTime(this.instance);
                return this;
            }

            public Builder clearCountry() {
                copyOnWrite();
                GameUserInfo.accessClearCountry(this.instance);
                return this;
            }

            public Builder clearCreateTime() {
                copyOnWrite();
                GameUserInfo.accessClearCreateTime(this.instance);
                return this;
            }

            public Builder clearFbdSpeak() {
                copyOnWrite();
                GameUserInfo.accessClearFbdSpeak(this.instance);
                return this;
            }

            public Builder clearFlowlightColor() {
                copyOnWrite();
                GameUserInfo.accessClearFlowlightColor(this.instance);
                return this;
            }

            public Builder clearGameid() {
                copyOnWrite();
                GameUserInfo.accessClearGameid(this.instance);
                return this;
            }

            public Builder clearGender() {
                copyOnWrite();
                GameUserInfo.accessClearGender(this.instance);
                return this;
            }

            public Builder clearGoodsList() {
                copyOnWrite();
                GameUserInfo.accessClearGoodsList(this.instance);
                return this;
            }

            public Builder clearHeadFrame() {
                copyOnWrite();
                GameUserInfo.accessClearHeadFrame(this.instance);
                return this;
            }

            public Builder clearHiddenGendar() {
                copyOnWrite();
                GameUserInfo.accessClearHiddenGendar(this.instance);
                return this;
            }

            public Builder clearLang() {
                copyOnWrite();
                GameUserInfo.accessClearLang(this.instance);
                return this;
            }

            public Builder clearNameplateIcon() {
                copyOnWrite();
                GameUserInfo.accessClearNameplateIcon(this.instance);
                return this;
            }

            public Builder clearNameplateMiniIcon() {
                copyOnWrite();
                GameUserInfo.accessClearNameplateMiniIcon(this.instance);
                return this;
            }

            public Builder clearNameplateRoomIcon1() {
                copyOnWrite();
                GameUserInfo.accessClearNameplateRoomIcon1(this.instance);
                return this;
            }

            public Builder clearNameplateRoomIcon2() {
                copyOnWrite();
                GameUserInfo.accessClearNameplateRoomIcon2(this.instance);
                return this;
            }

            public Builder clearNameplateRoomIconLeft() {
                copyOnWrite();
                GameUserInfo.accessClearNameplateRoomIconLeft(this.instance);
                return this;
            }

            public Builder clearNameplateRoomIconRight() {
                copyOnWrite();
                GameUserInfo.accessClearNameplateRoomIconRight(this.instance);
                return this;
            }

            public Builder clearNewBgNameplateIcon() {
                copyOnWrite();
                GameUserInfo.accessClearNewBgNameplateIcon(this.instance);
                return this;
            }

            public Builder clearNewLeftNameplateIcon() {
                copyOnWrite();
                GameUserInfo.accessClearNewLeftNameplateIcon(this.instance);
                return this;
            }

            public Builder clearNewRightNameplateIcon() {
                copyOnWrite();
                GameUserInfo.accessClearNewRightNameplateIcon(this.instance);
                return this;
            }

            public Builder clearNewTopNameplateIcon() {
                copyOnWrite();
                GameUserInfo.accessClearNewTopNameplateIcon(this.instance);
                return this;
            }

            public Builder clearNickColor() {
                copyOnWrite();
                GameUserInfo.accessClearNickColor(this.instance);
                return this;
            }

            public Builder clearNickname() {
                copyOnWrite();
                GameUserInfo.accessClearNickname(this.instance);
                return this;
            }

            public Builder clearQuarterVipLevel() {
                copyOnWrite();
                GameUserInfo.accessClearQuarterVipLevel(this.instance);
                return this;
            }

            public Builder clearRoomid() {
                copyOnWrite();
                GameUserInfo.accessClearRoomid(this.instance);
                return this;
            }

            public Builder clearStatus() {
                copyOnWrite();
                GameUserInfo.accessClearStatus(this.instance);
                return this;
            }

            public Builder clearUid() {
                copyOnWrite();
                GameUserInfo.accessClearUid(this.instance);
                return this;
            }

            public Builder clearUserVip() {
                copyOnWrite();
                GameUserInfo.accessClearUserVip(this.instance);
                return this;
            }

            public Builder clearVipLevel() {
                copyOnWrite();
                GameUserInfo.accessClearVipLevel(this.instance);
                return this;
            }

            @Override
            public String getAdditional() {
                return this.instance.getAdditional();
            }

            @Override
            public ByteString getAdditionalBytes() {
                return this.instance.getAdditionalBytes();
            }

            @Override
            public String getAttendCountryCamp() {
                return this.instance.getAttendCountryCamp();
            }

            @Override
            public ByteString getAttendCountryCampBytes() {
                return this.instance.getAttendCountryCampBytes();
            }

            @Override
            public String getAvatar() {
                return this.instance.getAvatar();
            }

            @Override
            public ByteString getAvatarBytes() {
                return this.instance.getAvatarBytes();
            }

            @Override
            public long getBfriendTime() {
                return this.instance.getBfriendTime();
            }

            @Override
            public long getBirthday() {
                return this.instance.getBirthday();
            }

            @Override
            public long getChatTime() {
                return this.instance.getChatTime();
            }

            @Override
            public String getCountry() {
                return this.instance.getCountry();
            }

            @Override
            public ByteString getCountryBytes() {
                return this.instance.getCountryBytes();
            }

            @Override
            public long getCreateTime() {
                return this.instance.getCreateTime();
            }

            @Override
            public boolean getFbdSpeak() {
                return this.instance.getFbdSpeak();
            }

            @Override
            public String getFlowlightColor() {
                return this.instance.getFlowlightColor();
            }

            @Override
            public ByteString getFlowlightColorBytes() {
                return this.instance.getFlowlightColorBytes();
            }

            @Override
            public int getGameid() {
                return this.instance.getGameid();
            }

            @Override
            public int getGender() {
                return this.instance.getGender();
            }

            @Override
            public KillerGoods getGoodsList(int index) {
                return this.instance.getGoodsList(index);
            }

            @Override
            public int getGoodsListCount() {
                return this.instance.getGoodsListCount();
            }

            @Override
            public List<KillerGoods> getGoodsListList() {
                return Collections.unmodifiableList(((GameUserInfo) this.instance).getGoodsListList());
            }

            @Override
            public String getHeadFrame() {
                return this.instance.getHeadFrame();
            }

            @Override
            public ByteString getHeadFrameBytes() {
                return this.instance.getHeadFrameBytes();
            }

            @Override
            public boolean getHiddenGendar() {
                return this.instance.getHiddenGendar();
            }

            @Override
            public String getLang() {
                return this.instance.getLang();
            }

            @Override
            public ByteString getLangBytes() {
                return this.instance.getLangBytes();
            }

            @Override
            public String getNameplateIcon() {
                return this.instance.getNameplateIcon();
            }

            @Override
            public ByteString getNameplateIconBytes() {
                return this.instance.getNameplateIconBytes();
            }

            @Override
            public String getNameplateMiniIcon() {
                return this.instance.getNameplateMiniIcon();
            }

            @Override
            public ByteString getNameplateMiniIconBytes() {
                return this.instance.getNameplateMiniIconBytes();
            }

            @Override
            public String getNameplateRoomIcon1() {
                return this.instance.getNameplateRoomIcon1();
            }

            @Override
            public ByteString getNameplateRoomIcon1Bytes() {
                return this.instance.getNameplateRoomIcon1Bytes();
            }

            @Override
            public String getNameplateRoomIcon2() {
                return this.instance.getNameplateRoomIcon2();
            }

            @Override
            public ByteString getNameplateRoomIcon2Bytes() {
                return this.instance.getNameplateRoomIcon2Bytes();
            }

            @Override
            public String getNameplateRoomIconLeft() {
                return this.instance.getNameplateRoomIconLeft();
            }

            @Override
            public ByteString getNameplateRoomIconLeftBytes() {
                return this.instance.getNameplateRoomIconLeftBytes();
            }

            @Override
            public String getNameplateRoomIconRight() {
                return this.instance.getNameplateRoomIconRight();
            }

            @Override
            public ByteString getNameplateRoomIconRightBytes() {
                return this.instance.getNameplateRoomIconRightBytes();
            }

            @Override
            public String getNewBgNameplateIcon() {
                return this.instance.getNewBgNameplateIcon();
            }

            @Override
            public ByteString getNewBgNameplateIconBytes() {
                return this.instance.getNewBgNameplateIconBytes();
            }

            @Override
            public String getNewLeftNameplateIcon() {
                return this.instance.getNewLeftNameplateIcon();
            }

            @Override
            public ByteString getNewLeftNameplateIconBytes() {
                return this.instance.getNewLeftNameplateIconBytes();
            }

            @Override
            public String getNewRightNameplateIcon() {
                return this.instance.getNewRightNameplateIcon();
            }

            @Override
            public ByteString getNewRightNameplateIconBytes() {
                return this.instance.getNewRightNameplateIconBytes();
            }

            @Override
            public String getNewTopNameplateIcon() {
                return this.instance.getNewTopNameplateIcon();
            }

            @Override
            public ByteString getNewTopNameplateIconBytes() {
                return this.instance.getNewTopNameplateIconBytes();
            }

            @Override
            public String getNickColor() {
                return this.instance.getNickColor();
            }

            @Override
            public ByteString getNickColorBytes() {
                return this.instance.getNickColorBytes();
            }

            @Override
            public String getNickname() {
                return this.instance.getNickname();
            }

            @Override
            public ByteString getNicknameBytes() {
                return this.instance.getNicknameBytes();
            }

            @Override
            public int getQuarterVipLevel() {
                return this.instance.getQuarterVipLevel();
            }

            @Override
            public long getRoomid() {
                return this.instance.getRoomid();
            }

            @Override
            public int getStatus() {
                return this.instance.getStatus();
            }

            @Override
            public long getUid() {
                return this.instance.getUid();
            }

            @Override
            public UserVip getUserVip() {
                return this.instance.getUserVip();
            }

            @Override
            public int getVipLevel() {
                return this.instance.getVipLevel();
            }

            @Override
            public boolean hasAdditional() {
                return this.instance.hasAdditional();
            }

            @Override
            public boolean hasAttendCountryCamp() {
                return this.instance.hasAttendCountryCamp();
            }

            @Override
            public boolean hasAvatar() {
                return this.instance.hasAvatar();
            }

            @Override
            public boolean hasBfriendTime() {
                return this.instance.hasBfriendTime();
            }

            @Override
            public boolean hasBirthday() {
                return this.instance.hasBirthday();
            }

            @Override
            public boolean hasChatTime() {
                return this.instance.hasChatTime();
            }

            @Override
            public boolean hasCountry() {
                return this.instance.hasCountry();
            }

            @Override
            public boolean hasCreateTime() {
                return this.instance.hasCreateTime();
            }

            @Override
            public boolean hasFbdSpeak() {
                return this.instance.hasFbdSpeak();
            }

            @Override
            public boolean hasFlowlightColor() {
                return this.instance.hasFlowlightColor();
            }

            @Override
            public boolean hasGameid() {
                return this.instance.hasGameid();
            }

            @Override
            public boolean hasGender() {
                return this.instance.hasGender();
            }

            @Override
            public boolean hasHeadFrame() {
                return this.instance.hasHeadFrame();
            }

            @Override
            public boolean hasHiddenGendar() {
                return this.instance.hasHiddenGendar();
            }

            @Override
            public boolean hasLang() {
                return this.instance.hasLang();
            }

            @Override
            public boolean hasNameplateIcon() {
                return this.instance.hasNameplateIcon();
            }

            @Override
            public boolean hasNameplateMiniIcon() {
                return this.instance.hasNameplateMiniIcon();
            }

            @Override
            public boolean hasNameplateRoomIcon1() {
                return this.instance.hasNameplateRoomIcon1();
            }

            @Override
            public boolean hasNameplateRoomIcon2() {
                return this.instance.hasNameplateRoomIcon2();
            }

            @Override
            public boolean hasNameplateRoomIconLeft() {
                return this.instance.hasNameplateRoomIconLeft();
            }

            @Override
            public boolean hasNameplateRoomIconRight() {
                return this.instance.hasNameplateRoomIconRight();
            }

            @Override
            public boolean hasNewBgNameplateIcon() {
                return this.instance.hasNewBgNameplateIcon();
            }

            @Override
            public boolean hasNewLeftNameplateIcon() {
                return this.instance.hasNewLeftNameplateIcon();
            }

            @Override
            public boolean hasNewRightNameplateIcon() {
                return this.instance.hasNewRightNameplateIcon();
            }

            @Override
            public boolean hasNewTopNameplateIcon() {
                return this.instance.hasNewTopNameplateIcon();
            }

            @Override
            public boolean hasNickColor() {
                return this.instance.hasNickColor();
            }

            @Override
            public boolean hasNickname() {
                return this.instance.hasNickname();
            }

            @Override
            public boolean hasQuarterVipLevel() {
                return this.instance.hasQuarterVipLevel();
            }

            @Override
            public boolean hasRoomid() {
                return this.instance.hasRoomid();
            }

            @Override
            public boolean hasStatus() {
                return this.instance.hasStatus();
            }

            @Override
            public boolean hasUid() {
                return this.instance.hasUid();
            }

            @Override
            public boolean hasUserVip() {
                return this.instance.hasUserVip();
            }

            @Override
            public boolean hasVipLevel() {
                return this.instance.hasVipLevel();
            }

            public Builder mergeUserVip(UserVip value) {
                copyOnWrite();
                GameUserInfo.accessMergeUserVip(this.instance, value);
                return this;
            }

            public Builder removeGoodsList(int index) {
                copyOnWrite();
                GameUserInfo.accessRemoveGoodsList(this.instance, index);
                return this;
            }

            public Builder setAdditional(String value) {
                copyOnWrite();
                GameUserInfo.accessSetAdditional(this.instance, value);
                return this;
            }

            public Builder setAdditionalBytes(ByteString value) {
                copyOnWrite();
                GameUserInfo.accessSetAdditionalBytes(this.instance, value);
                return this;
            }

            public Builder setAttendCountryCamp(String value) {
                copyOnWrite();
                GameUserInfo.accessSetAttendCountryCamp(this.instance, value);
                return this;
            }

            public Builder setAttendCountryCampBytes(ByteString value) {
                copyOnWrite();
                GameUserInfo.accessSetAttendCountryCampBytes(this.instance, value);
                return this;
            }

            public Builder setAvatar(String value) {
                copyOnWrite();
                GameUserInfo.accessSetAvatar(this.instance, value);
                return this;
            }

            public Builder setAvatarBytes(ByteString value) {
                copyOnWrite();
                GameUserInfo.accessSetAvatarBytes(this.instance, value);
                return this;
            }

            public Builder setBfriendTime(long value) {
                copyOnWrite();
                GameUserInfo.accessSetBfriendTime(this.instance, value);
                return this;
            }

            public Builder setBirthday(long value) {
                copyOnWrite();
                GameUserInfo.accessSetBirthday(this.instance, value);
                return this;
            }

            public Builder setChatTime(long value) {
                copyOnWrite();
                GameUserInfo.accessSetChatTime(this.instance, value);
                return this;
            }

            public Builder setCountry(String value) {
                copyOnWrite();
                GameUserInfo.accessSetCountry(this.instance, value);
                return this;
            }

            public Builder setCountryBytes(ByteString value) {
                copyOnWrite();
                GameUserInfo.accessSetCountryBytes(this.instance, value);
                return this;
            }

            public Builder setCreateTime(long value) {
                copyOnWrite();
                GameUserInfo.accessSetCreateTime(this.instance, value);
                return this;
            }

            public Builder setFbdSpeak(boolean value) {
                copyOnWrite();
                GameUserInfo.accessSetFbdSpeak(this.instance, value);
                return this;
            }

            public Builder setFlowlightColor(String value) {
                copyOnWrite();
                GameUserInfo.accessSetFlowlightColor(this.instance, value);
                return this;
            }

            public Builder setFlowlightColorBytes(ByteString value) {
                copyOnWrite();
                GameUserInfo.accessSetFlowlightColorBytes(this.instance, value);
                return this;
            }

            public Builder setGameid(int value) {
                copyOnWrite();
                GameUserInfo.accessSetGameid(this.instance, value);
                return this;
            }

            public Builder setGender(int value) {
                copyOnWrite();
                GameUserInfo.accessSetGender(this.instance, value);
                return this;
            }

            public Builder setGoodsList(int index, KillerGoods value) {
                copyOnWrite();
                GameUserInfo.accessSetGoodsList(this.instance, index, value);
                return this;
            }

            public Builder setHeadFrame(String value) {
                copyOnWrite();
                GameUserInfo.accessSetHeadFrame(this.instance, value);
                return this;
            }

            public Builder setHeadFrameBytes(ByteString value) {
                copyOnWrite();
                GameUserInfo.accessSetHeadFrameBytes(this.instance, value);
                return this;
            }

            public Builder setHiddenGendar(boolean value) {
                copyOnWrite();
                GameUserInfo.accessSetHiddenGendar(this.instance, value);
                return this;
            }

            public Builder setLang(String value) {
                copyOnWrite();
                GameUserInfo.accessSetLang(this.instance, value);
                return this;
            }

            public Builder setLangBytes(ByteString value) {
                copyOnWrite();
                GameUserInfo.accessSetLangBytes(this.instance, value);
                return this;
            }

            public Builder setNameplateIcon(String value) {
                copyOnWrite();
                GameUserInfo.accessSetNameplateIcon(this.instance, value);
                return this;
            }

            public Builder setNameplateIconBytes(ByteString value) {
                copyOnWrite();
                GameUserInfo.accessSetNameplateIconBytes(this.instance, value);
                return this;
            }

            public Builder setNameplateMiniIcon(String value) {
                copyOnWrite();
                GameUserInfo.accessSetNameplateMiniIcon(this.instance, value);
                return this;
            }

            public Builder setNameplateMiniIconBytes(ByteString value) {
                copyOnWrite();
                GameUserInfo.accessSetNameplateMiniIconBytes(this.instance, value);
                return this;
            }

            public Builder setNameplateRoomIcon1(String value) {
                copyOnWrite();
                GameUserInfo.accessSetNameplateRoomIcon1(this.instance, value);
                return this;
            }

            public Builder setNameplateRoomIcon1Bytes(ByteString value) {
                copyOnWrite();
                GameUserInfo.accessSetNameplateRoomIcon1Bytes(this.instance, value);
                return this;
            }

            public Builder setNameplateRoomIcon2(String value) {
                copyOnWrite();
                GameUserInfo.accessSetNameplateRoomIcon2(this.instance, value);
                return this;
            }

            public Builder setNameplateRoomIcon2Bytes(ByteString value) {
                copyOnWrite();
                GameUserInfo.accessSetNameplateRoomIcon2Bytes(this.instance, value);
                return this;
            }

            public Builder setNameplateRoomIconLeft(String value) {
                copyOnWrite();
                GameUserInfo.accessSetNameplateRoomIconLeft(this.instance, value);
                return this;
            }

            public Builder setNameplateRoomIconLeftBytes(ByteString value) {
                copyOnWrite();
                GameUserInfo.accessSetNameplateRoomIconLeftBytes(this.instance, value);
                return this;
            }

            public Builder setNameplateRoomIconRight(String value) {
                copyOnWrite();
                GameUserInfo.accessSetNameplateRoomIconRight(this.instance, value);
                return this;
            }

            public Builder setNameplateRoomIconRightBytes(ByteString value) {
                copyOnWrite();
                GameUserInfo.accessSetNameplateRoomIconRightBytes(this.instance, value);
                return this;
            }

            public Builder setNewBgNameplateIcon(String value) {
                copyOnWrite();
                GameUserInfo.accessSetNewBgNameplateIcon(this.instance, value);
                return this;
            }

            public Builder setNewBgNameplateIconBytes(ByteString value) {
                copyOnWrite();
                GameUserInfo.accessSetNewBgNameplateIconBytes(this.instance, value);
                return this;
            }

            public Builder setNewLeftNameplateIcon(String value) {
                copyOnWrite();
                GameUserInfo.accessSetNewLeftNameplateIcon(this.instance, value);
                return this;
            }

            public Builder setNewLeftNameplateIconBytes(ByteString value) {
                copyOnWrite();
                GameUserInfo.accessSetNewLeftNameplateIconBytes(this.instance, value);
                return this;
            }

            public Builder setNewRightNameplateIcon(String value) {
                copyOnWrite();
                GameUserInfo.accessSetNewRightNameplateIcon(this.instance, value);
                return this;
            }

            public Builder setNewRightNameplateIconBytes(ByteString value) {
                copyOnWrite();
                GameUserInfo.accessSetNewRightNameplateIconBytes(this.instance, value);
                return this;
            }

            public Builder setNewTopNameplateIcon(String value) {
                copyOnWrite();
                GameUserInfo.accessSetNewTopNameplateIcon(this.instance, value);
                return this;
            }

            public Builder setNewTopNameplateIconBytes(ByteString value) {
                copyOnWrite();
                GameUserInfo.accessSetNewTopNameplateIconBytes(this.instance, value);
                return this;
            }

            public Builder setNickColor(String value) {
                copyOnWrite();
                GameUserInfo.accessSetNickColor(this.instance, value);
                return this;
            }

            public Builder setNickColorBytes(ByteString value) {
                copyOnWrite();
                GameUserInfo.accessSetNickColorBytes(this.instance, value);
                return this;
            }

            public Builder setNickname(String value) {
                copyOnWrite();
                GameUserInfo.accessSetNickname(this.instance, value);
                return this;
            }

            public Builder setNicknameBytes(ByteString value) {
                copyOnWrite();
                GameUserInfo.accessSetNicknameBytes(this.instance, value);
                return this;
            }

            public Builder setQuarterVipLevel(int value) {
                copyOnWrite();
                GameUserInfo.accessSetQuarterVipLevel(this.instance, value);
                return this;
            }

            public Builder setRoomid(long value) {
                copyOnWrite();
                GameUserInfo.accessSetRoomid(this.instance, value);
                return this;
            }

            public Builder setStatus(int value) {
                copyOnWrite();
                GameUserInfo.accessSetStatus(this.instance, value);
                return this;
            }

            public Builder setUid(long value) {
                copyOnWrite();
                GameUserInfo.accessSetUid(this.instance, value);
                return this;
            }

            public Builder setUserVip(UserVip value) {
                copyOnWrite();
                GameUserInfo.accessSetUserVip(this.instance, value);
                return this;
            }

            public Builder setVipLevel(int value) {
                copyOnWrite();
                GameUserInfo.accessSetVipLevel(this.instance, value);
                return this;
            }

            private Builder() {
                super(GameUserInfo.accessDefaultInstance());
            }

            public Builder addGoodsList(int index, KillerGoods value) {
                copyOnWrite();
                GameUserInfo.accessAddGoodsList(this.instance, index, value);
                return this;
            }

            public Builder setGoodsList(int index, KillerGoods.Builder builderForValue) {
                copyOnWrite();
                GameUserInfo.accessSetGoodsList(this.instance, index, builderForValue.build());
                return this;
            }

            public Builder setUserVip(UserVip.Builder builderForValue) {
                copyOnWrite();
                GameUserInfo.accessSetUserVip(this.instance, builderForValue.build());
                return this;
            }

            public Builder addGoodsList(KillerGoods.Builder builderForValue) {
                copyOnWrite();
                GameUserInfo.accessAddGoodsList(this.instance, builderForValue.build());
                return this;
            }

            public Builder addGoodsList(int index, KillerGoods.Builder builderForValue) {
                copyOnWrite();
                GameUserInfo.accessAddGoodsList(this.instance, index, builderForValue.build());
                return this;
            }
        }

        public static Builder newBuilder(GameUserInfo prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static GameUserInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameUserInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameUserInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        private void addGoodsList(int index, KillerGoods value) {
            value.getClass();
            ensureGoodsListIsMutable();
            this.goodsList_.add(index, value);
        }

        public static GameUserInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameUserInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameUserInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameUserInfo parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameUserInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameUserInfo parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameUserInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
    }

    public static final class UserVip extends GeneratedMessageLite<UserVip, UserVip.Builder> implements UserVipOrBuilder {
        public static final int ICON_FIELD_NUMBER = 2;
        public static final int LEVEL_FIELD_NUMBER = 1;
        public static final int MICRO_MEDAL_ICON_FIELD_NUMBER = 3;
        private static final UserVip DEFAULT_INSTANCE = new UserVip();
        private static volatile Parser<UserVip> PARSER;
        private int bitField0_;
        private String icon_ = "";
        private int level_;
        private String microMedalIcon_ = "";

        static {
            GeneratedMessageLite.registerDefaultInstance(UserVip.class, DEFAULT_INSTANCE);
        }

        private UserVip() {
        }

        private void clearIcon() {
            this.bitField0_ &= -3;
            this.icon_ = getDefaultInstance().getIcon();
        }

        private void clearLevel() {
            this.bitField0_ &= -2;
            this.level_ = 0;
        }

        private void clearMicroMedalIcon() {
            this.bitField0_ &= -5;
            this.microMedalIcon_ = getDefaultInstance().getMicroMedalIcon();
        }

        public static UserVip getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static UserVip parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static UserVip parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Parser<UserVip> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setIcon(String value) {
            value.getClass();
            this.bitField0_ |= 2;
            this.icon_ = value;
        }

        private void setIconBytes(ByteString value) {
            this.icon_ = value.toStringUtf8();
            this.bitField0_ |= 2;
        }

        private void setLevel(int value) {
            this.bitField0_ |= 1;
            this.level_ = value;
        }

        private void setMicroMedalIcon(String value) {
            value.getClass();
            this.bitField0_ |= 4;
            this.microMedalIcon_ = value;
        }

        private void setMicroMedalIconBytes(ByteString value) {
            this.microMedalIcon_ = value.toStringUtf8();
            this.bitField0_ |= 4;
        }

        static void accessClearLevel(UserVip vip) {
            vip.clearLevel();
        }

        static void accessSetLevel(UserVip vip, int value) {
            vip.setLevel(value);
        }

        static void accessClearIcon(UserVip vip) {
            vip.clearIcon();
        }

        static void accessSetIcon(UserVip vip, String value) {
            vip.setIcon(value);
        }

        static void accessSetIconBytes(UserVip vip, ByteString value) {
            vip.setIconBytes(value);
        }

        static void accessClearMicroMedalIcon(UserVip vip) {
            vip.clearMicroMedalIcon();
        }

        static void accessSetMicroMedalIcon(UserVip vip, String value) {
            vip.setMicroMedalIcon(value);
        }

        static void accessSetMicroMedalIconBytes(UserVip vip, ByteString value) {
            vip.setMicroMedalIconBytes(value);
        }

        static UserVip accessDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new UserVip();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\0\u0001\u0001\u0003\u0003\0\0\0\u0001\u1004\0\u0002\u1008\u0001\u0003\u1008\u0002", new Object[]{"bitField0_", "level_", "icon_", "microMedalIcon_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<UserVip> parser = PARSER;
                    if (parser == null) {
                        synchronized (UserVip.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        @Override
        public String getIcon() {
            return this.icon_;
        }

        @Override
        public ByteString getIconBytes() {
            return ByteString.copyFromUtf8(this.icon_);
        }

        @Override
        public int getLevel() {
            return this.level_;
        }

        @Override
        public String getMicroMedalIcon() {
            return this.microMedalIcon_;
        }

        @Override
        public ByteString getMicroMedalIconBytes() {
            return ByteString.copyFromUtf8(this.microMedalIcon_);
        }

        @Override
        public boolean hasIcon() {
            return (this.bitField0_ & 2) != 0;
        }

        @Override
        public boolean hasLevel() {
            return (this.bitField0_ & 1) != 0;
        }

        @Override
        public boolean hasMicroMedalIcon() {
            return (this.bitField0_ & 4) != 0;
        }

        public static final class Builder extends GeneratedMessageLite.Builder<UserVip, Builder> implements UserVipOrBuilder {
            public Builder clearIcon() {
                copyOnWrite();
                UserVip.accessClearIcon(this.instance);
                return this;
            }

            public Builder clearLevel() {
                copyOnWrite();
                UserVip.accessClearLevel(this.instance);
                return this;
            }

            public Builder clearMicroMedalIcon() {
                copyOnWrite();
                UserVip.accessClearMicroMedalIcon(this.instance);
                return this;
            }

            @Override
            public String getIcon() {
                return this.instance.getIcon();
            }

            @Override
            public ByteString getIconBytes() {
                return this.instance.getIconBytes();
            }

            @Override
            public int getLevel() {
                return this.instance.getLevel();
            }

            @Override
            public String getMicroMedalIcon() {
                return this.instance.getMicroMedalIcon();
            }

            @Override
            public ByteString getMicroMedalIconBytes() {
                return this.instance.getMicroMedalIconBytes();
            }

            @Override
            public boolean hasIcon() {
                return this.instance.hasIcon();
            }

            @Override
            public boolean hasLevel() {
                return this.instance.hasLevel();
            }

            @Override
            public boolean hasMicroMedalIcon() {
                return this.instance.hasMicroMedalIcon();
            }

            public Builder setIcon(String value) {
                copyOnWrite();
                UserVip.accessSetIcon(this.instance, value);
                return this;
            }

            public Builder setIconBytes(ByteString value) {
                copyOnWrite();
                UserVip.accessSetIconBytes(this.instance, value);
                return this;
            }

            public Builder setLevel(int value) {
                copyOnWrite();
                UserVip.accessSetLevel(this.instance, value);
                return this;
            }

            public Builder setMicroMedalIcon(String value) {
                copyOnWrite();
                UserVip.accessSetMicroMedalIcon(this.instance, value);
                return this;
            }

            public Builder setMicroMedalIconBytes(ByteString value) {
                copyOnWrite();
                UserVip.accessSetMicroMedalIconBytes(this.instance, value);
                return this;
            }

            private Builder() {
                super(UserVip.accessDefaultInstance());
            }
        }

        public static Builder newBuilder(UserVip prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static UserVip parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static UserVip parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static UserVip parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static UserVip parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static UserVip parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static UserVip parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static UserVip parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static UserVip parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static UserVip parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static UserVip parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
    }

    public static final class KillerGoods extends GeneratedMessageLite<KillerGoods, KillerGoods.Builder> implements KillerGoodsOrBuilder {
        public static final int GENDER_FIELD_NUMBER = 4;
        public static final int GOODS_ID_FIELD_NUMBER = 2;
        public static final int GOODS_TYPE_FIELD_NUMBER = 3;
        public static final int IMG_FIELD_NUMBER = 1;
        private static final KillerGoods DEFAULT_INSTANCE = new KillerGoods();
        private static volatile Parser<KillerGoods> PARSER;
        private int bitField0_;
        private int gender_;
        private long goodsId_;
        private String img_ = "";
        private int goodsType_ = 1;

        static {
            GeneratedMessageLite.registerDefaultInstance(KillerGoods.class, DEFAULT_INSTANCE);
        }

        private KillerGoods() {
        }

        private void clearGender() {
            this.bitField0_ &= -9;
            this.gender_ = 0;
        }

        private void clearGoodsId() {
            this.bitField0_ &= -3;
            this.goodsId_ = 0;
        }

        private void clearGoodsType() {
            this.bitField0_ &= -5;
            this.goodsType_ = 1;
        }

        private void clearImg() {
            this.bitField0_ &= -2;
            this.img_ = getDefaultInstance().getImg();
        }

        public static KillerGoods getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static KillerGoods parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static KillerGoods parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Parser<KillerGoods> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setGender(int value) {
            this.bitField0_ |= 8;
            this.gender_ = value;
        }

        private void setGoodsId(long value) {
            this.bitField0_ |= 2;
            this.goodsId_ = value;
        }

        private void setGoodsType(KillerGoodsType value) {
            this.goodsType_ = value.getNumber();
            this.bitField0_ |= 4;
        }

        private void setImg(String value) {
            value.getClass();
            this.bitField0_ |= 1;
            this.img_ = value;
        }

        private void setImgBytes(ByteString value) {
            this.img_ = value.toStringUtf8();
            this.bitField0_ |= 1;
        }

        static void accessClearImg(KillerGoods goods) {
            goods.clearImg();
        }

        static void accessSetImg(KillerGoods goods, String value) {
            goods.setImg(value);
        }

        static void accessSetImgBytes(KillerGoods goods, ByteString value) {
            goods.setImgBytes(value);
        }

        static void accessClearGoodsId(KillerGoods goods) {
            goods.clearGoodsId();
        }

        static void accessSetGoodsId(KillerGoods goods, long value) {
            goods.setGoodsId(value);
        }

        static void accessClearGoodsType(KillerGoods goods) {
            goods.clearGoodsType();
        }

        static void accessSetGoodsType(KillerGoods goods, KillerGoodsType value) {
            goods.setGoodsType(value);
        }

        static void accessClearGender(KillerGoods goods) {
            goods.clearGender();
        }

        static void accessSetGender(KillerGoods goods, int value) {
            goods.setGender(value);
        }

        static KillerGoods accessDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new KillerGoods();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    Object[] objects = new Object[]{"bitField0_", "img_", "goodsId_", "goodsType_", KillerGoodsType.internalGetVerifier(), "gender_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\0\u0001\u0001\u0004\u0004\0\0\0\u0001\u1008\0\u0002\u1005\u0001\u0003\u100c\u0002\u0004\u1004\u0003", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<KillerGoods> parser = PARSER;
                    if (parser == null) {
                        synchronized (KillerGoods.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        @Override
        public int getGender() {
            return this.gender_;
        }

        @Override
        public long getGoodsId() {
            return this.goodsId_;
        }

        @Override
        public KillerGoodsType getGoodsType() {
            KillerGoodsType result = KillerGoodsType.forNumber(this.goodsType_);
            return result == null ? KillerGoodsType.kHeadFrame : result;
        }

        @Override
        public String getImg() {
            return this.img_;
        }

        @Override
        public ByteString getImgBytes() {
            return ByteString.copyFromUtf8(this.img_);
        }

        @Override
        public boolean hasGender() {
            return (this.bitField0_ & 8) != 0;
        }

        @Override
        public boolean hasGoodsId() {
            return (this.bitField0_ & 2) != 0;
        }

        @Override
        public boolean hasGoodsType() {
            return (this.bitField0_ & 4) != 0;
        }

        @Override
        public boolean hasImg() {
            return (this.bitField0_ & 1) != 0;
        }

        public static Builder newBuilder(KillerGoods prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static KillerGoods parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static KillerGoods parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<KillerGoods, Builder> implements KillerGoodsOrBuilder {
            public Builder clearGender() {
                copyOnWrite();
                KillerGoods.accessClearGender(this.instance);
                return this;
            }

            public Builder clearGoodsId() {
                copyOnWrite();
                KillerGoods.accessClearGoodsId(this.instance);
                return this;
            }

            public Builder clearGoodsType() {
                copyOnWrite();
                KillerGoods.accessClearGoodsType(this.instance);
                return this;
            }

            public Builder clearImg() {
                copyOnWrite();
                KillerGoods.accessClearImg(this.instance);
                return this;
            }

            @Override
            public int getGender() {
                return this.instance.getGender();
            }

            @Override
            public long getGoodsId() {
                return this.instance.getGoodsId();
            }

            @Override
            public KillerGoodsType getGoodsType() {
                return this.instance.getGoodsType();
            }

            @Override
            public String getImg() {
                return this.instance.getImg();
            }

            @Override
            public ByteString getImgBytes() {
                return this.instance.getImgBytes();
            }

            @Override
            public boolean hasGender() {
                return this.instance.hasGender();
            }

            @Override
            public boolean hasGoodsId() {
                return this.instance.hasGoodsId();
            }

            @Override
            public boolean hasGoodsType() {
                return this.instance.hasGoodsType();
            }

            @Override
            public boolean hasImg() {
                return this.instance.hasImg();
            }

            public Builder setGender(int value) {
                copyOnWrite();
                KillerGoods.accessSetGender(this.instance, value);
                return this;
            }

            public Builder setGoodsId(long value) {
                copyOnWrite();
                KillerGoods.accessSetGoodsId(this.instance, value);
                return this;
            }

            public Builder setGoodsType(KillerGoodsType value) {
                copyOnWrite();
                KillerGoods.accessSetGoodsType(this.instance, value);
                return this;
            }

            public Builder setImg(String value) {
                copyOnWrite();
                KillerGoods.accessSetImg(this.instance, value);
                return this;
            }

            public Builder setImgBytes(ByteString value) {
                copyOnWrite();
                KillerGoods.accessSetImgBytes(this.instance, value);
                return this;
            }

            private Builder() {
                super(KillerGoods.accessDefaultInstance());
            }
        }

        public static KillerGoods parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static KillerGoods parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static KillerGoods parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static KillerGoods parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static KillerGoods parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static KillerGoods parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static KillerGoods parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static KillerGoods parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
    }
}
