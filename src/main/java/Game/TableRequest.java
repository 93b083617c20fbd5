package Game;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TableRequest extends
		GeneratedMessageLite<TableRequest, TableRequest.Builder> implements
		MessageLiteOrBuilder {
	private TableRequest() {
		tableid_ = "";
	}

	public static TableRequest.Builder newBuilder() {
		return (Builder) DEFAULT_INSTANCE.createBuilder();
	}

	public static final class Builder extends
			GeneratedMessageLite.Builder<TableRequest, Builder>
			implements MessageLiteOrBuilder {
		// Construct using TableRequest.newBuilder()
		private Builder() {
			super(DEFAULT_INSTANCE);
		}

		public Builder setTableid(String value) {
			copyOnWrite();
			instance.setTableid(value);
			return this;
		}

		public Builder setTableId(String value) {
		    return setTableid(value);
		}

	}

	public static final int TABLEID_FIELD_NUMBER = 1;
	private String tableid_;

	/**
	 * <code>string tableid = 1;</code>
	 * 
	 * @param value
	 *            The tableid to set.
	 */
	private void setTableid(String value) {
		value.getClass();

		bitField0_ |= 0x00000001;
		tableid_ = value;
	}

	@SuppressWarnings("unchecked")
	@Override
	protected final Object dynamicMethod(MethodToInvoke method, Object arg0,
			Object arg1) {
		switch (method) {
		case NEW_MUTABLE_INSTANCE: {
			return new TableRequest();
		}
		case NEW_BUILDER: {
			return new Builder();
		}
		case BUILD_MESSAGE_INFO: {
			Object[] objects = new Object[] { "bitField0_", "tableid_" };
			String info = "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1008\u0000";
			return newMessageInfo(DEFAULT_INSTANCE, info, objects);
		}
		case GET_DEFAULT_INSTANCE: {
			return DEFAULT_INSTANCE;
		}
		case GET_PARSER: {
			com.google.protobuf.Parser<TableRequest> parser = PARSER;
			if (parser == null) {
				synchronized (TableRequest.class) {
					parser = PARSER;
					if (parser == null) {
						parser = new DefaultInstanceBasedParser<TableRequest>(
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

	private static final TableRequest DEFAULT_INSTANCE;
	static {
		DEFAULT_INSTANCE = new TableRequest();
		GeneratedMessageLite.registerDefaultInstance(TableRequest.class,
				DEFAULT_INSTANCE);
	}

	private int bitField0_;

	private static volatile com.google.protobuf.Parser<TableRequest> PARSER;

}
