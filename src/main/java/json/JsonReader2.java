/*
 * Wraps one node, taken from parsed text or from org.json objects, and answers typed questions
 * about it without throwing. Reads by key go through value and reads by index go through valueAt.
 * Both turn JSON null into Java null and then hand off to the as* converters, which coerce between
 * numbers, numeric strings and booleans before falling back to the caller's default. Child access
 * goes through wrap, so a child string holding object or array text is parsed again on every
 * access, and each call returns a new reader. The many public names that behave the same all
 * funnel into these few paths.
 */
package json;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Lenient read-only view of a JSON value (object, array or scalar) on org.json.
 * Reading a key that is absent or of another type gives the default ("" / 0 / false).
 * Child nodes that are absent or plain values give an invalid reader (isValid() false, its text
 * being the value), never null; only the opt and getOptional forms give null for them.
 * A child that is a string holding JSON object or array text is read as that JSON.
 */
public class JsonReader2 {

    /**
     * Holds a JSONObject, a JSONArray, a scalar such as a String, Number or Boolean, or null for
     * no value; a reader over a scalar is neither valid nor null.
     */
    private final Object node;

    public JsonReader2(String json) {
        this.node = parseText(json);
    }

    public JsonReader2(JSONObject object) {
        // Used as given, with no copy; a null object gives a null node.
        this.node = object;
    }

    public JsonReader2(JSONArray array) {
        this.node = array;
    }

    /**
     * Every child read takes this path: a String goes through parseText, so a text value
     * "{\"a\":1}" yields an object reader, and JSON null collapses to no value.
     */
    public JsonReader2(Object value) {
        if (value instanceof String) {
            this.node = parseText((String) value);
        } else if (value == JSONObject.NULL) {
            this.node = null;
        } else {
            this.node = value;
        }
    }

    /**
     * JSON text of an object or array gives that object or array; any other text is kept as a
     * plain string value; null or blank text gives no value.
     */
    private static Object parseText(String json) {
        if (json == null) {
            return null;
        }
        String text = json.trim();
        if (text.isEmpty()) {
            return null;
        }
        // Only text starting with a brace or bracket is tried, so "42" or "true" stay strings
        // rather than turning into numbers or booleans.
        if (text.startsWith("{") || text.startsWith("[")) {
            try {
                // nextValue reads only the first value, so text such as "{} tail" still gives the
                // empty object and the tail is ignored.
                Object value = new JSONTokener(text).nextValue();
                if (value instanceof JSONObject || value instanceof JSONArray) {
                    return value;
                }
            } catch (JSONException ignored) {
                // not JSON after all: kept as text below
            }
        }
        // The untrimmed original is kept, so "  hi " reads back with its spaces.
        return json;
    }

    private static JsonReader2 wrap(Object value) {
        return new JsonReader2(value);
    }

    // ---------------------------------------------------------------- state

    /** True when this reader holds a JSON object or array. */
    public boolean isValid() {
        return node instanceof JSONObject || node instanceof JSONArray;
    }

    public boolean isNull() {
        return node == null;
    }

    public boolean isArray() {
        return node instanceof JSONArray;
    }

    public boolean isObject() {
        return node instanceof JSONObject;
    }

    public int size() {
        if (node instanceof JSONArray) {
            return ((JSONArray) node).length();
        }
        if (node instanceof JSONObject) {
            return ((JSONObject) node).length();
        }
        return 0;
    }

    public int length() {
        return size();
    }

    public boolean isEmpty() {
        return size() == 0;
    }

    public boolean isNotEmpty() {
        return !isEmpty();
    }

    public boolean has(String key) {
        // Only objects have keys, so arrays and scalars answer false for any key; a key holding
        // JSON null still counts as present.
        return node instanceof JSONObject && ((JSONObject) node).has(key);
    }

    public boolean contains(String key) {
        return has(key);
    }

    public boolean isNull(String key) {
        // Unlike has, this is true for a key holding JSON null as well as for an absent key, and
        // for any reader that is not an object.
        return !(node instanceof JSONObject) || ((JSONObject) node).isNull(key);
    }

