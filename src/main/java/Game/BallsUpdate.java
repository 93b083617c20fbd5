package Game;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

public final class BallsUpdate extends
		GeneratedMessageLite<BallsUpdate, BallsUpdate.Builder> implements
		MessageLiteOrBuilder {
	private BallsUpdate() {
		outBalls_ = emptyIntList();
		onBalls_ = emptyProtobufList();
	}

	public static BallsUpdate.Builder newBuilder() {
		return (Builder) DEFAULT_INSTANCE.createBuilder();
	}

	public static final class Builder extends
			GeneratedMessageLite.Builder<BallsUpdate, Builder>
			implements MessageLiteOrBuilder {
		// Construct using BallsUpdate.newBuilder()
		private Builder() {
			super(DEFAULT_INSTANCE);
		}

		public Builder addAllOnBalls(java.lang.Iterable<? extends Ball> values) {
			copyOnWrite();
			instance.addAllOnBalls(values);
			return this;
		}

		public Builder addAllOutBalls(
				java.lang.Iterable<? extends Integer> values) {
			copyOnWrite();
			instance.addAllOutBalls(values);
			return this;
		}

		public Builder setIndex(int value) {
			copyOnWrite();
			instance.setIndex(value);
			return this;
		}

	}

	public static final int INDEX_FIELD_NUMBER = 1;
	private int index_;

	public static final int OUT_BALLS_FIELD_NUMBER = 2;
	private Internal.IntList outBalls_;

	public static final int ON_BALLS_FIELD_NUMBER = 3;
	private Internal.ProtobufList<Ball> onBalls_;

	/**
	 * <code>int32 index = 1;</code>
	 * 
	 * @param value
	 *            The index to set.
	 */
	private void setIndex(int value) {
		bitField0_ |= 0x00000001;
		index_ = value;
	}

	/**
	 * <code>repeated int32 out_balls = 2;</code>
	 * 
	 * @param values
	 *            The outBalls to add.
	 */
	private void addAllOutBalls(java.lang.Iterable<? extends Integer> values) {
		ensureOutBallsIsMutable();
		com.google.protobuf.AbstractMessageLite.addAll(values, outBalls_);
	}

	@SuppressWarnings("unchecked")
	@Override
	protected final Object dynamicMethod(MethodToInvoke method, Object arg0,
			Object arg1) {
		switch (method) {
		case NEW_MUTABLE_INSTANCE: {
			return new BallsUpdate();
		}
		case NEW_BUILDER: {
			return new Builder();
		}
		case BUILD_MESSAGE_INFO: {
			Object[] objects = new Object[] { "bitField0_", "index_",
					"outBalls_", "onBalls_", Ball.class };
			String info = "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0002\u0000\u0001\u1004\u0000\u0002\u0016"
					+ "\u0003\u001b";
			return newMessageInfo(DEFAULT_INSTANCE, info, objects);
		}
		case GET_DEFAULT_INSTANCE: {
			return DEFAULT_INSTANCE;
		}
		case GET_PARSER: {
			com.google.protobuf.Parser<BallsUpdate> parser = PARSER;
			if (parser == null) {
				synchronized (BallsUpdate.class) {
					parser = PARSER;
					if (parser == null) {
						parser = new DefaultInstanceBasedParser<BallsUpdate>(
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

	/**
	 * <code>repeated int32 out_balls = 2;</code>
	 */
	private void ensureOutBallsIsMutable() {
		Internal.IntList tmp = outBalls_;
		if (!tmp.isModifiable()) {
			outBalls_ = GeneratedMessageLite.mutableCopy(tmp);
		}
	}

	/**
	 * <code>repeated Ball on_balls = 3;</code>
	 */
	private void addAllOnBalls(java.lang.Iterable<? extends Ball> values) {
		ensureOnBallsIsMutable();
		com.google.protobuf.AbstractMessageLite
				.addAll(values, onBalls_);
	}

	/**
	 * <code>repeated Ball on_balls = 3;</code>
	 */
	private void ensureOnBallsIsMutable() {
		Internal.ProtobufList<Ball> tmp = onBalls_;
		if (!tmp.isModifiable()) {
			onBalls_ = GeneratedMessageLite.mutableCopy(tmp);
		}
	}

	private static final BallsUpdate DEFAULT_INSTANCE;
	static {
		DEFAULT_INSTANCE = new BallsUpdate();
		GeneratedMessageLite.registerDefaultInstance(BallsUpdate.class,
				DEFAULT_INSTANCE);
	}

	private int bitField0_;

	private static volatile com.google.protobuf.Parser<BallsUpdate> PARSER;

}
