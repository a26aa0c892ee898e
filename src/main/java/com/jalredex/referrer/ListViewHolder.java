package com.jalredex.referrer;

import android.view.View;

public class ListViewHolder extends SectionViewHolder {
    public ListViewHolder(View itemView) {
        super(itemView);
    }
}
