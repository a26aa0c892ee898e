/*
 * setAnimation parses the asset synchronously on the calling thread, unlike Lottie, which loads it
 * in the background.
 */
package com.airbnb.lottie;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.JsonReader;
import android.widget.ImageView;

import com.jalredex.referrer.LottieDrawable;
import com.jalredex.referrer.LottieComposition;

import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Stand-in for Lottie's view (its layers are package-private, so the project's SolidLayer can't
 * join the real library): reads an animation file from the assets and plays it once over its
 * frames. Image layers aren't drawn.
 */
public class LottieAnimationView extends ImageView {
    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
    private LottieDrawable drawable;
    private String imageAssetsFolder;

    public LottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (drawable != null) {
                    drawable.setProgress(animation.getAnimatedFraction());
                }
            }
        });
    }

    public void setAnimation(String assetName) {
        try (JsonReader reader = new JsonReader(new InputStreamReader(getContext().getAssets().open(assetName), "UTF-8"))) {
            LottieComposition composition = LottieComposition.read(reader);
            drawable = new LottieDrawable(composition);
            setImageDrawable(drawable);
            animator.setDuration(composition.getDurationMillis());
        } catch (IOException e) {
            throw new IllegalStateException("Unable to read animation " + assetName, e);
        }
    }

    public void setImageAssetsFolder(String folder) {
        imageAssetsFolder = folder;
    }

    public void addAnimatorListener(Animator.AnimatorListener listener) {
        animator.addListener(listener);
    }

    public void playAnimation() {
        animator.start();
    }

    public boolean isAnimating() {
        return animator.isRunning();
    }

    public void cancelAnimation() {
        animator.cancel();
    }
}
