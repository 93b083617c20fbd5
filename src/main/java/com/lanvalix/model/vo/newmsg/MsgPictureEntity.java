/*
 * Picture message metadata: type, file id, MD5, local path, original and thumbnail URLs, size,
 * width and height, kept as flat JSON. toExtensionJson writes picType as its int value. The
 * MessagePO constructor reads it back with PicType.valueOf and reads the other keys one at a time.
 * MsgEntity.isGifPic checks picType here to detect GIFs.
 */
package com.lanvalix.model.vo.newmsg;

import com.lanvalix.model.po.MessagePO;
import com.lanvalix.model.vo.message.PicType;

import json.JsonBuilder;
import json.JsonReader2;

/**
 * 图片消息json结构
 */
public class MsgPictureEntity extends MsgExtensionData {

    private static final String TYPE = "type";
    private static final String FILE_ID = "file_id";
    private static final String FILE_MD5 = "file_md5";
    private static final String LOCAL_PATH = "local_path";
    private static final String ORG_URL = "org_url";
    private static final String THUMB_URL = "thumb_url";
    private static final String SIZE = "size";
    private static final String WIDTH = "width";
    private static final String HEIGHT = "height";

    /**
     * Must be non-null before toExtensionJson runs, because value() is called on it.
     */
    public PicType picType;
    public String fileId;
    public String fileMd5;
    public String orgUrl;
    public String thumbUrl;
    public String localPath;
    public int  size;
    public int width;
    /**
     * Spelled heigh in code but serialised under the key "height", so renaming the field does not
     * change stored JSON.
     */
    public int heigh;


    public MsgPictureEntity (){

    }

    @Override
    public String toExtensionJson(){
        JsonBuilder builder = new JsonBuilder();
        // Key order differs from field order. Readers look keys up by name, so the order does not
        // matter.
        builder.putInt(TYPE,picType.value());
        builder.putString(FILE_ID, fileId);
        builder.putString(FILE_MD5, fileMd5);
        builder.putString(LOCAL_PATH, localPath);
        builder.putString(ORG_URL, orgUrl);
        builder.putString(THUMB_URL, thumbUrl);
        builder.putInt(SIZE, size);
        builder.putInt(WIDTH, width);
        builder.putInt(HEIGHT, heigh);
        return builder.build().toString();
    }

    @Override
    public String toString() {
        return "MsgPictureEntity{" +
                "picType=" + picType +
                ", fileId='" + fileId + '\'' +
                ", fileMd5='" + fileMd5 + '\'' +
                ", orgUrl='" + orgUrl + '\'' +
                ", thumbUrl='" + thumbUrl + '\'' +
                ", localPath='" + localPath + '\'' +
                ", size=" + size +
                ", width=" + width +
                ", heigh=" + heigh +
                '}';
    }

    public MsgPictureEntity(MessagePO messagePO){
        super(messagePO);

        String extJson = messagePO.getExtensionData();
        // Nothing here is caught, so an exception from the reader or from PicType.valueOf reaches
        // the caller.
        JsonReader2 reader = new JsonReader2(extJson);
        this.picType = PicType.valueOf(reader.getInt(TYPE));
        this.fileId = reader.readString(FILE_ID);
        this.fileMd5 = reader.readString(FILE_MD5);
        this.orgUrl = reader.readString(ORG_URL);
        this.thumbUrl = reader.readString(THUMB_URL);
        this.localPath = reader.readString(LOCAL_PATH);
        this.size = reader.getInt(SIZE);
        this.width = reader.getInt(WIDTH);
        this.heigh = reader.getInt(HEIGHT);

    }
}
