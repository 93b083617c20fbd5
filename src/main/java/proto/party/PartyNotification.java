package proto.party;

public  final class PartyNotification extends
        com.google.protobuf.GeneratedMessageLite<
            PartyNotification, PartyNotification.Builder> implements
        com.google.protobuf.MessageLiteOrBuilder {
  private PartyNotification() {
    content_ = com.google.protobuf.ByteString.EMPTY;
    changedModules_ =emptyProtobufList();
  }
  public static final int IDENTITY_FIELD_NUMBER = 1;
  private PartyRoomUpdate identity_;
  public PartyRoomUpdate getIdentity() {
    return identity_ == null ? PartyRoomUpdate.getDefaultInstance() : identity_;
  }

  public static final int SEQ_FIELD_NUMBER = 2;
  private long seq_;

  public static final int TIMESTAMP_FIELD_NUMBER = 3;
  private long timestamp_;

  public static final int CONTENT_TYPE_FIELD_NUMBER = 4;
  private int contentType_;
  public int getContentType() {
    return contentType_;
  }

  public static final int CONTENT_FIELD_NUMBER = 5;
  private com.google.protobuf.ByteString content_;
  public com.google.protobuf.ByteString getContent() {
    return content_;
  }

  public static final int CHANGED_MODULES_FIELD_NUMBER = 6;
  private com.google.protobuf.Internal.ProtobufList<ModuleVersion> changedModules_;

  public static final int NTY_CONF_FIELD_NUMBER = 7;
  private PartyShowUnsupport ntyConf_;
  /**
   * <pre>
   * 通知显示控制
   * </pre>
   */
  public PartyShowUnsupport getNtyConf() {
    return ntyConf_ == null ? PartyShowUnsupport.getDefaultInstance() : ntyConf_;
  }

  public static PartyNotification parseFrom(
          byte[] data)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
  }

  @java.lang.Override
  protected final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new PartyNotification();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
        java.lang.Object[] objects = new java.lang.Object[] {
            "identity_", "seq_", "timestamp_", "contentType_", "content_", "changedModules_",
            ModuleVersion.class, "ntyConf_",
        };
        java.lang.String info =
            "\0\u0007\0\0\u0001\u0007\u0007\0\u0001\0\u0001\t\u0002\u0003\u0003\u0003\u0004\u000b\u0005\n\u0006\u001b\u0007\t";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<PartyNotification> parser = PARSER;
        if (parser == null) {
          synchronized (PartyNotification.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceBasedParser<PartyNotification>(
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

  private static volatile com.google.protobuf.Parser<PartyNotification> PARSER;
  private static final PartyNotification DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new PartyNotification();
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      PartyNotification.class, DEFAULT_INSTANCE);
  }

  static PartyNotification defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        PartyNotification, Builder> implements
      com.google.protobuf.MessageLiteOrBuilder {
    private Builder() {
      super(PartyNotification.defaultInstance());
    }
  }
}
