package com.jalredex.referrer;

import java.util.Collections;

/**
 * Stand-in for Lottie's type of this name: a value that a callback gives.
 */
public class ValueCallbackKeyframeAnimation<A> extends ValueAnimation<A, A> {
    private final LottieValueCallback<?> callback;

    public ValueCallbackKeyframeAnimation(LottieValueCallback<?> callback) {
        super(Collections.<AnimationKeyframe<A>>emptyList());
        this.callback = callback;
    }

    @SuppressWarnings("unchecked")
    @Override
    public A getValue() {
        return (A) callback.getValue();
    }
}
