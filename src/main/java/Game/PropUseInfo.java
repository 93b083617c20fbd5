package Game;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PropUseInfo extends GeneratedMessageLite<
PropUseInfo, PropUseInfo.Builder> implements
MessageLiteOrBuilder {
private PropUseInfo() {}
private int bitField0_;
public static final int UID_FIELD_NUMBER = 1;
private int uid_;
public static final int LEFT_FIELD_NUMBER = 2;
private int left_;
public static final int TOTAL_FIELD_NUMBER = 3;
private int total_;
public static final int FORBIDDENUID_FIELD_NUMBER = 4;
private Internal.IntList forbiddenUid_ =
    emptyIntList();
public static final int TARGETUID_FIELD_NUMBER = 5;
private int targetUid_;
public static final int SELECTED_FIELD_NUMBER = 6;
private boolean selected_;
public static final int PROP_FIELD_NUMBER = 7;
private boolean prop_;
public static final int USEPROP_FIELD_NUMBER = 8;
private boolean useProp_;
public static final int PLAYERROUND_FIELD_NUMBER = 9;
private int playerRound_;

  public int getLeft() {
    return left_;
  }

  public int getPlayerRound() {
    return playerRound_;
  }

  public boolean getProp() {
    return prop_;
  }

  public boolean getSelected() {
    return selected_;
  }

  public int getTargetUid() {
    return targetUid_;
  }

  public int getUid() {
    return uid_;
  }

  public boolean getUseProp() {
    return useProp_;
  }

  @java.lang.Override
@SuppressWarnings({"unchecked", "fallthrough"})
protected final Object dynamicMethod(
    MethodToInvoke method,
    Object arg0, Object arg1) {
  switch (method) {
    case NEW_MUTABLE_INSTANCE: {
      return new PropUseInfo();
    }
    case NEW_BUILDER: {
      return new Builder();
    }
    case BUILD_MESSAGE_INFO: {
        Object[] objects = new Object[] {
          "bitField0_",
          "uid_",
          "left_",
          "total_",
          "forbiddenUid_",
          "targetUid_",
          "selected_",
          "prop_",
          "useProp_",
          "playerRound_",
        };
        String info =
            "\u0001\t\u0000\u0001\u0001\t\t\u0000\u0001\u0000\u0001\u100b" +
            "\u0000\u0002\u100b\u0001\u0003\u100b\u0002\u0004\u001d\u0005" +
            "\u100b\u0003\u0006\u1007\u0004\u0007\u1007\u0005\b\u1007\u0006" +
            "\t\u100b\u0007";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
    }
    case GET_DEFAULT_INSTANCE: {
      return DEFAULT_INSTANCE;
    }
    case GET_PARSER: {
      com.google.protobuf.Parser<PropUseInfo> parser = PARSER;
      if (parser == null) {
        synchronized (PropUseInfo.class) {
          parser = PARSER;
          if (parser == null) {
            parser =
                new DefaultInstanceBasedParser<PropUseInfo>(DEFAULT_INSTANCE);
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
    GeneratedMessageLite.Builder<PropUseInfo, Builder> implements
    MessageLiteOrBuilder {
  // Construct using Game.PropUseInfo.newBuilder()
  private Builder() {
    super(DEFAULT_INSTANCE);
  }
  public Builder setLeft(int value) {
    copyOnWrite();
    instance.setLeft(value);
    return this;
  }

  public Builder setPlayerRound(int value) {
    copyOnWrite();
    instance.setPlayerRound(value);
    return this;
  }

  public Builder setProp(boolean value) {
    copyOnWrite();
    instance.setProp(value);
    return this;
  }

  public Builder setUid(int value) {
    copyOnWrite();
    instance.setUid(value);
    return this;
  }

  public Builder setUseProp(boolean value) {
    copyOnWrite();
    instance.setUseProp(value);
    return this;
  }
}

  private void setLeft(int value) {
      bitField0_ |= 0x00000002;
      left_ = value;
    }

  private void setPlayerRound(int value) {
    bitField0_ |= 0x00000080;
    playerRound_ = value;
  }

  private void setProp(boolean value) {
    bitField0_ |= 0x00000020;
    prop_ = value;
  }

  private void setUid(int value) {
    bitField0_ |= 0x00000001;
    uid_ = value;
  }

  private void setUseProp(boolean value) {
    bitField0_ |= 0x00000040;
    useProp_ = value;
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  private static final PropUseInfo DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new PropUseInfo();
    GeneratedMessageLite.registerDefaultInstance(
      PropUseInfo.class, DEFAULT_INSTANCE);
  }

public static PropUseInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public int getForbiddenUid(int index) {
    return forbiddenUid_.getInt(index);
  }

  public int getForbiddenUidCount() {
    return forbiddenUid_.size();
  }

  private static volatile com.google.protobuf.Parser<PropUseInfo> PARSER;

}
