/*
 * Carries one snapshot of app cache space split into audio, log, image, game and other buckets.
 * All five are set together through the constructor and printed by toString for logging.
 */
package com.game.model;

/**
 * 文件缓存大小统计
 */
public class AppFileCache {
//    音频：audio
//    图片缓存：image
//    游戏缓存：game
//    日志缓存：log
//    其他：other
    public long audioSpace;
    public long logSpace;
    public long imgSpace;
    public long gameSpace;
    public long otherSpace;

    /**
     * Arguments are assigned in the order audio, log, image, game, other, so callers passing
     * positional longs must keep that order.
     */
    public AppFileCache(long audioSpace, long logSpace, long imgSpace, long gameSpace, long otherSpace) {
        this.audioSpace = audioSpace;
        this.logSpace = logSpace;
        this.imgSpace = imgSpace;
        this.gameSpace = gameSpace;
        this.otherSpace = otherSpace;
    }

    @Override
    public String toString() {
        return "AppFileCache{" +
                "audioSpace=" + audioSpace +
                ", logSpace=" + logSpace +
                ", imgSpace=" + imgSpace +
                ", gameSpace=" + gameSpace +
                ", otherSpace=" + otherSpace +
                '}';
    }
}
