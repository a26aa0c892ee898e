/*
 * A value pinned at a frame position. The one-argument constructor places it at frame 0, and
 * toString prints frame:value, for example 0.0:5.
 */
package com.jalredex.referrer;

class AnimationKeyframe<V> {
    final V value;
    final float frame;

    AnimationKeyframe(V value) {
        this(value, 0);
    }

    AnimationKeyframe(V value, float frame) {
        this.value = value;
        this.frame = frame;
    }

    @Override
    public String toString() {
        return frame + ":" + value;
    }
}
