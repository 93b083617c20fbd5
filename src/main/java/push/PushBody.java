/*
 * Carries the texts of one push message and turns them into a NotifyInfo on demand. The
 * constructor fills the id, user id and the three texts. setChannel adds one more string and
 * returns this for chaining. buildNotification copies the texts together with the caller's
 * notification id, channel id and group-summary flag.
 */
package push;

import base.sys.notify.NotifyInfo;

public class PushBody {
    public String pushId;
    private long uid;
    private CharSequence ticker;
    private CharSequence title;
    private CharSequence content;
    private String channel;
    private String group;

    public PushBody(String pushId, long uid, CharSequence ticker, CharSequence title, CharSequence content) {
        this.pushId = pushId;
        this.ticker = ticker;
        this.title = title;
        this.content = content;
        this.uid = uid;
    }

    /**
     * The value stored here is later passed to NotifyInfo as the big-image id, not as a
     * notification channel.
     */
    public PushBody setChannel(String url) {
        this.channel = url;
        return this;
    }

    public NotifyInfo buildNotification(int notifyId, String channelId, boolean isGroupSummary) {
        NotifyInfo notifyInfo = new NotifyInfo();
        notifyInfo.setContents(notifyId, channelId, ticker, title, content, isGroupSummary);
        // group has no setter in this class, so the large-icon id passed here is whatever that
        // field holds.
        notifyInfo.setBigImageFid(channel).setLargeIconFid(group);
        return notifyInfo;
    }

    @Override
    public String toString() {
        // Prints the id, uid and the three texts; channel and group are left out.
        return "PushBody{" +
                "id='" + pushId + '\'' +
                ", uid=" + uid +
                ", ticker='" + ticker + '\'' +
                ", title='" + title + '\'' +
                ", content='" + content + '\'' +
                '}';
    }
}
