/*
 * Starts one asynchronous signed GET for a paster file. The URL comes from
 * FileConstants.getPasterUrl. PasterDownloadHandler, built from the type, the isVertical flag and
 * both keys, acts as both client listener and response callback. Unlike downloadChatAudio, it
 * records nothing in the downloading queue.
 */
package app.api;

import app.net.ApiClientFactory;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.lanvalix.constants.FileConstants;
import com.lanvalix.model.emoji.PasterType;
import com.lanvalix.net.handler.PasterDownloadHandler;

import okhttp3.Call;
import okhttp3.OkHttpClient;

public class PasterDownloader extends ChatAudioDownloader {


    public static void downloadPaster(boolean isVertical, final String pasterKey,
                                      String coverKey, final PasterType pasterType) {

        String url = FileConstants.getPasterUrl(pasterKey);
        PasterDownloadHandler handler = new PasterDownloadHandler(pasterType, isVertical, pasterKey, coverKey);
        OkHttpClient client = ApiClientFactory.createSignedClient(url, handler);
        Call call = client.newCall(buildSignedGet(url));
        FirebasePerfOkHttpClient.enqueue(call, handler);

    }

}
