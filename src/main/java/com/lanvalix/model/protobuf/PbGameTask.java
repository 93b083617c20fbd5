package com.lanvalix.model.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class PbGameTask {

    private PbGameTask() {
    }

    public static void registerAllExtensions(com.google.protobuf.ExtensionRegistryLite registry) {
    }

    public enum TaskRetCode implements com.google.protobuf.Internal.EnumLite {
        kTaskListFailed(1),
        kTaskProgressFailed(2),
        kTaskAwardGetFailed(3),
        kTaskAwardNotSatisfy(4),
        kTaskClientReqArgError(5),
        kTaskUpdateActiveFailed(6);

        public static final int kTaskListFailed_VALUE = 1;
        public static final int kTaskProgressFailed_VALUE = 2;
        public static final int kTaskAwardGetFailed_VALUE = 3;
        public static final int kTaskAwardNotSatisfy_VALUE = 4;
        public static final int kTaskClientReqArgError_VALUE = 5;
        public static final int kTaskUpdateActiveFailed_VALUE = 6;

        private final int value;

        TaskRetCode(int value) {
            this.value = value;
        }

        @Override
        public final int getNumber() {
            return value;
        }

        @Deprecated
        public static TaskRetCode valueOf(int value) {
            return forNumber(value);
        }

        public static TaskRetCode forNumber(int value) {
            switch (value) {
                case 1:
                    return kTaskListFailed;
                case 2:
                    return kTaskProgressFailed;
                case 3:
                    return kTaskAwardGetFailed;
                case 4:
                    return kTaskAwardNotSatisfy;
                case 5:
                    return kTaskClientReqArgError;
                case 6:
                    return kTaskUpdateActiveFailed;
                default:
                    return null;
            }
        }

        public static com.google.protobuf.Internal.EnumLiteMap<TaskRetCode> internalGetValueMap() {
            return internalValueMap;
        }

        private static final com.google.protobuf.Internal.EnumLiteMap<TaskRetCode> internalValueMap =
                new com.google.protobuf.Internal.EnumLiteMap<TaskRetCode>() {
                    @Override
                    public TaskRetCode findValueByNumber(int number) {
                        return TaskRetCode.forNumber(number);
                    }
                };

        public static com.google.protobuf.Internal.EnumVerifier internalGetVerifier() {
            return TaskRetCodeVerifier.INSTANCE;
        }

        private static final class TaskRetCodeVerifier implements com.google.protobuf.Internal.EnumVerifier {
            static final com.google.protobuf.Internal.EnumVerifier INSTANCE = new TaskRetCodeVerifier();

            @Override
            public boolean isInRange(int number) {
                return TaskRetCode.forNumber(number) != null;
            }
        }
    }

    public enum TaskId implements com.google.protobuf.Internal.EnumLite {
        kTaskUnKnown(0),
        kTaskDailySignIn(1),
        kTaskPlayGamesWithBuddy(2),
        kTaskPlayGamesGot1st(3);

        public static final int kTaskUnKnown_VALUE = 0;
        public static final int kTaskDailySignIn_VALUE = 1;
        public static final int kTaskPlayGamesWithBuddy_VALUE = 2;
        public static final int kTaskPlayGamesGot1st_VALUE = 3;

        private final int value;

        TaskId(int value) {
            this.value = value;
        }

        @Override
        public final int getNumber() {
            return value;
        }

        @Deprecated
        public static TaskId valueOf(int value) {
            return forNumber(value);
        }

        public static TaskId forNumber(int value) {
            switch (value) {
                case 0:
                    return kTaskUnKnown;
                case 1:
                    return kTaskDailySignIn;
                case 2:
                    return kTaskPlayGamesWithBuddy;
                case 3:
                    return kTaskPlayGamesGot1st;
                default:
                    return null;
            }
        }

        public static com.google.protobuf.Internal.EnumLiteMap<TaskId> internalGetValueMap() {
            return internalValueMap;
        }

        private static final com.google.protobuf.Internal.EnumLiteMap<TaskId> internalValueMap =
                new com.google.protobuf.Internal.EnumLiteMap<TaskId>() {
                    @Override
                    public TaskId findValueByNumber(int number) {
                        return TaskId.forNumber(number);
                    }
                };

        public static com.google.protobuf.Internal.EnumVerifier internalGetVerifier() {
            return TaskIdVerifier.INSTANCE;
        }

        private static final class TaskIdVerifier implements com.google.protobuf.Internal.EnumVerifier {
            static final com.google.protobuf.Internal.EnumVerifier INSTANCE = new TaskIdVerifier();

            @Override
            public boolean isInRange(int number) {
                return TaskId.forNumber(number) != null;
            }
        }
    }

    public enum ProgressCalType implements com.google.protobuf.Internal.EnumLite {
        kTime(0),
        kCount(1),
        kDaily(2),
        kGrowth(3);

        public static final int kTime_VALUE = 0;
        public static final int kCount_VALUE = 1;
        public static final int kDaily_VALUE = 2;
        public static final int kGrowth_VALUE = 3;

        private final int value;

        ProgressCalType(int value) {
            this.value = value;
        }

        @Override
        public final int getNumber() {
            return value;
        }

        @Deprecated
        public static ProgressCalType valueOf(int value) {
            return forNumber(value);
        }

        public static ProgressCalType forNumber(int value) {
            switch (value) {
                case 0:
                    return kTime;
                case 1:
                    return kCount;
                case 2:
                    return kDaily;
                case 3:
                    return kGrowth;
                default:
                    return null;
            }
        }

        public static com.google.protobuf.Internal.EnumLiteMap<ProgressCalType> internalGetValueMap() {
            return internalValueMap;
        }

        private static final com.google.protobuf.Internal.EnumLiteMap<ProgressCalType> internalValueMap =
                new com.google.protobuf.Internal.EnumLiteMap<ProgressCalType>() {
                    @Override
                    public ProgressCalType findValueByNumber(int number) {
                        return ProgressCalType.forNumber(number);
                    }
                };

        public static com.google.protobuf.Internal.EnumVerifier internalGetVerifier() {
            return ProgressCalTypeVerifier.INSTANCE;
        }

        private static final class ProgressCalTypeVerifier implements com.google.protobuf.Internal.EnumVerifier {
            static final com.google.protobuf.Internal.EnumVerifier INSTANCE = new ProgressCalTypeVerifier();

            @Override
            public boolean isInRange(int number) {
                return ProgressCalType.forNumber(number) != null;
            }
        }
    }

    public interface TaskItemOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
        boolean hasTaskId();

        TaskId getTaskId();

        boolean hasCalType();

        ProgressCalType getCalType();

        boolean hasProgress();

        int getProgress();

        boolean hasCompleteVar();

        int getCompleteVar();

        boolean hasExp();

        long getExp();

        boolean hasAwarded();

        boolean getAwarded();

        @Override
        com.google.protobuf.MessageLite getDefaultInstanceForType();

        @Override
        boolean isInitialized();
    }

    public static final class TaskItem extends
            com.google.protobuf.GeneratedMessageLite<TaskItem, TaskItem.Builder> implements TaskItemOrBuilder {

        private TaskItem() {
        }

        private int bitField0_;
        public static final int TASK_ID_FIELD_NUMBER = 1;
        private int taskId_;

        public boolean hasTaskId() {
            return ((bitField0_ & 1) != 0);
        }

        public TaskId getTaskId() {
            TaskId result = TaskId.forNumber(taskId_);
            return result == null ? TaskId.kTaskUnKnown : result;
        }

        private void setTaskId(TaskId value) {
            taskId_ = value.getNumber();
            bitField0_ |= 1;
        }

        private void clearTaskId() {
            bitField0_ &= ~1;
            taskId_ = 0;
        }

        public static final int CAL_TYPE_FIELD_NUMBER = 2;
        private int calType_;

        public boolean hasCalType() {
            return ((bitField0_ & 2) != 0);
        }

        public ProgressCalType getCalType() {
            ProgressCalType result = ProgressCalType.forNumber(calType_);
            return result == null ? ProgressCalType.kTime : result;
        }

        private void setCalType(ProgressCalType value) {
            calType_ = value.getNumber();
            bitField0_ |= 2;
        }

        private void clearCalType() {
            bitField0_ &= ~2;
            calType_ = 0;
        }

        public static final int PROGRESS_FIELD_NUMBER = 3;
        private int progress_;

        public boolean hasProgress() {
            return ((bitField0_ & 4) != 0);
        }

        public int getProgress() {
            return progress_;
        }

        private void setProgress(int value) {
            bitField0_ |= 4;
            progress_ = value;
        }

        private void clearProgress() {
            bitField0_ &= ~4;
            progress_ = 0;
        }

        public static final int COMPLETE_VAR_FIELD_NUMBER = 4;
        private int completeVar_;

        public boolean hasCompleteVar() {
            return ((bitField0_ & 8) != 0);
        }

        public int getCompleteVar() {
            return completeVar_;
        }

        private void setCompleteVar(int value) {
            bitField0_ |= 8;
            completeVar_ = value;
        }

        private void clearCompleteVar() {
            bitField0_ &= ~8;
            completeVar_ = 0;
        }

        public static final int EXP_FIELD_NUMBER = 5;
        private long exp_;

        public boolean hasExp() {
            return ((bitField0_ & 16) != 0);
        }

        public long getExp() {
            return exp_;
        }

        private void setExp(long value) {
            bitField0_ |= 16;
            exp_ = value;
        }

        private void clearExp() {
            bitField0_ &= ~16;
            exp_ = 0L;
        }

        public static final int AWARDED_FIELD_NUMBER = 6;
        private boolean awarded_;

        public boolean hasAwarded() {
            return ((bitField0_ & 32) != 0);
        }

        public boolean getAwarded() {
            return awarded_;
        }

        private void setAwarded(boolean value) {
            bitField0_ |= 32;
            awarded_ = value;
        }

        private void clearAwarded() {
            bitField0_ &= ~32;
            awarded_ = false;
        }

        public static TaskItem parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TaskItem parseFrom(ByteString data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static TaskItem parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TaskItem parseFrom(byte[] data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static TaskItem parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static TaskItem parseFrom(
                InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static TaskItem parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static TaskItem parseDelimitedFrom(
                InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static TaskItem parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static TaskItem parseFrom(
                com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static TaskItem parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TaskItem parseFrom(
                ByteBuffer data, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(TaskItem prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        TaskItem, Builder> implements TaskItemOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public boolean hasTaskId() {
                return instance.hasTaskId();
            }

            public TaskId getTaskId() {
                return instance.getTaskId();
            }

            public Builder setTaskId(TaskId value) {
                copyOnWrite();
                instance.setTaskId(value);
                return this;
            }

            public Builder clearTaskId() {
                copyOnWrite();
                instance.clearTaskId();
                return this;
            }

            public boolean hasCalType() {
                return instance.hasCalType();
            }

            public ProgressCalType getCalType() {
                return instance.getCalType();
            }

            public Builder setCalType(ProgressCalType value) {
                copyOnWrite();
                instance.setCalType(value);
                return this;
            }

            public Builder clearCalType() {
                copyOnWrite();
                instance.clearCalType();
                return this;
            }

            public boolean hasProgress() {
                return instance.hasProgress();
            }

            public int getProgress() {
                return instance.getProgress();
            }

            public Builder setProgress(int value) {
                copyOnWrite();
                instance.setProgress(value);
                return this;
            }

            public Builder clearProgress() {
                copyOnWrite();
                instance.clearProgress();
                return this;
            }

            public boolean hasCompleteVar() {
                return instance.hasCompleteVar();
            }

            public int getCompleteVar() {
                return instance.getCompleteVar();
            }

            public Builder setCompleteVar(int value) {
                copyOnWrite();
                instance.setCompleteVar(value);
                return this;
            }

            public Builder clearCompleteVar() {
                copyOnWrite();
                instance.clearCompleteVar();
                return this;
            }

            public boolean hasExp() {
                return instance.hasExp();
            }

            public long getExp() {
                return instance.getExp();
            }

            public Builder setExp(long value) {
                copyOnWrite();
                instance.setExp(value);
                return this;
            }

            public Builder clearExp() {
                copyOnWrite();
                instance.clearExp();
                return this;
            }

            public boolean hasAwarded() {
                return instance.hasAwarded();
            }

            public boolean getAwarded() {
                return instance.getAwarded();
            }

            public Builder setAwarded(boolean value) {
                copyOnWrite();
                instance.setAwarded(value);
                return this;
            }

            public Builder clearAwarded() {
                copyOnWrite();
                instance.clearAwarded();
                return this;
            }
        }

        @Override
        protected final Object dynamicMethod(
                com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new TaskItem();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                            "bitField0_",
                            "taskId_",
                            TaskId.internalGetVerifier(),
                            "calType_",
                            ProgressCalType.internalGetVerifier(),
                            "progress_",
                            "completeVar_",
                            "exp_",
                            "awarded_",
                    };
                    String info =
                            "\u0001\u0006\u0000\u0001\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u100c\u0000\u0002" +
                                    "\u100c\u0001\u0003\u100b\u0002\u0004\u100b\u0003\u0005\u1005\u0004\u0006\u1007\u0005";
                    return com.google.protobuf.GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<TaskItem> parser = PARSER;
                    if (parser == null) {
                        synchronized (TaskItem.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<TaskItem>(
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


        private static final TaskItem DEFAULT_INSTANCE;

        static {
            TaskItem defaultInstance = new TaskItem();
            DEFAULT_INSTANCE = defaultInstance;
            com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                    TaskItem.class, defaultInstance);
        }

        public static TaskItem getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<TaskItem> PARSER;

        public static com.google.protobuf.Parser<TaskItem> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface GameTaskGetReqOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
        boolean hasUin();

        long getUin();

        boolean hasTimeZone();

        int getTimeZone();

        boolean hasVersionCode();

        int getVersionCode();

        @Override
        com.google.protobuf.MessageLite getDefaultInstanceForType();

        @Override
        boolean isInitialized();
    }

    public static final class GameTaskGetReq extends
            com.google.protobuf.GeneratedMessageLite<GameTaskGetReq, GameTaskGetReq.Builder> implements GameTaskGetReqOrBuilder {

        private GameTaskGetReq() {
        }

        private int bitField0_;
        public static final int UIN_FIELD_NUMBER = 1;
        private long uin_;

        public boolean hasUin() {
            return ((bitField0_ & 1) != 0);
        }

        public long getUin() {
            return uin_;
        }

        private void setUin(long value) {
            bitField0_ |= 1;
            uin_ = value;
        }

        private void clearUin() {
            bitField0_ &= ~1;
            uin_ = 0L;
        }

        public static final int TIME_ZONE_FIELD_NUMBER = 2;
        private int timeZone_;

        public boolean hasTimeZone() {
            return ((bitField0_ & 2) != 0);
        }

        public int getTimeZone() {
            return timeZone_;
        }

        private void setTimeZone(int value) {
            bitField0_ |= 2;
            timeZone_ = value;
        }

        private void clearTimeZone() {
            bitField0_ &= ~2;
            timeZone_ = 0;
        }

        public static final int VERSION_CODE_FIELD_NUMBER = 3;
        private int versionCode_;

        public boolean hasVersionCode() {
            return ((bitField0_ & 4) != 0);
        }

        public int getVersionCode() {
            return versionCode_;
        }

        private void setVersionCode(int value) {
            bitField0_ |= 4;
            versionCode_ = value;
        }

        private void clearVersionCode() {
            bitField0_ &= ~4;
            versionCode_ = 0;
        }

        public static GameTaskGetReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameTaskGetReq parseFrom(ByteString data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameTaskGetReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameTaskGetReq parseFrom(byte[] data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameTaskGetReq parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameTaskGetReq parseFrom(
                InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameTaskGetReq parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static GameTaskGetReq parseDelimitedFrom(
                InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameTaskGetReq parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameTaskGetReq parseFrom(
                com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameTaskGetReq parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameTaskGetReq parseFrom(
                ByteBuffer data, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(GameTaskGetReq prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        GameTaskGetReq, Builder> implements GameTaskGetReqOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public boolean hasUin() {
                return instance.hasUin();
            }

            public long getUin() {
                return instance.getUin();
            }

            public Builder setUin(long value) {
                copyOnWrite();
                instance.setUin(value);
                return this;
            }

            public Builder clearUin() {
                copyOnWrite();
                instance.clearUin();
                return this;
            }

            public boolean hasTimeZone() {
                return instance.hasTimeZone();
            }

            public int getTimeZone() {
                return instance.getTimeZone();
            }

            public Builder setTimeZone(int value) {
                copyOnWrite();
                instance.setTimeZone(value);
                return this;
            }

            public Builder clearTimeZone() {
                copyOnWrite();
                instance.clearTimeZone();
                return this;
            }

            public boolean hasVersionCode() {
                return instance.hasVersionCode();
            }

            public int getVersionCode() {
                return instance.getVersionCode();
            }

            public Builder setVersionCode(int value) {
                copyOnWrite();
                instance.setVersionCode(value);
                return this;
            }

            public Builder clearVersionCode() {
                copyOnWrite();
                instance.clearVersionCode();
                return this;
            }
        }

        @Override
        protected final Object dynamicMethod(
                com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new GameTaskGetReq();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                            "bitField0_",
                            "uin_",
                            "timeZone_",
                            "versionCode_",
                    };
                    String info =
                            "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1005\u0000\u0002" +
                                    "\u1004\u0001\u0003\u100b\u0002";
                    return com.google.protobuf.GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<GameTaskGetReq> parser = PARSER;
                    if (parser == null) {
                        synchronized (GameTaskGetReq.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<GameTaskGetReq>(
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


        private static final GameTaskGetReq DEFAULT_INSTANCE;

        static {
            GameTaskGetReq defaultInstance = new GameTaskGetReq();
            DEFAULT_INSTANCE = defaultInstance;
            com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                    GameTaskGetReq.class, defaultInstance);
        }

        public static GameTaskGetReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<GameTaskGetReq> PARSER;

        public static com.google.protobuf.Parser<GameTaskGetReq> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface GameTaskGetRspOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
        boolean hasRspHead();

        PbCommon.RspHead getRspHead();

        java.util.List<TaskItem>
        getElementList();

        TaskItem getElement(int index);

        int getElementCount();

        boolean hasCheckId();

        long getCheckId();

        @Override
        com.google.protobuf.MessageLite getDefaultInstanceForType();

        @Override
        boolean isInitialized();
    }

    public static final class GameTaskGetRsp extends
            com.google.protobuf.GeneratedMessageLite<GameTaskGetRsp, GameTaskGetRsp.Builder> implements GameTaskGetRspOrBuilder {

        private GameTaskGetRsp() {
        }

        private int bitField0_;
        // 0 or 1 once the initialization check is memoized, 2 before
        private byte memoizedIsInitialized = 2;
        public static final int RSP_HEAD_FIELD_NUMBER = 1;
        private PbCommon.RspHead rspHead_;

        public boolean hasRspHead() {
            return ((bitField0_ & 1) != 0);
        }

        public PbCommon.RspHead getRspHead() {
            return rspHead_ == null ? PbCommon.RspHead.getDefaultInstance() : rspHead_;
        }

        private void setRspHead(PbCommon.RspHead value) {
            value.getClass();
            rspHead_ = value;
            bitField0_ |= 1;
        }

        private void mergeRspHead(PbCommon.RspHead value) {
            value.getClass();
            if (rspHead_ != null && rspHead_ != PbCommon.RspHead.getDefaultInstance()) {
                rspHead_ = PbCommon.RspHead.newBuilder(rspHead_).mergeFrom(value).buildPartial();
            } else {
                rspHead_ = value;
            }
            bitField0_ |= 1;
        }

        private void clearRspHead() {
            rspHead_ = null;
            bitField0_ &= ~1;
        }

        public static final int ELEMENT_FIELD_NUMBER = 2;
        private com.google.protobuf.Internal.ProtobufList<TaskItem> element_ = GeneratedMessageLite.emptyProtobufList();

        @Override
        public java.util.List<TaskItem> getElementList() {
            return element_;
        }

        public java.util.List<? extends TaskItemOrBuilder>
        getElementOrBuilderList() {
            return element_;
        }

        @Override
        public int getElementCount() {
            return element_.size();
        }

        @Override
        public TaskItem getElement(int index) {
            return element_.get(index);
        }

        public TaskItemOrBuilder getElementOrBuilder(
                int index) {
            return element_.get(index);
        }

        private void ensureElementIsMutable() {
            com.google.protobuf.Internal.ProtobufList<TaskItem> list = element_;
            if (!list.isModifiable()) {
                element_ = GeneratedMessageLite.mutableCopy(list);
            }
        }

        private void setElement(int index, TaskItem value) {
            value.getClass();
            ensureElementIsMutable();
            element_.set(index, value);
        }

        private void addElement(TaskItem value) {
            value.getClass();
            ensureElementIsMutable();
            element_.add(value);
        }

        private void addElement(int index, TaskItem value) {
            value.getClass();
            ensureElementIsMutable();
            element_.add(index, value);
        }

        private void addAllElement(Iterable<? extends TaskItem> values) {
            ensureElementIsMutable();
            com.google.protobuf.AbstractMessageLite.addAll(values, element_);
        }

        private void clearElement() {
            element_ = GeneratedMessageLite.emptyProtobufList();
        }

        private void removeElement(int index) {
            ensureElementIsMutable();
            element_.remove(index);
        }

        public static final int CHECK_ID_FIELD_NUMBER = 3;
        private long checkId_;

        public boolean hasCheckId() {
            return ((bitField0_ & 2) != 0);
        }

        public long getCheckId() {
            return checkId_;
        }

        private void setCheckId(long value) {
            bitField0_ |= 2;
            checkId_ = value;
        }

        private void clearCheckId() {
            bitField0_ &= ~2;
            checkId_ = 0L;
        }

        public static GameTaskGetRsp parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameTaskGetRsp parseFrom(ByteString data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameTaskGetRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameTaskGetRsp parseFrom(byte[] data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameTaskGetRsp parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameTaskGetRsp parseFrom(
                InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameTaskGetRsp parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static GameTaskGetRsp parseDelimitedFrom(
                InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameTaskGetRsp parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameTaskGetRsp parseFrom(
                com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameTaskGetRsp parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameTaskGetRsp parseFrom(
                ByteBuffer data, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(GameTaskGetRsp prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        GameTaskGetRsp, Builder> implements GameTaskGetRspOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public boolean hasRspHead() {
                return instance.hasRspHead();
            }

            public PbCommon.RspHead getRspHead() {
                return instance.getRspHead();
            }

            public Builder setRspHead(PbCommon.RspHead value) {
                copyOnWrite();
                instance.setRspHead(value);
                return this;
            }

            public Builder setRspHead(
                    PbCommon.RspHead.Builder builderForValue) {
                copyOnWrite();
                instance.setRspHead(builderForValue.build());
                return this;
            }

            public Builder mergeRspHead(PbCommon.RspHead value) {
                copyOnWrite();
                instance.mergeRspHead(value);
                return this;
            }

            public Builder clearRspHead() {
                copyOnWrite();
                instance.clearRspHead();
                return this;
            }

            @Override
            public java.util.List<TaskItem> getElementList() {
                return java.util.Collections.unmodifiableList(
                        instance.getElementList());
            }

            @Override
            public int getElementCount() {
                return instance.getElementCount();
            }

            @Override
            public TaskItem getElement(int index) {
                return instance.getElement(index);
            }

            public Builder setElement(
                    int index, TaskItem value) {
                copyOnWrite();
                instance.setElement(index, value);
                return this;
            }

            public Builder setElement(
                    int index, TaskItem.Builder builderForValue) {
                copyOnWrite();
                instance.setElement(index, builderForValue.build());
                return this;
            }

            public Builder addElement(TaskItem value) {
                copyOnWrite();
                instance.addElement(value);
                return this;
            }

            public Builder addElement(
                    int index, TaskItem value) {
                copyOnWrite();
                instance.addElement(index, value);
                return this;
            }

            public Builder addElement(
                    TaskItem.Builder builderForValue) {
                copyOnWrite();
                instance.addElement(builderForValue.build());
                return this;
            }

            public Builder addElement(
                    int index, TaskItem.Builder builderForValue) {
                copyOnWrite();
                instance.addElement(index, builderForValue.build());
                return this;
            }

            public Builder addAllElement(
                    Iterable<? extends TaskItem> values) {
                copyOnWrite();
                instance.addAllElement(values);
                return this;
            }

            public Builder clearElement() {
                copyOnWrite();
                instance.clearElement();
                return this;
            }

            public Builder removeElement(int index) {
                copyOnWrite();
                instance.removeElement(index);
                return this;
            }

            public boolean hasCheckId() {
                return instance.hasCheckId();
            }

            public long getCheckId() {
                return instance.getCheckId();
            }

            public Builder setCheckId(long value) {
                copyOnWrite();
                instance.setCheckId(value);
                return this;
            }

            public Builder clearCheckId() {
                copyOnWrite();
                instance.clearCheckId();
                return this;
            }
        }

        @Override
        protected final Object dynamicMethod(
                com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new GameTaskGetRsp();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                            "bitField0_",
                            "rspHead_",
                            "element_",
                            TaskItem.class,
                            "checkId_",
                    };
                    String info =
                            "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0001\u0001\u0001\u1409\u0000\u0002" +
                                    "\u001b\u0003\u1005\u0001";
                    return com.google.protobuf.GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<GameTaskGetRsp> parser = PARSER;
                    if (parser == null) {
                        synchronized (GameTaskGetRsp.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<GameTaskGetRsp>(
                                                DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return memoizedIsInitialized;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }


        private static final GameTaskGetRsp DEFAULT_INSTANCE;

        static {
            GameTaskGetRsp defaultInstance = new GameTaskGetRsp();
            DEFAULT_INSTANCE = defaultInstance;
            com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                    GameTaskGetRsp.class, defaultInstance);
        }

        public static GameTaskGetRsp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<GameTaskGetRsp> PARSER;

        public static com.google.protobuf.Parser<GameTaskGetRsp> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface GameAwardGetReqOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
        boolean hasUin();

        long getUin();

        boolean hasTaskId();

        TaskId getTaskId();

        boolean hasCheckId();

        long getCheckId();

        boolean hasTimeZone();

        int getTimeZone();

        boolean hasVersionCode();

        int getVersionCode();

        @Override
        com.google.protobuf.MessageLite getDefaultInstanceForType();

        @Override
        boolean isInitialized();
    }

    public static final class GameAwardGetReq extends
            com.google.protobuf.GeneratedMessageLite<GameAwardGetReq, GameAwardGetReq.Builder> implements GameAwardGetReqOrBuilder {

        private GameAwardGetReq() {
        }

        private int bitField0_;
        public static final int UIN_FIELD_NUMBER = 1;
        private long uin_;

        public boolean hasUin() {
            return ((bitField0_ & 1) != 0);
        }

        public long getUin() {
            return uin_;
        }

        private void setUin(long value) {
            bitField0_ |= 1;
            uin_ = value;
        }

        private void clearUin() {
            bitField0_ &= ~1;
            uin_ = 0L;
        }

        public static final int TASK_ID_FIELD_NUMBER = 2;
        private int taskId_;

        public boolean hasTaskId() {
            return ((bitField0_ & 2) != 0);
        }

        public TaskId getTaskId() {
            TaskId result = TaskId.forNumber(taskId_);
            return result == null ? TaskId.kTaskUnKnown : result;
        }

        private void setTaskId(TaskId value) {
            taskId_ = value.getNumber();
            bitField0_ |= 2;
        }

        private void clearTaskId() {
            bitField0_ &= ~2;
            taskId_ = 0;
        }

        public static final int CHECK_ID_FIELD_NUMBER = 3;
        private long checkId_;

        public boolean hasCheckId() {
            return ((bitField0_ & 4) != 0);
        }

        public long getCheckId() {
            return checkId_;
        }

        private void setCheckId(long value) {
            bitField0_ |= 4;
            checkId_ = value;
        }

        private void clearCheckId() {
            bitField0_ &= ~4;
            checkId_ = 0L;
        }

        public static final int TIME_ZONE_FIELD_NUMBER = 4;
        private int timeZone_;

        public boolean hasTimeZone() {
            return ((bitField0_ & 8) != 0);
        }

        public int getTimeZone() {
            return timeZone_;
        }

        private void setTimeZone(int value) {
            bitField0_ |= 8;
            timeZone_ = value;
        }

        private void clearTimeZone() {
            bitField0_ &= ~8;
            timeZone_ = 0;
        }

        public static final int VERSION_CODE_FIELD_NUMBER = 5;
        private int versionCode_;

        public boolean hasVersionCode() {
            return ((bitField0_ & 16) != 0);
        }

        public int getVersionCode() {
            return versionCode_;
        }

        private void setVersionCode(int value) {
            bitField0_ |= 16;
            versionCode_ = value;
        }

        private void clearVersionCode() {
            bitField0_ &= ~16;
            versionCode_ = 0;
        }

        public static GameAwardGetReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameAwardGetReq parseFrom(ByteString data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameAwardGetReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameAwardGetReq parseFrom(byte[] data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameAwardGetReq parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameAwardGetReq parseFrom(
                InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameAwardGetReq parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static GameAwardGetReq parseDelimitedFrom(
                InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameAwardGetReq parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameAwardGetReq parseFrom(
                com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameAwardGetReq parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameAwardGetReq parseFrom(
                ByteBuffer data, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(GameAwardGetReq prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        GameAwardGetReq, Builder> implements GameAwardGetReqOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public boolean hasUin() {
                return instance.hasUin();
            }

            public long getUin() {
                return instance.getUin();
            }

            public Builder setUin(long value) {
                copyOnWrite();
                instance.setUin(value);
                return this;
            }

            public Builder clearUin() {
                copyOnWrite();
                instance.clearUin();
                return this;
            }

            public boolean hasTaskId() {
                return instance.hasTaskId();
            }

            public TaskId getTaskId() {
                return instance.getTaskId();
            }

            public Builder setTaskId(TaskId value) {
                copyOnWrite();
                instance.setTaskId(value);
                return this;
            }

            public Builder clearTaskId() {
                copyOnWrite();
                instance.clearTaskId();
                return this;
            }

            public boolean hasCheckId() {
                return instance.hasCheckId();
            }

            public long getCheckId() {
                return instance.getCheckId();
            }

            public Builder setCheckId(long value) {
                copyOnWrite();
                instance.setCheckId(value);
                return this;
            }

            public Builder clearCheckId() {
                copyOnWrite();
                instance.clearCheckId();
                return this;
            }

            public boolean hasTimeZone() {
                return instance.hasTimeZone();
            }

            public int getTimeZone() {
                return instance.getTimeZone();
            }

            public Builder setTimeZone(int value) {
                copyOnWrite();
                instance.setTimeZone(value);
                return this;
            }

            public Builder clearTimeZone() {
                copyOnWrite();
                instance.clearTimeZone();
                return this;
            }

            public boolean hasVersionCode() {
                return instance.hasVersionCode();
            }

            public int getVersionCode() {
                return instance.getVersionCode();
            }

            public Builder setVersionCode(int value) {
                copyOnWrite();
                instance.setVersionCode(value);
                return this;
            }

            public Builder clearVersionCode() {
                copyOnWrite();
                instance.clearVersionCode();
                return this;
            }
        }

        @Override
        protected final Object dynamicMethod(
                com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new GameAwardGetReq();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                            "bitField0_",
                            "uin_",
                            "taskId_",
                            TaskId.internalGetVerifier(),
                            "checkId_",
                            "timeZone_",
                            "versionCode_",
                    };
                    String info =
                            "\u0001\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u1005\u0000\u0002" +
                                    "\u100c\u0001\u0003\u1005\u0002\u0004\u1004\u0003\u0005\u100b\u0004";
                    return com.google.protobuf.GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<GameAwardGetReq> parser = PARSER;
                    if (parser == null) {
                        synchronized (GameAwardGetReq.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<GameAwardGetReq>(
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


        private static final GameAwardGetReq DEFAULT_INSTANCE;

        static {
            GameAwardGetReq defaultInstance = new GameAwardGetReq();
            DEFAULT_INSTANCE = defaultInstance;
            com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                    GameAwardGetReq.class, defaultInstance);
        }

        public static GameAwardGetReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<GameAwardGetReq> PARSER;

        public static com.google.protobuf.Parser<GameAwardGetReq> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface GameUserLevelInfoOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
        boolean hasUid();

        long getUid();

        boolean hasCurrentLevel();

        int getCurrentLevel();

        boolean hasCurrentScore();

        long getCurrentScore();

        boolean hasCurrentLevelScore();

        long getCurrentLevelScore();

        boolean hasNextLevelScore();

        long getNextLevelScore();

        boolean hasUpgrade();

        boolean getUpgrade();

        @Override
        com.google.protobuf.MessageLite getDefaultInstanceForType();

        @Override
        boolean isInitialized();
    }

    public static final class GameUserLevelInfo extends
            com.google.protobuf.GeneratedMessageLite<GameUserLevelInfo, GameUserLevelInfo.Builder> implements GameUserLevelInfoOrBuilder {

        private GameUserLevelInfo() {
        }

        private int bitField0_;
        public static final int UID_FIELD_NUMBER = 1;
        private long uid_;

        public boolean hasUid() {
            return ((bitField0_ & 1) != 0);
        }

        public long getUid() {
            return uid_;
        }

        private void setUid(long value) {
            bitField0_ |= 1;
            uid_ = value;
        }

        private void clearUid() {
            bitField0_ &= ~1;
            uid_ = 0L;
        }

        public static final int CURRENT_LEVEL_FIELD_NUMBER = 2;
        private int currentLevel_;

        public boolean hasCurrentLevel() {
            return ((bitField0_ & 2) != 0);
        }

        public int getCurrentLevel() {
            return currentLevel_;
        }

        private void setCurrentLevel(int value) {
            bitField0_ |= 2;
            currentLevel_ = value;
        }

        private void clearCurrentLevel() {
            bitField0_ &= ~2;
            currentLevel_ = 0;
        }

        public static final int CURRENT_SCORE_FIELD_NUMBER = 3;
        private long currentScore_;

        public boolean hasCurrentScore() {
            return ((bitField0_ & 4) != 0);
        }

        public long getCurrentScore() {
            return currentScore_;
        }

        private void setCurrentScore(long value) {
            bitField0_ |= 4;
            currentScore_ = value;
        }

        private void clearCurrentScore() {
            bitField0_ &= ~4;
            currentScore_ = 0L;
        }

        public static final int CURRENT_LEVEL_SCORE_FIELD_NUMBER = 4;
        private long currentLevelScore_;

        public boolean hasCurrentLevelScore() {
            return ((bitField0_ & 8) != 0);
        }

        public long getCurrentLevelScore() {
            return currentLevelScore_;
        }

        private void setCurrentLevelScore(long value) {
            bitField0_ |= 8;
            currentLevelScore_ = value;
        }

        private void clearCurrentLevelScore() {
            bitField0_ &= ~8;
            currentLevelScore_ = 0L;
        }

        public static final int NEXT_LEVEL_SCORE_FIELD_NUMBER = 5;
        private long nextLevelScore_;

        public boolean hasNextLevelScore() {
            return ((bitField0_ & 16) != 0);
        }

        public long getNextLevelScore() {
            return nextLevelScore_;
        }

        private void setNextLevelScore(long value) {
            bitField0_ |= 16;
            nextLevelScore_ = value;
        }

        private void clearNextLevelScore() {
            bitField0_ &= ~16;
            nextLevelScore_ = 0L;
        }

        public static final int UPGRADE_FIELD_NUMBER = 6;
        private boolean upgrade_;

        public boolean hasUpgrade() {
            return ((bitField0_ & 32) != 0);
        }

        public boolean getUpgrade() {
            return upgrade_;
        }

        private void setUpgrade(boolean value) {
            bitField0_ |= 32;
            upgrade_ = value;
        }

        private void clearUpgrade() {
            bitField0_ &= ~32;
            upgrade_ = false;
        }

        public static GameUserLevelInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameUserLevelInfo parseFrom(ByteString data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameUserLevelInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameUserLevelInfo parseFrom(byte[] data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameUserLevelInfo parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameUserLevelInfo parseFrom(
                InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameUserLevelInfo parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static GameUserLevelInfo parseDelimitedFrom(
                InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameUserLevelInfo parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameUserLevelInfo parseFrom(
                com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameUserLevelInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameUserLevelInfo parseFrom(
                ByteBuffer data, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(GameUserLevelInfo prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        GameUserLevelInfo, Builder> implements GameUserLevelInfoOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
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

            public boolean hasCurrentLevel() {
                return instance.hasCurrentLevel();
            }

            public int getCurrentLevel() {
                return instance.getCurrentLevel();
            }

            public Builder setCurrentLevel(int value) {
                copyOnWrite();
                instance.setCurrentLevel(value);
                return this;
            }

            public Builder clearCurrentLevel() {
                copyOnWrite();
                instance.clearCurrentLevel();
                return this;
            }

            public boolean hasCurrentScore() {
                return instance.hasCurrentScore();
            }

            public long getCurrentScore() {
                return instance.getCurrentScore();
            }

            public Builder setCurrentScore(long value) {
                copyOnWrite();
                instance.setCurrentScore(value);
                return this;
            }

            public Builder clearCurrentScore() {
                copyOnWrite();
                instance.clearCurrentScore();
                return this;
            }

            public boolean hasCurrentLevelScore() {
                return instance.hasCurrentLevelScore();
            }

            public long getCurrentLevelScore() {
                return instance.getCurrentLevelScore();
            }

            public Builder setCurrentLevelScore(long value) {
                copyOnWrite();
                instance.setCurrentLevelScore(value);
                return this;
            }

            public Builder clearCurrentLevelScore() {
                copyOnWrite();
                instance.clearCurrentLevelScore();
                return this;
            }

            public boolean hasNextLevelScore() {
                return instance.hasNextLevelScore();
            }

            public long getNextLevelScore() {
                return instance.getNextLevelScore();
            }

            public Builder setNextLevelScore(long value) {
                copyOnWrite();
                instance.setNextLevelScore(value);
                return this;
            }

            public Builder clearNextLevelScore() {
                copyOnWrite();
                instance.clearNextLevelScore();
                return this;
            }

            public boolean hasUpgrade() {
                return instance.hasUpgrade();
            }

            public boolean getUpgrade() {
                return instance.getUpgrade();
            }

            public Builder setUpgrade(boolean value) {
                copyOnWrite();
                instance.setUpgrade(value);
                return this;
            }

            public Builder clearUpgrade() {
                copyOnWrite();
                instance.clearUpgrade();
                return this;
            }
        }

        @Override
        protected final Object dynamicMethod(
                com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new GameUserLevelInfo();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                            "bitField0_",
                            "uid_",
                            "currentLevel_",
                            "currentScore_",
                            "currentLevelScore_",
                            "nextLevelScore_",
                            "upgrade_",
                    };
                    String info =
                            "\u0001\u0006\u0000\u0001\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u1005\u0000\u0002" +
                                    "\u100b\u0001\u0003\u1005\u0002\u0004\u1005\u0003\u0005\u1005\u0004\u0006" +
                                    "\u1007\u0005";
                    return com.google.protobuf.GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<GameUserLevelInfo> parser = PARSER;
                    if (parser == null) {
                        synchronized (GameUserLevelInfo.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<GameUserLevelInfo>(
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


        private static final GameUserLevelInfo DEFAULT_INSTANCE;

        static {
            GameUserLevelInfo defaultInstance = new GameUserLevelInfo();
            DEFAULT_INSTANCE = defaultInstance;
            com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                    GameUserLevelInfo.class, defaultInstance);
        }

        public static GameUserLevelInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<GameUserLevelInfo> PARSER;

        public static com.google.protobuf.Parser<GameUserLevelInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface GameAwardGetRspOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
        boolean hasRspHead();

        PbCommon.RspHead getRspHead();

        java.util.List<TaskItem>
        getElementList();

        TaskItem getElement(int index);

        int getElementCount();

        boolean hasCheckId();

        long getCheckId();

        boolean hasLevelInfo();

        GameUserLevelInfo getLevelInfo();

        @Override
        com.google.protobuf.MessageLite getDefaultInstanceForType();

        @Override
        boolean isInitialized();
    }

    public static final class GameAwardGetRsp extends
            com.google.protobuf.GeneratedMessageLite<GameAwardGetRsp, GameAwardGetRsp.Builder> implements GameAwardGetRspOrBuilder {

        private GameAwardGetRsp() {
        }

        private int bitField0_;
        // 0 or 1 once the initialization check is memoized, 2 before
        private byte memoizedIsInitialized = 2;
        public static final int RSP_HEAD_FIELD_NUMBER = 1;
        private PbCommon.RspHead rspHead_;

        public boolean hasRspHead() {
            return ((bitField0_ & 1) != 0);
        }

        public PbCommon.RspHead getRspHead() {
            return rspHead_ == null ? PbCommon.RspHead.getDefaultInstance() : rspHead_;
        }

        private void setRspHead(PbCommon.RspHead value) {
            value.getClass();
            rspHead_ = value;
            bitField0_ |= 1;
        }

        private void mergeRspHead(PbCommon.RspHead value) {
            value.getClass();
            if (rspHead_ != null && rspHead_ != PbCommon.RspHead.getDefaultInstance()) {
                rspHead_ = PbCommon.RspHead.newBuilder(rspHead_).mergeFrom(value).buildPartial();
            } else {
                rspHead_ = value;
            }
            bitField0_ |= 1;
        }

        private void clearRspHead() {
            rspHead_ = null;
            bitField0_ &= ~1;
        }

        public static final int ELEMENT_FIELD_NUMBER = 2;
        private com.google.protobuf.Internal.ProtobufList<TaskItem> element_ = GeneratedMessageLite.emptyProtobufList();

        @Override
        public java.util.List<TaskItem> getElementList() {
            return element_;
        }

        public java.util.List<? extends TaskItemOrBuilder>
        getElementOrBuilderList() {
            return element_;
        }

        @Override
        public int getElementCount() {
            return element_.size();
        }

        @Override
        public TaskItem getElement(int index) {
            return element_.get(index);
        }

        public TaskItemOrBuilder getElementOrBuilder(
                int index) {
            return element_.get(index);
        }

        private void ensureElementIsMutable() {
            com.google.protobuf.Internal.ProtobufList<TaskItem> list = element_;
            if (!list.isModifiable()) {
                element_ = GeneratedMessageLite.mutableCopy(list);
            }
        }

        private void setElement(int index, TaskItem value) {
            value.getClass();
            ensureElementIsMutable();
            element_.set(index, value);
        }

        private void addElement(TaskItem value) {
            value.getClass();
            ensureElementIsMutable();
            element_.add(value);
        }

        private void addElement(int index, TaskItem value) {
            value.getClass();
            ensureElementIsMutable();
            element_.add(index, value);
        }

        private void addAllElement(Iterable<? extends TaskItem> values) {
            ensureElementIsMutable();
            com.google.protobuf.AbstractMessageLite.addAll(values, element_);
        }

        private void clearElement() {
            element_ = GeneratedMessageLite.emptyProtobufList();
        }

        private void removeElement(int index) {
            ensureElementIsMutable();
            element_.remove(index);
        }

        public static final int CHECK_ID_FIELD_NUMBER = 3;
        private long checkId_;

        public boolean hasCheckId() {
            return ((bitField0_ & 2) != 0);
        }

        public long getCheckId() {
            return checkId_;
        }

        private void setCheckId(long value) {
            bitField0_ |= 2;
            checkId_ = value;
        }

        private void clearCheckId() {
            bitField0_ &= ~2;
            checkId_ = 0L;
        }

        public static final int LEVEL_INFO_FIELD_NUMBER = 4;
        private GameUserLevelInfo levelInfo_;

        public boolean hasLevelInfo() {
            return ((bitField0_ & 4) != 0);
        }

        public GameUserLevelInfo getLevelInfo() {
            return levelInfo_ == null ? GameUserLevelInfo.getDefaultInstance() : levelInfo_;
        }

        private void setLevelInfo(GameUserLevelInfo value) {
            value.getClass();
            levelInfo_ = value;
            bitField0_ |= 4;
        }

        private void mergeLevelInfo(GameUserLevelInfo value) {
            value.getClass();
            if (levelInfo_ != null && levelInfo_ != GameUserLevelInfo.getDefaultInstance()) {
                levelInfo_ = GameUserLevelInfo.newBuilder(levelInfo_).mergeFrom(value).buildPartial();
            } else {
                levelInfo_ = value;
            }
            bitField0_ |= 4;
        }

        private void clearLevelInfo() {
            levelInfo_ = null;
            bitField0_ &= ~4;
        }

        public static GameAwardGetRsp parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameAwardGetRsp parseFrom(ByteString data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameAwardGetRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameAwardGetRsp parseFrom(byte[] data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameAwardGetRsp parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameAwardGetRsp parseFrom(
                InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameAwardGetRsp parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static GameAwardGetRsp parseDelimitedFrom(
                InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameAwardGetRsp parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameAwardGetRsp parseFrom(
                com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameAwardGetRsp parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameAwardGetRsp parseFrom(
                ByteBuffer data, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(GameAwardGetRsp prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        GameAwardGetRsp, Builder> implements GameAwardGetRspOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public boolean hasRspHead() {
                return instance.hasRspHead();
            }

            public PbCommon.RspHead getRspHead() {
                return instance.getRspHead();
            }

            public Builder setRspHead(PbCommon.RspHead value) {
                copyOnWrite();
                instance.setRspHead(value);
                return this;
            }

            public Builder setRspHead(
                    PbCommon.RspHead.Builder builderForValue) {
                copyOnWrite();
                instance.setRspHead(builderForValue.build());
                return this;
            }

            public Builder mergeRspHead(PbCommon.RspHead value) {
                copyOnWrite();
                instance.mergeRspHead(value);
                return this;
            }

            public Builder clearRspHead() {
                copyOnWrite();
                instance.clearRspHead();
                return this;
            }

            @Override
            public java.util.List<TaskItem> getElementList() {
                return java.util.Collections.unmodifiableList(
                        instance.getElementList());
            }

            @Override
            public int getElementCount() {
                return instance.getElementCount();
            }

            @Override
            public TaskItem getElement(int index) {
                return instance.getElement(index);
            }

            public Builder setElement(
                    int index, TaskItem value) {
                copyOnWrite();
                instance.setElement(index, value);
                return this;
            }

            public Builder setElement(
                    int index, TaskItem.Builder builderForValue) {
                copyOnWrite();
                instance.setElement(index, builderForValue.build());
                return this;
            }

            public Builder addElement(TaskItem value) {
                copyOnWrite();
                instance.addElement(value);
                return this;
            }

            public Builder addElement(
                    int index, TaskItem value) {
                copyOnWrite();
                instance.addElement(index, value);
                return this;
            }

            public Builder addElement(
                    TaskItem.Builder builderForValue) {
                copyOnWrite();
                instance.addElement(builderForValue.build());
                return this;
            }

            public Builder addElement(
                    int index, TaskItem.Builder builderForValue) {
                copyOnWrite();
                instance.addElement(index, builderForValue.build());
                return this;
            }

            public Builder addAllElement(
                    Iterable<? extends TaskItem> values) {
                copyOnWrite();
                instance.addAllElement(values);
                return this;
            }

            public Builder clearElement() {
                copyOnWrite();
                instance.clearElement();
                return this;
            }

            public Builder removeElement(int index) {
                copyOnWrite();
                instance.removeElement(index);
                return this;
            }

            public boolean hasCheckId() {
                return instance.hasCheckId();
            }

            public long getCheckId() {
                return instance.getCheckId();
            }

            public Builder setCheckId(long value) {
                copyOnWrite();
                instance.setCheckId(value);
                return this;
            }

            public Builder clearCheckId() {
                copyOnWrite();
                instance.clearCheckId();
                return this;
            }

            public boolean hasLevelInfo() {
                return instance.hasLevelInfo();
            }

            public GameUserLevelInfo getLevelInfo() {
                return instance.getLevelInfo();
            }

            public Builder setLevelInfo(GameUserLevelInfo value) {
                copyOnWrite();
                instance.setLevelInfo(value);
                return this;
            }

            public Builder setLevelInfo(
                    GameUserLevelInfo.Builder builderForValue) {
                copyOnWrite();
                instance.setLevelInfo(builderForValue.build());
                return this;
            }

            public Builder mergeLevelInfo(GameUserLevelInfo value) {
                copyOnWrite();
                instance.mergeLevelInfo(value);
                return this;
            }

            public Builder clearLevelInfo() {
                copyOnWrite();
                instance.clearLevelInfo();
                return this;
            }
        }

        @Override
        protected final Object dynamicMethod(
                com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new GameAwardGetRsp();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                            "bitField0_",
                            "rspHead_",
                            "element_",
                            TaskItem.class,
                            "checkId_",
                            "levelInfo_",
                    };
                    String info =
                            "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0001\u0001\u0001\u1409\u0000\u0002" +
                                    "\u001b\u0003\u1005\u0001\u0004\u1009\u0002";
                    return com.google.protobuf.GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<GameAwardGetRsp> parser = PARSER;
                    if (parser == null) {
                        synchronized (GameAwardGetRsp.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<GameAwardGetRsp>(
                                                DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return memoizedIsInitialized;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }


        private static final GameAwardGetRsp DEFAULT_INSTANCE;

        static {
            GameAwardGetRsp defaultInstance = new GameAwardGetRsp();
            DEFAULT_INSTANCE = defaultInstance;
            com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                    GameAwardGetRsp.class, defaultInstance);
        }

        public static GameAwardGetRsp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<GameAwardGetRsp> PARSER;

        public static com.google.protobuf.Parser<GameAwardGetRsp> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface GameUpdateTaskReadReqOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
        boolean hasUin();

        long getUin();

        @Override
        com.google.protobuf.MessageLite getDefaultInstanceForType();

        @Override
        boolean isInitialized();
    }

    public static final class GameUpdateTaskReadReq extends
            com.google.protobuf.GeneratedMessageLite<GameUpdateTaskReadReq, GameUpdateTaskReadReq.Builder> implements GameUpdateTaskReadReqOrBuilder {

        private GameUpdateTaskReadReq() {
        }

        private int bitField0_;
        public static final int UIN_FIELD_NUMBER = 1;
        private long uin_;

        public boolean hasUin() {
            return ((bitField0_ & 1) != 0);
        }

        public long getUin() {
            return uin_;
        }

        private void setUin(long value) {
            bitField0_ |= 1;
            uin_ = value;
        }

        private void clearUin() {
            bitField0_ &= ~1;
            uin_ = 0L;
        }

        public static GameUpdateTaskReadReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameUpdateTaskReadReq parseFrom(ByteString data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameUpdateTaskReadReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameUpdateTaskReadReq parseFrom(byte[] data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameUpdateTaskReadReq parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameUpdateTaskReadReq parseFrom(
                InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameUpdateTaskReadReq parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static GameUpdateTaskReadReq parseDelimitedFrom(
                InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameUpdateTaskReadReq parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameUpdateTaskReadReq parseFrom(
                com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameUpdateTaskReadReq parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameUpdateTaskReadReq parseFrom(
                ByteBuffer data, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(GameUpdateTaskReadReq prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        GameUpdateTaskReadReq, Builder> implements GameUpdateTaskReadReqOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public boolean hasUin() {
                return instance.hasUin();
            }

            public long getUin() {
                return instance.getUin();
            }

            public Builder setUin(long value) {
                copyOnWrite();
                instance.setUin(value);
                return this;
            }

            public Builder clearUin() {
                copyOnWrite();
                instance.clearUin();
                return this;
            }
        }

        @Override
        protected final Object dynamicMethod(
                com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new GameUpdateTaskReadReq();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                            "bitField0_",
                            "uin_",
                    };
                    String info =
                            "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1005\u0000";
                    return com.google.protobuf.GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<GameUpdateTaskReadReq> parser = PARSER;
                    if (parser == null) {
                        synchronized (GameUpdateTaskReadReq.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<GameUpdateTaskReadReq>(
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


        private static final GameUpdateTaskReadReq DEFAULT_INSTANCE;

        static {
            GameUpdateTaskReadReq defaultInstance = new GameUpdateTaskReadReq();
            DEFAULT_INSTANCE = defaultInstance;
            com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                    GameUpdateTaskReadReq.class, defaultInstance);
        }

        public static GameUpdateTaskReadReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<GameUpdateTaskReadReq> PARSER;

        public static com.google.protobuf.Parser<GameUpdateTaskReadReq> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface GameUpdateTaskReadRspOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
        boolean hasRspHead();

        PbCommon.RspHead getRspHead();

        @Override
        com.google.protobuf.MessageLite getDefaultInstanceForType();

        @Override
        boolean isInitialized();
    }

    public static final class GameUpdateTaskReadRsp extends
            com.google.protobuf.GeneratedMessageLite<GameUpdateTaskReadRsp, GameUpdateTaskReadRsp.Builder> implements GameUpdateTaskReadRspOrBuilder {

        private GameUpdateTaskReadRsp() {
        }

        private int bitField0_;
        // 0 or 1 once the initialization check is memoized, 2 before
        private byte memoizedIsInitialized = 2;
        public static final int RSP_HEAD_FIELD_NUMBER = 1;
        private PbCommon.RspHead rspHead_;

        public boolean hasRspHead() {
            return ((bitField0_ & 1) != 0);
        }

        public PbCommon.RspHead getRspHead() {
            return rspHead_ == null ? PbCommon.RspHead.getDefaultInstance() : rspHead_;
        }

        private void setRspHead(PbCommon.RspHead value) {
            value.getClass();
            rspHead_ = value;
            bitField0_ |= 1;
        }

        private void mergeRspHead(PbCommon.RspHead value) {
            value.getClass();
            if (rspHead_ != null && rspHead_ != PbCommon.RspHead.getDefaultInstance()) {
                rspHead_ = PbCommon.RspHead.newBuilder(rspHead_).mergeFrom(value).buildPartial();
            } else {
                rspHead_ = value;
            }
            bitField0_ |= 1;
        }

        private void clearRspHead() {
            rspHead_ = null;
            bitField0_ &= ~1;
        }

        public static GameUpdateTaskReadRsp parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameUpdateTaskReadRsp parseFrom(ByteString data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameUpdateTaskReadRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameUpdateTaskReadRsp parseFrom(byte[] data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameUpdateTaskReadRsp parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameUpdateTaskReadRsp parseFrom(
                InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameUpdateTaskReadRsp parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static GameUpdateTaskReadRsp parseDelimitedFrom(
                InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameUpdateTaskReadRsp parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameUpdateTaskReadRsp parseFrom(
                com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameUpdateTaskReadRsp parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameUpdateTaskReadRsp parseFrom(
                ByteBuffer data, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(GameUpdateTaskReadRsp prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        GameUpdateTaskReadRsp, Builder> implements GameUpdateTaskReadRspOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public boolean hasRspHead() {
                return instance.hasRspHead();
            }

            public PbCommon.RspHead getRspHead() {
                return instance.getRspHead();
            }

            public Builder setRspHead(PbCommon.RspHead value) {
                copyOnWrite();
                instance.setRspHead(value);
                return this;
            }

            public Builder setRspHead(
                    PbCommon.RspHead.Builder builderForValue) {
                copyOnWrite();
                instance.setRspHead(builderForValue.build());
                return this;
            }

            public Builder mergeRspHead(PbCommon.RspHead value) {
                copyOnWrite();
                instance.mergeRspHead(value);
                return this;
            }

            public Builder clearRspHead() {
                copyOnWrite();
                instance.clearRspHead();
                return this;
            }
        }

        @Override
        protected final Object dynamicMethod(
                com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new GameUpdateTaskReadRsp();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                            "bitField0_",
                            "rspHead_",
                    };
                    String info =
                            "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0001\u0001\u1409\u0000";
                    return com.google.protobuf.GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<GameUpdateTaskReadRsp> parser = PARSER;
                    if (parser == null) {
                        synchronized (GameUpdateTaskReadRsp.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<GameUpdateTaskReadRsp>(
                                                DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return memoizedIsInitialized;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }


        private static final GameUpdateTaskReadRsp DEFAULT_INSTANCE;

        static {
            GameUpdateTaskReadRsp defaultInstance = new GameUpdateTaskReadRsp();
            DEFAULT_INSTANCE = defaultInstance;
            com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                    GameUpdateTaskReadRsp.class, defaultInstance);
        }

        public static GameUpdateTaskReadRsp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<GameUpdateTaskReadRsp> PARSER;

        public static com.google.protobuf.Parser<GameUpdateTaskReadRsp> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface GameClearTaskReqOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
        boolean hasUin();

        long getUin();

        @Override
        com.google.protobuf.MessageLite getDefaultInstanceForType();

        @Override
        boolean isInitialized();
    }

    public static final class GameClearTaskReq extends
            com.google.protobuf.GeneratedMessageLite<GameClearTaskReq, GameClearTaskReq.Builder> implements GameClearTaskReqOrBuilder {

        private GameClearTaskReq() {
        }

        private int bitField0_;
        public static final int UIN_FIELD_NUMBER = 1;
        private long uin_;

        public boolean hasUin() {
            return ((bitField0_ & 1) != 0);
        }

        public long getUin() {
            return uin_;
        }

        private void setUin(long value) {
            bitField0_ |= 1;
            uin_ = value;
        }

        private void clearUin() {
            bitField0_ &= ~1;
            uin_ = 0L;
        }

        public static GameClearTaskReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameClearTaskReq parseFrom(ByteString data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameClearTaskReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameClearTaskReq parseFrom(byte[] data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameClearTaskReq parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameClearTaskReq parseFrom(
                InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameClearTaskReq parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static GameClearTaskReq parseDelimitedFrom(
                InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameClearTaskReq parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameClearTaskReq parseFrom(
                com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameClearTaskReq parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameClearTaskReq parseFrom(
                ByteBuffer data, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(GameClearTaskReq prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        GameClearTaskReq, Builder> implements GameClearTaskReqOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public boolean hasUin() {
                return instance.hasUin();
            }

            public long getUin() {
                return instance.getUin();
            }

            public Builder setUin(long value) {
                copyOnWrite();
                instance.setUin(value);
                return this;
            }

            public Builder clearUin() {
                copyOnWrite();
                instance.clearUin();
                return this;
            }
        }

        @Override
        protected final Object dynamicMethod(
                com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new GameClearTaskReq();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                            "bitField0_",
                            "uin_",
                    };
                    String info =
                            "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1005\u0000";
                    return com.google.protobuf.GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<GameClearTaskReq> parser = PARSER;
                    if (parser == null) {
                        synchronized (GameClearTaskReq.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<GameClearTaskReq>(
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


        private static final GameClearTaskReq DEFAULT_INSTANCE;

        static {
            GameClearTaskReq defaultInstance = new GameClearTaskReq();
            DEFAULT_INSTANCE = defaultInstance;
            com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                    GameClearTaskReq.class, defaultInstance);
        }

        public static GameClearTaskReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<GameClearTaskReq> PARSER;

        public static com.google.protobuf.Parser<GameClearTaskReq> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface GameClearTaskRspOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
        boolean hasRspHead();

        PbCommon.RspHead getRspHead();

        @Override
        com.google.protobuf.MessageLite getDefaultInstanceForType();

        @Override
        boolean isInitialized();
    }

    public static final class GameClearTaskRsp extends
            com.google.protobuf.GeneratedMessageLite<GameClearTaskRsp, GameClearTaskRsp.Builder> implements GameClearTaskRspOrBuilder {

        private GameClearTaskRsp() {
        }

        private int bitField0_;
        // 0 or 1 once the initialization check is memoized, 2 before
        private byte memoizedIsInitialized = 2;
        public static final int RSP_HEAD_FIELD_NUMBER = 1;
        private PbCommon.RspHead rspHead_;

        public boolean hasRspHead() {
            return ((bitField0_ & 1) != 0);
        }

        public PbCommon.RspHead getRspHead() {
            return rspHead_ == null ? PbCommon.RspHead.getDefaultInstance() : rspHead_;
        }

        private void setRspHead(PbCommon.RspHead value) {
            value.getClass();
            rspHead_ = value;
            bitField0_ |= 1;
        }

        private void mergeRspHead(PbCommon.RspHead value) {
            value.getClass();
            if (rspHead_ != null && rspHead_ != PbCommon.RspHead.getDefaultInstance()) {
                rspHead_ = PbCommon.RspHead.newBuilder(rspHead_).mergeFrom(value).buildPartial();
            } else {
                rspHead_ = value;
            }
            bitField0_ |= 1;
        }

        private void clearRspHead() {
            rspHead_ = null;
            bitField0_ &= ~1;
        }

        public static GameClearTaskRsp parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameClearTaskRsp parseFrom(ByteString data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameClearTaskRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameClearTaskRsp parseFrom(byte[] data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameClearTaskRsp parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameClearTaskRsp parseFrom(
                InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameClearTaskRsp parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static GameClearTaskRsp parseDelimitedFrom(
                InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameClearTaskRsp parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameClearTaskRsp parseFrom(
                com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameClearTaskRsp parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameClearTaskRsp parseFrom(
                ByteBuffer data, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(GameClearTaskRsp prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        GameClearTaskRsp, Builder> implements GameClearTaskRspOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public boolean hasRspHead() {
                return instance.hasRspHead();
            }

            public PbCommon.RspHead getRspHead() {
                return instance.getRspHead();
            }

            public Builder setRspHead(PbCommon.RspHead value) {
                copyOnWrite();
                instance.setRspHead(value);
                return this;
            }

            public Builder setRspHead(
                    PbCommon.RspHead.Builder builderForValue) {
                copyOnWrite();
                instance.setRspHead(builderForValue.build());
                return this;
            }

            public Builder mergeRspHead(PbCommon.RspHead value) {
                copyOnWrite();
                instance.mergeRspHead(value);
                return this;
            }

            public Builder clearRspHead() {
                copyOnWrite();
                instance.clearRspHead();
                return this;
            }
        }

        @Override
        protected final Object dynamicMethod(
                com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new GameClearTaskRsp();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                            "bitField0_",
                            "rspHead_",
                    };
                    String info =
                            "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0001\u0001\u1409\u0000";
                    return com.google.protobuf.GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<GameClearTaskRsp> parser = PARSER;
                    if (parser == null) {
                        synchronized (GameClearTaskRsp.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<GameClearTaskRsp>(
                                                DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return memoizedIsInitialized;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }


        private static final GameClearTaskRsp DEFAULT_INSTANCE;

        static {
            GameClearTaskRsp defaultInstance = new GameClearTaskRsp();
            DEFAULT_INSTANCE = defaultInstance;
            com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                    GameClearTaskRsp.class, defaultInstance);
        }

        public static GameClearTaskRsp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<GameClearTaskRsp> PARSER;

        public static com.google.protobuf.Parser<GameClearTaskRsp> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface GameTaskCheckReqOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
        boolean hasUin();

        long getUin();

        @Override
        com.google.protobuf.MessageLite getDefaultInstanceForType();

        @Override
        boolean isInitialized();
    }

    public static final class GameTaskCheckReq extends
            com.google.protobuf.GeneratedMessageLite<GameTaskCheckReq, GameTaskCheckReq.Builder> implements GameTaskCheckReqOrBuilder {

        private GameTaskCheckReq() {
        }

        private int bitField0_;
        public static final int UIN_FIELD_NUMBER = 1;
        private long uin_;

        public boolean hasUin() {
            return ((bitField0_ & 1) != 0);
        }

        public long getUin() {
            return uin_;
        }

        private void setUin(long value) {
            bitField0_ |= 1;
            uin_ = value;
        }

        private void clearUin() {
            bitField0_ &= ~1;
            uin_ = 0L;
        }

        public static GameTaskCheckReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameTaskCheckReq parseFrom(ByteString data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameTaskCheckReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameTaskCheckReq parseFrom(byte[] data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameTaskCheckReq parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameTaskCheckReq parseFrom(
                InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameTaskCheckReq parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static GameTaskCheckReq parseDelimitedFrom(
                InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameTaskCheckReq parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameTaskCheckReq parseFrom(
                com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameTaskCheckReq parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameTaskCheckReq parseFrom(
                ByteBuffer data, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(GameTaskCheckReq prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        GameTaskCheckReq, Builder> implements GameTaskCheckReqOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public boolean hasUin() {
                return instance.hasUin();
            }

            public long getUin() {
                return instance.getUin();
            }

            public Builder setUin(long value) {
                copyOnWrite();
                instance.setUin(value);
                return this;
            }

            public Builder clearUin() {
                copyOnWrite();
                instance.clearUin();
                return this;
            }
        }

        @Override
        protected final Object dynamicMethod(
                com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new GameTaskCheckReq();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                            "bitField0_",
                            "uin_",
                    };
                    String info =
                            "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1005\u0000";
                    return com.google.protobuf.GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<GameTaskCheckReq> parser = PARSER;
                    if (parser == null) {
                        synchronized (GameTaskCheckReq.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<GameTaskCheckReq>(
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


        private static final GameTaskCheckReq DEFAULT_INSTANCE;

        static {
            GameTaskCheckReq defaultInstance = new GameTaskCheckReq();
            DEFAULT_INSTANCE = defaultInstance;
            com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                    GameTaskCheckReq.class, defaultInstance);
        }

        public static GameTaskCheckReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<GameTaskCheckReq> PARSER;

        public static com.google.protobuf.Parser<GameTaskCheckReq> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface GameTaskCheckRspOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
        boolean hasRspHead();

        PbCommon.RspHead getRspHead();

        boolean hasIsUpdate();

        boolean getIsUpdate();

        @Override
        com.google.protobuf.MessageLite getDefaultInstanceForType();

        @Override
        boolean isInitialized();
    }

    public static final class GameTaskCheckRsp extends
            com.google.protobuf.GeneratedMessageLite<GameTaskCheckRsp, GameTaskCheckRsp.Builder> implements GameTaskCheckRspOrBuilder {

        private GameTaskCheckRsp() {
        }

        private int bitField0_;
        // 0 or 1 once the initialization check is memoized, 2 before
        private byte memoizedIsInitialized = 2;
        public static final int RSP_HEAD_FIELD_NUMBER = 1;
        private PbCommon.RspHead rspHead_;

        public boolean hasRspHead() {
            return ((bitField0_ & 1) != 0);
        }

        public PbCommon.RspHead getRspHead() {
            return rspHead_ == null ? PbCommon.RspHead.getDefaultInstance() : rspHead_;
        }

        private void setRspHead(PbCommon.RspHead value) {
            value.getClass();
            rspHead_ = value;
            bitField0_ |= 1;
        }

        private void mergeRspHead(PbCommon.RspHead value) {
            value.getClass();
            if (rspHead_ != null && rspHead_ != PbCommon.RspHead.getDefaultInstance()) {
                rspHead_ = PbCommon.RspHead.newBuilder(rspHead_).mergeFrom(value).buildPartial();
            } else {
                rspHead_ = value;
            }
            bitField0_ |= 1;
        }

        private void clearRspHead() {
            rspHead_ = null;
            bitField0_ &= ~1;
        }

        public static final int IS_UPDATE_FIELD_NUMBER = 2;
        private boolean isUpdate_;

        public boolean hasIsUpdate() {
            return ((bitField0_ & 2) != 0);
        }

        public boolean getIsUpdate() {
            return isUpdate_;
        }

        private void setIsUpdate(boolean value) {
            bitField0_ |= 2;
            isUpdate_ = value;
        }

        private void clearIsUpdate() {
            bitField0_ &= ~2;
            isUpdate_ = false;
        }

        public static GameTaskCheckRsp parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameTaskCheckRsp parseFrom(ByteString data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameTaskCheckRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameTaskCheckRsp parseFrom(byte[] data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameTaskCheckRsp parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameTaskCheckRsp parseFrom(
                InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameTaskCheckRsp parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static GameTaskCheckRsp parseDelimitedFrom(
                InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameTaskCheckRsp parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameTaskCheckRsp parseFrom(
                com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameTaskCheckRsp parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameTaskCheckRsp parseFrom(
                ByteBuffer data, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(GameTaskCheckRsp prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        GameTaskCheckRsp, Builder> implements GameTaskCheckRspOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public boolean hasRspHead() {
                return instance.hasRspHead();
            }

            public PbCommon.RspHead getRspHead() {
                return instance.getRspHead();
            }

            public Builder setRspHead(PbCommon.RspHead value) {
                copyOnWrite();
                instance.setRspHead(value);
                return this;
            }

            public Builder setRspHead(
                    PbCommon.RspHead.Builder builderForValue) {
                copyOnWrite();
                instance.setRspHead(builderForValue.build());
                return this;
            }

            public Builder mergeRspHead(PbCommon.RspHead value) {
                copyOnWrite();
                instance.mergeRspHead(value);
                return this;
            }

            public Builder clearRspHead() {
                copyOnWrite();
                instance.clearRspHead();
                return this;
            }

            public boolean hasIsUpdate() {
                return instance.hasIsUpdate();
            }

            public boolean getIsUpdate() {
                return instance.getIsUpdate();
            }

            public Builder setIsUpdate(boolean value) {
                copyOnWrite();
                instance.setIsUpdate(value);
                return this;
            }

            public Builder clearIsUpdate() {
                copyOnWrite();
                instance.clearIsUpdate();
                return this;
            }
        }

        @Override
        protected final Object dynamicMethod(
                com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new GameTaskCheckRsp();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                            "bitField0_",
                            "rspHead_",
                            "isUpdate_",
                    };
                    String info =
                            "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0001\u0001\u1409\u0000\u0002" +
                                    "\u1007\u0001";
                    return com.google.protobuf.GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<GameTaskCheckRsp> parser = PARSER;
                    if (parser == null) {
                        synchronized (GameTaskCheckRsp.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<GameTaskCheckRsp>(
                                                DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return memoizedIsInitialized;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }


        private static final GameTaskCheckRsp DEFAULT_INSTANCE;

        static {
            GameTaskCheckRsp defaultInstance = new GameTaskCheckRsp();
            DEFAULT_INSTANCE = defaultInstance;
            com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                    GameTaskCheckRsp.class, defaultInstance);
        }

        public static GameTaskCheckRsp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<GameTaskCheckRsp> PARSER;

        public static com.google.protobuf.Parser<GameTaskCheckRsp> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface GameUserOnlineReportReqOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
        boolean hasUin();

        long getUin();

        boolean hasActiveVal();

        int getActiveVal();

        @Override
        com.google.protobuf.MessageLite getDefaultInstanceForType();

        @Override
        boolean isInitialized();
    }

    public static final class GameUserOnlineReportReq extends
            com.google.protobuf.GeneratedMessageLite<GameUserOnlineReportReq, GameUserOnlineReportReq.Builder> implements GameUserOnlineReportReqOrBuilder {

        private GameUserOnlineReportReq() {
        }

        private int bitField0_;
        public static final int UIN_FIELD_NUMBER = 1;
        private long uin_;

        public boolean hasUin() {
            return ((bitField0_ & 1) != 0);
        }

        public long getUin() {
            return uin_;
        }

        private void setUin(long value) {
            bitField0_ |= 1;
            uin_ = value;
        }

        private void clearUin() {
            bitField0_ &= ~1;
            uin_ = 0L;
        }

        public static final int ACTIVE_VAL_FIELD_NUMBER = 2;
        private int activeVal_;

        public boolean hasActiveVal() {
            return ((bitField0_ & 2) != 0);
        }

        public int getActiveVal() {
            return activeVal_;
        }

        private void setActiveVal(int value) {
            bitField0_ |= 2;
            activeVal_ = value;
        }

        private void clearActiveVal() {
            bitField0_ &= ~2;
            activeVal_ = 0;
        }

        public static GameUserOnlineReportReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameUserOnlineReportReq parseFrom(ByteString data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameUserOnlineReportReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameUserOnlineReportReq parseFrom(byte[] data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameUserOnlineReportReq parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameUserOnlineReportReq parseFrom(
                InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameUserOnlineReportReq parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static GameUserOnlineReportReq parseDelimitedFrom(
                InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameUserOnlineReportReq parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameUserOnlineReportReq parseFrom(
                com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameUserOnlineReportReq parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameUserOnlineReportReq parseFrom(
                ByteBuffer data, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(GameUserOnlineReportReq prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        GameUserOnlineReportReq, Builder> implements GameUserOnlineReportReqOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public boolean hasUin() {
                return instance.hasUin();
            }

            public long getUin() {
                return instance.getUin();
            }

            public Builder setUin(long value) {
                copyOnWrite();
                instance.setUin(value);
                return this;
            }

            public Builder clearUin() {
                copyOnWrite();
                instance.clearUin();
                return this;
            }

            public boolean hasActiveVal() {
                return instance.hasActiveVal();
            }

            public int getActiveVal() {
                return instance.getActiveVal();
            }

            public Builder setActiveVal(int value) {
                copyOnWrite();
                instance.setActiveVal(value);
                return this;
            }

            public Builder clearActiveVal() {
                copyOnWrite();
                instance.clearActiveVal();
                return this;
            }
        }

        @Override
        protected final Object dynamicMethod(
                com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new GameUserOnlineReportReq();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                            "bitField0_",
                            "uin_",
                            "activeVal_",
                    };
                    String info =
                            "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1005\u0000\u0002" +
                                    "\u100b\u0001";
                    return com.google.protobuf.GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<GameUserOnlineReportReq> parser = PARSER;
                    if (parser == null) {
                        synchronized (GameUserOnlineReportReq.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<GameUserOnlineReportReq>(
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


        private static final GameUserOnlineReportReq DEFAULT_INSTANCE;

        static {
            GameUserOnlineReportReq defaultInstance = new GameUserOnlineReportReq();
            DEFAULT_INSTANCE = defaultInstance;
            com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                    GameUserOnlineReportReq.class, defaultInstance);
        }

        public static GameUserOnlineReportReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<GameUserOnlineReportReq> PARSER;

        public static com.google.protobuf.Parser<GameUserOnlineReportReq> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface GameUserOnlineReportRspOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
        boolean hasRspHead();

        PbCommon.RspHead getRspHead();

        @Override
        com.google.protobuf.MessageLite getDefaultInstanceForType();

        @Override
        boolean isInitialized();
    }

    public static final class GameUserOnlineReportRsp extends
            com.google.protobuf.GeneratedMessageLite<GameUserOnlineReportRsp, GameUserOnlineReportRsp.Builder> implements GameUserOnlineReportRspOrBuilder {

        private GameUserOnlineReportRsp() {
        }

        private int bitField0_;
        // 0 or 1 once the initialization check is memoized, 2 before
        private byte memoizedIsInitialized = 2;
        public static final int RSP_HEAD_FIELD_NUMBER = 1;
        private PbCommon.RspHead rspHead_;

        public boolean hasRspHead() {
            return ((bitField0_ & 1) != 0);
        }

        public PbCommon.RspHead getRspHead() {
            return rspHead_ == null ? PbCommon.RspHead.getDefaultInstance() : rspHead_;
        }

        private void setRspHead(PbCommon.RspHead value) {
            value.getClass();
            rspHead_ = value;
            bitField0_ |= 1;
        }

        private void mergeRspHead(PbCommon.RspHead value) {
            value.getClass();
            if (rspHead_ != null && rspHead_ != PbCommon.RspHead.getDefaultInstance()) {
                rspHead_ = PbCommon.RspHead.newBuilder(rspHead_).mergeFrom(value).buildPartial();
            } else {
                rspHead_ = value;
            }
            bitField0_ |= 1;
        }

        private void clearRspHead() {
            rspHead_ = null;
            bitField0_ &= ~1;
        }

        public static GameUserOnlineReportRsp parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameUserOnlineReportRsp parseFrom(ByteString data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameUserOnlineReportRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameUserOnlineReportRsp parseFrom(byte[] data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GameUserOnlineReportRsp parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameUserOnlineReportRsp parseFrom(
                InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameUserOnlineReportRsp parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static GameUserOnlineReportRsp parseDelimitedFrom(
                InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameUserOnlineReportRsp parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GameUserOnlineReportRsp parseFrom(
                com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GameUserOnlineReportRsp parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GameUserOnlineReportRsp parseFrom(
                ByteBuffer data, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(GameUserOnlineReportRsp prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        GameUserOnlineReportRsp, Builder> implements GameUserOnlineReportRspOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public boolean hasRspHead() {
                return instance.hasRspHead();
            }

            public PbCommon.RspHead getRspHead() {
                return instance.getRspHead();
            }

            public Builder setRspHead(PbCommon.RspHead value) {
                copyOnWrite();
                instance.setRspHead(value);
                return this;
            }

            public Builder setRspHead(
                    PbCommon.RspHead.Builder builderForValue) {
                copyOnWrite();
                instance.setRspHead(builderForValue.build());
                return this;
            }

            public Builder mergeRspHead(PbCommon.RspHead value) {
                copyOnWrite();
                instance.mergeRspHead(value);
                return this;
            }

            public Builder clearRspHead() {
                copyOnWrite();
                instance.clearRspHead();
                return this;
            }
        }

        @Override
        protected final Object dynamicMethod(
                com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new GameUserOnlineReportRsp();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                            "bitField0_",
                            "rspHead_",
                    };
                    String info =
                            "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0001\u0001\u1409\u0000";
                    return com.google.protobuf.GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<GameUserOnlineReportRsp> parser = PARSER;
                    if (parser == null) {
                        synchronized (GameUserOnlineReportRsp.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<GameUserOnlineReportRsp>(
                                                DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return memoizedIsInitialized;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }


        private static final GameUserOnlineReportRsp DEFAULT_INSTANCE;

        static {
            GameUserOnlineReportRsp defaultInstance = new GameUserOnlineReportRsp();
            DEFAULT_INSTANCE = defaultInstance;
            com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                    GameUserOnlineReportRsp.class, defaultInstance);
        }

        public static GameUserOnlineReportRsp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<GameUserOnlineReportRsp> PARSER;

        public static com.google.protobuf.Parser<GameUserOnlineReportRsp> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

}
