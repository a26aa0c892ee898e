package com.jalredex.referrer;

import android.graphics.Path;

/**
 * Stand-in for an obfuscated animation-library type: a named shape path of a shape layer.
 */
public class kiD implements PathProvider {
    private final String name;
    private final int index;
    private final QI5q shape;

    public kiD(String name, int index, QI5q shape) {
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
    public Path getPath() {
        Path path = new Path();
        if (shape == null || shape.curves.isEmpty()) {
            return path;
        }
        path.moveTo(shape.curves.get(0).getStart().x, shape.curves.get(0).getStart().y);
        for (PointTriple curve : shape.curves) {
            path.quadTo(curve.getControl().x, curve.getControl().y, curve.getEnd().x, curve.getEnd().y);
        }
        if (shape.closed) {
            path.close();
        }
        return path;
    }
}
