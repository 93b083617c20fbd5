/*
 * Starts an asynchronous SVG download for a TopShow entity. The URL is marked in
 * TopShowSVGDownloadTracker, a signed GET is built, and the response goes to a
 * TopShowSVGDownloadHandler that holds the sender, the entity, attachId and the URL.
 */
package com.game.net.utils;

import app.api.ChatAudioDownloader;
import app.api.HttpRequestBase;
import app.net.ApiClientFactory;

import com.game.model.topshow.TopShowSVGEntity;
import com.game.net.apihandler.TopShowSVGDownloadHandler;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.lanvalix.net.utils.FileDownloadHandler;

import logging2.TopShowLog;

import okhttp3.Call;
import okhttp3.OkHttpClient;

public class TopShowSVGDownloader extends ChatAudioDownloader {

    public static void download(Object sender, String attachId, TopShowSVGEntity entity,String svgUrl) {
        // The first logged path is always the entity's index-0 path, whichever SVG is being
        // fetched. In the tracker's calls, attachId carries the destination file path.
        TopShowLog.logDebug("path1: " + entity.getSvgFilePath(0));
        TopShowLog.logDebug("path2: " + attachId);
        TopShowLog.logDebug("downloadUrl: " + svgUrl);
        TopShowSVGDownloadHandler downloadHandler = new TopShowSVGDownloadHandler(sender, entity, attachId, svgUrl);
        enqueueDownload(svgUrl, downloadHandler);
    }

    private static void enqueueDownload(String path, FileDownloadHandler downloadHandler) {
        // Once marked, downloadMissingSvgs skips this URL on later passes until it is unmarked.
        TopShowSVGDownloadTracker.markDownloading(path);
        OkHttpClient client = ApiClientFactory.createSignedClient(path, downloadHandler);
        Call call = client.newCall(HttpRequestBase.buildSignedGet(path));
        FirebasePerfOkHttpClient.enqueue(call, downloadHandler);
    }
}
