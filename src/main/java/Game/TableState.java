package Game;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class TableState extends GeneratedMessageLite<TableState, TableState.TableStateBuilder> implements MessageLiteOrBuilder {
   private static final TableState DEFAULT_INSTANCE = new TableState();
   private static volatile Parser<TableState> PARSER;
   private int bitField0_;
   private int status_;
   private int bet_;
   private int rule_;
   private Internal.ProtobufList<PlayerInfo2> bases_;
   private Internal.ProtobufList<GameRecord> players_;
   private GameAction curAct_;
   private Internal.ProtobufList<GoodsCount> rewards_;
   private int count_;
   private int tableId_;
   private boolean gamestart_;
   private int gameId_;
   private long newTableId_;
   private Internal.ProtobufList<GameModeConfig> gameModes_;
   private boolean resetOpen_;
   public static final int STATUS_FIELD_NUMBER = 1;
   public static final int BET_FIELD_NUMBER = 2;
   public static final int RULE_FIELD_NUMBER = 3;
   public static final int BASES_FIELD_NUMBER = 4;
   public static final int PLAYERS_FIELD_NUMBER = 5;
   public static final int CURACT_FIELD_NUMBER = 6;
   public static final int REWARDS_FIELD_NUMBER = 7;
   public static final int COUNT_FIELD_NUMBER = 8;
   public static final int TABLEID_FIELD_NUMBER = 9;
   public static final int GAMESTART_FIELD_NUMBER = 10;
   public static final int GAME_ID_FIELD_NUMBER = 11;
   public static final int NEWTABLEID_FIELD_NUMBER = 12;
   public static final int GAME_MODES_FIELD_NUMBER = 13;
   public static final int RESETOPEN_FIELD_NUMBER = 14;

   private TableState() {
      this.bases_ = emptyProtobufList();
      this.players_ = emptyProtobufList();
      this.rewards_ = emptyProtobufList();
      this.gameModes_ = emptyProtobufList();
   }

   public static TableState fromBytes(byte[] data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   @Override
   protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new TableState();
      case NEW_BUILDER:
         return new TableState.TableStateBuilder();
      case BUILD_MESSAGE_INFO:
         Object[] objects = new Object[]{"bitField0_", "status_", Common$StatusCode.internalGetVerifier(), "bet_", "rule_", Ludo$Rule.internalGetVerifier(), "bases_", PlayerInfo2.class, "players_", GameRecord.class, "curAct_", "rewards_", GoodsCount.class, "count_", "tableId_", "gamestart_", "gameId_", "newTableId_", "gameModes_", GameModeConfig.class, "resetOpen_"};
         String info = "\u0001\u000e\u0000\u0001\u0001\u000e\u000e\u0000\u0004\u0000\u0001\u100c\u0000\u0002\u100b\u0001\u0003\u100c\u0002\u0004\u001b\u0005\u001b\u0006\u1009\u0003\u0007\u001b\b\u100b\u0004\t\u100b\u0005\n\u1007\u0006\u000b\u100b\u0007\f\u1003\b\r\u001b\u000e\u1007\t";
         return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         Parser<TableState> parser = PARSER;
         if (parser == null) {
            synchronized(TableState.class) {
               parser = PARSER;
               if (parser == null) {
                  parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                  PARSER = parser;
               }
            }
         }

         return parser;
      case GET_MEMOIZED_IS_INITIALIZED:
         return (byte)1;
      case SET_MEMOIZED_IS_INITIALIZED:
         return null;
      default:
         throw new UnsupportedOperationException();
      }
   }

   public int getGameModesCount() {
      return this.gameModes_.size();
   }

   public PlayerInfo2 getBases(int index) {
      return this.bases_.get(index);
   }

   public int getBasesCount() {
      return this.bases_.size();
   }

   public GameAction getCurAct() {
      return this.curAct_ == null ? GameAction.getDefaultInstance() : this.curAct_;
   }

   public GameModeConfig getGameModes(int index) {
      return this.gameModes_.get(index);
   }

   public GameRecord getPlayers(int index) {
      return this.players_.get(index);
   }

   public int getPlayersCount() {
      return this.players_.size();
   }

   public boolean getResetOpen() {
      return this.resetOpen_;
   }

   public boolean hasCurAct() {
      return (this.bitField0_ & 8) != 0;
   }

   static {
      GeneratedMessageLite.registerDefaultInstance(TableState.class, DEFAULT_INSTANCE);
   }

   public static final class TableStateBuilder extends GeneratedMessageLite.Builder<TableState, TableState.TableStateBuilder> implements MessageLiteOrBuilder {
      private TableStateBuilder() {
         super(TableState.DEFAULT_INSTANCE);
      }
   }
}
