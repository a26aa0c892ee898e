/*
 * Holds three mutable points, start, control and end, each updated in place by its setter.
 */
package com.jalredex.referrer;

import android.graphics.PointF;
import android.support.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class PointTriple {
  private final PointF start;
  private final PointF control;
  private final PointF end;

  public PointTriple() {
    this.start = new PointF();
    this.control = new PointF();
    this.end = new PointF();
  }

  /**
   * Stores the given PointF references, so later setters also change the caller's objects.
   */
  public PointTriple(PointF start, PointF control, PointF end) {
    this.start = start;
    this.control = control;
    this.end = end;
  }

  public void setStart(float x, float y) {
    start.set(x, y);
  }

  /**
   * Returns the live field, not a copy; the getters for the other two points work the same way.
   */
  public PointF getStart() {
    return start;
  }

  public void setControl(float x, float y) {
    control.set(x, y);
  }

  public PointF getControl() {
    return control;
  }

  public void setEnd(float x, float y) {
    end.set(x, y);
  }

  public PointF getEnd() {
    return end;
  }
}
