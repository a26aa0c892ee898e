/*
 * Reads one JSON object into a ShapePath from its name ("nm"), index ("ind") and shape keyframes
 * ("ks"). The caller must already have called beginObject and must call endObject afterwards.
 * Missing keys leave a null name, index 0 and null keyframes, and unknown keys are skipped.
 */
package com.jalredex.referrer;

import android.util.JsonReader;

import java.io.IOException;

class ConfigItemReader {
    static ShapePath read(JsonReader reader, LottieComposition ctx) throws IOException {
        String nm = null;
        int ind = 0;
        AnimatableShapeValue keys = null;

        while (reader.hasNext()) {
            String key = reader.nextName();
            switch (key) {
                case "nm":
                    nm = reader.nextString();
                    break;
                case "ind":
                    ind = reader.nextInt();
                    break;
                case "ks":
                    // The nested value is handed to AnimatableValueParser with the composition, so
                    // it is consumed here in full.
                    keys = AnimatableValueParser.parseShapeData(reader, ctx);
                    break;
                default:
                    reader.skipValue();
            }
        }

        return new ShapePath(nm, ind, keys);
    }
}
