package json;

/**
 * The JSON reader under the name some callers use; reads as JsonReader2 does.
 */
public class JsonWrapper extends JsonReader2 {

    public JsonWrapper(String json) {
        super(json);
    }
}
