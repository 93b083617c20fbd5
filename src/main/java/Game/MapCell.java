package Game;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MapCell extends
        GeneratedMessageLite<MapCell, MapCell.Builder> implements
            MessageLiteOrBuilder {
  private MapCell() {
  }
  private int bitField0_;
  public static final int POS_FIELD_NUMBER = 1;
  private int pos_;
  public int getPos() {
    return pos_;
  }
  public static final int TYPE_FIELD_NUMBER = 2;
  private int type_ = 1;
  // Numbers without a known value fall back to Bussiness_CellType_None.
  public Mono$Bussiness_CellType getType() {
    Mono$Bussiness_CellType result = Mono$Bussiness_CellType.forNumber(type_);
    return result == null ? Mono$Bussiness_CellType.Bussiness_CellType_None : result;
  }
  private void setType(Mono$Bussiness_CellType type) {
    type_ = type.getNumber();
    bitField0_ |= 0x00000002;
  }


  private void setName(java.lang.String value) {
    value.getClass();
    bitField0_ |= 0x00000004;
    name_ = value;
  }

  public static final int ARAB_NAME_FIELD_NUMBER = 8;
  private String arabName_ = "";

  private void setArabName(java.lang.String value) {
    value.getClass();
    bitField0_ |= 0x00000040;
    arabName_ = value;
  }

  public static final int NAME_FIELD_NUMBER = 3;
  private java.lang.String name_ = "";

  public java.lang.String getName() {
    return name_;
  }
  public static final int GROUP_FIELD_NUMBER = 4;
  private int group_;
  public int getGroup() {
    return group_;
  }

  private void setGroup(int value) {
    bitField0_ |= 0x00000008;
    group_ = value;
  }

  public static final int OWNER_POS_FIELD_NUMBER = 5;
  private int ownerPos_;
  public int getOwnerPos() {
    return ownerPos_;
  }

  public static final int CUR_LEVEL_FIELD_NUMBER = 6;
  private int curLevel_;
  public int getCurLevel() {
    return curLevel_;
  }

  public static final int PRICE_INFO_FIELD_NUMBER = 7;
  private ProtobufList<Game.LevelPriceInfo> priceInfo_ = emptyProtobufList();
  public int getPriceInfoCount() {
    return priceInfo_.size();
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        MapCell, Builder> implements
      MessageLiteOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    public Builder setType(Mono$Bussiness_CellType value) {
      copyOnWrite();
      instance.setType(value);
      return this;
    }


    public Builder setName2(java.lang.String value) {
      copyOnWrite();
      instance.setName(value);
      return  this;
    }

    public Builder setArabName(java.lang.String value) {
      copyOnWrite();
      instance.setArabName(value);
      return this;
    }

    public Builder setGroup(int value) {
      copyOnWrite();
      instance.setGroup(value);
      return  this;
    }

    public Builder setPos2(int value) {
      copyOnWrite();
      instance.setPos(value);
      return this;
    }
  }
  private static final MapCell DEFAULT_INSTANCE;
  static {
    MapCell defaultInstance = new MapCell();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.
        registerDefaultInstance(MapCell.class, defaultInstance);
  }

  private static volatile com.google.protobuf.Parser<MapCell> PARSER;

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  private void setPos(int value) {
    bitField0_ |= 0x00000001;
    pos_ = value;
  }

  @java.lang.Override
  protected final java.lang.Object dynamicMethod(
      final com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      final java.lang.Object arg0, final java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new MapCell();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "bitField0_",
            "pos_",
            "type_",
            Mono$Bussiness_CellType.internalGetVerifier(),
            "name_",
            "group_",
            "ownerPos_",
            "curLevel_",
            "priceInfo_",
            Game.LevelPriceInfo.class,
            "arabName_",
          };
          // Encoded field layout consumed by the lite runtime.
          java.lang.String info =
              "\u0001\b\u0000\u0001\u0001\b\b\u0000\u0001\u0000\u0001\u1004" +
              "\u0000\u0002\u100c\u0001\u0003\u1008\u0002\u0004\u1004\u0003" +
              "\u0005\u1004\u0004\u0006\u1004\u0005\u0007\u001b\b\u1008\u0006";
          return com.google.protobuf.GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<MapCell> parser = PARSER;
        if (parser == null) {
          synchronized (MapCell.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                 new DefaultInstanceBasedParser<MapCell>(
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

  public LevelPriceInfo getPriceInfo(int index) {
    return priceInfo_.get(index);
  }

  public String getArabName() {
    return arabName_;
  }
}
