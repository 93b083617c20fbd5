/*
 * Holds the uid and nickname of the two users in a become-friends notice and maps them to and from
 * a flat JSON object with JsonReader2 and JsonBuilder. Both constructors pass their text to init,
 * which skips blank input, and toExtensionJson writes the same four keys that init reads.
 */
package com.lanvalix.model.vo.newmsg;

import base.common.logger.TopLog;
import base.common.utils.CheckUtils;

import com.lanvalix.model.po.MessagePO;

import json.JsonBuilder;
import json.JsonReader2;

public class MsgBecomeFriendCloneEntity extends MsgExtensionData {
    //{"new_uid":123,"buddy_uid":555,"new_nickname":"xx","buddy_nickname":"yy"}
    public long newUid;
    public long buddyUid;
    public String newNickName;
    public String buddyNickName;


    public MsgBecomeFriendCloneEntity(final MessagePO po) {
        super(po);
        init(po.getExtensionData());
    }

    public MsgBecomeFriendCloneEntity(String extensionData) {
        init(extensionData);
    }

    /**
     * Blank or null input leaves the uids at 0 and the nicknames null. Any exception while reading
     * is logged, and fields read before it keep their values.
     */
    private void init(String extensionData) {
        try {
            if (CheckUtils.isNotBlank(extensionData)) {
                JsonReader2 jsonReader2 = new JsonReader2(extensionData);

                newUid = jsonReader2.getLong("new_uid");
                buddyUid = jsonReader2.getLong("buddy_uid");
                newNickName = jsonReader2.getString("new_nickname");
                buddyNickName = jsonReader2.getString("buddy_nickname");
            }
        } catch (Exception e) {
            TopLog.logThrowable(e);
        }
    }

    @Override
    public String toExtensionJson() {

        JsonBuilder jb = new JsonBuilder();
        jb.putLong("new_uid", newUid);
        jb.putLong("buddy_uid", buddyUid);
        jb.putString("new_nickname", newNickName);
        jb.putString("buddy_nickname", buddyNickName);

        // Uses the same keys as init, so this output can be passed back to the String constructor.
        return jb.build().toString();
    }

    @Override
    public String toString() {
        return "MsgBecomeFriendCloneEntity{" +
                "newUid=" + newUid +
                ", buddyUid=" + buddyUid +
                ", newNickName='" + newNickName + '\'' +
                ", buddyNickName='" + buddyNickName + '\'' +
                '}';
    }
}
