/*
 * Parses a transform's scale, rotation and opacity from animation JSON into keyframe lists, and
 * plays them back with linear interpolation. read walks the transform object's fields. readValues
 * handles either a single value or an array of keyframes. readKeyframe reads each keyframe's frame
 * and value. FloatValues turns a keyframe list into a ValueAnimation whose value follows the
 * current frame.
 */
package com.jalredex.referrer;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * A transform read from an animation file: scale and opacity in percent, rotation in degrees.
 */
public class TransformSpec {
    public enum Type {
        LAYER,
        SHAPE
    }

    private final String name;
    private final Type type;
    /**
     * Rest values used when the JSON omits the field: 100 percent scale, 0 degrees and 100 percent
     * opacity.
     */
    private KeyframeValues<Float, Float> scale = new FloatValues(100f);
    private KeyframeValues<Float, Float> rotation = new FloatValues(0f);
    private KeyframeValues<Float, Float> opacity = new FloatValues(100f);

    TransformSpec(String name, Type type) {
        this.name = name;
        this.type = type;
    }

    /**
     * Reads "s", "r" and "o"; a missing one keeps its rest value. The caller opens the object
     * first and closes it afterwards.
     */
    static TransformSpec read(JsonReader reader, String name, Type type) throws IOException {
        TransformSpec spec = new TransformSpec(name, type);
        while (reader.hasNext()) {
            switch (reader.nextName()) {
                case "s":
                    spec.scale = readValues(reader);
                    break;
                case "r":
                    spec.rotation = readValues(reader);
                    break;
                case "o":
                    spec.opacity = readValues(reader);
                    break;
                default:
                    // Unknown fields are skipped whole, which keeps the reader positioned at the
                    // next name.
                    reader.skipValue();
            }
        }
        return spec;
    }

    /**
     * Reads {"k": 5} or {"k": [{"t": 0, "s": [5]}, ...]}.
     */
    private static KeyframeValues<Float, Float> readValues(JsonReader reader) throws IOException {
        List<AnimationKeyframe<Float>> keyframes = new ArrayList<>();
        reader.beginObject();
        while (reader.hasNext()) {
            // Fields other than "k" are skipped; a repeated "k" appends more keyframes to the same
            // list.
            if (!reader.nextName().equals("k")) {
                reader.skipValue();
            } else if (reader.peek() != JsonToken.BEGIN_ARRAY) {
                // A non-array value is a static property: one keyframe built from the value alone.
                keyframes.add(new AnimationKeyframe<>(FloatParser.INSTANCE.parseValue(reader, 1f)));
            } else {
                // Each array element must be a keyframe object, read in file order, so frames are
                // expected in ascending order.
                reader.beginArray();
                while (reader.hasNext()) {
                    keyframes.add(readKeyframe(reader));
                }
                reader.endArray();
            }
        }
        reader.endObject();
        return new FloatValues(keyframes);
    }

    private static AnimationKeyframe<Float> readKeyframe(JsonReader reader) throws IOException {
        // A keyframe without "t" sits at frame 0.
        float frame = 0;
        Float value = null;
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.nextName()) {
                case "t":
                    frame = (float) reader.nextDouble();
                    break;
                case "s":
                    value = FloatParser.INSTANCE.parseValue(reader, 1f);
                    break;
                default:
                    reader.skipValue();
            }
        }
        reader.endObject();
        return new AnimationKeyframe<>(value, frame);
    }

    public String getName() {
        return name;
    }

    public Type getType() {
        return type;
    }

    public KeyframeValues<Float, Float> getScale() {
        return scale;
    }

    public KeyframeValues<Float, Float> getRotation() {
        return rotation;
    }

    public KeyframeValues<Float, Float> getOpacity() {
        return opacity;
    }

    /**
     * Numbers that change linearly from keyframe to keyframe.
     */
    private static class FloatValues extends KeyframeValues<Float, Float> {
        FloatValues(Float value) {
            super(value);
        }

        FloatValues(List<AnimationKeyframe<Float>> keyframes) {
            super(keyframes);
        }

        @Override
        public ValueAnimation<Float, Float> createAnimation() {
            return new ValueAnimation<Float, Float>(values) {
                @Override
                public Float getValue() {
                    // Starting with from equal to the first keyframe makes a frame before the
                    // first keyframe return the first value: keyframes (0, 0) and (10, 100) at
                    // frame -2 give 0.
                    AnimationKeyframe<Float> from = keyframes.get(0);
                    for (AnimationKeyframe<Float> to : keyframes) {
                        if (to.frame >= frame) {
                            // Also covers two keyframes on the same frame: the later value is
                            // returned without dividing by a zero frame span.
                            if (to.frame <= from.frame) {
                                return to.value;
                            }
                            // Linear blend: between (0, 0) and (10, 100) at frame 5, this gives 0
                            // + 100 * 5 / 10 = 50.
                            return from.value + (to.value - from.value) * (frame - from.frame) / (to.frame - from.frame);
                        }
                        from = to;
                    }
                    // Past the last keyframe the value holds: at frame 12 the result is 100.
                    return from.value;
                }
            };
        }
    }
}
