package com.jalredex.referrer;

import io.reactivex.Flowable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Stand-in for an obfuscated RxJava type: hands on to RxJava 2's Flowable.
 */
public class agz<T> {
    private final Flowable<T> flowable;

    agz(Flowable<T> flowable) {
        this.flowable = flowable;
    }

    /** ofType. */
    public <R> agz<R> CM(Class<R> type) {
        return new agz<>(flowable.ofType(type));
    }

    /** subscribeOn. */
    public agz<T> CM(Scheduler scheduler) {
        return new agz<>(flowable.subscribeOn(scheduler));
    }

    /** observeOn. */
    public agz<T> qqbu(Scheduler scheduler) {
        return new agz<>(flowable.observeOn(scheduler));
    }

    public Disposable subscribe(Consumer<? super T> onNext) {
        return flowable.subscribe(onNext);
    }
}
