/*
 * Holds one activity task's fields and moves them between Android components as a Parcelable.
 * Callers set the scalar fields directly. toIconList and toNameList fill the two list fields from
 * JSON arrays, reading each element as a string. Parcel data is positional, so writeToParcel and
 * the Parcel constructor must write and read the fields in exactly the same order.
 */
package com.game.model.activity;

import android.os.Parcel;
import android.os.Parcelable;

import base.common.logger.TopLog;
import base.common.utils.CheckUtils;

import java.util.ArrayList;
import java.util.List;

import json.JsonReader2;

public class ActivityTaskBean implements Parcelable {
    /**
     * The platform uses CREATOR to rebuild beans through the protected Parcel constructor.
     * newArray returns an array of the given size filled with nulls.
     */
    public static final Creator<ActivityTaskBean> CREATOR = new Creator<ActivityTaskBean>() {
        @Override
        public ActivityTaskBean createFromParcel(Parcel source) {
            return new ActivityTaskBean(source);
        }

        @Override
        public ActivityTaskBean[] newArray(int size) {
            return new ActivityTaskBean[size];
        }
    };
    public int taskId;
    public String title;
    public int taskCount;
    public int totalTaskCount;
    public boolean status;
    public String content;
    public List<String> iconList;
    public List<String> nameList;
    public String icon;

    public ActivityTaskBean(){}

    /**
     * Replaces iconList with the string elements of a JSON array. If the reader is null or not an
     * array, iconList keeps its earlier value, which is null on a fresh bean.
     */
    public void toIconList(JsonReader2 jsonReader) {
        try {
            if (CheckUtils.isNotNull(jsonReader) && jsonReader.isArray()) {
                // The new list is assigned before the loop, so the old contents are dropped even
                // if reading fails partway.
                iconList = new ArrayList<>();
                int length = jsonReader.size();
                for (int i = 0; i < length; i++) {
                    String ip = jsonReader.getStringAt(i);
                    iconList.add(ip);

                }
            }
        } catch (Throwable ignored) {
            // A read failure is logged and swallowed, so iconList can be left holding only the
            // elements read before the failure.
            TopLog.logThrowable(ignored);
        }
    }

    /**
     * Works like toIconList, but fills nameList, with the same null, non-array and partial-failure
     * behavior.
     */
    public void toNameList(JsonReader2 jsonReader) {
        try {
            if (CheckUtils.isNotNull(jsonReader) && jsonReader.isArray()) {
                nameList = new ArrayList<>();
                int length = jsonReader.size();
                for (int i = 0; i < length; i++) {
                    String ip = jsonReader.getStringAt(i);
                    nameList.add(ip);

                }
            }
        } catch (Throwable ignored) {
            TopLog.logThrowable(ignored);
        }
    }

    @Override
    public String toString() {
        return "ActivityTaskBean{" +
                "iconList=" + iconList +
                ", taskCount=" + taskCount +
                ", icon='" + icon + '\'' +
                ", nameList=" + nameList +
                ", totalTaskCount=" + totalTaskCount +
                ", title='" + title + '\'' +
                ", taskId=" + taskId +
                ", content='" + content + '\'' +
                ", status=" + status +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Fields are written in this order: iconList, taskCount, icon, nameList, totalTaskCount,
     * title, taskId, content, status. A new field must go in at the same position here and in the
     * Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(this.iconList);
        dest.writeInt(this.taskCount);
        dest.writeString(this.icon);
        dest.writeStringList(this.nameList);
        dest.writeInt(this.totalTaskCount);
        dest.writeString(this.title);
        dest.writeInt(this.taskId);
        dest.writeString(this.content);
        // status is stored as one byte, 1 for true and 0 for false. The constructor reads any
        // non-zero byte as true.
        dest.writeByte(this.status ? (byte) 1 : (byte) 0);
    }

    protected ActivityTaskBean(Parcel in) {
        // createStringArrayList returns null when writeStringList was given null, so a null list
        // survives the round trip as null, not as an empty list.
        this.iconList = in.createStringArrayList();
        this.taskCount = in.readInt();
        this.icon = in.readString();
        this.nameList = in.createStringArrayList();
        this.totalTaskCount = in.readInt();
        this.title = in.readString();
        this.taskId = in.readInt();
        this.content = in.readString();
        this.status = in.readByte() != 0;
    }
}
