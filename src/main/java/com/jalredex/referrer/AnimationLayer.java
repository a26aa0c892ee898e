package com.jalredex.referrer;

/**
 * A layer that plays the animations added to it.
 */
public interface AnimationLayer {
    void addAnimation(ValueAnimation<?, ?> animation);
}
