package com.jalredex.referrer;

import android.util.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Lottie's type of this name: an animation file, {"w", "h", "fr", "ip",
 * "op", "layers"}.
 */
public class LottieComposition {
    float width;
    float height;
    float frameRate = 30;
    float startFrame;
    float endFrame;
    final List<Layer> layers = new ArrayList<>();

    public static LottieComposition read(JsonReader reader) throws IOException {
        LottieComposition composition = new LottieComposition();
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.nextName()) {
                case "w":
                    composition.width = (float) reader.nextDouble();
                    break;
                case "h":
                    composition.height = (float) reader.nextDouble();
                    break;
                case "fr":
                    composition.frameRate = (float) reader.nextDouble();
                    break;
                case "ip":
                    composition.startFrame = (float) reader.nextDouble();
                    break;
                case "op":
                    composition.endFrame = (float) reader.nextDouble();
                    break;
                case "layers":
                    reader.beginArray();
                    while (reader.hasNext()) {
                        composition.layers.add(Layer.read(reader, composition));
                    }
                    reader.endArray();
                    break;
                default:
                    // Image and precomposition "assets" are skipped, so layers that refer to them
                    // draw nothing, unlike Lottie.
                    reader.skipValue();
            }
        }
        reader.endObject();
        return composition;
    }

    public long getDurationMillis() {
        return (long) ((endFrame - startFrame) / frameRate * 1000);
    }
}
