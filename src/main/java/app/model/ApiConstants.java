/*
 * Holds one public int constant, set to zero when the class initializes.
 */
package app.model;

public final class ApiConstants {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        ApiConstants.class.getClassLoader();
    }
}
