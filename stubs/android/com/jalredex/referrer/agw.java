package com.jalredex.referrer;

import io.reactivex.BackpressureStrategy;

/**
 * Stand-in for an obfuscated RxJava type: RxJava 2's BackpressureStrategy.
 */
public enum agw {
    BUFFER(BackpressureStrategy.BUFFER);

    final BackpressureStrategy strategy;

    agw(BackpressureStrategy strategy) {
        this.strategy = strategy;
    }
}
