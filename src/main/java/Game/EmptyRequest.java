package Game;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyRequest extends
		GeneratedMessageLite<EmptyRequest, EmptyRequest.Builder> implements
		MessageLiteOrBuilder {
	private EmptyRequest() {
	}

	public static EmptyRequest.Builder newBuilder() {
		return (Builder) DEFAULT_INSTANCE.createBuilder();
	}

	public static final class Builder extends
			GeneratedMessageLite.Builder<EmptyRequest, Builder>
			implements MessageLiteOrBuilder {
		// Construct using EmptyRequest.newBuilder()
		private Builder() {
			super(DEFAULT_INSTANCE);
		}

	}

	protected final Object dynamicMethod(MethodToInvoke method, Object arg0,
			Object arg1) {
		switch (method) {
		case NEW_MUTABLE_INSTANCE: {
			return new EmptyRequest();
		}
		case NEW_BUILDER: {
			return new Builder();
		}
		case BUILD_MESSAGE_INFO: {
			Object[] objects = null;
			String info = "\u0001\u0000";
			return newMessageInfo(DEFAULT_INSTANCE, info, objects);
		}
		case GET_DEFAULT_INSTANCE: {
			return DEFAULT_INSTANCE;
		}
		case GET_PARSER: {
			com.google.protobuf.Parser<EmptyRequest> parser = PARSER;
			if (parser == null) {
				synchronized (EmptyRequest.class) {
					parser = PARSER;
					if (parser == null) {
						parser = new DefaultInstanceBasedParser<EmptyRequest>(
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

	private static final EmptyRequest DEFAULT_INSTANCE;
	static {
		DEFAULT_INSTANCE = new EmptyRequest();
		GeneratedMessageLite.registerDefaultInstance(EmptyRequest.class,
				DEFAULT_INSTANCE);
	}

	private static volatile com.google.protobuf.Parser<EmptyRequest> PARSER;
}
