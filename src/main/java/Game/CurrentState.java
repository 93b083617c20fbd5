package Game;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * Lite message: the Match-3 board of a table's current state, each cell with its candy
 * (repeated GridCell cells = 1; the field number is a choice made here, as the stand-in sends it).
 */
public final class CurrentState extends GeneratedMessageLite<CurrentState, CurrentState.Builder> implements MessageLiteOrBuilder {
    private static final CurrentState DEFAULT_INSTANCE;
    private static volatile Parser<CurrentState> PARSER;

    private CurrentState() {
        cells_ = emptyProtobufList();
    }

    public static final int CELLS_FIELD_NUMBER = 1;
    private com.google.protobuf.Internal.ProtobufList<GridCell> cells_;

    public GridCell getCells(int index) {
        return cells_.get(index);
    }

    public int getCellsCount() {
        return cells_.size();
    }

    public static CurrentState getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(CurrentState prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static CurrentState parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CurrentState parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<CurrentState> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new CurrentState();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"cells_", GridCell.class};
                String info = "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<CurrentState> parser = PARSER;
                if (parser == null) {
                    synchronized (CurrentState.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        CurrentState defaultInstance = new CurrentState();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(CurrentState.class, defaultInstance);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<CurrentState, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
