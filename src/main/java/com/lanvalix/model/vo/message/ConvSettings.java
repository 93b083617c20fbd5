/*
 * Holds one conversation setting, whether to notify, and converts it to and from a JSON string
 * under the key "isRemind".
 */
package com.lanvalix.model.vo.message;

import android.util.Log;

import json.JsonBuilder;
import json.JsonReader2;

public class ConvSettings {

    /**
     * 是否提醒
     */
    private boolean isRemind;

    public ConvSettings() {
        // New settings default to notifying. They stay that way when parseExt fails.
        isRemind = true;
    }

    public boolean isRemind() {
        return isRemind;
    }

    /**
     * 如果解析失败, 则保留默认数据
     */
    public boolean parseExt(String data) {
        try {
            JsonReader2 reader = new JsonReader2(data);
            // If building the reader or reading the key throws, the exception is logged and false
            // is returned, and isRemind keeps its previous value.
            isRemind = reader.getBoolean("isRemind");
            return true;
        } catch (Exception e) {
            Log.e("ConvSettings", "json error", e);
        }
        return false;
    }

    public void setRemind(boolean remind) {
        isRemind = remind;
    }

    @Override
    public String toString() {
        // The output uses the key parseExt reads, so the string round-trips.
        JsonBuilder builder = new JsonBuilder();
        builder.put("isRemind", isRemind);
        return builder.build().toString();
    }
}
