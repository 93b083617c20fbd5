package Game;

public final class TargetPosition extends
    com.google.protobuf.GeneratedMessageLite<
        TargetPosition, TargetPosition.Builder> implements
    com.google.protobuf.MessageLiteOrBuilder {
  private TargetPosition() {
  }

  private int bitField0_;
  public static final int X_POS_FIELD_NUMBER = 1;
  private double xPos_;
  /**
   * <code>optional double x_pos = 1;</code>
   */
  private void setXPos(double value) {
    bitField0_ |= 0x00000001;
    xPos_ = value;
  }

  public static final int Y_POS_FIELD_NUMBER = 2;
  private double yPos_;
  /**
   * <code>optional double y_pos = 2;</code>
   */
  private void setYPos(double value) {
    bitField0_ |= 0x00000002;
    yPos_ = value;
  }

  public static final int INDEX_FIELD_NUMBER = 3;
  private int index_;
  /**
   * <code>optional int32 index = 3;</code>
   */
  private void setIndex(int value) {
    bitField0_ |= 0x00000004;
    index_ = value;
  }

  public static final int SURE_FIELD_NUMBER = 4;
  private boolean sure_;
  /**
   * <p>
   * //是否确定？
   * </p>
   *
   * <code>optional bool sure = 4;</code>
   */
  private void setSure(boolean value) {
    bitField0_ |= 0x00000008;
    sure_ = value;
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }

    public static final int X_FIELD_NUMBER = 5;
    private float x_;
    public boolean hasX() {
        return ((bitField0_ & 0x00000010) != 0);
    }
    public float getX() {
        return x_;
    }
    private void setX(float value) {
        bitField0_ |= 0x00000010;
        x_ = value;
    }
    private void clearX() {
        bitField0_ = (bitField0_ & ~0x00000010);
        x_ = 0F;
    }

    public static final int Y_FIELD_NUMBER = 6;
    private float y_;
    public boolean hasY() {
        return ((bitField0_ & 0x00000020) != 0);
    }
    public float getY() {
        return y_;
    }
    private void setY(float value) {
        bitField0_ |= 0x00000020;
        y_ = value;
    }
    private void clearY() {
        bitField0_ = (bitField0_ & ~0x00000020);
        y_ = 0F;
    }

    public static final int AT_WHAT_FIELD_NUMBER = 7;
    private int atWhat_;
    public boolean hasAtWhat() {
        return ((bitField0_ & 0x00000040) != 0);
    }
    public int getAtWhat() {
        return atWhat_;
    }
    private void setAtWhat(int value) {
        bitField0_ |= 0x00000040;
        atWhat_ = value;
    }
    private void clearAtWhat() {
        bitField0_ = (bitField0_ & ~0x00000040);
        atWhat_ = 0;
    }

    public static final int FLAG_FIELD_NUMBER = 8;
    private boolean flag_;
    public boolean hasFlag() {
        return ((bitField0_ & 0x00000080) != 0);
    }
    public boolean getFlag() {
        return flag_;
    }
    private void setFlag(boolean value) {
        bitField0_ |= 0x00000080;
        flag_ = value;
    }
    private void clearFlag() {
        bitField0_ = (bitField0_ & ~0x00000080);
        flag_ = false;
    }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        TargetPosition, Builder> implements
      com.google.protobuf.MessageLiteOrBuilder {
    // Construct using Game.TargetPosition.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }



    /**
     * <p>
     * //是否确定？
     * </p>
     *
     * <code>optional bool sure = 4;</code>
     */
    public Builder setSure(boolean value) {
      copyOnWrite();
      instance.setSure(value);
      return this;
    }

    /**
     * <code>optional int32 index = 3;</code>
     */
    public Builder setIndex(int value) {
      copyOnWrite();
      instance.setIndex(value);
      return this;
    }


    /**
     * <code>optional double x_pos = 1;</code>
     */
    public Builder setXPos(double value) {
      copyOnWrite();
      instance.setXPos(value);
      return this;
    }

    /**
     * <code>optional double y_pos = 2;</code>
     */
    public Builder setYPos(double value) {
      copyOnWrite();
      instance.setYPos(value);
      return this;
    }
      public boolean hasX() {
          return instance.hasX();
      }
      public float getX() {
          return instance.getX();
      }
      public Builder setX(float value) {
          copyOnWrite();
          instance.setX(value);
          return this;
      }
      public Builder clearX() {
          copyOnWrite();
          instance.clearX();
          return this;
      }
      public boolean hasY() {
          return instance.hasY();
      }
      public float getY() {
          return instance.getY();
      }
      public Builder setY(float value) {
          copyOnWrite();
          instance.setY(value);
          return this;
      }
      public Builder clearY() {
          copyOnWrite();
          instance.clearY();
          return this;
      }
      public boolean hasAtWhat() {
          return instance.hasAtWhat();
      }
      public int getAtWhat() {
          return instance.getAtWhat();
      }
      public Builder setAtWhat(int value) {
          copyOnWrite();
          instance.setAtWhat(value);
          return this;
      }
      public Builder clearAtWhat() {
          copyOnWrite();
          instance.clearAtWhat();
          return this;
      }
      public boolean hasFlag() {
          return instance.hasFlag();
      }
      public boolean getFlag() {
          return instance.getFlag();
      }
      public Builder setFlag(boolean value) {
          copyOnWrite();
          instance.setFlag(value);
          return this;
      }
      public Builder clearFlag() {
          copyOnWrite();
          instance.clearFlag();
          return this;
      }
  }
  @java.lang.Override
  protected final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new TargetPosition();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "bitField0_",
            "xPos_",
            "yPos_",
            "index_",
            "sure_",
            "x_",
            "y_",
            "atWhat_",
            "flag_",
          };
          java.lang.String info =
              "\u0001\u0008\u0000\u0001\u0001\u0008\u0008\u0000\u0000\u0000\u0001\u1000" +
              "\u0000\u0002\u1000\u0001\u0003\u1004\u0002\u0004\u1007\u0003\u0005\u1001" +
              "\u0004\u0006\u1001\u0005\u0007\u1004\u0006\u0008\u1007\u0007";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<TargetPosition> parser = PARSER;
        if (parser == null) {
          synchronized (TargetPosition.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<TargetPosition>(DEFAULT_INSTANCE);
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

  private static final TargetPosition DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new TargetPosition();
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      TargetPosition.class, DEFAULT_INSTANCE);
  }

  private static volatile com.google.protobuf.Parser<TargetPosition> PARSER;
}
