/*
 * Holds VIP display options. The three show flags start as true; the other fields start at Java
 * defaults.
 */
package com.game.model;

public class VipPrivilegeShowBean {

    public boolean isShowAvatar = true;
    public  boolean isShowVipFlag = true;
    public  String name;
    public  int viplevel;
    public  boolean isShowCoins = true;
    public  int getCoinNums;
    public  String avatarId;
    public  boolean isFirstGetRedName;
}
