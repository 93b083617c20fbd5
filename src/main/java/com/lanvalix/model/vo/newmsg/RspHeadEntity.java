package com.lanvalix.model.vo.newmsg;

import java.io.Serializable;

/**
 * Head of a socket response: result code (0 is success), a description for logs, a text that may
 * be shown to the user (showDesc) and a prompt.
 */
public class RspHeadEntity implements Serializable {

    public int code;
    public String desc;
    public String showDesc;
    public String prompt;

    public boolean isSuccess() {
        return code == 0;
    }

    @Override
    public String toString() {
        return "RspHeadEntity{" +
                "code=" + code +
                ", desc='" + desc + '\'' +
                ", showDesc='" + showDesc + '\'' +
                ", prompt='" + prompt + '\'' +
                '}';
    }
}
