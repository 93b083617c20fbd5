package proto.game;

public final class GiftCountMessage extends
    com.google.protobuf.GeneratedMessageLite<
        GiftCountMessage, GiftCountMessage.GiftCountMessageBuilder> implements
    com.google.protobuf.MessageLiteOrBuilder {
  private GiftCountMessage() {
    toUsers_ = emptyProtobufList();
  }
  public static final int GIFT_INFO_FIELD_NUMBER = 1;
  private GiftInfo giftInfo_;
  /**
   * <code>.GiftInfo gift_info = 1;</code>
   */
  public boolean hasGiftInfo() {
    return giftInfo_ != null;
  }
  /**
   * <code>.GiftInfo gift_info = 1;</code>
   */
  public proto.game.GiftInfo getGiftInfo() {
    return giftInfo_ == null ? proto.game.GiftInfo.getDefaultInstance() : giftInfo_;
  }
  public static final int SEND_USER_FIELD_NUMBER = 2;
  private com.lanvalix.model.protobuf.PbGameCommon.GameUserInfo sendUser_;
  /**
   * <code>.GameUserInfo send_user = 2;</code>
   */
  public com.lanvalix.model.protobuf.PbGameCommon.GameUserInfo getSendUser() {
    return sendUser_ == null ? com.lanvalix.model.protobuf.PbGameCommon.GameUserInfo.getDefaultInstance() : sendUser_;
  }
  public static final int TO_USERS_FIELD_NUMBER = 3;
  private com.google.protobuf.Internal.ProtobufList<com.lanvalix.model.protobuf.PbGameCommon.GameUserInfo> toUsers_;
  /**
   * <code>repeated .GameUserInfo to_users = 3;</code>
   */
  public java.util.List<com.lanvalix.model.protobuf.PbGameCommon.GameUserInfo> getToUsersList() {
    return toUsers_;
  }
  public static final int COUNT_FIELD_NUMBER = 4;
  private int count_;
  /**
   * <code>uint32 count = 4;</code>
   */
  public int getCount() {
    return count_;
  }
  public static proto.game.GiftCountMessage parseFrom(
    com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  @java.lang.Override
  protected final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new proto.game.GiftCountMessage();
      }
      case NEW_BUILDER: {
        return new GiftCountMessageBuilder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "giftInfo_",
            "sendUser_",
            "toUsers_",
            com.lanvalix.model.protobuf.PbGameCommon.GameUserInfo.class,
            "count_",
          };
          java.lang.String info =
              "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0001\u0000\u0001\t\u0002\t\u0003" +
              "\u001b\u0004\u000b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<proto.game.GiftCountMessage> PARSER = proto.game.GiftCountMessage.PARSER;
        if (PARSER == null) {
          synchronized (proto.game.GiftCountMessage.class) {
            PARSER = proto.game.GiftCountMessage.PARSER;
            if (PARSER == null) {
              PARSER = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<proto.game.GiftCountMessage>(DEFAULT_INSTANCE);
              proto.game.GiftCountMessage.PARSER = PARSER;
            }
          }
        }
        return PARSER;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
      default: {
        throw new UnsupportedOperationException();
      }
    }
  }

  private static final proto.game.GiftCountMessage DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new GiftCountMessage();
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      GiftCountMessage.class, DEFAULT_INSTANCE);
  }
  static proto.game.GiftCountMessage defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<proto.game.GiftCountMessage> PARSER;

  public static final class GiftCountMessageBuilder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        proto.game.GiftCountMessage, GiftCountMessage.GiftCountMessageBuilder> implements
      com.google.protobuf.MessageLiteOrBuilder {
    private GiftCountMessageBuilder() {
      super(proto.game.GiftCountMessage.defaultInstance());
    }

  }
}
