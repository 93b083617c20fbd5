package proto.party;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class PartyMsg {
    private PartyMsg() {}

    /**
     * <pre>
     * 好友申请处理呢状态
     * </pre>
     *
     * Protobuf enum {@code proto.party.PTBuddyRelationOpt}
     */
    public enum PTBuddyRelationOpt
        implements com.google.protobuf.Internal.EnumLite {
      /**
       * <code>kApply = 0;</code>
       */
      kApply(0),
      /**
       * <code>kAccept = 1;</code>
       */
      kAccept(1),
      /**
       * <code>kRefuse = 2;</code>
       */
      kRefuse(2),
      /**
       * <code>kIgnore = 3;</code>
       */
      kIgnore(3),
      /**
       * <pre>
       * 前面的枚举属于互为好友的过程，这个属于删除
       * </pre>
       *
       * <code>kUnbuddy = 4;</code>
       */
      kUnbuddy(4),
      /**
       * Carries -1 for a number outside 0 to 4, and getNumber throws on it.
       */
      UNRECOGNIZED(-1),
      ;

      /**
       * <code>kApply = 0;</code>
       */
      public static final int kApply_VALUE = 0;
      /**
       * <code>kAccept = 1;</code>
       */
      public static final int kAccept_VALUE = 1;
      /**
       * <code>kRefuse = 2;</code>
       */
      public static final int kRefuse_VALUE = 2;
      /**
       * <code>kIgnore = 3;</code>
       */
      public static final int kIgnore_VALUE = 3;
      /**
       * <pre>
       * 前面的枚举属于互为好友的过程，这个属于删除
       * </pre>
       *
       * <code>kUnbuddy = 4;</code>
       */
      public static final int kUnbuddy_VALUE = 4;


      /**
       * Throws IllegalArgumentException for UNRECOGNIZED.
       */
      public final int getNumber() {
        if (this == UNRECOGNIZED) {
          throw new IllegalArgumentException(
              "Can't get the number of an unknown enum value.");
        }
        return value;
      }

      /**
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @Deprecated
      public static PTBuddyRelationOpt valueOf(int value) {
        // Deprecated alias of forNumber that gives the same null result.
        return forNumber(value);
      }

      /**
       * kApply maps from 0, so it is also what an unset field reads as. Numbers outside 0 to 4 give
       * null.
       */
      public static PTBuddyRelationOpt forNumber(int value) {
        switch (value) {
          case 0: return kApply;
          case 1: return kAccept;
          case 2: return kRefuse;
          case 3: return kIgnore;
          case 4: return kUnbuddy;
          default: return null;
        }
      }

      public static com.google.protobuf.Internal.EnumLiteMap<PTBuddyRelationOpt>
          internalGetValueMap() {
        return valueFinder;
      }

      private static final com.google.protobuf.Internal.EnumLiteMap<
          PTBuddyRelationOpt> valueFinder =
              new com.google.protobuf.Internal.EnumLiteMap<PTBuddyRelationOpt>() {
                public PTBuddyRelationOpt findValueByNumber(int number) {
                  return PTBuddyRelationOpt.forNumber(number);
                }
              };

      public static com.google.protobuf.Internal.EnumVerifier internalGetVerifier() {
        return RangeChecker.instance;
      }

      /**
       * Reports a number as known only when forNumber maps it, so 5 and -1 are out of range.
       */
      private static final class RangeChecker implements com.google.protobuf.Internal.EnumVerifier {
        static final com.google.protobuf.Internal.EnumVerifier instance = new RangeChecker();

        @Override
        public boolean isInRange(int number) {
          return forNumber(number) != null;
        }
      }


      /**
       * Wire number, which is -1 only for UNRECOGNIZED.
       */
      private final int value;


      PTBuddyRelationOpt(int value) {
        this.value = value;
      }

    }

    /**
     * <pre>
     * 聊天室请求操作类型
     * </pre>
     *
     * Protobuf enum {@code proto.party.PTStatusMsgType}
     */
    public enum PTStatusMsgType
        implements com.google.protobuf.Internal.EnumLite {
      /**
       * <pre>
       * 普通指令
       * </pre>
       *
       * <code>kDefaultOperate = 0;</code>
       */
      kDefaultOperate(0),
      /**
       * <pre>
       * 主动下麦, 旁听
       * </pre>
       *
       * <code>kLeaveSeat = 1;</code>
       */
      kLeaveSeat(1),
      /**
       * <pre>
       * 关注
       * </pre>
       *
       * <code>kFollow = 2;</code>
       */
      kFollow(2),
      /**
       * <pre>
       * 分享
       * </pre>
       *
       * <code>kShare = 3;</code>
       */
      kShare(3),
      /**
       * <pre>
       * 点击报告牌
       * </pre>
       *
       * <code>kBillboard = 4;</code>
       */
      kBillboard(4),
      /**
       * <pre>
       * 设置头衔hook
       * </pre>
       *
       * <code>kTitle = 5;</code>
       */
      kTitle(5),
      /**
       * <pre>
       * 成员加入房间
       * </pre>
       *
       * <code>kMemberJoined = 6;</code>
       */
      kMemberJoined(6),
      /**
       * <pre>
       * 成员离开房间
       * </pre>
       *
       * <code>kMemberRemoved = 7;</code>
       */
      kMemberRemoved(7),
      /**
       * <pre>
       * 新房管上任事件
       * </pre>
       *
       * <code>kBecomeAdmin = 8;</code>
       */
      kBecomeAdmin(8),
      /**
       * <pre>
       * 房管离任事件
       * </pre>
       *
       * <code>kAdminRemoved = 9;</code>
       */
      kAdminRemoved(9),
      /**
       * <pre>
       * 申请上麦用户拒绝邀请
       * </pre>
       *
       * <code>kRefuseInviteMember = 10;</code>
       */
      kRefuseInviteMember(10),
      /**
       * <pre>
       * 开启数据统计
       * </pre>
       *
       * <code>kScoreStart = 11;</code>
       */
      kScoreStart(11),
      /**
       * <code>kScoreEnd = 12;</code>
       */
      kScoreEnd(12),
      /**
       * Carries -1 for any number outside 0 to 12. Because it has no case in forNumber, forNumber(-1)
       * is null rather than this constant.
       */
      UNRECOGNIZED(-1),
      ;

      /**
       * <pre>
       * 普通指令
       * </pre>
       *
       * <code>kDefaultOperate = 0;</code>
       */
      public static final int kDefaultOperate_VALUE = 0;
      /**
       * <pre>
       * 主动下麦, 旁听
       * </pre>
       *
       * <code>kLeaveSeat = 1;</code>
       */
      public static final int kLeaveSeat_VALUE = 1;
      /**
       * <pre>
       * 关注
       * </pre>
       *
       * <code>kFollow = 2;</code>
       */
      public static final int kFollow_VALUE = 2;
      /**
       * <pre>
       * 分享
       * </pre>
       *
       * <code>kShare = 3;</code>
       */
      public static final int kShare_VALUE = 3;
      /**
       * <pre>
       * 点击报告牌
       * </pre>
       *
       * <code>kBillboard = 4;</code>
       */
      public static final int kBillboard_VALUE = 4;
      /**
       * <pre>
       * 设置头衔hook
       * </pre>
       *
       * <code>kTitle = 5;</code>
       */
      public static final int kTitle_VALUE = 5;
      /**
       * <pre>
       * 成员加入房间
       * </pre>
       *
       * <code>kMemberJoined = 6;</code>
       */
      public static final int kMemberJoined_VALUE = 6;
      /**
       * <pre>
       * 成员离开房间
       * </pre>
       *
       * <code>kMemberRemoved = 7;</code>
       */
      public static final int kMemberRemoved_VALUE = 7;
      /**
       * <pre>
       * 新房管上任事件
       * </pre>
       *
       * <code>kBecomeAdmin = 8;</code>
       */
      public static final int kBecomeAdmin_VALUE = 8;
      /**
       * <pre>
       * 房管离任事件
       * </pre>
       *
       * <code>kAdminRemoved = 9;</code>
       */
      public static final int kAdminRemoved_VALUE = 9;
      /**
       * <pre>
       * 申请上麦用户拒绝邀请
       * </pre>
       *
       * <code>kRefuseInviteMember = 10;</code>
       */
      public static final int kRefuseInviteMember_VALUE = 10;
      /**
       * <pre>
       * 开启数据统计
       * </pre>
       *
       * <code>kScoreStart = 11;</code>
       */
      public static final int kScoreStart_VALUE = 11;
      /**
       * <code>kScoreEnd = 12;</code>
       */
      public static final int kScoreEnd_VALUE = 12;


      /**
       * Throws IllegalArgumentException for UNRECOGNIZED, so check for it before passing the number
       * on.
       */
      public final int getNumber() {
        if (this == UNRECOGNIZED) {
          throw new IllegalArgumentException(
              "Can't get the number of an unknown enum value.");
        }
        return value;
      }

      /**
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @Deprecated
      public static PTStatusMsgType valueOf(int value) {
        // Deprecated alias of forNumber that gives the same null for unknown numbers.
        return forNumber(value);
      }

      /**
       * Numbers 0 to 12 map in order onto the constants above, while 13 or any negative number gives
       * null. A constant added after kScoreEnd needs its own case here, or the verifier treats its
       * number as unknown.
       */
      public static PTStatusMsgType forNumber(int value) {
        switch (value) {
          case 0: return kDefaultOperate;
          case 1: return kLeaveSeat;
          case 2: return kFollow;
          case 3: return kShare;
          case 4: return kBillboard;
          case 5: return kTitle;
          case 6: return kMemberJoined;
          case 7: return kMemberRemoved;
          case 8: return kBecomeAdmin;
          case 9: return kAdminRemoved;
          case 10: return kRefuseInviteMember;
          case 11: return kScoreStart;
          case 12: return kScoreEnd;
          default: return null;
        }
      }

      public static com.google.protobuf.Internal.EnumLiteMap<PTStatusMsgType>
          internalGetValueMap() {
        return valueFinder;
      }

      /**
       * Lookup returned by internalGetValueMap. It defers to forNumber, so both agree on which numbers
       * are known.
       */
      private static final com.google.protobuf.Internal.EnumLiteMap<
          PTStatusMsgType> valueFinder =
              new com.google.protobuf.Internal.EnumLiteMap<PTStatusMsgType>() {
                public PTStatusMsgType findValueByNumber(int number) {
                  return PTStatusMsgType.forNumber(number);
                }
              };

      public static com.google.protobuf.Internal.EnumVerifier internalGetVerifier() {
        return RangeChecker.instance;
      }

      /**
       * isInRange is true for 0 through 12 and false for everything else, because it only asks
       * forNumber.
       */
      private static final class RangeChecker implements com.google.protobuf.Internal.EnumVerifier {
        static final com.google.protobuf.Internal.EnumVerifier instance = new RangeChecker();

        @Override
        public boolean isInRange(int number) {
          return forNumber(number) != null;
        }
      }


      /**
       * Wire number fixed at construction, which is -1 only for UNRECOGNIZED.
       */
      private final int value;


      /**
       * Each constant's argument must equal its _VALUE field, or getNumber and forNumber would
       * disagree.
       */
      PTStatusMsgType(int value) {
        this.value = value;
      }

    }

    public interface PTNtyRichMsgOrBuilder extends MessageLiteOrBuilder {
        boolean hasSenderInfo();
        PartyMemberInfo getSenderInfo();
        boolean hasRichMsg();
        PartyRichMessage2 getRichMsg();
    }

    public static final class PTNtyRichMsg extends GeneratedMessageLite<PTNtyRichMsg, PTNtyRichMsg.Builder> implements PTNtyRichMsgOrBuilder {
        private PTNtyRichMsg() {
        }

        private int bitField0_;
        public static final int SENDER_INFO_FIELD_NUMBER = 1;
        private PartyMemberInfo senderInfo_;
        @Override
        public boolean hasSenderInfo() {
            return ((bitField0_ & 0x00000001) != 0);
        }
        @Override
        public PartyMemberInfo getSenderInfo() {
            return senderInfo_ == null ? PartyMemberInfo.getDefaultInstance() : senderInfo_;
        }
        private void setSenderInfo(PartyMemberInfo value) {
            value.getClass();
            senderInfo_ = value;
            bitField0_ |= 0x00000001;
        }
        private void mergeSenderInfo(PartyMemberInfo value) {
            value.getClass();
            if (senderInfo_ != null && senderInfo_ != PartyMemberInfo.getDefaultInstance()) {
                senderInfo_ = senderInfo_.toBuilder().mergeFrom(value).buildPartial();
            } else {
                senderInfo_ = value;
            }
            bitField0_ |= 0x00000001;
        }
        private void clearSenderInfo() {
            senderInfo_ = null;
            bitField0_ = (bitField0_ & ~0x00000001);
        }

        public static final int RICH_MSG_FIELD_NUMBER = 2;
        private PartyRichMessage2 richMsg_;
        @Override
        public boolean hasRichMsg() {
            return ((bitField0_ & 0x00000002) != 0);
        }
        @Override
        public PartyRichMessage2 getRichMsg() {
            return richMsg_ == null ? PartyRichMessage2.getDefaultInstance() : richMsg_;
        }
        private void setRichMsg(PartyRichMessage2 value) {
            value.getClass();
            richMsg_ = value;
            bitField0_ |= 0x00000002;
        }
        private void mergeRichMsg(PartyRichMessage2 value) {
            value.getClass();
            if (richMsg_ != null && richMsg_ != PartyRichMessage2.getDefaultInstance()) {
                richMsg_ = richMsg_.toBuilder().mergeFrom(value).buildPartial();
            } else {
                richMsg_ = value;
            }
            bitField0_ |= 0x00000002;
        }
        private void clearRichMsg() {
            richMsg_ = null;
            bitField0_ = (bitField0_ & ~0x00000002);
        }

        public static PTNtyRichMsg parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PTNtyRichMsg parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PTNtyRichMsg parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PTNtyRichMsg parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PTNtyRichMsg parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PTNtyRichMsg parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PTNtyRichMsg parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PTNtyRichMsg parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PTNtyRichMsg parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PTNtyRichMsg parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PTNtyRichMsg parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(PTNtyRichMsg prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<PTNtyRichMsg, Builder> implements PTNtyRichMsgOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public boolean hasSenderInfo() {
                return instance.hasSenderInfo();
            }
            @Override
            public PartyMemberInfo getSenderInfo() {
                return instance.getSenderInfo();
            }
            public Builder setSenderInfo(PartyMemberInfo value) {
                copyOnWrite();
                instance.setSenderInfo(value);
                return this;
            }
            public Builder setSenderInfo(PartyMemberInfo.Builder builderForValue) {
                copyOnWrite();
                instance.setSenderInfo(builderForValue.build());
                return this;
            }
            public Builder mergeSenderInfo(PartyMemberInfo value) {
                copyOnWrite();
                instance.mergeSenderInfo(value);
                return this;
            }
            public Builder clearSenderInfo() {
                copyOnWrite();
                instance.clearSenderInfo();
                return this;
            }
            @Override
            public boolean hasRichMsg() {
                return instance.hasRichMsg();
            }
            @Override
            public PartyRichMessage2 getRichMsg() {
                return instance.getRichMsg();
            }
            public Builder setRichMsg(PartyRichMessage2 value) {
                copyOnWrite();
                instance.setRichMsg(value);
                return this;
            }
            public Builder setRichMsg(PartyRichMessage2.Builder builderForValue) {
                copyOnWrite();
                instance.setRichMsg(builderForValue.build());
                return this;
            }
            public Builder mergeRichMsg(PartyRichMessage2 value) {
                copyOnWrite();
                instance.mergeRichMsg(value);
                return this;
            }
            public Builder clearRichMsg() {
                copyOnWrite();
                instance.clearRichMsg();
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new PTNtyRichMsg();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "bitField0_",
                        "senderInfo_",
                        "richMsg_",
                    };
                    String info =
                            "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009" +
                            "\u0000\u0002\u1009\u0001";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<PTNtyRichMsg> parser = PARSER;
                    if (parser == null) {
                        synchronized (PTNtyRichMsg.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<PTNtyRichMsg>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
            }
            throw new UnsupportedOperationException();
        }

        private static final PTNtyRichMsg DEFAULT_INSTANCE;

        static {
            PTNtyRichMsg defaultInstance = new PTNtyRichMsg();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(PTNtyRichMsg.class, defaultInstance);
        }

        public static PTNtyRichMsg getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<PTNtyRichMsg> PARSER;

        public static Parser<PTNtyRichMsg> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
}
