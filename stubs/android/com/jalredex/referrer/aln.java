package com.jalredex.referrer;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/**
 * Stand-in for an obfuscated RxJava type: RxJava 2's Schedulers.
 */
public class aln {
    /** Schedulers.io(). */
    public static Scheduler CM() {
        return Schedulers.io();
    }
}
