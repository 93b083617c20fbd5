/*
 * Animation data for a gift sent in a room, built on the effect string inherited from GiftBean,
 * which is read as a slash-separated path. From effect it derives a cached base file name, a
 * folder name through UrlHashUtils.hash, a full folder path under GiftStorage.getGiftDir(), and
 * whether that folder already exists locally.
 */
package com.game.model.goods;

import base.common.code.UrlHashUtils;
import base.common.logger.TopLog;
import base.common.utils.CheckUtils;

import com.game.model.user.GameUserInfo;
import com.game.msg.model.voiceroom.RoomGiftCoinInfoEntity;

import java.io.File;

import storage.GiftStorage;

/**
 * <pre>
 *     用于播放送礼动画的实体类或其信息类
 * </pre>
 */

public class FunnyGiftAnimEntity extends GiftBean {

    /**
     * 发送人信息
     */
    public GameUserInfo gameSenderInfo;

    /**
     * 接收人信息
     */
    public GameUserInfo gameGetterInfo;

    public String flag;
    /**
     * 房间ID
     */
    public long roomId;

    /**
     * 房间金币票信息
     */
    public RoomGiftCoinInfoEntity coinInfo;

    public boolean isContinueGive;

    private String doubleCheckFileName = "";

    /**
     * For example, effect "a/b/gift.zip" gives "gift". The result is stored in
     * doubleCheckFileName, so later calls return it without splitting again, even if effect has
     * changed since. A blank effect returns "" and caches nothing.
     */
    public String getDoubleCheckName() {
        if (CheckUtils.isBlank(effect)) {
            return "";
        }

        if (CheckUtils.isNotBlank(doubleCheckFileName)) {
            return doubleCheckFileName;
        }

        try {
            String[] filesArray = effect.split("/");
            if (CheckUtils.isEmptyArray(filesArray)) {
                return "";
            }
            // 取最后一段文件名并缓存
            doubleCheckFileName = filesArray[filesArray.length - 1].replace(".zip", "");
        } catch (Throwable e) {
            // On failure the cache stays as it was, usually "", and that is returned.
            TopLog.logThrowable(e);
        }
        return doubleCheckFileName;
    }

    /**
     * 获取当前礼物对应的文件夹名
     *
     * @return 由effect计算出的文件夹名
     */
    public String getEffectFileDir() {
        if (CheckUtils.isBlank(effect)) {
            return "";
        }
        return UrlHashUtils.hash(effect);
    }

    /**
     * 获取礼物文件的路径
     */
    public String getGiftFilePath() {
        // Unlike getEffectFileDir, this hashes effect without a blank check.
        return GiftStorage.getGiftDir() + UrlHashUtils.hash(effect);
    }

    /**
     * @return 判断礼物是否被下载过，判断名字的文件夹是否存在于本地
     */
    public boolean isFileExist() {
        // Any exception leaves result false, so a failed lookup reads as not downloaded.
        boolean result = false;
        try {
            File file = new File(GiftStorage.getGiftDir(), getEffectFileDir());
            if (CheckUtils.isNotNull(file)) {
                result = file.exists();
            }
        } catch (Exception e) {

        }
        return result;
    }
}
