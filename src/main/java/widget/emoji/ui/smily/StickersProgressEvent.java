/*
 * Carries one sticker's download state over the event bus. The URL and id identify the sticker,
 * and StickersPageFragment copies progress, showProgress and showDownloadFail onto the matching
 * StickersData. post builds the event and publishes it in one call.
 */
package widget.emoji.ui.smily;

import com.lanvalix.data.bus.BusUtils;

public class StickersProgressEvent {
    public String url;
    public int stickerId;
    public int progress;
    public boolean showProgress;
    public boolean showDownloadFail;

    public StickersProgressEvent(String url, int stickerId, int progress, boolean showProgress, boolean showDownloadFail) {
        this.url = url;
        this.stickerId = stickerId;
        this.progress = progress;
        this.showProgress = showProgress;
        this.showDownloadFail = showDownloadFail;
    }

    public static void post(String url, int stickerId, int progress, boolean showProgress, boolean showDownloadFail) {
        BusUtils.postEvent(new StickersProgressEvent(url, stickerId, progress, showProgress, showDownloadFail));
    }
}
