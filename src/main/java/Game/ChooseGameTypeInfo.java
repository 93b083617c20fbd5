package Game;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
/**
 * <p>
 * 选牌信息
 * </p>
 *
 */
public  final class ChooseGameTypeInfo extends
        com.google.protobuf.GeneratedMessageLite<
                ChooseGameTypeInfo, ChooseGameTypeInfo.Builder> implements
        com.google.protobuf.MessageLiteOrBuilder {
    private ChooseGameTypeInfo() {
    }

    public static ChooseGameTypeInfo fromBytes(byte[] msgData) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, msgData);
    }

    private int bitField0_;
    public static final int CHOICE_POS_FIELD_NUMBER = 1;
    private int choicePos_;
    /**
     * <p>
     * choice_pos 表示选牌的对象
     * </p>
     *
     * <code>optional int32 choice_pos = 1;</code>
     */
    public int getChoicePos() {
        return choicePos_;
    }

    public static final int TOTAL_TIME_FIELD_NUMBER = 2;
    private int totalTime_;
    /**
     * <p>
     * 选牌的持续时间
     * </p>
     *
     * <code>optional int32 total_time = 2;</code>
     */
    public int getTotalTime() {
        return totalTime_;
    }

    public static final int CHOICE_TYPE_FIELD_NUMBER = 3;
    private int choiceType_ = 1;
    /**
     * <p>
     * 选牌的次数
     * </p>
     *
     * <code>optional .Game.Baloot_GameType.ChoiceType choice_type = 3;</code>
     */
    public Baloot$Baloot_GameType_ChoiceType getChoiceType() {
        Baloot$Baloot_GameType_ChoiceType result = Baloot$Baloot_GameType_ChoiceType.forNumber(choiceType_);
        return result == null ? Baloot$Baloot_GameType_ChoiceType.ChoiceType_First_Choice : result;
    }

    public static final int CAN_CHOOSE_GAME_TYPE_FIELD_NUMBER = 4;
    private com.google.protobuf.Internal.IntList canChooseGameType_ = emptyIntList();
    private static final com.google.protobuf.Internal.ListAdapter.Converter<
            java.lang.Integer, Baloot$Baloot_GameType> canChooseGameType_converter_ =
            new com.google.protobuf.Internal.ListAdapter.Converter<
                    java.lang.Integer, Baloot$Baloot_GameType>() {
                @java.lang.Override
                public Baloot$Baloot_GameType convert(java.lang.Integer from) {
                    Baloot$Baloot_GameType result = Baloot$Baloot_GameType.forNumber(from);
                    return result == null ? Baloot$Baloot_GameType.Baloot_None : result;
                }
            };

    /**
     * <p>
     * 轮到的玩家可以选择的游戏类型
     * </p>
     *
     * <code>repeated .Game.Baloot_GameType can_choose_game_type = 4;</code>
     */
    public int getCanChooseGameTypeCount() {
        return canChooseGameType_.size();
    }

    /**
     * <p>
     * 轮到的玩家可以选择的游戏类型
     * </p>
     *
     * <code>repeated .Game.Baloot_GameType can_choose_game_type = 4;</code>
     */
    public Baloot$Baloot_GameType getCanChooseGameType(int index) {
        return canChooseGameType_converter_.convert(canChooseGameType_.getInt(index));
    }

    public static ChooseGameTypeInfo parseFromBytes(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    /**
     * <p>
     * 选牌信息
     * </p>
     */
    public static  final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    ChooseGameTypeInfo, Builder> implements
            com.google.protobuf.MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    @java.lang.Override
    protected final java.lang.Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ChooseGameTypeInfo();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[]{
                        "bitField0_",
                        "choicePos_",
                        "totalTime_",
                        "choiceType_",
                        Baloot$Baloot_GameType_ChoiceType.internalGetVerifier(),
                        "canChooseGameType_",
                        Baloot$Baloot_GameType.internalGetVerifier(),
                };
                java.lang.String info =
                        "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0001\u0000" +
                                "\u0001\u1004\u0000\u0002\u1004\u0001\u0003\u100c\u0002\u0004\u001e";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<ChooseGameTypeInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (ChooseGameTypeInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<ChooseGameTypeInfo>(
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


    private static final ChooseGameTypeInfo DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new ChooseGameTypeInfo();
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                ChooseGameTypeInfo.class, DEFAULT_INSTANCE);
    }

    private static volatile com.google.protobuf.Parser<ChooseGameTypeInfo> PARSER;
}
