package proto.game;

import proto.gift.CoinInfoResponse;

public final class GiftInfo extends
        com.google.protobuf.GeneratedMessageLite<
                GiftInfo, GiftInfo.GiftInfoBuilder> implements
        com.google.protobuf.MessageLiteOrBuilder {
    private GiftInfo() {
        name_ = "";
        image_ = "";
        zip_ = "";
        zipMd5_ = "";
        titleSponsor_ = "";
    }

    public static final int GIFT_ID_FIELD_NUMBER = 1;
    private int giftId_;

    public int getGiftId() {
        return giftId_;
    }

    public static final int GIFT_TYPE_FIELD_NUMBER = 2;
    private int giftType_;

    public int getGiftType() {
        return giftType_;
    }

    public static final int NAME_FIELD_NUMBER = 3;
    private String name_;

    public static final int IMAGE_FIELD_NUMBER = 4;
    private String image_;

    public String getImage() {
        return image_;
    }

    public static final int PAY_TYPE_FIELD_NUMBER = 5;
    private int payType_;

    public static final int RESOURCE_TYPE_FIELD_NUMBER = 6;
    private int resourceType_;

    public int getResourceType() {
        return resourceType_;
    }

    public static final int ZIP_FIELD_NUMBER = 7;
    private String zip_;

    public String getZip() {
        return zip_;
    }

    public static final int ZIP_MD5_FIELD_NUMBER = 8;
    private String zipMd5_;

    public String getZipMd5() {
        return zipMd5_;
    }

    public static final int PRICE_FIELD_NUMBER = 9;
    private long price_;

    public static final int IS_WORLD_GIFT_FIELD_NUMBER = 10;
    private boolean isWorldGift_;

    public static final int FLOWER_NUM_FIELD_NUMBER = 11;
    private long flowerNum_;

    public static final int TITLE_SPONSOR_FIELD_NUMBER = 12;
    private String titleSponsor_;

    public String getTitleSponsor() {
        return titleSponsor_;
    }

    public static final int COMMON_INFO_FIELD_NUMBER = 31;
    private CoinInfoResponse commonInfo_;

    public boolean hasCommonInfo() {
        return commonInfo_ != null;
    }

    public CoinInfoResponse getCommonInfo() {
        return commonInfo_ == null ? CoinInfoResponse.getDefaultInstance() : commonInfo_;
    }


    public static GiftInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
    @Override
    protected final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GiftInfo();
            }
            case NEW_BUILDER: {
                return new GiftInfoBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "giftId_",
                        "giftType_",
                        "name_",
                        "image_",
                        "payType_",
                        "resourceType_",
                        "zip_",
                        "zipMd5_",
                        "price_",
                        "isWorldGift_",
                        "flowerNum_",
                        "titleSponsor_",
                        "commonInfo_",
                };
                String info =
                        "\u0000\r\u0000\u0000\u0001\u001f\r\u0000\u0000\u0000\u0001\u000b\u0002\u000b" +
                                "\u0003\u0208\u0004\u0208\u0005\u0004\u0006\u0004\u0007\u0208\b\u0208\t\u0003" +
                                "\n\u0007\u000b\u0002\f\u0208\u001f\t";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<GiftInfo> PARSER = GiftInfo.PARSER;
                if (PARSER == null) {
                    synchronized (GiftInfo.class) {
                        PARSER = GiftInfo.PARSER;
                        if (PARSER == null) {
                            PARSER = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<GiftInfo>(DEFAULT_INSTANCE);
                            GiftInfo.PARSER = PARSER;
                        }
                    }
                }
                return PARSER;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    private static final GiftInfo DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new GiftInfo();
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                GiftInfo.class, DEFAULT_INSTANCE);
    }

    static GiftInfo defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<GiftInfo> PARSER;

    public String getExtra() {
        return getTitleSponsor();
    }

    public boolean hasGiftAllInfo() {
        return hasCommonInfo();
    }

    public proto.gift.CoinInfoResponse getGiftAllInfo() {
        return getCommonInfo();
    }

    public static final class GiftInfoBuilder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    GiftInfo, GiftInfoBuilder> implements
            com.google.protobuf.MessageLiteOrBuilder {
        private GiftInfoBuilder() {
            super(GiftInfo.defaultInstance());
        }
    }
}
