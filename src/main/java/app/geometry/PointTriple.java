/*
 * Plain mutable holder for three Point references given at construction.
 */
package app.geometry;

import android.graphics.Point;

public class PointTriple {
    public Point origin;
    public Point target;
    public Point anchor;

    public PointTriple(int minLength, Point origin, Point target, Point anchor) {

        this.origin = origin;
        this.target = target;
        this.anchor = anchor;
    }

}
