/*
 * Persists the socket server list as a set of JSON strings and the last IP reported as successful,
 * rebuilding NioServer objects when the list is read.
 */
package com.lanvalix.model.pref.dev;

import base.common.utils.ExpFormatUtils;
import base.common.utils.CheckUtils;

import com.lanvalix.model.pref.basic.DevicePref;
import com.lanvalix.model.vo.setting.NioServer;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class NewSocketServiceStore extends DevicePref {
    private static final String TAG_SERVER_LIST = "TAG_NEW_SOCKET_SERVER_LIST";

    private static final String TAG_SUCCESS_IP = "TAG_SUCCESS_IP";

    public static List<NioServer> getServerList() {
        List<NioServer> serverList = new ArrayList<>();

        Set<String> serverStrings = DevicePref.getStringSet(TAG_SERVER_LIST);
        // Entries come from a set, so the returned list has no guaranteed order.
        for (String item : serverStrings) {
            NioServer nioServer = NioServer.buildNioServer(item);
            // Entries that buildNioServer cannot turn into a server are dropped instead of failing
            // the whole read.
            if (!CheckUtils.isNull(nioServer))
                serverList.add(nioServer);
        }

        return serverList;
    }

    public static void saveServerList(List<NioServer> serverList) {

        // A null or empty list leaves the previously stored servers in place.
        if (CheckUtils.isEmptyCollection(serverList))
            return;

        // Servers with identical JSON collapse into one stored entry.
        Set<String> serverStrings = new HashSet<>();
        for (NioServer nioServer : serverList) {
            serverStrings.add(nioServer.toJson());
        }

        if (!CheckUtils.isEmptyCollection(serverStrings))
            DevicePref.saveStringSet(TAG_SERVER_LIST, serverStrings);
    }

    public static String getSuccessIP() {
        String ip = DevicePref.getString(TAG_SUCCESS_IP, "");
        return ip;
    }

    public static void saveSuccessIP(String ip) {
        // An address that fails isValidIp is ignored, and the last valid one stays stored.
        if (ExpFormatUtils.isValidIp(ip))
            DevicePref.saveString(TAG_SUCCESS_IP, ip);
    }
}
