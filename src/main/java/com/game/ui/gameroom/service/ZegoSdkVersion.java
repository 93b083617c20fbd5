/*
 * Prefixes the two ZegoLiveRoom version strings with "zg_" for the version lines logged during SDK
 * initialization.
 */
package com.game.ui.gameroom.service;

import com.zego.zegoliveroom.ZegoLiveRoom;

public class ZegoSdkVersion {

    public static String getSdkVersion() {
        return String.format("zg_%s", ZegoLiveRoom.version());
    }


    public static String getSdkVersion2() {
        return String.format("zg_%s", ZegoLiveRoom.version2());
    }
}
