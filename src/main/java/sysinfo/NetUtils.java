package sysinfo;

import n.IpInfo;

/**
 * The device's network address, as the Unity game room reports it.
 */
public class NetUtils {

    private NetUtils() {
    }

    /** The device's first non-loopback IPv4 address (see {@link IpInfo#getIp()}). */
    public static String getIpAddress() {
        return IpInfo.getIp();
    }
}
