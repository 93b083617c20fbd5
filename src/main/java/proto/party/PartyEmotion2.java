package proto.party;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PartyEmotion2 extends
        GeneratedMessageLite<PartyEmotion2, PartyEmotion2.PartyEmotionBuilder> implements
        MessageLiteOrBuilder {
    private PartyEmotion2() {
    }

    public static PartyEmotion2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod (
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new PartyEmotion2();
            }
            case NEW_BUILDER: {
                return new PartyEmotionBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                    "emotionId_",
                    "name_",
                    "type_",
                    "icon_",
                    "gifUrl_",
                    "showTime_",
                    "result_",
                    "resultShowTime_",
                    "tag_",
                };
                String info =
                      "\u0000\t\u0000\u0000\u0001\t\t\u0000\u0000\u0000\u0001\u0004\u0002\u0208"
                    + "\u0003\u0004\u0004\u0208\u0005\u0208\u0006\u0002\u0007\u0208\b\u0002\t\u0004";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<PartyEmotion2> prevParser = PARSER;
                if (prevParser == null) {
                    synchronized (PartyEmotion2.class) {
                        prevParser = PARSER;
                        if (prevParser == null) {
                            prevParser =
                                    new DefaultInstanceBasedParser<PartyEmotion2>(
                                            DEFAULT_INSTANCE);
                            PARSER = prevParser;
                        }
                    }
                }
                return prevParser;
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

    public static final int EMOTION_ID_FIELD_NUMBER = 1;
    private int emotionId_;

    public static final int NAME_FIELD_NUMBER = 2;
    private String name_ = "";

    public static final int TYPE_FIELD_NUMBER = 3;
    private int type_;

    public static final int ICON_FIELD_NUMBER = 4;
    private String icon_ = "";

    public static final int GIF_URL_FIELD_NUMBER = 5;
    private String gifUrl_ = "";

    public String getIcon() {
        return icon_;
    }

    public static final int SHOW_TIME_FIELD_NUMBER = 6;
    private long showTime_;

    public long getShowTime() {
        return showTime_;
    }

    public static final int RESULT_FIELD_NUMBER = 7;
    private String result_ = "";

    public int getType() {
        return type_;
    }

    public int getEmotionId() {
        return emotionId_;
    }

    public static final int RESULT_SHOW_TIME_FIELD_NUMBER = 8;
    private long resultShowTime_;

    public static final int TAG_FIELD_NUMBER = 9;
    private int tag_;

    public String getGifUrl() {
        return gifUrl_;
    }

    public String getResult() {
        return result_;
    }

    public long getResultShowTime() {
        return resultShowTime_;
    }

    private static final PartyEmotion2 DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new PartyEmotion2();
        registerDefaultInstance(PartyEmotion2.class, DEFAULT_INSTANCE);
    }

    public static final class PartyEmotionBuilder extends
            GeneratedMessageLite.Builder<
                    PartyEmotion2, PartyEmotionBuilder> implements
            MessageLiteOrBuilder {
        private PartyEmotionBuilder() {
            super(DEFAULT_INSTANCE);
        }
    }

    private static volatile com.google.protobuf.Parser<PartyEmotion2> PARSER;

}
