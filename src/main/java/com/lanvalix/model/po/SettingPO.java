/*
 * Plain holder for one setting row: a String key and a String value, both null until set, which
 * SettingPODao copies to and from the table.
 */
package com.lanvalix.model.po;

/**
 * A key/value setting. Table setting, written by SettingPODao.
 */
public class SettingPO {

    private String key;
    private String value;

    public SettingPO() {
    }

    public SettingPO(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
