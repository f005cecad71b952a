package reflection;

import com.google.gson.internal.JavaVersion;

import java.lang.reflect.AccessibleObject;

/**
 * Abstraction over making {@link AccessibleObject} instances accessible.
 */
public abstract class AccessibleObjectHelper {
    /**
     * Implementation chosen by the major Java version.
     */
    public static final AccessibleObjectHelper instance = (JavaVersion.a < 9 ? new PreJava9AccessibleObjectHelper() : new Java9AccessibleObjectHelper());

    /**
     * Make the given reflection object accessible.
     *
     * @param object the object to make accessible
     */
    public abstract void makeAccessible(AccessibleObject object);
}
