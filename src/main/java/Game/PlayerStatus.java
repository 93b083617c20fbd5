package Game;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PlayerStatus extends
		GeneratedMessageLite<PlayerStatus, PlayerStatus.Builder> implements
		MessageLiteOrBuilder {
	private PlayerStatus() {
	}

	public static PlayerStatus parseFromBytes(byte[] data)
			throws com.google.protobuf.InvalidProtocolBufferException {
		return com.google.protobuf.GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, data);
	}

	public static final class Builder extends
			GeneratedMessageLite.Builder<PlayerStatus, Builder>
			implements MessageLiteOrBuilder {
		private Builder() {
			super(DEFAULT_INSTANCE);
		}

	}

	public static final int UID_FIELD_NUMBER = 1;
	private int uid_;

	/**
	 * <code>uint32 uid = 1;</code>
	 * 
	 * @return The uid.
	 */
	public int getUid() {
		return uid_;
	}

	public static final int STATE_FIELD_NUMBER = 2;
	private int state_;

	/**
	 * <code>PlayerStateType state = 2;</code>
	 * 
	 * @return The state.
	 */
	public Ludo$PlayerStateType getState() {
		Ludo$PlayerStateType result = Ludo$PlayerStateType
				.forNumber(state_);
		return result == null ? Ludo$PlayerStateType.PLAYER_STATE_NULL
				: result;
	}

	public static final int DEFEAT_FIELD_NUMBER = 3;
	private boolean defeat_;

	/**
	 * <code>bool defeat = 3;</code>
	 * 
	 * @return The defeat.
	 */
	public boolean getDefeat() {
		return defeat_;
	}

	@SuppressWarnings("unchecked")
	@Override
	protected final Object dynamicMethod(MethodToInvoke method, Object arg0,
			Object arg1) {
		switch (method) {
		case NEW_MUTABLE_INSTANCE: {
			return new PlayerStatus();
		}
		case NEW_BUILDER: {
			return new Builder();
		}
		case BUILD_MESSAGE_INFO: {
			Object[] objects = new Object[] { "bitField0_", "uid_", "state_",
					Ludo$PlayerStateType.internalGetVerifier(),
					"defeat_" };
			String info = "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u100b\u0000\u0002\u100c"
					+ "\u0001\u0003\u1007\u0002";
			return newMessageInfo(DEFAULT_INSTANCE, info, objects);
		}
		case GET_DEFAULT_INSTANCE: {
			return DEFAULT_INSTANCE;
		}
		case GET_PARSER: {
			com.google.protobuf.Parser<PlayerStatus> parser = PARSER;
			if (parser == null) {
				synchronized (PlayerStatus.class) {
					parser = PARSER;
					if (parser == null) {
						parser = new DefaultInstanceBasedParser<PlayerStatus>(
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

	private static final PlayerStatus DEFAULT_INSTANCE;
	static {
		DEFAULT_INSTANCE = new PlayerStatus();
		GeneratedMessageLite.registerDefaultInstance(PlayerStatus.class,
				DEFAULT_INSTANCE);
	}

	private int bitField0_;

	private static volatile com.google.protobuf.Parser<PlayerStatus> PARSER;

}
