package Game;

import com.google.protobuf.AbstractMessageLite;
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

    public static final int COLOR_FIELD_NUMBER = 4;
    private int color_;
    public boolean hasColor() {
        return ((bitField0_ & 0x00000002) != 0);
    }
    public int getColor() {
        return color_;
    }
    private void setColor(int value) {
        bitField0_ |= 0x00000002;
        color_ = value;
    }
    private void clearColor() {
        bitField0_ = (bitField0_ & ~0x00000002);
        color_ = 0;
    }

    public static final int FENCES_FIELD_NUMBER = 5;
    private Internal.IntList fences_ = emptyIntList();
    public java.util.List<Integer> getFencesList() {
        return fences_;
    }
    public int getFencesCount() {
        return fences_.size();
    }
    public int getFences(int index) {
        return fences_.getInt(index);
    }
    private void ensureFencesIsMutable() {
        if (!fences_.isModifiable()) {
            fences_ = GeneratedMessageLite.mutableCopy(fences_);
        }
    }
    private void setFences(int index, int value) {
        ensureFencesIsMutable();
        fences_.setInt(index, value);
    }
    private void addFences(int value) {
        ensureFencesIsMutable();
        fences_.addInt(value);
    }
    private void addAllFences(Iterable<? extends Integer> values) {
        ensureFencesIsMutable();
        AbstractMessageLite.addAll(values, fences_);
    }
    private void clearFences() {
        fences_ = emptyIntList();
    }

    public static final int MOTHER_BALL_POS_FIELD_NUMBER = 6;
    private Internal.ProtobufList<MapPosition> motherBallPos_ = emptyProtobufList();
    public java.util.List<MapPosition> getMotherBallPosList() {
        return motherBallPos_;
    }
    public int getMotherBallPosCount() {
        return motherBallPos_.size();
    }
    public MapPosition getMotherBallPos(int index) {
        return motherBallPos_.get(index);
    }
    private void ensureMotherBallPosIsMutable() {
        if (!motherBallPos_.isModifiable()) {
            motherBallPos_ = GeneratedMessageLite.mutableCopy(motherBallPos_);
        }
    }
    private void setMotherBallPos(int index, MapPosition value) {
        value.getClass();
        ensureMotherBallPosIsMutable();
        motherBallPos_.set(index, value);
    }
    private void addMotherBallPos(MapPosition value) {
        value.getClass();
        ensureMotherBallPosIsMutable();
        motherBallPos_.add(value);
    }
    private void addMotherBallPos(int index, MapPosition value) {
        value.getClass();
        ensureMotherBallPosIsMutable();
        motherBallPos_.add(index, value);
    }
    private void addAllMotherBallPos(Iterable<? extends MapPosition> values) {
        ensureMotherBallPosIsMutable();
        AbstractMessageLite.addAll(values, motherBallPos_);
    }
    private void clearMotherBallPos() {
        motherBallPos_ = emptyProtobufList();
    }
    private void removeMotherBallPos(int index) {
        ensureMotherBallPosIsMutable();
        motherBallPos_.remove(index);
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

		public boolean hasColor() {
		    return instance.hasColor();
		}
		public int getColor() {
		    return instance.getColor();
		}
		public Builder setColor(int value) {
		    copyOnWrite();
		    instance.setColor(value);
		    return this;
		}
		public Builder clearColor() {
		    copyOnWrite();
		    instance.clearColor();
		    return this;
		}
		public java.util.List<Integer> getFencesList() {
		    return instance.getFencesList();
		}
		public int getFencesCount() {
		    return instance.getFencesCount();
		}
		public int getFences(int index) {
		    return instance.getFences(index);
		}
		public Builder setFences(int index, int value) {
		    copyOnWrite();
		    instance.setFences(index, value);
		    return this;
		}
		public Builder addFences(int value) {
		    copyOnWrite();
		    instance.addFences(value);
		    return this;
		}
		public Builder addAllFences(Iterable<? extends Integer> values) {
		    copyOnWrite();
		    instance.addAllFences(values);
		    return this;
		}
		public Builder clearFences() {
		    copyOnWrite();
		    instance.clearFences();
		    return this;
		}
		public java.util.List<MapPosition> getMotherBallPosList() {
		    return instance.getMotherBallPosList();
		}
		public int getMotherBallPosCount() {
		    return instance.getMotherBallPosCount();
		}
		public MapPosition getMotherBallPos(int index) {
		    return instance.getMotherBallPos(index);
		}
		public Builder setMotherBallPos(int index, MapPosition value) {
		    copyOnWrite();
		    instance.setMotherBallPos(index, value);
		    return this;
		}
		public Builder addMotherBallPos(MapPosition value) {
		    copyOnWrite();
		    instance.addMotherBallPos(value);
		    return this;
		}
		public Builder addAllMotherBallPos(Iterable<? extends MapPosition> values) {
		    copyOnWrite();
		    instance.addAllMotherBallPos(values);
		    return this;
		}
		public Builder addMotherBallPos(int index, MapPosition value) {
		    copyOnWrite();
		    instance.addMotherBallPos(index, value);
		    return this;
		}
		public Builder removeMotherBallPos(int index) {
		    copyOnWrite();
		    instance.removeMotherBallPos(index);
		    return this;
		}
		public Builder clearMotherBallPos() {
		    copyOnWrite();
		    instance.clearMotherBallPos();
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
			Object[] objects = new Object[] {
                        "bitField0_",
                        "index_",
                        "outBalls_",
                        "onBalls_",
                        Ball.class,
                        "color_",
                        "fences_",
                        "motherBallPos_",
                        MapPosition.class,
                    };
			String info = "\u0001\u0006\u0000\u0001\u0001\u0006\u0006\u0000\u0004\u0000\u0001\u1004" +
                        "\u0000\u0002\u0016\u0003\u001b\u0004\u1004\u0001\u0005\u0016\u0006\u001b";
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
