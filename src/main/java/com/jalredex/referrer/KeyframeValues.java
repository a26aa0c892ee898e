/*
 * Holds the keyframes of an animatable property; a single value becomes a one-element list, and a
 * given list is stored as is, not copied.
 */
package com.jalredex.referrer;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

abstract class KeyframeValues<V, O> implements AnimatableProperty<V, O> {
    final List<AnimationKeyframe<V>> values;

    KeyframeValues(V value) {
        this(Collections.singletonList(new AnimationKeyframe<>(value)));
    }

    KeyframeValues(List<AnimationKeyframe<V>> keyframes) {
        this.values = keyframes;
    }

    @Override public String toString() {
        StringBuilder sb = new StringBuilder();
        // No keyframes yields an empty string.
        if (!values.isEmpty()) {
            sb.append("values=").append(Arrays.toString(values.toArray()));
        }
        return sb.toString();
    }
}
