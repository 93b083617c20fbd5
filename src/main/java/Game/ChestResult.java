package Game;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ChestResult extends
 GeneratedMessageLite<
 ChestResult, ChestResult.ChestResultBuilder>
 implements MessageLiteOrBuilder {
  private ChestResult() {
    chestWord_ = "";
    extraInfo_ = emptyIntList();
    chestWordAr_ = "";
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

  public static final int CHEST_TYPE_FIELD_NUMBER = 3;
  private int chestType_;

  public static final int CHEST_WORD_FIELD_NUMBER = 4;
  private String chestWord_;
  /**
   * <code>string chestWord = 4;</code>
   * @return The chestWord.
   */
  public String getChestWord() {
    return chestWord_;
  }

  public static final int EXTRA_INFO_FIELD_NUMBER = 5;
  private com.google.protobuf.Internal.IntList extraInfo_;

  public static final int CHEST_WORD_AR_FIELD_NUMBER = 6;
  private String chestWordAr_;
  /**
   * <code>string chestWordAr = 6;</code>
   * @return The chestWordAr.
   */
  public String getChestWordAr() {
    return chestWordAr_;
  }

  public static ChestResult fromBytes(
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
        return new ChestResult();
      }
      case NEW_BUILDER: {
        return new ChestResultBuilder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "playerPos_",
            "playerUid_",
            "chestType_",
            Mono$Bussiness_ChestType.internalGetVerifier(),
            "chestWord_",
            "extraInfo_",
            "chestWordAr_",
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
        com.google.protobuf.Parser<ChestResult> parser = PARSER;
        if (parser == null) {
          synchronized (ChestResult.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<ChestResult>(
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


  private static final ChestResult DEFAULT_INSTANCE;
  static {
    ChestResult defaultInstance = new ChestResult();
    
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      ChestResult.class, defaultInstance);
  }
  private static volatile com.google.protobuf.Parser<ChestResult> PARSER;

  private int bitField0_;

  public static final class ChestResultBuilder extends
      GeneratedMessageLite.Builder<
        ChestResult, ChestResultBuilder> implements
      MessageLiteOrBuilder {
    private ChestResultBuilder() {
      super(DEFAULT_INSTANCE);
    }
  }

}
