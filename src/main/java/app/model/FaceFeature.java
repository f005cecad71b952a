/*
 * Comparable face feature with an id, a type, a state, and enabled and active flags.
 */
package app.model;

public interface FaceFeature extends Comparable {
    int getId();

    FeatureType getType();

    FeatureState getState();

    boolean isEnabled();

    boolean isActive();
}
