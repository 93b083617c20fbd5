/*
 * Builds a fresh SuperIconInfo on each call from the JSON string kept in MeExtendPref, copying its
 * idIcon, idStreamerColor and idTextColor strings. A blank stored string yields null without any
 * parsing.
 */
package com.game.util;

import com.lanvalix.model.pref.extend.MeExtendPref;

import base.common.utils.CheckUtils;
import json.JsonReader2;

public final class SuperIconInfoProvider {
    public static final SuperIconInfoProvider instance = new SuperIconInfoProvider();

    private SuperIconInfoProvider() {
    }

    public static final SuperIconInfo getSuperIconInfo() {
        String str = MeExtendPref.getSuperIconInfoStr();
        SuperIconInfo info;
        JsonReader2 reader;
        if(CheckUtils.isNotBlank(str)) {
            reader = new JsonReader2(str);
            if(CheckUtils.isNotNull(reader)) {
                info = new SuperIconInfo();
                info.setIdIcon(reader.getString("idIcon"));
                info.setIdStreamerColor(reader.getString("idStreamerColor"));
                info.setIdTextColor(reader.getString("idTextColor"));
                return info;
            } else {
                return null;
            }
        } else {
            return null;
        }
    }
}
