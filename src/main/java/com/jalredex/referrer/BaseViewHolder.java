/*
 * Plain view holder for BaseRecyclerAdapter rows; it adds nothing to SectionViewHolder.
 */
package com.jalredex.referrer;

import android.view.View;

public class BaseViewHolder extends SectionViewHolder {
    public BaseViewHolder(View itemView) {
        super(itemView);
    }
}
