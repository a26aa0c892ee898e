/*
 * A TextView that loads no ads, unlike AdMob's AdView.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Stand-in for Google's AdMob banner (an ad service that isn't rebuilt here): a plain view
 * labelled "Ad".
 */
public class AdView extends TextView {
    public AdView(Context context) {
        super(context);
        setText("Ad");
        setGravity(Gravity.CENTER);
        setTextColor(Color.BLACK);
        setBackgroundColor(Color.rgb(255, 213, 79));
        setMinHeight(Math.round(50 * context.getResources().getDisplayMetrics().density));
    }
}
