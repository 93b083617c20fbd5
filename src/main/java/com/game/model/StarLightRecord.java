/*
 * Pairs a user name with a gift name in public fields.
 */
package com.game.model;

public class StarLightRecord {

    public String userName;
    public String giftName;
}
