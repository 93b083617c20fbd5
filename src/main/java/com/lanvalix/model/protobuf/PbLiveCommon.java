package com.lanvalix.model.protobuf;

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

public final class PbLiveCommon {
    private PbLiveCommon() {
    }

    public enum RoomStatus
            implements Internal.EnumLite {
        kBroadcasting(1),
        kLiveEnded(2),
        kLivePaused(3),
        kLiveBanned(4),
        kLiveDestroyed(5),
        ;


        public static final int kBroadcasting_VALUE = 1;
        public static final int kLiveEnded_VALUE = 2;
        public static final int kLivePaused_VALUE = 3;
        public static final int kLiveBanned_VALUE = 4;
        public static final int kLiveDestroyed_VALUE = 5;


        @Override
        public final int getNumber() {
            return value;
        }


        @Deprecated
        public static RoomStatus valueOf(int value) {
            return forNumber(value);
        }


        public static RoomStatus forNumber(int value) {
            switch (value) {
                case 1:
                    return kBroadcasting;
                case 2:
                    return kLiveEnded;
                case 3:
                    return kLivePaused;
                case 4:
                    return kLiveBanned;
                case 5:
                    return kLiveDestroyed;
                default:
                    return null;
            }
        }


        public static Internal.EnumLiteMap<RoomStatus>
        internalGetValueMap() {
            return internalValueMap;
        }


        private static final Internal.EnumLiteMap<
                RoomStatus> internalValueMap =
                new Internal.EnumLiteMap<RoomStatus>() {
                    public RoomStatus findValueByNumber(int number) {
                        return RoomStatus.forNumber(number);
                    }
                };


        public static Internal.EnumVerifier
        internalGetVerifier() {
            return RoomStatusVerifier.INSTANCE;
        }


        private static final class RoomStatusVerifier
                implements Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE =
                    new RoomStatusVerifier();


            public boolean isInRange(int number) {
                return RoomStatus.forNumber(number) != null;
            }
        }

        private final int value;

