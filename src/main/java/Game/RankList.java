package Game;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * 排名列表
 */
public final class RankList extends
    GeneratedMessageLite<
        RankList, RankList.RankListBuilder> implements
    MessageLiteOrBuilder {
  private RankList() {
    ranks_ = emptyIntList();
  }
  public static final int RANKS_FIELD_NUMBER = 1;
  private Internal.IntList ranks_;
  public static RankList parseRanks(
      byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static final class RankListBuilder extends
      GeneratedMessageLite.Builder<
          RankList, RankListBuilder> implements
      MessageLiteOrBuilder {
    private RankListBuilder() {
      super(DEFAULT_INSTANCE);
    }

  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new RankList();
      }
      case NEW_BUILDER: {
        return new RankListBuilder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "ranks_",
          };
          String info =
              "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001D";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<RankList> parser = PARSER;
        if (parser == null) {
          synchronized (RankList.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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


  private static final RankList DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new RankList();
    registerDefaultInstance(RankList.class, DEFAULT_INSTANCE);
  }

  private static volatile com.google.protobuf.Parser<RankList> PARSER;
}
