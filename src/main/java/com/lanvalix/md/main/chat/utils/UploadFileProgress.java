/*
 * Keeps upload progress per key in one shared concurrent map. The map is read back as percent text
 * and is also used to tell whether an upload is still running. isUploading is true only for a
 * stored value other than 100, and finishUploading drops the entry.
 */
package com.lanvalix.md.main.chat.utils;

import base.common.utils.CheckUtils;

import java.util.concurrent.ConcurrentHashMap;

public enum UploadFileProgress {
    INSTANCE;

    private static ConcurrentHashMap<String, Integer> progressRecords = new ConcurrentHashMap<String, Integer>();

    public String getProgressRecord(String key) {
        Integer stored = progressRecords.get(key);
        int progress = stored != null ? stored : 0;
        // An unknown key and a stored 0 both read as "1%", so the text never shows 0%. A stored 45
        // reads as "45%".
        progress = (progress == 0 ? 1 : progress);
        return progress + "%";
    }

    public void setProgressRecord(String key, int progress) {
        // Blank keys are never stored, so reading one back always gives "1%".
        if (!CheckUtils.isBlank(key))
            progressRecords.put(key, progress);

    }

    public void finishUploading(String key) {
            progressRecords.remove(key);
    }

    public boolean isUploading(String key) {
        Integer stored = progressRecords.get(key);
        return stored != null && stored != 100;
    }

}
