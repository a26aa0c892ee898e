/*
 * Presenter holding its view and a CompositeDisposable; detach clears the subscriptions, which
 * disposes each one and leaves the container reusable.
 */
package com.jalredex.referrer;

import io.reactivex.disposables.CompositeDisposable;

public class BasePresenter<V> {
    protected V view;
    protected final CompositeDisposable subscriptions = new CompositeDisposable();

    public BasePresenter(V view) {
        this.view = view;
    }

    public void detach() {
        subscriptions.clear();
    }
}
