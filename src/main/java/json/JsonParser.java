package json;

/**
 * Parses JSON text into a JsonReader2.
 */
public class JsonParser {

    /** The reader over the text, or null when the text is empty or not JSON. */
    public static JsonReader2 parse(String json) {
        JsonReader2 reader = new JsonReader2(json);
        return reader.isValid() ? reader : null;
    }
}
