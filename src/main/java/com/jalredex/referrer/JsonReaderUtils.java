package com.jalredex.referrer;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;

class JsonReaderUtils {
    /**
     * Reads a number, or the first number of an array such as [100, 100].
     */
    static float readFloat(JsonReader reader) throws IOException {
        if (reader.peek() != JsonToken.BEGIN_ARRAY) {
            return (float) reader.nextDouble();
        }
        reader.beginArray();
        float value = (float) reader.nextDouble();
        while (reader.hasNext()) {
            reader.skipValue();
        }
        reader.endArray();
        return value;
    }
}
