package proto.party;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.util.List;

public final class PartySeatSettings extends GeneratedMessageLite<PartySeatSettings, PartySeatSettings.PartySeatSettingsBuilder> implements MessageLiteOrBuilder {
    private static final PartySeatSettings DEFAULT_INSTANCE;
    public static final int ONLYMEMBER_FIELD_NUMBER = 2;
    private static volatile Parser<PartySeatSettings> PARSER = null;
    public static final int SCORE_START_TIME_FIELD_NUMBER = 11;
    public static final int SCORE_SWITCH_FIELD_NUMBER = 3;
    public static final int SEATS_FIELD_NUMBER = 1;
    private boolean onlymember_;
    private long scoreStartTime_;
    private boolean scoreSwitch_;
    private Internal.ProtobufList<PartySeatUser> seats_ = GeneratedMessageLite.emptyProtobufList();

    private PartySeatSettings() {
    }

    public boolean getOnlymember() {
        return this.onlymember_;
    }

    public boolean getScoreSwitch() {
        return this.scoreSwitch_;
    }

    public List<PartySeatUser> getSeatsList() {
        return this.seats_;
    }

    public List<? extends PartySeatUserOrBuilder> getSeatsOrBuilderList() {
        return this.seats_;
    }

    public static PartySeatSettings parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    static PartySeatSettings internalGetDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PartySeatSettings();
            case NEW_BUILDER:
                return new PartySeatSettingsBuilder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u000b\u0004\u0000\u0001\u0000\u0001\u001b\u0002\u0007\u0003\u0007\u000b\u0002", new Object[]{"seats_", PartySeatUser.class, "onlymember_", "scoreSwitch_", "scoreStartTime_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<PartySeatSettings> parser = PARSER;
                if (parser == null) {
                    synchronized (PartySeatSettings.class) {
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

    public static final class PartySeatSettingsBuilder extends GeneratedMessageLite.Builder<PartySeatSettings, PartySeatSettingsBuilder> implements MessageLiteOrBuilder {
        private PartySeatSettingsBuilder() {
            super(PartySeatSettings.internalGetDefaultInstance());
        }
    }

    static {
        PartySeatSettings defaultInstance = new PartySeatSettings();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(PartySeatSettings.class, defaultInstance);
    }
}
