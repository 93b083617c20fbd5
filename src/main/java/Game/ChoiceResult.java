package Game;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * 
 * 玩家选择结果
 * 
 *
 */
public final class ChoiceResult extends GeneratedMessageLite<ChoiceResult, ChoiceResult.ChoiceResultBuilder> implements MessageLiteOrBuilder  {

	private ChoiceResult() {}
	
	private int bitField0_;

	//选择位置
	public static final int CHOICE_POS_FIELD_NUMBER = 1;
	private int choicePos_;
	public int getChoicePos() {return choicePos_;}

	//玩家选择
	public static final int PLAYER_CHOOSE_FIELD_NUMBER = 2;
	private int playerChoose_ = -1;
	public Baloot$Baloot_GameType getPlayerChoose() { 
		Baloot$Baloot_GameType type = Baloot$Baloot_GameType.forNumber(playerChoose_);
		// 未知的取值按 Baloot_None 处理
		return type == null ? Baloot$Baloot_GameType.Baloot_None : type;
	}
	
	//选择方块类型
	public static final int CHOICE_TYPE_FIELD_NUMBER = 3;
	private int choiceType_ = 1;
	
	//选择方块颜色
	public static final int VIP_COLOR_FIELD_NUMBER = 4;
	private int vipColor_;

	//选择结束
	public static final int OVER_FIELD_NUMBER = 5;
	private boolean over_;

	@Override
	@SuppressWarnings({ "unchecked", "fallthrough" })
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ChoiceResult();
            }
            case NEW_BUILDER: {
                return new ChoiceResultBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "bitField0_",
						"choicePos_",
						"playerChoose_",
						Baloot$Baloot_GameType.internalGetVerifier(),	
						"choiceType_",
						Baloot$Baloot_GameType_ChoiceType.internalGetVerifier(),	
                        "vipColor_",
                        "over_",
                };
                String info =
                    "\u0001\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0000\u0000"
                    + "\u0001\u1004\u0000\u0002\u100C\u0001\u0003\u100C\u0002\u0004\u1004\u0003"
                    + "\u0005\u1007\u0004";

                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<ChoiceResult> parser = PARSER;
                if (parser == null) {
                    synchronized (ChoiceResult.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<ChoiceResult>(DEFAULT_INSTANCE);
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
	
	/** Builder of ChoiceResult */
    public static final class ChoiceResultBuilder
        extends Builder<ChoiceResult, ChoiceResultBuilder>
        implements com.google.protobuf.MessageLiteOrBuilder {
      private ChoiceResultBuilder() {
        super(DEFAULT_INSTANCE);
      }}

    private static final ChoiceResult DEFAULT_INSTANCE;
    static {
        // New instances are implicitly initialized to their default values,
        // so we don't need to explicitly initialize anything.
        DEFAULT_INSTANCE = new ChoiceResult();
        GeneratedMessageLite.registerDefaultInstance(
        		ChoiceResult.class, DEFAULT_INSTANCE);
    }

    public static ChoiceResult parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    private volatile static com.google.protobuf.Parser<
    		ChoiceResult> PARSER;
}
