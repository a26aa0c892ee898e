/*
 * Selectable list of apps, titled from the apps_title string; setSelectAll passes straight through
 * to the base adapter's selectAll.
 */
package com.jalredex.referrer;

import android.content.Context;

import com.smart.boost.phone.cleaner.cpu.cooler.R;

import java.util.ArrayList;

public class AppAdapter extends TitledSelectAdapter {
    public AppAdapter(Context context, ArrayList<AppInfo> items) {
        super(context, items, context.getString(R.string.apps_title));
    }

    public void setSelectAll(boolean selected) {
        selectAll(selected);
    }
}
