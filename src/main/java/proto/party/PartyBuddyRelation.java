package proto.party;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class PartyBuddyRelation extends
        GeneratedMessageLite<PartyBuddyRelation, PartyBuddyRelation.PartyBuddyRelationBuilder> implements
                MessageLiteOrBuilder {
    public static final int AVATAR_FIELD_NUMBER = 5;
    public static final int FROM_UIN_FIELD_NUMBER = 3;
    public static final int NAME_FIELD_NUMBER = 4;
    public static final int OPT_FIELD_NUMBER = 1;
    private static final PartyBuddyRelation DEFAULT_INSTANCE;
    private static volatile Parser<PartyBuddyRelation> PARSER = null;
    public static final int UIN_FIELD_NUMBER = 2;
    private String avatar_ = "";
    private long fromUin_;
    private int opt_;
    private String name_ = "";
    private long uin_;

    private PartyBuddyRelation() {
    }

    static {
        PartyBuddyRelation partyBuddyRelation = new PartyBuddyRelation();
        DEFAULT_INSTANCE = partyBuddyRelation;
        GeneratedMessageLite.registerDefaultInstance(PartyBuddyRelation.class, partyBuddyRelation);
    }

    static PartyBuddyRelation defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static PartyBuddyRelation parseByteString(ByteString data) throws InvalidProtocolBufferException {
        return (PartyBuddyRelation) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PartyBuddyRelation();
            case NEW_BUILDER:
                return new PartyBuddyRelationBuilder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0005\0\0\u0001\u0005\u0005\0\0\0\u0001\f\u0002\u0005\u0003\u0005\u0004\u0208\u0005\u0208", new Object[]{"opt_", "uin_", "fromUin_", "name_", "avatar_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<PartyBuddyRelation> parser = PARSER;
                if (parser == null) {
                    synchronized (PartyBuddyRelation.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(
                                    DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public String getAvatar() {
        return this.avatar_;
    }

    public long getFromUin() {
        return this.fromUin_;
    }

    public String getName() {
        return this.name_;
    }

    public PartyMsg.PTBuddyRelationOpt getOpt() {
        PartyMsg.PTBuddyRelationOpt forNumber = PartyMsg.PTBuddyRelationOpt.forNumber(this.opt_);
        if (forNumber == null) {
            return PartyMsg.PTBuddyRelationOpt.UNRECOGNIZED;
        }
        return forNumber;
    }

    public static final class PartyBuddyRelationBuilder extends
            GeneratedMessageLite.Builder<PartyBuddyRelation, PartyBuddyRelationBuilder> implements
                    MessageLiteOrBuilder {
        private PartyBuddyRelationBuilder() {
            super(PartyBuddyRelation.defaultInstance());
        }
    }
}
