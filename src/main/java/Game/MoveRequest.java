package Game;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MoveRequest extends
		GeneratedMessageLite<MoveRequest, MoveRequest.Builder> implements
		MessageLiteOrBuilder {
	private MoveRequest() {
	}

	public static MoveRequest.Builder newBuilder() {
		return (Builder) DEFAULT_INSTANCE.createBuilder();
	}

	public static final class Builder extends
			GeneratedMessageLite.Builder<MoveRequest, Builder>
			implements MessageLiteOrBuilder {
		// Construct using MoveRequest.newBuilder()
		private Builder() {
			super(DEFAULT_INSTANCE);
		}

		public Builder setDst(GridCell cell) {
			copyOnWrite();
			instance.setDst(cell);
			return this;
		}

		public Builder setSrc(GridCell cell) {
			copyOnWrite();
			instance.setSrc(cell);
			return this;
		}

		public Builder setTargetUid(int value) {
			copyOnWrite();
			instance.setTargetUid(value);
			return this;
		}

	}

	public static final int SRC_FIELD_NUMBER = 1;
	private GridCell src_;

	public static final int DST_FIELD_NUMBER = 2;
	private GridCell dst_;

	public static final int TARGETUID_FIELD_NUMBER = 3;
	private int targetUid_;

	/**
	 * <code>GridCell src = 1;</code>
	 * 
	 * @param cell
	 *            The src to set.
	 */
	private void setSrc(GridCell cell) {
		cell.getClass();
		src_ = cell;
		bitField0_ |= 0x00000001;
	}

	/**
	 * <code>GridCell dst = 2;</code>
	 * 
	 * @param cell
	 *            The dst to set.
	 */
	private void setDst(GridCell cell) {
		cell.getClass();
		dst_ = cell;
		bitField0_ |= 0x00000002;
	}

	/**
	 * <code>uint32 targetUid = 3;</code>
	 * 
	 * @param value
	 *            The targetUid to set.
	 */
	private void setTargetUid(int value) {
		bitField0_ |= 0x00000004;
		targetUid_ = value;
	}

	@SuppressWarnings("unchecked")
	@Override
	protected final Object dynamicMethod(MethodToInvoke method, Object arg0,
			Object arg1) {
		switch (method) {
		case NEW_MUTABLE_INSTANCE: {
			return new MoveRequest();
		}
		case NEW_BUILDER: {
			return new Builder();
		}
		case BUILD_MESSAGE_INFO: {
			Object[] objects = new Object[] { "bitField0_", "src_", "dst_",
					"targetUid_" };
			String info = "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1009"
					+ "\u0001\u0003\u100b\u0002";
			return newMessageInfo(DEFAULT_INSTANCE, info, objects);
		}
		case GET_DEFAULT_INSTANCE: {
			return DEFAULT_INSTANCE;
		}
		case GET_PARSER: {
			com.google.protobuf.Parser<MoveRequest> parser = PARSER;
			if (parser == null) {
				synchronized (MoveRequest.class) {
					parser = PARSER;
					if (parser == null) {
						parser = new DefaultInstanceBasedParser<MoveRequest>(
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

	private static final MoveRequest DEFAULT_INSTANCE;
	static {
		DEFAULT_INSTANCE = new MoveRequest();
		GeneratedMessageLite.registerDefaultInstance(MoveRequest.class,
				DEFAULT_INSTANCE);
	}

	private int bitField0_;

	private static volatile com.google.protobuf.Parser<MoveRequest> PARSER;

}
