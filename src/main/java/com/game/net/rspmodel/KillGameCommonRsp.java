package com.game.net.rspmodel;

import java.io.Serializable;

/**
 * The reply to a werewolf-game command: its result code, 0 for success.
 */
public class KillGameCommonRsp implements Serializable {

    public int code;

    public boolean isSuccess() {
        return code == 0;
    }

    @Override
    public String toString() {
        return "KillGameCommonRsp{code=" + code + '}';
    }
}
