/*
 * The battery-saver screen lists either junk items or apps, depending on the isAppInfoList intent
 * extra, and asks MemoryBoostPresenter to load them. The presenter calls back with showJunkList or
 * showAppList, which hide a view, fill the list and select every entry. updateBoosterState enables
 * the stop button only while something is checked. Stopping stores a flag and the stopped count in
 * PreferenceHelper, then opens SmaBSaverResult, which reads the count back under the same key.
 */
package com.jalredex.referrer;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.jalredex.referrer.layout_pro.TitleBarView;
import com.smart.boost.phone.cleaner.cpu.cooler.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Battery saver: lists the apps as the boost list does and stops the selected ones.
 */
public class SmaBSaver extends BaseBoostActivity implements MemoryBoostView, View.OnClickListener {
    private RecyclerView list;
    private TextView saveButton;
    /**
     * Only one of the two list and adapter pairs is created, chosen by the intent extra; the other
     * stays null.
     */
    private List<JunkItem> junkList;
    private ArrayList<AppInfo> appList;
    private JunkAdapter junkAdapter;
    private AppAdapter appAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.battery_saver;
    }

    @Override
    protected MemoryBoostPresenter createPresenter() {
        return new MemoryBoostPresenter(this);
    }

    @Override
    protected void initView() {
        TitleBarView titleBar = findViewById(R.id.n2);
        titleBar.setmTitleDrawer(getString(R.string.saver_title), R.drawable.g3);
        titleBar.setmBackImageOnClickListener(this);
        titleBar.refresh();
        list = findViewById(R.id.gy);
        list.setLayoutManager(new LinearLayoutManager(this));
        saveButton = findViewById(R.id.saver_stop);
        saveButton.setOnClickListener(this);
        // Defaults to the app list when the extra is absent.
        boolean appInfoList = getIntent().getBooleanExtra("isAppInfoList", false);
        if (appInfoList) {
            junkList = new ArrayList<>();
            junkAdapter = new JunkAdapter(this, junkList);
            list.setAdapter(junkAdapter);
        } else {
            appList = new ArrayList<>();
            appAdapter = new AppAdapter(this, appList);
            list.setAdapter(appAdapter);
        }
        ((MemoryBoostPresenter) presenter).loadData(appInfoList);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.saver_stop) {
            MemoryBoostPresenter boost = (MemoryBoostPresenter) presenter;
            // Stops the packages the presenter reports as selected and returns how many were
            // stopped.
            int stopped = MemoryBoostPresenter.stopApps(this, boost.selectedPackages());
            PreferenceHelper.getInstance().putBoolean("batterySaverIntercal", true);
            // SmaBSaverResult reads this key, so the two names must stay identical.
            PreferenceHelper.getInstance().putLong("batterySaverStopped", stopped);
            launchActivity(new Intent(this, SmaBSaverResult.class));
        }
        // Runs for every click, so the title-bar back button and the stop button both close this
        // screen.
        finish();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void showJunkList(List<JunkItem> items, double totalSize) {
        findViewById(R.id.jn).setVisibility(View.GONE);
        // Appends to the list the adapter already holds, and setSelectAll then selects every
        // entry.
        junkList.addAll(items);
        junkAdapter.setSelectAll(true);
    }

    @Override
    public void showAppList(ArrayList<AppInfo> apps, double totalSize) {
        findViewById(R.id.jn).setVisibility(View.GONE);
        appList.addAll(apps);
        appAdapter.setSelectAll(true);
    }

    @Override
    public void showRotiaText(String text) {
    }

    @Override
    public void startRotiaAnimation() {
    }

    @Override
    public void showSelectedSize(String selectedSizeText) {
    }

    @Override
    public void updateBoosterState(BoosterState boosterState) {
        saveButton.setEnabled(boosterState.hasCheckedItems() || boosterState.hasCheckedApps());
    }
}
