/*
 * Holds the data of a shared feed post carried inside a chat message, and converts it to and from
 * the message's JSON extension string. A sender fills an instance through buildExtInfo, which
 * attaches it to a MsgEntity, and toExtensionJson then writes every field under the key constants
 * declared here. A receiver builds it from a MessagePO or a raw string, and init reads the fields
 * back under the same keys, so the constants tie both directions together. Enum fields travel as
 * integer codes and are mapped back to constants on reading.
 */
package com.lanvalix.model.vo.newmsg;

import com.lanvalix.model.po.MessagePO;
import com.lanvalix.model.vo.feed.FeedType;
import com.lanvalix.model.vo.message.ShareFeedType;

import json.JsonBuilder;
import json.JsonReader2;

public class MsgShareFeedEntity extends MsgExtensionData {

    /**
     * JSON keys shared by init and toExtensionJson, so changing one changes the wire format for
     * both reading and writing.
     */
    public static final String FEED_OWNER_UID = "feedOwnerUid";
    public static final String FEED_OWNER_NAME = "feedOwnerName";
    public static final String FEED_OWNER_AVATAR = "feedOwnerAvatar";
    public static final String FEED_ID = "feedId";
    public static final String FEED_IMAGE = "feedImage";
    public static final String FEED_CONTENT = "feedContent";
    public static final String FEED_SHARE_TYPE = "shareFeedType";
    public static final String FEED_TYPE = "feedType";
    public static final String FEED_VIDEO_TIME = "feedVideoTime";

    /**
     * 动态所属者 Uid
     */
    public long feedOwnerUid;
    /**
     * 动态所属者名称
     */
    public String feedOwnerName;
    /**
     * 动态所属者头像
     */
    public String feedOwnerAvatar;
    /**
     * 动态Id
     */
    public String feedId;
    /**
     * 动态图片
     */
    public String feedImage;
    /**
     * 动态内容
     */
    public String feedContent;

    /**
     * Feed Share 类型
     */
    public ShareFeedType shareFeedType;

    /**
     * Kind of the shared feed, sent as FeedType's integer code and recovered with FeedType.which.
     */
    public FeedType feedType;

    //视频总时长
    public long feedVideoTime;

    /**
     * Leaves every field at its default. toExtensionJson dereferences shareFeedType and feedType,
     * so both must be set before serializing.
     */
    public MsgShareFeedEntity() {
    }

    /**
     * Builds a new entity from the given values and stores it as the message's extensionData,
     * replacing any earlier one. No JSON is produced here.
     */
    public static void buildExtInfo(MsgEntity msgEntity, long feedOwnerUid, String feedOwnerName, String feedOwnerAvatar, String feedId, String feedImage, String feedContent, ShareFeedType shareFeedType, long feedVideoTime, FeedType feedType) {

        MsgShareFeedEntity msgShareFeedEntity = new MsgShareFeedEntity();
        msgShareFeedEntity.feedOwnerUid = feedOwnerUid;
        msgShareFeedEntity.feedOwnerName = feedOwnerName;
        msgShareFeedEntity.feedOwnerAvatar = feedOwnerAvatar;
        msgShareFeedEntity.feedId = feedId;
        msgShareFeedEntity.feedImage = feedImage;
        msgShareFeedEntity.feedContent = feedContent;
        msgShareFeedEntity.shareFeedType = shareFeedType;
        msgShareFeedEntity.feedType = feedType;
        msgShareFeedEntity.feedVideoTime = feedVideoTime;
        msgEntity.extensionData = msgShareFeedEntity;

    }

    /**
     * Parses the extension JSON and fills the fields. Both the String and the MessagePO
     * constructors call it, so the two paths decode the same way.
     */
    private void init(String jsonString) {

        JsonReader2 jData = new JsonReader2(jsonString);

        feedOwnerUid = jData.getLong(FEED_OWNER_UID);
        feedOwnerName = jData.getString(FEED_OWNER_NAME);
        feedOwnerAvatar = jData.getString(FEED_OWNER_AVATAR);
        feedId = jData.getString(FEED_ID);
        feedImage = jData.getString(FEED_IMAGE);
        feedContent = jData.getString(FEED_CONTENT);

        // The share type arrives as an integer code and is turned back into the enum through
        // ShareFeedType.valueOf, matching the value() that toExtensionJson writes.
        shareFeedType = ShareFeedType.valueOf(jData.getInt(FEED_SHARE_TYPE));
        shareFeedType = ShareFeedType.valueOf(jData.getInt(FEED_SHARE_TYPE));

        feedType = FeedType.which(jData.getInt(FEED_TYPE));

        feedVideoTime = jData.getLong(FEED_VIDEO_TIME);

    }

    public MsgShareFeedEntity(String jsonString) {
        init(jsonString);
    }

    @Override
    public String toExtensionJson() {

        JsonBuilder jsonBuilder = new JsonBuilder();
        jsonBuilder.putLong(FEED_OWNER_UID, feedOwnerUid);
        jsonBuilder.putString(FEED_OWNER_NAME, feedOwnerName);
        jsonBuilder.putString(FEED_OWNER_AVATAR, feedOwnerAvatar);
        jsonBuilder.putString(FEED_ID, feedId);
        jsonBuilder.putString(FEED_IMAGE, feedImage);
        jsonBuilder.putString(FEED_CONTENT, feedContent);
        // shareFeedType and feedType are dereferenced here, so calling this with either one null
        // throws a NullPointerException.
        jsonBuilder.putInt(FEED_SHARE_TYPE, shareFeedType.value());
        jsonBuilder.putInt(FEED_TYPE, feedType.getCode());
        jsonBuilder.putLong(FEED_VIDEO_TIME, feedVideoTime);

        return jsonBuilder.build().toString();
    }


    /**
     * The base class takes the message record first, then the message's extension string is parsed
     * into this entity's fields.
     */
    public MsgShareFeedEntity(MessagePO messagePO) {
        super(messagePO);
        init(messagePO.getExtensionData());
    }

    @Override
    public String toString() {
        return "MsgShareFeedEntity{" +
                "feedOwnerUid=" + feedOwnerUid +
                ", feedOwnerName='" + feedOwnerName + '\'' +
                ", feedOwnerAvatar='" + feedOwnerAvatar + '\'' +
                ", feedId='" + feedId + '\'' +
                ", feedImage='" + feedImage + '\'' +
                ", feedContent='" + feedContent + '\'' +
                ", shareFeedType=" + shareFeedType +
                '}';
    }
}
