package com.lanvalix.model.protobuf;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PbGameKiller {

	public interface UserQuitReqOrBuilder extends MessageLiteOrBuilder {

		boolean hasHead();

		GameHead getHead();

		boolean hasUid();

		long getUid();

		boolean hasActive();

		boolean getActive();

		@Override
		MessageLite getDefaultInstanceForType();

		@Override
		boolean isInitialized();
	}

	public  static final class UserQuitReq extends
			com.google.protobuf.GeneratedMessageLite<
					UserQuitReq, UserQuitReq.Builder> implements
			UserQuitReqOrBuilder {
		private UserQuitReq() {
			super();
		}
		private int bitField0_;
		public static final int HEAD_FIELD_NUMBER = 1;
		private GameHead head_;

		public boolean hasHead() {
			return ((bitField0_ & 0x00000001) == 0x00000001);
		}

		public GameHead getHead() {
			return head_ == null ? GameHead.getDefaultInstance() : head_;
		}

		private void setHead(GameHead value) {
			if (value == null) {
				throw new NullPointerException();
			}
			head_ = value;
			bitField0_ |= 0x00000001;
		}

		@SuppressWarnings("unused")
		private void mergeHead(GameHead value) {
			if (value == null) {
				throw new NullPointerException();
			}
			if (head_ != null &&
					head_ != GameHead.getDefaultInstance()) {
				head_ =
						GameHead.newBuilder(head_).mergeFrom(value).buildPartial();
			} else {
				head_ = value;
			}
			bitField0_ |= 0x00000001;
		}

		private void clearHead() {  head_ = null;
			bitField0_ = (bitField0_ & ~0x00000001);
		}

		public static final int UID_FIELD_NUMBER = 2;
		private long uid_;

		public boolean hasUid() {
			return ((bitField0_ & 0x00000002) == 0x00000002);
		}

		public long getUid() {
			return uid_;
		}

		private void setUid(long value) {
			bitField0_ |= 0x00000002;
			uid_ = value;
		}

		private void clearUid() {
			bitField0_ = (bitField0_ & ~0x00000002);
			uid_ = 0L;
		}

		public static final int ACTIVE_FIELD_NUMBER = 3;
		private boolean active_;

		public boolean hasActive() {
			return ((bitField0_ & 0x00000004) == 0x00000004);
		}

		public boolean getActive() {
			return active_;
		}

		private void setActive(boolean value) {
			bitField0_ |= 0x00000004;
			active_ = value;
		}

		private void clearActive() {
			bitField0_ = (bitField0_ & ~0x00000004);
			active_ = false;
		}

		public static UserQuitReq parseFrom(
				java.nio.ByteBuffer data)
				throws com.google.protobuf.InvalidProtocolBufferException {
			return parseFrom(DEFAULT_INSTANCE, data);
		}
		public static UserQuitReq parseFrom(
				java.nio.ByteBuffer data,
				com.google.protobuf.ExtensionRegistryLite extensionRegistry)
				throws com.google.protobuf.InvalidProtocolBufferException {
			return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
		}
		public static UserQuitReq parseFrom(
				com.google.protobuf.ByteString data)
				throws com.google.protobuf.InvalidProtocolBufferException {
			return parseFrom(DEFAULT_INSTANCE, data);
		}
		public static UserQuitReq parseFrom(
				com.google.protobuf.ByteString data,
				com.google.protobuf.ExtensionRegistryLite extensionRegistry)
				throws com.google.protobuf.InvalidProtocolBufferException {
			return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
		}
		public static UserQuitReq parseFrom(byte[] data)
				throws com.google.protobuf.InvalidProtocolBufferException {
			return parseFrom(DEFAULT_INSTANCE, data);
		}
		public static UserQuitReq parseFrom(
				byte[] data,
				com.google.protobuf.ExtensionRegistryLite extensionRegistry)
				throws com.google.protobuf.InvalidProtocolBufferException {
			return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
		}
		public static UserQuitReq parseFrom(java.io.InputStream input)
				throws java.io.IOException {
			return parseFrom(
					DEFAULT_INSTANCE, input);
		}
		public static UserQuitReq parseFrom(
				java.io.InputStream input,
				com.google.protobuf.ExtensionRegistryLite extensionRegistry)
				throws java.io.IOException {
			return parseFrom(
					DEFAULT_INSTANCE, input, extensionRegistry);
		}
		public static UserQuitReq parseDelimitedFrom(java.io.InputStream input)
				throws java.io.IOException {
			return parseDelimitedFrom(DEFAULT_INSTANCE, input);
		}
		public static UserQuitReq parseDelimitedFrom(
				java.io.InputStream input,
				com.google.protobuf.ExtensionRegistryLite extensionRegistry)
				throws java.io.IOException {
			return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
		}
		public static UserQuitReq parseFrom(
				com.google.protobuf.CodedInputStream input)
				throws java.io.IOException {
			return parseFrom(
					DEFAULT_INSTANCE, input);
		}
		public static UserQuitReq parseFrom(
				com.google.protobuf.CodedInputStream input,
				com.google.protobuf.ExtensionRegistryLite extensionRegistry)
				throws java.io.IOException {
			return parseFrom(
					DEFAULT_INSTANCE, input, extensionRegistry);
		}
		public static Builder newBuilder() {
			return (Builder) DEFAULT_INSTANCE.createBuilder();
		}
		public static Builder newBuilder(UserQuitReq prototype) {
			return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
		}

		public static final class Builder extends
				com.google.protobuf.GeneratedMessageLite.Builder<
						UserQuitReq, Builder> implements
				UserQuitReqOrBuilder {
			private Builder() {
				super(DEFAULT_INSTANCE);
			}

			public boolean hasHead() {
				return instance.hasHead();
			}

			public GameHead getHead() {
				return instance.getHead();
			}

			@SuppressWarnings("unused")
			public Builder setHead(GameHead value) {
				copyOnWrite();
				instance.setHead(value);
				return this;
			}

			public Builder setHead(
					GameHead.Builder builderForValue) {
				copyOnWrite();
				instance.setHead(builderForValue.build());
				return this;
			}

			public Builder mergeHead(GameHead value) {
				copyOnWrite();
				instance.mergeHead(value);
				return this;
			}

			public Builder clearHead() {  copyOnWrite();
				instance.clearHead();
				return this;
			}

			public boolean hasUid() {
				return instance.hasUid();
			}

			public long getUid() {
				return instance.getUid();
			}

			public Builder setUid(long value) {
				copyOnWrite();
				instance.setUid(value);
				return this;
			}

			public Builder clearUid() {
				copyOnWrite();
				instance.clearUid();
				return this;
			}

			public boolean hasActive() {
				return instance.hasActive();
			}

			public boolean getActive() {
				return instance.getActive();
			}

			public Builder setActive(boolean value) {
				copyOnWrite();
				instance.setActive(value);
				return this;
			}

			public Builder clearActive() {
				copyOnWrite();
				instance.clearActive();
				return this;
			}
		}
		protected final Object dynamicMethod(
				MethodToInvoke method,
				Object arg0, Object arg1) {
			switch (method) {
				case NEW_MUTABLE_INSTANCE: {
					return new UserQuitReq();
				}
				case NEW_BUILDER: {
					return new Builder();
				}
				case BUILD_MESSAGE_INFO: {
					Object[] objects = new Object[] {
							"bitField0_",
							"head_",
							"uid_",
							"active_",
					};
					// presence bits, then head (message), uid (fixed64) and active (bool), each with a has-bit
					String info =
							"\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1009\u0000"
									+ "\u0002\u1005\u0001\u0003\u1007\u0002";
					return newMessageInfo(DEFAULT_INSTANCE, info, objects);
				}
				case GET_DEFAULT_INSTANCE: {
					return DEFAULT_INSTANCE;
				}
				case GET_PARSER: {
					com.google.protobuf.Parser<UserQuitReq> parser = PARSER;
					if (parser == null) {
						synchronized (UserQuitReq.class) {
							parser = PARSER;
							if (parser == null) {
								parser =
										new DefaultInstanceBasedParser<UserQuitReq>(DEFAULT_INSTANCE);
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

		private static final UserQuitReq DEFAULT_INSTANCE;
		static {
			DEFAULT_INSTANCE = new UserQuitReq();
			GeneratedMessageLite.registerDefaultInstance(UserQuitReq.class, DEFAULT_INSTANCE);
		}

		public static UserQuitReq getDefaultInstance() {
			return DEFAULT_INSTANCE;
		}

		private static volatile com.google.protobuf.Parser<UserQuitReq> PARSER;

		public static com.google.protobuf.Parser<UserQuitReq> parser() {
			return DEFAULT_INSTANCE.getParserForType();
		}
	}


}
