/*
 * Builds a horizontal, vertically centred bar that holds a square back ImageView with id ba,
 * followed by a white 20sp title TextView. The setters for title, drawable and listener only store
 * their values, and refresh() copies them onto the child views, so refresh() must run after any of
 * those setters before the change shows.
 */
package com.jalredex.referrer.layout_pro;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.smart.boost.phone.cleaner.cpu.cooler.R;

/**
 * A screen's title bar: a back image (id ba) and the title.
 */
public class TitleBarView extends LinearLayout {
    private final ImageView backImage;
    private final TextView titleText;
    private String title;
    private int backDrawable;
    private OnClickListener backListener;

    public TitleBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // 48dp converted to pixels, which sets both sides of the back image; at density 2.0 this
        // gives 96 px, and at 1.5 it gives 72 px.
        int size = Math.round(48 * getResources().getDisplayMetrics().density);
        backImage = new ImageView(context);
        backImage.setId(R.id.ba);
        backImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        addView(backImage, new LayoutParams(size, size));
        titleText = new TextView(context);
        titleText.setTextColor(Color.WHITE);
        titleText.setTextSize(20);
        addView(titleText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setmTitleDrawer(String title, int backDrawable) {
        this.title = title;
        this.backDrawable = backDrawable;
    }

    public void setmBackImageOnClickListener(OnClickListener listener) {
        backListener = listener;
    }

    /**
     * Unlike the other setters, this one acts on the image at once and needs no refresh().
     */
    public void setmBackImageClickable(boolean clickable) {
        backImage.setClickable(clickable);
        backImage.setEnabled(clickable);
    }

    public void refresh() {
        titleText.setText(title);
        // A value of 0 means no drawable was given, so whatever image is already shown stays in
        // place.
        if (backDrawable != 0) {
            backImage.setImageResource(backDrawable);
        }
        backImage.setOnClickListener(backListener);
    }
}
