package proto.party;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PartyShowUnsupport extends
        GeneratedMessageLite<PartyShowUnsupport, PartyShowUnsupport.PartyShowUnsupportBuilder> implements
        MessageLiteOrBuilder {
    private PartyShowUnsupport() {
    }

    public static PartyShowUnsupport getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod (
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new PartyShowUnsupport();
            }
            case NEW_BUILDER: {
                return new PartyShowUnsupportBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                    "showUnsupport_",
                };
                String info =
                    "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0007";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<PartyShowUnsupport> prevParser = PARSER;
                if (prevParser == null) {
                    synchronized (PartyShowUnsupport.class) {
                        prevParser = PARSER;
                        if (prevParser == null) {
                            prevParser =
                                    new DefaultInstanceBasedParser<PartyShowUnsupport>(
                                            DEFAULT_INSTANCE);
                            PARSER = prevParser;
                        }
                    }
                }
                return prevParser;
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

    public static final int SHOW_UNSUPPORT_FIELD_NUMBER = 1;
    private boolean showUnsupport_;
    public boolean getShowUnsupport() {
        return showUnsupport_;
    }

    private static final PartyShowUnsupport DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new PartyShowUnsupport();
        registerDefaultInstance(PartyShowUnsupport.class, DEFAULT_INSTANCE);
    }

    public static final class PartyShowUnsupportBuilder extends
            GeneratedMessageLite.Builder<
                    PartyShowUnsupport, PartyShowUnsupportBuilder> implements
            MessageLiteOrBuilder {
        private PartyShowUnsupportBuilder() {
            super(DEFAULT_INSTANCE);
        }
    }

    private static volatile com.google.protobuf.Parser<PartyShowUnsupport> PARSER;

}
