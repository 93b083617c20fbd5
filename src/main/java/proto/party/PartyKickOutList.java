package proto.party;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PartyKickOutList extends
        GeneratedMessageLite<PartyKickOutList, PartyKickOutList.PartyKickOutListBuilder> implements
        MessageLiteOrBuilder {
    private PartyKickOutList() {
    }

    public static PartyKickOutList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod (
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new PartyKickOutList();
            }
            case NEW_BUILDER: {
                return new PartyKickOutListBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                    "kickOutDetails_",
                    PartyTextColorMsg.class,
                };
                String info =
                    "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<PartyKickOutList> prevParser = PARSER;
                if (prevParser == null) {
                    synchronized (PartyKickOutList.class) {
                        prevParser = PARSER;
                        if (prevParser == null) {
                            prevParser =
                                    new DefaultInstanceBasedParser<PartyKickOutList>(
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

    public static final int KICK_OUT_DETAILS_FIELD_NUMBER = 1;
    private Internal.ProtobufList<PartyTextColorMsg> kickOutDetails_ =
        emptyProtobufList();

    public java.util.List<PartyTextColorMsg>
    getKickOutDetailsList() {
        return kickOutDetails_;
    }

    private static final PartyKickOutList DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new PartyKickOutList();
        registerDefaultInstance(PartyKickOutList.class, DEFAULT_INSTANCE);
    }

    public static final class PartyKickOutListBuilder extends
            GeneratedMessageLite.Builder<
                    PartyKickOutList, PartyKickOutListBuilder> implements
            MessageLiteOrBuilder {
        private PartyKickOutListBuilder() {
            super(DEFAULT_INSTANCE);
        }
    }

    private static volatile com.google.protobuf.Parser<PartyKickOutList> PARSER;

}
