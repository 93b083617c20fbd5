/*
 * Starts asynchronous downloads of voice-message audio and other files as signed OkHttp GET
 * requests, enqueued through the Firebase Performance wrapper. A shared queue of local target
 * paths records which voice files are being fetched. downloadChatAudio adds to it,
 * removeDownloading takes one entry out, and isDownloading reads it. The handler passed to the
 * client factory also receives the call's response.
 */
package app.api;

import app.net.ApiClientFactory;

import base.common.logger.TopLog;
import base.common.utils.CheckUtils;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.lanvalix.constants.FileConstants;
import com.lanvalix.model.file.AudioStore;
import com.lanvalix.model.file.FileStore;
import com.lanvalix.model.vo.newmsg.MsgEntity;
import com.lanvalix.model.vo.newmsg.MsgVoiceEntity;
import com.lanvalix.net.handler.DownloadVoiceHandler;
import com.lanvalix.net.utils.FileDownloadHandler;

import java.util.concurrent.ConcurrentLinkedQueue;

import okhttp3.Call;
import okhttp3.OkHttpClient;

/**
 * Downloads chat audio files.
 */
public class ChatAudioDownloader extends HttpRequestBase {
    /**
     * Holds local file paths rather than URLs. Entries can repeat and remove takes out one copy,
     * so two downloads to the same path need two removals before isDownloading returns false.
     */
    private static ConcurrentLinkedQueue<String> downloadingUrls = new ConcurrentLinkedQueue<>();

    public static void downloadChatAudio(MsgEntity msg, boolean isReDownload) {
        if (CheckUtils.isNotNull(msg)) {
            // extensionData must be a MsgVoiceEntity; any other type throws ClassCastException
            // here.
            MsgVoiceEntity voiceEntity = (MsgVoiceEntity) msg.extensionData;
            TopLog.logDebug("ChatAudioFile 开始下载...voiceEntity:" + voiceEntity.toString());
            String url = FileConstants.getAudioPath(voiceEntity.fId);
            String path_name = AudioStore.getAudioPath(msg.convId, voiceEntity.name);
            // The path is marked as downloading before the old file is removed and before the
            // request is queued.
            downloadingUrls.add(path_name);
            // Delete any existing file before downloading
            FileStore.removeFile(path_name);

            DownloadVoiceHandler handler = new DownloadVoiceHandler(path_name, msg, isReDownload);
            OkHttpClient client = ApiClientFactory.createSignedClient(url, handler);
            Call call = client.newCall(buildSignedGet(url));
            FirebasePerfOkHttpClient.enqueue(call, handler);
        }
    }

    public static void removeDownloading(String path) {
        downloadingUrls.remove(path);
    }
    public static void downloadFile(boolean isUseDisk, String url, FileDownloadHandler handler) {
        OkHttpClient client;
        if (isUseDisk) {
            // isUseDisk picks getSignedClient; otherwise a client comes from createSignedClient.
            // Both are built for this url and handler.
            client = ApiClientFactory.getSignedClient(url, handler);
        } else {
            client = ApiClientFactory.createSignedClient(url, handler);
        }
        Call call = client.newCall(buildSignedGet(url));
        FirebasePerfOkHttpClient.enqueue(call, handler);
    }

    /**
     * Check if it is currently downloading
     */
    public static boolean isDownloading(String path_name) {
        return downloadingUrls.contains(path_name);
    }
}
