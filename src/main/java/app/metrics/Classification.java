/*
 * Three-valued enum whose number() returns the explicit value 0, 1 or 2, not ordinal(), so
 * reordering the constants keeps each one's number.
 */
package app.metrics;

public enum Classification implements NumberedEnum {
    UNKNOWN_CLASSIFICATIONS(0),
    NO_CLASSIFICATIONS(1),
    ALL_CLASSIFICATIONS(2);
    
    public final int value;

    Classification(int value) {
        this.value = value;
    }

    @Override
    public final int number() {
        return this.value;
    }
}
