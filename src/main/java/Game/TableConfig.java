package Game;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.List;

public final class TableConfig extends
        com.google.protobuf.GeneratedMessageLite<
                TableConfig, TableConfig.TableConfigBuilder> implements
        com.google.protobuf.MessageLiteOrBuilder {
    private TableConfig() {
        ballsInfo_ = emptyProtobufList();
        playersInfo_ = emptyProtobufList();
    }
    private int bitField0_;
    public static final int BALLS_INFO_FIELD_NUMBER = 1;
    private com.google.protobuf.Internal.ProtobufList<MapPosition> ballsInfo_;

    public List<MapPosition> getBallsInfo() {
        return ballsInfo_;
    }

    public static final int PLAYERS_INFO_FIELD_NUMBER = 2;
    private com.google.protobuf.Internal.ProtobufList<PlayerInfo> playersInfo_;

    public List<PlayerInfo> getPlayersInfo() {
        return playersInfo_;
    }

    public static final int FORCE_TIMES_FIELD_NUMBER = 3;
    private int forceTimes_;

    public int getForceTimes() {
        return forceTimes_;
    }

    public static final int OPER_POS_FIELD_NUMBER = 4;
    private int operPos_;

    public int getOperPos() {
        return operPos_;
    }

    public static final int DEAD_TIME_FIELD_NUMBER = 5;
    private int deadTime_;

    public int getDeadTime() {
        return deadTime_;
    }

    public static final int TABLE_STATE_FIELD_NUMBER = 6;
    private int tableState_;

    public int getTableState() {
        return tableState_;
    }

    public static final int GRAVITY_FIELD_NUMBER = 7;
    private double gravity_;

    public double getGravity() {
        return gravity_;
    }

    public static final int RESTITUTION_FIELD_NUMBER = 8;
    private double restitution_;

    public double getRestitution() {
        return restitution_;
    }



    public static final int FRICTION_FIELD_NUMBER = 9;
    private double friction_;

    public double getFriction() {
        return friction_;
    }

    public static final int MOTHERBALL_DENSITY_FIELD_NUMBER = 10;
    private double motherballDensity_;

    public double getMotherballDensity() {
        return motherballDensity_;
    }

    public static final int GAMEBALL_DENSITY_FIELD_NUMBER = 11;
    private double gameballDensity_;

    public double getGameballDensity() {
        return gameballDensity_;
    }


    public static final int INDEX_FIELD_NUMBER = 12;
    private int index_;

    public int getIndex() {
        return index_;
    }

    public static TableConfig fromBytes(byte[] bytes) throws InvalidProtocolBufferException {
        TableConfig msg = parseFrom(DEFAULT_INSTANCE, bytes);
        return msg;
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new TableConfig();
            }
            case NEW_BUILDER: {
                return new TableConfigBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "bitField0_",
                        "ballsInfo_",
                        MapPosition.class,
                        "playersInfo_",
                        PlayerInfo.class,
                        "forceTimes_",
                        "operPos_",
                        "deadTime_",
                        "tableState_",
                        "gravity_",
                        "restitution_",
                        "friction_",
                        "motherballDensity_",
                        "gameballDensity_",
                        "index_",
                };
                // Field layout descriptor read by the lite runtime
                String info =
                        "\u0001\f\u0000\u0001\u0001\f\f\u0000\u0002\u0000\u0001\u001b\u0002\u001b\u0003" +
                                "\u1004\u0000\u0004\u1004\u0001\u0005\u1004\u0002\u0006\u1004\u0003\u0007\u1000" +
                                "\u0004\b\u1000\u0005\t\u1000\u0006\n\u1000\u0007\u000b\u1000\b\f\u1004\t";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<TableConfig> parser = PARSER;
                if (parser == null) {
                    synchronized (TableConfig.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<TableConfig>(DEFAULT_INSTANCE);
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


    private static volatile com.google.protobuf.Parser<TableConfig> PARSER;
    private static final TableConfig DEFAULT_INSTANCE;
    static {
        TableConfig defaultInstance = new TableConfig();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                TableConfig.class, defaultInstance);
    }

    public static final class TableConfigBuilder extends
            GeneratedMessageLite.Builder<
                    TableConfig, TableConfigBuilder> implements
            com.google.protobuf.MessageLiteOrBuilder {
        private TableConfigBuilder() {
            super(DEFAULT_INSTANCE);
        }
    }

}
