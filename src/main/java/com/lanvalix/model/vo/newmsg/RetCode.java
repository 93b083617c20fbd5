package com.lanvalix.model.vo.newmsg;

/**
 * Result codes of socket responses that the app checks; the codes are those of
 * PbLiveCommon.RespResultCode.
 */
public enum RetCode {
    kSuccess(0),
    kBanned(2009),
    kTextSensive(2038);

    public final int code;

    RetCode(int code) {
        this.code = code;
    }
}
