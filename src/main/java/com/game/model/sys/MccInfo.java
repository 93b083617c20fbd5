/*
 * Plain record of a mobile country code with its numeric prefix, country and country name, all set
 * through the constructor.
 */
package com.game.model.sys;

public class MccInfo {
    public int mcc;
    public int prefix;
    public String country;
    public String countryName;

    public MccInfo(int mcc,int prefix,String country,String countryName){
        this.mcc = mcc;
        this.prefix = prefix;
        this.country = country;
        this.countryName = countryName;
    }
}
