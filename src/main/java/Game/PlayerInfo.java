package Game;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class PlayerInfo extends GeneratedMessageLite<PlayerInfo, PlayerInfo.PlayerInfoBuilder> implements MessageLiteOrBuilder {
   private static final PlayerInfo DEFAULT_INSTANCE = new PlayerInfo();
   private static volatile Parser<PlayerInfo> PARSER;
   private int bitField0_;
   private long uin_;
   private int gender_;
   private String icon_ = "";
   private String nickname_ = "";
   private boolean exit_;
   private int pos_;
   private int gamePos_;
   private int score_;
   private boolean autoPlay_;
   public static final int UIN_FIELD_NUMBER = 1;
   public static final int GENDER_FIELD_NUMBER = 2;
   public static final int ICON_FIELD_NUMBER = 3;
   public static final int NICKNAME_FIELD_NUMBER = 4;
   public static final int EXIT_FIELD_NUMBER = 5;
   public static final int POS_FIELD_NUMBER = 6;
   public static final int GAME_POS_FIELD_NUMBER = 7;
   public static final int SCORE_FIELD_NUMBER = 8;
   public static final int AUTO_PLAY_FIELD_NUMBER = 9;

   private PlayerInfo() {
   }

   @Override
   protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new PlayerInfo();
      case NEW_BUILDER:
         return new PlayerInfo.PlayerInfoBuilder();
      case BUILD_MESSAGE_INFO:
         Object[] objects = new Object[]{
                        "bitField0_",
                        "uin_",
                        "gender_",
                        "icon_",
                        "nickname_",
                        "exit_",
                        "pos_",
                        "gamePos_",
                        "score_",
                        "autoPlay_",
                        "handCards_",
                        "isRobot_",
                    };
         String info = "\u0001\u000b\u0000\u0001\u0001\u000b\u000b\u0000\u0001\u0000\u0001\u1002" +
                        "\u0000\u0002\u1004\u0001\u0003\u1008\u0002\u0004\u1008\u0003\u0005\u1007" +
                        "\u0004\u0006\u1004\u0005\u0007\u1004\u0006\u0008\u1004\u0007\u0009\u1007" +
                        "\u0008\n\u0016\u000b\u1007\u0009";
         return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         Parser<PlayerInfo> parser = PARSER;
         if (parser == null) {
            synchronized(PlayerInfo.class) {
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

   public int getGender() {
      return this.gender_;
   }

   public String getIcon() {
      return this.icon_;
   }

   public String getNickname() {
      return this.nickname_;
   }

   public int getPos() {
      return this.pos_;
   }

   public int getScore() {
      return this.score_;
   }

   public long getUin() {
      return this.uin_;
   }

   public boolean getExit() {
      return this.exit_;
   }

   public int getGamePos() {
      return this.gamePos_;
   }

   static {
      GeneratedMessageLite.registerDefaultInstance(PlayerInfo.class, DEFAULT_INSTANCE);
   }

    public static final int HAND_CARDS_FIELD_NUMBER = 10;
    private Internal.IntList handCards_ = emptyIntList();
    public java.util.List<Integer> getHandCardsList() {
        return handCards_;
    }
    public int getHandCardsCount() {
        return handCards_.size();
    }
    public int getHandCards(int index) {
        return handCards_.getInt(index);
    }
    private void ensureHandCardsIsMutable() {
        if (!handCards_.isModifiable()) {
            handCards_ = GeneratedMessageLite.mutableCopy(handCards_);
        }
    }
    private void setHandCards(int index, int value) {
        ensureHandCardsIsMutable();
        handCards_.setInt(index, value);
    }
    private void addHandCards(int value) {
        ensureHandCardsIsMutable();
        handCards_.addInt(value);
    }
    private void addAllHandCards(Iterable<? extends Integer> values) {
        ensureHandCardsIsMutable();
        AbstractMessageLite.addAll(values, handCards_);
    }
    private void clearHandCards() {
        handCards_ = emptyIntList();
    }

    public static final int IS_ROBOT_FIELD_NUMBER = 11;
    private boolean isRobot_;
    public boolean hasIsRobot() {
        return ((bitField0_ & 0x00000200) != 0);
    }
    public boolean getIsRobot() {
        return isRobot_;
    }
    private void setIsRobot(boolean value) {
        bitField0_ |= 0x00000200;
        isRobot_ = value;
    }
    private void clearIsRobot() {
        bitField0_ = (bitField0_ & ~0x00000200);
        isRobot_ = false;
    }

    public boolean getAutoPlay() {
        return autoPlay_;
    }

   public static final class PlayerInfoBuilder extends GeneratedMessageLite.Builder<PlayerInfo, PlayerInfo.PlayerInfoBuilder> implements MessageLiteOrBuilder {
      private PlayerInfoBuilder() {
         super(PlayerInfo.DEFAULT_INSTANCE);
      }
       public java.util.List<Integer> getHandCardsList() {
           return instance.getHandCardsList();
       }
       public int getHandCardsCount() {
           return instance.getHandCardsCount();
       }
       public int getHandCards(int index) {
           return instance.getHandCards(index);
       }
       public PlayerInfoBuilder setHandCards(int index, int value) {
           copyOnWrite();
           instance.setHandCards(index, value);
           return this;
       }
       public PlayerInfoBuilder addHandCards(int value) {
           copyOnWrite();
           instance.addHandCards(value);
           return this;
       }
       public PlayerInfoBuilder addAllHandCards(Iterable<? extends Integer> values) {
           copyOnWrite();
           instance.addAllHandCards(values);
           return this;
       }
       public PlayerInfoBuilder clearHandCards() {
           copyOnWrite();
           instance.clearHandCards();
           return this;
       }
       public boolean hasIsRobot() {
           return instance.hasIsRobot();
       }
       public boolean getIsRobot() {
           return instance.getIsRobot();
       }
       public PlayerInfoBuilder setIsRobot(boolean value) {
           copyOnWrite();
           instance.setIsRobot(value);
           return this;
       }
       public PlayerInfoBuilder clearIsRobot() {
           copyOnWrite();
           instance.clearIsRobot();
           return this;
       }
   }
}
