/*
 * Holds a place code and display name. getUserCurrentPlace builds one from a JSON object with code
 * and name keys, and toString writes the same two keys back, so toString output can be fed to
 * getUserCurrentPlace again.
 */
package com.lanvalix.model.vo.user;

import base.common.logger.TopLog;
import base.common.utils.CheckUtils;

import java.io.Serializable;

import json.JsonBuilder;
import json.JsonReader2;

/**
 * 用户所在位置
 */
public class UserCurrentPlace implements Serializable {
    private String code;
    private String name;

    public UserCurrentPlace(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public static UserCurrentPlace getUserCurrentPlace(String locationJson){
        // Returns null for blank input, an empty JSON object, a blank code or name, or any
        // Throwable, which is logged.
        UserCurrentPlace userCurrentPlace = null;
        try {
            if (!CheckUtils.isBlank(locationJson)) {
                JsonReader2 jsonReader = new JsonReader2(locationJson);
                if(!jsonReader.isEmpty()){
                    String code = jsonReader.getString("code");
                    String name = jsonReader.getString("name");
                    if(!CheckUtils.isBlank(code) && !CheckUtils.isBlank(name)){
                        userCurrentPlace = new UserCurrentPlace(code, name);
                    }
                }

            }
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }
        return userCurrentPlace;
    }

    public String getCode() {
        return code;
    }

    /**
     * Never returns null: a blank code gives an empty array, and a code such as A-B-C gives [A, B,
     * C].
     */
    public String[] getCodeSplit(){
        String[] codeSplit = new String[0];
        try {
            if(!CheckUtils.isBlank(code)){
                 codeSplit = code.split("-");
            }
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }
        return codeSplit;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        JsonBuilder jsonBuilder = new JsonBuilder();
        jsonBuilder.putString("code", code);
        jsonBuilder.putString("name", name);
        return jsonBuilder.build().toString();
    }
}
