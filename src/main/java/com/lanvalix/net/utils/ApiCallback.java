/*
 * Contract that delivers either a parsed JSON response or an error code with message.
 */
package com.lanvalix.net.utils;

import org.json.JSONException;

import json.JsonReader2;

public interface ApiCallback {

    void onSuccess3(JsonReader2 response) throws JSONException;

    void onError(int errorCode, String msg);
}
