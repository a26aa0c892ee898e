/*
 * In onCreate the order is fixed: layout, then ButterKnife binding, then the presenter, then
 * listener registration, then initView, so initView sees bound views and a presenter. onDestroy
 * unwinds this by unregistering the listener, detaching the presenter and unbinding the views
 * before calling super.
 */
package com.jalredex.referrer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * A screen with a presenter: sets the layout, binds its views, listens on the app's message bus
 * and calls initView().
 */
public abstract class BaseBoostActivity extends Activity implements MessageListener {
    protected BasePresenter presenter;
    private Unbinder unbinder;

    protected abstract int getLayoutId();

    protected abstract BasePresenter createPresenter();

    protected BasePresenter getPresenter() {
        // Each call builds a new presenter; onCreate calls it once and keeps the result in
        // presenter.
        return createPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        presenter = getPresenter();
        ((BaseApplication) getApplication()).addListener(this);
        initView();
    }

    protected void initView() {
    }

    @Override
    protected void onDestroy() {
        ((BaseApplication) getApplication()).removeListener(this);
        if (presenter != null) {
            presenter.detach();
        }
        unbinder.unbind();
        super.onDestroy();
    }

    protected void launchActivity(Intent intent) {
        startActivity(intent);
    }

    @Override
    public void handleMessage(Message msg) {
    }

    /**
     * Called when a result screen has shown its result.
     */
    protected void onResultShown() {
    }

    /**
     * Called when the user leaves the screen with back.
     */
    protected void onPageExit() {
    }
}
