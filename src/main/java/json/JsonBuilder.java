/*
 * Collects keys and values into one org.json JSONObject that the builder holds for its whole life.
 * Every typed put, append, add and list method funnels into set, which converts Java values
 * through toJsonValue and stores them with JSONObject.put, so writing a key twice keeps only the
 * later value. Nothing is frozen: the ending calls return the same builder, toJSONObject hands out
 * the live object, and toString renders its current contents.
 */
package json;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Collection;
import java.util.Map;

/**
 * Builds one JSON object on org.json. Every put/append/add call sets one key and returns the
 * builder; flip(), build() and finish() end the building and return the builder, whose
 * toString() is the JSON text. A builder made from JSON text (raw = true) starts from that object.
 */
public class JsonBuilder {

    /**
     * Never null, because each constructor falls back to a new empty object, so isEmpty, set and
     * toString need no null check.
     */
    private final JSONObject object;

    public JsonBuilder() {
        this.object = new JSONObject();
    }

    /**
     * The text is parsed only when raw is true; raw false, null text, or text that is not a JSON
     * object (for example "[1]" or "abc") all give an empty builder, and the parse error is
     * swallowed.
     */
    public JsonBuilder(String json, boolean raw) {
        JSONObject parsed = null;
        if (raw && json != null) {
            try {
                parsed = new JSONObject(json);
            } catch (JSONException ignored) {
            }
        }
        this.object = parsed != null ? parsed : new JSONObject();
    }

    public JsonBuilder(JSONObject object) {
        // The given object is used as is, not copied, so later puts show up in it for anyone else
        // who holds it.
        this.object = object != null ? object : new JSONObject();
    }

    /**
     * Every public setter goes through here: a null key is ignored, and a null value is stored as
     * JSONObject.NULL, so put("a", null) gives {"a":null} rather than dropping the key.
     */
    private JsonBuilder set(String key, Object value) {
        if (key == null) {
            return this;
        }
        try {
            object.put(key, value == null ? JSONObject.NULL : toJsonValue(value));
        } catch (JSONException ignored) {
            // NaN or infinite number: the key is left out
        }
        return this;
    }

    /**
     * Converts recursively: a nested builder gives its own live JSONObject, a reader gives its raw
     * node, collections become arrays and maps become objects item by item, enums become their
     * name, and anything else is passed on to org.json.
     */
    private static Object toJsonValue(Object value) {
        if (value instanceof JsonBuilder) {
            return ((JsonBuilder) value).object;
        }
        if (value instanceof JsonReader2) {
            Object raw = ((JsonReader2) value).getRaw();
            return raw == null ? JSONObject.NULL : raw;
        }
        if (value instanceof Collection) {
            JSONArray array = new JSONArray();
            for (Object item : (Collection<?>) value) {
                // Null items keep their place as JSON null, so a list holding "a", null and an
                // enum constant X becomes ["a",null,"X"].
                array.put(item == null ? JSONObject.NULL : toJsonValue(item));
            }
            return array;
        }
        if (value instanceof Map) {
            JSONObject map = new JSONObject();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                try {
                    // Keys become text through String.valueOf, so a null key is stored as "null"
                    // and the keys 1 and "1" collide, one replacing the other; an entry whose
                    // value org.json rejects is the only one skipped.
                    map.put(String.valueOf(e.getKey()), e.getValue() == null ? JSONObject.NULL : toJsonValue(e.getValue()));
                } catch (JSONException ignored) {
                }
            }
            return map;
        }
        if (value instanceof Enum) {
            return ((Enum<?>) value).name();
        }
        return value;
    }

    public JsonBuilder put(String key, Object value) {
        return set(key, value);
    }

    public JsonBuilder putValue(String key, Object value) {
        return set(key, value);
    }

    public JsonBuilder putString(String key, String value) {
        return set(key, value);
    }

    public JsonBuilder putInt(String key, int value) {
        return set(key, value);
    }

    public JsonBuilder putLong(String key, long value) {
        return set(key, value);
    }

    public JsonBuilder putDouble(String key, double value) {
        return set(key, value);
    }

    public JsonBuilder putBoolean(String key, boolean value) {
        return set(key, value);
    }

    public JsonBuilder putJson(String key, JsonBuilder value) {
        return set(key, value);
    }

    public JsonBuilder addExtra(String key, Object value) {
        return set(key, value);
    }

    public JsonBuilder addParam(String key, Object value) {
        return set(key, value);
    }

    /**
     * This replaces any value already under key, exactly as put does; no array is built.
     */
    public JsonBuilder append(String key, Object value) {
        return set(key, value);
    }

    public JsonBuilder appendString(String key, String value) {
        return set(key, value);
    }

    public JsonBuilder appendInt(String key, int value) {
        return set(key, value);
    }

    public JsonBuilder appendLong(String key, long value) {
        return set(key, value);
    }

    public JsonBuilder appendBoolean(String key, boolean value) {
        return set(key, value);
    }

    public JsonBuilder appendList(String key, Collection<?> values) {
        return set(key, values);
    }

    public JsonBuilder putList(String key, Collection<?> values) {
        return set(key, values);
    }

    public JsonBuilder putStringList(String key, Collection<String> values) {
        return set(key, values);
    }

    public JsonBuilder putLongList(String key, Collection<Long> values) {
        return set(key, values);
    }

    public JsonBuilder putObjectList(String key, Collection<?> values) {
        return set(key, values);
    }

    public JsonBuilder putJsonList(String key, Collection<JsonBuilder> values) {
        return set(key, values);
    }

    public JsonBuilder putBuilderList(String key, Collection<JsonBuilder> values) {
        return set(key, values);
    }

    public boolean isEmpty() {
        return object.length() == 0;
    }

    /**
     * The three ending calls change nothing, and the builder stays writable after them.
     */
    public JsonBuilder flip() {
        return this;
    }

    public JsonBuilder build() {
        return this;
    }

    public JsonBuilder finish() {
        return this;
    }

    /**
     * Returns the live object, not a copy, so changes made through it and through the builder are
     * seen by both.
     */
    public JSONObject toJSONObject() {
        return object;
    }

    @Override
    public String toString() {
        return object.toString();
    }
}
