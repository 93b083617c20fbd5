/*
 * Pairs a list of SVG URLs with a TopShowInfo and turns the entry at the sender's gender index
 * into a local path under GiftStorage's SVG directory.
 */
package com.game.model.topshow;

import base.common.utils.CheckUtils;

import java.io.Serializable;
import java.util.List;

import storage.GiftStorage;

public class TopShowSVGEntity implements Serializable {

    //svg列表
    public List<String> svgList;
    //需要对应的TopShowGift
    public TopShowInfo topShowInfo;

    public TopShowSVGEntity(List<String> svgList, TopShowInfo topShowInfo) {
        this.svgList = svgList;
        this.topShowInfo = topShowInfo;
    }

    private String getSvgFileDir(int fromUserGender) {
        // An index past the list end, a blank entry or the literal "null" gives an empty name;
        // otherwise the text after the last slash is kept, so "a/b/x.svg" gives "x.svg".
        if(fromUserGender<svgList.size()){
            if(CheckUtils.isBlank(svgList.get(fromUserGender))||"null".equalsIgnoreCase(svgList.get(fromUserGender))){
                return "";
            }

            return svgList.get(fromUserGender).substring(svgList.get(fromUserGender).lastIndexOf("/")+1);
        }
        return "";
    }

    public String  getSvgFilePath(int fromUserGender){
        // Returns empty, not a bare directory, when no file name can be derived.
        if(CheckUtils.isNotBlank(getSvgFileDir(fromUserGender))){
            return GiftStorage.getSvgDir()+getSvgFileDir(fromUserGender);
        }
        return "";

    }

}