    public List<String> keys() {
        List<String> keys = new ArrayList<>();
        if (node instanceof JSONObject) {
            // Keys come in the object's own iteration order, which the list keeps; a reader that
            // is not an object gives an empty list.
            Iterator<String> it = ((JSONObject) node).keys();
            while (it.hasNext()) {
                keys.add(it.next());
            }
        }
        return keys;
    }

    /**
     * Gives the live node, not a copy, or null when the node is of another kind.
     */
    public JSONObject getJSONObject() {
        return node instanceof JSONObject ? (JSONObject) node : null;
    }

    public JSONArray getJSONArray() {
        return node instanceof JSONArray ? (JSONArray) node : null;
    }

    public Object getRaw() {
        return node;
    }

    public String getRawJson() {
        return toString();
    }

    // ---------------------------------------------------------------- raw values

    private Object value(String key) {
        // Mapping JSON null to null here makes a key holding null read exactly like an absent key
        // in every getter below.
        if (node instanceof JSONObject && key != null) {
            Object value = ((JSONObject) node).opt(key);
            return value == JSONObject.NULL ? null : value;
        }
        return null;
    }

    private Object valueAt(int index) {
        if (node instanceof JSONArray) {
            Object value = ((JSONArray) node).opt(index);
            return value == JSONObject.NULL ? null : value;
        }
        return null;
    }

    private static String asString(Object value, String def) {
        // Any non-null value is turned to text, so 12 gives "12", true gives "true" and a nested
        // object gives its JSON text.
        return value == null ? def : value.toString();
    }

    private static long asLong(Object value, long def) {
        if (value instanceof Number) {
            // Fractions are truncated toward zero, so 3.9 gives 3 and -3.9 gives -3.
            return ((Number) value).longValue();
        }
        if (value instanceof String) {
            String s = ((String) value).trim();
            try {
                // Integer text is tried first so that long values beyond double precision, such as
                // "9007199254740993", keep every digit.
                return Long.parseLong(s);
            } catch (NumberFormatException ignored) {
            }
            try {
                // Decimal text falls through to here: "3.7" gives 3, and "1e30" saturates to
                // Long.MAX_VALUE under Java's narrowing rules.
                return (long) Double.parseDouble(s);
            } catch (NumberFormatException ignored) {
            }
        }
        if (value instanceof Boolean) {
            // true reads as 1 and false as 0.
            return (Boolean) value ? 1 : 0;
        }
        return def;
    }

    private static double asDouble(Object value, double def) {
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        if (value instanceof String) {
            try {
                return Double.parseDouble(((String) value).trim());
            } catch (NumberFormatException ignored) {
            }
        }
        // Booleans and text that cannot be parsed reach here and give the default; unlike asLong,
        // there is no case that turns a boolean into a number.
        return def;
    }

    private static boolean asBoolean(Object value, boolean def) {
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        if (value instanceof Number) {
            // The number is truncated to int before the test, so 0.5 reads as false and 2 reads as
            // true.
            return ((Number) value).intValue() != 0;
        }
        if (value instanceof String) {
            String s = ((String) value).trim();
            // Only true and false in any case, and 1 and 0, are understood; text such as "yes"
            // gives the default.
            if ("true".equalsIgnoreCase(s) || "1".equals(s)) {
                return true;
            }
            if ("false".equalsIgnoreCase(s) || "0".equals(s)) {
                return false;
            }
        }
        return def;
    }

    // ---------------------------------------------------------------- by key

    public String get(String key) {
        return getString(key, "");
    }

    public String getString(String key) {
        return getString(key, "");
    }

    public String getString(String key, String def) {
        return asString(value(key), def);
    }

    public String optString(String key) {
        return getString(key, "");
    }

    public String optString(String key, String def) {
        return getString(key, def);
    }

    public String readString(String key) {
        return getString(key, "");
    }

    public String getText(String key) {
        return getString(key, "");
    }

    public int getInt(String key) {
        return getInt(key, 0);
    }

    public int getInt(String key, int def) {
        // The long is narrowed to int, so a value above the int range keeps only its low 32 bits:
        // 4294967297 reads as 1.
        return (int) asLong(value(key), def);
    }

    public int optInt(String key) {
        return getInt(key, 0);
    }

    public int optInt(String key, int def) {
        return getInt(key, def);
    }

    public int getIntOrDefault(String key, int def) {
        return getInt(key, def);
    }

    public long getLong(String key) {
        return getLong(key, 0L);
    }

