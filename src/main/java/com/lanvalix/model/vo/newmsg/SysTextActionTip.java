package com.lanvalix.model.vo.newmsg;

import java.io.Serializable;

/**
 * A tappable part of a system text message: its text and the link it opens.
 */
public class SysTextActionTip implements Serializable {

    public String actionTip;
    public String actionUrl;

    @Override
    public String toString() {
        return "SysTextActionTip{" +
                "actionTip='" + actionTip + '\'' +
                ", actionUrl='" + actionUrl + '\'' +
                '}';
    }
}
