/*
 * Holds an IP and port for a server endpoint and converts it to and from text. buildNioServer
 * reads a JSON object with keys ip and port, the same shape toJson writes, while parseSignEndPoint
 * reads a host:port string. Both return null instead of throwing when the input does not yield a
 * non-blank ip and a non-zero port.
 */
package com.lanvalix.model.vo.setting;

import android.util.Log;

import base.common.utils.CheckUtils;

import json.JsonBuilder;
import json.JsonReader2;

/**
 * 服务器信息
 */

public class NioServer {
    private static final String TAG_IP = "ip";
    private static final String TAG_PORT = "port";

    /**
     * Defaults used by the no-arg constructor; parseSignEndPoint overwrites both before checking
     * isValid.
     */
    private String nioIp = "0.0.0.0";
    private int nioPort = 80;

    public NioServer() {
    }

    public NioServer(String nioIp, int nioPort) {
        this.nioIp = nioIp;
        this.nioPort = nioPort;
    }

    public static NioServer buildNioServer(String nioJsonStr) {
        // Stays null for blank input, a blank ip, a zero port, or any exception while reading,
        // which is logged together with the raw input.
        NioServer nioServer = null;

        try {
            if (!CheckUtils.isBlank(nioJsonStr)) {
                JsonReader2 nioJson = new JsonReader2(nioJsonStr);
                String nioIp = nioJson.getString(TAG_IP);
                int nioPort = nioJson.getInt(TAG_PORT);
                if (!CheckUtils.isBlank(nioIp) && !CheckUtils.isZero(nioPort)) {
                    nioServer = new NioServer(nioIp, nioPort);
                }
            }
        } catch (Exception e) {
            Log.e("NioServer", nioJsonStr, e);
        }
        return nioServer;
    }

    public static NioServer parseSignEndPoint(String signEndPoint) {
        NioServer nioServer = null;
        try {
            String[] signEndPointArr = signEndPoint.split(":");
            if (!CheckUtils.isNull(signEndPointArr) && signEndPointArr.length == 2) {
                nioServer = new NioServer();
                nioServer.nioIp = signEndPointArr[0];
                nioServer.nioPort = Integer.valueOf(signEndPointArr[1]);
                if (!nioServer.isValid()) {
                    nioServer = null;
                }
            }
        } catch (Exception e) {
            //解析失败,默认走原来的方案
        }
        return nioServer;
    }

    public String getNioIp() {
        return nioIp;
    }

    public int getNioPort() {
        return nioPort;
    }

    public boolean isValid() {
        return !(CheckUtils.isBlank(nioIp) || CheckUtils.isZero(nioPort));
    }

    public String toJson() {
        JsonBuilder nioJson = new JsonBuilder();
        nioJson.putString(TAG_IP, nioIp);
        nioJson.putInt(TAG_PORT, nioPort);
        return nioJson.build().toString();
    }
}
