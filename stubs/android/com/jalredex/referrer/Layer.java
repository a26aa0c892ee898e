package com.jalredex.referrer;

import android.graphics.Color;
import android.util.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Lottie's type of this name: a layer read from the file. A solid layer
 * (ty 1) has a colour "sc", size "sw" x "sh" and transform "ks"; a shape layer (ty 4) has "shapes":
 * paths ("sh"), a fill ("fl", colour "c") and a transform ("tr").
 */
public class Layer {
    int type;
    String name;
    private int solidColor;
    private float solidWidth;
    private float solidHeight;
    int fillColor = Color.BLACK;
    final List<ShapePath> shapes = new ArrayList<>();
    TransformSpec transform;

    static Layer read(JsonReader reader, LottieComposition composition) throws IOException {
        Layer layer = new Layer();
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.nextName()) {
                case "ty":
                    layer.type = reader.nextInt();
                    break;
                case "nm":
                    layer.name = reader.nextString();
                    break;
                case "sc":
                    layer.solidColor = Color.parseColor(reader.nextString());
                    break;
                case "sw":
                    layer.solidWidth = (float) reader.nextDouble();
                    break;
                case "sh":
                    layer.solidHeight = (float) reader.nextDouble();
                    break;
                case "ks":
                    reader.beginObject();
                    layer.transform = TransformSpec.read(reader, layer.name, TransformSpec.Type.LAYER);
                    reader.endObject();
                    break;
                case "shapes":
                    reader.beginArray();
                    while (reader.hasNext()) {
                        layer.readShape(reader, composition);
                    }
                    reader.endArray();
                    break;
                // The per-layer "ip", "op" and "parent" are skipped, so every layer shows
                // throughout and unparented, unlike Lottie.
                default:
                    reader.skipValue();
            }
        }
        reader.endObject();
        return layer;
    }

    /**
     * A shape item must give its "ty" first.
     */
    private void readShape(JsonReader reader, LottieComposition composition) throws IOException {
        reader.beginObject();
        reader.nextName();
        String type = reader.nextString();
        // Groups ("gr") fall through and their items are skipped, so nested shapes go undrawn,
        // unlike Lottie.
        if (type.equals("sh")) {
            shapes.add(ConfigItemReader.read(reader, composition));
        } else if (type.equals("tr")) {
            // Overwrites the layer's "ks" transform, while Lottie applies a "tr" only to its own
            // group.
            transform = TransformSpec.read(reader, name, TransformSpec.Type.SHAPE);
        }
        while (reader.hasNext()) {
            if (reader.nextName().equals("c") && type.equals("fl")) {
                fillColor = Color.parseColor(reader.nextString());
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
    }

    /** The solid colour. */
    public int getSolidColor() {
        return solidColor;
    }

    /** The solid width. */
    public float getSolidWidth() {
        return solidWidth;
    }

    /** The solid height. */
    public float getSolidHeight() {
        return solidHeight;
    }
}
