/*
 * Shows how many apps the last battery save stopped, reading the count that SmaBSaver stored under
 * "batterySaverStopped". The only click source is the title-bar back button, which closes the
 * screen.
 */
package com.jalredex.referrer;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.jalredex.referrer.layout_pro.TitleBarView;
import com.smart.boost.phone.cleaner.cpu.cooler.R;

/**
 * Battery saver's result: how many apps the last save stopped.
 */
public class SmaBSaverResult extends BaseMessageActivity implements View.OnClickListener {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.battery_saver_result);
        TitleBarView titleBar = findViewById(R.id.n2);
        titleBar.setmTitleDrawer(getString(R.string.saver_title), R.drawable.g3);
        titleBar.setmBackImageOnClickListener(this);
        titleBar.refresh();
        // Falls back to 0 when no save has stored a count yet.
        long stopped = PreferenceHelper.getInstance().getLong("batterySaverStopped", 0);
        ((TextView) findViewById(R.id.saver_result)).setText(getString(R.string.saver_result, stopped));
    }

    @Override
    public void onClick(View v) {
        finish();
    }
}
