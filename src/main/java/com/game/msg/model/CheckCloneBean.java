package com.game.msg.model;

import java.io.Serializable;

/**
 * The account found by a clone check, and what it has bound: phone, Facebook, password.
 */
public class CheckCloneBean implements Serializable {

    public long uid;
    public long userId;
    public String oid;
    /** Country code and number, split from an oid like "86-12345". */
    public String prefix;
    public String phone;
    public String fbOid;
    public boolean hasBindFb;
    public boolean hasBindPhone;
    public boolean hasPwd;
    public int errorCheckCount;
    public boolean hasCorrectPwd;
    public boolean hasCorrectVer;
}
