package Game;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class PlayerMicoInfo extends
  GeneratedMessageLite<
      PlayerMicoInfo, PlayerMicoInfo.Builder> implements
      com.google.protobuf.MessageLiteOrBuilder {
  private PlayerMicoInfo() {
  }
  private int bitField0_;
  public static final int TABLE_ID_FIELD_NUMBER = 1;
  private long tableId_;

  public static final int PLAYER_POS_FIELD_NUMBER = 2;
  private int playerPos_;

  public static final int PLAYER_MICO_ID_FIELD_NUMBER = 3;
  private long playerMicoId_;
  public  long getPlayerMicoId() {
    return playerMicoId_;
  }

  public static PlayerMicoInfo parseFrom(
      byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

@Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new PlayerMicoInfo();
      }
      case NEW_BUILDER: {
        return new PlayerMicoInfo.Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "tableId_",
            "playerPos_",
            "playerMicoId_",
          };
          String info =
              "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1003\u0000\u0002" +
              "\u1004\u0001\u0003\u1003\u0002";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<PlayerMicoInfo> parser = PARSER;
        if (parser == null) {
          synchronized (PlayerMicoInfo.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<PlayerMicoInfo>(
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


  private static final PlayerMicoInfo DEFAULT_INSTANCE;
  static {
    PlayerMicoInfo defaultInstance = new PlayerMicoInfo();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      PlayerMicoInfo.class, defaultInstance);
  }

  private static volatile com.google.protobuf.Parser<PlayerMicoInfo> PARSER;

  public int getPlayerPos() {
    return playerPos_;
  }

  public long getTableId() {
    return tableId_;
  }

    public static PlayerMicoInfo parseFromBytes(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        PlayerMicoInfo, Builder> implements
      com.google.protobuf.MessageLiteOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

  }


}
