package com.game.model.topshow;

import java.util.List;

/**
 * A category of the top show shop. First-level categories hold their subcategories in child.
 * itemLevel (0 first level, 1 subcategory), itemState (0 collapsed, 1 expanded) and isSelected are
 * list state kept by the shop screen.
 */
public class TopShowClassificationInfo {

    public int code;
    public String icon;
    /** icon while selected (the "iconLight" key) */
    public String selectedIcon;
    public List<TopShowClassificationInfo> child;
    public int itemLevel;
    public int itemState;
    public boolean isSelected;
}
