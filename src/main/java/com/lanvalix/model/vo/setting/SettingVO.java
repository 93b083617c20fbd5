/*
 * Carries one setting's key and value between the cache and storage forms: parseSettingPO and
 * toSettingPO pass both strings through unchanged, with no check for null or empty values.
 */
package com.lanvalix.model.vo.setting;

import com.lanvalix.model.po.SettingPO;

/**
 * A key/value setting as kept in SettingCache, with conversion to and from SettingPO.
 */
public class SettingVO {

    /**
     * Set only in the constructor, and the class has no setters, so the pair stays fixed once
     * built.
     */
    private String key;
    private String value;

    public SettingVO(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public static SettingVO parseSettingPO(SettingPO settingPO) {
        return new SettingVO(settingPO.getKey(), settingPO.getValue());
    }

    public SettingPO toSettingPO() {
        return new SettingPO(key, value);
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        return "SettingVO{key='" + key + "', value='" + value + "'}";
    }
}
