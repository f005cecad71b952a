/*
 * Builder seeded with the FaceDetectorOptions default instance; both constructors do the same
 * thing, and the marker argument is not used.
 */
package app.model;

import app.base.InternalMarker;

public final class DefaultSettings extends BaseBuilder {
    public DefaultSettings() {
        super(FaceDetectorOptions.getDefaultInstance());
    }

    public DefaultSettings(InternalMarker marker) {
        super(FaceDetectorOptions.getDefaultInstance());
    }
}
