package json;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * Lenient reader over a JSON object or array. Missing keys, wrong types and bad text never throw:
 * they give 0, "" or a reader whose isNull() is true.
 */
public class JsonReader {

    /** JSONObject, JSONArray or null */
    private final Object node;

    public JsonReader(String json) {
        this.node = parse(json);
    }

    private JsonReader(Object node, boolean wrapped) {
        this.node = (node instanceof JSONObject || node instanceof JSONArray) ? node : null;
    }

    private static Object parse(String json) {
        if (null == json || json.trim().isEmpty()) {
            return null;
        }
        try {
            Object value = new JSONTokener(json.trim()).nextValue();
            return (value instanceof JSONObject || value instanceof JSONArray) ? value : null;
        } catch (JSONException e) {
            return null;
        }
    }

    public boolean isNull() {
        return null == node;
    }

    public boolean isArray() {
        return node instanceof JSONArray;
    }

    /** Number of array items, or of object keys; 0 when null. */
    public int size() {
        if (node instanceof JSONArray) {
            return ((JSONArray) node).length();
        }
        if (node instanceof JSONObject) {
            return ((JSONObject) node).length();
        }
        return 0;
    }

    public int getInt(String key) {
        return node instanceof JSONObject ? ((JSONObject) node).optInt(key, 0) : 0;
    }

    public int getInt(int index) {
        return node instanceof JSONArray ? ((JSONArray) node).optInt(index, 0) : 0;
    }

    public String getString(String key) {
        if (node instanceof JSONObject) {
            JSONObject object = (JSONObject) node;
            return object.isNull(key) ? "" : object.optString(key, "");
        }
        return "";
    }

    /** The object or array under key. */
    public JsonReader getJsonReader(String key) {
        return new JsonReader(node instanceof JSONObject ? ((JSONObject) node).opt(key) : null, true);
    }

    /** The array under key. */
    public JsonReader getArray(String key) {
        Object value = node instanceof JSONObject ? ((JSONObject) node).optJSONArray(key) : null;
        return new JsonReader(value, true);
    }

    /** The object at index of an array. */
    public JsonReader getObject(int index) {
        Object value = node instanceof JSONArray ? ((JSONArray) node).optJSONObject(index) : null;
        return new JsonReader(value, true);
    }

    @Override
    public String toString() {
        return null == node ? "" : node.toString();
    }
}
