package proto.party;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.lanvalix.model.protobuf.PbGameCommon;
import com.lanvalix.model.protobuf.PbMessage;

import java.util.List;

public final class PartyMemberInfo extends GeneratedMessageLite<PartyMemberInfo, PartyMemberInfo.Builder> implements MessageLiteOrBuilder {
    public static final int CHAT_BUBBLE_FIELD_NUMBER = 6;
    private static final PartyMemberInfo DEFAULT_INSTANCE = new PartyMemberInfo();
    public static final int IS_HIDE_FIELD_NUMBER = 3;
    public static final int IS_PATROL_FIELD_NUMBER = 4;
    public static final int MIC_EFFECT_FIELD_NUMBER = 7;
    private static volatile Parser<PartyMemberInfo> PARSER = null;
    public static final int TITLE_LIST_FIELD_NUMBER = 5;
    public static final int UCONFIG_FIELD_NUMBER = 2;
    public static final int UINFO_FIELD_NUMBER = 1;
    private PbMessage.ChatBubble chatBubble_;
    private boolean isHide_;
    private boolean isPatrol_;
    private PartyResourceInfo micEffect_;
    private PartyForbidTalkStatus uconfig_;
    private PbGameCommon.GameUserInfo uinfo_;
    private Internal.ProtobufList<PbMessage.GameTitle> titleList_ = GeneratedMessageLite.emptyProtobufList();

    public static PartyMemberInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<PartyMemberInfo, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(PartyMemberInfo.DEFAULT_INSTANCE);
        }
    }

    public static PartyMemberInfo getDefaultInstanceInternal2() {
        return DEFAULT_INSTANCE;
    }

    public boolean hasUinfo() {
        return this.uinfo_ != null;
    }

    public PbGameCommon.GameUserInfo getUinfo() {
        if (this.uinfo_ == null) {
            return PbGameCommon.GameUserInfo.getDefaultInstance();
        }
        return this.uinfo_;
    }

    public boolean hasUconfig() {
        return this.uconfig_ != null;
    }

    public PartyForbidTalkStatus getUconfig() {
        if (this.uconfig_ == null) {
            return PartyForbidTalkStatus.getDefaultInstance();
        }
        return this.uconfig_;
    }

    public boolean isHide() {
        return this.isHide_;
    }

    public boolean isPatrol() {
        return this.isPatrol_;
    }

    public List<PbMessage.GameTitle> getTitleListList() {
        return this.titleList_;
    }

    public PbMessage.ChatBubble getChatBubble() {
        if (this.chatBubble_ == null) {
            return PbMessage.ChatBubble.getDefaultInstance();
        }
        return this.chatBubble_;
    }

    public static PartyMemberInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (PartyMemberInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PartyMemberInfo();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0001\u0000\u0001\t\u0002\t\u0003\u0007\u0004\u0007\u0005\u001b\u0006\t\u0007\t", new Object[]{"uinfo_", "uconfig_", "isHide_", "isPatrol_", "titleList_", PbMessage.GameTitle.class, "chatBubble_", "micEffect_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<PartyMemberInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (PartyMemberInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    static {
        GeneratedMessageLite.registerDefaultInstance(PartyMemberInfo.class, DEFAULT_INSTANCE);
    }
}
