package com.lanvalix.model.vo.newmsg;

/**
 * System notice asking the app to upload its logs, and on which networks.
 */
public class MsgUploadLogEntity {

    /**
     * Networks the upload may use; the values are those of PbSysNotify.UploadLogPriority.
     */
    public enum Priority {
        Unknown(0),
        JustWifi(1),
        All(2);

        public final int value;

        Priority(int value) {
            this.value = value;
        }

        /**
         * An unknown value gives Unknown.
         */
        public static Priority valueOf(int value) {
            for (Priority priority : Priority.values()) {
                if (priority.value == value) {
                    return priority;
                }
            }
            return Unknown;
        }
    }

    public Priority priority = Priority.Unknown;

    @Override
    public String toString() {
        return "MsgUploadLogEntity{priority=" + priority + "}";
    }
}
