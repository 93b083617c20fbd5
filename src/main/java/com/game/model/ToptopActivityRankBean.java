/*
 * Holds an activity's icon, name and link as public serializable fields.
 */
package com.game.model;

import java.io.Serializable;

public class ToptopActivityRankBean implements Serializable {
    public String activityIcon;
    public String activityName;
    public String activityLink;
}
