/*
 * Wraps a payload and, at construction, passes its bounds and points to GeometryUtils together
 * with the given matrix.
 */
package app.transform;

import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;

import app.geometry.Geometric;
import app.geometry.GeometryUtils;

import net.prilenor.PayloadSource;

public class TransformedResult {

    public final PayloadSource result;

    public TransformedResult(PayloadSource payloadSource, Matrix transformMatrix) {
        this.result = payloadSource;

        // The payload must also implement Geometric, or this cast throws ClassCastException.
        Geometric geometric = (Geometric) result;

        Rect bounds = geometric.getBounds();
        // A null matrix skips both steps, and null bounds or null points are each skipped on their
        // own.
        if(bounds != null && transformMatrix != null) {
            GeometryUtils.transformRect(bounds, transformMatrix);
        }

        Point[] points = geometric.getPoints();
        if(points != null && transformMatrix != null) {
            GeometryUtils.transformPoints(points, transformMatrix);
        }
    }
}
