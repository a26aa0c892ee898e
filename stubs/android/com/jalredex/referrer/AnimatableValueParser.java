package com.jalredex.referrer;

import android.util.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Lottie's type of this name: reads a shape's outline,
 * {"k": {"v": [[x, y], ...], "c": true}}, as straight segments from vertex to vertex.
 */
public class AnimatableValueParser {
    public static AnimatableShapeValue parseShapeData(JsonReader reader, LottieComposition composition) throws IOException {
        List<float[]> vertices = new ArrayList<>();
        boolean closed = false;
        reader.beginObject();
        while (reader.hasNext()) {
            if (!reader.nextName().equals("k")) {
                reader.skipValue();
                continue;
            }
            // An animated "k", which Lottie writes as an array of keyframes, throws here because
            // an object is required.
            reader.beginObject();
            while (reader.hasNext()) {
                String name = reader.nextName();
                if (name.equals("c")) {
                    closed = reader.nextBoolean();
                } else if (name.equals("v")) {
                    reader.beginArray();
                    while (reader.hasNext()) {
                        reader.beginArray();
                        vertices.add(new float[]{(float) reader.nextDouble(), (float) reader.nextDouble()});
                        reader.endArray();
                    }
                    reader.endArray();
                } else {
                    // The tangents "i" and "o", which Lottie reads to bend each segment, are
                    // skipped here.
                    reader.skipValue();
                }
            }
            reader.endObject();
        }
        reader.endObject();
        List<PointTriple> curves = new ArrayList<>();
        for (int i = 0; i + 1 < vertices.size(); i++) {
            PointTriple curve = new PointTriple();
            curve.setStart(vertices.get(i)[0], vertices.get(i)[1]);
            curve.setControl(vertices.get(i)[0], vertices.get(i)[1]);
            curve.setEnd(vertices.get(i + 1)[0], vertices.get(i + 1)[1]);
            curves.add(curve);
        }
        return new AnimatableShapeValue(curves, closed);
    }
}
