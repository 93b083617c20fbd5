/*
 * Holds one star-light gift record as public fields, with no behavior.
 */
package com.game.model;

public class StarLightGiftRecord {

    public long time;
    public String prizeName;
    public String recordId;
    public int count;
    public boolean isForever;
}