    public long getLong(String key, long def) {
        return asLong(value(key), def);
    }

    public long optLong(String key) {
        return getLong(key, 0L);
    }

    public long optLong(String key, long def) {
        return getLong(key, def);
    }

    public double getDouble(String key) {
        return getDouble(key, 0.0);
    }

    public double getDouble(String key, double def) {
        return asDouble(value(key), def);
    }

    public double optDouble(String key) {
        return getDouble(key, 0.0);
    }

    public float getFloat(String key) {
        return getFloat(key, 0f);
    }

    public float getFloat(String key, float def) {
        return (float) asDouble(value(key), def);
    }

    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean def) {
        return asBoolean(value(key), def);
    }

    public boolean optBoolean(String key) {
        return getBoolean(key, false);
    }

    public boolean optBoolean(String key, boolean def) {
        return getBoolean(key, def);
    }

    public boolean getBooleanOrDefault(String key, boolean def) {
        return getBoolean(key, def);
    }

    public boolean isTrue(String key) {
        return getBoolean(key, false);
    }

    public JsonReader2 getNode(String key) {
        // Never null: an absent key or JSON null gives a reader whose isNull() is true.
        return wrap(value(key));
    }

    /** The child object or array under key, or null when it is absent or not one. */
    private JsonReader2 optional(String key) {
        // Because getNode parses string values, a child string holding object text also passes
        // this test.
        JsonReader2 child = getNode(key);
        return child.isObject() || child.isArray() ? child : null;
    }

    public JsonReader2 optNode(String key) {
        return optional(key);
    }

    /** The node under key, or null when the key is absent (callers test it for null). */
    public JsonReader2 getJsonNode(String key) {
        // Only an absent key or JSON null gives null here; a number or string child gives a
        // non-null reader whose isValid() is false.
        Object value = value(key);
        return value == null ? null : wrap(value);
    }

    public JsonReader2 optJsonNode(String key) {
        return optional(key);
    }

    public JsonReader2 getJson(String key) {
        return getNode(key);
    }

    public JsonReader2 optJson(String key) {
        return optional(key);
    }

    public JsonReader2 getJsonObject(String key) {
        return getNode(key);
    }

    public JsonReader2 getOptionalJsonObject(String key) {
        return optional(key);
    }

    public JsonReader2 getJsonValue(String key) {
        return getNode(key);
    }

    public JsonReader2 optJsonObject(String key) {
        return optional(key);
    }

    public JsonReader2 getArray(String key) {
        return getNode(key);
    }

    public JSONArray getJsonArray(String key) {
        return getJSONArray(key);
    }

    public JSONArray getJSONArray(String key) {
        // Going through getNode means a child string holding array text yields a freshly parsed
        // array that is not part of this node, so changes to it are not seen here.
        Object value = getNode(key).node;
        return value instanceof JSONArray ? (JSONArray) value : null;
    }

    public JSONObject getJSONObject(String key) {
        Object value = getNode(key).node;
        return value instanceof JSONObject ? (JSONObject) value : null;
    }

    public JsonReader2 getJsonReader(String key) {
        return getNode(key);
    }

    public JsonReader2 getChild(String key) {
        return getNode(key);
    }

    public JsonReader2 getChildNode(String key) {
        return getNode(key);
    }

    public JsonReader2 getObject(String key) {
        return getNode(key);
    }

    public JsonReader2 findNode(String key) {
        return getNode(key);
    }

    public List<String> getStringList(String key) {
        // A child that is not an array gives an empty list.
        return getNode(key).getStringList();
    }

    public List<Long> getLongList(String key) {
        return getNode(key).getLongList();
    }

    public List<Integer> getIntList(String key) {
        return getNode(key).getIntList();
    }

    /**
     * The array under key as a list of its values: whole numbers as Long, other numbers as
     * Double, strings as String, objects and arrays as JsonReader2.
     */
    @SuppressWarnings("unchecked")
    public <T> List<T> getList(String key) {
        JsonReader2 array = getNode(key);
        List<Object> list = new ArrayList<>();
        // A child that is not an array runs zero iterations and so gives an empty list.
        for (int i = 0, n = array.isArray() ? array.size() : 0; i < n; i++) {
            Object value = array.valueAt(i);
            if (value instanceof Number) {
                double d = ((Number) value).doubleValue();
                // Whole numbers become Long and all other numbers become Double: 2.0 gives 2L and
                // 2.5 gives 2.5. Infinity is kept as Double by the isInfinite test, because rint
                // leaves it unchanged and it would otherwise pass the equality test.
                value = d == Math.rint(d) && !Double.isInfinite(d) ? (Object) ((Number) value).longValue() : (Object) d;
            } else if (value instanceof JSONObject || value instanceof JSONArray) {
                // Strings are left as strings here, even when they hold JSON text, unlike in
                // getList() on an array reader.
                value = wrap(value);
            }
            list.add(value);
        }
        // The element type is not checked, so callers get the mixed Long, Double, String, Boolean,
        // null and reader values described above.
        return (List<T>) list;
    }

    // ---------------------------------------------------------------- by index

    public JsonReader2 get(int index) {
        return getArrayNode(index);
    }

    public JsonReader2 getArrayNode(int index) {
        // An index out of range, or a reader that is not an array, gives a reader whose isNull()
        // is true.
        return wrap(valueAt(index));
    }

    public JsonReader2 getArrayItem(int index) {
        return getArrayNode(index);
    }

    public JsonReader2 getItem(int index) {
        return getArrayNode(index);
    }

    public JsonReader2 getAt(int index) {
        return getArrayNode(index);
    }

    public JsonReader2 getNodeAt(int index) {
        return getArrayNode(index);
    }

    public JsonReader2 getJsonAt(int index) {
        return getArrayNode(index);
    }

    public JsonReader2 getObjectAt(int index) {
        return getArrayNode(index);
    }

    public JsonReader2 getJsonObjectAt(int index) {
        return getArrayNode(index);
    }

    public Object getValueAt(int index) {
        return valueAt(index);
    }

    /** The array's item at index, as getObjectAt. */
    public JsonReader2 getObject(int index) {
        return getObjectAt(index);
    }

    /** The array's text at index, as getStringAt. */
    public String getString(int index) {
        return getStringAt(index);
    }

    public String getStringAt(int index) {
        // A JSON null or missing item reads as "", never as the text "null".
        return asString(valueAt(index), "");
    }

    public String getArrayString(int index) {
        return getStringAt(index);
    }

    public int getIntAt(int index) {
        return (int) asLong(valueAt(index), 0);
    }

    public long getLongAt(int index) {
        return asLong(valueAt(index), 0L);
    }

    public List<String> getStringList() {
        List<String> list = new ArrayList<>();
        for (int i = 0, n = isArray() ? size() : 0; i < n; i++) {
            list.add(getStringAt(i));
        }
        return list;
    }

    public List<Long> getLongList() {
        List<Long> list = new ArrayList<>();
        for (int i = 0, n = isArray() ? size() : 0; i < n; i++) {
            // Items that are not numeric read as 0, so the list always has one entry for each
            // array item.
            list.add(getLongAt(i));
        }
        return list;
    }

    public List<Integer> getIntList() {
        List<Integer> list = new ArrayList<>();
        for (int i = 0, n = isArray() ? size() : 0; i < n; i++) {
            list.add(getIntAt(i));
        }
        return list;
    }

    public List<JsonReader2> getList() {
        List<JsonReader2> list = new ArrayList<>();
        for (int i = 0, n = isArray() ? size() : 0; i < n; i++) {
            // Each item is wrapped, so string items holding JSON text come back as object or array
            // readers.
            list.add(getArrayNode(i));
        }
        return list;
    }

    // ---------------------------------------------------------------- text

    /** The node as text: a string value as it is, anything else as JSON. */
    public String getText() {
        return node == null ? "" : node.toString();
    }

    public String toJsonString() {
        return toString();
    }

    /** A response without an errorCode. */
    public boolean isSuccess() {
        // An array reader passes, because getString finds no key on it. An errorCode of " " also
        // passes after trim, while 0 gives "0" and fails.
        return isValid() && getString("errorCode").trim().isEmpty();
    }

    public String readString() {
        return getText();
    }

    @Override
    public String toString() {
        // A string node is returned unquoted, while objects and arrays give their JSON text; no
        // value gives "", not "null".
        return node == null ? "" : node.toString();
    }
}
