/*
 * Serializable list item for buying a top show: a TopShowInfo plus whether the user has selected
 * it.
 */
package com.game.model.topshow;

import java.io.Serializable;

public class BuyTopShowInfo implements Serializable {

    public TopShowInfo topShowInfo;
    public boolean isSelected;

    @Override
    public String toString() {
        return "BuyTopShowInfo{" +
                "topShowInfo=" + topShowInfo +
                ", isSelected=" + isSelected +
                '}';
    }
}
