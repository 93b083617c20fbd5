package Game;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * 位置
 */
public final class MapPosition extends
    GeneratedMessageLite<
        MapPosition, MapPosition.MapPositionBuilder> implements
    MessageLiteOrBuilder {
  private MapPosition() {
  }
  private int bitField0_;
  public static final int INDEX_FIELD_NUMBER = 1;
  private int index_;
  /**
   * @return The index.
   */
  public int getIndex() {
    return index_;
  }
  /**
   * @param value The index to set.
   */
  private void setIndex(int value) {
    bitField0_ |= 1;
    index_ = value;
  }

  public static final int X_POS_FIELD_NUMBER = 2;
  private double xPos_;
  /**
   * @return The xPos.
   */
  public double getXPos() {
    return xPos_;
  }
  /**
   * @param value The xPos to set.
   */
  private void setXPos(double value) {
    bitField0_ |= 2;
    xPos_ = value;
  }

  public static final int Y_POS_FIELD_NUMBER = 3;
  private double yPos_;
  /**
   * @return The yPos.
   */
  public double getYPos() {
    return yPos_;
  }
  /**
   * @param value The yPos to set.
   */
  private void setYPos(double value) {
    bitField0_ |= 4;
    yPos_ = value;
  }

  public static MapPositionBuilder newPositionBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  public static final class MapPositionBuilder extends
      GeneratedMessageLite.Builder<
          MapPosition, MapPositionBuilder> implements
      MessageLiteOrBuilder {
    private MapPositionBuilder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * @param value The index to set.
     * @return This builder for chaining.
     */
    public MapPositionBuilder setIndex2(int value) {
      copyOnWrite();
      instance.setIndex(value);
      return this;
    }

    /**
     * @param value The xPos to set.
     * @return This builder for chaining.
     */
    public MapPositionBuilder setXPos(double value) {
      copyOnWrite();
      instance.setXPos(value);
      return this;
    }

    /**
     * @param value The yPos to set.
     * @return This builder for chaining.
     */
    public MapPositionBuilder setYPos(double value) {
      copyOnWrite();
      instance.setYPos(value);
      return this;
    }
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new MapPosition();
      }
      case NEW_BUILDER: {
        return new MapPositionBuilder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "index_",
            "xPos_",
            "yPos_",
          };
          String info =
              "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1004\u0000\u0002" +
              "\u1000\u0001\u0003\u1000\u0002";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<MapPosition> parser = PARSER;
        if (parser == null) {
          synchronized (MapPosition.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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


  private static final MapPosition DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new MapPosition();
    registerDefaultInstance(MapPosition.class, DEFAULT_INSTANCE);
  }

  private static volatile com.google.protobuf.Parser<MapPosition> PARSER;
}
