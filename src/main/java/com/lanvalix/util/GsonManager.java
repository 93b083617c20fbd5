package com.lanvalix.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lanvalix.gson.SafeIntTypeAdapter;
import com.lanvalix.gson.SafeLongTypeAdapter;
import com.lanvalix.gson.SafeStringTypeAdapter;

import java.lang.reflect.Type;

/**
 * Shared Gson instances. The default one is plain Gson; the parse one reads server and stored JSON
 * leniently (int, long and String fields never throw on a type mismatch); the serialize one writes
 * without HTML escaping.
 */
public class GsonManager {

    private static final Gson DEFAULT_GSON = new Gson();

    private static final Gson PARSE_GSON = new GsonBuilder()
            .registerTypeAdapter(int.class, new SafeIntTypeAdapter())
            .registerTypeAdapter(Integer.class, new SafeIntTypeAdapter())
            .registerTypeAdapter(long.class, new SafeLongTypeAdapter())
            .registerTypeAdapter(Long.class, new SafeLongTypeAdapter())
            .registerTypeAdapter(String.class, new SafeStringTypeAdapter())
            .create();

    private static final Gson SERIALIZE_GSON = new GsonBuilder().disableHtmlEscaping().create();

    public static Gson getGson() {
        return DEFAULT_GSON;
    }

    public static Gson gson() {
        return DEFAULT_GSON;
    }

    public static Gson g() {
        return DEFAULT_GSON;
    }

    public static Gson getDefaultGson() {
        return DEFAULT_GSON;
    }

    public static Gson getParseGson() {
        return PARSE_GSON;
    }

    public static Gson getCustomGson() {
        return PARSE_GSON;
    }

    public static Gson getSerializeGson() {
        return SERIALIZE_GSON;
    }

    /**
     * JSON text of any object; null gives "null".
     */
    public static String toJson(Object object) {
        return DEFAULT_GSON.toJson(object);
    }

    /** Same as toJson. */
    public static String l(Object object) {
        return toJson(object);
    }

    /**
     * Parses with the lenient parse Gson. Throws JsonSyntaxException on malformed text.
     */
    public static <T> T fromJson(String json, Type type) {
        return PARSE_GSON.fromJson(json, type);
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        return PARSE_GSON.fromJson(json, clazz);
    }
}
