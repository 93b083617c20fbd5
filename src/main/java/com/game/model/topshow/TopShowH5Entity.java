/*
 * Holds the URL of a zipped top show effect and derives local names from it by hashing that URL.
 */
package com.game.model.topshow;

import base.common.code.UrlHashUtils;
import base.common.utils.CheckUtils;

import java.io.Serializable;

import storage.GiftStorage;

public class TopShowH5Entity implements Serializable {

    public String effect = "https://m-test.example/static/TopShow.zip";

    public String getEffectFileDir() {
        // A blank URL yields an empty name rather than a hash.
        if(CheckUtils.isBlank(effect)){
            return "";
        }
        return UrlHashUtils.hashUrl(effect);
    }

    public String getGiftFilePath(){
        // Joins GiftStorage's effect directory with the same URL hash that getEffectFileDir
        // returns.
        return GiftStorage.getEffectDir()+UrlHashUtils.hashUrl(effect);
    }

    @Override
    public String toString() {
        return "GiftAnimationEntity{" +
                "effect='" + effect + '\'' +
                '}';
    }
}
