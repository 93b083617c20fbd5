package com.lanvalix.gson;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Long counterpart of SafeIntTypeAdapter. JSON null, false, skipped values and non-numeric strings
 * all read as 0.
 */
public class SafeLongTypeAdapter extends TypeAdapter<Long> {
    @Override
    public Long read(JsonReader json) throws IOException {
        if (json.peek() == JsonToken.NULL) {
            json.nextNull();
            return 0l;
        }
        long result = 0l;
        try {
            switch (json.peek()) {
                case NUMBER:
                    // nextLong throws NumberFormatException for a fraction like 2.5, and the catch
                    // leaves 0. A string "2.5" instead truncates to 2.
                    result = json.nextLong();
                    break;
                case STRING:
                    String string = json.nextString();
                    if (NumericStrings.isNumeric(string)) {
                        try {
                            result = Long.parseLong(string.trim());
                        } catch (NumberFormatException e) {
                            result = (long) Double.parseDouble(string);
                        }
                    }

                    break;
                case BOOLEAN:
                    if (json.nextBoolean()) {
                        result = 1;
                    }
                    break;
                default:
                    json.skipValue();
                    break;
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return result;
    }

    @Override
    public void write(JsonWriter jsonWriter, Long number) throws IOException {
        jsonWriter.value(number);
    }
}
