package proto.game;

public final class GiftComboMessage extends
    com.google.protobuf.GeneratedMessageLite<
        GiftComboMessage, GiftComboMessage.GiftComboMessageBuilder> implements
    com.google.protobuf.MessageLiteOrBuilder {
  private GiftComboMessage() {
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
  public static final int COMBO_START_FIELD_NUMBER = 4;
  private int comboStart_;
  /**
   * <code>uint32 combo_start = 4;</code>
   */
  public int getComboStart() {
    return comboStart_;
  }
  public static final int COMBO_END_FIELD_NUMBER = 5;
  private int comboEnd_;
  /**
   * <code>uint32 combo_end = 5;</code>
   */
  public int getComboEnd() {
    return comboEnd_;
  }
  public static proto.game.GiftComboMessage parseFrom(
    com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  @java.lang.Override
  protected final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new proto.game.GiftComboMessage();
      }
      case NEW_BUILDER: {
        return new GiftComboMessageBuilder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "giftInfo_",
            "sendUser_",
            "toUsers_",
            com.lanvalix.model.protobuf.PbGameCommon.GameUserInfo.class,
            "comboStart_",
            "comboEnd_",
          };
          java.lang.String info =
              "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0001\u0000\u0001\t\u0002\t\u0003" +
              "\u001b\u0004\u000b\u0005\u000b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<proto.game.GiftComboMessage> PARSER = proto.game.GiftComboMessage.PARSER;
        if (PARSER == null) {
          synchronized (proto.game.GiftComboMessage.class) {
            PARSER = proto.game.GiftComboMessage.PARSER;
            if (PARSER == null) {
              PARSER = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<proto.game.GiftComboMessage>(DEFAULT_INSTANCE);
              proto.game.GiftComboMessage.PARSER = PARSER;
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

  private static final proto.game.GiftComboMessage DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new GiftComboMessage();
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      GiftComboMessage.class, DEFAULT_INSTANCE);
  }
  static proto.game.GiftComboMessage defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<proto.game.GiftComboMessage> PARSER;

  public static final class GiftComboMessageBuilder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        proto.game.GiftComboMessage, GiftComboMessage.GiftComboMessageBuilder> implements
      com.google.protobuf.MessageLiteOrBuilder {
    private GiftComboMessageBuilder() {
      super(proto.game.GiftComboMessage.defaultInstance());
    }

  }
}
