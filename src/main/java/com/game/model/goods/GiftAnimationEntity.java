/*
 * Animation data for a sent gift: sender and receiver, the effect path, image and sound names, a
 * duation, and the id, icon, owner, sender, avatar and level fields. It derives names from effect
 * the same way FunnyGiftAnimEntity does, but it declares effect itself and has no local-existence
 * check.
 */
package com.game.model.goods;

import base.common.code.UrlHashUtils;
import base.common.logger.TopLog;
import base.common.utils.CheckUtils;

import com.game.model.user.GameUserInfo;

import java.io.Serializable;

import storage.GiftStorage;

/**
 * <pre>
 *     用于播放送礼动画的实体类或其信息类
 * </pre>
 */

public class GiftAnimationEntity implements Serializable {

    /**
     *发送人信息
     */
    public GameUserInfo gameSenderInfo;

    /**
     *接收人信息
     */
    public GameUserInfo gameGetterInfo;

    /**
     * 礼物展示
     */
    public String effect;
    public String giftImgName;

    public String soundName;
    /**
     * Set to 7000 unless it is overwritten.
     */
    public int duation=7000;

    /**
     * A non-transient cache, so Java serialization carries the derived name along with effect.
     */
    private String doubleCheckFileName="";

    /**
     * For example, effect "x/y/boom.zip" gives "boom". The name is cached on first success, so a
     * later change to effect is not reflected. A blank effect returns "" without caching.
     */
    public String getDoubleCheckName() {
        if(CheckUtils.isBlank(effect)){
            return "";
        }

        if(CheckUtils.isNotBlank(doubleCheckFileName)){
            return doubleCheckFileName;
        }

        try {
            String[] filesArray=effect.split("/");
            if(CheckUtils.isEmptyArray(filesArray)){
                return "";
            }
            // 取最后一段文件名并缓存
            doubleCheckFileName=filesArray[filesArray.length-1].replace(".zip","");
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }
        return doubleCheckFileName;
    }

    /**
     * 获取当前礼物对应的文件夹名
     * @return 由effect计算出的文件夹名
     */
    public String getEffectFileDir() {
        // Returns "" for a blank effect; otherwise it returns the hash, so the same effect always
        // maps to the same folder.
        if(CheckUtils.isBlank(effect)){
            return "";
        }
        return UrlHashUtils.hash(effect);
    }

    /**
     * 获取礼物文件的路径
     */
    public String getGiftFilePath() {
        // Hashes effect even when it is blank, unlike getEffectFileDir.
        return GiftStorage.getGiftDir()
                + UrlHashUtils.hash(effect);
    }

    /**
     * 用于唯一标识一个道具
     */
    public long goodsId;

    /**
     * 礼物图标
     */
    public String giftIcon;

    /**
     * 拥有者
     */
    public long bid;

    /**
     * 发送人
     */
    public long uid;

    /**
     * 拥有者名
     */
    public String userName;

    /**
     * 发送人头像fid
     */
    public String avatarFid;

    /**
     * 等级
     */
    public int level;

    /**
     * Omits the sender, receiver, goodsId, giftIcon, userName, avatarFid and level fields.
     */
    @Override
    public String toString() {
        return "GiftAnimationEntity{" +
                "effect='" + effect + '\'' +
                ", giftImgName='" + giftImgName + '\'' +
                ", soundName='" + soundName + '\'' +
                ", duation=" + duation +
                ", bid=" + bid +
                ", uid=" + uid +
                '}';
    }
}
