/*
 * Bus message pairing a download URL with a game id; only post can build one, and it sends it
 * through BusUtils at once. toString quotes the URL.
 */
package app.event.bus;

import com.lanvalix.data.bus.BusUtils;

public class MatchDownloadEvent {
    public String downloadUrl;
    public int gameId;

    private MatchDownloadEvent(String downloadUrl, int gameId) {
        this.downloadUrl = downloadUrl;
        this.gameId = gameId;
    }

    public static void post(String downloadUrl, int gameId) {
        BusUtils.postEvent(new MatchDownloadEvent(downloadUrl, gameId));
    }

    @Override
    public String toString() {
        return "MatchDownloadEvent{" +
                "downloadUrl='" + downloadUrl + '\'' +
                ", gameId=" + gameId +
                '}';
    }
}
