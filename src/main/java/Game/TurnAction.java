package Game;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TurnAction extends GeneratedMessageLite<TurnAction, TurnAction.TurnActionBuilder> implements MessageLiteOrBuilder {
	private TurnAction()  {}

	private int bitField0_;
	public static final int UID_FIELD_NUMBER = 1;
	private int uid_;
	public int getUid() {return uid_;}
	
	public static final int CRTTOSS_FIELD_NUMBER = 2;
	private Internal.IntList crttoss_ = emptyIntList();
	public int getCrttoss(int index) {return crttoss_.getInt(index);}
	public int getCrossCount() {return crttoss_.size();}
	
	public static final int CANUNDO_FIELD_NUMBER = 3;
	private boolean canUndo_;
	public boolean hasCanUndo() {return ((bitField0_ & 0x00000002) != 0);}
 
	public static final int SKIP_FIELD_NUMBER = 4;
	private boolean skip_;
	public boolean getSkip() {return skip_;}

    public static final int UNDO_FIELD_NUMBER = 5;
    private boolean undo_;
    public boolean hasUndo() {return ((bitField0_ & 0x00000008) != 0);}
 
    // 是否无法移动
    public static final int CANNOTMOVE_FIELD_NUMBER = 6;
    private boolean cannotMove_;
    public boolean getCannotMove() {return cannotMove_;}
	
    public int getCrtossCount() {
        return getCrossCount();
    }

	@Override
    @SuppressWarnings({ "unchecked", "fallthrough" })
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new TurnAction();
            }
            case NEW_BUILDER: {
                return new TurnActionBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "bitField0_",
                        "uid_",
                        "crttoss_",
                        "canUndo_",
                        "skip_",
                        "undo_",
                        "cannotMove_",
                };
                String info =
                    "\u0001\u0006\u0000\u0001\u0001\u0006\u0006\u0000\u0001\u0000"
                    + "\u0001\u100B\u0000\u0002\u001D\u0003\u1007\u0001\u0004\u1007\u0002"
                    +"\u0005\u1007\u0003\u0006\u1007\u0004";

                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<TurnAction> parser = PARSER;
                if (parser == null) {
                    synchronized (TurnAction.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<TurnAction>(DEFAULT_INSTANCE);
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
	
	/** Builder of TurnAction */
    public static final class TurnActionBuilder
        extends Builder<TurnAction, TurnActionBuilder>
        implements com.google.protobuf.MessageLiteOrBuilder {
      private TurnActionBuilder() {
        super(DEFAULT_INSTANCE);
      }
}

    private static final TurnAction DEFAULT_INSTANCE;
    static {
        // New instances are implicitly initialized to their default values,
        // so we don't need to explicitly initialize anything.
        DEFAULT_INSTANCE = new TurnAction();
        GeneratedMessageLite.registerDefaultInstance(
                TurnAction.class, DEFAULT_INSTANCE);
    }
    
    public static TurnAction parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    private volatile static com.google.protobuf.Parser<TurnAction> PARSER;
}
