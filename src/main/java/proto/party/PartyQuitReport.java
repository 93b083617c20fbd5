package proto.party;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PartyQuitReport extends
        GeneratedMessageLite<PartyQuitReport, PartyQuitReport.PartyQuitReportBuilder> implements
        MessageLiteOrBuilder {
    private PartyQuitReport() {
    }

    public static PartyQuitReport.PartyQuitReportBuilder newBuilder() {
        return (PartyQuitReport.PartyQuitReportBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod (
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new PartyQuitReport();
            }
            case NEW_BUILDER: {
                return new PartyQuitReport.PartyQuitReportBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                    "identity_",
                    "origin_",
                    "stayTimes_",
                    "quitType_",
                };
                String info =
                      "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\t\u0002"
                    + "\n\u0003\u000e\u0004\u0004";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<PartyQuitReport> prevParser = PARSER;
                if (prevParser == null) {
                    synchronized (PartyQuitReport.class) {
                        prevParser = PARSER;
                        if (prevParser == null) {
                            prevParser =
                                    new DefaultInstanceBasedParser<PartyQuitReport>(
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

    public static final int IDENTITY_FIELD_NUMBER = 1;
    private PartyIdentity identity_;
    private void setIdentity(PartyIdentity value) {
        value.getClass();
        identity_ = value;
    }

    public static final int ORIGIN_FIELD_NUMBER = 2;
    private ByteString origin_ = ByteString.EMPTY;

    public static final int STAY_TIMES_FIELD_NUMBER = 3;
    private long stayTimes_;

    private void setStayTimes(long value) {
        stayTimes_ = value;
    }

    public static final int QUIT_TYPE_FIELD_NUMBER = 4;
    private int quitType_;

    private void setQuitType(int value) {
        quitType_ = value;
    }

    private static final PartyQuitReport DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new PartyQuitReport();
        registerDefaultInstance(PartyQuitReport.class, DEFAULT_INSTANCE);
    }

    public static final class PartyQuitReportBuilder extends
            GeneratedMessageLite.Builder<
                    PartyQuitReport, PartyQuitReportBuilder> implements
            MessageLiteOrBuilder {
        private PartyQuitReportBuilder() {
            super(DEFAULT_INSTANCE);
        }

        public PartyQuitReportBuilder setIdentity(
                PartyIdentity value) {
            copyOnWrite();
            assignIdentity(instance, value);
            return this;
        }

        public PartyQuitReportBuilder setStayTimes(long value) {
            copyOnWrite();
            assignStayTimes(instance, value);
            return this;
        }

        public PartyQuitReportBuilder setQuitType(int value) {
            copyOnWrite();
            assignQuitType(instance, value);
            return this;
        }
    }

    private static volatile com.google.protobuf.Parser<PartyQuitReport> PARSER;

    static /* synthetic */ void assignIdentity(
            PartyQuitReport instance, PartyIdentity v) {
        instance.setIdentity(v);
    }

    static /* synthetic */ void assignStayTimes(PartyQuitReport instance, long v) {
        instance.setStayTimes(v);
    }

    static /* synthetic */ void assignQuitType(PartyQuitReport instance, int v) {
        instance.setQuitType(v);
    }

}
