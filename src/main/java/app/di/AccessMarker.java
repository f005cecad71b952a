package app.di;

/**
 * Marker parameter of the hand-written components' constructors (where Hilt's generated code
 * passes a module or builder instance); every caller passes null and nothing reads it.
 */
public final class AccessMarker {
    private AccessMarker() {
    }
}
