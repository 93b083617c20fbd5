package json;

/**
 * A JSON object being built, under the name some callers use; builds as JsonBuilder does.
 */
public class Json extends JsonBuilder {

    public Json() {
        super();
    }
}
