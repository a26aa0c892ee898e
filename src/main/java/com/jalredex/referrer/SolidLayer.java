/*
 * Lottie layer that fills a solid-coloured rectangle of the layer's width and height. Each draw
 * computes the effective alpha and applies any colour-filter callback. It then maps the
 * rectangle's four corners through the parent matrix and fills them as a path. Bounds use the base
 * layer's boundsMatrix instead.
 */
package com.jalredex.referrer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.annotation.Nullable;

public class SolidLayer extends BaseLayer {
  private final RectF rect = new RectF();
  private final Paint paint = new Paint();
  /**
   * Scratch buffer for four x,y corner pairs, reused across draws to avoid allocation.
   */
  private final float[] points = new float[8];
  private final Path path = new Path();
  private final Layer layer;

  @Nullable private ValueAnimation<ColorFilter, ColorFilter> colorFilterAnimation;

  SolidLayer(LottieDrawable lottieDrawable, Layer layerModel) {
    super(lottieDrawable, layerModel);
    layer = layerModel;
    paint.setAlpha(0);
    paint.setStyle(Paint.Style.FILL);
    paint.setColor(layerModel.getSolidColor());
  }

  @Override
  public void drawLayer(Canvas canvas, Matrix parentMatrix, int alpha) {
    int opacity = Color.alpha(layer.getSolidColor());
    // A fully transparent layer colour skips all drawing work.
    if (opacity == 0) {
      return;
    }

    // Example: parent alpha 255, colour alpha 128 and opacity animation 50 give 255/255 * (128/255
    // * 50/100) * 255 = 64. The cast truncates.
    opacity = (int) ((alpha / 255f * (opacity / 255f * transform.getOpacityAnim().getValue() / 100f) * 255));
    paint.setAlpha(opacity);

    // The filter is only replaced when an animation exists. With no animation, the previously set
    // filter (or none) stays.
    if (colorFilterAnimation != null) {
      paint.setColorFilter(colorFilterAnimation.getValue());
    }
    if (opacity > 0) {
      points[0] = 0;
      points[1] = 0;
      points[2] = layer.getSolidWidth();
      points[3] = 0;
      points[4] = layer.getSolidWidth();
      points[5] = layer.getSolidHeight();
      points[6] = 0;
      points[7] = layer.getSolidHeight();
      // The corners are mapped, not the rectangle, so rotation and skew give a true quadrilateral
      // instead of an axis-aligned box.
      parentMatrix.mapPoints(points);

      path.reset();
      path.moveTo(points[0], points[1]);
      path.lineTo(points[2], points[3]);
      path.lineTo(points[4], points[5]);
      path.lineTo(points[6], points[7]);
      path.lineTo(points[0], points[1]);
      path.close();
      canvas.drawPath(path, paint);
    }
  }

  @Override
  public void getBounds(RectF outBounds, Matrix parentMatrix) {
    // The super call runs before outBounds is overwritten.
    super.getBounds(outBounds, parentMatrix);
    rect.set(0, 0, layer.getSolidWidth(), layer.getSolidHeight());
    // Bounds come from boundsMatrix, not from parentMatrix.
    boundsMatrix.mapRect(rect);
    outBounds.set(rect);
  }

  @Override
  public <T> void addValueCallback(T property, @Nullable LottieValueCallback<T> callback) {
    super.addValueCallback(property, callback);
    if (property == LottieProperty.COLOR_FILTER) {
      // A null callback removes the colour filter animation and the filter.
      if (callback == null) {
        colorFilterAnimation = null;
        paint.setColorFilter(null);
      } else {
        // Each non-null callback replaces any earlier colour-filter animation.
        colorFilterAnimation = new ValueCallbackKeyframeAnimation<>(callback);
      }
    }
  }
}
