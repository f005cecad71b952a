// Replacement for ML Kit's com.google.mlkit.vision.face.Face (ML Kit is not served here):
// one face found by the detector, with its bounding box in the upright image.
package com.google.mlkit.vision.face;

import android.graphics.Rect;

public class Face {
    private final Rect boundingBox;

    public Face(Rect boundingBox) {
        this.boundingBox = boundingBox;
    }

    public Rect getBoundingBox() {
        return boundingBox;
    }
}
