package Game;

import com.google.protobuf.GeneratedMessageLite;

public final class PhysicsSettings extends
        com.google.protobuf.GeneratedMessageLite<
                PhysicsSettings, PhysicsSettings.Builder> implements
        
        com.google.protobuf.MessageLiteOrBuilder {
    private PhysicsSettings() {
        ballsInfo_ = emptyProtobufList();
        playersInfo_ = emptyProtobufList();
    }

    private int bitField0_;

    public static final int BALLS_INFO_FIELD_NUMBER = 1;
    private com.google.protobuf.Internal.ProtobufList<MapPosition> ballsInfo_;

    public java.util.List<MapPosition> getBallsInfo() {
        return ballsInfo_;
    }

    public static final int PLAYERS_INFO_FIELD_NUMBER = 2;
    private com.google.protobuf.Internal.ProtobufList<PlayerInfo> playersInfo_;

    public java.util.List<PlayerInfo> getPlayersInfo() {
        return playersInfo_;
    }

    public static final int FORCE_TIMES_FIELD_NUMBER = 3;
    private int forceTimes_;

    public int getForceTimes() {
        return forceTimes_;
    }

    public static final int GRAVITY_FIELD_NUMBER = 4;
    private double gravity_;

    public double getGravity() {
        return gravity_;
    }

    public static final int RESTITUTION_FIELD_NUMBER = 5;
    private double restitution_;

    public double getRestitution() {
        return restitution_;
    }

    public static final int FRICTION_FIELD_NUMBER = 6;
    private double friction_;

    public double getFriction() {
        return friction_;
    }

    public static final int MOTHERBALL_DENSITY_FIELD_NUMBER = 7;
    private double motherballDensity_;

    public double getMotherballDensity() {
        return motherballDensity_;
    }

    public static final int GAMEBALL_DENSITY_FIELD_NUMBER = 8;
    private double gameballDensity_;
    public static final PhysicsSettings fromBytes(byte[] bytes)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, bytes);
    }

    private static volatile com.google.protobuf.Parser<PhysicsSettings> PARSER;

    private static final PhysicsSettings DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new PhysicsSettings();
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                PhysicsSettings.class, DEFAULT_INSTANCE);
    }

    @java.lang.Override
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new PhysicsSettings();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "bitField0_",
                        "ballsInfo_",
                        MapPosition.class,
                        "playersInfo_",
                        PlayerInfo.class,
                        "forceTimes_",
                        "gravity_",
                        "restitution_",
                        "friction_",
                        "motherballDensity_",
                        "gameballDensity_",
                };
                String info =
                        "\u0001\b\u0000\u0001\u0001\b\b\u0000\u0002\u0000\u0001\u001b\u0002\u001b\u0003" +
                                "\u1004\u0000\u0004\u1000\u0001\u0005\u1000\u0002\u0006\u1000\u0003\u0007\u1000" +
                                "\u0004\b\u1000\u0005";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<PhysicsSettings> parser = PARSER;
                if (parser == null) {
                    synchronized (PhysicsSettings.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<PhysicsSettings>(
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

    public double getGameballDensity() {
        return gameballDensity_;
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    PhysicsSettings, Builder> implements
            
            com.google.protobuf.MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
