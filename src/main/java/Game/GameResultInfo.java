package Game;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * 游戏结算
 */
public final class GameResultInfo extends GeneratedMessageLite<
GameResultInfo, GameResultInfo.Builder> implements
MessageLiteOrBuilder {
private GameResultInfo(){}
private int bitField0_;
public static final int GROUP_INFOS_FIELD_NUMBER = 1;
private com.google.protobuf.Internal.ProtobufList<
    GameScore> groupInfos_ =
    emptyProtobufList();

public static final int GAME_TYPE_FIELD_NUMBER = 2;
private int gameType_ = -1;
public static final int TOTAL_TIME_FIELD_NUMBER = 3;
private int totalTime_;
public static final int TURN_INDEX_FIELD_NUMBER = 4;
private int turnIndex_;
public static final int PLAYER_GET_SCORE_FIELD_NUMBER = 5;
private int playerGetScore_;
public static GameResultInfo parseFrom(
    byte[] data)
    throws com.google.protobuf.InvalidProtocolBufferException {
  return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
}
@java.lang.Override
@SuppressWarnings({"unchecked", "fallthrough"})
protected final Object dynamicMethod(
    MethodToInvoke method,
    Object arg0, Object arg1) {
  switch (method) {
    case NEW_MUTABLE_INSTANCE: {
      return new GameResultInfo();
    }
    case NEW_BUILDER: {
      return new Builder();
    }
    case BUILD_MESSAGE_INFO: {
        Object[] objects = new Object[] {
          "bitField0_",
          "groupInfos_",
          GameScore.class,
          "gameType_",
          Baloot$Baloot_GameType.internalGetVerifier(),
          "totalTime_",
          "turnIndex_",
          "playerGetScore_",
        };
        String info =
            "\u0001\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0001\u0000" +
            "\u0001\u001b\u0002\u100c\u0000\u0003\u1004\u0001\u0004\u1004" +
            "\u0002\u0005\u1004\u0003";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
    }
    case GET_DEFAULT_INSTANCE: {
      return DEFAULT_INSTANCE;
    }
    case GET_PARSER: {
      com.google.protobuf.Parser<GameResultInfo> parser = PARSER;
      if (parser == null) {
        synchronized (GameResultInfo.class) {
          parser = PARSER;
          if (parser == null) {
            parser =
                new DefaultInstanceBasedParser<GameResultInfo>(DEFAULT_INSTANCE);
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
    public static GameResultInfo parseFromBytes(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

public static final class Builder extends
    GeneratedMessageLite.Builder<GameResultInfo, Builder> implements
    MessageLiteOrBuilder {
  private Builder() {
    super(DEFAULT_INSTANCE);
  }

}
  public Baloot$Baloot_GameType getGameType() {
    Baloot$Baloot_GameType result = Baloot$Baloot_GameType.forNumber(gameType_);
    return result == null ? Baloot$Baloot_GameType.Baloot_None : result;
  }

  public int getTotalTime() {
    return totalTime_;
  }

  private static final GameResultInfo DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new GameResultInfo();
    GeneratedMessageLite.registerDefaultInstance(
      GameResultInfo.class, DEFAULT_INSTANCE);
  }

  public GameScore getGroupInfos(int index) {
      return groupInfos_.get(index);
    }

  public int getGroupInfosCount() {
    return groupInfos_.size();
  }

  private static volatile com.google.protobuf.Parser<GameResultInfo> PARSER;

public java.util.List<GameScore> getGroupInfosList() {
    return groupInfos_;
}
}
