/*
 * Holds the guard notice as public fields with no checks, so fromUid may equal toUid; toString
 * prints every field.
 */
package com.game.model.goods;

/**
 * Room notice that one user now guards another.
 */
public class GuardSuccessBean {

    public long fromUid;
    public String fromName;
    public long toUid;
    public String toName;
    public String guardIcon;

    @Override
    public String toString() {
        return "GuardSuccessBean{" +
                "fromUid=" + fromUid +
                ", fromName='" + fromName + '\'' +
                ", toUid=" + toUid +
                ", toName='" + toName + '\'' +
                ", guardIcon='" + guardIcon + '\'' +
                '}';
    }
}
