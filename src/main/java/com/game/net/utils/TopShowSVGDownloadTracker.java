/*
 * Keeps a process-wide set of SVG URLs that are being downloaded. For a TopShowSVGEntity, it also
 * starts downloads for each listed SVG that has no complete local copy.
 * TopShowSVGDownloader.enqueueDownload calls markDownloading before each request,
 * downloadMissingSvgs checks isDownloading to avoid duplicate requests, and unmarkDownloading
 * removes an entry. Every map access also locks on the map itself.
 */
package com.game.net.utils;

import base.common.logger.TopLog;
import base.common.utils.CheckUtils;

import com.game.model.topshow.TopShowSVGEntity;
import com.game.net.apihandler.TopShowSVGDownloadHandler;
import com.lanvalix.common.util.FileUtils;
import com.lanvalix.data.bus.BusUtils;

import java.io.File;
import java.util.concurrent.ConcurrentHashMap;

import logging2.GiftLog;

public class TopShowSVGDownloadTracker {
    /**
     * Used as a set: keys are URLs, and markDownloading always stores the value 0.
     */
    private static final ConcurrentHashMap<String, Integer> downloadingUrls = new ConcurrentHashMap<>(2);

    public static void markDownloading(String downloadUrl) {
        synchronized (downloadingUrls) {
            if (CheckUtils.isBlank(downloadUrl)) {
                return;
            }

            downloadingUrls.put(downloadUrl, 0);
        }
    }

    public static boolean isDownloading(String url) {
        if (CheckUtils.isBlank(url)) {
            return false;
        }

        synchronized (downloadingUrls) {
            return downloadingUrls.containsKey(url);
        }
    }

    /**
     * Returns true when at least one URL is marked and false when the map is empty.
     */
    public static boolean hasDownloads() {
        boolean isEmpty = false;
        synchronized (downloadingUrls) {
            if (!downloadingUrls.isEmpty()) {
                isEmpty = true;
            }
        }
        return isEmpty;
    }

    public static void unmarkDownloading(String url) {
        synchronized (downloadingUrls) {
            downloadingUrls.remove(url);
        }
    }

    /**
     * Each index is handled on its own. Blank entries, the literal "null" and URLs already
     * downloading are skipped. An existing file whose trimmed text ends in </svg> counts as
     * complete and posts a successful Result at progress 100 with no network call. An existing
     * file without that ending is deleted and fetched again, and a missing file is fetched.
     * Download exceptions are logged and the loop moves on to the next entry.
     */
    public static void downloadMissingSvgs(TopShowSVGEntity t) {
        for (int i=0; i<t.svgList.size(); i++) {
            if (CheckUtils.isNull(t) || CheckUtils.isBlank(t.svgList.get(i)) ||
                    "null".equalsIgnoreCase(t.svgList.get(i)) || isDownloading(t.svgList.get(i))) {
                GiftLog.logDebug("TopShow 下载中或者无对应资源:" + t.svgList.get(i));
                continue;
            }
            final File file = new File(t.getSvgFilePath(i));
            String s = FileUtils.readTextFromFile(t.getSvgFilePath(i));
            if (file.exists()) {
                if (s.trim().endsWith("</svg>")) {
                    TopShowSVGDownloadHandler.Result result = new TopShowSVGDownloadHandler.Result("DEFAULT_NET_TAG", true, 0, 100, false, t);
                    BusUtils.postEvent(result);
                } else {
                    file.delete();
                    if (CheckUtils.isNull(file)) {
                        continue;
                    }
                    try {
                        TopShowSVGDownloader.download("DEFAULT_NET_TAG", file.getAbsolutePath(), t,t.svgList.get(i));
                    } catch (Throwable e) {
                        TopLog.logThrowable(e);
                    }
                }
            } else {
                if (CheckUtils.isNull(file)) {
                    continue;
                }
                try {
                    TopShowSVGDownloader.download("DEFAULT_NET_TAG", file.getAbsolutePath(), t,t.svgList.get(i));
                } catch (Throwable e) {
                    TopLog.logThrowable(e);
                }
            }
        }

    }
}
