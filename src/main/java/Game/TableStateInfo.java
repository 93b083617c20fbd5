package Game;

/**
 * 桌面信息
 */
public final class TableStateInfo extends
com.google.protobuf.GeneratedMessageLite<
    TableStateInfo, TableStateInfo.Builder> implements
com.google.protobuf.MessageLiteOrBuilder {

private TableStateInfo() {
  tableId_ = "";
  gameType_ = -1;
}
private int bitField0_;
public static final int PLAYER_INFOS_FIELD_NUMBER = 1;
private com.google.protobuf.Internal.ProtobufList<
    PlayerInfo> playerInfos_ =
    emptyProtobufList();

public PlayerInfo getPlayerInfos(int index) {
    return playerInfos_.get(index);
}
public static final int GROUP_INFOS_FIELD_NUMBER = 2;
private com.google.protobuf.Internal.ProtobufList<
    GroupInfo> groupInfos_ =
    emptyProtobufList();
public java.util.List<GroupInfo> getGroupInfosList() {
    return groupInfos_;
}
public static final int CARD_INFOS_FIELD_NUMBER = 3;
private com.google.protobuf.Internal.ProtobufList<
    OutCard> cardInfos_ =
    emptyProtobufList();

public OutCard getCardInfos(int index) {
  return cardInfos_.get(index);
}
public static final int TABLE_ID_FIELD_NUMBER = 4;
private String tableId_;
public static final int TABLE_STATE_FIELD_NUMBER = 5;
private int tableState_;
public static final int TURN_INDEX_FIELD_NUMBER = 6;
private int turnIndex_;
public static final int ROUND_INDEX_FIELD_NUMBER = 7;
private int roundIndex_;
public static final int PUBLIC_CARD_FIELD_NUMBER = 8;
private int publicCard_;
public static final int VIP_COLOR_FIELD_NUMBER = 9;
private int vipColor_;
public static final int REST_CD_FIELD_NUMBER = 10;
private int restCd_;
public static final int GAME_TYPE_FIELD_NUMBER = 11;
private int gameType_;
public static final int ZHUANG_POS_FIELD_NUMBER = 12;
private int zhuangPos_;
public static final int PUBLIC_CARD_BELONG_POS_FIELD_NUMBER = 13;
private int publicCardBelongPos_;
public static TableStateInfo parseFrom(
    byte[] data)
    throws com.google.protobuf.InvalidProtocolBufferException {
  return com.google.protobuf.GeneratedMessageLite.parseFrom(
      DEFAULT_INSTANCE, data);
}
@Override
@SuppressWarnings({"unchecked", "fallthrough"})
protected final Object dynamicMethod(
    com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
    Object arg0, Object arg1) {
  switch (method) {
    case NEW_MUTABLE_INSTANCE: {
      return new TableStateInfo();
    }
    case NEW_BUILDER: {
      return new Builder();
    }
    case BUILD_MESSAGE_INFO: {
        Object[] objects = new Object[] {
          "bitField0_",
          "playerInfos_",
          PlayerInfo.class,
          "groupInfos_",
          GroupInfo.class,
          "cardInfos_",
          OutCard.class,
          "tableId_",
          "tableState_",
          "turnIndex_",
          "roundIndex_",
          "publicCard_",
          "vipColor_",
          "restCd_",
          "gameType_",
          Baloot$Baloot_GameType.internalGetVerifier(),
          "zhuangPos_",
          "publicCardBelongPos_",
        };
        String info =
            "\u0001\r\u0000\u0001\u0001\r\r\u0000\u0003\u0000\u0001" +
            "\u001b\u0002\u001b\u0003\u001b\u0004\u1008\u0000\u0005\u1004" +
            "\u0001\u0006\u1004\u0002\u0007\u1004\u0003\b\u1004\u0004\t" +
            "\u1004\u0005\n\u1004\u0006\u000b\u100c\u0007\f\u1004\b\r\u1004" +
            "\t";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
    }
    case GET_DEFAULT_INSTANCE: {
      return DEFAULT_INSTANCE;
    }
    case GET_PARSER: {
      com.google.protobuf.Parser<TableStateInfo> parser = PARSER;
      if (parser == null) {
        synchronized (TableStateInfo.class) {
          parser = PARSER;
          if (parser == null) {
            parser =
                new DefaultInstanceBasedParser<TableStateInfo>(DEFAULT_INSTANCE);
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

public int getPlayerInfosCount() {
    return playerInfos_.size();
}

public int getCardInfosCount() {
  return cardInfos_.size();
}

public Baloot$Baloot_GameType getGameType() {
    Baloot$Baloot_GameType result = Baloot$Baloot_GameType.forNumber(gameType_);
    return result == null ? Baloot$Baloot_GameType.Baloot_None : result;
  }

public static final class Builder extends
    com.google.protobuf.GeneratedMessageLite.Builder<
        TableStateInfo, Builder> implements
    com.google.protobuf.MessageLiteOrBuilder {
  private Builder() {
    super(DEFAULT_INSTANCE);
  }
}
  public int getPublicCardBelongPos() {
      return publicCardBelongPos_;
    }

  public GroupInfo getGroupInfos(int index) {
      return groupInfos_.get(index);
    }
  public int getVipColor() {
    return vipColor_;
  }

  public int getZhuangPos() {
      return zhuangPos_;
    }

  private static final TableStateInfo DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new TableStateInfo();
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      TableStateInfo.class, DEFAULT_INSTANCE);
  }

  private static volatile com.google.protobuf.Parser<TableStateInfo> PARSER;
}
