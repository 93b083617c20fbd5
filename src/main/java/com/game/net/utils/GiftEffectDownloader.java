/*
 * Starts asynchronous downloads of gift effect archives. downloadGiftEffectFile wraps the
 * destination path and gift in a GameGiftDownloadHandler. enqueueDownload then marks the effect
 * URL as pending in GiftEffectManager and hands a signed GET to OkHttp through the Firebase
 * Performance wrapper, with the same handler as the callback.
 */
package com.game.net.utils;

import app.net.ApiClientFactory;

import app.api.ChatAudioDownloader;
import app.api.HttpRequestBase;

import com.game.model.goods.GiftAnimationEntity;
import com.game.net.apihandler.GameGiftDownloadHandler;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.lanvalix.net.utils.FileDownloadHandler;

public class GiftEffectDownloader extends ChatAudioDownloader {
    public static void downloadGiftEffectFile(Object dialog, String dstPath, GiftAnimationEntity giftAnimation, boolean isFire) {
        GameGiftDownloadHandler handler = new GameGiftDownloadHandler(dialog, giftAnimation, dstPath);
        enqueueDownload(isFire, giftAnimation.effect, handler);
    }

    private static void enqueueDownload(boolean isFire, String effect, FileDownloadHandler handler) {
        // Marked before enqueueing, so an isEffectDownloading check sees the URL even before the
        // network call starts.
        GiftEffectManager.markEffectDownloading(effect);
        // isFire only chooses which client factory method builds the client; the request and
        // callback are the same either way.
        if (isFire) {
            FirebasePerfOkHttpClient.enqueue(ApiClientFactory.getSignedClient(effect, handler).newCall(HttpRequestBase.buildSignedGet(effect)), handler);
        } else {
            FirebasePerfOkHttpClient.enqueue(ApiClientFactory.createSignedClient(effect, handler).newCall(HttpRequestBase.buildSignedGet(effect)), handler);
        }
    }
}
