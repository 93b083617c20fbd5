package Game;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TableState2 extends
    GeneratedMessageLite<
      TableState2, TableState2.TableStateBuilder>
      implements MessageLiteOrBuilder {
  private TableState2() {
    bases_ = emptyProtobufList();
  }

  public static final int STATUS_FIELD_NUMBER = 1;
  private int status_;

  public static final int BASES_FIELD_NUMBER = 2;
  private com.google.protobuf.Internal.ProtobufList<PlayerInfo4> bases_;
  /**
   * <code>repeated PlayerInfo4 bases = 2;</code>
   */
  public int getBasesCount() {
    return bases_.size();
  }
  /**
   * <code>repeated PlayerInfo4 bases = 2;</code>
   */
  public PlayerInfo4 getBases(int index) {
    return bases_.get(index);
  }

  public static final int COUNT_FIELD_NUMBER = 3;
  private int count_;

  public static final int TABLEID_FIELD_NUMBER = 4;
  private int tableId_;

  public static final int GAME_PARAM_FIELD_NUMBER = 5;
  private int gameParam_;
  /**
   * <code>uint32 gameParam = 5;</code>
   * @return The gameParam.
   */
  public int getGameParam() {
    return gameParam_;
  }

  public static TableState2 fromBytes(
      byte[] bytes) throws 
      com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, bytes);
  }

  @java.lang.Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new TableState2();
      }
      case NEW_BUILDER: {
        return new TableStateBuilder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "status_",
            Common$StatusCode.internalGetVerifier(),
            "bases_",
            PlayerInfo4.class,
            "count_",
            "tableId_",
            "gameParam_",
          };
          String info =
              "\u0001\u0005\000\u0001\u0001\u0005\u0005\000\u0001\000\u0001"
              + "\u100c\000\u0002\u001b\u0003\u100b\u0001\u0004\u100b\u0002\u0005\u100b\u0003";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<TableState2> parser = PARSER;
        if (parser == null) {
          synchronized (TableState2.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<TableState2>(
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


  private static final TableState2 DEFAULT_INSTANCE;
  static {
    TableState2 defaultInstance = new TableState2();
    
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      TableState2.class, defaultInstance);
  }
  private static volatile com.google.protobuf.Parser<TableState2> PARSER;

  private int bitField0_;

  public static final class TableStateBuilder extends
      GeneratedMessageLite.Builder<
        TableState2, TableStateBuilder> implements
      MessageLiteOrBuilder {
    private TableStateBuilder() {
      super(DEFAULT_INSTANCE);
    }
  }



  public boolean hasGameParam() {
    return ((bitField0_ & 8) != 0);
  }
}
