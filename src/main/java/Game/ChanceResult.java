package Game;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ChanceResult extends
 GeneratedMessageLite<
 ChanceResult, ChanceResult.ChanceResultBuilder>
 implements MessageLiteOrBuilder {
  private ChanceResult() {
    chanceWord_ = "";
    extraInfo_ = emptyIntList();
    chanceWordAr_ = "";
  }

  public static final int PLAYER_POS_FIELD_NUMBER = 1;
  private int playerPos_;
  /**
   * <code>int32 playerPos = 1;</code>
   * @return The playerPos.
   */
  public int getPlayerPos() {
    return playerPos_;
  }

  public static final int PLAYER_UID_FIELD_NUMBER = 2;
  private long playerUid_;

  public static final int CHANCE_TYPE_FIELD_NUMBER = 3;
  private int chanceType_;

  public static final int CHANCE_WORD_FIELD_NUMBER = 4;
  private String chanceWord_;
  /**
   * <code>string chanceWord = 4;</code>
   * @return The chanceWord.
   */
  public String getChanceWord() {
    return chanceWord_;
  }

  public static final int EXTRA_INFO_FIELD_NUMBER = 5;
  private com.google.protobuf.Internal.IntList extraInfo_;

  public static final int CHANCE_WORD_AR_FIELD_NUMBER = 6;
  private String chanceWordAr_;
  /**
   * <code>string chanceWordAr = 6;</code>
   * @return The chanceWordAr.
   */
  public String getChanceWordAr() {
    return chanceWordAr_;
  }

  public static ChanceResult fromBytes(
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
        return new ChanceResult();
      }
      case NEW_BUILDER: {
        return new ChanceResultBuilder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "playerPos_",
            "playerUid_",
            "chanceType_",
            Mono$Bussiness_ChanceType.internalGetVerifier(),
            "chanceWord_",
            "extraInfo_",
            "chanceWordAr_",
          };
          String info =
              "\u0001\u0006\u0000\u0001\u0001\u0006\u0006\u0000\u0001\u0000"
              + "\u0001\u1004\u0000\u0002\u1003\u0001\u0003\u100c\u0002\u0004"
              + "\u1008\u0003\u0005\u0016\u0006\u1008\u0004";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<ChanceResult> parser = PARSER;
        if (parser == null) {
          synchronized (ChanceResult.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<ChanceResult>(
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


  private static final ChanceResult DEFAULT_INSTANCE;
  static {
    ChanceResult defaultInstance = new ChanceResult();
    
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      ChanceResult.class, defaultInstance);
  }
  private static volatile com.google.protobuf.Parser<ChanceResult> PARSER;

  private int bitField0_;

  public static final class ChanceResultBuilder extends
      GeneratedMessageLite.Builder<
        ChanceResult, ChanceResultBuilder> implements
      MessageLiteOrBuilder {
    private ChanceResultBuilder() {
      super(DEFAULT_INSTANCE);
    }
  }

}
