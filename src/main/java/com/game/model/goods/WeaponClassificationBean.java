/*
 * Pairs a tab name with its weapon list through getters and setters that store and return
 * references as given. Both fields stay null until set, and toString then prints "null".
 */
package com.game.model.goods;

import java.util.List;

/**
 * A tab of the weapon shop: its name and the weapons in it.
 */
public class WeaponClassificationBean {

    private String classificationName;
    private List<WeaponBean> list;

    public String getClassificationName() {
        return classificationName;
    }

    public void setClassificationName(String classificationName) {
        this.classificationName = classificationName;
    }

    /**
     * The same list object that setList stored, not a copy, so editing it edits this tab.
     */
    public List<WeaponBean> getList() {
        return list;
    }

    public void setList(List<WeaponBean> list) {
        this.list = list;
    }

    @Override
    public String toString() {
        return "WeaponClassificationBean{" +
                "classificationName='" + classificationName + '\'' +
                ", list=" + list +
                '}';
    }
}
