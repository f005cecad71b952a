/*
 * Four model types, each carrying a fixed int code from 0 to 3 in declaration order, returned by
 * getValue.
 */
package app.model;

public enum ModelType implements ValueEnum {
    TYPE_UNKNOWN(0),
    TYPE_THIN(1),
    TYPE_THICK(2),
    TYPE_GMV(3);
    public final int value;

    ModelType(int str) {
        this.value = str;
    }

    @Override
    public final int getValue() {
        return this.value;
    }

}
