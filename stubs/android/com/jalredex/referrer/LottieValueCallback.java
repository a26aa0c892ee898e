package com.jalredex.referrer;

/**
 * Stand-in for Lottie's type of this name: a callback that gives a property's value.
 */
public interface LottieValueCallback<T> {
    /**
     * Lottie's takes LottieFrameInfo.
     */
    T getValue();
}
