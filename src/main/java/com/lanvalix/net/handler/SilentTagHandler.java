/*
 * Network callback whose success and error hooks do nothing, so requests sent with it get no
 * handling from this class.
 */
package com.lanvalix.net.handler;

import com.lanvalix.net.utils.ApiBaseHandler;

import json.JsonReader2;

public class SilentTagHandler extends ApiBaseHandler {


    String tag;

    public SilentTagHandler(Object callerTag,String tag) {
        super(callerTag);
        this.tag=tag;
    }

    @Override
    public void onError(int errorCode, String message) {

    }

    @Override
    public void onSuccess3(JsonReader2 json) {

    }
}