        private RoomStatus(int value) {
            this.value = value;
        }
    }

    public enum RespResultCode
            implements Internal.EnumLite {

        kSuccess(0),
        kAuthFailed(2001),
        kChannelFailed(2002),
        kUserInfoFailed(2003),
        kRoomInfoSaveFailed(2004),
        kRoomInfoGetFailed(2005),
        kRoomListFailed(2006),
        kRequestArgError(2007),
        kRecommendListNull(2008),
        kBanned(2009),
        kRoomNotExist(2010),

        kNotInThisRoom(2011),

        kRoomBanned(2012),

        kShouldUpdateCover(2013),

        kLiveLevelUnSupport(2014),

        kLiveUnableUse(2015),

        kLiveStreamAllocateFailed(2016),

        kBannerListNull(2017),

        kCountryListNull(2018),

        kNearbyListNull(2019),

        kOnlineFollowListNull(2020),

        kRecommendAnchorListNull(2021),

        kClientHeadVersionError(2022),

        kRoomAdminExceed(2023),

        kNotAdminAuth(2024),

        kLocationNull(2025),

        kExceedCountLimit(2031),

        kErrLiveEnded(2032),

        kRequestDenied(2033),

        kRedEnvIsEmpty(2034),

        kDuplicateRedEnv(2035),

        kRealNameIdentityNotValid(2036),

        kBannedByVJ(2037),

        kTextSensitive(2038),

        kImmunity(2039),

        kRedEnvelopeClosed(2040),

        kWorldMsgClosed(2041),

        kSuperRedNotStart(2042),

        kNeedJumpToRealRoom(2043),

        kAlreadyLeaveHouse(2044),

        kNotGameLiveInHouse(2045),

        kNotPKLiveMode(2046),
        kInLiveHouse(2047),

        kGiftErrorBase(2050),

        kUserNotExist(2051),

        kGiftNotExist(2052),

        kNotEnoughMoney(2053),

        kPresenterNotExist(2054),

        kNotEnoughBid(2055),
        kInsufficientNobleTitle(2056),
        kRPCErrorEnd(2099),

        kInBlackWhenApplyFriend(2100),

        kIntimateFriendInvalidOper(2500),

        kSvrDisplayErr(3000),

        KNotSufficient(36865),


        ;

        /**
         * <code>kSuccess = 0;</code>
         */
        public static final int kSuccess_VALUE = 0;

        /**
         * <code>kAuthFailed = 2001;</code>
         */
        public static final int kAuthFailed_VALUE = 2001;
        /**
         * <code>kChannelFailed = 2002;</code>
         */
        public static final int kChannelFailed_VALUE = 2002;
        /**
         * <code>kUserInfoFailed = 2003;</code>
         */
        public static final int kUserInfoFailed_VALUE = 2003;
        /**
         * <code>kRoomInfoSaveFailed = 2004;</code>
         */
        public static final int kRoomInfoSaveFailed_VALUE = 2004;
        /**
         * <code>kRoomInfoGetFailed = 2005;</code>
         */
        public static final int kRoomInfoGetFailed_VALUE = 2005;
        /**
         * <code>kRoomListFailed = 2006;</code>
         */
        public static final int kRoomListFailed_VALUE = 2006;
        /**
         * <code>kRequestArgError = 2007;</code>
         */
        public static final int kRequestArgError_VALUE = 2007;
        /**
         * <code>kRecommendListNull = 2008;</code>
         */
        public static final int kRecommendListNull_VALUE = 2008;
        /**
         * <code>kBanned = 2009;</code>
         */
        public static final int kBanned_VALUE = 2009;
        /**
         * <code>kRoomNotExist = 2010;</code>
         */
        public static final int kRoomNotExist_VALUE = 2010;

        public static final int kNotInThisRoom_VALUE = 2011;

        public static final int kRoomBanned_VALUE = 2012;

        public static final int kShouldUpdateCover_VALUE = 2013;

        public static final int kLiveLevelUnSupport_VALUE = 2014;

        public static final int kLiveUnableUse_VALUE = 2015;

        public static final int kLiveStreamAllocateFailed_VALUE = 2016;

        public static final int kBannerListNull_VALUE = 2017;

        public static final int kCountryListNull_VALUE = 2018;

        public static final int kNearbyListNull_VALUE = 2019;

        public static final int kOnlineFollowListNull_VALUE = 2020;

        public static final int kRecommendAnchorListNull_VALUE = 2021;

        public static final int kClientHeadVersionError_VALUE = 2022;

        public static final int kRoomAdminExceed_VALUE = 2023;

        public static final int kNotAdminAuth_VALUE = 2024;

        public static final int kLocationNull_VALUE = 2025;

        public static final int kExceedCountLimit_VALUE = 2031;

        public static final int kErrLiveEnded_VALUE = 2032;

        public static final int kRequestDenied_VALUE = 2033;

        public static final int kRedEnvIsEmpty_VALUE = 2034;

        public static final int kDuplicateRedEnv_VALUE = 2035;

        public static final int kRealNameIdentityNotValid_VALUE = 2036;

        public static final int kBannedByVJ_VALUE = 2037;

        public static final int kTextSensitive_VALUE = 2038;

        public static final int kImmunity_VALUE = 2039;

        public static final int kRedEnvelopeClosed_VALUE = 2040;

        public static final int kWorldMsgClosed_VALUE = 2041;

        public static final int kSuperRedNotStart_VALUE = 2042;

        public static final int kNeedJumpToRealRoom_VALUE = 2043;

        public static final int kAlreadyLeaveHouse_VALUE = 2044;
        public static final int kNotGameLiveInHouse_VALUE = 2045;
        public static final int kNotPKLiveMode_VALUE = 2046;
        public static final int kInLiveHouse_VALUE = 2047;


        public static final int kGiftErrorBase_VALUE = 2050;

        public static final int kUserNotExist_VALUE = 2051;

        public static final int kGiftNotExist_VALUE = 2052;

        public static final int kNotEnoughMoney_VALUE = 2053;

        public static final int kPresenterNotExist_VALUE = 2054;

        public static final int kNotEnoughBid_VALUE = 2055;

        public static final int kInsufficientNobleTitle_VALUE = 2056;

        public static final int kRPCErrorEnd_VALUE = 2099;

        public static final int kInBlackWhenApplyFriend_VALUE = 2100;

        public static final int kIntimateFriendInvalidOper_VALUE = 2500;


        public static final int kSvrDisplayErr_VALUE = 3000;

        public static final int KNotSufficient_VALUE = 36865;

        public static final RespResultCode kUserStatusUnNormal =
                RespResultCode.kRoomBanned;

        public static final int kUserStatusUnNormal_VALUE = 2012;

        public static final RespResultCode kGiftSystemFailure =
                RespResultCode.kGiftErrorBase;

        public static final int kGiftSystemFailure_VALUE = 2050;


        @Override
        public final int getNumber() {
            return value;
        }


        @Deprecated
        public static RespResultCode valueOf(int value) {
            return forNumber(value);
        }


        public static RespResultCode forNumber(int value) {
            switch (value) {
                case 0:
                    return kSuccess;
                case 2001:
                    return kAuthFailed;
                case 2002:
                    return kChannelFailed;
                case 2003:
                    return kUserInfoFailed;
                case 2004:
                    return kRoomInfoSaveFailed;
                case 2005:
                    return kRoomInfoGetFailed;
                case 2006:
                    return kRoomListFailed;
                case 2007:
                    return kRequestArgError;
                case 2008:
                    return kRecommendListNull;
                case 2009:
                    return kBanned;
                case 2010:
                    return kRoomNotExist;
                case 2011:
                    return kNotInThisRoom;
                case 2012:
                    return kRoomBanned;
                case 2013:
                    return kShouldUpdateCover;
                case 2014:
                    return kLiveLevelUnSupport;
                case 2015:
                    return kLiveUnableUse;
                case 2016:
                    return kLiveStreamAllocateFailed;
                case 2017:
                    return kBannerListNull;
                case 2018:
                    return kCountryListNull;
                case 2019:
                    return kNearbyListNull;
                case 2020:
                    return kOnlineFollowListNull;
                case 2021:
                    return kRecommendAnchorListNull;
                case 2022:
                    return kClientHeadVersionError;
                case 2023:
                    return kRoomAdminExceed;
                case 2024:
                    return kNotAdminAuth;
                case 2025:
                    return kLocationNull;
                case 2031:
                    return kExceedCountLimit;
                case 2032:
                    return kErrLiveEnded;
                case 2033:
                    return kRequestDenied;
                case 2034:
                    return kRedEnvIsEmpty;
                case 2035:
                    return kDuplicateRedEnv;
                case 2036:
                    return kRealNameIdentityNotValid;
                case 2037:
                    return kBannedByVJ;
                case 2038:
                    return kTextSensitive;
                case 2039:
                    return kImmunity;
                case 2040:
                    return kRedEnvelopeClosed;
                case 2041:
                    return kWorldMsgClosed;
                case 2042:
                    return kSuperRedNotStart;
                case 2043:
                    return kNeedJumpToRealRoom;
                case 2044:
                    return kAlreadyLeaveHouse;
                case 2045:
                    return kNotGameLiveInHouse;
                case 2046:
                    return kNotPKLiveMode;
                case 2047:
                    return kInLiveHouse;
                case 2050:
                    return kGiftErrorBase;
                case 2051:
                    return kUserNotExist;
                case 2052:
                    return kGiftNotExist;
                case 2053:
                    return kNotEnoughMoney;
                case 2054:
                    return kPresenterNotExist;
                case 2055:
                    return kNotEnoughBid;
                case 2056:
                    return kInsufficientNobleTitle;
                case 2099:
                    return kRPCErrorEnd;
                case 2100:
                    return kInBlackWhenApplyFriend;
                case 2500:
                    return kIntimateFriendInvalidOper;
                case 3000:
                    return kSvrDisplayErr;
                case 36865:
                    return KNotSufficient;
                default:
                    return null;
            }
        }


        public static Internal.EnumLiteMap<RespResultCode>
        internalGetValueMap() {
            return internalValueMap;
        }


        private static final Internal.EnumLiteMap<
                RespResultCode> internalValueMap =
                new Internal.EnumLiteMap<RespResultCode>() {
                    public RespResultCode findValueByNumber(int number) {
                        return RespResultCode.forNumber(number);
                    }
                };


        public static Internal.EnumVerifier
        internalGetVerifier() {
            return RespResultCodeVerifier.INSTANCE;
        }


        private static final class RespResultCodeVerifier
                implements Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE =
                    new RespResultCodeVerifier();


            public boolean isInRange(int number) {
                return RespResultCode.forNumber(number) != null;
            }
        }

        private final int value;

        private RespResultCode(int value) {
            this.value = value;
        }


    }


    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }


    public interface LiveElementOrBuilder extends
            MessageLiteOrBuilder {

        @Override
        MessageLite getDefaultInstanceForType();

        @Override
        boolean isInitialized();


        boolean hasIdentity();

        LiveIdentity getIdentity();


        boolean hasTitle();

        String getTitle();

        ByteString
        getTitleBytes();


        boolean hasCoverFid();

        String getCoverFid();

        ByteString
        getCoverFidBytes();


        boolean hasBillboard();

        String getBillboard();

        ByteString
        getBillboardBytes();


        boolean hasNickname();

        String getNickname();

        ByteString
        getNicknameBytes();


        boolean hasViewerNum();

        int getViewerNum();


        boolean hasStatus();

        int getStatus();


        boolean hasCreateTime();

        long getCreateTime();


        boolean hasIsOfficial();

        boolean getIsOfficial();


        boolean hasAvatar();

        String getAvatar();

        ByteString
        getAvatarBytes();


        boolean hasLiveType();

        int getLiveType();


        boolean hasSpecData();

        ByteString getSpecData();
    }


    public static final class LiveElement extends
            GeneratedMessageLite<
                    LiveElement, LiveElement.Builder> implements
            LiveElementOrBuilder {
        private LiveElement() {
        }

        private int bitField0_;

        public static final int IDENTITY_FIELD_NUMBER = 1;


        private LiveIdentity identity_;


        public boolean hasIdentity() {
            return ((bitField0_ & 0x00000001) != 0);
        }


        public LiveIdentity getIdentity() {
            return identity_ == null ? LiveIdentity.getDefaultInstance() : identity_;
        }


        private void setIdentity(LiveIdentity value) {
            value.getClass();
            identity_ = value;
            bitField0_ |= 0x00000001;
        }

        @SuppressWarnings("unused")

        private void mergeIdentity(LiveIdentity value) {
            value.getClass();
            if (identity_ != null &&
                    identity_ != LiveIdentity.getDefaultInstance()) {
                identity_ =
                        LiveIdentity.newBuilder(identity_).mergeFrom(value)
                                .buildPartial();
            } else {
                identity_ = value;
            }
            bitField0_ |= 0x00000001;
        }

        private void clearIdentity() {
            identity_ = null;
            bitField0_ = (bitField0_ & ~0x00000001);
        }

        public static final int TITLE_FIELD_NUMBER = 2;

        private String title_ = "";


        public boolean hasTitle() {
            return ((bitField0_ & 0x00000002) != 0);
        }


        public String getTitle() {
            return title_;
        }


        public ByteString
        getTitleBytes() {
            return ByteString.copyFromUtf8(title_);
        }


        private void setTitle(
                String value) {
            value.getClass();
            bitField0_ |= 0x00000002;
            title_ = value;
        }

        @SuppressWarnings("unused")

        private void setTitleBytes(
                ByteString value) {
            title_ = value.toStringUtf8();
            bitField0_ |= 0x00000002;
        }

        private void clearTitle() {
            bitField0_ = (bitField0_ & ~0x00000002);
            title_ = getDefaultInstance().getTitle();
        }

        public static final int COVER_FID_FIELD_NUMBER = 3;

        private String coverFid_ = "";


        public boolean hasCoverFid() {
            return ((bitField0_ & 0x00000004) != 0);
        }


        public String getCoverFid() {
            return coverFid_;
        }


        public ByteString
        getCoverFidBytes() {
            return ByteString.copyFromUtf8(coverFid_);
        }


        private void setCoverFid(
                String value) {
            value.getClass();
            bitField0_ |= 0x00000004;
            coverFid_ = value;
        }

        @SuppressWarnings("unused")

        private void setCoverFidBytes(
                ByteString value) {
            coverFid_ = value.toStringUtf8();
            bitField0_ |= 0x00000004;
        }

        private void clearCoverFid() {
            bitField0_ = (bitField0_ & ~0x00000004);
            coverFid_ = getDefaultInstance().getCoverFid();
        }

        public static final int BILLBOARD_FIELD_NUMBER = 4;

        private String billboard_ = "";


        public boolean hasBillboard() {
            return ((bitField0_ & 0x00000008) != 0);
        }


        public String getBillboard() {
            return billboard_;
        }


        public ByteString
        getBillboardBytes() {
            return ByteString.copyFromUtf8(billboard_);
        }


        private void setBillboard(
                String value) {
            value.getClass();
            bitField0_ |= 0x00000008;
            billboard_ = value;
        }

        @SuppressWarnings("unused")

        private void setBillboardBytes(
                ByteString value) {
            billboard_ = value.toStringUtf8();
            bitField0_ |= 0x00000008;
        }

        private void clearBillboard() {
            bitField0_ = (bitField0_ & ~0x00000008);
            billboard_ = getDefaultInstance().getBillboard();
        }

        public static final int NICKNAME_FIELD_NUMBER = 5;

        private String nickname_ = "";


        public boolean hasNickname() {
            return ((bitField0_ & 0x00000010) != 0);
        }


        public String getNickname() {
            return nickname_;
        }


        public ByteString
        getNicknameBytes() {
            return ByteString.copyFromUtf8(nickname_);
        }


        private void setNickname(
                String value) {
            value.getClass();
            bitField0_ |= 0x00000010;
            nickname_ = value;
        }

        @SuppressWarnings("unused")

        private void setNicknameBytes(
                ByteString value) {
            nickname_ = value.toStringUtf8();
            bitField0_ |= 0x00000010;
        }

        private void clearNickname() {
            bitField0_ = (bitField0_ & ~0x00000010);
            nickname_ = getDefaultInstance().getNickname();
        }

        public static final int VIEWER_NUM_FIELD_NUMBER = 8;

        private int viewerNum_;


        public boolean hasViewerNum() {
            return ((bitField0_ & 0x00000020) != 0);
        }


        public int getViewerNum() {
            return viewerNum_;
        }


        private void setViewerNum(int value) {
            bitField0_ |= 0x00000020;
            viewerNum_ = value;
        }

        @SuppressWarnings("unused")

        private void clearViewerNum() {
            bitField0_ = (bitField0_ & ~0x00000020);
            viewerNum_ = 0;
        }

        public static final int STATUS_FIELD_NUMBER = 9;

        private int status_;


        public boolean hasStatus() {
            return ((bitField0_ & 0x00000040) != 0);
        }


        @Override
        public int getStatus() {
            return status_;
        }


        private void setStatus(int value) {
            bitField0_ |= 0x00000040;
            status_ = value;
        }

        @SuppressWarnings("unused")

        private void clearStatus() {
            bitField0_ = (bitField0_ & ~0x00000040);
            status_ = 0;
        }

        public static final int CREATE_TIME_FIELD_NUMBER = 10;

        private long createTime_;


        public boolean hasCreateTime() {
            return ((bitField0_ & 0x00000080) != 0);
        }


        public long getCreateTime() {
            return createTime_;
        }


        private void setCreateTime(long value) {
            bitField0_ |= 0x00000080;
            createTime_ = value;
        }

        @SuppressWarnings("unused")

        private void clearCreateTime() {
            bitField0_ = (bitField0_ & ~0x00000080);
            createTime_ = 0L;
        }

        public static final int IS_OFFICIAL_FIELD_NUMBER = 11;

        private boolean isOfficial_;


        public boolean hasIsOfficial() {
            return ((bitField0_ & 0x00000100) != 0);
        }


        public boolean getIsOfficial() {
            return isOfficial_;
        }


        private void setIsOfficial(boolean value) {
            bitField0_ |= 0x00000100;
            isOfficial_ = value;
        }

        @SuppressWarnings("unused")

        private void clearIsOfficial() {
            bitField0_ = (bitField0_ & ~0x00000100);
            isOfficial_ = false;
        }

        public static final int AVATAR_FIELD_NUMBER = 27;

        private String avatar_ = "";


        public boolean hasAvatar() {
            return ((bitField0_ & 0x00000200) != 0);
        }


        public String getAvatar() {
            return avatar_;
        }


        public ByteString
        getAvatarBytes() {
            return ByteString.copyFromUtf8(avatar_);
        }


        private void setAvatar(
                String value) {
            value.getClass();
            bitField0_ |= 0x00000200;
            avatar_ = value;
        }

        @SuppressWarnings("unused")

        private void setAvatarBytes(
                ByteString value) {
            avatar_ = value.toStringUtf8();
            bitField0_ |= 0x00000200;
        }

        private void clearAvatar() {
            bitField0_ = (bitField0_ & ~0x00000200);
            avatar_ = getDefaultInstance().getAvatar();
        }

        public static final int LIVE_TYPE_FIELD_NUMBER = 33;

        private int liveType_;


        public boolean hasLiveType() {
            return ((bitField0_ & 0x00000400) != 0);
        }


        public int getLiveType() {
            return liveType_;
        }


        private void setLiveType(int value) {
            bitField0_ |= 0x00000400;
            liveType_ = value;
        }

        @SuppressWarnings("unused")

        private void clearLiveType() {
            bitField0_ = (bitField0_ & ~0x00000400);
            liveType_ = 0;
        }

        public static final int SPEC_DATA_FIELD_NUMBER = 36;

        private ByteString specData_ = ByteString.EMPTY;


        public boolean hasSpecData() {
            return ((bitField0_ & 0x00000800) != 0);
        }


        public ByteString getSpecData() {
            return specData_;
        }


        private void setSpecData(ByteString value) {
            value.getClass();
            bitField0_ |= 0x00000800;
            specData_ = value;
        }

        @SuppressWarnings("unused")

        private void clearSpecData() {
            bitField0_ = (bitField0_ & ~0x00000800);
            specData_ = getDefaultInstance().getSpecData();
        }

        public static LiveElement parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static LiveElement parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }


        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new LiveElement();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                            "bitField0_",
                            "identity_",
                            "title_",
                            "coverFid_",
                            "billboard_",
                            "nickname_",
                            "viewerNum_",
                            "status_",
                            "createTime_",
                            "isOfficial_",
                            "avatar_",
                            "liveType_",
                            "specData_",
                    };
                    return newMessageInfo(
                            DEFAULT_INSTANCE,
                            "\u0001\f\u0000\u0001\u0001$\f\u0000\u0000\u0000" +
                                    "\u0001\u1009\u0000\u0002\u1008\u0001\u0003\u1008\u0002\u0004" +
                                    "\u1008\u0003\u0005\u1008\u0004\b\u100b\u0005\t\u100b\u0006" +
                                    "\n\u1002\u0007\u000b\u1007\b\u001b\u1008\t!\u100b\n$" +
                                    "\u100a\u000b",
                            objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<LiveElement> parser =
                            PARSER;
                    if (parser == null) {
                        synchronized (LiveElement.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new GeneratedMessageLite.DefaultInstanceBasedParser<LiveElement>(
                                                DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }

        static void setIdentity(
                LiveElement instance, LiveIdentity value) {
            instance.setIdentity(value);
        }


        static void mergeIdentity(
                LiveElement instance, LiveIdentity value) {
            instance.mergeIdentity(value);
        }


        static void clearIdentity(LiveElement instance) {
            instance.clearIdentity();
        }

        static void setTitle(
                LiveElement instance, String value) {
            instance.setTitle(value);
        }


        static void setTitleBytes(
                LiveElement instance,
                ByteString value) {
            instance.setTitleBytes(value);
        }


        static void clearTitle(LiveElement instance) {
            instance.clearTitle();
        }

        static void setCoverFid(
                LiveElement instance, String value) {
            instance.setCoverFid(value);
        }


        static void setCoverFidBytes(
                LiveElement instance,
                ByteString value) {
            instance.setCoverFidBytes(value);
        }


        static void clearCoverFid(LiveElement instance) {
            instance.clearCoverFid();
        }

        static void setBillboard(
                LiveElement instance, String value) {
            instance.setBillboard(value);
        }


        static void setBillboardBytes(
                LiveElement instance,
                ByteString value) {
            instance.setBillboardBytes(value);
        }


        static void clearBillboard(LiveElement instance) {
            instance.clearBillboard();
        }

        static void setNickname(
                LiveElement instance, String value) {
            instance.setNickname(value);
        }


        static void setNicknameBytes(
                LiveElement instance,
                ByteString value) {
            instance.setNicknameBytes(value);
        }


        static void clearNickname(LiveElement instance) {
            instance.clearNickname();
        }

        static void setViewerNum(LiveElement instance, int value) {
            instance.setViewerNum(value);
        }


        static void clearViewerNum(LiveElement instance) {
            instance.clearViewerNum();
        }

        static void setStatus(LiveElement instance, int value) {
            instance.setStatus(value);
        }


        static void clearStatus(LiveElement instance) {
            instance.clearStatus();
        }

        static void setCreateTime(LiveElement instance, long value) {
            instance.setCreateTime(value);
        }


        static void clearCreateTime(LiveElement instance) {
            instance.clearCreateTime();
        }

        static void setIsOfficial(LiveElement instance, boolean value) {
            instance.setIsOfficial(value);
        }


        static void clearIsOfficial(LiveElement instance) {
            instance.clearIsOfficial();
        }

        static void setAvatar(
                LiveElement instance, String value) {
            instance.setAvatar(value);
        }


        static void setAvatarBytes(
                LiveElement instance,
                ByteString value) {
            instance.setAvatarBytes(value);
        }


        static void clearAvatar(LiveElement instance) {
            instance.clearAvatar();
        }

        static void setLiveType(LiveElement instance, int value) {
            instance.setLiveType(value);
        }


        static void clearLiveType(LiveElement instance) {
            instance.clearLiveType();
        }

        static void setSpecData(
                LiveElement instance, ByteString value) {
            instance.setSpecData(value);
        }


        static void clearSpecData(LiveElement instance) {
            instance.clearSpecData();
        }


        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        LiveElement, Builder>
                implements
                LiveElementOrBuilder {

            private Builder() {
                super(LiveElement.defaultInstanceForBuilder());
            }

            @Override

            public boolean hasIdentity() {
                return instance.hasIdentity();
            }

            @Override

            public LiveIdentity getIdentity() {
                return instance.getIdentity();
            }


            public Builder setIdentity(LiveIdentity value) {
                copyOnWrite();
                LiveElement.setIdentity(instance, value);
                return this;
            }


            public Builder setIdentity(
                    LiveIdentity.Builder builderForValue) {
                copyOnWrite();
                LiveElement.setIdentity(instance, builderForValue.build());
                return this;
            }


            public Builder mergeIdentity(LiveIdentity value) {
                copyOnWrite();
                LiveElement.mergeIdentity(instance, value);
                return this;
            }


            public Builder clearIdentity()
            {
                copyOnWrite();
                LiveElement.clearIdentity(instance);
                return this;
            }

            @Override

            public boolean hasTitle() {
                return instance.hasTitle();
            }

            @Override

            public String getTitle() {
                return instance.getTitle();
            }

            @Override

            public ByteString
            getTitleBytes() {
                return instance.getTitleBytes();
            }


            public Builder setTitle(
                    String value) {
                copyOnWrite();
                LiveElement.setTitle(instance, value);
                return this;
            }


            public Builder clearTitle() {
                copyOnWrite();
                LiveElement.clearTitle(instance);
                return this;
            }


            public Builder setTitleBytes(
                    ByteString value) {
                copyOnWrite();
                LiveElement.setTitleBytes(instance, value);
                return this;
            }

            @Override

            public boolean hasCoverFid() {
                return instance.hasCoverFid();
            }

            @Override

            public String getCoverFid() {
                return instance.getCoverFid();
            }

            @Override

            public ByteString
            getCoverFidBytes() {
                return instance.getCoverFidBytes();
            }


            public Builder setCoverFid(
                    String value) {
                copyOnWrite();
                LiveElement.setCoverFid(instance, value);
                return this;
            }


            public Builder clearCoverFid() {
                copyOnWrite();
                LiveElement.clearCoverFid(instance);
                return this;
            }


            public Builder setCoverFidBytes(
                    ByteString value) {
                copyOnWrite();
                LiveElement.setCoverFidBytes(instance, value);
                return this;
            }

            @Override

            public boolean hasBillboard() {
                return instance.hasBillboard();
            }

            @Override

            public String getBillboard() {
                return instance.getBillboard();
            }

            @Override

            public ByteString
            getBillboardBytes() {
                return instance.getBillboardBytes();
            }


            public Builder setBillboard(
                    String value) {
                copyOnWrite();
                LiveElement.setBillboard(instance, value);
                return this;
            }


            public Builder clearBillboard() {
                copyOnWrite();
                LiveElement.clearBillboard(instance);
                return this;
            }


            public Builder setBillboardBytes(
                    ByteString value) {
                copyOnWrite();
                LiveElement.setBillboardBytes(instance, value);
                return this;
            }

            @Override

            public boolean hasNickname() {
                return instance.hasNickname();
            }

            @Override

            public String getNickname() {
                return instance.getNickname();
            }

            @Override

            public ByteString
            getNicknameBytes() {
                return instance.getNicknameBytes();
            }


            public Builder setNickname(
                    String value) {
                copyOnWrite();
                LiveElement.setNickname(instance, value);
                return this;
            }


            public Builder clearNickname() {
                copyOnWrite();
                LiveElement.clearNickname(instance);
                return this;
            }


            public Builder setNicknameBytes(
                    ByteString value) {
                copyOnWrite();
                LiveElement.setNicknameBytes(instance, value);
                return this;
            }

            @Override

            public boolean hasViewerNum() {
                return instance.hasViewerNum();
            }

            @Override

            public int getViewerNum() {
                return instance.getViewerNum();
            }


            public Builder setViewerNum(int value) {
                copyOnWrite();
                LiveElement.setViewerNum(instance, value);
                return this;
            }


            public Builder clearViewerNum() {
                copyOnWrite();
                LiveElement.clearViewerNum(instance);
                return this;
            }

            @Override

            public boolean hasStatus() {
                return instance.hasStatus();
            }

            @Override

            public int getStatus() {
                return instance.getStatus();
            }


            public Builder setStatus(int value) {
                copyOnWrite();
                LiveElement.setStatus(instance, value);
                return this;
            }


            public Builder clearStatus() {
                copyOnWrite();
                LiveElement.clearStatus(instance);
                return this;
            }

            @Override

            public boolean hasCreateTime() {
                return instance.hasCreateTime();
            }

            @Override

            public long getCreateTime() {
                return instance.getCreateTime();
            }


            public Builder setCreateTime(long value) {
                copyOnWrite();
                LiveElement.setCreateTime(instance, value);
                return this;
            }


            public Builder clearCreateTime() {
                copyOnWrite();
                LiveElement.clearCreateTime(instance);
                return this;
            }

            @Override

            public boolean hasIsOfficial() {
                return instance.hasIsOfficial();
            }

            @Override

            public boolean getIsOfficial() {
                return instance.getIsOfficial();
            }


            public Builder setIsOfficial(boolean value) {
                copyOnWrite();
                LiveElement.setIsOfficial(instance, value);
                return this;
            }


            public Builder clearIsOfficial() {
                copyOnWrite();
                LiveElement.clearIsOfficial(instance);
                return this;
            }

            @Override

            public boolean hasAvatar() {
                return instance.hasAvatar();
            }

            @Override

            public String getAvatar() {
                return instance.getAvatar();
            }

            @Override

            public ByteString
            getAvatarBytes() {
                return instance.getAvatarBytes();
            }


            public Builder setAvatar(
                    String value) {
                copyOnWrite();
                LiveElement.setAvatar(instance, value);
                return this;
            }


            public Builder clearAvatar() {
                copyOnWrite();
                LiveElement.clearAvatar(instance);
                return this;
            }


            public Builder setAvatarBytes(
                    ByteString value) {
                copyOnWrite();
                LiveElement.setAvatarBytes(instance, value);
                return this;
            }

            @Override

            public boolean hasLiveType() {
                return instance.hasLiveType();
            }

            @Override

            public int getLiveType() {
                return instance.getLiveType();
            }


            public Builder setLiveType(int value) {
                copyOnWrite();
                LiveElement.setLiveType(instance, value);
                return this;
            }


            public Builder clearLiveType() {
                copyOnWrite();
                LiveElement.clearLiveType(instance);
                return this;
            }

            @Override

            public boolean hasSpecData() {
                return instance.hasSpecData();
            }

            @Override

            public ByteString getSpecData() {
                return instance.getSpecData();
            }


            public Builder setSpecData(ByteString value) {
                copyOnWrite();
                LiveElement.setSpecData(instance, value);
                return this;
            }


            public Builder clearSpecData() {
                copyOnWrite();
                LiveElement.clearSpecData(instance);
                return this;
            }
        }


        private static volatile Parser<LiveElement> PARSER;

        private static final
        LiveElement DEFAULT_INSTANCE = new LiveElement();

        static {

            GeneratedMessageLite.registerDefaultInstance(
                    LiveElement.class, DEFAULT_INSTANCE);
        }


        public static LiveElement getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }


        public static LiveElement parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static LiveElement parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static LiveElement parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static LiveElement parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static LiveElement parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static LiveElement parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static LiveElement parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static LiveElement parseFrom(CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static LiveElement parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static LiveElement parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static LiveElement.Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }


        public static LiveElement.Builder newBuilder(LiveElement prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }


        public static Parser<LiveElement> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }


        static LiveElement defaultInstanceForBuilder() {
            return DEFAULT_INSTANCE;
        }
    }


    public interface LiveIdentityOrBuilder extends
            MessageLiteOrBuilder {

        @Override
        MessageLite getDefaultInstanceForType();

        @Override
        boolean isInitialized();


        boolean hasVjUid();

        long getVjUid();


        boolean hasRoomId();

        long getRoomId();
    }


    public static final class LiveIdentity extends
            GeneratedMessageLite<
                    LiveIdentity, LiveIdentity.Builder> implements
            LiveIdentityOrBuilder {
        private LiveIdentity() {
        }

        private int bitField0_;

        public static final int VJ_UID_FIELD_NUMBER = 1;

        private long vjUid_;


        public boolean hasVjUid() {
            return ((bitField0_ & 0x00000001) != 0);
        }


        public long getVjUid() {
            return vjUid_;
        }


        private void setVjUid(long value) {
            bitField0_ |= 0x00000001;
            vjUid_ = value;
        }

        @SuppressWarnings("unused")

        private void clearVjUid() {
            bitField0_ = (bitField0_ & ~0x00000001);
            vjUid_ = 0L;
        }

        public static final int ROOM_ID_FIELD_NUMBER = 2;

        private long roomId_;


        public boolean hasRoomId() {
            return ((bitField0_ & 0x00000002) != 0);
        }


        public long getRoomId() {
            return roomId_;
        }


        private void setRoomId(long value) {
            bitField0_ |= 0x00000002;
            roomId_ = value;
        }

        @SuppressWarnings("unused")

        private void clearRoomId() {
            bitField0_ = (bitField0_ & ~0x00000002);
            roomId_ = 0L;
        }

        public static LiveIdentity parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static LiveIdentity parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }


        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new LiveIdentity();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                            "bitField0_",
                            "vjUid_",
                            "roomId_",
                    };
                    return newMessageInfo(
                            DEFAULT_INSTANCE,
                            "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000" +
                                    "\u0001\u1002\u0000\u0002\u1002\u0001",
                            objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<LiveIdentity> parser =
                            PARSER;
                    if (parser == null) {
                        synchronized (LiveIdentity.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new GeneratedMessageLite.DefaultInstanceBasedParser<LiveIdentity>(
                                                DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }

        static void setVjUid(
                LiveIdentity instance, long value) {
            instance.setVjUid(value);
        }


        static void clearVjUid(LiveIdentity instance) {
            instance.clearVjUid();
        }

        static void setRoomId(
                LiveIdentity instance, long value) {
            instance.setRoomId(value);
        }


        static void clearRoomId(LiveIdentity instance) {
            instance.clearRoomId();
        }


        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        LiveIdentity, Builder>
                implements
                LiveIdentityOrBuilder {

            private Builder() {
                super(LiveIdentity.defaultInstanceForBuilder());
            }

            @Override

            public boolean hasVjUid() {
                return instance.hasVjUid();
            }

            @Override

            public long getVjUid() {
                return instance.getVjUid();
            }


            public Builder setVjUid(long value) {
                copyOnWrite();
                LiveIdentity.setVjUid(instance, value);
                return this;
            }


            public Builder clearVjUid() {
                copyOnWrite();
                LiveIdentity.clearVjUid(instance);
                return this;
            }

            @Override

            public boolean hasRoomId() {
                return instance.hasRoomId();
            }

            @Override

            public long getRoomId() {
                return instance.getRoomId();
            }


            public Builder setRoomId(long value) {
                copyOnWrite();
                LiveIdentity.setRoomId(instance, value);
                return this;
            }


            public Builder clearRoomId() {
                copyOnWrite();
                LiveIdentity.clearRoomId(instance);
                return this;
            }
        }


        private static volatile Parser<LiveIdentity> PARSER;

        private static final
        LiveIdentity DEFAULT_INSTANCE = new LiveIdentity();

        static {

            GeneratedMessageLite.registerDefaultInstance(
                    LiveIdentity.class, DEFAULT_INSTANCE);
        }


        public static LiveIdentity getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }


        public static LiveIdentity parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static LiveIdentity parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static LiveIdentity parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static LiveIdentity parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static LiveIdentity parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static LiveIdentity parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static LiveIdentity parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static LiveIdentity parseFrom(CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static LiveIdentity parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static LiveIdentity parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static LiveIdentity.Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }


        public static LiveIdentity.Builder newBuilder(LiveIdentity prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }


        public static Parser<LiveIdentity> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }


        static LiveIdentity defaultInstanceForBuilder() {
            return DEFAULT_INSTANCE;
        }
    }


    public interface RoomIdentityOrBuilder extends
            MessageLiteOrBuilder {

        @Override
        MessageLite getDefaultInstanceForType();

        @Override
        boolean isInitialized();


        boolean hasRoomId();

        long getRoomId();


        boolean hasUin();

        long getUin();


        boolean hasStreamId();

        String getStreamId();

        ByteString
        getStreamIdBytes();


        boolean hasPkgId();

        int getPkgId();
    }


    public static final class RoomIdentity extends
            GeneratedMessageLite<
                    RoomIdentity, RoomIdentity.Builder> implements
            RoomIdentityOrBuilder {
        private RoomIdentity() {
        }

        private int bitField0_;

        public static final int ROOM_ID_FIELD_NUMBER = 1;

        private long roomId_;


        public boolean hasRoomId() {
            return ((bitField0_ & 0x00000001) != 0);
        }


        public long getRoomId() {
            return roomId_;
        }


        private void setRoomId(long value) {
            bitField0_ |= 0x00000001;
            roomId_ = value;
        }

        @SuppressWarnings("unused")

        private void clearRoomId() {
            bitField0_ = (bitField0_ & ~0x00000001);
            roomId_ = 0L;
        }

        public static final int UIN_FIELD_NUMBER = 2;

        private long uin_;


        public boolean hasUin() {
            return ((bitField0_ & 0x00000002) != 0);
        }


        public long getUin() {
            return uin_;
        }


        private void setUin(long value) {
            bitField0_ |= 0x00000002;
            uin_ = value;
        }

        @SuppressWarnings("unused")

        private void clearUin() {
            bitField0_ = (bitField0_ & ~0x00000002);
            uin_ = 0L;
        }

        public static final int STREAM_ID_FIELD_NUMBER = 3;

        private String streamId_ = "";


        public boolean hasStreamId() {
            return ((bitField0_ & 0x00000004) != 0);
        }


        public String getStreamId() {
            return streamId_;
        }


        public ByteString
        getStreamIdBytes() {
            return ByteString.copyFromUtf8(streamId_);
        }


        private void setStreamId(
                String value) {
            value.getClass();
            bitField0_ |= 0x00000004;
            streamId_ = value;
        }

        @SuppressWarnings("unused")

        private void setStreamIdBytes(
                ByteString value) {
            streamId_ = value.toStringUtf8();
            bitField0_ |= 0x00000004;
        }

        @SuppressWarnings("unused")

        private void clearStreamId() {
            bitField0_ = (bitField0_ & ~0x00000004);
            streamId_ = getDefaultInstance().getStreamId();
        }

        public static final int PKG_ID_FIELD_NUMBER = 4;

        private int pkgId_;


        public boolean hasPkgId() {
            return ((bitField0_ & 0x00000008) != 0);
        }


        public int getPkgId() {
            return pkgId_;
        }


        private void setPkgId(int value) {
            bitField0_ |= 0x00000008;
            pkgId_ = value;
        }

        @SuppressWarnings("unused")

        private void clearPkgId() {
            bitField0_ = (bitField0_ & ~0x00000008);
            pkgId_ = 0;
        }

        public static RoomIdentity parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static RoomIdentity parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }


        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new RoomIdentity();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                            "bitField0_",
                            "roomId_",
                            "uin_",
                            "streamId_",
                            "pkgId_",
                    };
                    return newMessageInfo(
                            DEFAULT_INSTANCE,
                            "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000" +
                                    "\u0001\u1005\u0000\u0002\u1005\u0001\u0003\u1008\u0002\u0004" +
                                    "\u100b\u0003",
                            objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<RoomIdentity> parser =
                            PARSER;
                    if (parser == null) {
                        synchronized (RoomIdentity.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new GeneratedMessageLite.DefaultInstanceBasedParser<RoomIdentity>(
                                                DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }

        static void setRoomId(
                RoomIdentity instance, long value) {
            instance.setRoomId(value);
        }


        static void clearRoomId(RoomIdentity instance) {
            instance.clearRoomId();
        }

        static void setUin(
                RoomIdentity instance, long value) {
            instance.setUin(value);
        }


        static void clearUin(RoomIdentity instance) {
            instance.clearUin();
        }

        static void setStreamId(
                RoomIdentity instance, String value) {
            instance.setStreamId(value);
        }


        static void setStreamIdBytes(
                RoomIdentity instance,
                ByteString value) {
            instance.setStreamIdBytes(value);
        }


        static void clearStreamId(RoomIdentity instance) {
            instance.clearStreamId();
        }

        static void setPkgId(
                RoomIdentity instance, int value) {
            instance.setPkgId(value);
        }


        static void clearPkgId(RoomIdentity instance) {
            instance.clearPkgId();
        }


        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        RoomIdentity, Builder>
                implements
                RoomIdentityOrBuilder {

            private Builder() {
                super(RoomIdentity.defaultInstanceForBuilder());
            }

            @Override

            public boolean hasRoomId() {
                return instance.hasRoomId();
            }

            @Override

            public long getRoomId() {
                return instance.getRoomId();
            }


            public Builder setRoomId(long value) {
                copyOnWrite();
                RoomIdentity.setRoomId(instance, value);
                return this;
            }


            public Builder clearRoomId() {
                copyOnWrite();
                RoomIdentity.clearRoomId(instance);
                return this;
            }

            @Override

            public boolean hasUin() {
                return instance.hasUin();
            }

            @Override

            public long getUin() {
                return instance.getUin();
            }


            public Builder setUin(long value) {
                copyOnWrite();
                RoomIdentity.setUin(instance, value);
                return this;
            }


            public Builder clearUin() {
                copyOnWrite();
                RoomIdentity.clearUin(instance);
                return this;
            }

            @Override

            public boolean hasStreamId() {
                return instance.hasStreamId();
            }

            @Override

            public String getStreamId() {
                return instance.getStreamId();
            }

            @Override

            public ByteString
            getStreamIdBytes() {
                return instance.getStreamIdBytes();
            }


            public Builder setStreamId(
                    String value) {
                copyOnWrite();
                RoomIdentity.setStreamId(instance, value);
                return this;
            }


            public Builder clearStreamId() {
                copyOnWrite();
                RoomIdentity.clearStreamId(instance);
                return this;
            }


            public Builder setStreamIdBytes(
                    ByteString value) {
                copyOnWrite();
                RoomIdentity.setStreamIdBytes(instance, value);
                return this;
            }

            @Override

            public boolean hasPkgId() {
                return instance.hasPkgId();
            }

            @Override

            public int getPkgId() {
                return instance.getPkgId();
            }


            public Builder setPkgId(int value) {
                copyOnWrite();
                RoomIdentity.setPkgId(instance, value);
                return this;
            }


            public Builder clearPkgId() {
                copyOnWrite();
                RoomIdentity.clearPkgId(instance);
                return this;
            }
        }


        private static volatile Parser<RoomIdentity> PARSER;

        private static final
        RoomIdentity DEFAULT_INSTANCE = new RoomIdentity();

        static {

            GeneratedMessageLite.registerDefaultInstance(
                    RoomIdentity.class, DEFAULT_INSTANCE);
        }


        public static RoomIdentity getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }


        public static RoomIdentity parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static RoomIdentity parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static RoomIdentity parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static RoomIdentity parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static RoomIdentity parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static RoomIdentity parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static RoomIdentity parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static RoomIdentity parseFrom(CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static RoomIdentity parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static RoomIdentity parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static RoomIdentity.Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }


        public static RoomIdentity.Builder newBuilder(RoomIdentity prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }


        public static Parser<RoomIdentity> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }


        static RoomIdentity defaultInstanceForBuilder() {
            return DEFAULT_INSTANCE;
        }
    }
}
