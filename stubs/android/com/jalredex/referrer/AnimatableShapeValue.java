/*
 * Holds one fixed outline; Lottie's is keyframed.
 */
package com.jalredex.referrer;

import java.util.List;

/**
 * Stand-in for Lottie's type of this name: a shape's outline as curves.
 */
public class AnimatableShapeValue {
    final List<PointTriple> curves;
    final boolean closed;

    AnimatableShapeValue(List<PointTriple> curves, boolean closed) {
        this.curves = curves;
        this.closed = closed;
    }
}
