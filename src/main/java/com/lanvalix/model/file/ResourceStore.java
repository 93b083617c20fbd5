package com.lanvalix.model.file;

import java.io.File;

import base.common.utils.CheckUtils;

/**
 * Downloaded emoji (paster) files under the common root: one folder per paster pack, holding the
 * original files by fid.
 */
public class ResourceStore extends FileStore {

    private static final String EMOJI = "emoji";

    /**
     * Path of a paster's original file, <common root>/emoji/<packId>/<fid>. The pack folder is
     * created. A blank pack id or fid gives "".
     */
    public static String getEmojiOriginPath(String pasterPackId, String pasterFid) {
        if (CheckUtils.isBlank(pasterPackId) || CheckUtils.isBlank(pasterFid)) {
            return "";
        }
        return getCommonFullPath(EMOJI + File.separator + pasterPackId) + pasterFid;
    }
}
