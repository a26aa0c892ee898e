/*
 * Accepts value animations with any type parameters.
 */
package com.jalredex.referrer;

public interface AnimationLayer {
    void addAnimation(ValueAnimation<?, ?> animation);
}
