package Game;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MediaVideo extends
		GeneratedMessageLite<MediaVideo, MediaVideo.Builder> implements
		MessageLiteOrBuilder {
	private MediaVideo() {
	}

	public static final class Builder extends
			GeneratedMessageLite.Builder<MediaVideo, Builder> implements
			MessageLiteOrBuilder {
		private Builder() {
			super(DEFAULT_INSTANCE);
		}

	}

	public static final int GOODSID_FIELD_NUMBER = 1;
	private int goodsId_;

	public static final int COUNT_FIELD_NUMBER = 2;
	private int count_;

	@SuppressWarnings("unchecked")
	@Override
	protected final Object dynamicMethod(MethodToInvoke method, Object arg0,
			Object arg1) {
		switch (method) {
		case NEW_MUTABLE_INSTANCE: {
			return new MediaVideo();
		}
		case NEW_BUILDER: {
			return new Builder();
		}
		case BUILD_MESSAGE_INFO: {
			Object[] objects = new Object[] { "bitField0_", "goodsId_",
					"count_" };
			String info = "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u100b\u0000\u0002\u100b\u0001";
			return newMessageInfo(DEFAULT_INSTANCE, info, objects);
		}
		case GET_DEFAULT_INSTANCE: {
			return DEFAULT_INSTANCE;
		}
		case GET_PARSER: {
			com.google.protobuf.Parser<MediaVideo> parser = PARSER;
			if (parser == null) {
				synchronized (MediaVideo.class) {
					parser = PARSER;
					if (parser == null) {
						parser = new DefaultInstanceBasedParser<MediaVideo>(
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

	private static final MediaVideo DEFAULT_INSTANCE;
	static {
		DEFAULT_INSTANCE = new MediaVideo();
		GeneratedMessageLite.registerDefaultInstance(MediaVideo.class,
				DEFAULT_INSTANCE);
	}

	private int bitField0_;

	private static volatile com.google.protobuf.Parser<MediaVideo> PARSER;
}
