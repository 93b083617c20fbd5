package Game;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ScoreResult extends
 GeneratedMessageLite<
 ScoreResult, ScoreResult.ScoreResultBuilder>
 implements MessageLiteOrBuilder {
  private ScoreResult() {
  }

  public static final int WIN_POS_FIELD_NUMBER = 1;
  private int winPos_;
  /**
   * <code>int32 winPos = 1;</code>
   * @return The winPos.
   */
  public int getWinPos() {
    return winPos_;
  }

  public static final int MAX_CARD_FIELD_NUMBER = 2;
  private int maxCard_;

  public static final int ADD_SCORE_FIELD_NUMBER = 3;
  private int addScore_;

  public static final int AFTER_SCORE_FIELD_NUMBER = 4;
  private int afterScore_;
  /**
   * <code>int32 afterScore = 4;</code>
   * @return The afterScore.
   */
  public int getAfterScore() {
    return afterScore_;
  }

  public static ScoreResult fromBytes(
    byte[] bytes) throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, bytes);
  }

  @java.lang.Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ScoreResult();
      }
      case NEW_BUILDER: {
        return new ScoreResultBuilder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "winPos_",
            "maxCard_",
            "addScore_",
            "afterScore_",
          };
          String info =
              "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000"
              + "\u0001\u1004\u0000\u0002\u1004\u0001\u0003\u1004\u0002\u0004"
              + "\u1004\u0003";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<ScoreResult> parser = PARSER;
        if (parser == null) {
          synchronized (ScoreResult.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<ScoreResult>(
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
    default: {
      throw new UnsupportedOperationException();
    }
    }
  }


  private static final ScoreResult DEFAULT_INSTANCE;
  static {
    ScoreResult defaultInstance = new ScoreResult();
    
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      ScoreResult.class, defaultInstance);
  }
  private static volatile com.google.protobuf.Parser<ScoreResult> PARSER;

  private int bitField0_;

    public static ScoreResult parseFromBytes(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

  public static final class ScoreResultBuilder extends
      GeneratedMessageLite.Builder<
        ScoreResult, ScoreResultBuilder> implements
      MessageLiteOrBuilder {
    private ScoreResultBuilder() {
      super(DEFAULT_INSTANCE);
    }
  }

}
