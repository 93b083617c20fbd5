/*
 * Checks a response's boolean result field and treats it as the success flag.
 */
package com.lanvalix.net.convert;

import com.lanvalix.convert.JsonUserParser;

import json.JsonReader2;

/**
 * 统一转换对返回结果
 */
public class ResultConverter extends JsonUserParser {

    public static boolean isResultOk(JsonReader2 json) {
        return json.getBoolean("result");
    }
}
