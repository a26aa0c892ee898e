package com.jalredex.referrer;

import java.util.List;

/**
 * Stand-in for an obfuscated animation-library type: a shape's outline as curves.
 */
public class QI5q {
    final List<PointTriple> curves;
    final boolean closed;

    QI5q(List<PointTriple> curves, boolean closed) {
        this.curves = curves;
        this.closed = closed;
    }
}
