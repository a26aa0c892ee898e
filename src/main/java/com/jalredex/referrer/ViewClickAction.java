/*
 * The final onClick forwards every click to doClick, so subclasses implement doClick only.
 */
package com.jalredex.referrer;

import android.view.View;

public abstract class ViewClickAction implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        doClick(v);
    }

    public abstract void doClick(View v);
}
