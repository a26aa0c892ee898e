package com.jalredex.referrer;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Lottie's type of this name: the drawable that draws an animation's
 * layers at its current frame, scaled to its bounds.
 */
public class LottieDrawable extends Drawable {
    private final LottieComposition composition;
    final List<BaseLayer> layers = new ArrayList<>();
    private final Matrix matrix = new Matrix();

    public LottieDrawable(LottieComposition composition) {
        this.composition = composition;
        for (Layer model : composition.layers) {
            layers.add(model.type == 1 ? new SolidLayer(this, model) : new BaseLayer(this, model));
        }
        setProgress(0);
    }

    /**
     * Moves every layer to the frame at this fraction of the animation.
     */
    public void setProgress(float progress) {
        float frame = composition.startFrame + (composition.endFrame - composition.startFrame) * progress;
        for (BaseLayer layer : layers) {
            layer.setFrame(frame);
        }
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        matrix.setScale(bounds.width() / composition.width, bounds.height() / composition.height);
        matrix.postTranslate(bounds.left, bounds.top);
        for (BaseLayer layer : layers) {
            layer.draw(canvas, matrix, 255);
        }
    }

    @Override
    public int getIntrinsicWidth() {
        return (int) composition.width;
    }

    @Override
    public int getIntrinsicHeight() {
        return (int) composition.height;
    }

    /**
     * The alpha is ignored and draw always passes 255, unlike Lottie, which applies it to every
     * layer.
     */
    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
