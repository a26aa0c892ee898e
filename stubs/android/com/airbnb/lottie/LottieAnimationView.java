package com.airbnb.lottie;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.JsonReader;
import android.widget.ImageView;

import com.jalredex.referrer.C0;
import com.jalredex.referrer.He9L;

import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Stand-in for the animation library's view (its obfuscated build can't be had): reads an
 * animation file from the assets and plays it once over its frames. Image layers aren't drawn.
 */
public class LottieAnimationView extends ImageView {
    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
    private C0 drawable;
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
            He9L composition = He9L.read(reader);
            drawable = new C0(composition);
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

    /** Same as addAnimatorListener. */
    public void qqbu(Animator.AnimatorListener listener) {
        addAnimatorListener(listener);
    }

    /** Plays the animation. */
    public void CM() {
        animator.start();
    }

    /** Whether it is playing. */
    public boolean bLC() {
        return animator.isRunning();
    }

    /** Cancels it. */
    public void fTQ() {
        animator.cancel();
    }
}
