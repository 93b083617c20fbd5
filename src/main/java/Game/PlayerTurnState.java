package Game;

import com.google.protobuf.GeneratedMessageLite;

public final class PlayerTurnState extends
        com.google.protobuf.GeneratedMessageLite<
                PlayerTurnState, PlayerTurnState.Builder> implements
        
        com.google.protobuf.MessageLiteOrBuilder {
    private PlayerTurnState() {
        players_ = emptyProtobufList();
        listEffect_ = emptyProtobufList();
    }

    private int bitField0_;

    public static final int CURRENTSTATE_FIELD_NUMBER = 1;
    private CurrentState currentState_;

    public CurrentState getCurrentState() {
        return currentState_ == null ? CurrentState.getDefaultInstance() : currentState_;
    }

    public static final int CURRENTACT_FIELD_NUMBER = 2;
    private PropUseInfo currentAct_;

    public PropUseInfo getCurrentAct() {
        return currentAct_ == null ? PropUseInfo.getDefaultInstance() : currentAct_;
    }

    public static final int PLAYERS_FIELD_NUMBER = 3;
    private com.google.protobuf.Internal.ProtobufList<PlayerState> players_;

    public java.util.List<PlayerState> getPlayers() {
        return players_;
    }

    public static final int FIRSTROUND_FIELD_NUMBER = 4;
    private boolean firstRound_;

    public boolean getFirstRound() {
        return firstRound_;
    }

    public static final int SELECTED_FIELD_NUMBER = 5;
    private boolean selected_;

    // Presence bit of selected_
    public boolean hasSelected() {
        return ((bitField0_ & 0x00000008) != 0);
    }

    public boolean getSelected() {
        return selected_;
    }

    public static final int TARGETUID_FIELD_NUMBER = 6;
    private int targetUid_;

    // Presence bit of targetUid_
    public boolean hasTargetUid() {
        return ((bitField0_ & 0x00000010) != 0);
    }

    public int getTargetUid() {
        return targetUid_;
    }

    public static final int STATUS_FIELD_NUMBER = 7;
    private int status_;

    public int getStatus() {
        return status_;
    }

    public static final int ITEMLIST_FIELD_NUMBER = 8;
    private ItemChange itemList_;

    public static final int RAGE_FIELD_NUMBER = 9;
    private int rage_;

    public static final int MAXRAGE_FIELD_NUMBER = 10;
    private int maxRage_;

    public static final int LISTEFFECT_FIELD_NUMBER = 11;
    private com.google.protobuf.Internal.ProtobufList<EffectList> listEffect_;

    public static final PlayerTurnState fromBytes(byte[] bytes)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, bytes);
    }

    private static volatile com.google.protobuf.Parser<PlayerTurnState> PARSER;

    private static final PlayerTurnState DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new PlayerTurnState();
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                PlayerTurnState.class, DEFAULT_INSTANCE);
    }

    @java.lang.Override
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new PlayerTurnState();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "bitField0_",
                        "currentState_",
                        "currentAct_",
                        "players_",
                        PlayerState.class,
                        "firstRound_",
                        "selected_",
                        "targetUid_",
                        "status_",
                        "itemList_",
                        "rage_",
                        "maxRage_",
                        "listEffect_",
                        EffectList.class,
                };
                String info =
                        "\u0001\u000b\u0000\u0001\u0001\u000b\u000b\u0000\u0002\u0000\u0001\u1009\u0000" +
                                "\u0002\u1009\u0001\u0003\u001b\u0004\u1007\u0002\u0005\u1007\u0003\u0006\u100b" +
                                "\u0004\u0007\u1004\u0005\b\u1009\u0006\t\u100b\u0007\n\u100b\b\u000b\u001b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<PlayerTurnState> parser = PARSER;
                if (parser == null) {
                    synchronized (PlayerTurnState.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<PlayerTurnState>(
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

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    PlayerTurnState, Builder> implements
            
            com.google.protobuf.MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
