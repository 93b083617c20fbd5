/*
 * Keeps a voice message in the PO's extension data as JSON. The PO constructor reads the six KEY_
 * entries with JsonReader2, and toExtensionJson writes the same six back with JsonBuilder. Both
 * sides must use the same keys, or a saved message reloads without that value.
 */
package com.lanvalix.model.vo.newmsg;

import com.lanvalix.model.po.MessagePO;
import com.lanvalix.model.vo.message.VoiceType;

import json.JsonBuilder;
import json.JsonReader2;

/**
 * Voice message: the audio file (name of the local file, fid once uploaded), its encoding, length
 * in seconds and size in bytes. voice_status is the local transfer state: 0 done, 1 loading,
 * 2 failed. Stored as JSON under the keys below.
 */
public class MsgVoiceEntity extends MsgExtensionData {

    /**
     * These key strings are what is stored, so renaming one stops earlier saved messages from
     * yielding that field.
     */
    private static final String KEY_FID = "fid";
    private static final String KEY_NAME = "name";
    private static final String KEY_TYPE = "type";
    private static final String KEY_DURATION = "duration";
    private static final String KEY_SIZE = "size";
    private static final String KEY_STATUS = "voiceStatus";

    public String fId;
    public String name;
    public VoiceType type;
    public int duration;
    public long size;
    public int voice_status;

    public MsgVoiceEntity() {
    }

    public MsgVoiceEntity(MessagePO messagePO) {
        super(messagePO);
        JsonReader2 jData = new JsonReader2(messagePO.getExtensionData());
        fId = jData.getString(KEY_FID);
        name = jData.getString(KEY_NAME);
        // The stored int goes through VoiceType.valueOf, so any unknown code becomes AMR.
        type = VoiceType.valueOf(jData.getInt(KEY_TYPE));
        duration = jData.getInt(KEY_DURATION);
        size = jData.getLong(KEY_SIZE);
        voice_status = jData.getInt(KEY_STATUS);
    }

    @Override
    public String toExtensionJson() {
        JsonBuilder builder = new JsonBuilder();
        builder.putString(KEY_FID, fId);
        builder.putString(KEY_NAME, name);
        // A null type is written as AMR's code 0, which valueOf turns back into AMR on reload.
        builder.putInt(KEY_TYPE, null == type ? VoiceType.AMR.value() : type.value());
        builder.putInt(KEY_DURATION, duration);
        builder.putLong(KEY_SIZE, size);
        builder.putInt(KEY_STATUS, voice_status);
        return builder.build().toString();
    }

    @Override
    public String toString() {
        return "MsgVoiceEntity{" +
                "fId='" + fId + '\'' +
                ", name='" + name + '\'' +
                ", type=" + type +
                ", duration=" + duration +
                ", size=" + size +
                ", voice_status=" + voice_status +
                '}';
    }
}
