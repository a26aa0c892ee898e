package com.jalredex.referrer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.annotation.Nullable;

public class SolidLayer extends oZnC {
  private final RectF rect = new RectF();
  private final Paint paint = new Paint();
  private final float[] points = new float[8];
  private final Path path = new Path();
  private final nAr layer;

  @Nullable private mR<ColorFilter, ColorFilter> colorFilterAnimation;

  SolidLayer(C0 lottieDrawable, nAr layerModel) {
    super(lottieDrawable, layerModel);
    layer = layerModel;
    // Alpha starts at 0 and is set on every draw.
    paint.setAlpha(0);
    paint.setStyle(Paint.Style.FILL);
    paint.setColor(layerModel.Y());
  }

  @Override
  public void CM(Canvas canvas, Matrix parentMatrix, int alpha) {
    int opacity = Color.alpha(layer.Y());
    // A fully transparent colour skips drawing and leaves the colour filter untouched.
    if (opacity == 0) {
      return;
    }

    // Combines the draw alpha, the colour alpha and a percentage. For example, 128, 128 and 100
    // give 128/255 × 128/255 × 255 ≈ 64.
    opacity = (int) ((alpha / 255f * (opacity / 255f * fTQ.qqbu().r() / 100f) * 255));
    paint.setAlpha(opacity);

    if (colorFilterAnimation != null) {
      paint.setColorFilter(colorFilterAnimation.r());
    }
    if (opacity > 0) {
      points[0] = 0;
      points[1] = 0;
      points[2] = layer.aB();
      points[3] = 0;
      points[4] = layer.aB();
      points[5] = layer.F();
      points[6] = 0;
      points[7] = layer.F();
      // Mapping the four corners, rather than a rect, keeps rotation and skew in the drawn shape.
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
  public void qqbu(RectF outBounds, Matrix parentMatrix) {
    super.qqbu(outBounds, parentMatrix);
    rect.set(0, 0, layer.aB(), layer.F());
    // Bounds come from the matrix qqbu_3, not from parentMatrix.
    qqbu_3.mapRect(rect);
    outBounds.set(rect);
  }

  @Override
  public <T> void qqbu(T property, @Nullable vP<T> callback) {
    super.qqbu(property, callback);
    if (property == zQ.bB) {
      // A null callback removes the colour filter animation and the filter.
      if (callback == null) {
        colorFilterAnimation = null;
        paint.setColorFilter(null);
      } else {
        colorFilterAnimation = new PJ<>(callback);
      }
    }
  }
}
