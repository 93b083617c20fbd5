/*
 * Holds one binding record (oid, type, uid, creation time) and converts it to and from a flat JSON
 * object. toObject and toJson use the same four keys, so text written by toJson can be passed back
 * to toObject.
 */
package com.lanvalix.model.vo.info;

import base.common.utils.Utils;

import json.JsonBuilder;
import json.JsonReader2;

public class BindInfo {
    private String oid;
    private int type;
    private long uid;
    private long createTime;

    public static BindInfo toObject(String json) {
        // Text that Utils.isEmpty rejects yields null rather than a blank record, so callers must
        // check the result.
        if (Utils.isEmpty(json)) {
            return null;
        }
        BindInfo info = new BindInfo();

        JsonReader2 wrapper = new JsonReader2(json);
        info.setOid(wrapper.getString("oid"));
        info.setType(wrapper.getInt("type"));
        info.setUid(wrapper.getLong("uid"));
        info.setCreateTime(wrapper.getLong("createTime"));
        return info;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getOid() {
        return oid;
    }

    public int getType() {
        return type;
    }

    public long getUid() {
        return uid;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setOid(String oid) {
        this.oid = oid;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public String toJson() {
        JsonBuilder builder = new JsonBuilder();
        builder.putLong("uid", uid);
        builder.putString("oid", oid);
        builder.putInt("type", type);
        builder.putLong("createTime", createTime);
        return builder.build().toString();
    }
}
