/*
 * Reports whether the device display version contains "10-RMX"; null or blank versions give false.
 */
package base.common.utils;

import device.DeviceInfo;

public class GroupInfo {

    public static boolean isRmxDevice() {
        String displayVersion = DeviceInfo.getDisplayVersion();
        return CheckUtils.isNotBlank(displayVersion) && displayVersion.contains("10-RMX");
    }
}
