package Game;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public final class BoardChanges extends GeneratedMessageLite<BoardChanges, BoardChanges.BoardChangesBuilder> implements MessageLiteOrBuilder {
	private BoardChanges() {}

	public static final int ELIMLIST_FIELD_NUMBER = 1;
    private Internal.ProtobufList<GridCell> elimList_ = emptyProtobufList();
    public GridCell getElimList(int index) {return elimList_.get(index);}
    public int getElimListCount() {return elimList_.size();}
    
    public static final int FILLLIST_FIELD_NUMBER = 2;
    private Internal.ProtobufList<GridCell> fillList_ = emptyProtobufList();
    public GridCell getFillList(int index) {return fillList_.get(index);}
    public int getFillListCount() {return fillList_.size();}
	
    public static final int HP_FIELD_NUMBER = 3;
    private int bitField0_;
    private int hp_;
    public int getHp() {return hp_;}   
    
    public static final int BORNLIST_FIELD_NUMBER = 4;
    private Internal.ProtobufList<GridCell> bornList_ = emptyProtobufList();
    public List<GridCell> getBornList() {return bornList_;}
    public static BoardChanges parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
 
	@Override
	@SuppressWarnings({ "unchecked", "fallthrough" })
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new BoardChanges();
            }
            case NEW_BUILDER: {
                return new BoardChangesBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "bitField0_",
                        "elimList_",
                        GridCell.class,
                        "fillList_",
                        GridCell.class,
                        "hp_",
                        "bornList_",
                        GridCell.class,
                };
                String info =
                    "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000"+
                    "\u0003\u0000\u0001\u001B\u0002\u001B\u0003\u1004\u0000\u0004\u001B";                
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<BoardChanges> parser = PARSER;
                if (parser == null) {
                    synchronized (BoardChanges.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<BoardChanges>(DEFAULT_INSTANCE);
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
	
	/** Builder of BoardChanges */
    public static final class BoardChangesBuilder
        extends Builder<BoardChanges, BoardChangesBuilder>
        implements MessageLiteOrBuilder {
      private BoardChangesBuilder() {
        super(DEFAULT_INSTANCE);
      }

	}

    private static final BoardChanges DEFAULT_INSTANCE;
    static {
        // New instances are implicitly initialized to their default values,
        // so we don't need to explicitly initialize anything.
        DEFAULT_INSTANCE = new BoardChanges();
        GeneratedMessageLite.registerDefaultInstance(
        		BoardChanges.class, DEFAULT_INSTANCE);
    }

    private volatile static com.google.protobuf.Parser<
    		BoardChanges> PARSER;
}
