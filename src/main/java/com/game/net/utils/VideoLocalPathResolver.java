/*
 * Maps a network video URL to a local path made of the gift storage directory plus a hash of the
 * URL. Returns null when AssetPathChecker.toFile yields null.
 */
package com.game.net.utils;

import app.api.ChatAudioDownloader;

import base.common.code.UrlHashUtils;
import base.common.logger.TopLog;
import base.common.utils.CheckUtils;

import files.AssetPathChecker;
import storage.GiftStorage;

import java.io.File;
import java.util.concurrent.ConcurrentHashMap;

public class VideoLocalPathResolver extends ChatAudioDownloader {
    private static final ConcurrentHashMap<String, Integer> videoTaskCache = new ConcurrentHashMap<>(4);

    public static String getLocalVideoPath(String networkUrl) {
        String storagePath = GiftStorage.getStoragePath();
        String fileName = UrlHashUtils.hashUrl(networkUrl);
        // No separator is inserted, so storagePath must already end with one for the file to land
        // inside that directory.
        String path = storagePath+fileName;
        File videoLocalFile = AssetPathChecker.toFile(path);
        TopLog.logDebug("videoLocalFile:"+path+",exist:"+ CheckUtils.isNotNull(videoLocalFile));
        return CheckUtils.isNotNull(videoLocalFile)? videoLocalFile.getAbsolutePath():null;
    }
}
