package com.jalredex.referrer;

import android.view.View;

/**
 * Holds a list row's views, kept as the row's tag.
 */
public class ListViewHolder extends SectionViewHolder {
    public ListViewHolder(View itemView) {
        super(itemView);
    }
}
