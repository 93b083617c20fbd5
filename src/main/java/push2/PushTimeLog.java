/*
 * Logs how long a push took to arrive as a time-bucket label. Status codes 0 to 6 map to ranges
 * from under half an hour to over a day; for example, 3 logs "onPushTimeReceive : 2.0-6.0h".
 */
package push2;

import base.common.logger.TopLog;

public class PushTimeLog {

    public static void logPushTime(int status){
        TopLog.logMessage("onPushTimeReceive : " + describeTimeBucket(status));
    }

    private static String describeTimeBucket(int status) {
        if (status == 0) {
            return "<0.5h";
        } else if (status == 1) {
            return "0.5-1.0h";
        } else if (status == 2) {
            return "1.0-2.0h";
        } else if (status == 3) {
            return "2.0-6.0h";
        } else if (status == 4) {
            return "6.0-12.0h";
        } else if (status == 5) {
            return "12.0h-1.0d";
        } else if (status == 6) {
            return ">1.0d";
        } else {
            // Any other code, including negative ones, logs "unknow".
            return "unknow";
        }
    }

}
