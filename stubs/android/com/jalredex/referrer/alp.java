package com.jalredex.referrer;

import io.reactivex.subjects.PublishSubject;

/**
 * Stand-in for an obfuscated RxJava type: RxJava 2's PublishSubject.
 */
public class alp<T> extends alr<T> {
    private alp(PublishSubject<T> subject) {
        super(subject);
    }

    /** PublishSubject.create(). */
    public static <T> alp<T> T2() {
        return new alp<>(PublishSubject.<T>create());
    }

    /** toSerialized(). */
    public alr<T> i() {
        return new alr<>(subject.toSerialized());
    }
}
