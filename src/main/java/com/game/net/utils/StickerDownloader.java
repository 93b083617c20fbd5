/*
 * Starts an asynchronous sticker download. download wraps the sticker's URL and its chat context
 * in a ToptopStickersDownloadHandler. enqueueDownload then records the URL as in progress and
 * sends a signed GET, and the response goes to that handler.
 */
package com.game.net.utils;

import app.api.ChatAudioDownloader;
import app.api.HttpRequestBase;
import app.net.ApiClientFactory;

import com.game.net.apihandler.ToptopStickersDownloadHandler;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.lanvalix.model.vo.info.StickersEntity;
import com.lanvalix.net.utils.FileDownloadHandler;

import okhttp3.Call;
import okhttp3.OkHttpClient;

public class StickerDownloader extends ChatAudioDownloader {
    public static void download(Object sender, String attachId,
                                StickersEntity stickersEntity,boolean isChatRoom,String roomId,boolean isSelfCustom) {
        // The sticker URL is both the request target and the key passed to StickerManager.
        String imagePath = stickersEntity.stickerUrl;
        ToptopStickersDownloadHandler imageDownloadHandler = new ToptopStickersDownloadHandler(sender,
                stickersEntity,attachId,isChatRoom,roomId,isSelfCustom);
        StickerDownloader.enqueueDownload(imagePath, isChatRoom, imageDownloadHandler);
    }

    private static void enqueueDownload(String path, boolean isChatRoom, FileDownloadHandler downloadHandler) {
        // The URL is marked before the call is enqueued, so the in-progress entry already exists
        // when the handler receives the response.
        StickerManager.markStickerDownloading(path,isChatRoom);
        OkHttpClient client = ApiClientFactory.createSignedClient(path, downloadHandler);
        Call call = client.newCall(HttpRequestBase.buildSignedGet(path));
        FirebasePerfOkHttpClient.enqueue(call,downloadHandler);
    }

}
