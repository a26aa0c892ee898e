/*
 * Stateless JSON number parser used through the shared INSTANCE; parse returns the result as a
 * boxed Float, e.g. 2.5 read with scale 2 gives 5.0.
 */
package com.jalredex.referrer;

import android.util.JsonReader;

import java.io.IOException;

public class FloatParser implements JsonValueParser {
    public static final FloatParser INSTANCE = new FloatParser();

    private FloatParser() {
    }

    @Override
    public Object parse(JsonReader reader, float scale) throws IOException {
        return parseValue(reader, scale);
    }

    /**
     * Reads a number and multiplies it by the given scale.
     */
    public Float parseValue(JsonReader reader, float scale) throws IOException {
        return JsonReaderUtils.readFloat(reader) * scale;
    }
}
