/*
 * Result screen for an automatic clean. It plays a Lottie scan animation, then swaps to a result
 * layout showing a randomly generated junk size and an ad fetched for the AUTO_CLEAN placement.
 * Closing it sends messages through the application object. It finishes itself when it handles a
 * message whose what is R.id.hf. onDestroy releases the ad placement taken in loadAd.
 */
package com.jalredex.referrer;

import android.animation.Animator;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.AdView;
import com.smart.boost.phone.cleaner.cpu.cooler.R;

import java.util.Random;

public class BooAutoC extends BaseMessageActivity implements Animator.AnimatorListener, View.OnClickListener {

    private ViewGroup adContainer;
    private ViewGroup adPanel;
    private ImageView closeButton;
    private LinearLayout resultLayout;
    private LinearLayout scanLayout;
    private LottieAnimationView animView;
    private View adView;
    private TextView titleText;
    private TextView junkSizeText;
    /**
     * Application singleton cast to SmaApplication; it supplies the ad manager and carries
     * outgoing messages.
     */
    protected SmaApplication app;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        app = (SmaApplication) BaseApplication.getInstance();

        setContentView(R.layout.a7);
        // Enter transition is set here; the exit transition is set in finish.
        overridePendingTransition(R.anim.y, 0);

        setup();
    }

    /**
     * bindViews must run first, as the other steps read the fields it assigns.
     */
    private void setup() {
        bindViews();
        bindListeners();
        showJunkSize();
        loadAd();
    }

    private void bindViews() {
        adContainer = findViewById(R.id.a4);
        adPanel = findViewById(R.id.a5);
        closeButton = findViewById(R.id.bz);
        resultLayout = findViewById(R.id.g_);
        scanLayout = findViewById(R.id.g9);
        animView = findViewById(R.id.b9);
        titleText = findViewById(R.id.b7);
        junkSizeText = findViewById(R.id.b8);

        // The animation JSON and its images load from the assets folder; when it ends,
        // onAnimationEnd reveals the result.
        animView.setAnimation("at/data.json");
        animView.setImageAssetsFolder("at/images/");
        animView.addAnimatorListener(this);
        animView.playAnimation();
    }

    private void showJunkSize() {
        titleText.setText(getString(R.string.al));
        Random random = new Random();
        // The size is random: junkSize is 0 to 299 and junkSizeTmp 0 to 99, so 123 and 7 display
        // "123.7MB ". Only a junkSize of 0 hides the size and picks the other title.
        int junkSize = random.nextInt(300);
        int junkSizeTmp = random.nextInt(100);
        if (junkSize > 0) {
            junkSizeText.setVisibility(View.VISIBLE);
            junkSizeText.setText(junkSize + "." + junkSizeTmp + "MB ");
            titleText.setText(getResources().getString(R.string.al));
        } else {
            junkSizeText.setVisibility(View.GONE);
            titleText.setText(getResources().getString(R.string.am));
        }
    }

    private void loadAd() {
        if (app.getAdManager() != null) {
            // The ad view is fetched only when an ad manager exists; otherwise adView stays null
            // and nothing is added.
            adView = app.getAdManager().getAdViewProvider().getAdView(AdPlacement.AUTO_CLEAN);
        }
        if (adView instanceof AdView) {
            // A banner AdView gets 9 dp of padding above and below the panel.
            adPanel.setPadding(0, DisplayUtils.dpToPx(this, 9.0F), 0, DisplayUtils.dpToPx(this, 9.0F));
        }
        if (adView != null) {
            // Clears earlier children so only this ad is shown.
            adContainer.removeAllViews();
            adContainer.addView(adView);
        }
    }

    private void bindListeners() {
        closeButton.setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        adContainer.removeAllViews();
        adView = null;
        if (app.getAdManager() != null) {
            // Returns the AUTO_CLEAN ad view taken in loadAd.
            app.getAdManager().getAdViewProvider().releaseAdView(AdPlacement.AUTO_CLEAN);
        }
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, R.anim.z);
        Message message = Message.obtain();
        // Every finish, including the one from handleMessage, tells the application with what set
        // to R.id.hm.
        message.what = R.id.hm;
        app.sendMessage(message);
    }

    @Override
    public void onAnimationStart(Animator animator) {

    }

    @Override
    public void onAnimationEnd(Animator animator) {
        scanLayout.setVisibility(View.GONE);
        resultLayout.setVisibility(View.VISIBLE);
        // Reveals the result with an entrance animation once the scan animation ends.
        resultLayout.setAnimation(AnimationUtils.loadAnimation(this, R.anim.a5));
    }

    @Override
    public void onAnimationCancel(Animator animator) {

    }

    @Override
    public void onAnimationRepeat(Animator animator) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bz:
                finish();
                // Finishes first, then sends R.id.hf through the application.
                app.sendEmptyMessage(R.id.hf);
                break;
            default:
                break;
        }
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case R.id.hf:
                finish();
                // Records R.id.ie in arg1 of the received message after finishing.
                msg.arg1 = R.id.ie;
                break;
            default:
                break;
        }
    }
}
