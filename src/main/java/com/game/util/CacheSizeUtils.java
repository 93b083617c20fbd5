/*
 * Measures how many bytes different parts of the app's storage take up. Each public method picks a
 * root directory, or a set of entries under the internal files directory, and passes it to
 * getFileSize, which walks directories recursively and sums file lengths. The methods share no
 * state and can be called in any order, and missing or unlistable locations add 0.
 */
package com.game.util;

import base.common.app.AppInfoUtils;
import base.common.logger.MicoLogger;

import base.common.utils.CheckUtils;

import com.lanvalix.model.file.FileStore;

import java.io.File;

public class CacheSizeUtils {

    /**
     * Sums the whole internal app directory, which is the parent of the files directory. When
     * getExternalFilesDir returns a directory, the parent of that is added too; with no external
     * storage the second term is 0.
     */
    public static long getTotalCacheSize() {
        File contextFile = AppInfoUtils.getAppContext().getFilesDir().getParentFile();
        File externalDir = AppInfoUtils.getAppContext().getExternalFilesDir(null);
        File externalFile = externalDir == null ? null : externalDir.getParentFile();
        long size = getFileSize(contextFile) + (externalFile == null ? 0L : getFileSize(externalFile));
        return size;
    }

    /**
     * Counts each top-level entry of the files directory that has a child named "audio" in any
     * letter case. The whole entry is counted, not just the audio child, so a folder holding
     * audio/ and images/ adds both.
     */
    public static long getAudioCacheSize() {
        File machineFile = AppInfoUtils.getAppContext().getFilesDir();
        long audioCacheSize = 0;
        File[] fileList = machineFile.listFiles();
        if (CheckUtils.isNotNull(fileList)) {
            for (int index = 0; index < fileList.length; index++) {
                // list() is null for plain files and unreadable directories, so those entries are
                // skipped.
                String[] fileChild = fileList[index].list();
                if (CheckUtils.isNotNull(fileChild)) {
                    for (int i = 0; i < fileChild.length; i++) {
                        if ("audio".equalsIgnoreCase(fileChild[i])) {
                            audioCacheSize += getFileSize(fileList[index]);
                        }
                    }
                }
            }
        }
        return audioCacheSize;
    }

    public static long getGameCacheSize() {
        File machineFile = AppInfoUtils.getAppContext().getFilesDir();
        long audioCacheSize = 0;
        File[] fileList = machineFile.listFiles();
        if (CheckUtils.isNotNull(fileList)) {
            for (int index = 0; index < fileList.length; index++) {
                if (CheckUtils.isNotNull(fileList[index])) {
                    // Matches by substring of the full path, so overlapping names such as gameDmo
                    // and gameDmo2 both match the same entry. The short-circuiting || still makes
                    // each entry count once.
                    if (fileList[index].getPath().contains("gameBack") ||
                            fileList[index].getPath().contains("gameCandy") ||
                            fileList[index].getPath().contains("gameCandyProp") ||
                            fileList[index].getPath().contains("gameChess") ||
                            fileList[index].getPath().contains("gameDmo") ||
                            fileList[index].getPath().contains("gameDmo2") ||
                            fileList[index].getPath().contains("gameFours") ||
                            fileList[index].getPath().contains("gameGuess") ||
                            fileList[index].getPath().contains("gameLudo") ||
                            fileList[index].getPath().contains("gameMine") ||
                            fileList[index].getPath().contains("gameNinjia") ||
                            fileList[index].getPath().contains("gameSound") ||
                            fileList[index].getPath().contains("gameUno")) {
                        if (fileList[index].exists()) {
                            audioCacheSize += getFileSize(fileList[index]);
                        }
                    }
                }
            }
        }
        return audioCacheSize;
    }

    /**
     * This method and getLogCacheSize return 0 when their path does not exist.
     */
    public static long getFrescoCacheSize() {
        long size = 0L;
        String path = FileStore.getFrescoImageFilePath(AppInfoUtils.getAppContext());
        File file = new File(path);
        if (file.exists()) {
            size += getFileSize(file);
        }
        return size;
    }

    public static long getLogCacheSize() {
        long size = 0L;
        String path = MicoLogger.INSTANCE.getLogPath();
        File file = new File(path);
        if (file.exists()) {
            size += getFileSize(file);
        }
        return size;
    }

    /**
     * Plain files add their length, and anything else is treated as a directory whose children are
     * summed recursively. A path that does not exist or cannot be listed gets null from listFiles
     * and adds 0.
     */
    private static long getFileSize(File file) {
        long size = 0L;
        if (file.isFile()) {
            size += file.length();
        } else {
            File[] fileList = file.listFiles();
            if (fileList != null) {
                for (File child : fileList) {
                    size += getFileSize(child);
                }
            }
        }
        return size;
    }
}
