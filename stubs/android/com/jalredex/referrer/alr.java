package com.jalredex.referrer;

import io.reactivex.subjects.Subject;

/**
 * Stand-in for an obfuscated RxJava subject type: hands on to RxJava 2's Subject.
 */
public class alr<T> {
    final Subject<T> subject;

    alr(Subject<T> subject) {
        this.subject = subject;
    }

    /** onNext. */
    public void a_(T value) {
        subject.onNext(value);
    }

    /** toFlowable. */
    public agz<T> qqbu(agw strategy) {
        return new agz<>(subject.toFlowable(strategy.strategy));
    }
}
