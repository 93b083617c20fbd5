/*
 * Holds one user label (id, original text, locale and name) with a selection flag and a type, and
 * serialises lists of labels to JSON.
 */
package com.lanvalix.model.vo.user;

import base.common.utils.CheckUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import json.JsonBuilder;

public class UserLabel implements Serializable{

    private long lid;
    private String originText;
    private String locale;
    private String name;

    /**
     * Changed through setSelected; neither this flag nor labelType is written by dataToJson.
     */
    private boolean isLabelSelected;

    private int labelType;

    public UserLabel(long lid,String originText,String locale,String name){
        this.lid = lid;
        this.originText = originText;
        this.locale = locale;
        this.name = name;
    }

    public int getLabelType() {
        return labelType;
    }

    public void setLabelType(int type) {
        this.labelType = type;
    }

    public long getLid() {
        return lid;
    }

    public String getOriginText() {
        return originText;
    }

    public String getLocale() {
        return locale;
    }

    public String getName() {
        return name;
    }

    public boolean isLabelSelected() {
        return isLabelSelected;
    }

    public void setSelected(boolean labelSelected) {
        isLabelSelected = labelSelected;
    }

    /**
     * Builds {"labels":[{"lid","originText","locale","name"},...]} with one object per label, in
     * list order. When CheckUtils.isNull reports the list as null, the labels key is left out and
     * the built object is returned without it.
     */
    public static String dataToJson(List<UserLabel> data) {
        JsonBuilder obj = new JsonBuilder();
        if(!CheckUtils.isNull(data)){
            List<JsonBuilder> userLabels = new ArrayList<JsonBuilder>();
            for(UserLabel type : data){
                JsonBuilder userLabel = new JsonBuilder();
                userLabel.putLong("lid",type.getLid());
                userLabel.putString("originText",type.getOriginText());
                userLabel.putString("locale",type.getLocale());
                userLabel.putString("name",type.getName());
                userLabels.add(userLabel);
            }
            obj.putObjectList("labels",userLabels);
        }
        return obj.build().toString();
    }
}
