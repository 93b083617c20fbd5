/*
 * Reads any scalar JSON value as a string, swallowing exceptions on read. Numbers keep their
 * written text, booleans become "true" or "false", and null, arrays or objects are skipped and
 * give an empty string. Writing emits JSON null for a null string and wraps any failure in an
 * IOException.
 */
package com.lanvalix.gson;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class SafeStringTypeAdapter extends TypeAdapter<String> {

    @Override
    public String read(JsonReader reader) throws IOException {
        String string = "";
        try {
            if (reader.peek() == JsonToken.NUMBER) {
                // nextString returns the number text as written, so 1.5 or 3000000000 are kept
                // as they appear.
                string = reader.nextString();
            } else if (reader.peek() == JsonToken.BOOLEAN) {
                string = String.valueOf(reader.nextBoolean());
            } else if (reader.peek() == JsonToken.STRING) {
                string = reader.nextString();
            } else {
                // JSON null lands here too, so it is consumed and the result is the empty string
                // rather than null.
                reader.skipValue();
            }
        } catch (Exception e) {
        }

        // If reading threw, this is whatever was assigned before the throw, normally the empty
        // initial value.
        return string;
    }

    @Override
    public void write(JsonWriter writer, String value) throws IOException {
        try {
            if (null == value) {
                writer.nullValue();
                return;
            }

            writer.value(value);

        } catch (Exception e) {
            e.printStackTrace();
            // Any exception, including an IOException from the writer itself, is rethrown wrapped
            // in a new IOException.
            throw new IOException(e);
        }
    }
}
