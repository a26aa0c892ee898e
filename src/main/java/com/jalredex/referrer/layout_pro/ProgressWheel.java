/*
 * A ProgressBar set indeterminate in its constructor, so it spins from the start instead of
 * showing a fraction.
 */
package com.jalredex.referrer.layout_pro;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class ProgressWheel extends ProgressBar {
    public ProgressWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
    }
}
