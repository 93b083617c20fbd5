package proto.party;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class LevelInfo extends
        GeneratedMessageLite<
                LevelInfo, LevelInfo.LevelInfoBuilder> implements
        MessageLiteOrBuilder {
    private LevelInfo() {
        level_ = 0;
        levelFid_ = "";
    }

    public static final int LEVEL_FIELD_NUMBER = 1;
    private int level_;

    /**
     * <code>int32 level = 1;</code>
     */
    public int getLevel() {
        return level_;
    }

    public static final int LEVEL_FID_FIELD_NUMBER = 2;
    private String levelFid_;

    /**
     * <code>string level_fid = 2;</code>
     */
    public String getLevelFid() {
        return levelFid_;
    }

    public static LevelInfo fromByteString(ByteString byteString) throws InvalidProtocolBufferException {
        return parseFrom(LevelInfo.DEFAULT_INSTANCE, byteString);
    }

    @Override
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new LevelInfo();
            }
            case NEW_BUILDER: {
                return new LevelInfo.LevelInfoBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "level_",
                        "levelFid_",
                };
                String info =
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0004" +
                                "\u0002\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<LevelInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (LevelInfo.class) {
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


    private static final LevelInfo DEFAULT_INSTANCE;

    static {
        LevelInfo defaultInstance = new LevelInfo();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                LevelInfo.class, defaultInstance);
    }

    private volatile static Parser<LevelInfo> PARSER;

    public static LevelInfo parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LevelInfo parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static final class LevelInfoBuilder extends
            GeneratedMessageLite.Builder<
                    LevelInfo, LevelInfo.LevelInfoBuilder> implements
            MessageLiteOrBuilder {
        private LevelInfoBuilder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
