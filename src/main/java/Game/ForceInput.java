package Game;

import com.google.protobuf.GeneratedMessageLite;

public final  class ForceInput extends
        com.google.protobuf.GeneratedMessageLite<
                ForceInput, ForceInput.Builder> implements
        com.google.protobuf.MessageLiteOrBuilder {
    private ForceInput() {
    }

    private int bitField0_;

    public static final int FORCE_X_FIELD_NUMBER = 1;
    private double forceX_;

    public static final int FORCE_Y_FIELD_NUMBER = 2;
    private double forceY_;


    public static final int INDEX_FIELD_NUMBER = 3;
    private int index_;

    public static final int SURE_FIELD_NUMBER = 4;
    private boolean sure_;

    private static volatile com.google.protobuf.Parser<ForceInput> PARSER;

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    private void setForceX(double value) {
        bitField0_ |= 0x00000001;
        forceX_ = value;
    }

    private void setForceY(double value) {
        bitField0_ |= 0x00000002;
        forceY_ = value;
    }
    private void setIndex(int value) {
        bitField0_ |= 0x00000004;
        index_ = value;
    }

    private void setSure(boolean value) {
        bitField0_ |= 0x00000008;
        sure_ = value;
    }
    @Override

    protected final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ForceInput();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "bitField0_",
                        "forceX_",
                        "forceY_",
                        "index_",
                        "sure_",
                        "x_",
                        "y_",
                        "delayTime_",
                };
                String info =
                        "\u0001\u0007\u0000\u0001\u0001\u0007\u0007\u0000\u0000\u0000\u0001\u1000" +
                        "\u0000\u0002\u1000\u0001\u0003\u1004\u0002\u0004\u1007\u0003\u0005\u1001" +
                        "\u0004\u0006\u1001\u0005\u0007\u1004\u0006";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<ForceInput> parser = PARSER;
                if (parser == null) {
                    synchronized (ForceInput.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<ForceInput>(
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

    private static final ForceInput DEFAULT_INSTANCE;
    static {
        ForceInput defaultInstance = new ForceInput();
       DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                ForceInput.class, defaultInstance);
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

    public static final int DELAY_TIME_FIELD_NUMBER = 7;
    private int delayTime_;
    public boolean hasDelayTime() {
        return ((bitField0_ & 0x00000040) != 0);
    }
    public int getDelayTime() {
        return delayTime_;
    }
    private void setDelayTime(int value) {
        bitField0_ |= 0x00000040;
        delayTime_ = value;
    }
    private void clearDelayTime() {
        bitField0_ = (bitField0_ & ~0x00000040);
        delayTime_ = 0;
    }

   public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    ForceInput, Builder> implements
            com.google.protobuf.MessageLiteOrBuilder {

       private Builder() {
           super(DEFAULT_INSTANCE);
       }

        public Builder setForceX(double value) {
            copyOnWrite();
            instance.setForceX(value);
            return this;
        }


        public Builder setForceY(double value) {
            copyOnWrite();
            instance.setForceY(value);
            return this;
        }


        public Builder setIndex(int value) {
            copyOnWrite();
            instance.setIndex(value);
            return this;
        }

        public Builder setSure(boolean value) {
            copyOnWrite();
            instance.setSure(value);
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
       public boolean hasDelayTime() {
           return instance.hasDelayTime();
       }
       public int getDelayTime() {
           return instance.getDelayTime();
       }
       public Builder setDelayTime(int value) {
           copyOnWrite();
           instance.setDelayTime(value);
           return this;
       }
       public Builder clearDelayTime() {
           copyOnWrite();
           instance.clearDelayTime();
           return this;
       }
    }
}
