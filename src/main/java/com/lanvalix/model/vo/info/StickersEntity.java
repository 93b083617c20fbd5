/*
 * Sticker download entry that derives its local file and folder names from UrlHashUtils.hash of
 * stickerUrl. The archive path puts the sticker directory in front of that hash, and the temp
 * folder adds a suffix.
 */
package com.lanvalix.model.vo.info;

import base.common.code.UrlHashUtils;
import base.common.utils.Utils;

import java.io.Serializable;

import sticker.StickerPathManager;

public class StickersEntity implements Serializable {
    public String stickerUrl;
    public String stickerName;
    public int stickerId;

    /**
     * @return 完整的压缩文件路径
     */
    public String getStickersFilePath() {
        return StickerPathManager.getStickerDir() + UrlHashUtils.hash(stickerUrl);
    }

    /**
     * @return 表情下载完成后的文件夹名字
     */
    public String getCompleteEffectFileDir() {
        return UrlHashUtils.hash(stickerUrl);
    }

    /**
     * @return 表情下载后的临时文件夹
     */
    public String getTempEffectFileDir() {
        // An empty URL skips hashing and gives the bare suffix, so every such entry shares one
        // temp folder name.
        if (Utils.isEmpty(stickerUrl)) {
            return "_temp";
        }
        return UrlHashUtils.hash(stickerUrl) + "_temp";
    }

    @Override
    public String toString() {
        return "StickersEntity{" +
                "stickerUrl='" + stickerUrl + '\'' +
                ", stickerName='" + stickerName + '\'' +
                '}';
    }
}
