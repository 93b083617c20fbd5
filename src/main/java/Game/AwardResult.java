package Game;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;

public final class AwardResult extends
        GeneratedMessageLite<AwardResult, AwardResult.Builder> implements
        MessageLiteOrBuilder {
  private AwardResult() {
  }
  private int bitField0_;
  public static final int AWARD_PLAYER_INFOS_FIELD_NUMBER = 1;
  private ProtobufList<Game.CardsShow> awardPlayerInfos_ = emptyProtobufList();
  public int getAwardPlayerInfosCount() {
    return awardPlayerInfos_.size();
  }

  public static final int SHOW_FIELD_NUMBER = 2;
  private boolean show_;
  public boolean getShow() {
    return show_;
  }

    public static AwardResult parseFromBytes(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        AwardResult, Builder> implements
      MessageLiteOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }
  }
  private static final AwardResult DEFAULT_INSTANCE;
  static {
    AwardResult defaultInstance = new AwardResult();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.
        registerDefaultInstance(AwardResult.class, defaultInstance);
  }

  private static volatile com.google.protobuf.Parser<AwardResult> PARSER;


  public static AwardResult fromBytes(final byte[] value)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, value);
        }

  @java.lang.Override
  protected final java.lang.Object dynamicMethod(
      final com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      final java.lang.Object arg0, final java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new AwardResult();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "bitField0_",
            "awardPlayerInfos_",
            Game.CardsShow.class,
            "show_",
          };
          // Encoded field layout consumed by the lite runtime.
          java.lang.String info =
              "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0000" +
              "\u0001\u001b\u0002\u1007\u0000";
          return com.google.protobuf.GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<AwardResult> parser = PARSER;
        if (parser == null) {
          synchronized (AwardResult.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                 new DefaultInstanceBasedParser<AwardResult>(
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

    public Game.CardsShow getAwardPlayerInfos(int i) {
        return awardPlayerInfos_.get(i);
    }
}
