/*
 * Sets up the title bar and reads the sticky battery broadcast once to show the temperature. When
 * cpu_cool is pressed, it stops the running packages through MemoryBoostPresenter, shows how many
 * were stopped and disables the button, so cooling runs once per screen.
 */
package com.jalredex.referrer;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.jalredex.referrer.layout_pro.TitleBarView;
import com.smart.boost.phone.cleaner.cpu.cooler.R;

/**
 * CPU cooler: shows the battery temperature and stops the other apps' background processes.
 */
public class BooCpuC extends BaseMessageActivity implements View.OnClickListener {
    private TextView resultText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cpu_cooler);
        TitleBarView titleBar = findViewById(R.id.n2);
        titleBar.setmTitleDrawer(getString(R.string.cpu_title), R.drawable.g3);
        titleBar.setmBackImageOnClickListener(this);
        titleBar.refresh();
        // A null receiver only returns the last sticky ACTION_BATTERY_CHANGED intent without
        // registering anything, so there is nothing to unregister later.
        Intent battery = registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        // EXTRA_TEMPERATURE is in tenths of a degree Celsius, so 312 shows as 31.2; with no
        // battery data it shows 0.
        int tenths = battery != null ? battery.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) : 0;
        ((TextView) findViewById(R.id.cpu_temperature)).setText(getString(R.string.cpu_temperature, tenths / 10f));
        resultText = findViewById(R.id.cpu_result);
        findViewById(R.id.cpu_cool).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // A click from ba finishes the screen; any other click is treated as cpu_cool.
        if (v.getId() == R.id.ba) {
            finish();
        } else {
            int stopped = MemoryBoostPresenter.stopApps(this, MemoryBoostPresenter.runningPackages(this));
            resultText.setText(getString(R.string.cpu_cooled, stopped));
            v.setEnabled(false);
        }
    }
}
