/*
 * Process-wide event bus. Any thread may post, and subscribers receive events filtered by class,
 * either on the posting thread or delivered on the Android main thread.
 */
package com.jalredex.referrer;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * 事件总线
 *
 */
public class RxBus {

    /**
     * volatile is required for the double-checked locking in getInstance, so another thread never
     * sees a half-built instance.
     */
    private static volatile RxBus instance;

    /**
     * toSerialized makes concurrent onNext calls safe. As a PublishSubject, it delivers only
     * events posted after a subscriber joins, with no replay.
     */
    private final Subject<Object> bus = PublishSubject.create().toSerialized();

    public static RxBus getInstance() {
        if (instance == null) {
            synchronized (RxBus.class) {
                if (instance == null) {
                    instance = new RxBus();
                }
            }
        }
        return instance;
    }

    /**
     * 发射一个事件
     * @param o 事件
     */
    public void post(Object o) {
        bus.onNext(o);
    }

    public <T> Flowable<T> toFlowable(Class<T> eventType) {
        // ofType passes instances of subclasses too. The BUFFER strategy queues without bound for
        // slow subscribers.
        return bus.toFlowable(BackpressureStrategy.BUFFER).ofType(eventType);
    }

    public <T> Flowable<T> observeOnMain(Class<T> eventType) {
        // subscribeOn(io) moves only the subscription work. observeOn delivers each event on the
        // main thread.
        return bus.toFlowable(BackpressureStrategy.BUFFER)
                .ofType(eventType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
