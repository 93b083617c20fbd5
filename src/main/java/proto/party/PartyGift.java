package proto.party;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class PartyGift extends GeneratedMessageLite<PartyGift, PartyGift.Builder> implements MessageLiteOrBuilder {
    public static final int COMMON_INFO_FIELD_NUMBER = 31;
    public static final int FLOWER_NUM_FIELD_NUMBER = 11;
    public static final int GIFT_ID_FIELD_NUMBER = 1;
    public static final int GIFT_TYPE_FIELD_NUMBER = 2;
    public static final int IMAGE_FIELD_NUMBER = 4;
    public static final int IS_WORLD_GIFT_FIELD_NUMBER = 10;
    public static final int NAME_FIELD_NUMBER = 3;
    public static final int PAY_TYPE_FIELD_NUMBER = 5;
    public static final int PRICE_FIELD_NUMBER = 9;
    public static final int RESOURCE_TYPE_FIELD_NUMBER = 6;
    public static final int TITLE_SPONSOR_FIELD_NUMBER = 12;
    public static final int ZIP_FIELD_NUMBER = 7;
    public static final int ZIP_MD5_FIELD_NUMBER = 8;
    private proto.gift.CoinInfoResponse commonInfo_;
    private long flowerNum_;
    private int giftId_;
    private int giftType_;
    private boolean isWorldGift_;
    private int payType_;
    private long price_;
    private int resourceType_;
    private static final PartyGift DEFAULT_INSTANCE = new PartyGift();
    private static volatile Parser<PartyGift> PARSER = null;
    private String name_ = "";
    private String image_ = "";
    private String zip_ = "";
    private String zipMd5_ = "";
    private String titleSponsor_ = "";

    private PartyGift() {
    }

    public static PartyGift getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new PartyGift();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\r\u0000\u0000\u0001\u001f\r\u0000\u0000\u0000\u0001\u000b\u0002\u000b\u0003Ȉ\u0004Ȉ\u0005\u0004\u0006\u0004\u0007Ȉ\bȈ\t\u0003\n\u0007\u000b\u0002\fȈ\u001f\t", new Object[]{"giftId_", "giftType_", "name_", "image_", "payType_", "resourceType_", "zip_", "zipMd5_", "price_", "isWorldGift_", "flowerNum_", "titleSponsor_", "commonInfo_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<PartyGift> parser = PARSER;
                if (parser == null) {
                    synchronized (PartyGift.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public int getGiftId() {
        return this.giftId_;
    }

    public int getGiftType() {
        return this.giftType_;
    }

    public String getImage() {
        return this.image_;
    }

    public int getResourceType() {
        return this.resourceType_;
    }

    public String getZip() {
        return this.zip_;
    }

    public String getZipMd5() {
        return this.zipMd5_;
    }

    public proto.gift.CoinInfoResponse getCommonInfo() {
        proto.gift.CoinInfoResponse coinInfoResponse = this.commonInfo_;
        return coinInfoResponse == null ? proto.gift.CoinInfoResponse.defaultInstance() : coinInfoResponse;
    }

    public String getTitleSponsor() {
        return this.titleSponsor_;
    }

    public boolean hasCommonInfo() {
        return this.commonInfo_ != null;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(PartyGift.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<PartyGift, PartyGift.Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(PartyGift.defaultInstance());
        }
    }

    static PartyGift defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * <pre>
     * 消息的背景类型
     * </pre>
     *
     * Protobuf enum {@code proto.party.PTBulletScreenType}
     */
    public enum PTBulletScreenType
        implements com.google.protobuf.Internal.EnumLite {
      /**
       * <pre>
       * 普通公屏
       * </pre>
       *
       * <code>kBulletScreenDefault = 0;</code>
       */
      kBulletScreenDefault(0),
      /**
       * <pre>
       * VIP
       * </pre>
       *
       * <code>kBulletScreenVip = 1;</code>
       */
      kBulletScreenVip(1),
      /**
       * <code>kBulletScreenCharm = 2;</code>
       */
      kBulletScreenCharm(2),
      /**
       * Holds -1 for a number outside 0 to 2, and forNumber never returns it.
       */
      UNRECOGNIZED(-1),
      ;

      /**
       * <pre>
       * 普通公屏
       * </pre>
       *
       * <code>kBulletScreenDefault = 0;</code>
       */
      public static final int kBulletScreenDefault_VALUE = 0;
      /**
       * <pre>
       * VIP
       * </pre>
       *
       * <code>kBulletScreenVip = 1;</code>
       */
      public static final int kBulletScreenVip_VALUE = 1;
      /**
       * <code>kBulletScreenCharm = 2;</code>
       */
      public static final int kBulletScreenCharm_VALUE = 2;


      /**
       * Throws IllegalArgumentException for UNRECOGNIZED rather than exposing -1.
       */
      public final int getNumber() {
        if (this == UNRECOGNIZED) {
          throw new IllegalArgumentException(
              "Can't get the number of an unknown enum value.");
        }
        return value;
      }

      /**
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @Deprecated
      public static PTBulletScreenType valueOf(int value) {
        return forNumber(value);
      }

      /**
       * Only 0, 1 and 2 map to constants and every other number gives null, so callers must handle
       * null as well as UNRECOGNIZED.
       */
      public static PTBulletScreenType forNumber(int value) {
        switch (value) {
          case 0: return kBulletScreenDefault;
          case 1: return kBulletScreenVip;
          case 2: return kBulletScreenCharm;
          default: return null;
        }
      }

      public static com.google.protobuf.Internal.EnumLiteMap<PTBulletScreenType>
          internalGetValueMap() {
        return valueFinder;
      }

      private static final com.google.protobuf.Internal.EnumLiteMap<
          PTBulletScreenType> valueFinder =
              new com.google.protobuf.Internal.EnumLiteMap<PTBulletScreenType>() {
                public PTBulletScreenType findValueByNumber(int number) {
                  return PTBulletScreenType.forNumber(number);
                }
              };

      /**
       * Verifier the protobuf runtime consults for this enum. It reports true exactly when forNumber
       * returns a constant.
       */
      public static com.google.protobuf.Internal.EnumVerifier internalGetVerifier() {
        return RangeChecker.instance;
      }

      private static final class RangeChecker implements com.google.protobuf.Internal.EnumVerifier {
        static final com.google.protobuf.Internal.EnumVerifier instance = new RangeChecker();

        @Override
        public boolean isInRange(int number) {
          return forNumber(number) != null;
        }
      }


      /**
       * Wire number given at construction, which is -1 only for UNRECOGNIZED.
       */
      private final int value;


      PTBulletScreenType(int value) {
        this.value = value;
      }

    }
}
