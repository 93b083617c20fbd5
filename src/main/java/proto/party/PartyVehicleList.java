package proto.party;

/**
 * <pre>
 *   座驾
 * </pre>
 */
public  final class PartyVehicleList extends
        com.google.protobuf.GeneratedMessageLite<
            PartyVehicleList, PartyVehicleList.Builder> implements
        com.google.protobuf.MessageLiteOrBuilder {
  private PartyVehicleList() {
    carInfo_ =emptyProtobufList();
  }
  public static final int CAR_INFO_FIELD_NUMBER = 1;
  private com.google.protobuf.Internal.ProtobufList<PartyCarStatus> carInfo_;
  /**
   * <pre>
   * 用户座驾
   * </pre>
   */
  public java.util.List<PartyCarStatus> getCarInfoList() {
    return carInfo_;
  }


  public static final int VEHICLE_FIELD_NUMBER = 2;
  private com.lanvalix.model.protobuf.PbCommon.Vehicle vehicle_;
  /**
   * <pre>
   * 坐骑
   * </pre>
   */
  public boolean hasVehicle() {
    return vehicle_ != null;
  }
  /**
   * <pre>
   * 坐骑
   * </pre>
   */
  public com.lanvalix.model.protobuf.PbCommon.Vehicle getVehicle() {
    return vehicle_ == null ? com.lanvalix.model.protobuf.PbCommon.Vehicle.getDefaultInstance() : vehicle_;
  }

  @java.lang.Override
  protected final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new PartyVehicleList();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
        java.lang.Object[] objects = new java.lang.Object[] {
            "carInfo_", PartyCarStatus.class, "vehicle_",
        };
        java.lang.String info =
            "\0\u0002\0\0\u0001\u0002\u0002\0\u0001\0\u0001\u001b\u0002\t";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<PartyVehicleList> parser = PARSER;
        if (parser == null) {
          synchronized (PartyVehicleList.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceBasedParser<PartyVehicleList>(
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

  private static volatile com.google.protobuf.Parser<PartyVehicleList> PARSER;
  private static final PartyVehicleList DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new PartyVehicleList();
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      PartyVehicleList.class, DEFAULT_INSTANCE);
  }

  public static PartyVehicleList defaultInstance2() {
    return DEFAULT_INSTANCE;
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        PartyVehicleList, Builder> implements
      com.google.protobuf.MessageLiteOrBuilder {
    private Builder() {
      super(PartyVehicleList.defaultInstance());
    }
  }


  static PartyVehicleList defaultInstance() {
    return DEFAULT_INSTANCE;
  }
}
