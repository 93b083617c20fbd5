/*
 * Describes a video attached to a chat message and converts it between fields and the message's
 * JSON extension string. Reading a MessagePO fills file ids, duration, byte size, checksum and
 * dimensions, and turns the format name into a VideoType code stored in type. toExtensionJson and
 * toJson both write the same keys back, turning type into a format name again. The format text
 * must match a VideoType constant name exactly.
 */
package com.lanvalix.model.vo.newmsg;

import com.lanvalix.model.po.MessagePO;

import json.JsonBuilder;
import json.JsonReader2;

/**
 * 单聊，群聊 扩展字段  数据格式：
 * {
 * "video_fid": "4982d4db1f",
 * "video_thumbnail": "5e203bb2c2",
 * "video_time": "20",
 * "video_format": "mp4"
 * }
 */
public class MsgVideoEntity extends MsgExtensionData {


    /**
     * File id of the video, stored under video_fid.
     */
    public String fId;
    /**
     * VideoType code, 1 for mp4 and -1 for UNKNOWN, converted to and from the format name on the
     * wire.
     */
    public int type;
    public int duration;
    public long size;
    public static final String VIDEO_FID = "video_fid";
    public static final String VIDEO_THUMBNAIL = "video_thumbnail";
    public static final String VIDEO_TIME = "video_time";
    public static final String VIDEO_LENGTH = "video_length";
    public static final String VIDEO_FORMAT = "video_format";
    public static final String VIDEO_MD5 = "video_md5";
    public String md5;
    public static final String VIDEO_WIDTH = "video_width";
    public int width;
    public static final String VIDEO_HEIGHT = "video_height";
    public int height;
    public String thumb_fid;

    public MsgVideoEntity() {
    }

    public MsgVideoEntity(MessagePO messagePO) {
        super(messagePO);
        JsonReader2 videoJData = new JsonReader2(messagePO.getExtensionData());
        fId = videoJData.getString(VIDEO_FID);
        thumb_fid = videoJData.getString(VIDEO_THUMBNAIL);
        duration = videoJData.getInt(VIDEO_TIME);
        size = videoJData.getLong(VIDEO_LENGTH);
        String voiceType = videoJData.getString(VIDEO_FORMAT);
        // This is the enum's lookup by name, so the format must be exactly mp4 or UNKNOWN. Any
        // other text throws IllegalArgumentException and a null value throws NullPointerException,
        // aborting construction.
        type = VideoType.valueOf(voiceType).value();
        md5 = videoJData.getString(VIDEO_MD5);
        width = videoJData.getInt(VIDEO_WIDTH);
        height = videoJData.getInt(VIDEO_HEIGHT);
    }


    @Override
    public String toExtensionJson() {
        JsonBuilder builder = new JsonBuilder();
        builder.putString(VIDEO_FID, fId);
        builder.putString(VIDEO_THUMBNAIL, thumb_fid);
        builder.putInt(VIDEO_TIME, duration);
        builder.putLong(VIDEO_LENGTH, size);
        // The code goes back to a name through valueOf(int), so any code other than 1 is written
        // as UNKNOWN. For example, type 0 on a new empty instance gives UNKNOWN.
        String VideoTypeName = VideoType.valueOf(type).name();
        builder.putString(VIDEO_FORMAT, VideoTypeName);
        builder.putString(VIDEO_MD5, md5);
        builder.putInt(VIDEO_WIDTH, width);
        builder.putInt(VIDEO_HEIGHT, height);
        return builder.toString();
    }

    /**
     * Produces the same key set as toExtensionJson.
     */
    public String toJson() {
        JsonBuilder builder = new JsonBuilder();
        builder.putString(VIDEO_FID, fId);
        builder.putString(VIDEO_THUMBNAIL, thumb_fid);
        builder.putInt(VIDEO_TIME, duration);
        builder.putLong(VIDEO_LENGTH, size);
        String VideoTypeName = VideoType.valueOf(type).name();
        builder.putString(VIDEO_FORMAT, VideoTypeName);
        builder.putString(VIDEO_MD5, md5);
        builder.putInt(VIDEO_WIDTH, width);
        builder.putInt(VIDEO_HEIGHT, height);
        return builder.toString();
    }

    public enum VideoType {


        /**
         * mp4
         */
        mp4(1),
        /**
         * UNKNOWN
         */
        UNKNOWN(-1);

        private final int code;

        VideoType(int code) {
            this.code = code;
        }

        public int value() {
            return this.code;
        }

        /**
         * Looks up by constant name through the implicit valueOf(String), so it throws on any name
         * not declared here.
         */
        public static VideoType toVideoType(String integerString) {
            return VideoType.valueOf(integerString);
        }

        /**
         * Linear scan over the constants. Unmatched codes give UNKNOWN rather than null.
         */
        public static VideoType valueOf(int code) {
            for (VideoType item : VideoType.values()) {
                if (code == item.code) {
                    return item;
                }
            }
            return UNKNOWN;
        }
    }
}
