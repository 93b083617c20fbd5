package Game;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

public final class AirplaneMove2 extends GeneratedMessageLite<
AirplaneMove2, AirplaneMove2.Builder> implements
MessageLiteOrBuilder {
private AirplaneMove2(){}
private int bitField0_;
public static final int AIRPLANE_FIELD_NUMBER = 1;
private int airplane_;
public static final int STEPS_FIELD_NUMBER = 2;
private Internal.IntList steps_ =
    emptyIntList();

@java.lang.Override
@SuppressWarnings({"unchecked", "fallthrough"})
protected final Object dynamicMethod(
    MethodToInvoke method,
    Object arg0, Object arg1) {
  switch (method) {
    case NEW_MUTABLE_INSTANCE: {
      return new AirplaneMove2();
    }
    case NEW_BUILDER: {
      return new Builder();
    }
    case BUILD_MESSAGE_INFO: {
        Object[] objects = new Object[] {
          "bitField0_",
          "airplane_",
          "steps_",
        };
        String info =
            "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0000" +
            "\u0001\u100b\u0000\u0002\u001d";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
    }
    case GET_DEFAULT_INSTANCE: {
      return DEFAULT_INSTANCE;
    }
    case GET_PARSER: {
      com.google.protobuf.Parser<AirplaneMove2> parser = PARSER;
      if (parser == null) {
        synchronized (AirplaneMove2.class) {
          parser = PARSER;
          if (parser == null) {
            parser =
                new DefaultInstanceBasedParser<AirplaneMove2>(DEFAULT_INSTANCE);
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
public static final class Builder extends
    GeneratedMessageLite.Builder<AirplaneMove2, Builder> implements
    MessageLiteOrBuilder {
  private Builder() {
    super(DEFAULT_INSTANCE);
  }
  }

public int getAirplane() {
    return airplane_;
  }

  private static final AirplaneMove2 DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new AirplaneMove2();
    GeneratedMessageLite.registerDefaultInstance(
      AirplaneMove2.class, DEFAULT_INSTANCE);
  }

  private static volatile com.google.protobuf.Parser<AirplaneMove2> PARSER;

}
