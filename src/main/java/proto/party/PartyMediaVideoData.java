package proto.party;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PartyMediaVideoData extends GeneratedMessageLite<
    PartyMediaVideoData, PartyMediaVideoData.PartyMediaVideoDataBuilder
> implements MessageLiteOrBuilder {
  public static final int MV_FIELD_NUMBER = 1;
    private ModuleVersion mv_;

  private PartyMediaVideoData() {}

  public ModuleVersion getMv() {
    ModuleVersion moduleVersion = mv_;
    return moduleVersion == null ? ModuleVersion.getDefaultInstance() : moduleVersion;
  }
  
  
  public static final int DATA_FIELD_NUMBER = 2;
    private ByteString data_ = ByteString.EMPTY;
  public ByteString getData() {
    return data_;
  }
  
  
  
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new PartyMediaVideoData();
      }
      case NEW_BUILDER: {
        return new PartyMediaVideoDataBuilder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "mv_",
            "data_",
          };
          java.lang.String info =
              "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0002\n";
          return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<PartyMediaVideoData> parser = PARSER;
        if (parser == null) {
          synchronized (PartyMediaVideoData.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<PartyMediaVideoData>(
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


  private static final PartyMediaVideoData DEFAULT_INSTANCE;
  static {
    PartyMediaVideoData defaultInstance = new PartyMediaVideoData();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      PartyMediaVideoData.class, defaultInstance);
  }

  static PartyMediaVideoData defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<PartyMediaVideoData> PARSER;

    public ModuleVersion getModule() {
        return getMv();
    }

  public static final class PartyMediaVideoDataBuilder extends
      GeneratedMessageLite.Builder<
        PartyMediaVideoData, PartyMediaVideoDataBuilder> implements
      MessageLiteOrBuilder {
    private PartyMediaVideoDataBuilder() {
      super(DEFAULT_INSTANCE);
    }
  }

}
