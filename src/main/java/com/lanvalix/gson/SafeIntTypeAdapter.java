/*
 * Reads a JSON value leniently into an int without failing on an unexpected token type. Null
 * becomes 0, numbers and numeric strings are truncated, booleans become 1 or 0, and arrays or
 * objects are skipped and give 0; writing passes the Number through unchanged.
 */
package com.lanvalix.gson;

import android.util.Log;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class SafeIntTypeAdapter extends TypeAdapter<Number> {
    @Override
    public Number read(JsonReader json) throws IOException {
        if (json.peek() == JsonToken.NULL) {
            json.nextNull();
            return 0;
        }
        int result = 0;
        try {
            switch (json.peek()) {
                case NUMBER:
                    // The cast truncates toward zero and clamps out-of-range values, so 2.9 gives
                    // 2, -2.9 gives -2 and 1e12 gives Integer.MAX_VALUE.
                    result = (int) json.nextDouble();
                    break;
                case STRING:
                    String string = json.nextString();
                    // A string that NumericStrings rejects has already been consumed and leaves
                    // result at 0.
                    if (NumericStrings.isNumeric(string)) {
                        result = (int) Double.parseDouble(string);
                    }

                    break;
                case BOOLEAN:
                    result = json.nextBoolean() ? 1 : 0;
                    break;
                default:
                    json.skipValue();
                    break;
            }
        } catch (NumberFormatException e) {
            // After a NumberFormatException is logged, the method returns 0, the value result held
            // before the throw.
            Log.e("jql", e.getMessage());
        }

        return result;
    }

    @Override
    public void write(JsonWriter jsonWriter, Number number) throws IOException {
        jsonWriter.value((Number) number);
    }
}
