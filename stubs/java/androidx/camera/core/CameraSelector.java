// CameraX replacement (androidx.camera is not served here): chooses a camera by its lens facing.
package androidx.camera.core;

public final class CameraSelector {
    public static final int LENS_FACING_FRONT = 0;
    public static final int LENS_FACING_BACK = 1;

    public static final CameraSelector DEFAULT_FRONT_CAMERA = new Builder().requireLensFacing(LENS_FACING_FRONT).build();
    public static final CameraSelector DEFAULT_BACK_CAMERA = new Builder().requireLensFacing(LENS_FACING_BACK).build();

    private final Integer lensFacing;

    CameraSelector(Integer lensFacing) {
        this.lensFacing = lensFacing;
    }

    /** The required lens facing, or null when any camera will do. */
    public Integer getLensFacing() {
        return lensFacing;
    }

    public static final class Builder {
        private Integer lensFacing;

        public Builder requireLensFacing(int lensFacing) {
            this.lensFacing = lensFacing;
            return this;
        }

        public CameraSelector build() {
            return new CameraSelector(lensFacing);
        }
    }
}
