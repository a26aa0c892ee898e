package com.jalredex.referrer;

import android.content.Context;

import com.smart.boost.phone.cleaner.cpu.cooler.R;

import java.util.List;

public class JunkAdapter extends NamedSelectAdapter {
    private final List<JunkItem> items;

    public JunkAdapter(Context context, List<JunkItem> items) {
        super(context, items, context.getString(R.string.junk_title));
        this.items = items;
    }

    public void setSelectAll(boolean selected) {
        selectAll(selected);
    }

    /**
     * The selected items' memory in MB.
     */
    public double getSelectedSize() {
        long bytes = 0;
        for (JunkItem item : items) {
            if (item.isSelected()) {
                bytes += item.getBytes();
            }
        }
        return Math.round(bytes / 1048576.0 * 100) / 100.0;
    }
}
