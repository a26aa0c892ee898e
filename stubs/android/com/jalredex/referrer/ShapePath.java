package com.jalredex.referrer;

import android.graphics.Path;

import java.util.List;

/**
 * Stand-in for Lottie's type of this name: a named shape path of a shape layer.
 */
public class ShapePath implements PathProvider {
    private final String name;
    private final int index;
    private final AnimatableShapeValue shape;

    public ShapePath(String name, int index, AnimatableShapeValue shape) {
        this.name = name;
        this.index = index;
        this.shape = shape;
    }

    public String getName() {
        return name;
    }

    public int getIndex() {
        return index;
    }

    @Override
    public void resolveContent(List<ContentElement> contentsBefore, List<ContentElement> contentsAfter) {
    }

    @Override
    public Path getPath() {
        Path path = new Path();
        if (shape == null || shape.curves.isEmpty()) {
            return path;
        }
        path.moveTo(shape.curves.get(0).getStart().x, shape.curves.get(0).getStart().y);
        for (PointTriple curve : shape.curves) {
            // A quad whose control point sits at its start draws a straight segment; Lottie draws
            // cubic curves from the tangents.
            path.quadTo(curve.getControl().x, curve.getControl().y, curve.getEnd().x, curve.getEnd().y);
        }
        if (shape.closed) {
            path.close();
        }
        return path;
    }
}
