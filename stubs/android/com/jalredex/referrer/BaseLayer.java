/*
 * Only fills are drawn: strokes, masks, mattes and layer parenting are not applied, unlike Lottie.
 */
package com.jalredex.referrer;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Lottie's type of this name: a layer. It plays its transform's scale,
 * rotation and opacity through a TransformGroup; a shape layer fills its paths.
 */
public class BaseLayer implements AnimationLayer {
    protected final LottieDrawable drawable;
    protected final Layer model;
    /** The matrix the bounds were last taken with. */
    protected final Matrix boundsMatrix = new Matrix();
    private final List<ValueAnimation<?, ?>> animations = new ArrayList<>();
    /** The layer's transform; its opacity is in percent. */
    protected final TransformGroup transform;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    BaseLayer(LottieDrawable drawable, Layer model) {
        this.drawable = drawable;
        this.model = model;
        transform = new TransformGroup(this, model.transform != null ? model.transform
                : new TransformSpec(model.name, TransformSpec.Type.LAYER));
        paint.setColor(model.fillColor);
    }

    @Override
    public void addAnimation(ValueAnimation<?, ?> animation) {
        animations.add(animation);
    }

    void setFrame(float frame) {
        for (ValueAnimation<?, ?> animation : animations) {
            animation.setFrame(frame);
        }
    }

    void draw(Canvas canvas, Matrix parentMatrix, int alpha) {
        Matrix matrix = layerMatrix(parentMatrix);
        drawLayer(canvas, matrix, alpha);
    }

    /**
     * Scales and rotates about the layer's centre.
     */
    private Matrix layerMatrix(Matrix parentMatrix) {
        // Position and anchor point are never applied, unlike Lottie, which turns them into a
        // translation.
        float cx = (model.type == 1 ? model.getSolidWidth() : drawable.getIntrinsicWidth()) / 2f;
        float cy = (model.type == 1 ? model.getSolidHeight() : drawable.getIntrinsicHeight()) / 2f;
        float scale = transform.getScaleAnim().getValue() / 100f;
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale, cx, cy);
        matrix.postRotate(transform.getRotationAnim().getValue(), cx, cy);
        matrix.postConcat(parentMatrix);
        return matrix;
    }

    /** Draws the layer's content with the given matrix. */
    public void drawLayer(Canvas canvas, Matrix matrix, int alpha) {
        paint.setAlpha((int) (alpha * Math.min(100, transform.getOpacityAnim().getValue()) / 100f));
        for (ShapePath shape : model.shapes) {
            Path path = shape.getPath();
            path.transform(matrix);
            canvas.drawPath(path, paint);
        }
    }

    /** The layer's bounds. */
    public void getBounds(RectF outBounds, Matrix parentMatrix) {
        boundsMatrix.set(layerMatrix(parentMatrix));
        // The bounds always come back empty, whereas Lottie fills them from the layer's content.
        outBounds.setEmpty();
    }

    /** Sets a callback that gives a property's value; this layer takes none. */
    public <T> void addValueCallback(T property, LottieValueCallback<T> callback) {
    }
}
