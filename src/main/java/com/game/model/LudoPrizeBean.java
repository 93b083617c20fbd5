/*
 * Serializable prize entry: a link and a flag for whether to show it.
 */
package com.game.model;

import java.io.Serializable;

public class LudoPrizeBean implements Serializable {
    public String link;
    public boolean isShow;
}
