package Game;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.List;

public final class RoundSettleNotify extends
        GeneratedMessageLite<
                RoundSettleNotify, RoundSettleNotify.Builder> implements
        com.google.protobuf.MessageLiteOrBuilder {
    private RoundSettleNotify() {
        playerInfo_ = emptyProtobufList();
        cellInfo_ = emptyProtobufList();
    }

    private int bitField0_;

    public static final int TABLEID_FIELD_NUMBER = 1;
    private long tableid_;

    public static final int PLAYER_INFO_FIELD_NUMBER = 2;
    private com.google.protobuf.Internal.ProtobufList<
            Player> playerInfo_;

    public List<Player> getPlayerInfoList() {
        return playerInfo_;
    }


    public static final int CELL_INFO_FIELD_NUMBER = 3;
    private com.google.protobuf.Internal.ProtobufList<MapCell> cellInfo_;

    public List<MapCell> getCellInfoList() {
        return cellInfo_;
    }


    public static final int TABLE_STATE_FIELD_NUMBER = 4;
    private int tableState_;

    public static final int CUR_OPER_POS_FIELD_NUMBER = 5;
    private int curOperPos_;

    public static final int PLAYER_OPER_CD_FIELD_NUMBER = 6;
    private int playerOperCd_;

    public static final int PAYJAIL_COINS_FIELD_NUMBER = 7;
    private int payjailCoins_;

    public static final int AUTOPAYJAIL_COINS_FIELD_NUMBER = 8;
    private int autopayjailCoins_;

    public static final int REACHORIGIN_AWARDCOINS_FIELD_NUMBER = 9;
    private int reachoriginAwardcoins_;

    public static final int ORIGINAL_MONEY_FIELD_NUMBER = 10;
    private int originalMoney_;

    public static final int BREAK_LINE_FIELD_NUMBER = 11;
    private int breakLine_;

    public static RoundSettleNotify parseFrom(
            byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

@Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new RoundSettleNotify();
      }
      case NEW_BUILDER: {
        return new RoundSettleNotify.Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "tableid_",
            "playerInfo_",
            Player.class,
            "cellInfo_",
            MapCell.class,
            "tableState_",
            "curOperPos_",
            "playerOperCd_",
            "payjailCoins_",
            "autopayjailCoins_",
            "reachoriginAwardcoins_",
            "originalMoney_",
            "breakLine_",
          };
          String info =
              "\u0001\u000b\u0000\u0001\u0001\u000b\u000b\u0000\u0002\u0000\u0001\u1003\u0000\u0002" +
              "\u001b\u0003\u001b\u0004\u1004\u0001\u0005\u1004\u0002\u0006\u1004\u0003\u0007\u1004" +
              "\u0004\b\u1004\u0005\t\u1004\u0006\n\u1004\u0007\u000b\u1004\b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<RoundSettleNotify> parser = PARSER;
        if (parser == null) {
          synchronized (RoundSettleNotify.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<RoundSettleNotify>(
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


  private static final RoundSettleNotify DEFAULT_INSTANCE;
  static {
    RoundSettleNotify defaultInstance = new RoundSettleNotify();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      RoundSettleNotify.class, defaultInstance);
  }

  private static volatile com.google.protobuf.Parser<RoundSettleNotify> PARSER;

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

    public static RoundSettleNotify parseFromBytes(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        RoundSettleNotify, Builder> implements
      com.google.protobuf.MessageLiteOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

  }


}
