/*
 * Serializable login verification data: the bound account kind (type 0 to 3), the Facebook id, the
 * phone number, two verification links and the raw login JSON. All of these are public, mutable
 * fields.
 */
package com.game.model;

import java.io.Serializable;

import json.JsonReader2;

public class LoginVerifyBean implements Serializable {

    /**
     * 0:未绑定
     * 1:已绑定facebook
     * 2:已绑定手机号
     * 3:同时绑定facebook、手机号
     */
    public int type;
    /**
     * fbOid and phoneNum are not checked against type here; either may be null whatever type
     * holds.
     */
    public String fbOid;
    public String phoneNum;
    public String loginVerifyLink1;
    public String loginVerifyLink2;
    public JsonReader2 loginJson;

    @Override
    public String toString() {
        return "LoginVerifyBean{" +
                "type=" + type +
                ", fbOid='" + fbOid + '\'' +
                ", phoneNum='" + phoneNum + '\'' +
                ", loginVerifyLink1='" + loginVerifyLink1 + '\'' +
                ", loginVerifyLink2='" + loginVerifyLink2 + '\'' +
                ", loginJson=" + loginJson +
                '}';
    }
}
