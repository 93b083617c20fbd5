package Game;

import com.google.protobuf.GeneratedMessageLite;

public final class CellSettlement extends
GeneratedMessageLite<
CellSettlement, CellSettlement.Builder> implements
com.google.protobuf.MessageLiteOrBuilder {
private CellSettlement() {}
private int bitField0_;
public static final int CELL_INFO_FIELD_NUMBER = 1;
private com.google.protobuf.Internal.ProtobufList<
    MapCell> cellInfo_ =
  emptyProtobufList();
public java.util.List<MapCell>
    getCellInfoList() {
  return cellInfo_;
}
public static final int PLAYER_OPER_CD_FIELD_NUMBER = 2;
private int playerOperCd_;
public static final int PAYJAIL_COINS_FIELD_NUMBER = 3;
private int payjailCoins_;
public static final int AUTOPAYJAIL_COINS_FIELD_NUMBER = 4;
private int autopayjailCoins_;
public static final int REACHORIGIN_AWARDCOINS_FIELD_NUMBER = 5;
private int reachoriginAwardcoins_;
public static final int ORIGINAL_MONEY_FIELD_NUMBER = 6;
private int originalMoney_;
public static final int BREAK_LINE_FIELD_NUMBER = 7;
private int breakLine_;
public static CellSettlement parseFrom(
    byte[] data)
    throws com.google.protobuf.InvalidProtocolBufferException {
  return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
}
@java.lang.Override
@SuppressWarnings({"unchecked", "fallthrough"})
protected final Object dynamicMethod(
    MethodToInvoke method,
    Object arg0, Object arg1) {
  switch (method) {
    case NEW_MUTABLE_INSTANCE: {
      return new CellSettlement();
    }
    case NEW_BUILDER: {
      return new Builder();
    }
    case BUILD_MESSAGE_INFO: {
        Object[] objects = new Object[] {
          "bitField0_",
          "cellInfo_",
          MapCell.class,
          "playerOperCd_",
          "payjailCoins_",
          "autopayjailCoins_",
          "reachoriginAwardcoins_",
          "originalMoney_",
          "breakLine_",
        };
        String info =
            "\u0001\u0007\u0000\u0001\u0001\u0007\u0007\u0000\u0001\u0000" +
            "\u0001\u001b\u0002\u1004\u0000\u0003\u1004\u0001\u0004\u1004" +
            "\u0002\u0005\u1004\u0003\u0006\u1004\u0004\u0007\u1004\u0005";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
    }
    case GET_DEFAULT_INSTANCE: {
      return DEFAULT_INSTANCE;
    }
    case GET_PARSER: {
      com.google.protobuf.Parser<CellSettlement> parser = PARSER;
      if (parser == null) {
        synchronized (CellSettlement.class) {
          parser = PARSER;
          if (parser == null) {
            parser =
                new DefaultInstanceBasedParser<CellSettlement>(DEFAULT_INSTANCE);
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
    GeneratedMessageLite.Builder<CellSettlement, Builder> implements
    com.google.protobuf.MessageLiteOrBuilder {
  private Builder() {
    super(DEFAULT_INSTANCE);
  }
}

public int getAutopayjailCoins() {
    return autopayjailCoins_;
  }

  public int getBreakLine() {
    return breakLine_;
  }

  public int getOriginalMoney() {
    return originalMoney_;
  }

  public int getPayjailCoins() {
    return payjailCoins_;
  }

  public int getReachoriginAwardcoins() {
    return reachoriginAwardcoins_;
  }

  private static final CellSettlement DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new CellSettlement();
    GeneratedMessageLite.registerDefaultInstance(
      CellSettlement.class, DEFAULT_INSTANCE);
  }

  private static volatile com.google.protobuf.Parser<CellSettlement> PARSER;
}
