/*
 * Holds the text, ids, images and sound, vibration and type options of one notification to be
 * shown. The constructor fills default ticker, title and content; fill sets everything for a chat
 * conversation, while setContents sets it for any other case. Both route the id through
 * setNotifyIdAndRequestCode, which picks the request code. Option setters return this for
 * chaining, and the sound and type getters substitute DEFAULT when the field is null.
 */
package base.sys.notify;

import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;

import com.lanvalix.model.cache.NotifyCountCache;
import com.lanvalix.model.vo.message.ConvType;

import lib.basement.R;

import json.JsonReader2;

public class NotifyInfo {

    private CharSequence notifyContent;
    private CharSequence notifyTitle;
    private CharSequence notifyTicker;
    private String notifyImage;
    private String notifyTag;
    private int notifyId;
    private int requestCode;
    private String bigImageFid;
    private String largeIconFid;
    private NotifyType notifyType;
    private NotifySoundType soundType;
    private JsonReader2 extra;
    private boolean vibrator;

    public NotifyInfo() {
        notifyTicker = ResourceUtils.getString2(R.string.chatting_ixdevik_notify_content_default);
        notifyTitle = "GameChat";
        notifyContent = ResourceUtils.getString2(R.string.chatting_ixdevik_notify_content_default);
        notifyType = NotifyType.DEFAULT;
    }

    /**
     * requestCode either comes fresh from NotifyCountCache or equals the notification id; with the
     * id, notifications sharing an id also share the request code.
     */
    private void setNotifyIdAndRequestCode(int notifyId, boolean useRequestCount) {
        this.notifyId = notifyId;
        if (useRequestCount) {
            this.requestCode = NotifyCountCache.getRequestCount();
        } else {
            this.requestCode = notifyId;
        }
    }

    public String getBigImageFid() {
        return bigImageFid;
    }

    public String getLargeIconFid() {
        return largeIconFid;
    }

    public CharSequence getNotifyContent() {
        return notifyContent;
    }

    public int getNotifyId() {
        return notifyId;
    }

    public String getNotifyImage() {
        return notifyImage;
    }

    /**
     * Lazily replaces a null sound type with DEFAULT and stores it, so later calls return the same
     * value.
     */
    public NotifySoundType getSoundType() {
        if (CheckUtils.isNull(soundType)) {
            soundType = NotifySoundType.DEFAULT;
        }
        return soundType;
    }

    public String getNotifyTag() {
        return notifyTag;
    }

    public CharSequence getNotifyTicker() {
        return notifyTicker;
    }

    public CharSequence getNotifyTitle() {
        return notifyTitle;
    }

    public NotifyType getNotifyType() {
        if (CheckUtils.isNull(notifyType)) {
            notifyType = NotifyType.DEFAULT;
        }
        return notifyType;
    }

    public JsonReader2 getExtra() {
        return extra;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public boolean isVibrator() {
        return vibrator;
    }

    public NotifyInfo setBigImageFid(String bigImageFid) {
        this.bigImageFid = bigImageFid;
        return this;
    }

    public NotifyInfo setLargeIconFid(String largeIconFid) {
        this.largeIconFid = largeIconFid;
        return this;
    }

    /**
     * Fills the notification for one conversation: the tag is the conversation id as text and the
     * id is always 1, so conversations differ only by tag.
     */
    public void fill(String imgUrl, long conversationId, String conversationName,
                     CharSequence lastMsg, ConvType convType) {

        this.notifyTag = String.valueOf(conversationId);
        setNotifyIdAndRequestCode(1, true);


        //填充消息通知数据
        this.notifyImage = imgUrl;

        // With a name, conversation 42 named Ann with message hi gives tag 42, title Ann, ticker
        // Ann:hi and content hi; the concatenation turns the ticker into a plain String.
        boolean convNameBlank = CheckUtils.isBlank(conversationName);
        if (!convNameBlank) {
            this.notifyTitle = conversationName;
            this.notifyTicker = conversationName + ":" + lastMsg;
            this.notifyContent = lastMsg;
        } else {
            // Without a name, stranger single chats get the greeting title and other types the
            // fixed title, and the ticker falls back to the default text.
            if (ConvType.STRANGER_SINGLE == convType) {
                this.notifyTitle = ResourceUtils.getString2(R.string.chatting_greeting_received);
            } else {
                this.notifyTitle = "GameChat";
            }

            this.notifyTicker = ResourceUtils.getString2(R.string.chatting_ixdevik_notify_content_default);
            this.notifyContent = lastMsg;
        }
    }

    public NotifyInfo setSoundType(NotifySoundType soundType) {
        this.soundType = soundType;
        return this;
    }

    public NotifyInfo setNotifyType(NotifyType notifyType) {
        this.notifyType = notifyType;
        return this;
    }

    public NotifyInfo setExtra(JsonReader2 extra) {
        this.extra = extra;
        return this;
    }

    /**
     * Leaves out notifyType and extra.
     */
    @Override
    public String toString() {
        return "NotifyInfo{" +
                "notifyTicker=" + notifyTicker +
                ", notifyTitle=" + notifyTitle +
                ", notifyContent=" + notifyContent +
                ", notifyImage='" + notifyImage + '\'' +
                ", notifyTag='" + notifyTag + '\'' +
                ", notifyId=" + notifyId +
                ", requestCode=" + requestCode +
                ", bigImageFid='" + bigImageFid + '\'' +
                ", largeIconFid='" + largeIconFid + '\'' +
                ", notifySoundType=" + soundType +
                ", isVibrator=" + vibrator +
                '}';
    }

    /**
     * Replaces ticker, title, content, id and tag in one call; passing true for useRequestCount
     * draws a new request code instead of reusing the id.
     */
    public void setContents(int notifyId, String tag, CharSequence ticker, CharSequence title,
                            CharSequence content, boolean useRequestCount) {
        this.notifyTicker = ticker;
        this.notifyTitle = title;
        this.notifyContent = content;

        setNotifyIdAndRequestCode(notifyId, useRequestCount);

        this.notifyTag = tag;
    }

    public NotifyInfo setVibrator(boolean isVibrator) {
        this.vibrator = isVibrator;
        return this;
    }
}
