package com.jalredex.referrer;

public class BoostPresenter<V> extends BasePresenter<V> {
    public BoostPresenter(V view) {
        super(view);
    }
}
