package com.jalredex.referrer;

/**
 * A property read from an animation file; it makes the animation that plays its values.
 */
interface AnimatableProperty<V, O> {
    ValueAnimation<V, O> createAnimation();
}
