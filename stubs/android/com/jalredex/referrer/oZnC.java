package com.jalredex.referrer;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for an obfuscated animation-library type: a layer. It plays its transform's scale,
 * rotation and opacity through a TransformGroup; a shape layer fills its paths.
 */
public class oZnC implements AnimationLayer {
    protected final C0 drawable;
    protected final nAr model;
    /** The layer's transform; qqbu() is its opacity in percent. */
    protected final Transform fTQ = new Transform();
    /** The matrix the bounds were last taken with. */
    protected final Matrix qqbu_3 = new Matrix();
    private final List<ValueAnimation<?, ?>> animations = new ArrayList<>();
    private final TransformGroup transform;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    oZnC(C0 drawable, nAr model) {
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
        CM(canvas, matrix, alpha);
    }

    /**
     * Scales and rotates about the layer's centre.
     */
    private Matrix layerMatrix(Matrix parentMatrix) {
        float cx = (model.type == 1 ? model.aB() : drawable.getIntrinsicWidth()) / 2f;
        float cy = (model.type == 1 ? model.F() : drawable.getIntrinsicHeight()) / 2f;
        float scale = transform.getScaleAnim().getValue() / 100f;
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale, cx, cy);
        matrix.postRotate(transform.getRotationAnim().getValue(), cx, cy);
        matrix.postConcat(parentMatrix);
        return matrix;
    }

    /** Draws the layer's content with the given matrix. */
    public void CM(Canvas canvas, Matrix matrix, int alpha) {
        paint.setAlpha((int) (alpha * Math.min(100, fTQ.qqbu().r()) / 100f));
        for (kiD shape : model.shapes) {
            Path path = shape.getPath();
            path.transform(matrix);
            canvas.drawPath(path, paint);
        }
    }

    /** The layer's bounds. */
    public void qqbu(RectF outBounds, Matrix parentMatrix) {
        qqbu_3.set(layerMatrix(parentMatrix));
        outBounds.setEmpty();
    }

    /** Sets a callback that gives a property's value; this layer takes none. */
    public <T> void qqbu(T property, vP<T> callback) {
    }

    /**
     * The layer's transform values as the library's animated values.
     */
    public class Transform {
        public mR<Integer, Integer> qqbu() {
            return new mR<Integer, Integer>() {
                @Override
                public Integer r() {
                    return Math.round(transform.getOpacityAnim().getValue());
                }
            };
        }
    }
}
