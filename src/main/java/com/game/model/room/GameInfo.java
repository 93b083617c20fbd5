/*
 * Describes one game's package and presentation data: id and derived GameType, localized names and
 * share images, logo, preview, archive url and md5, test and online addresses, version and minimum
 * app version. Localized getters go through getLanguageRes, which uses the current language code's
 * entry and falls back to the "en" entry. getShareLink builds a query string from the room,
 * platform, current user, language and game id. Several getters log what they return.
 */
package com.game.model.room;

import base.common.utils.CheckUtils;
import base.sys.share.lib.GameShareType;
import base.sys.share.model.SharePlatform;
import base.sys.utils.BaseLanguageUtils;

import com.lanvalix.data.model.GameType;
import com.lanvalix.model.service.MeService;

import logging2.GameLog;

import java.io.Serializable;
import java.util.HashMap;

public class GameInfo implements Serializable {
    private int id;
    private GameType gameType;//对应Id
    /**
     * The single-id constructor leaves all three localized maps empty, so the localized getters
     * return null there instead of throwing.
     */
    private HashMap<String, String> gameNames = new HashMap<>();//游戏名称
    private String preBg;//游戏预览图
    private String gameLogo;//游戏logo
    private String gameLogoPt;//游戏小图标
    private HashMap<String, String> shareLinks = new HashMap<>();
    private HashMap<String, String> shareImgs = new HashMap<>();
    private HashMap<String, String> shareInsImgs = new HashMap<>();
    private String url;// 压缩包路径
    private String md5;
    private String addressTest;
    private String addressOnline;
    private long version;
    private long minApp;//最小版本号

    public boolean isSelected = false;//是否是选中状态

    /**
     * Returns addressTest when isTest is true and addressOnline otherwise, and logs the choice;
     * either address may be null.
     */
    public String getGameAddress(boolean isTest) {

        String address;
        if (isTest) {
            address = addressTest;
        } else {
            address = addressOnline;
        }

        GameLog.logDebug("GameInfo gameAddress:" + address + ",isTest:" + isTest);

        return address;
    }

    public String getGameLogo() {
        return gameLogo;
    }

    public String getGameName() {
        return getLanguageRes(gameNames);
    }

    public GameType getGameType() {
        return gameType;
    }

    /**
     * Derived from id alone; for example, id 5 gives "game-5".
     */
    public String getGameZipName() {
        return "game-" + id;
    }

    public int getId() {
        return id;
    }

    public String getMd5() {
        return md5;
    }

    public long getMinApp() {
        return minApp;
    }

    public String getPreBg() {
        GameLog.logDebug("GameInfo getPreBg:" + preBg);
        return preBg;
    }

    /**
     * Neither constructor sets this field, so it stays 0 until setSelectTypeBg is called.
     */
    private int selectTypeBg;

    public int getSelectTypeBg() {
        return selectTypeBg;
    }

    public void setSelectTypeBg(int selectTypeBg) {
        this.selectTypeBg = selectTypeBg;
    }

    /**
     * For Instagram, shareInsImgs is tried first. If that yields a blank value, or for any other
     * platform, shareImgs is used, and the result may still be null.
     */
    public String getShareImg(SharePlatform sharePlatform) {
        String result = null;
        if (SharePlatform.INSTAGRAM == sharePlatform) {
            result = getLanguageRes(shareInsImgs);
        }

        if (CheckUtils.isBlank(result)) {
            result = getLanguageRes(shareImgs);
        }

        GameLog.logDebug("GameInfo getShareImg:" + result);
        return result;
    }

    public String getShareLink(final long roomId, final SharePlatform sharePlatform) {
        // Builds only the query part, with no host. sharePlatform must be non-null because its
        // shareName is read. Numbers are written in decimal, so roomId 42 gives "&roomid=42".
        String shareUrl = "shareType=" + GameShareType.GAME_ROOM_SHARE.value + "&roomid=" + roomId + "&platform="
                + sharePlatform.shareName + "&uid=" + MeService.getMeUid() + "&lang="
                + BaseLanguageUtils.getCurrentLanguageCode() + "&game=" + id;

        GameLog.logDebug("GameInfo getShareLink:" + shareUrl);
        return shareUrl;
    }

    public String getUrl() {
        return url;
    }

    public long getVersion() {
        return version;
    }

    /**
     * 获取多语言资源
     */
    private String getLanguageRes(HashMap<String, String> s) {
        // If the current language's entry is blank or missing, the "en" entry is returned as it
        // is, possibly null. For example, with code "fr" and {fr:"", en:"A"} the result is "A";
        // without "en" it is null. The map itself must be non-null.
        String value = s.get(BaseLanguageUtils.getCurrentLanguageCode());
        String onError = s.get("en");
        if (CheckUtils.isBlank(value)) {
            value = onError;
        }
        return value;
    }

    public GameInfo(int id, HashMap<String, String> gameNames, String preBg, String gameLogo, String gameLogoPt,
                    HashMap<String, String> shareLinks, HashMap<String, String> shareImgs, HashMap<String, String> shareInsImgs,
                    String url, String md5, String addressTest, String addressOnline, long version, long minApp) {
        this.id = id;
        // The GameType is derived from id in both constructors, so the two always agree.
        this.gameType = GameType.valueOf(id);
        // gameNames and shareImgs are stored as passed, so a null argument makes getGameName or
        // getShareImg throw.
        this.gameNames = gameNames;
        this.preBg = preBg;
        this.gameLogo = gameLogo;
        this.gameLogoPt = gameLogoPt;
        this.shareLinks = shareLinks;
        this.shareImgs = shareImgs;
        // Only shareInsImgs is guarded, so it keeps its empty default when null is passed.
        if (CheckUtils.isNotNull(shareInsImgs)) {
            this.shareInsImgs = shareInsImgs;
        }
        this.url = url;
        this.md5 = md5;
        this.addressTest = addressTest;
        this.addressOnline = addressOnline;
        this.version = version;
        this.minApp = minApp;
    }


    public GameInfo(int id) {
        this.id = id;
        this.gameType = GameType.valueOf(id);
    }
}
